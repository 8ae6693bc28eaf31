/*
 * Immutable value pairing a required title with an optional headline; equals, hashCode and
 * toString are all built over these two fields, and the composables in this package read the same
 * fields to decide what text to draw.
 */
package app.player.controls;

public final class DisplayTitle {
    public final String title;
    public final String headline;

    /**
     * title must not be null, because equals and hashCode both call methods on it; headline may be
     * null.
     */
    public DisplayTitle(String title, String headline) {
        this.title = title;
        this.headline = headline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DisplayTitle) {
            DisplayTitle displayTitle = (DisplayTitle) other;
            if (this.title.equals(displayTitle.title) && Zb.n_2.a(this.headline, displayTitle.headline)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The title's hash is weighted by 31 and the headline adds 0 when it is null, then the sum
        // is multiplied by 923521, which is 31 to the fourth power. For a title hash of 1 and a
        // null headline: (31 + 0) * 923521 = 28629151. Int overflow wraps silently.
        int hashCode = this.title.hashCode() * 31;
        String str = this.headline;
        // The remaining properties are always null and add only factors of 31.
        return (hashCode + (str == null ? 0 : str.hashCode())) * 923521;
    }

    @Override
    public final String toString() {
        // The fixed suffix always reports contentOwner, season, episode and productionDate as
        // null; only title and headline vary.
        return W2.g_2.b("DisplayTitle(title=", this.title, ", headline=", this.headline, ", contentOwner=null, season=null, episode=null, productionDate=null)");
    }

}
