/*
 * Stand-in for the outside library "necesario", which no registry serves: only the members that
 * Pridanix calls, written from those calls.
 */
package necesario;

import javax.swing.JDialog;

public class RSEffectFade {

    /**
     * Returns at once; in the background raises the dialog's opacity from 0 to 1 by paso every
     * delay milliseconds.
     */
    public static void setFadeDialogIn(JDialog dialog, int delay, float paso) {
        new Thread(() -> fundir(dialog, 0f, 1f, delay, paso)).start();
    }

    /**
     * Returns at once; in the background lowers the dialog's opacity from 1 to 0 the same way, then
     * disposes it, also where opacity is not supported.
     */
    public static void setFadeDialogOut(JDialog dialog, int delay, float paso) {
        new Thread(() -> {
            fundir(dialog, 1f, 0f, delay, paso);
            dialog.dispose();
        }).start();
    }

    private static void fundir(JDialog dialog, float desde, float hasta, int delay, float paso) {
        float signo = Math.signum(hasta - desde);
        for (float o = desde; (hasta - o) * signo > 0; o += paso * signo) {
            RSAWTUtilities.setOpacity(dialog, o);
            RSAnimation.esperar(delay);
        }
        RSAWTUtilities.setOpacity(dialog, hasta);
    }
}
