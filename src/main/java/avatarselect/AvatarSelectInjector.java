/*
 * Inject hook that the base fragment calls once, with itself cast to AvatarSelectFragment.
 */
package avatarselect;

import de.ralvarex.mediathek.tivi.presentation.profile.create.avatar.AvatarSelectFragment;

public interface AvatarSelectInjector {
    void inject(AvatarSelectFragment avatarSelectFragment);
}
