/*
 * Marks a text field left empty by turning it red and putting a bold warning message in it as its
 * text. On the next focus gain that message is removed and normal styling comes back. The two
 * focus handlers share no state besides the text, so the warning is detected by comparing the text
 * with the message.
 */
package javax.swing;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

public class JTextFieldErrorEmpty extends JTextField implements FocusListener {

    public JTextFieldErrorEmpty() {
        this.addFocusListener(this);
    }

    @Override
    public void focusGained(FocusEvent e) {

        // The text is trimmed before comparison, so the message with padding is also treated as
        // the warning and cleared.
        if (this.getText().trim().equals("Este campo no puede ser vacío...")) {
            this.setText("");
            this.setFont(new Font("Tahoma", Font.PLAIN, 12));
            this.setBackground(Color.WHITE);
            this.setForeground(Color.BLACK);
            this.requestFocus();
        }

    }

    @Override
    public void focusLost(FocusEvent e) {
        // Only a truly empty field is flagged, because the text is not trimmed here and whitespace
        // counts as content.
        if (this.getText().isEmpty()) {
            this.setBackground(new Color(255, 104, 104));
            this.setForeground(Color.WHITE);
            this.setFont(new Font("Tahoma", Font.BOLD, 12));
            this.setText("Este campo no puede ser vacío...");
        } else {
            // Any non-empty text, including text typed after the warning was cleared, gets the
            // default plain styling.
            this.setFont(new Font("Tahoma", Font.PLAIN, 12));
            this.setBackground(Color.WHITE);
            this.setForeground(Color.BLACK);
        }
    }

}
