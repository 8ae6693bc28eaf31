/*
 * Click listener whose kind chooses among three actions on list items. Kind 0 does nothing. Kind 1
 * opens the detail screen for a teaser's document id, using the navigation controller found from
 * the view holder's item view. Any other kind passes a download item's video id to the download
 * list adapter's delete callback.
 */
package app.settings.callbacks;

import android.view.View;

import androidx.navigation.Navigation;

import app.navigation.NavigationKt;

import de.ralvarex.mediathek.tivi.data.content.Teaser;

import kotlin.jvm.internal.Intrinsics;

import profile.offline.DeleteIconCallback;
import profile.offline.DownloadItem;
import profile.offline.DownloadListAdapter;

import app.home.ui.TeaserAdapter;

public final class TeaserClickListener implements View.OnClickListener {
    public final Object data;
    public final int kind;
    public final Object target;

    /**
     * For kind 1 target is the Teaser and data its view holder; otherwise target is the adapter
     * and data the DownloadItem.
     */
    public TeaserClickListener(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        Object target = this.target;
        switch (i) {
            case 0:
                // Kind 0 served an older security-question screen (SecurityQuestionSelectBinding, not
                // in the tree); the Kotlin SecurityQuestionSelectFragment sets its cards' listeners.
                break;
            case 1:
                Teaser teaser = (Teaser) target;
                TeaserAdapter.TeaserViewHolder teaserViewHolder = (TeaserAdapter.TeaserViewHolder) data;
                String str = teaser.getDocId();
                // A teaser without a document id ignores the click instead of navigating.
                if (str != null) {
                    View itemView = teaserViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    // Only the id is passed: the two optional arguments are null and the int is 0.
                    NavigationKt.navigateToDetail(Navigation.findNavController(itemView), str, null, null, 0);
                    break;
                }
                break;
            default:
                DownloadListAdapter downloadListAdapter = (DownloadListAdapter) target;
                DownloadItem downloadItem = (DownloadItem) this.data;
                DeleteIconCallback deleteIconCallback = downloadListAdapter.onDeleteIconClick;
                // The callback is assigned after construction, so a click before assignment throws
                // UninitializedPropertyAccessException naming onDeleteIconClick.
                if (deleteIconCallback != null) {
                    deleteIconCallback.invoke(downloadItem.videoId);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onDeleteIconClick");
                    throw null;
                }
        }
    }
}
