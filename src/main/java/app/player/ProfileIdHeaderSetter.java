/*
 * Bundles two lambdas chosen by kind. Kind 0 is the install block for Ktor's user-agent plugin and
 * sets the agent string from the config's Android context. Any other kind observes an Integer on
 * the edit-profile screen and, on 1, starts a ProfileCountContinuation LiveData whose values go to
 * ParentAreaNavigationHandler kind 2.
 */
package app.player;

import androidx.lifecycle.LifecycleOwner;

import io.ktor.client.plugins.UserAgentConfig;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;

import app.info.UserAgent;
import app.parentarea.ParentAreaEditProfileViewModel;
import app.parentarea.ProfileCountContinuation;

import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.editprofile.ParentAreaEditProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileIdHeaderSetter implements Function1 {

    /* Selects which of the bundled lambdas this instance runs. */
    public final int kind;
    /**
     * A PtmdClientConfig for kind 0, and a ParentAreaEditProfileFragment otherwise.
     */
    public final Object target;

    public ProfileIdHeaderSetter(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                PtmdClientConfig ptmdClientConfig = (PtmdClientConfig) this.target;
                UserAgentConfig userAgentConfig = (UserAgentConfig) obj;
                Intrinsics.checkNotNullParameter(userAgentConfig, "$this$install");
                // The agent string is computed once, at plugin install, not per request.
                String str = UserAgent.getUserAgent(ptmdClientConfig.context);
                Intrinsics.checkNotNullParameter(str, "<set-?>");
                userAgentConfig.setAgent(str);
                return Unit.INSTANCE;
            }
            default: {
                ParentAreaEditProfileFragment fragment = (ParentAreaEditProfileFragment) this.target;
                Integer num = (Integer) obj;
                // Null, or any value other than 1, does nothing.
                if (num == null || num.intValue() != 1) {
                    fragment.getClass();
                } else {
                    fragment.getMainViewModel().getVisible().setValue(Boolean.FALSE);
                    ParentAreaEditProfileViewModel viewModel = fragment.getViewModel();
                    // Each 1 that arrives builds a new LiveData and registers another observer.
                    LiveData liveData = CoroutineLiveDataKt.liveData((scope, continuation) -> new ProfileCountContinuation(viewModel).invoke((LiveDataScope) scope, continuation));
                    // Observing with the view's lifecycle owner stops delivery once the fragment's
                    // view is destroyed.
                    LifecycleOwner owner = fragment.getViewLifecycleOwner();
                    ParentAreaNavigationHandler navigationHandler = new ParentAreaNavigationHandler(2, fragment);
                    liveData.observe(owner, navigationHandler::invoke);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
