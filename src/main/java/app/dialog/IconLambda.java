/*
 * Draws an icon from a painter resource, tinted with the current content color and labelled with a
 * string resource. The work is skipped when the flags show no change and the composer allows
 * skipping. A single shared instance is exposed for reuse.
 */
package app.dialog;

import kotlin.Unit;

import strings.StringResources;

import painting.PainterResources;

import material.ContentColorLocal;
import material.IconKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.painter.Painter;

public final class IconLambda extends Lambda implements Function2 {
    /**
     * Arity 2 matches the two arguments that invoke expects: the composer and the flags.
     */
    public static final IconLambda instance = new IconLambda(2);

    public IconLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        // Nothing changed and the composer may skip this group
        if (((((Number) obj1).intValue() & 11) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painter = PainterResources.painterResource(2131231758, 0, composer);
            // The tint is read inside the drawing branch, so a skipped group does not read it.
            long tint = ContentColorLocal.current(composer);
            IconKt.Icon(painter, StringResources.stringResource(2132017931, composer), null, tint, composer, 8, 4);
        }
        return Unit.INSTANCE;
    }
}
