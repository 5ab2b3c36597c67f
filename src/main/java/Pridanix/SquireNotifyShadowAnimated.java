/*
 * Shows a borderless, always-on-top notification dialog with a title, a message, an icon and a
 * coloured border chosen by its type, in one corner of the usable screen area. Each constructor
 * first builds the components, then styles them. It then calls the corner method for the chosen
 * position, which sets the resting location and starts the entry animation and fade-in. A
 * background thread sleeps for the given number of seconds and then calls Cerrar with the same
 * animation, which moves the dialog off screen and fades it out. A left click on the panel or the
 * text fades it out at once.
 */
package Pridanix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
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
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.border.Border;

import necesario.RSAWTUtilities;
import necesario.RSAnimation;
import necesario.RSEffectFade;
import necesario.RSPanelShadow;

/**
 * The 360 by 118 dialog size is written out in several places: the layout in initComponents,
 * setSize, and the 118, 360 and 365 offsets in the corner methods and Cerrar. Changing the size
 * means changing all of them together.
 */
class SquireNotifyShadowAnimated extends JDialog {

    /**
     * initComponents must run first, because every component field is null until it does. If tipo
     * is null, no branch matches and the blue default border and error icon from initComponents
     * stay.
     */
    public SquireNotifyShadowAnimated(String titulo, String mensaje, Color colorFondo, Color txtTitulo, Color txtMensaje, int segundos, PositionNotify posicion, AnimationNotify animacion, TypeNotify tipo) {
        initComponents();
        RSAWTUtilities.setOpaque(this, false);
        this.setAlwaysOnTop(true);
        // A background with alpha 0, together with setOpaque(false) in initComponents, lets the
        // colour of pnlFondo show behind the message text.
        this.mensaje.setBackground(new Color(0, 0, 0, 0));
        this.titulo.setText(titulo);
        this.mensaje.setText(mensaje);
        this.titulo.setForeground(txtTitulo);
        this.mensaje.setForeground(txtMensaje);
        if (tipo == TypeNotify.ERROR) {
            this.icono.setIcon(new ImageIcon(getClass().getResource("/img/error.png")));
            AudioURL = "/sonidos/error.wav";
            border = BorderFactory.createLineBorder(new Color(200, 0, 0), 4);
            this.pnlFondo.setBorder(border);
        }
        if (tipo == TypeNotify.INFORMATION) {
            this.icono.setIcon(new ImageIcon(getClass().getResource("/img/informacion.png")));
            border = BorderFactory.createLineBorder(new Color(75, 172, 198), 4);
            this.pnlFondo.setBorder(border);
        }
        if (tipo == TypeNotify.SUCCESS) {
            this.icono.setIcon(new ImageIcon(getClass().getResource("/img/success.png")));
            border = BorderFactory.createLineBorder(new Color(0, 176, 80), 4);
            this.pnlFondo.setBorder(border);
        }
        if (tipo == TypeNotify.WARNING) {
            this.icono.setIcon(new ImageIcon(getClass().getResource("/img/warning.png")));
            border = BorderFactory.createLineBorder(new Color(241, 196, 15), 4);
            this.pnlFondo.setBorder(border);
        }
        // The type branches above only set the icon and border, so the background colour is chosen
        // separately from the type.
        this.pnlFondo.setBackground(colorFondo);
        // For example, 5 seconds becomes 5000 milliseconds for the timer thread. A value large
        // enough to overflow int turns negative, and Thread.sleep then throws
        // IllegalArgumentException.
        milisegundos = segundos * 1000;
        // At most one of these four branches runs. If posicion is null, no corner method runs, so
        // no location, animation or fade-in is applied.
        if (posicion == PositionNotify.TopRight) {
            TopRight(0, animacion);
        }
        if (posicion == PositionNotify.TopLef) {
            TopLef(0, animacion);
        }
        if (posicion == PositionNotify.BottomRight) {
            BottomRight(0, animacion);
        }
        if (posicion == PositionNotify.BottomLeft) {
            BottomLeft(0, animacion);
        }
        // Sets again the 360 by 118 size that the corner offsets assume.
        setSize(360, 118);
        // Cierra la notificación cuando pasan los segundos indicados
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(milisegundos);
                    Cerrar(animacion);
                } catch (InterruptedException ex) {
                    Logger.getLogger(SquireNotifyShadowAnimated.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }).start();
    }

    /**
     * Follows the same steps as the constructor above but applies no colours. pnlFondo keeps the
     * white background from initComponents, and the title and message keep their default
     * foreground colours.
     */
    public SquireNotifyShadowAnimated(String titulo, String mensaje, int segundos, PositionNotify posicion, AnimationNotify animacion, TypeNotify tipo) {
        initComponents();
        RSAWTUtilities.setOpaque(this, false);
        this.setAlwaysOnTop(true);
        this.mensaje.setBackground(new Color(0, 0, 0, 0));
        this.titulo.setText(titulo);
        this.mensaje.setText(mensaje);
        if (tipo == TypeNotify.ERROR) {
            this.icono.setIcon(new ImageIcon(getClass().getResource("/img/error.png")));
            border = BorderFactory.createLineBorder(new Color(200, 0, 0), 4);
            this.pnlFondo.setBorder(border);
        }
        if (tipo == TypeNotify.INFORMATION) {
            this.icono.setIcon(new ImageIcon(getClass().getResource("/img/informacion.png")));
            border = BorderFactory.createLineBorder(new Color(75, 172, 198), 4);
            this.pnlFondo.setBorder(border);
        }
        if (tipo == TypeNotify.SUCCESS) {
            this.icono.setIcon(new ImageIcon(getClass().getResource("/img/success.png")));
            border = BorderFactory.createLineBorder(new Color(0, 176, 80), 4);
            this.pnlFondo.setBorder(border);
        }
        if (tipo == TypeNotify.WARNING) {
            this.icono.setIcon(new ImageIcon(getClass().getResource("/img/warning.png")));
            border = BorderFactory.createLineBorder(new Color(241, 196, 15), 4);
            this.pnlFondo.setBorder(border);
        }
        milisegundos = segundos * 1000;
        if (posicion == PositionNotify.TopRight) {
            TopRight(0, animacion);
        }
        if (posicion == PositionNotify.TopLef) {
            TopLef(0, animacion);
        }
        if (posicion == PositionNotify.BottomRight) {
            BottomRight(0, animacion);
        }
        if (posicion == PositionNotify.BottomLeft) {
            BottomLeft(0, animacion);
        }
        setSize(360, 118);
        // Cierra la notificación cuando pasan los segundos indicados
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(milisegundos);
                    Cerrar(animacion);
                } catch (InterruptedException ex) {
                    Logger.getLogger(SquireNotifyShadowAnimated.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }).start();
    }

    /**
     * Builds the component tree: pnlFondo is added to rSPanelShadow1 at BorderLayout.CENTER, and
     * rSPanelShadow1 fills the content pane. The border and icon set here are defaults that the
     * constructors replace when tipo matches one of the four types.
     */
    private void initComponents() {
        rSPanelShadow1 = new RSPanelShadow();
        pnlFondo = new JPanel();
        titulo = new JLabel();
        mensaje = new JTextArea();
        icono = new JLabel();
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Undecorated means no title bar or frame, so the window is exactly the shadow panel and
        // its content.
        setUndecorated(true);
        pnlFondo.setBackground(new java.awt.Color(255, 255, 255));
        pnlFondo.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 112, 192), 4));
        // The tooltip and hand cursor go with the mouse-press handler, which fades the dialog out
        // on a left click.
        pnlFondo.setToolTipText("Cerrar");
        pnlFondo.setCursor(new Cursor(Cursor.HAND_CURSOR));
        pnlFondo.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                pnlFondoMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                pnlFondoMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                pnlFondoMousePressed(evt);
            }
        });
        titulo.setFont(new java.awt.Font("Tahoma", Font.BOLD, 12));
        titulo.setText("TTTTTTTTTTTTTTTTTTTTTT");
        // The text area is read-only and wraps at word boundaries. The vertical layout fixes its
        // height at 55, so text that needs more height is not shown.
        mensaje.setEditable(false);
        mensaje.setBackground(new java.awt.Color(204, 204, 204));
        mensaje.setColumns(20);
        mensaje.setFont(new java.awt.Font("Tahoma", Font.BOLD, 10));
        mensaje.setLineWrap(true);
        mensaje.setRows(5);
        mensaje.setText("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT");
        mensaje.setToolTipText("Cerrar");
        mensaje.setWrapStyleWord(true);
        mensaje.setBorder(null);
        mensaje.setOpaque(false);
        // The text area receives mouse events over its own region instead of pnlFondo. It
        // therefore gets the same hover and click handling, so the whole notification behaves as
        // one clickable surface.
        mensaje.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                mensajeMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                mensajeMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                mensajeMousePressed(evt);
            }
        });
        icono.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/error.png")));
        GroupLayout pnlFondoLayout = new GroupLayout(pnlFondo);
        pnlFondo.setLayout(pnlFondoLayout);
        // Horizontally, the icon sits at its natural width, then an 11-pixel gap, then a column
        // where the title stretches and the message sits below it, then a container gap.
        pnlFondoLayout.setHorizontalGroup(pnlFondoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(pnlFondoLayout.createSequentialGroup().addComponent(icono).addGap(11, 11, 11).addGroup(pnlFondoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(titulo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(mensaje)).addContainerGap()));
        // Vertically, the title is fixed at 28 and the message at 55 with a related gap between
        // them, placed beside the icon. A trailing gap that can grow takes any extra height.
        pnlFondoLayout.setVerticalGroup(pnlFondoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(pnlFondoLayout.createSequentialGroup().addGroup(pnlFondoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(pnlFondoLayout.createSequentialGroup().addComponent(titulo, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(mensaje, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE)).addComponent(icono)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        rSPanelShadow1.add(pnlFondo, BorderLayout.CENTER);
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The shadow panel prefers 360 by 118 and may grow, so pack() sizes the dialog to match
        // the geometry used for positioning.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rSPanelShadow1, GroupLayout.PREFERRED_SIZE, 360, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rSPanelShadow1, GroupLayout.PREFERRED_SIZE, 118, Short.MAX_VALUE));
        pack();
    }

    /**
     * Only a press that includes the left button fades the dialog out. Right and middle presses
     * are ignored. The fade call is the same one Cerrar uses at the end of its exit moves.
     */
    private void pnlFondoMousePressed(MouseEvent evt) {
        if ((evt.getModifiers() & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK) {
            RSEffectFade.setFadeDialogOut(this, 30, 0.1f);
        }
    }

    private void mensajeMousePressed(MouseEvent evt) {
        if ((evt.getModifiers() & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK) {
            RSEffectFade.setFadeDialogOut(this, 30, 0.1f);
        }

    }

    /**
     * Hovering dims the dialog to 0.9 opacity, and leaving restores full opacity. Moving from the
     * panel onto the text area fires exited on one and entered on the other, so the dialog ends up
     * dimmed again.
     */
    private void pnlFondoMouseEntered(MouseEvent evt) {
        RSAWTUtilities.setOpacity(this, 0.9f);
    }

    private void pnlFondoMouseExited(MouseEvent evt) {
        RSAWTUtilities.setOpacity(this, 1f);
    }

    private void mensajeMouseEntered(MouseEvent evt) {
        RSAWTUtilities.setOpacity(this, 0.9f);

    }

    private void mensajeMouseExited(MouseEvent evt) {
        RSAWTUtilities.setOpacity(this, 1f);

    }

    /**
     * Runs on the timer thread. Each branch moves the dialog from its resting place out past the
     * edge it came in from, then fades it out. If animacion is null, nothing happens.
     */
    private void Cerrar(AnimationNotify animacion) {
        if (animacion == AnimationNotify.BottomUp) {
            // Barra.y + Barra.height + 118 places the dialog fully below the usable screen area.
            RSAnimation.setBajar(Barra.y + Barra.height - 118, Barra.y + Barra.height + 118, 2, 2, this);
            RSEffectFade.setFadeDialogOut(this, 30, 0.1f);
        }
        if (animacion == AnimationNotify.UpBottom) {
            // Barra.y - 118 is one dialog height above the top of the usable area.
            RSAnimation.setSubir(Barra.y + 5, Barra.y - 118, 2, 2, this);
            RSEffectFade.setFadeDialogOut(this, 30, 0.1f);
        }
        if (animacion == AnimationNotify.LeftRight) {
            // 365 is the 360 dialog width plus the 5-pixel margin, so the dialog ends fully off
            // the left edge of the usable area.
            RSAnimation.setMoverIzquierda(Barra.x + 5, Barra.x - 365, 1, 3, this);
            RSEffectFade.setFadeDialogOut(this, 30, 0.1f);
        }
        if (animacion == AnimationNotify.RightLeft) {
            // Starts at the right-corner resting x and ends 365 past the right edge of the usable
            // area.
            RSAnimation.setMoverDerecha(Barra.x + Barra.width - 365, Barra.x + Barra.width + 365, 1, 3, this);
            RSEffectFade.setFadeDialogOut(this, 30, 0.1f);
        }
    }

    /**
     * For usable bounds of x 0, y 0, width 1920, height 1040, the resting spot is (1555, 922). The
     * 360-wide dialog then ends at 1915, leaving a 5-pixel margin, and its bottom sits on the
     * usable edge. Only BottomUp and RightLeft animate. The others show a modal error box, which
     * blocks the constructor until it is dismissed, and then only fade in at the resting spot.
     */
    private void BottomRight(int x, AnimationNotify animacion) {
        setLocation(Barra.x + Barra.width - 365, Barra.y + Barra.height - 118);
        if (animacion == AnimationNotify.BottomUp) {
            // Starts one dialog height below the usable bottom and rises to the resting y.
            RSAnimation.setSubir(Barra.y + Barra.height + 118, Barra.y + Barra.height - 118, 2, 2, this);
            RSEffectFade.setFadeDialogIn(this, 60, 0.1f);
        }
        if (animacion == AnimationNotify.UpBottom) {
            JOptionPane.showMessageDialog(this, "POSICIÓN BOTTOM RIGHT\n\nAnimaciones aceptadas en esta posición:\n   ► RightLeft.\n   ► BottomUp.", "¡Error!", JOptionPane.ERROR_MESSAGE);
            RSEffectFade.setFadeDialogIn(this, 30, 0.1f);
        }
        if (animacion == AnimationNotify.LeftRight) {
            JOptionPane.showMessageDialog(this, "POSICIÓN BOTTOM RIGHT\n\nAnimaciones aceptadas en esta posición:\n   ► RightLeft.\n   ► BottomUp.", "¡Error!", JOptionPane.ERROR_MESSAGE);
            RSEffectFade.setFadeDialogIn(this, 30, 0.1f);
        }
        if (animacion == AnimationNotify.RightLeft) {
            // Starts 360 beyond the right edge of the usable area and slides left to the resting
            // x.
            RSAnimation.setMoverIzquierda(Barra.x + Barra.width + 360, Barra.x + Barra.width - 365, 1, 3, this);
            RSEffectFade.setFadeDialogIn(this, 60, 0.1f);
        }
    }

    /**
     * Rests 5 pixels from the left edge with its bottom on the usable bottom edge. Only BottomUp
     * and LeftRight animate, and the other two show the error box and then fade in.
     */
    private void BottomLeft(int x, AnimationNotify animacion) {
        setLocation(Barra.x + 5, Barra.y + Barra.height - 118);
        if (animacion == AnimationNotify.BottomUp) {
            RSAnimation.setSubir(Barra.y + Barra.height + 118, Barra.y + Barra.height - 118, 2, 2, this);
            RSEffectFade.setFadeDialogIn(this, 60, 0.1f);
        }
        if (animacion == AnimationNotify.UpBottom) {
            JOptionPane.showMessageDialog(this, "POSICIÓN BOTTOM LEFT\n\nAnimaciones aceptadas en esta posición:\n   ► LeftRight.\n   ► BottomUp.", "¡Error!", JOptionPane.ERROR_MESSAGE);
            RSEffectFade.setFadeDialogIn(this, 30, 0.1f);
        }
        if (animacion == AnimationNotify.LeftRight) {
            // Starts 360 left of the usable area, one dialog width, and slides right to the 5-pixel
            // margin.
            RSAnimation.setMoverDerecha(Barra.x - 360, Barra.x + 5, 1, 3, this);
            RSEffectFade.setFadeDialogIn(this, 60, 0.1f);
        }
        if (animacion == AnimationNotify.RightLeft) {
            JOptionPane.showMessageDialog(this, "POSICIÓN BOTTOM LEFT\n\nAnimaciones aceptadas en esta posición:\n   ► LeftRight.\n   ► BottomUp.", "¡Error!", JOptionPane.ERROR_MESSAGE);
            RSEffectFade.setFadeDialogIn(this, 30, 0.1f);
        }
    }

    /**
     * Rests 5 pixels in from the top-left corner of the usable area. Only UpBottom and LeftRight
     * animate, and the other two show the error box and then fade in.
     */
    private void TopLef(int x, AnimationNotify animacion) {
        setLocation(Barra.x + 5, Barra.y + 5);
        if (animacion == AnimationNotify.BottomUp) {
            JOptionPane.showMessageDialog(this, "POSICIÓN TOP LEFT\n\nAnimaciones aceptadas en esta posición:\n   ► LeftRight.\n   ► UpBottom.", "¡Error!", JOptionPane.ERROR_MESSAGE);
            RSEffectFade.setFadeDialogIn(this, 30, 0.1f);
        }
        if (animacion == AnimationNotify.UpBottom) {
            // Starts 118 above the usable area, one dialog height, and drops to the 5-pixel margin.
            RSAnimation.setBajar(Barra.y - 118, Barra.y + 5, 2, 2, this);
            RSEffectFade.setFadeDialogIn(this, 60, 0.1f);
        }
        if (animacion == AnimationNotify.LeftRight) {
            RSAnimation.setMoverDerecha(Barra.x - 360, Barra.x + 5, 1, 3, this);
            RSEffectFade.setFadeDialogIn(this, 60, 0.1f);
        }
        if (animacion == AnimationNotify.RightLeft) {
            JOptionPane.showMessageDialog(this, "POSICIÓN TOP LEFT\n\nAnimaciones aceptadas en esta posición:\n   ► LeftRight.\n   ► UpBottom.", "¡Error!", JOptionPane.ERROR_MESSAGE);
            RSEffectFade.setFadeDialogIn(this, 30, 0.1f);
        }
    }

    /**
     * Rests 5 pixels from the top and 5 pixels from the right edge, since 365 is the width plus
     * the margin. Only UpBottom and RightLeft animate, and the other two show the error box and
     * then fade in.
     */
    private void TopRight(int x, AnimationNotify animacion) {
        setLocation(Barra.x + Barra.width - 365, Barra.y + 5);
        if (animacion == AnimationNotify.BottomUp) {
            JOptionPane.showMessageDialog(this, "POSICIÓN TOP RIGHT\n\nAnimaciones aceptadas en esta posición:\n   ► RightLeft.\n   ► UpBottom.", "¡Error!", JOptionPane.ERROR_MESSAGE);
            RSEffectFade.setFadeDialogIn(this, 30, 0.1f);
        }
        if (animacion == AnimationNotify.UpBottom) {
            RSAnimation.setBajar(Barra.y - 118, Barra.y + 5, 2, 2, this);
            RSEffectFade.setFadeDialogIn(this, 60, 0.1f);
        }
        if (animacion == AnimationNotify.LeftRight) {
            JOptionPane.showMessageDialog(this, "POSICIÓN TOP RIGHT\n\nAnimaciones aceptadas en esta posición:\n   ► RightLeft.\n   ► UpBottom.", "¡Error!", JOptionPane.ERROR_MESSAGE);
            RSEffectFade.setFadeDialogIn(this, 30, 0.1f);
        }
        if (animacion == AnimationNotify.RightLeft) {
            RSAnimation.setMoverIzquierda(Barra.x + Barra.width + 360, Barra.x + Barra.width - 365, 1, 3, this);
            RSEffectFade.setFadeDialogIn(this, 60, 0.1f);
        }
    }

    public enum PositionNotify {BottomRight, BottomLeft, TopLef, TopRight};

    /**
     * Each value selects both the entry move in the corner methods and the reverse exit move in
     * Cerrar.
     */
    public enum AnimationNotify {BottomUp, LeftRight, UpBottom, RightLeft};

    public enum TypeNotify {SUCCESS, INFORMATION, ERROR, WARNING};

    /**
     * The bounds of the usable desktop area, excluding areas such as taskbars. This instance field
     * initialiser runs before the constructor body, so the corner methods can read it.
     */
    private Rectangle Barra = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();

    private String AudioURL = "";

    /**
     * Declared before border so that it already holds a colour when border is built from it.
     */
    private Color borderColor = new Color(0, 112, 192);

    private Border border = BorderFactory.createLineBorder(borderColor, 4);

    /**
     * Written by the constructor before the timer thread starts, then read by that thread.
     */
    private int milisegundos = 0;

    private javax.swing.JLabel icono;

    private javax.swing.JTextArea mensaje;

    private javax.swing.JPanel pnlFondo;

    private RSPanelShadow rSPanelShadow1;

    private javax.swing.JLabel titulo;
}
