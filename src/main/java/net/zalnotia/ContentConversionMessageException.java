/*
 * A ContentConversionException whose constructor rejects a null message, checking only after the
 * superclass has stored it.
 */
package net.zalnotia;

import kotlin.jvm.internal.Intrinsics;

public final class ContentConversionMessageException extends ContentConversionException {

    public ContentConversionMessageException(String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
