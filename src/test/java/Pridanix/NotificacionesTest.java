/*
 * Checks the notifications on a live screen by showing them, finding each open window by the text
 * of its titulo label, and reading its private fields by reflection to compare text, border colour
 * and location. The Alert tests then wait for the slide to come to rest at the expected corner.
 * assertCierra then checks that each window is still open just before its seconds run out and is
 * disposed soon after. The expected corners assume the usable area starts at the screen origin,
 * except in the test that sets Barra itself.
 */
package Pridanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.LineBorder;

import org.junit.Test;

/**
 * Runs the dialogs on a real screen: the README runs it under Xvfb.
 */
public class NotificacionesTest {

    /**
     * JUnit 4 creates a new instance for each test, so this is that test's start time;
     * assertCierra counts the seconds from here, not from when the window appeared.
     */
    private final long inicio = System.currentTimeMillis();

    /**
     * Only the width and height are used below, so the expected points hold where the usable area
     * starts at (0,0).
     */
    private final Rectangle barra = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();

    @Test
    public void errorSeMuestraAbajoALaIzquierda() throws Exception {
        Alert.showMessageError("Error 1", "Falló", 2, Alert.Posicion.BottomLeft);
        // BottomLeft means x is 5 from the left and y leaves the full 118-pixel height at the
        // bottom.
        comprobarAlert("Error 1", "Falló", new Color(200, 0, 0), new Point(5, barra.height - 118), 2);
    }

    @Test
    public void successSeMuestraArribaALaIzquierda() throws Exception {
        Alert.showMessageSuccess("Success 1", "Guardado", 2, Alert.Posicion.TopLef);
        comprobarAlert("Success 1", "Guardado", new Color(0, 176, 80), new Point(5, 5), 2);
    }

    @Test
    public void warningSeMuestraArribaALaDerecha() throws Exception {
        Alert.showMessageWarning("Warning 1", "Cuidado", 2, Alert.Posicion.TopRight);
        comprobarAlert("Warning 1", "Cuidado", new Color(241, 196, 15), new Point(barra.width - 365, 5), 2);
    }

    @Test
    public void laDemoMuestraInformacionAbajoALaDerecha() throws Exception {
        Alert.main(new String[0]);
        // The demo is expected to show an information notice titled Hola at the bottom right that
        // closes after 7 seconds.
        comprobarAlert("Hola", "Hello", new Color(75, 172, 198), new Point(barra.width - 365, barra.height - 118), 7);
    }

    @Test
    public void elFormularioEsElDuenoDeLaNotificacion() throws Exception {
        JFrame form = new JFrame();
        Alert.showMessageError("Form 1", "m", 1, form);
        Alert.showMessageInfo("Form 2", "m", 1, Alert.Posicion.TopLef, form);
        assertSame(form, buscar(SquireNotifyAnimated.class, "Form 1").getOwner());
        assertSame(form, buscar(SquireNotifyAnimated.class, "Form 2").getOwner());
        form.dispose();
    }

    @Test
    public void sinPosicionNoSeMuestraNada() throws Exception {
        Alert.Posicion ninguna = null;
        Alert.showMessageError("Nula", "m", 1, ninguna);
        Alert.showMessageSuccess("Nula", "m", 1, ninguna);
        Alert.showMessageWarning("Nula", "m", 1, ninguna);
        Alert.showMessageInfo("Nula", "m", 1, ninguna);
        Alert.showMessageInfo("Nula", "m", 1, ninguna, new JFrame());
        // This is checked right after the calls: with a null position, no displayable notification
        // titled Nula may exist.
        assertNull(buscar(SquireNotifyAnimated.class, "Nula"));
    }

    @Test
    public void fadeSeMuestraEnSuEsquinaYSeCierraSolo() throws Exception {
        SquireNotifyFade fade = new SquireNotifyFade("Fade 1", "Hecho", 1,
                SquireNotifyFade.PositionNotify.TopLef, SquireNotifyFade.TypeNotify.WARNING);
        fade.setVisible(true);
        assertEquals(new Point(5, 5), fade.getLocation());
        assertEquals("Fade 1", this.<JLabel>campo(fade, "titulo").getText());
        assertEquals("Hecho", this.<JTextArea>campo(fade, "mensaje").getText());
        assertEquals(new Color(241, 196, 15), colorBorde(fade));
        assertCierra(fade, 1);
    }

    @Test
    public void fadeConColoresLosAplica() throws Exception {
        SquireNotifyFade fade = new SquireNotifyFade("Fade 2", "Hecho", Color.BLACK, Color.RED, Color.GREEN, 1,
                SquireNotifyFade.PositionNotify.BottomRight, SquireNotifyFade.TypeNotify.SUCCESS);
        fade.setVisible(true);
        // For the fade variant, the bottom-right corner is 360 in from the right and 113 up from
        // the bottom.
        assertEquals(new Point(barra.width - 360, barra.height - 113), fade.getLocation());
        assertEquals(Color.BLACK, this.<JPanel>campo(fade, "pnlFondo").getBackground());
        assertEquals(Color.RED, this.<JLabel>campo(fade, "titulo").getForeground());
        assertEquals(Color.GREEN, this.<JTextArea>campo(fade, "mensaje").getForeground());
        assertEquals(new Color(0, 176, 80), colorBorde(fade));
        assertCierra(fade, 1);
    }

    /**
     * A taskbar at the top or left moves the usable area away from the screen origin.
     */
    @Test
    public void fadeSeColocaDentroDelAreaUtil() throws Exception {
        SquireNotifyFade fade = new SquireNotifyFade("Fade 4", "m", 1, null, SquireNotifyFade.TypeNotify.ERROR);
        // campo returns the dialog's own Rectangle, so setBounds changes the area that its
        // placement methods read: a usable area at (40,30), 1000 by 700.
        this.<Rectangle>campo(fade, "Barra").setBounds(40, 30, 1000, 700);
        // Worked values: for BottomRight, 40 + 1000 - 360 = 680 and 30 + 700 - 113 = 617; for
        // TopLef, 40 + 5 and 30 + 5.
        for (Object[] esquina : new Object[][] {{"BottomRight", new Point(680, 617)}, {"TopLef", new Point(45, 35)}}) {
            // The corner methods are private, take one int and are named after the corner, so they
            // are looked up by name and called with 0.
            java.lang.reflect.Method colocar = SquireNotifyFade.class.getDeclaredMethod((String) esquina[0], int.class);
            colocar.setAccessible(true);
            colocar.invoke(fade, 0);
            assertEquals(esquina[1], fade.getLocation());
        }
        fade.dispose();
    }

    @Test
    public void fadeSoloSeCierraConElBotonIzquierdo() throws Exception {
        // With 30 seconds, the timer cannot close the dialog during the test, so only the clicks
        // can.
        SquireNotifyFade fade = new SquireNotifyFade("Fade 3", "Pulsa", 30,
                SquireNotifyFade.PositionNotify.TopRight, SquireNotifyFade.TypeNotify.INFORMATION);
        fade.setVisible(true);
        JPanel pnlFondo = campo(fade, "pnlFondo");
        // A right press is dispatched straight to the panel; the 800 ms pause gives any fade it
        // started time to dispose the dialog before the check.
        pnlFondo.dispatchEvent(new MouseEvent(pnlFondo, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                InputEvent.BUTTON3_DOWN_MASK, 10, 10, 1, false, MouseEvent.BUTTON3));
        Thread.sleep(800);
        assertTrue(fade.isDisplayable());
        pnlFondo.dispatchEvent(new MouseEvent(pnlFondo, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                InputEvent.BUTTON1_DOWN_MASK, 10, 10, 1, false, MouseEvent.BUTTON1));
        esperar(() -> !fade.isDisplayable(), 2000, "no se cierra");
    }

    @Test
    public void shadowTerminaSuEntradaEnSuEsquinaYSeCierraSolo() throws Exception {
        SquireNotifyShadowAnimated shadow = new SquireNotifyShadowAnimated("Shadow 1", "Hecho", 2,
                SquireNotifyShadowAnimated.PositionNotify.TopRight,
                SquireNotifyShadowAnimated.AnimationNotify.RightLeft,
                SquireNotifyShadowAnimated.TypeNotify.ERROR);
        shadow.setVisible(true);
        Point esquina = new Point(barra.width - 365, 5);
        // Waits up to 1.5 s for the slide to come to rest exactly at the top-right corner.
        esperar(() -> esquina.equals(shadow.getLocation()), 1500, "no termina en " + esquina);
        assertCierra(shadow, 2);
    }

    private void comprobarAlert(String titulo, String mensaje, Color borde, Point esquina, int segundos) throws Exception {
        SquireNotifyAnimated notify = buscar(SquireNotifyAnimated.class, titulo);
        assertTrue(notify.isVisible());
        assertEquals(mensaje, this.<JTextArea>campo(notify, "mensaje").getText());
        assertEquals(borde, colorBorde(notify));
        // The slide must end before the seconds run out and the exit slide begins.
        esperar(() -> esquina.equals(notify.getLocation()), 1500, "no termina en " + esquina);
        assertCierra(notify, segundos);
    }

    /**
     * Fails when the window closes before its seconds, or is still open some time after them.
     */
    private void assertCierra(Window w, int segundos) throws Exception {
        // Sleeps until 100 ms before the deadline: with 2 seconds and a start at T, it wakes at T
        // + 1900. If that time has already passed, Math.max keeps the sleep at zero.
        Thread.sleep(Math.max(0, inicio + segundos * 1000 - 100 - System.currentTimeMillis()));
        assertTrue("se cerró antes de tiempo", w.isDisplayable());
        // Then allows up to 2 s for the exit slide and fade-out to dispose the window.
        esperar(() -> !w.isDisplayable(), 2000, "no se cierra");
    }

    private void esperar(BooleanSupplier condicion, long ms, String error) throws Exception {
        // The condition is tested first and the 20 ms sleep runs in the loop update, so a
        // condition that is already true returns without sleeping. The deadline is checked only
        // after a false result.
        for (long fin = System.currentTimeMillis() + ms; !condicion.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > fin) {
                fail(error);
            }
        }
    }

    private <W extends Window> W buscar(Class<W> tipo, String titulo) throws Exception {
        for (Window w : Window.getWindows()) {
            // Window.getWindows also lists windows disposed by earlier tests, so only displayable
            // ones count. The type check comes before campo because other windows may lack a
            // titulo field, and then campo would throw.
            if (tipo.isInstance(w) && w.isDisplayable() && titulo.equals(this.<JLabel>campo(w, "titulo").getText())) {
                return tipo.cast(w);
            }
        }
        // Returning null lets sinPosicionNoSeMuestraNada assert that nothing was shown.
        return null;
    }

    private Color colorBorde(Window w) throws Exception {
        // BorderFactory.createLineBorder returns a LineBorder, so the cast holds for the borders
        // that the dialogs set from their type.
        return ((LineBorder) this.<JPanel>campo(w, "pnlFondo").getBorder()).getLineColor();
    }

    @SuppressWarnings("unchecked")
    private <T> T campo(Object o, String nombre) throws Exception {
        // getDeclaredField looks only in the object's own class, not its superclasses, so each
        // dialog class must declare the field itself. The unchecked cast fails only where the
        // caller uses the result as another type.
        java.lang.reflect.Field f = o.getClass().getDeclaredField(nombre);
        f.setAccessible(true);
        return (T) f.get(o);
    }
}
