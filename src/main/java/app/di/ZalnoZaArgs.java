/*
 * Navigation action for the global ZalnoZa graph route, carrying a required series id, a
 * search-parameter string and a result count. The constructor rejects a null series id and fills a
 * name-keyed map. c() copies each present key into a Bundle. equals, hashCode and toString read
 * the same map through the getters.
 */
package app.di;

import android.os.Bundle;

import de.ralvarex.mediathek.tivi.R;

import java.util.HashMap;

import w3.I_2;

public final class ZalnoZaArgs implements I_2 {
    /**
     * Public and keyed by argument name. The getters cast its entries, so a value of the wrong
     * type put here fails with ClassCastException when it is read.
     */
    public final HashMap arguments = new HashMap();

    public ZalnoZaArgs(String seriesId, int searchResultsCount, String searchParams) {
        // Only seriesId is checked. searchParams may be null and is stored as null.
        if (seriesId == null) {
            throw new IllegalArgumentException("Argument \"seriesId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("seriesId", seriesId);
        this.arguments.put("searchParams", searchParams);
        this.arguments.put("searchResultsCount", Integer.valueOf(searchResultsCount));
    }

    @Override
    public final int a() {
        return R.id.action_global_goToZalnoZaGraph;
    }

    public String getSearchParams() {
        return (String) this.arguments.get("searchParams");
    }

    @Override
    public final Bundle c() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("seriesId")) {
            bundle.putString("seriesId", (String) this.arguments.get("seriesId"));
        }
        if (this.arguments.containsKey("searchParams")) {
            // putString keeps a null searchParams as a null entry instead of leaving the key out.
            bundle.putString("searchParams", (String) this.arguments.get("searchParams"));
        }
        if (this.arguments.containsKey("searchResultsCount")) {
            bundle.putInt("searchResultsCount", ((Integer) this.arguments.get("searchResultsCount")).intValue());
        }
        return bundle;
    }

    public int getSearchResultsCount() {
        return ((Integer) this.arguments.get("searchResultsCount")).intValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ZalnoZaArgs.class != obj.getClass()) {
            return false;
        }
        ZalnoZaArgs zalnoZaArgs = (ZalnoZaArgs) obj;
        // Each string field is first checked for key presence on both sides, then compared
        // null-safely.
        if (this.arguments.containsKey("seriesId") != zalnoZaArgs.arguments.containsKey("seriesId")) {
            return false;
        }
        if (getSeriesId() != null) {
            if (!getSeriesId().equals(zalnoZaArgs.getSeriesId())) {
                return false;
            }
        } else if (zalnoZaArgs.getSeriesId() != null) {
            return false;
        }
        if (this.arguments.containsKey("searchParams") != zalnoZaArgs.arguments.containsKey("searchParams")) {
            return false;
        }
        if (getSearchParams() != null) {
            if (!getSearchParams().equals(zalnoZaArgs.getSearchParams())) {
                return false;
            }
        } else if (zalnoZaArgs.getSearchParams() != null) {
            return false;
        }
        // The count is compared last. It needs the key present on both sides and an equal value.
        return this.arguments.containsKey("searchResultsCount") == zalnoZaArgs.arguments.containsKey("searchResultsCount") && getSearchResultsCount() == zalnoZaArgs.getSearchResultsCount();
    }

    public int hashCode() {
        // Example: seriesId "a" (hash 97), null searchParams and count 2 give ((97+31)*31+0)*31+2
        // = 123010, then 123010*31 = 3813310, plus the action id.
        return ((((((getSeriesId() != null ? getSeriesId().hashCode() : 0) + 31) * 31) + (getSearchParams() != null ? getSearchParams().hashCode() : 0)) * 31) + getSearchResultsCount()) * 31 + a();
    }

    public String toString() {
        return "ActionGlobalGoToZalnoZaGraph(actionId=" + a() + "){seriesId=" + getSeriesId() + ", searchParams=" + getSearchParams() + ", searchResultsCount=" + getSearchResultsCount() + "}";
    }

    public String getSeriesId() {
        return (String) this.arguments.get("seriesId");
    }
}
