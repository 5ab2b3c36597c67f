/*
 * Pops up an animated notification window of one of four kinds (error, success, warning or
 * information) by building a SquireNotifyAnimated and then calling setVisible(true) on it. Every
 * request passes a title, a message, a display time in seconds, a screen position, an animation, a
 * kind and an optional parent JFrame. Shorter overloads fill in fixed defaults, and the Posicion
 * overloads translate the caller's corner into a matching position and animation pair. The class
 * keeps no state, so each call that builds a notification works alone and does not depend on
 * earlier calls.
 */
package Pridanix;

import javax.swing.JFrame;

public class Alert {

    /**
     * Corners a caller may pick in the positional overloads. Each constant is matched by an if
     * chain to the SquireNotifyAnimated.PositionNotify constant of the same spelling, TopLef
     * included, so renaming one here means editing every chain as well.
     */
    public static enum Posicion {
        BottomRight,
        BottomLeft,
        TopLef,
        TopRight
    }

    /**
     * Its constants share their names with SquireNotifyAnimated.AnimationNotify, but in the
     * positional overloads the animation is derived from the chosen Posicion, not passed by the
     * caller.
     */
    public static enum Animacion {
        BottomUp,
        LeftRight,
        UpBottom,
        RightLeft
    }

    /**
     * Defaults shared by every two-argument overload: 5 seconds, the top right corner, the
     * UpBottom animation and null in place of a parent frame.
     */
    public static void showMessageError(String titulo, String mensaje) {
        SquireNotifyAnimated notifyAnimated = new SquireNotifyAnimated(titulo, mensaje,
                5, SquireNotifyAnimated.PositionNotify.TopRight,
                SquireNotifyAnimated.AnimationNotify.UpBottom,
                SquireNotifyAnimated.TypeNotify.ERROR, null);
        // The notification is only displayed by this call, after construction has received all
        // settings; each call makes a separate window, so two quick calls show two notifications.
        notifyAnimated.setVisible(true);
    }

    /**
     * Segundos is handed through unchanged, with no check here for zero or negative values; what
     * such values do is decided inside SquireNotifyAnimated.
     */
    public static void showMessageError(String titulo, String mensaje, int Segundos) {
        SquireNotifyAnimated notifyAnimated = new SquireNotifyAnimated(titulo, mensaje,
                Segundos, SquireNotifyAnimated.PositionNotify.TopRight,
                SquireNotifyAnimated.AnimationNotify.UpBottom,
                SquireNotifyAnimated.TypeNotify.ERROR, null);
        notifyAnimated.setVisible(true);
    }

    /**
     * Besides the five-argument information overload, this is the only overload that passes a
     * caller's frame instead of null as the last constructor argument.
     */
    public static void showMessageError(String titulo, String mensaje, int Segundos,JFrame form) {
        SquireNotifyAnimated notifyAnimated = new SquireNotifyAnimated(titulo, mensaje,
                Segundos, SquireNotifyAnimated.PositionNotify.TopRight,
                SquireNotifyAnimated.AnimationNotify.UpBottom,
                SquireNotifyAnimated.TypeNotify.ERROR,form);
        notifyAnimated.setVisible(true);
    }

    /**
     * The four ifs are checked one after another and at most one can match, because posicion holds
     * one enum constant and == compares enum constants by identity. A null posicion matches none
     * of them, so nothing is built or shown and no exception is thrown. Example: posicion
     * BottomRight with Segundos 3 builds an ERROR notification at PositionNotify.BottomRight using
     * AnimationNotify.BottomUp for 3 seconds.
     */
    public static void showMessageError(String titulo, String mensaje, int Segundos,
            Posicion posicion) {

        // Both bottom corners use the BottomUp animation.
        if (posicion == Posicion.BottomLeft) {
            SquireNotifyAnimated notifyAnimated = new
                    SquireNotifyAnimated(titulo,
                            mensaje, Segundos,
                            SquireNotifyAnimated.PositionNotify.BottomLeft,
                            SquireNotifyAnimated.AnimationNotify.BottomUp,
                            SquireNotifyAnimated.TypeNotify.ERROR,null);
            notifyAnimated.setVisible(true);
        }
        if (posicion == Posicion.BottomRight) {
            SquireNotifyAnimated notifyAnimated = new
                    SquireNotifyAnimated(titulo,
                            mensaje, Segundos,
                            SquireNotifyAnimated.PositionNotify.BottomRight,
                            SquireNotifyAnimated.AnimationNotify.BottomUp,
                            SquireNotifyAnimated.TypeNotify.ERROR,null);
            notifyAnimated.setVisible(true);
        }
        // The top left corner is the only one paired with the LeftRight animation.
        if (posicion == Posicion.TopLef) {
            SquireNotifyAnimated notifyAnimated = new
                    SquireNotifyAnimated(titulo,
                            mensaje, Segundos,
                            SquireNotifyAnimated.PositionNotify.TopLef,
                            SquireNotifyAnimated.AnimationNotify.LeftRight,
                            SquireNotifyAnimated.TypeNotify.ERROR,null);
            notifyAnimated.setVisible(true);
        }
        // This branch gives the same position and animation as the shorter overloads, so passing
        // TopRight equals calling the three-argument form.
        if (posicion == Posicion.TopRight) {
            SquireNotifyAnimated notifyAnimated = new
                    SquireNotifyAnimated(titulo,
                            mensaje, Segundos,
                            SquireNotifyAnimated.PositionNotify.TopRight,
                            SquireNotifyAnimated.AnimationNotify.UpBottom,
                            SquireNotifyAnimated.TypeNotify.ERROR,null);
            notifyAnimated.setVisible(true);
        }
    }

    /**
     * Same defaults as the two-argument error overload (5 seconds, top right, UpBottom, no frame);
     * only the kind becomes SUCCESS.
     */
    public static void showMessageSuccess(String titulo, String mensaje) {
        SquireNotifyAnimated notifyAnimated = new SquireNotifyAnimated(titulo, mensaje,
                5, SquireNotifyAnimated.PositionNotify.TopRight,
                SquireNotifyAnimated.AnimationNotify.UpBottom,
                SquireNotifyAnimated.TypeNotify.SUCCESS,null);
        notifyAnimated.setVisible(true);
    }

    /**
     * Like the three-argument error overload, but with kind SUCCESS and always a null frame.
     */
    public static void showMessageSuccess(String titulo, String mensaje, int Segundos) {
        SquireNotifyAnimated notifyAnimated = new SquireNotifyAnimated(titulo, mensaje,
                Segundos, SquireNotifyAnimated.PositionNotify.TopRight,
                SquireNotifyAnimated.AnimationNotify.UpBottom,
                SquireNotifyAnimated.TypeNotify.SUCCESS,null);
        notifyAnimated.setVisible(true);
    }

    /**
     * Same corner-to-animation mapping as the positional error overload: bottom corners BottomUp,
     * top left LeftRight, top right UpBottom. A null posicion shows nothing.
     */
    public static void showMessageSuccess(String titulo, String mensaje, int Segundos,
            Posicion posicion) {

        if (posicion == Posicion.BottomLeft) {
            SquireNotifyAnimated notifyAnimated = new
                    SquireNotifyAnimated(titulo,
                            mensaje, Segundos,
                            SquireNotifyAnimated.PositionNotify.BottomLeft,
                            SquireNotifyAnimated.AnimationNotify.BottomUp,
                            SquireNotifyAnimated.TypeNotify.SUCCESS,null);
            notifyAnimated.setVisible(true);
        }
        if (posicion == Posicion.BottomRight) {
            SquireNotifyAnimated notifyAnimated = new
                    SquireNotifyAnimated(titulo,
                            mensaje, Segundos,
                            SquireNotifyAnimated.PositionNotify.BottomRight,
                            SquireNotifyAnimated.AnimationNotify.BottomUp,
                            SquireNotifyAnimated.TypeNotify.SUCCESS,null);
            notifyAnimated.setVisible(true);
        }
        if (posicion == Posicion.TopLef) {
            SquireNotifyAnimated notifyAnimated = new
                    SquireNotifyAnimated(titulo,
                            mensaje, Segundos,
                            SquireNotifyAnimated.PositionNotify.TopLef,
                            SquireNotifyAnimated.AnimationNotify.LeftRight,
                            SquireNotifyAnimated.TypeNotify.SUCCESS,null);
            notifyAnimated.setVisible(true);
        }
        if (posicion == Posicion.TopRight) {
            SquireNotifyAnimated notifyAnimated = new
                    SquireNotifyAnimated(titulo,
                            mensaje, Segundos,
                            SquireNotifyAnimated.PositionNotify.TopRight,
                            SquireNotifyAnimated.AnimationNotify.UpBottom,
                            SquireNotifyAnimated.TypeNotify.SUCCESS,null);
            notifyAnimated.setVisible(true);
        }
    }

    /**
     * Warning variant with the usual defaults: 5 seconds, top right, UpBottom and no parent frame.
     */
    public static void showMessageWarning(String titulo, String mensaje) {
        SquireNotifyAnimated notifyAnimated = new SquireNotifyAnimated(titulo, mensaje,
                5, SquireNotifyAnimated.PositionNotify.TopRight,
                SquireNotifyAnimated.AnimationNotify.UpBottom,
                SquireNotifyAnimated.TypeNotify.WARNING,null);
        notifyAnimated.setVisible(true);
    }

    /**
     * Differs from the two-argument warning overload only in letting the caller set the seconds.
     */
    public static void showMessageWarning(String titulo, String mensaje, int Segundos) {
        SquireNotifyAnimated notifyAnimated = new SquireNotifyAnimated(titulo, mensaje,
                Segundos, SquireNotifyAnimated.PositionNotify.TopRight,
                SquireNotifyAnimated.AnimationNotify.UpBottom,
                SquireNotifyAnimated.TypeNotify.WARNING,null);
        notifyAnimated.setVisible(true);
    }

    /**
     * Mapping matches the other positional overloads, so a change to one corner's animation has to
     * be made in each of these chains to keep the four kinds consistent.
     */
    public static void showMessageWarning(String titulo, String mensaje, int Segundos,
            Posicion posicion) {

        if (posicion == Posicion.BottomLeft) {
            SquireNotifyAnimated notifyAnimated = new
                    SquireNotifyAnimated(titulo,
                            mensaje, Segundos,
                            SquireNotifyAnimated.PositionNotify.BottomLeft,
                            SquireNotifyAnimated.AnimationNotify.BottomUp,
                            SquireNotifyAnimated.TypeNotify.WARNING,null);
            notifyAnimated.setVisible(true);
        }
        if (posicion == Posicion.BottomRight) {
            SquireNotifyAnimated notifyAnimated = new
                    SquireNotifyAnimated(titulo,
                            mensaje, Segundos,
                            SquireNotifyAnimated.PositionNotify.BottomRight,
                            SquireNotifyAnimated.AnimationNotify.BottomUp,
                            SquireNotifyAnimated.TypeNotify.WARNING,null);
            notifyAnimated.setVisible(true);
        }
        if (posicion == Posicion.TopLef) {
            SquireNotifyAnimated notifyAnimated = new
                    SquireNotifyAnimated(titulo,
                            mensaje, Segundos,
                            SquireNotifyAnimated.PositionNotify.TopLef,
                            SquireNotifyAnimated.AnimationNotify.LeftRight,
                            SquireNotifyAnimated.TypeNotify.WARNING,null);
            notifyAnimated.setVisible(true);
        }
        if (posicion == Posicion.TopRight) {
            SquireNotifyAnimated notifyAnimated = new
                    SquireNotifyAnimated(titulo,
                            mensaje, Segundos,
                            SquireNotifyAnimated.PositionNotify.TopRight,
                            SquireNotifyAnimated.AnimationNotify.UpBottom,
                            SquireNotifyAnimated.TypeNotify.WARNING,null);
            notifyAnimated.setVisible(true);
        }
    }

    /**
     * Information variant; the constructor receives TypeNotify.INFORMATION, not a constant named
     * INFO.
     */
    public static void showMessageInfo(String titulo, String mensaje) {
        SquireNotifyAnimated notifyAnimated = new SquireNotifyAnimated(titulo, mensaje,
                5, SquireNotifyAnimated.PositionNotify.TopRight,
                SquireNotifyAnimated.AnimationNotify.UpBottom,
                SquireNotifyAnimated.TypeNotify.INFORMATION,null);
        notifyAnimated.setVisible(true);
    }

    /**
     * Same as the two-argument information overload apart from the caller-supplied seconds.
     */
    public static void showMessageInfo(String titulo, String mensaje, int Segundos) {
        SquireNotifyAnimated notifyAnimated = new SquireNotifyAnimated(titulo, mensaje,
                Segundos, SquireNotifyAnimated.PositionNotify.TopRight,
                SquireNotifyAnimated.AnimationNotify.UpBottom,
                SquireNotifyAnimated.TypeNotify.INFORMATION,null);
        notifyAnimated.setVisible(true);
    }

    /**
     * Positional information overload without a frame; each branch passes null as the last
     * argument.
     */
    public static void showMessageInfo(String titulo, String mensaje,
            int Segundos, Posicion posicion) {
        if (posicion == Posicion.BottomLeft) {
            SquireNotifyAnimated notifyAnimated = new
                    SquireNotifyAnimated(titulo,
                            mensaje, Segundos,
                            SquireNotifyAnimated.PositionNotify.BottomLeft,
                            SquireNotifyAnimated.AnimationNotify.BottomUp,
                            SquireNotifyAnimated.TypeNotify.INFORMATION,null);
            notifyAnimated.setVisible(true);
        }
        if (posicion == Posicion.BottomRight) {
            SquireNotifyAnimated notifyAnimated = new
                    SquireNotifyAnimated(titulo,
                            mensaje, Segundos,
                            SquireNotifyAnimated.PositionNotify.BottomRight,
                            SquireNotifyAnimated.AnimationNotify.BottomUp,
                            SquireNotifyAnimated.TypeNotify.INFORMATION,null);
            notifyAnimated.setVisible(true);
        }
        if (posicion == Posicion.TopLef) {
            SquireNotifyAnimated notifyAnimated = new
                    SquireNotifyAnimated(titulo,
                            mensaje, Segundos,
                            SquireNotifyAnimated.PositionNotify.TopLef,
                            SquireNotifyAnimated.AnimationNotify.LeftRight,
                            SquireNotifyAnimated.TypeNotify.INFORMATION,null);
            notifyAnimated.setVisible(true);
        }
        if (posicion == Posicion.TopRight) {
            SquireNotifyAnimated notifyAnimated = new
                    SquireNotifyAnimated(titulo,
                            mensaje, Segundos,
                            SquireNotifyAnimated.PositionNotify.TopRight,
                            SquireNotifyAnimated.AnimationNotify.UpBottom,
                            SquireNotifyAnimated.TypeNotify.INFORMATION,null);
            notifyAnimated.setVisible(true);
        }
    }

    /**
     * Same branches as the four-argument information overload, except that form goes into every
     * branch, so the frame reaches the notification whichever corner is chosen. As with the other
     * chains, a null posicion leaves form unused.
     */
    public static void showMessageInfo(String titulo, String mensaje, int Segundos, Posicion posicion, JFrame form) {
        if (posicion == Posicion.BottomLeft) {
            SquireNotifyAnimated notifyAnimated = new
                    SquireNotifyAnimated(titulo,
                            mensaje, Segundos,
                            SquireNotifyAnimated.PositionNotify.BottomLeft,
                            SquireNotifyAnimated.AnimationNotify.BottomUp,
                            SquireNotifyAnimated.TypeNotify.INFORMATION,form);
            notifyAnimated.setVisible(true);
        }
        if (posicion == Posicion.BottomRight) {
            SquireNotifyAnimated notifyAnimated = new
                    SquireNotifyAnimated(titulo,
                            mensaje, Segundos,
                            SquireNotifyAnimated.PositionNotify.BottomRight,
                            SquireNotifyAnimated.AnimationNotify.BottomUp,
                            SquireNotifyAnimated.TypeNotify.INFORMATION,form);
            notifyAnimated.setVisible(true);
        }
        if (posicion == Posicion.TopLef) {
            SquireNotifyAnimated notifyAnimated = new
                    SquireNotifyAnimated(titulo,
                            mensaje, Segundos,
                            SquireNotifyAnimated.PositionNotify.TopLef,
                            SquireNotifyAnimated.AnimationNotify.LeftRight,
                            SquireNotifyAnimated.TypeNotify.INFORMATION,form);
            notifyAnimated.setVisible(true);
        }
        if (posicion == Posicion.TopRight) {
            SquireNotifyAnimated notifyAnimated = new
                    SquireNotifyAnimated(titulo,
                            mensaje, Segundos,
                            SquireNotifyAnimated.PositionNotify.TopRight,
                            SquireNotifyAnimated.AnimationNotify.UpBottom,
                            SquireNotifyAnimated.TypeNotify.INFORMATION,form);
            notifyAnimated.setVisible(true);
        }
    }

    /**
     * Demonstration entry point that shows one information notification.
     */
    public static void main(String[] args) {
        // Traced through the four-argument overload: posicion BottomRight takes the second branch,
        // which builds an INFORMATION notification at PositionNotify.BottomRight with
        // AnimationNotify.BottomUp, 7 seconds and no parent frame.
        Alert.showMessageInfo("Hola", "Hello",7, Posicion.BottomRight);
    }

}
