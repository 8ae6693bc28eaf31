/*
 * Function1 used as an observer, whose kind picks the receiver and the meaning of its argument.
 * Kind 0 takes a Boolean and, when it is true, smooth-scrolls the answer screen's scroll view by
 * the confirm button's current y position. Any other kind maps a Resource's status onto the search
 * fragment's loading indicator and result list.
 */
package app.settings.callbacks;

import app.recommendation.Resource;

import de.ralvarex.mediathek.tivi.presentation.search.SearchFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import ui.binding.SecurityAnswerBinding;

public final class SearchStateObserver implements Function1 {
    public final int kind;
    public final Object target;

    public SearchStateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                SecurityAnswerBinding binding = (SecurityAnswerBinding) target;
                if (((Boolean) obj).booleanValue()) {
                    // Scrolls by the button's offset, not to it: a y of 612.7 is cast down to 612,
                    // and the view moves 612 px further from its current position.
                    binding.scrollView.smoothScrollBy(0, (int) binding.btnConfirm.getY());
                }
                return Unit.INSTANCE;
            default:
                SearchFragment fragment = (SearchFragment) target;
                Resource resource = (Resource) obj;
                // Branches on the enum ordinal: 0 shows results, 1 only hides loading, 2 shows
                // loading, and any other ordinal throws NoWhenBranchMatchedException, so a new
                // status without a branch fails here at runtime.
                int ordinal = resource.resourceStatus.ordinal();
                if (ordinal == 0) {
                    fragment.showLoading(false);
                    List list = (List) resource.data;
                    // A status-0 resource with null data hides loading but never calls
                    // showResults, so the list shown before stays.
                    if (list != null) {
                        fragment.showResults(list);
                    }
                } else if (ordinal == 1) {
                    fragment.showLoading(false);
                } else
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        fragment.showLoading(true);
                    }
                return Unit.INSTANCE;
        }
    }
}
