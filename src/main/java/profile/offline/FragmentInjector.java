/*
 * Injection entry point that fills in a ProfileOfflineFragment's dependencies; HiltFragment casts
 * its generated component to this type.
 */
package profile.offline;

public interface FragmentInjector {
    void inject(ProfileOfflineFragment profileOfflineFragment);
}
