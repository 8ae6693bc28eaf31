/*
 * Holds one row of the A–Z list: its type, a header drawable resource, a tint color resource, a
 * title and an optional teaser. AzListAdapter chooses the holder from itemType and reads the other
 * fields when binding. equals() checks all five fields in order, and hashCode() starts from
 * itemType's hash times 31, folds in the others and adds 0 for a null teaser.
 */
package beltalor;

import E0.a0_2;

import Zb.n_2;

import de.ralvarex.mediathek.tivi.data.content.search.model.Teaser;
import de.ralvarex.mediathek.tivi.presentation.search.azlist.ItemType;

import w.P_2;

public final class AzListItem {
    public final ItemType itemType;
    public final int headerDrawable;
    public final int tintColor;
    public final String title;
    public final Teaser teaser;

    // Set bits in defaults replace the matching argument with its default value
    public AzListItem(ItemType itemType, int headerDrawable, int tintColor, String title, Teaser teaser, int defaults) {
        int resolvedHeaderDrawable = (defaults & 2) != 0 ? 0 : headerDrawable;
        int resolvedTintColor = (defaults & 4) != 0 ? 2131100540 : tintColor;
        Teaser resolvedTeaser = (defaults & 0x10) != 0 ? null : teaser;
        this.itemType = itemType;
        this.headerDrawable = resolvedHeaderDrawable;
        this.tintColor = resolvedTintColor;
        this.title = title;
        this.teaser = resolvedTeaser;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AzListItem)) {
            return false;
        }
        AzListItem other = (AzListItem) object;
        if (itemType != other.itemType) {
            return false;
        }
        if (headerDrawable != other.headerDrawable) {
            return false;
        }
        if (tintColor != other.tintColor) {
            return false;
        }
        if (!n_2.a(title, other.title)) {
            return false;
        }
        if (!n_2.a(teaser, other.teaser)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.itemType.hashCode() * 31;
        int withHeader = P_2.a(this.headerDrawable, hash, 31);
        int withTitle = a0_2.b(P_2.a(tintColor, withHeader, 31), 31, title);
        Teaser teaser = this.teaser;
        return withTitle + (teaser == null ? 0 : teaser.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AZVisualModel(itemType=");
        builder.append(itemType);
        builder.append(", headerDrawable=");
        builder.append(headerDrawable);
        builder.append(", tintColor=");
        Ec.f_2.f(builder, tintColor, ", title=", title, ", teaser=");
        return builder.append(teaser).append(")").toString();
    }
}
