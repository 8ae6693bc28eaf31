/*
 * Lets a component supply an AgeSelectFragment's dependencies through one inject call.
 */
package profile.age;

import de.ralvarex.mediathek.tivi.presentation.profile.create.age.AgeSelectFragment;

public interface AgeSelectInjector {

    void inject(AgeSelectFragment fragment);

}
