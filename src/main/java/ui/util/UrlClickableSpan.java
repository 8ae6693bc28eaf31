package ui.util;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Span that hands its URL to a callback on click instead of opening it itself.
 */
public final class UrlClickableSpan extends ClickableSpan {

    public final String url;
    public final Function1<String, Unit> callback;

    /**
     * Creates a new clickable span
     * @param url The URL to which the span links (optional, may be null)
     * @param onCommentUrlClick Callback for clicking the span (if a user clicks the span, the given URL will
     * be passed back to the callback)
     */
    @SuppressWarnings("unchecked")
    public UrlClickableSpan(final String url, final Function1<? super String, Unit> onCommentUrlClick) {
        Intrinsics.checkNotNullParameter(onCommentUrlClick, "onCommentUrlClick");
        this.url = url;
        this.callback = (Function1<String, Unit>) onCommentUrlClick;
    }

    @Override
    public void onClick(final View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // The stored URL may be null and is passed to the callback unchanged.
        callback.invoke(this.url);
    }
}
