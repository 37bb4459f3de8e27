/*
 * Tests the custom controls in a real window with real focus and synthetic keystrokes. It checks
 * the text both while typing and after focus leaves. mostrar must run before any focus or key
 * step, since focus needs a visible window. escribir chains enfocar, teclas and a second enfocar
 * on the spare field otro, which is what makes each control apply its exit formatting.
 */
import static java.awt.event.KeyEvent.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.*;

import org.junit.After;
import org.junit.Test;

// Los controles en una ventana, con foco real y teclas.
public class ControlesTest {

    private final JFrame ventana = new JFrame();
    private final JTextField otro = new JTextField();

    /**
     * The content pane uses BorderLayout by default, so the control takes the centre and otro sits
     * south as a place for focus to move to.
     */
    private void mostrar(JComponent control) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            ventana.add(control);
            ventana.add(otro, "South");
            ventana.pack();
            ventana.setVisible(true);
        });
    }

    @After
    public void cerrar() {
        ventana.dispose();
    }

    private void enfocar(Component c) throws Exception {
        // Focus requests are asynchronous, so this retries up to 100 times with 50 ms pauses,
        // about five seconds, before asserting.
        for (int i = 0; i < 100 && !c.isFocusOwner(); i++) {
            SwingUtilities.invokeAndWait(c::requestFocusInWindow);
            Thread.sleep(50);
        }
        SwingUtilities.invokeAndWait(() -> assertTrue(c.isFocusOwner()));
    }

    private void teclas(Component c, String texto) throws Exception {
        for (char ch : texto.toCharArray()) {
            int codigo = getExtendedKeyCodeForChar(ch);
            // Each character goes through a pressed, typed, released sequence, like a real key.
            // The typed event carries the character with VK_UNDEFINED. Wrapping each key in its
            // own invokeAndWait makes the EDT finish one key before the next.
            SwingUtilities.invokeAndWait(() -> {
                c.dispatchEvent(new KeyEvent(c, KEY_PRESSED, 0, 0, codigo, ch));
                c.dispatchEvent(new KeyEvent(c, KEY_TYPED, 0, 0, VK_UNDEFINED, ch));
                c.dispatchEvent(new KeyEvent(c, KEY_RELEASED, 0, 0, codigo, ch));
            });
        }
    }

    private void escribir(JTextField campo, String texto, String escrito, String alSalir) throws Exception {
        enfocar(campo);
        teclas(campo, texto);
        assertEquals(escrito, campo.getText());
        enfocar(otro);
        assertEquals(alSalir, campo.getText());
    }

    @Test
    public void importe() throws Exception {
        jTextFieldDouble campo = new jTextFieldDouble();
        mostrar(campo);
        assertEquals("0,00", campo.getText());
        // The 'a' and the second comma are rejected, giving "1.234,5". Leaving the field pads it
        // to "1.234,50".
        escribir(campo, "1234a,5,", "1.234,5", "1.234,50");
        escribir(campo, "\b", "", "0,00");
        escribir(campo, ",75", ",75", "0,75");
        // All three decimals stay while typing, and leaving keeps only two.
        escribir(campo, "1234567,891", "1.234.567,891", "1.234.567,89");
    }

    @Test
    public void entero() throws Exception {
        jTextFieldInt campo = new jTextFieldInt();
        mostrar(campo);
        assertEquals("0", campo.getText());
        escribir(campo, "12a,345", "12.345", "12.345");
        escribir(campo, "\b", "", "0");
    }

    @Test
    public void campoObligatorio() throws Exception {
        JTextFieldErrorEmpty campo = new JTextFieldErrorEmpty();
        mostrar(campo);
        // An empty required field shows this message on exit. The next step expects exactly "Ana"
        // after typing, so regaining focus must remove the message.
        escribir(campo, "", "", "Este campo no puede ser vacío...");
        assertEquals(new Color(255, 104, 104), campo.getBackground());
        assertEquals(Color.WHITE, campo.getForeground());
        assertTrue(campo.getFont().isBold());
        escribir(campo, "Ana", "Ana", "Ana");
        assertFalse(campo.getFont().isBold());
        assertEquals(Color.WHITE, campo.getBackground());
    }

    @Test
    public void comboAutocompleta() throws Exception {
        JComboBoxHVN combo = new JComboBoxHVN();
        combo.addItem("Asunción");
        combo.addItem("Luque");
        mostrar(combo);
        // Keys sent to the combo itself must make it editable before its editor can take focus.
        teclas(combo, "L");
        assertTrue(combo.isEditable());
        JTextField editor = (JTextField) combo.getEditor().getEditorComponent();
        enfocar(editor);
        teclas(editor, "Lu");
        assertEquals("Luque", editor.getText());
        assertTrue(combo.isPopupVisible());
        teclas(editor, "\n");
        assertFalse(combo.isEditable());
        assertFalse(combo.isPopupVisible());
        assertEquals("Luque", combo.getSelectedItem());
    }

}
