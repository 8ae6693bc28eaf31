/*
 * One-argument function whose action is chosen by kind, with both value and the argument cast to
 * the types that case expects. Its cases build a result from a config, settle a job when an engine
 * job finishes, show or hide a load-more button, and launch a RemoveDownload coroutine for an id.
 */
package app.room.invalidation;

import cluster.ClusterHolder;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.CompletableJob;
import coroutines.CoroutineBuildersKt;
import engine.EngineLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import ui.binding.ListScreenBinding;
import profile.offline.ProfileOfflineFragment;
import profile.offline.ProfileOfflineViewModel;
import profile.offline.RemoveDownload;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

public final class ConsumerTask implements Function1<Object, Object> {
    public final int kind;
    public final Object value;

    public ConsumerTask(int n, Object obj) {
        this.kind = n;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                ComposeHelperKt helper = (ComposeHelperKt) this.value;
                Config config = (Config) object;
                // A null config throws here, before helper is used.
                Intrinsics.checkNotNullParameter(config, "config");
                return helper.forConfig(config);
            }
            case 1: {
                CompletableJob job = (CompletableJob) this.value;
                Throwable error = (Throwable) object;
                Logger logger = EngineLog.logger;
                // A non-null error cancels job with a CancellationException whose cause is that
                // error, while a null argument means normal completion and completes job.
                if (error != null) {
                    logger.trace("Cancelling request because engine Job failed with error: " + error);
                    job.cancel(ExceptionsKt.CancellationException("Engine failed", error));
                } else {
                    logger.trace("Cancelling request because engine Job completed");
                    job.complete();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ClusterHolder holder = (ClusterHolder) this.value;
                boolean visible = (Boolean) object;
                View btnLoadMore = ((ListScreenBinding) holder.binding).btnLoadMore;
                Intrinsics.checkNotNullExpressionValue(btnLoadMore, "btnLoadMore");
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button takes no layout space.
                btnLoadMore.setVisibility(visible ? 0 : 8);
                return Unit.INSTANCE;
            }
            default: {
                ProfileOfflineFragment fragment = (ProfileOfflineFragment) this.value;
                String id = (String) object;
                Intrinsics.checkNotNullParameter(id, "id");
                // The view model is read through fragment.viewModel, and the removal runs as a
                // coroutine in its scope, so invoke returns before the removal finishes and that
                // scope's cancellation also cancels the removal.
                ProfileOfflineViewModel viewModel = (ProfileOfflineViewModel) fragment.viewModel.getValue();
                CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RemoveDownload(viewModel, id, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
