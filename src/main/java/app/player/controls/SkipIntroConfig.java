/*
 * Value holder for four skip-intro settings, with field-by-field equality, a hash over all four
 * fields, and a text form that lists them in declaration order.
 */
package app.player.controls;

public final class SkipIntroConfig {

    public final long showFromMs;

    public final long skipToMs;

    public final long buttonDisplayTimeMs;

    public final String buttonLabel;

    public SkipIntroConfig(long showFromMs, long skipToMs, long buttonDisplayTimeMs, String buttonLabel) {
        this.showFromMs = showFromMs;
        this.skipToMs = skipToMs;
        this.buttonDisplayTimeMs = buttonDisplayTimeMs;
        this.buttonLabel = buttonLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipIntroConfig)) {
            return false;
        }
        SkipIntroConfig skipIntroConfig = (SkipIntroConfig) obj;
        if (this.showFromMs != skipIntroConfig.showFromMs) {
            return false;
        }
        if (this.skipToMs != skipIntroConfig.skipToMs) {
            return false;
        }
        if (this.buttonDisplayTimeMs != skipIntroConfig.buttonDisplayTimeMs) {
            return false;
        }
        // The three long fields are compared first, so the label is compared through Zb.n_2.a only
        // when all the timings are equal.
        return Zb.n_2.a(this.buttonLabel, skipIntroConfig.buttonLabel);
    }

    @Override
    public final int hashCode() {
        // buttonLabel.hashCode() is called directly, so a null label throws NullPointerException.
        // The label's hash is added to the combined hash of the three longs, which starts from
        // showFromMs times 31.
        return this.buttonLabel.hashCode() + C2.d_2.a(C2.d_2.a(Long.hashCode(this.showFromMs) * 31, 31, this.skipToMs), 31, this.buttonDisplayTimeMs);
    }

    @Override
    public final String toString() {
        StringBuilder sb = E0.a0_2.e("SkipIntroConfig(showFromMs=", this.showFromMs, ", skipToMs=");
        sb.append(this.skipToMs);
        sb.append(", buttonDisplayTimeMs=");
        sb.append(this.buttonDisplayTimeMs);
        sb.append(", buttonLabel=");
        return c.m_2.a(sb, this.buttonLabel, ")");
    }
}
