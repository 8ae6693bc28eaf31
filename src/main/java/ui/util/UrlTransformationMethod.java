/*
 * Rewrites a text's URL spans into clickable spans that pass the span's URL to a callback.
 * getTransformation copies the source into a new SpannableString and swaps each URLSpan for a
 * ClickableSpan over the same range with the same flags.
 */
package ui.util;

import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.TransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Shows a text's links as they are, but hands a tapped link's address to the listener instead of
 * opening it.
 */
public final class UrlTransformationMethod implements TransformationMethod {
    public final Function1 listener;

    public UrlTransformationMethod(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // Works on a copy with the source's spans, so the source is left unchanged.
        Spannable text = new SpannableString(source);
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            String url = span.getURL();
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // Range and flags are read before removal, since they are no longer available once the
            // span is removed.
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.invoke(url);
                }
            }, start, end, flags);
        }
        return text;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
