/*
 * Bundles three lambdas chosen by kind, each reading its own type out of target. Kind 0 is the
 * install block of the Accept-header client plugin, and kind 1 shows or hides a loading view from
 * a Boolean. Any other kind navigates the edit-profile screen based on an Integer from a
 * ProfileCountContinuation LiveData. ProfileIdHeaderSetter creates that last kind as the
 * LiveData's observer.
 */
package app.player;

import A3.c_2;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.data.profile.model.UserProfileParams;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.editprofile.ParentAreaEditProfileFragment;

import io.ktor.client.HttpClient;
import io.ktor.util.pipeline.Pipeline;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class ParentAreaNavigationHandler implements Function1 {

    /* Selects which of the bundled lambdas this instance runs. */
    public final int kind;
    /**
     * Its type depends on kind: a PtmdClientConfig, a View, or a ParentAreaEditProfileFragment; a
     * mismatch fails the cast in invoke.
     */
    public final Object target;

    public ParentAreaNavigationHandler(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                PtmdClientConfig ptmdClientConfig = (PtmdClientConfig) this.target;
                HttpClient httpClient = (HttpClient) obj;
                Intrinsics.checkNotNullParameter(httpClient, "$this$install");
                Pipeline pipeline = httpClient.getRequestPipeline();
                // This instance's null continuation is not run, because the pipeline calls invoke
                // on it, which makes a fresh copy per request.
                AcceptHeaderInterceptor acceptHeaderInterceptor = new AcceptHeaderInterceptor(ptmdClientConfig, null);
                pipeline.intercept(io.ktor.client.request.HttpRequestPipeline.Phases.getBefore(), acceptHeaderInterceptor);
                return Unit.INSTANCE;
            }
            case 1: {
                // The loading view of a list screen (its binding class is not in the tree).
                android.view.View loadingView = (android.view.View) this.target;
                boolean booleanValue = (Boolean) obj;
                // 0 is View.VISIBLE and 8 is View.GONE, so hiding also frees the view's space; a
                // null Boolean fails when unboxed.
                loadingView.setVisibility(booleanValue ? 0 : 8);
                return Unit.INSTANCE;
            }
            default: {
                ParentAreaEditProfileFragment fragment = (ParentAreaEditProfileFragment) this.target;
                Integer num = (Integer) obj;
                // A null or non-zero value goes to the profile check; only exactly 0 takes the
                // else branch.
                if (num == null || num.intValue() != 0) {
                    Profile profile = fragment.getViewModel().getActiveProfile().getValue();
                    Long valueOf = profile != null ? Long.valueOf(profile.getId()) : null;
                    UserProfileParams userProfileParams = fragment.getViewModel().getProfileParams().getValue();
                    // areEqual treats two nulls as equal, so with no active profile and no params
                    // loaded it navigates as on a match. For example, active id 7 with params id 7
                    // navigates, while params id 9 calls g() instead.
                    if (Intrinsics.areEqual(valueOf, userProfileParams != null ? Long.valueOf(userProfileParams.getId()) : null)) {
                        fragment.getMainViewModel().getVisible().setValue(Boolean.FALSE);
                        NavController navController = c_2.g(fragment).controller;
                        Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        navController.navigate(2131361881, bundle, null);
                    } else {
                        c_2.g(fragment).g();
                    }
                } else {
                    fragment.getClass();
                    NavController navController = c_2.g(fragment).controller;
                    Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    navController.navigate(2131361897, bundle, null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
