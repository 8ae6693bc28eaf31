/*
 * Immutable value holding a required template URL and optional plays, bookmarks and views strings,
 * with equals, hashCode and toString based on all four.
 */
package app.recommendation;

import joining.PartsJoiner;

import strings.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendationData {
    public final String bookmarks;
    public final String plays;
    public final String templateUrl;
    public final String views;

    /**
     * The argument order (templateUrl, plays, bookmarks, views) differs from the field declaration
     * order, so positional callers must follow this order; only templateUrl is null-checked.
     */
    public RecommendationData(String templateUrl, String plays, String bookmarks, String views) {
        Intrinsics.checkNotNullParameter(templateUrl, "templateUrl");
        this.templateUrl = templateUrl;
        this.plays = plays;
        this.bookmarks = bookmarks;
        this.views = views;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendationData)) {
            return false;
        }
        RecommendationData recommendationData = (RecommendationData) obj;
        // All four fields take part, so two instances that differ only in views are unequal.
        return Intrinsics.areEqual(this.templateUrl, recommendationData.templateUrl) && Intrinsics.areEqual(this.plays, recommendationData.plays) && Intrinsics.areEqual(this.bookmarks, recommendationData.bookmarks) && Intrinsics.areEqual(this.views, recommendationData.views);
    }

    @Override
    public final int hashCode() {
        // templateUrl is hashed directly because the constructor rejects null; a null optional
        // field adds 0 before each multiplication by 31.
        int iHashCode = this.templateUrl.hashCode() * 31;
        String plays = this.plays;
        int iHashCode2 = (iHashCode + (plays == null ? 0 : plays.hashCode())) * 31;
        String bookmarks = this.bookmarks;
        int iHashCode3 = (iHashCode2 + (bookmarks == null ? 0 : bookmarks.hashCode())) * 31;
        String views = this.views;
        return iHashCode3 + (views != null ? views.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text follows field order: the leading pieces go to StringBuilderFactory.create and
        // the rest to PartsJoiner.join, ending with the closing parenthesis.
        StringBuilder sb = StringBuilderFactory.create("RecommendationData(templateUrl=", this.templateUrl, ", plays=", this.plays, ", bookmarks=");
        return PartsJoiner.join(sb, this.bookmarks, ", views=", this.views, ")");
    }
}
