/*
 * Stand-in for the outside library "necesario", which no registry serves: only the members that
 * Pridanix calls, written from those calls.
 */
package necesario;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Non-opaque panel with a BorderLayout that keeps a margin around its child and paints a soft drop
 * shadow in it.
 */
public class RSPanelShadow extends JPanel {

    private static final int MARGEN = 6;

    public RSPanelShadow() {
        super(new BorderLayout());
        setOpaque(false);
        setBorder(BorderFactory.createEmptyBorder(MARGEN - 2, MARGEN - 2, MARGEN + 2, MARGEN + 2));
    }

    @Override
    protected void paintComponent(Graphics g) {
        // Nested rectangles, darker toward the middle, offset down and to the right.
        for (int i = 0; i < MARGEN; i++) {
            g.setColor(new Color(0, 0, 0, 6 + 6 * i));
            g.fillRoundRect(i + 2, i + 2, getWidth() - 2 * i - 2, getHeight() - 2 * i - 2, 2 * (MARGEN - i), 2 * (MARGEN - i));
        }
    }
}
