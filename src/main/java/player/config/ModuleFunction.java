/*
 * Gathers five unrelated Function1 callbacks, each closing over one captured target, with kind
 * deciding how the target is cast and what is done with the argument. The cases set a user agent
 * from a Context, gate focus on a flag, poke a slider state, wire click handlers on a card holder,
 * and fill an edit-profile screen from a profile. Every case returns Unit, and a kind that does
 * not match its target's type fails with ClassCastException.
 */
package player.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.TextView;

import app.cluster.AdClickListener;
import app.cluster.MultiActionClickListener;
import app.cluster.SearchClearClickListener;
import app.home.compose.PlayerControlsHandheldKt;
import app.info.UserAgent;
import app.profile.db.ProfileRowReader;
import app.profile.edit.EditProfileClickListener;

import avatar.AvatarDrawableFactoryKt;

import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.presentation.home.ClipboardCopyHandler;
import de.ralvarex.mediathek.tivi.presentation.profile.edit.EditProfileFragment;

import player.position.slider.PlayerPositionSliderState;

import ui.binding.CardBinding;
import ui.binding.CardContentBinding;
import ui.binding.EditProfileBinding;

import state.FlagState;

import ui.adapter.ClusterHolder;

import ui.drawing.CanvasScope;

import ui.focus.FocusConfig;

import io.ktor.client.plugins.UserAgentConfig;

public final class ModuleFunction implements Function1 {
    public final int kind;
    /**
     * The type of this target depends on kind, ranging from Context for kind 0 to
     * EditProfileFragment for the default case.
     */
    public final Object target;

    public ModuleFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.target;
                UserAgentConfig userAgentConfig = (UserAgentConfig) it;
                Intrinsics.checkNotNullParameter(userAgentConfig, "$this$install");
                // The agent string is recomputed from the context each time this block runs, and
                // it must be non-null.
                String string = UserAgent.getUserAgent(context);
                Intrinsics.checkNotNullParameter(string, "<set-?>");
                userAgentConfig.setAgent(string);
                return Unit.INSTANCE;
            case 1:
                FlagState isFullscreen = (FlagState) this.target;
                FocusConfig focusConfig = (FocusConfig) it;
                Intrinsics.checkNotNullParameter(focusConfig, "$this$focusProperties");
                // Focus is allowed exactly when readFlag reports false for the captured state.
                focusConfig.setCanFocus(!PlayerControlsHandheldKt.readFlag(isFullscreen));
                return Unit.INSTANCE;
            case 2:
                PlayerPositionSliderState state = (PlayerPositionSliderState) this.target;
                CanvasScope canvasScope = (CanvasScope) it;
                // The drawing scope is not read. The state first gets a zero delta and then its
                // drag callback runs, in that order.
                state.applyDelta(0.0f);
                state.dragCallback.invoke();
                return Unit.INSTANCE;
            case 3:
                ClipboardCopyHandler clipboardCopyHandler = (ClipboardCopyHandler) this.target;
                ClusterHolder adapterDelegateViewBinding = (ClusterHolder) it;
                Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                CardContentBinding content = ((CardBinding) adapterDelegateViewBinding.binding).content;
                content.actionButton.setOnClickListener(new MultiActionClickListener(0, clipboardCopyHandler));
                content.adButton.setOnClickListener(new AdClickListener(clipboardCopyHandler));
                content.clearButton.setOnClickListener(new SearchClearClickListener(0, clipboardCopyHandler));
                // All three listeners share the captured handler. The ProfileRowReader passed to
                // onBind carries the per-bind work.
                adapterDelegateViewBinding.onBind(new ProfileRowReader(2, adapterDelegateViewBinding));
                return Unit.INSTANCE;
            default:
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
                Profile profile = (Profile) it;
                // A null profile leaves the screen untouched.
                if (profile != null) {
                    // A non-empty profileName is kept; only an empty one is seeded from the
                    // profile. The input field always gets the profile's name, so nameText below
                    // can show a different value.
                    if (Intrinsics.areEqual(editProfileFragment.profileName, "")) {
                        editProfileFragment.profileName = profile.getName();
                    }
                    profile.getProfileIcon();
                    EditProfileBinding editProfileBinding = editProfileFragment.binding;
                    // Every binding read is checked, so a null binding throws NullPointerException
                    // at the first check.
                    Intrinsics.checkNotNull(editProfileBinding);
                    TextView editText = editProfileBinding.nameInputLayout.getEditText();
                    if (editText != null) {
                        editText.setText(profile.getName());
                    }
                    EditProfileBinding editProfileBinding2 = editProfileFragment.binding;
                    Intrinsics.checkNotNull(editProfileBinding2);
                    // The title is a formatted string resource that takes the profile name as its
                    // single argument.
                    editProfileBinding2.titleText.setText(editProfileFragment.getResources().getString(2132017563, new Object[]{profile.getName()}));
                    EditProfileBinding editProfileBinding3 = editProfileFragment.binding;
                    Intrinsics.checkNotNull(editProfileBinding3);
                    editProfileBinding3.nameText.setText(editProfileFragment.profileName);
                    EditProfileBinding editProfileBinding4 = editProfileFragment.binding;
                    Intrinsics.checkNotNull(editProfileBinding4);
                    // The avatar drawable is rebuilt from the profile's icon and mode flag. Its
                    // click listener is given the same profile and fragment.
                    editProfileBinding4.avatarImage.setImageDrawable(AvatarDrawableFactoryKt.createSelectableAvatar(editProfileFragment.requireContext(), profile.getProfileIcon(), profile.isZdfChenMode()));
                    EditProfileBinding editProfileBinding5 = editProfileFragment.binding;
                    Intrinsics.checkNotNull(editProfileBinding5);
                    editProfileBinding5.avatarButton.setOnClickListener(new EditProfileClickListener(profile, 0, editProfileFragment));
                }
                return Unit.INSTANCE;
        }
    }
}
