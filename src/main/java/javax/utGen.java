/*
 * Converts Paraguayan-style number text to double and back, with two decimals or none. It also
 * filters keystrokes so only digits and one comma get through, and regroups the integer part with
 * dots as the user types.
 */
package javax;

import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.text.JTextComponent;

// Formato numérico de Paraguay: "." agrupa los miles, "," marca los decimales.
public class utGen {

    private final DecimalFormatSymbols simbolos = new DecimalFormatSymbols(new Locale("es", "PY"));

    public double cambNumero(String texto) {
        // Removes the group dots, then turns the comma into a point: "1.234,5" becomes "1234,5",
        // then "1234.5".
        return Double.parseDouble(texto.replace(".", "").replace(',', '.'));
    }

    public String cambDecimal(double numero) {
        return new DecimalFormat("#,##0.00", simbolos).format(numero);
    }

    public String cambDecimal2(double numero) {
        return new DecimalFormat("#,##0", simbolos).format(numero);
    }

    public void soloDecimales(KeyEvent e) {
        JTextComponent campo = (JTextComponent) e.getSource();
        String texto = campo.getText();
        // This is the text outside the selection, so a comma can still be typed over a selected
        // comma.
        String fuera = texto.substring(0, campo.getSelectionStart()) + texto.substring(campo.getSelectionEnd());
        if (e.getKeyChar() != ',' || fuera.contains(",")) {
            soloEnteros(e);
        }
    }

    public void soloEnteros(KeyEvent e) {
        if (e.getKeyChar() < '0' || e.getKeyChar() > '9') {
            e.consume();
        }
    }

    public String mascaraDecimal(String texto) {
        int coma = texto.indexOf(',');
        String entero = (coma < 0 ? texto : texto.substring(0, coma)).replace(".", "");
        // Puts a dot before each full run of three digits up to the end, but never at the start:
        // "1234567" becomes "1.234.567". Any comma part is appended unchanged.
        return entero.replaceAll("\\B(?=(\\d{3})+$)", ".") + (coma < 0 ? "" : texto.substring(coma));
    }

}
