/*
 * Holds width, height and url, fixed at construction and read directly through the public fields.
 */
package app.videoplayer;

/**
 * One image layout of a teaser image: its size in pixels and its URL.
 */
public final class SizedImage {
    public final int width;
    public final int height;
    public final String url;

    public SizedImage(int width, int height, String url) {
        this.width = width;
        this.height = height;
        this.url = url;
    }
}
