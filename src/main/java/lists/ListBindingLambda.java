/*
 * Reacts to a Resource of teasers: only a SUCCESS status touches the views, setting the adapter's
 * dataset and showing or hiding the section's root layout.
 */
package lists;

import android.view.View;

import app.recommendation.Resource;
import app.recommendation.ResourceStatus;
import app.teaser.TeaserClusterAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.binding.ListLayoutBinding;

import java.util.List;

/**
 * Fills a recommendation section's list with the loaded teasers; the section shows only when
 * there are some. Errors and loading leave it as it is.
 */
public final class ListBindingLambda implements Function1 {
    public final int kind;
    public final ListLayoutBinding binding;

    public ListBindingLambda(int kind, ListLayoutBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        Resource resource = (Resource) o;
        if (resource.resourceStatus == ResourceStatus.SUCCESS) {
            List teasers = (List) resource.data;
            if (teasers != null && !teasers.isEmpty()) {
                ((TeaserClusterAdapter) binding.recycler.getAdapter()).setDataset(teasers);
                binding.rootLayout.setVisibility(View.VISIBLE);
            } else {
                // For example, SUCCESS with three teasers fills the list and shows the section,
                // while SUCCESS with an empty or null list hides it.
                binding.rootLayout.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
