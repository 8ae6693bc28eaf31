/*
 * A predicate for SizedImage lists: it is true when the url has at least one non-whitespace
 * character, so empty and space-only URLs drop out.
 */
package app.videoplayer;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the image layouts that can be shown: those with a non-blank URL.
 */
public final class ImageFilter implements Function1<SizedImage, Boolean> {
    public final int kind;

    public ImageFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(SizedImage image) {
        return !image.url.isBlank();
    }
}
