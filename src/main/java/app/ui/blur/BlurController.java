/*
 * Controls a view's blur; setBlurAutoUpdate returns the controller, so calls can be chained.
 */
package app.ui.blur;

import android.graphics.Canvas;

public interface BlurController {
    BlurController setBlurAutoUpdate(boolean enabled);

    void destroy();

    boolean draw(Canvas canvas);

    void updateSize();
}
