/*
 * Immutable value pairing a non-null PendingIntent with a noOp flag. Equality accepts any
 * ReviewInfoBase and compares through its getters.
 */
package app.review;

import android.app.PendingIntent;

public final class ReviewInfo extends ReviewInfoBase {
    public final PendingIntent pendingIntent;
    public final boolean noOp;

    public ReviewInfo(PendingIntent pendingIntent, boolean noOp) {
        // Rejecting null here lets equals, hashCode and toString use the field without checks.
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        }
        this.pendingIntent = pendingIntent;
        this.noOp = noOp;
    }

    @Override
    public final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    public final boolean isNoOp() {
        return this.noOp;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReviewInfoBase) {
            ReviewInfoBase reviewInfoBase = (ReviewInfoBase) obj;
            if (this.pendingIntent.equals(reviewInfoBase.getPendingIntent()) && this.noOp == reviewInfoBase.isNoOp()) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the intent's hash with 1000003, then XORs in 1231 for true or 1237 for false, the
        // same values Boolean.hashCode uses.
        return (this.noOp ? 1231 : 1237) ^ ((this.pendingIntent.hashCode() ^ 1000003) * 1000003);
    }

    public final String toString() {
        String pendingIntent = this.pendingIntent.toString();
        boolean z = this.noOp;
        // The extra 71 covers the fixed text and the flag, so only the intent's string changes the
        // capacity.
        StringBuilder sb = new StringBuilder(pendingIntent.length() + 71);
        sb.append("ReviewInfo{pendingIntent=");
        sb.append(pendingIntent);
        sb.append(", isNoOp=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }
}
