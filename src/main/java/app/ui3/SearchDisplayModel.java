/*
 * Immutable pairing of an optional suggested word with the list of teaser search results, compared
 * and hashed field by field.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

import de.ralvarex.mediathek.tivi.data.content.Teaser;

import java.util.List;

public final class SearchDisplayModel {

    /**
     * May be null; equals and hashCode both handle a null value.
     */
    public final String suggestedWord;

    public final List<Teaser> searchResults;

    public SearchDisplayModel(String suggestedWord, List<Teaser> searchResults) {
        this.suggestedWord = suggestedWord;
        this.searchResults = searchResults;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchDisplayModel)) {
            return false;
        }
        SearchDisplayModel searchDisplayModel = (SearchDisplayModel) obj;
        if (!Intrinsics.areEqual(this.suggestedWord, searchDisplayModel.suggestedWord)) {
            return false;
        }
        return Intrinsics.areEqual(this.searchResults, searchDisplayModel.searchResults);
    }

    public final int hashCode() {
        String str = this.suggestedWord;
        // Example: a null word contributes 0, so the hash is just searchResults.hashCode(); a
        // non-null word adds 31 times its own hash. searchResults itself must be non-null here.
        return this.searchResults.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        return "SearchDisplayModel(suggestedWord=" + this.suggestedWord + ", searchResults=" + this.searchResults + ")";
    }
}
