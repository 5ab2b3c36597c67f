/*
 * Shows a borderless, always-on-top notification dialog with a title, a message and a type icon
 * inside a colored frame. It fades in at one of four corners of the usable screen area and fades
 * out after a set number of seconds or on a left click. Each constructor builds the widgets
 * through initComponents, then overrides text, colors, icon and border by TypeNotify. It then
 * places the dialog through one corner method, which also starts the fade-in, fixes the size, and
 * starts a thread that sleeps and then calls Cerrar. The corner methods all read Barra, the thread
 * reads milisegundos, and RSEffectFade drives both fades.
 */
package Pridanix;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.border.Border;

import necesario.RSAWTUtilities;
import necesario.RSEffectFade;

/**
 * Each instance shows itself as soon as it is constructed, because the corner method starts the
 * fade-in and the closing thread is started right away, so callers only need to create it.
 */
class SquireNotifyFade extends JDialog {

    /**
     * The usable area: every placement is measured from its origin, which a taskbar at the top or
     * left moves away from the screen origin.
     */
    private Rectangle Barra = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
    private int i = 4;
    private Timer timer = null;
    private TimerTask task;
    private Color borderColor = new Color(0, 112, 192);
    private Border border = BorderFactory.createLineBorder(borderColor, 4);
    /**
     * Set by the constructors from seconds and read later by the closing thread, so it must be
     * assigned before that thread starts.
     */
    private int milisegundos = 0;

    /**
     * Full-control variant: the caller supplies the panel background and both text colors, unlike
     * the shorter constructor, which keeps the defaults from initComponents.
     */
    public SquireNotifyFade(String titulo, String mensaje, Color colorFondo, Color txtTitulo, Color txtMensaje, int segundos, PositionNotify posicion, TypeNotify tipo) {
        initComponents();
        this.setAlwaysOnTop(true);

        // A fully transparent color (alpha 0), together with setOpaque(false) in initComponents,
        // lets the panel's chosen background show through behind the message text.
        this.mensaje.setBackground(new Color(0, 0, 0, 0));
        this.titulo.setText(titulo);
        this.mensaje.setText(mensaje);
        this.titulo.setForeground(txtTitulo);
        this.mensaje.setForeground(txtMensaje);

        // Each type replaces both the icon and the frame border. If tipo is null, none of these
        // branches match, so the error icon and border set in initComponents stay.
        if (tipo == TypeNotify.ERROR) {
            icono.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/error.png")));
            border = BorderFactory.createLineBorder(new Color(200, 0, 0), 4);
            pnlFondo.setBorder(border);
        }
        if (tipo == TypeNotify.INFORMATION) {
            icono.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/informacion.png")));
            border = BorderFactory.createLineBorder(new Color(75, 172, 198), 4);
            pnlFondo.setBorder(border);
        }
        if (tipo == TypeNotify.SUCCESS) {
            icono.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/success.png")));
            border = BorderFactory.createLineBorder(new Color(0, 176, 80), 4);
            pnlFondo.setBorder(border);
        }
        if (tipo == TypeNotify.WARNING) {
            icono.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/warning.png")));
            border = BorderFactory.createLineBorder(new Color(241, 196, 15), 4);
            pnlFondo.setBorder(border);
        }
        this.pnlFondo.setBackground(colorFondo);

        // For example, 5 seconds gives a 5000 ms sleep, and 0 closes the dialog immediately after
        // it appears.
        milisegundos = segundos * 1000;
        
        // A null posicion matches no branch, so no location is set and no fade-in is started from
        // here.
        if (posicion == PositionNotify.TopRight) {
            TopRight(0);
        }

        if (posicion == PositionNotify.TopLef) {
            TopLef(0);
        }

        if (posicion == PositionNotify.BottomRight) {
            BottomRight(0);
        }

        if (posicion == PositionNotify.BottomLeft) {
            BottomLeft(0);
        }

        // The corner methods assume this 355×108 size: they reserve 360 pixels from the right edge
        // and 108 plus a 5-pixel gap from the bottom.
        this.setSize(355, 108);

        // Close automatically once the given time has elapsed
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(milisegundos);
                    Cerrar();
                } catch (InterruptedException ex) {
                    Logger.getLogger(SquireNotifyFade.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }).start();

    }

    /**
     * Same flow as the first constructor, but without color arguments, so the panel stays white
     * and the label and text area keep their default foregrounds.
     */
    public SquireNotifyFade(String titulo, String mensaje, int segundos, PositionNotify posicion, TypeNotify tipo) {
        initComponents();
        this.setAlwaysOnTop(true);
        this.mensaje.setBackground(new Color(0, 0, 0, 0));
        this.titulo.setText(titulo);
        this.mensaje.setText(mensaje);
        if (tipo == TypeNotify.ERROR) {
            icono.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/error.png")));
            border = BorderFactory.createLineBorder(new Color(200, 0, 0), 4);
            pnlFondo.setBorder(border);
        }
        if (tipo == TypeNotify.INFORMATION) {
            icono.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/informacion.png")));
            border = BorderFactory.createLineBorder(new Color(75, 172, 198), 4);
            pnlFondo.setBorder(border);
        }
        if (tipo == TypeNotify.SUCCESS) {
            icono.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/success.png")));
            border = BorderFactory.createLineBorder(new Color(0, 176, 80), 4);
            pnlFondo.setBorder(border);
        }
        if (tipo == TypeNotify.WARNING) {
            icono.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/warning.png")));
            border = BorderFactory.createLineBorder(new Color(241, 196, 15), 4);
            pnlFondo.setBorder(border);
        }

        milisegundos = segundos * 1000;
        if (posicion == PositionNotify.TopRight) {
            TopRight(0);
        }

        if (posicion == PositionNotify.TopLef) {
            TopLef(0);
        }

        if (posicion == PositionNotify.BottomRight) {
            BottomRight(0);
        }

        if (posicion == PositionNotify.BottomLeft) {
            BottomLeft(0);
        }

        this.setSize(355, 108);

        // Close automatically once the given time has elapsed
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(milisegundos);
                    Cerrar();
                } catch (InterruptedException ex) {
                    Logger.getLogger(SquireNotifyFade.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }).start();

    }

    /**
     * Builds the panel, labels and text area, wires the mouse handlers, and lays them out. The
     * constructors must call it first because every later step writes into these components.
     */
    private void initComponents() {
        pnlFondo = new JPanel();
        titulo = new JLabel();
        mensaje = new JTextArea();
        icono = new JLabel();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Removing the window decorations leaves no title bar or close button, so a click on the
        // panel or text and the timer are the only ways to dismiss the dialog.
        setUndecorated(true);

        pnlFondo.setBackground(new Color(255, 255, 255));
        pnlFondo.setBorder(BorderFactory.createLineBorder(new Color(200, 0, 0), 4));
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

        titulo.setFont(new Font("Tahoma", Font.BOLD, 12));
        // The constructors overwrite this text and the message text below before the dialog
        // appears.
        titulo.setText("TTTTTTTTTTTTTTTTTTTTTT");

        mensaje.setEditable(false);
        mensaje.setBackground(new Color(204, 204, 204));
        mensaje.setColumns(20);
        mensaje.setFont(new Font("Tahoma", Font.BOLD, 10));
        // Word wrapping keeps long messages inside the fixed 55-pixel-high area instead of
        // scrolling sideways.
        mensaje.setLineWrap(true);
        mensaje.setRows(5);
        mensaje.setText("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT");
        mensaje.setToolTipText("Cerrar");
        mensaje.setWrapStyleWord(true);
        mensaje.setBorder(null);
        mensaje.setOpaque(false);
        // The text area covers part of the panel and receives its own mouse events, so it repeats
        // the panel's hover and click handling.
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
        // Horizontally, the icon gets a fixed 100-pixel column and the title a fixed 227 pixels.
        // The message stretches in the same column as the title.
        pnlFondoLayout.setHorizontalGroup(
            pnlFondoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnlFondoLayout.createSequentialGroup()
                    .addComponent(icono, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addGroup(pnlFondoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(mensaje)
                        .addComponent(titulo, GroupLayout.PREFERRED_SIZE, 227, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap())
        );
        // Vertically, the title (28 px) sits above the message (55 px), while the icon spans the
        // full height in parallel with both.
        pnlFondoLayout.setVerticalGroup(
            pnlFondoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnlFondoLayout.createSequentialGroup()
                    .addComponent(titulo, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(mensaje, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addComponent(icono)
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(pnlFondo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(pnlFondo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }

    private void pnlFondoMousePressed(MouseEvent evt) {
        // Masking the modifiers with BUTTON1_MASK means only a press that includes the left button
        // closes the dialog. Right or middle clicks alone are ignored.
        if ((evt.getModifiers() & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK) {
            Cerrar();
        }
    }

    private void mensajeMousePressed(MouseEvent evt) {
        if ((evt.getModifiers() & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK) {
            Cerrar();
        }
    }

    private void pnlFondoMouseEntered(MouseEvent evt) {
        // Hover feedback: lowering opacity to 0.9 signals that a click will close the dialog. The
        // matching exit handler restores full opacity.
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
     * This is the shared close path for the timer thread and both click handlers, so a click
     * before the timeout means the fade-out is requested twice.
     */
    private void Cerrar() {
        RSEffectFade.setFadeDialogOut(this, 30, 0.1f);
        timer = null;
        task = null;
    }

    private void BottomRight(int x) {
        // The position is measured from Barra's origin, so a taskbar on the left or top is
        // respected. With Barra (0, 0, 1920, 1040), x = 1560 and y = 927, so the 355×108 dialog
        // ends 5 pixels short of both the right and bottom edges.
        setLocation(Barra.x + Barra.width - 360, Barra.y + Barra.height - 5 - 108);
        RSEffectFade.setFadeDialogIn(this, 30, 0.1f);
    }

    private void BottomLeft(int x) {
        // The x offset of 5 mirrors the right-edge gap. The y value uses the same bottom rule as
        // BottomRight.
        setLocation(Barra.x + 5, Barra.y + Barra.height - 5 - 108);
        RSEffectFade.setFadeDialogIn(this, 30, 0.1f);
    }

    private void TopLef(int x) {
        // Both axes use the 5-pixel inset from Barra's top-left corner.
        setLocation(Barra.x + 5, Barra.y + 5);
        RSEffectFade.setFadeDialogIn(this, 30, 0.1f);
    }

    private void TopRight(int x) {
        // With Barra width 1920, x = 1560, leaving a 5-pixel gap on the right for the
        // 355-pixel-wide dialog.
        setLocation(Barra.x + Barra.width - 360, Barra.y + 5);
        RSEffectFade.setFadeDialogIn(this, 30, 0.1f);
    }

    /**
     * Selects which corner method the constructors call. Each of the four values maps to the
     * method with the same name.
     */
    public static enum PositionNotify {

        BottomRight, BottomLeft, TopLef, TopRight
    }

    /**
     * Selects the icon resource and border color applied by the constructors.
     */
    public static enum TypeNotify {

        SUCCESS, INFORMATION, ERROR, WARNING
    }

    private JLabel icono;
    private JTextArea mensaje;
    private JPanel pnlFondo;
    private JLabel titulo;
}
