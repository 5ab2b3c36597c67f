/*
 * Stand-in for the outside library "necesario", which no registry serves: only the members that
 * Pridanix calls, written from those calls.
 */
package necesario;

import java.awt.Color;
import java.awt.GraphicsDevice.WindowTranslucency;
import java.awt.Window;

public class RSAWTUtilities {

    /**
     * Sets the window's opacity where the screen supports translucent windows; elsewhere does
     * nothing.
     */
    public static void setOpacity(Window window, float opacidad) {
        if (soporta(window, WindowTranslucency.TRANSLUCENT)) {
            window.setOpacity(opacidad);
        }
    }

    /**
     * false gives the window a fully transparent background where per-pixel translucency is
     * supported, so that what its panels leave unpainted shows the desktop; true makes it opaque
     * again.
     */
    public static void setOpaque(Window window, boolean opaco) {
        if (soporta(window, WindowTranslucency.PERPIXEL_TRANSLUCENT)) {
            window.setBackground(opaco ? Color.WHITE : new Color(0, 0, 0, 0));
        }
    }

    private static boolean soporta(Window window, WindowTranslucency tipo) {
        return window.getGraphicsConfiguration().getDevice().isWindowTranslucencySupported(tipo);
    }
}
