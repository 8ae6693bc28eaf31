/*
 * Immutable settings for the next-video teaser: five nullable strings, an autoPlay flag and a
 * required cancel callback. equals, hashCode and toString each cover all seven fields, so two
 * configs built from equal values compare equal and hash alike, with the callback taking part
 * through its own equals and hashCode.
 */
package ui.nextvideo2;

import Kb.F_2;

import Yb.a_2;

import Zb.n_2;

import builders.BuilderAppender;

import hashing.HashCodes;

import strings.StringBuilderFactory;

public final class NextVideoTeaserConfig {
    public final String placeHolderImageUrl;
    public final String title;
    public final String headline;
    public final boolean autoPlay;
    public final String label;
    public final String infolineTitle;
    public final a_2<F_2> nextVideoCanceledClickListener;

    public NextVideoTeaserConfig(String placeHolderImageUrl, String title, String headline, boolean autoPlay, String label, String infolineTitle, a_2<F_2> nextVideoCanceledClickListener) {
        // Only the listener goes through n_2.f; all five strings may be null, which equals and
        // hashCode allow for.
        n_2.f(nextVideoCanceledClickListener, "nextVideoCanceledClickListener");
        this.placeHolderImageUrl = placeHolderImageUrl;
        this.title = title;
        this.headline = headline;
        this.autoPlay = autoPlay;
        this.label = label;
        this.infolineTitle = infolineTitle;
        this.nextVideoCanceledClickListener = nextVideoCanceledClickListener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails the instanceof test, so equals(null) returns false.
        if (!(obj instanceof NextVideoTeaserConfig)) {
            return false;
        }
        NextVideoTeaserConfig nextVideoTeaserConfig = (NextVideoTeaserConfig) obj;
        // Strings and the listener are compared through n_2.a and autoPlay with !=; any mismatch
        // returns false.
        if (!n_2.a(this.placeHolderImageUrl, nextVideoTeaserConfig.placeHolderImageUrl) || !n_2.a(this.title, nextVideoTeaserConfig.title) || !n_2.a(this.headline, nextVideoTeaserConfig.headline) || this.autoPlay != nextVideoTeaserConfig.autoPlay || !n_2.a(this.label, nextVideoTeaserConfig.label) || !n_2.a(this.infolineTitle, nextVideoTeaserConfig.infolineTitle) || !n_2.a(this.nextVideoCanceledClickListener, nextVideoTeaserConfig.nextVideoCanceledClickListener)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String placeHolderImageUrl = this.placeHolderImageUrl;
        // A null string adds 0, and each partial sum is multiplied by 31 before the next field is
        // added.
        int urlHash = (placeHolderImageUrl == null ? 0 : placeHolderImageUrl.hashCode()) * 31;
        String title = this.title;
        int titleHash = (urlHash + (title == null ? 0 : title.hashCode())) * 31;
        String headline = this.headline;
        // The headline step's sum times 31 goes with autoPlay to HashCodes.combine; for example,
        // null url, title and headline give 0 as its first argument.
        int autoPlayHash = HashCodes.combine((titleHash + (headline == null ? 0 : headline.hashCode())) * 31, 31, this.autoPlay);
        String label = this.label;
        int labelHash = (autoPlayHash + (label == null ? 0 : label.hashCode())) * 31;
        String infolineTitle = this.infolineTitle;
        int infolineHash = (labelHash + (infolineTitle != null ? infolineTitle.hashCode() : 0)) * 31;
        // The listener's hash is added without a final multiply and without a null guard, since
        // the constructor requires the listener.
        return this.nextVideoCanceledClickListener.hashCode() + infolineHash;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order as name=value pairs between "NextVideoTeaserConfig("
        // and ")".
        StringBuilder p = StringBuilderFactory.create("NextVideoTeaserConfig(placeHolderImageUrl=", this.placeHolderImageUrl, ", title=", this.title, ", headline=");
        p.append(this.headline);
        p.append(", autoPlay=");
        p.append(this.autoPlay);
        p.append(", label=");
        BuilderAppender.append(p, this.label, ", infolineTitle=", this.infolineTitle, ", nextVideoCanceledClickListener=");
        p.append(this.nextVideoCanceledClickListener);
        p.append(")");
        return p.toString();
    }
}
