/*
 * Redraws a teaser card when its holder receives payloads, then sets the card's progress bar from
 * the matching download's playback position. The payload list only has to be non-null. The card
 * content is rebound with the stored highlight flag. The adapter's downloads entry is then looked
 * up at the holder's current binding position.
 */
package app.teaser;

import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import app.cluster.TeaserBinderKt;
import app.seamless2.SeamlessPosition;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import de.ralvarex.mediathek.tivi.data.content.Teaser;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.CardItemBinding2;

public final class ClusterProgressObserver implements Function1 {
    public final DownloadAdapter adapter;
    public final AdapterDelegateViewBindingViewHolder holder;
    public final boolean highlight;

    public ClusterProgressObserver(AdapterDelegateViewBindingViewHolder holder, boolean highlight, DownloadAdapter adapter) {
        this.holder = holder;
        this.highlight = highlight;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object payloads) {
        // Only the non-null check is applied; the payload contents do not change what is drawn.
        Intrinsics.checkNotNullParameter((List) payloads, "it");
        AdapterDelegateViewBindingViewHolder clusterHolder = this.holder;
        ViewBinding binding = clusterHolder.getBinding();
        Intrinsics.checkNotNullExpressionValue(binding, "<get-binding>(...)");
        TeaserBinderKt.bindTeaserContent((CardItemBinding2) binding, (Teaser) clusterHolder.getItem(), this.highlight);
        ProgressBar progressBar = ((CardItemBinding2) clusterHolder.getBinding()).progress;
        // downloads must be set and must hold an entry for every bound position, or this lookup
        // throws.
        SeamlessPosition seamlessPosition = this.adapter.downloads.get(clusterHolder.getBindingAdapterPosition()).seamlessPosition;
        // Progress is positionMs / durationMs as a truncated percentage; for example, 90000 of
        // 3600000 ms gives 2.5, shown as 2.
        progressBar.setProgress((int) ((((float) seamlessPosition.positionMs) / ((float) seamlessPosition.durationMs)) * 100.0f));
        return Unit.INSTANCE;
    }
}
