/*
 * Immutable value carrying what a video share needs: a URL, a title and a teaser text, any of
 * which may be null. Equality, hash and string form all use the three fields.
 */
package app.videoplayer;

import builders.StringBuilders;
import concat.BuilderConcat;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalVideoShare {
    public final String shareUrl;
    public final String teaserText;
    public final String title;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalVideoShare)) {
            return false;
        }
        ExternalVideoShare externalVideoShare = (ExternalVideoShare) obj;
        // Intrinsics.areEqual treats two nulls as equal, so null fields compare without throwing.
        if (!Intrinsics.areEqual(this.shareUrl, externalVideoShare.shareUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, externalVideoShare.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teaserText, externalVideoShare.teaserText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        String str = this.shareUrl;
        int i = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        // Each field's hash is folded as h = h*31 + next, with null counting as 0; for shareUrl
        // "a" (hash 97) and the other two null, the result is 97*31*31 = 93217.
        int i2 = hashCode * 31;
        String str2 = this.title;
        if (str2 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str2.hashCode();
        }
        int i3 = (i2 + hashCode2) * 31;
        String str3 = this.teaserText;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return i3 + i;
    }

    @Override
    public final String toString() {
        return BuilderConcat.finish(StringBuilders.startWith("ExternalVideoShare(shareUrl=", this.shareUrl, ", title=", this.title, ", teaserText="), this.teaserText, ")");
    }

    /**
     * Arguments come in the order URL, title, teaser, which is also the order equals and hashCode
     * walk.
     */
    public ExternalVideoShare(String shareUrl, String title, String teaserText) {
        this.shareUrl = shareUrl;
        this.title = title;
        this.teaserText = teaserText;
    }
}
