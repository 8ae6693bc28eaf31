/*
 * Value object for an image URL with its pixel width and height, compared on all three fields.
 */
package app.videoplayer;

public final class ZdfImage {
    public final int height;
    public final String url;
    public final int width;

    /**
     * Arguments come as width, height and then URL, which is not the field order.
     */
    public ZdfImage(int i, int i2, String str) {
        this.url = str;
        this.width = i;
        this.height = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ZdfImage) {
            ZdfImage zdfImage = (ZdfImage) obj;
            if (this.url.equals(zdfImage.url) && this.width == zdfImage.width && this.height == zdfImage.height) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash uses the same three fields that equals compares, so equal images give equal
        // hashes.
        return Integer.hashCode(this.height) + w.P_2.a(this.width, this.url.hashCode() * 31, 31);
    }

    public final String toString() {
        return C2.c_2.c(new StringBuilder("ZdfImage(url=").append(this.url).append(", width=").append(this.width).append(", height="),
                this.height, ")");
    }
}
