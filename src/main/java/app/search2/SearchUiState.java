/*
 * Immutable snapshot of the search screen: a mode flag, a type-ahead list, a search result
 * resource and a flag for showing the type-ahead list. Changes go through copy$default, which
 * builds a new state instead of changing this one. equals, hashCode and toString all cover the
 * four fields in the same order.
 */
package app.search2;

import Zb.n_2;

import app.recommendation.Resource;

import app.ui3.SearchDisplayModel;

import java.util.List;

public final class SearchUiState {
    public final boolean isZdfChenMode;
    public final List<String> typeAheadResult;
    public final Resource<SearchDisplayModel> searchResults;
    public final boolean showTypeAheadResults;

    public SearchUiState(boolean z, List<String> list, Resource<SearchDisplayModel> resource, boolean z2) {
        this.isZdfChenMode = z;
        this.typeAheadResult = list;
        this.searchResults = resource;
        this.showTypeAheadResults = z2;
    }

    /**
     * Each set bit in i keeps the existing field and ignores the passed one: 1 is the mode flag, 2
     * the list, 4 the resource and 8 the show flag. For example, i = 5 keeps the mode flag and the
     * resource, and takes the list and the show flag from the arguments.
     */
    public static SearchUiState copy$default(SearchUiState searchUiState, boolean z, List list, Resource resource, boolean z2, int i) {
        if ((i & 1) != 0) {
            z = searchUiState.isZdfChenMode;
        }
        List list2 = list;
        if ((i & 2) != 0) {
            list2 = searchUiState.typeAheadResult;
        }
        Resource resource2 = resource;
        if ((i & 4) != 0) {
            resource2 = searchUiState.searchResults;
        }
        if ((i & 8) != 0) {
            z2 = searchUiState.showTypeAheadResults;
        }
        // A null source throws NullPointerException here, even when i is 0 and no field was read
        // from it.
        searchUiState.getClass();
        return new SearchUiState(z, list2, resource2, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        SearchUiState searchUiState;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchUiState) || this.isZdfChenMode != (searchUiState = (SearchUiState) obj).isZdfChenMode || !n_2.a(this.typeAheadResult, searchUiState.typeAheadResult) || !n_2.a(this.searchResults, searchUiState.searchResults) || this.showTypeAheadResults != searchUiState.showTypeAheadResults) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isZdfChenMode) * 31;
        List<String> list = this.typeAheadResult;
        int i = 0;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        Resource<SearchDisplayModel> resource = this.searchResults;
        if (resource != null) {
            i = resource.hashCode();
        }
        // Worked example: false, null, null, true gives 1237*31 = 38347, then 38347*31 = 1188757,
        // then 1188757*31 + 1231 = 36852698; a null list or resource counts as 0.
        return Boolean.hashCode(this.showTypeAheadResults) + ((hashCode2 + i) * 31);
    }

    @Override
    public final String toString() {
        boolean z = this.isZdfChenMode;
        List<String> list = this.typeAheadResult;
        Resource<SearchDisplayModel> resource = this.searchResults;
        boolean z2 = this.showTypeAheadResults;
        StringBuilder sb = new StringBuilder();
        sb.append("SearchUiState(isZdfChenMode=");
        sb.append(z);
        sb.append(", typeAheadResult=");
        sb.append(list);
        sb.append(", searchResults=");
        sb.append(resource);
        sb.append(", showTypeAheadResults=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }
}
