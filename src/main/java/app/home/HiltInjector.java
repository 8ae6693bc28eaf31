/*
 * Injection entry point that the base fragment calls once for a ProfileFavoriteFragment.
 */
package app.home;

public interface HiltInjector {
  void inject(ProfileFavoriteFragment profileFavoriteFragment);
}
