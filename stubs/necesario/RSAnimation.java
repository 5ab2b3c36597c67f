/*
 * Stand-in for the outside library "necesario", which no registry serves: only the members that
 * Pridanix calls, written from those calls.
 */
package necesario;

import java.awt.Component;

/**
 * Each method returns at once and, in the background, moves the component from desde to hasta by
 * paso pixels every delay milliseconds, ending exactly at hasta; the other coordinate stays.
 */
public class RSAnimation {

    public static void setSubir(int desde, int hasta, int delay, int paso, Component c) {
        mover(desde, hasta, delay, paso, c, true);
    }

    public static void setBajar(int desde, int hasta, int delay, int paso, Component c) {
        mover(desde, hasta, delay, paso, c, true);
    }

    public static void setMoverIzquierda(int desde, int hasta, int delay, int paso, Component c) {
        mover(desde, hasta, delay, paso, c, false);
    }

    public static void setMoverDerecha(int desde, int hasta, int delay, int paso, Component c) {
        mover(desde, hasta, delay, paso, c, false);
    }

    private static void mover(int desde, int hasta, int delay, int paso, Component c, boolean vertical) {
        new Thread(() -> {
            int signo = Integer.signum(hasta - desde);
            for (int v = desde; (hasta - v) * signo > 0; v += paso * signo) {
                colocar(c, v, vertical);
                esperar(delay);
            }
            colocar(c, hasta, vertical);
            // The window system reports the steps back late and may set an earlier one after the
            // last: the end is set again once those reports are in.
            esperar(100);
            colocar(c, hasta, vertical);
        }).start();
    }

    private static void colocar(Component c, int v, boolean vertical) {
        c.setLocation(vertical ? c.getX() : v, vertical ? v : c.getY());
    }

    static void esperar(int delay) {
        try {
            Thread.sleep(delay);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
    }
}
