/*
 * Right-aligned numeric text field that starts as "0,00". Each typed key goes through
 * soloDecimales, and after each key release the whole text is rewritten by mascaraDecimal. On
 * focus loss, empty text goes back to "0,00", and other text is passed through cambNumero and then
 * cambDecimal.
 */
package javax.swing;

import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.utGen;

public class jTextFieldDouble extends JTextField implements FocusListener, KeyListener {

    public utGen ut = new utGen();

    public jTextFieldDouble() {
        this.setFont(new Font("Roboto", Font.PLAIN, 12));
        this.setHorizontalAlignment(SwingConstants.RIGHT);
        this.setText("0,00");

        this.addFocusListener(this);
        this.addKeyListener(this);
    }

    @Override
    public void focusGained(FocusEvent e) {
        // Selecting everything lets the first keystroke replace the current value instead of
        // adding to it.
        selectAll();
    }

    @Override
    public void focusLost(FocusEvent e) {
        // An empty field is reset to the starting value instead of being converted.
        if (this.getText().length() == 0) {
            this.setText("0,00");
        } else {
            this.setText(ut.cambDecimal(ut.cambNumero(this.getText())));
        }
    }

    @Override
    public void keyTyped(KeyEvent e) {
        ut.soloDecimales(e);
    }

    @Override
    public void keyPressed(KeyEvent e) {
    }

    @Override
    public void keyReleased(KeyEvent e) {
        // This runs after every key release, so the displayed text is reformatted while the user
        // types.
        this.setText(ut.mascaraDecimal(this.getText()));
    }

}
