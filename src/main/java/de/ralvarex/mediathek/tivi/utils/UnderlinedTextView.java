/*
 * Turns on underlining by setting a paint flag once at construction; the one-argument constructor
 * takes the same path with null attributes.
 */
package de.ralvarex.mediathek.tivi.utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text is always underlined.
 */
public class UnderlinedTextView extends AppCompatTextView {
    public UnderlinedTextView(Context context) {
        this(context, null);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The OR keeps the paint flags already set.
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
