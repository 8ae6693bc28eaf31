/*
 * Immutable value holding one flag; equality, hash code and text form all depend on that flag
 * alone, so any two footers with the same flag are equal.
 */
package app.cluster;

public final class HomeFooter {
    public final boolean showZdfChenLogo;

    public HomeFooter() {
        // The no-argument form defaults the flag to false.
        this(false);
    }

    public HomeFooter(boolean showZdfChenLogo) {
        this.showZdfChenLogo = showZdfChenLogo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        return other instanceof HomeFooter
                && this.showZdfChenLogo == ((HomeFooter)other).showZdfChenLogo;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showZdfChenLogo);
    }

    @Override
    public final String toString() {
        return "HomeFooter(showZdfChenLogo=" + this.showZdfChenLogo + ")";
    }
}
