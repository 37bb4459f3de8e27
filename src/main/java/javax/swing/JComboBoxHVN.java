/*
 * When any key is pressed on the combo box, it becomes editable with autocomplete and opens its
 * popup. Pressing Enter in the editor makes it read-only again, moves focus back to the combo and
 * closes the popup.
 */
package javax.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;

public class JComboBoxHVN extends JComboBox implements KeyListener {

    public JComboBoxHVN() {
        // Registers itself so that key presses on the read-only combo trigger editing mode.
        this.addKeyListener(this);
    }

    @Override
    public void keyTyped(KeyEvent e) {

    }

    @Override
    public void keyPressed(final KeyEvent e) {
        // Enter leaves edit mode and closes the popup
        this.getEditor().getEditorComponent().addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    // Turning editing off before requesting focus returns focus to the combo
                    // itself, where the next key press starts editing again.
                    setEditable(false);
                    requestFocus();
                    hidePopup();
                }
            }
        });
        this.setEditable(true);
        AutoCompleteDecorator.decorate(this);
        this.showPopup();
    }

    @Override
    public void keyReleased(KeyEvent e) {

    }

}
