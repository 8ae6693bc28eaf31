/*
 * Opens detail screens from list items, with the case chosen by kind; kind 0 does nothing. Kind 1
 * navigates to a teaser's document id and, when the teaser has image layouts, passes the full
 * image picked for a large or regular layout. Any other kind navigates to a downloaded item's
 * video id together with its stored image path. In both cases the navigation controller is found
 * from the clicked item's view, so that view must sit inside a navigation host.
 */
package app.settings.callbacks;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.navigation.NavigationKt;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;

import kotlin.jvm.internal.Intrinsics;

import profile.offline.DownloadItem;
import profile.offline.DownloadListAdapter;

import app.home.ui.TeaserAdapter;

import ui.util.ImageUtilsKt;

public final class TeaserImageClickListener implements View.OnClickListener {
    /**
     * The teaser's view holder for kind 1, the DownloadItem otherwise.
     */
    public final Object data;
    public final int kind;
    /**
     * Teaser for kind 1, DownloadListAdapter.ItemViewHolder otherwise.
     */
    public final Object target;

    public TeaserImageClickListener(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 served an older security-question screen (SecurityQuestionSelectBinding, not
                // in the tree); the Kotlin SecurityQuestionSelectFragment sets its cards' listeners.
                break;
            case 1:
                Teaser teaser = (Teaser) target;
                TeaserAdapter.TeaserViewHolder teaserViewHolder = (TeaserAdapter.TeaserViewHolder) data;
                View itemView = teaserViewHolder.itemView;
                String str = teaser.getDocId();
                // Teasers without a document id ignore the click.
                if (str != null) {
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    NavController navController = Navigation.findNavController(itemView);
                    ImageLayouts imageLayouts = teaser.getImage();
                    // The large-layout flag is read from the item's resources, so a configuration
                    // where is_layout_large is true can get a different image; a teaser with no
                    // image layouts passes null.
                    NavigationKt.navigateToDetail(navController, str, imageLayouts != null ? ImageUtilsKt.pickFullImage(imageLayouts, itemView.getContext().getResources().getBoolean(R.bool.is_layout_large)) : null, null, 0);
                    break;
                }
                break;
            default:
                DownloadListAdapter.ItemViewHolder itemViewHolder = (DownloadListAdapter.ItemViewHolder) target;
                DownloadItem downloadItem = (DownloadItem) data;
                View itemView2 = itemViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
                // The stored image path is passed directly, so downloaded items need no image
                // layout lookup.
                NavigationKt.navigateToDetail(Navigation.findNavController(itemView2), downloadItem.videoId, downloadItem.imagePath, null, 0);
                break;
        }
    }
}
