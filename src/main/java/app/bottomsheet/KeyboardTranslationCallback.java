/*
 * Offsets a view by the vertical distance it moved across an IME insets animation and then walks
 * that offset back. c records the view's screen Y, and e measures it again and sets the offset. d
 * passes that offset and the IME animation's b() value to y6.a_2.c, and b clears the translation.
 * c must run before e, or initialY is still unset when the offset is computed.
 */
package app.bottomsheet;

import C1.k0_2;
import C1.x0_2;

import android.view.View;

import java.util.List;

/**
 * Translates the view along with the keyboard (IME) insets animation.
 */
public final class KeyboardTranslationCallback
    extends k0_2.b_2
{
    public final int[]        location = new int[2];
    public final View         view;
    public int                initialY;
    public int                translationY;


    public KeyboardTranslationCallback(final View v) {
        // dispatch mode: stop
        super(0);
        view = v;
    }


    @Override
    public final void b(final k0_2 wiac) {
        view.setTranslationY(0F);
    }


    @Override
    public final void c() {
        view.getLocationOnScreen(location);
        initialY = location[1];
    }


    @Override
    public final x0_2 d(final x0_2 wi,
                        final List<k0_2> l)
    {
        k0_2 imeAnimation = null;
        for (k0_2 animation : l) {
            // 8: ime
            if ((animation.a.c() & 8) != 0) {
                imeAnimation = animation;
                break;
            }
        }
        if(imeAnimation != null) {
            final int end = translationY;
            final float v = y6.a_2.c(end, 0, imeAnimation.a.b());
            view.setTranslationY(v);
        }
        return wi;
    }


    @Override
    public final k0_2.a_2 e(final k0_2.a_2 ba)
    {
        view.getLocationOnScreen(location);
        final int endY = location[1];
        // Example: an initialY of 1200 and an endY of 900 give a translationY of 300, which draws
        // the view at its old spot.
        translationY = initialY - endY;

        view.setTranslationY(translationY);

        return ba;
    }
}
