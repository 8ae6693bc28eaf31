/*
 * Bundles three lambdas chosen by kind. Kind 0 maps a Quality to a pair of itself and its name's
 * index in a list, kind 1 calls a stored Function0, and any other kind fills the edit-profile
 * screen from loaded UserProfileParams. Kind 0's pairs suit PairSecondComparator, which orders
 * them by index, and ClientPluginFactory kind 0, which takes the Quality back out.
 */
package app.player;

import app.norvevik.model.Quality;

import avatar.AvatarDrawableFactoryKt;

import de.ralvarex.mediathek.tivi.data.profile.model.UserProfileParams;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.editprofile.ParentAreaEditProfileFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ParentAreaEditProfileBinding;
import ui.listener.ParentAreaClickListener;

public final class ParentAreaProfileBinder implements Function1 {

    /* Selects which of the bundled lambdas this instance runs. */
    public final int kind;

    /**
     * A List of quality names, a Function0, or a ParentAreaEditProfileFragment, matching kind.
     */
    public final Object target;

    public ParentAreaProfileBinder(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) this.target;
                Quality quality = (Quality) obj;
                Intrinsics.checkNotNullParameter(quality, "it");
                String qualityName = quality.quality;
                Intrinsics.checkNotNullParameter(list, "<this>");
                // Example: with list ["hd", "fhd"], a quality named "fhd" gives (quality, 1),
                // while "uhd" gives -1 and so null.
                int indexOf = list.indexOf(qualityName);
                Pair pair;
                if (indexOf == -1) {
                    pair = null;
                } else {
                    Integer index = indexOf;
                    pair = new Pair<>(quality, index);
                }
                return pair;
            }
            case 1:
                return ((Function0) this.target).invoke();
            default: {
                ParentAreaEditProfileFragment fragment = (ParentAreaEditProfileFragment) this.target;
                UserProfileParams params = (UserProfileParams) obj;
                // Null params leave the screen untouched.
                if (params != null) {
                    // lastText is set first because the title and name lines below read it back.
                    fragment.setLastText(params.getName());
                    params.getProfileIcon();
                    boolean zdfChenMode = params.isZdfChenMode();
                    // Storing the params lets the navigation observer compare their id with the
                    // active profile's.
                    fragment.getViewModel().getProfileParams().setValue(params);
                    ParentAreaEditProfileBinding binding = fragment.binding;
                    // Each binding read is null-checked, so this throws if it runs while the
                    // fragment's binding is null.
                    Intrinsics.checkNotNull(binding);
                    binding.titleText.setText(fragment.getString(2132017563, fragment.getLastText()));
                    ParentAreaEditProfileBinding binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    binding1.nameText.setText(fragment.getLastText());
                    ParentAreaEditProfileBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.avatarImage.setImageDrawable(AvatarDrawableFactoryKt.createAvatarLayers(fragment.requireContext(), params.getProfileIcon()));
                    // The button is only ever shown here; when the flag is false, its visibility
                    // is left as it was.
                    if (zdfChenMode) {
                        ParentAreaEditProfileBinding binding3 = fragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        binding3.zdfChenButton.setVisibility(0);
                        ParentAreaEditProfileBinding binding4 = fragment.binding;
                        Intrinsics.checkNotNull(binding4);
                        binding4.zdfChenButton.setOnClickListener(new ParentAreaClickListener(1, fragment));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
