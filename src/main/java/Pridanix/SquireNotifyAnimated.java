/*
 * The constructor calls initComponents first, because every widget field is created there. It then
 * fills in the texts, picks the icon and border colour from the type, places the dialog at its
 * corner of the usable screen area, and starts the entry slide and fade. A separate thread sleeps
 * for the given seconds and then runs the mirror exit, whose fade-out ends by disposing the
 * dialog. A left press on the panel or the text ends it sooner with the same fade. Slides, fades
 * and the timer each run on background threads, so the constructor returns at once.
 */
package Pridanix;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

import necesario.RSAWTUtilities;
import necesario.RSAnimation;
import necesario.RSEffectFade;

/**
 * The notification that Alert shows: a borderless, always-on-top 360x118 dialog owned by the
 * given form, that slides and fades in at a screen corner and closes itself after a given number
 * of seconds. Unlike SquireNotifyShadowAnimated it has no shadow: the coloured panel fills it.
 */
class SquireNotifyAnimated extends JDialog {

    /**
     * A null form gives a dialog with no owner.
     */
    public SquireNotifyAnimated(String titulo, String mensaje, int segundos, PositionNotify posicion, AnimationNotify animacion, TypeNotify tipo, JFrame form) {
        super(form);
        initComponents();
        this.setAlwaysOnTop(true);
        // A fully transparent background; together with setOpaque(false) in initComponents, it
        // lets the white panel show behind the message text.
        this.mensaje.setBackground(new Color(0, 0, 0, 0));
        this.titulo.setText(titulo);
        this.mensaje.setText(mensaje);
        // The four type checks are independent ifs. A null type matches none of them, which leaves
        // no icon and keeps the blue border set in initComponents.
        if (tipo == TypeNotify.ERROR) {
            this.icono.setIcon(new ImageIcon(getClass().getResource("/img/error.png")));
            this.pnlFondo.setBorder(BorderFactory.createLineBorder(new Color(200, 0, 0), 4));
        }
        if (tipo == TypeNotify.INFORMATION) {
            this.icono.setIcon(new ImageIcon(getClass().getResource("/img/informacion.png")));
            this.pnlFondo.setBorder(BorderFactory.createLineBorder(new Color(75, 172, 198), 4));
        }
        if (tipo == TypeNotify.SUCCESS) {
            this.icono.setIcon(new ImageIcon(getClass().getResource("/img/success.png")));
            this.pnlFondo.setBorder(BorderFactory.createLineBorder(new Color(0, 176, 80), 4));
        }
        if (tipo == TypeNotify.WARNING) {
            this.icono.setIcon(new ImageIcon(getClass().getResource("/img/warning.png")));
            this.pnlFondo.setBorder(BorderFactory.createLineBorder(new Color(241, 196, 15), 4));
        }
        // The timer thread reads this later; for example, 2 seconds gives 2000 ms. With zero, the
        // timer starts the exit right away.
        milisegundos = segundos * 1000;
        // The corner's place, reached by the entry slide of the animation that Alert pairs with it.
        if (posicion == PositionNotify.TopRight) {
            // Barra is the usable area, so the corners avoid taskbars. The 365 is the 360-pixel
            // width plus a 5-pixel margin: with Barra at (0,0,1366,728), TopRight puts the dialog
            // at (1001,5).
            setLocation(Barra.x + Barra.width - 365, Barra.y + 5);
        }
        if (posicion == PositionNotify.TopLef) {
            setLocation(Barra.x + 5, Barra.y + 5);
        }
        if (posicion == PositionNotify.BottomRight) {
            // Bottom corners subtract the full 118-pixel height, so the dialog sits flush with the
            // bottom edge with no margin. A null position matches no branch and sets no location
            // here.
            setLocation(Barra.x + Barra.width - 365, Barra.y + Barra.height - 118);
        }
        if (posicion == PositionNotify.BottomLeft) {
            setLocation(Barra.x + 5, Barra.y + Barra.height - 118);
        }
        // Each slide changes only one coordinate, so the other one set above is kept. The
        // animation must suit the corner, because a slide always ends at its own edge whatever the
        // position; for example, UpBottom ends at Barra.y + 5.
        Entrar(animacion);
        setSize(360, 118);
        // Cierra la notificación cuando pasan los segundos indicados
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(milisegundos);
                    Cerrar(animacion);
                } catch (InterruptedException ex) {
                    Logger.getLogger(SquireNotifyAnimated.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }).start();
    }

    private void initComponents() {
        pnlFondo = new JPanel();
        titulo = new JLabel();
        mensaje = new JTextArea();
        icono = new JLabel();
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // setUndecorated only works while the dialog is not yet displayable, and pack at the end
        // makes it displayable, so this call must stay before pack.
        setUndecorated(true);
        pnlFondo.setBackground(new java.awt.Color(255, 255, 255));
        pnlFondo.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 112, 192), 4));
        pnlFondo.setToolTipText("Cerrar");
        pnlFondo.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // One listener serves both pnlFondo and mensaje, because the text area covers much of the
        // panel and would otherwise receive the clicks and hover events over it.
        MouseAdapter raton = new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                RSAWTUtilities.setOpacity(SquireNotifyAnimated.this, 0.9f);
            }
            public void mouseExited(MouseEvent evt) {
                RSAWTUtilities.setOpacity(SquireNotifyAnimated.this, 1f);
            }
            public void mousePressed(MouseEvent evt) {
                // getModifiers holds the old-style button mask, so only a left press starts the
                // fade-out that disposes the dialog; right and middle presses do nothing.
                if ((evt.getModifiers() & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK) {
                    RSEffectFade.setFadeDialogOut(SquireNotifyAnimated.this, 30, 0.1f);
                }
            }
        };
        pnlFondo.addMouseListener(raton);
        titulo.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 12));
        titulo.setText("TTTTTTTTTTTTTTTTTTTTTT");
        mensaje.setEditable(false);
        mensaje.setColumns(20);
        mensaje.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 10));
        mensaje.setLineWrap(true);
        mensaje.setRows(5);
        mensaje.setToolTipText("Cerrar");
        mensaje.setWrapStyleWord(true);
        mensaje.setBorder(null);
        mensaje.setOpaque(false);
        mensaje.addMouseListener(raton);
        GroupLayout pnlFondoLayout = new GroupLayout(pnlFondo);
        pnlFondo.setLayout(pnlFondoLayout);
        pnlFondoLayout.setHorizontalGroup(pnlFondoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(pnlFondoLayout.createSequentialGroup().addComponent(icono).addGap(11, 11, 11).addGroup(pnlFondoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(titulo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(mensaje)).addContainerGap()));
        pnlFondoLayout.setVerticalGroup(pnlFondoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(pnlFondoLayout.createSequentialGroup().addGroup(pnlFondoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(pnlFondoLayout.createSequentialGroup().addComponent(titulo, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(mensaje, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE)).addComponent(icono)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The panel's minimum is its preferred size of 360 by 118 and it may grow to fill the
        // content pane; these match the setSize call and the corner offsets in the constructor.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(pnlFondo, GroupLayout.PREFERRED_SIZE, 360, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(pnlFondo, GroupLayout.PREFERRED_SIZE, 118, Short.MAX_VALUE));
        pack();
    }

    /**
     * Slides in to the place already set, from off the screen on the side the animation names.
     */
    private void Entrar(AnimationNotify animacion) {
        // Each entry starts just beyond an edge of the usable area: BottomUp 118 pixels below it,
        // UpBottom 118 above, LeftRight 360 to the left and RightLeft 360 to the right. Vertical
        // slides move 2 pixels every 2 ms, and horizontal ones move 3 pixels every 1 ms. BottomUp
        // therefore covers 236 pixels in 118 steps.
        if (animacion == AnimationNotify.BottomUp) {
            RSAnimation.setSubir(Barra.y + Barra.height + 118, Barra.y + Barra.height - 118, 2, 2, this);
        }
        if (animacion == AnimationNotify.UpBottom) {
            RSAnimation.setBajar(Barra.y - 118, Barra.y + 5, 2, 2, this);
        }
        if (animacion == AnimationNotify.LeftRight) {
            RSAnimation.setMoverDerecha(Barra.x - 360, Barra.x + 5, 1, 3, this);
        }
        if (animacion == AnimationNotify.RightLeft) {
            RSAnimation.setMoverIzquierda(Barra.x + Barra.width + 360, Barra.x + Barra.width - 365, 1, 3, this);
        }
        // The fade-in runs alongside the slide, raising opacity by 0.1 every 60 ms, which takes
        // about 600 ms to reach full.
        RSEffectFade.setFadeDialogIn(this, 60, 0.1f);
    }

    /**
     * Leaves by the reverse of the entry path while it fades out.
     */
    private void Cerrar(AnimationNotify animacion) {
        // Each exit reverses its entry: it starts where that animation came to rest and ends off
        // screen again.
        if (animacion == AnimationNotify.BottomUp) {
            RSAnimation.setBajar(Barra.y + Barra.height - 118, Barra.y + Barra.height + 118, 2, 2, this);
        }
        if (animacion == AnimationNotify.UpBottom) {
            RSAnimation.setSubir(Barra.y + 5, Barra.y - 118, 2, 2, this);
        }
        if (animacion == AnimationNotify.LeftRight) {
            RSAnimation.setMoverIzquierda(Barra.x + 5, Barra.x - 365, 1, 3, this);
        }
        if (animacion == AnimationNotify.RightLeft) {
            RSAnimation.setMoverDerecha(Barra.x + Barra.width - 365, Barra.x + Barra.width + 365, 1, 3, this);
        }
        // The fade-out steps 0.1 every 30 ms, about 300 ms, and then disposes the dialog, even
        // where window opacity is unsupported.
        RSEffectFade.setFadeDialogOut(this, 30, 0.1f);
    }

    public enum PositionNotify {BottomRight, BottomLeft, TopLef, TopRight};

    public enum AnimationNotify {BottomUp, LeftRight, UpBottom, RightLeft};

    public enum TypeNotify {SUCCESS, INFORMATION, ERROR, WARNING};

    /**
     * Field initializers run after super(form) and before the constructor body, so this rectangle
     * is ready for the placement code. It is read once per dialog, so the constructor, entry and
     * exit all use the same area.
     */
    private Rectangle Barra = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();

    private int milisegundos = 0;

    private javax.swing.JLabel icono;

    private javax.swing.JTextArea mensaje;

    private javax.swing.JPanel pnlFondo;

    private javax.swing.JLabel titulo;
}
