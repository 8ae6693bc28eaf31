/*
 * Adapts two bound function references to Function1, with kind selecting the receiver type and the
 * argument type. Kind 0 takes a URL from a video detail screen. Web URLs open the in-app web view.
 * Any other URL is stored in the saved state of the nav controller's back-stack entry under
 * video_comment_url, and the screen then returns from the comment flow through VideoActions. Any
 * other kind passes a TrackOption to the PlaybackOptionsMapper receiver's applyOption, and both
 * paths return Unit.
 */
package app.videoplayer;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import actions.VideoActions;
import app.audio.PlaybackOptionsMapper;
import app.audio.TrackOption;
import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import util.UrlUtilsKt;

import java.util.HashMap;

public final class CommentUrlHandler extends FunctionReference implements Function1 {
    /**
     * Set alongside the FunctionReference metadata; invoke casts this.receiver according to kind,
     * so the receiver passed in must match it.
     */
    public final int kind;

    public CommentUrlHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        switch (kind) {
            case 0:  {
                String url = (String) obj;
                // A null URL throws here, before any navigation.
                Intrinsics.checkNotNullParameter(url, "p0");
                VideoDetailsFragment videoDetailsFragment = (VideoDetailsFragment) this.receiver;
                videoDetailsFragment.getClass();
                // Web links open in the in-app web view with its arguments: the URL, no document or external id.
                if (UrlUtilsKt.isWebUrl(url)) {
                    NavController navController = NavHostFragment.findNavController(videoDetailsFragment);
                    HashMap hashMap = new HashMap();
                    hashMap.put("url", url);
                    navController.getClass();
                    Bundle bundle = new Bundle();
                    // The key was just put, so this branch always runs, and docId and externalId
                    // are written as explicit null entries rather than left absent.
                    if (hashMap.containsKey("url")) {
                        bundle.putString("url", (String) hashMap.get("url"));
                        bundle.putString("docId", null);
                        bundle.putString("externalId", null);
                    }
                    navController.navigate(R.id.webViewFragment, bundle, null);
                } else {
                    // If no back-stack entry comes back, str is still set but nothing is stored,
                    // and returnFromComment still runs.
                    NavBackStackEntry backStackEntry = NavHostFragment.findNavController(videoDetailsFragment).b.g();
                    SavedStateHandle savedStateHandle = null;
                    if (backStackEntry != null) {
                        str = "video_comment_url";
                        savedStateHandle = backStackEntry.getSavedStateHandle();
                    } else {
                        str = "video_comment_url";
                    }
                    if (savedStateHandle != null) {
                        // Argument order is key first and value second, as this handle's set
                        // expects.
                        savedStateHandle.set(str, url);
                    }
                    // The saved-state write happens before this call, so the URL is already in the
                    // handle when the controller navigates away.
                    VideoActions.returnFromComment(NavHostFragment.findNavController(videoDetailsFragment));
                }
                return Unit.INSTANCE;
            }
            default:
                TrackOption trackOption = (TrackOption) obj;
                Intrinsics.checkNotNullParameter(trackOption, "p0");
                ((PlaybackOptionsMapper) this.receiver).applyOption(trackOption);
                return Unit.INSTANCE;
        }
    }
}
