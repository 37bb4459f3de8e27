/*
 * Builds a demo window that pairs each custom control with a label.
 */
import java.awt.GridLayout;

import javax.swing.*;

// Ejemplo: los cuatro controles en una ventana.
public class Ejemplo {

    public static void main(String[] args) {
        // The Swing components are created and shown on the event dispatch thread.
        SwingUtilities.invokeLater(() -> {
            JFrame ventana = new JFrame("hvn-swing");
            // With zero rows the grid adds rows as needed, so eight components in two columns make
            // four rows.
            ventana.setLayout(new GridLayout(0, 2));
            JComboBoxHVN ciudad = new JComboBoxHVN();
            ciudad.addItem("Asunción");
            ciudad.addItem("Luque");
            ciudad.addItem("Limpio");
            ventana.add(new JLabel("Importe"));
            ventana.add(new jTextFieldDouble());
            ventana.add(new JLabel("Cantidad"));
            ventana.add(new jTextFieldInt());
            ventana.add(new JLabel("Nombre"));
            ventana.add(new JTextFieldErrorEmpty());
            ventana.add(new JLabel("Ciudad"));
            ventana.add(ciudad);
            // Closing the window exits the JVM.
            ventana.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            ventana.pack();
            ventana.setVisible(true);
        });
    }

}
