/*
 * Inflates the indicator layout for a given Context and checks that the CircleIndicator2 child
 * exists. It then sets that child up with pageCount and page 0 and returns the root as a
 * FrameLayout. IndicatorPageUpdater later looks up the same child id in this FrameLayout.
 */
package app.teaser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import me.relex.circleindicator.CircleIndicator2;

public final class IndicatorViewFactory implements Yb.l_2 {
    public final int pageCount;

    public IndicatorViewFactory(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public final Object d(Object context) {
        Context context_ = (Context) context;
        View inflate = LayoutInflater.from(context_).inflate(2131558522, null, false);
        me.relex.circleindicator.a_2 circleIndicator = (CircleIndicator2) Cc.J_2.c(inflate, 2131362883);
        // A missing child fails at once with the resource name in the message, rather than with a
        // later cast or null error.
        if (circleIndicator == null) {
            String resourceName = inflate.getResources().getResourceName(2131362883);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout layout = (FrameLayout) inflate;
        circleIndicator.a(pageCount, 0);
        return layout;
    }
}
