/*
 * Builds MainActivity and checks that create alone already puts the nav controller on the splash
 * screen. It then runs start, resume and visible, and steps the main looper until the splash is
 * left, expecting the age screen. startUntilSetup keeps the controller in a field so that tests
 * can drive the rest of the lifecycle.
 */
package de.ralvarex.mediathek.tivi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.di.AppComponent2;
import app.di.BaseApplication;
import de.ralvarex.mediathek.tivi.presentation.profile.create.age.AgeSelectFragment;
import de.ralvarex.mediathek.tivi.presentation.profile.create.avatar.AvatarSelectFragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The program starts on the splash screen and, with no profile set up yet, goes on to setup (its first step, the age screen). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Set by startUntilSetup; JUnit makes a new instance for each test, so nothing carries over
     * between tests.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity startUntilSetup() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).create();
        NavController navController = controller.get().navController;
        assertEquals(R.id.splashFragment, navController.getCurrentDestination().getId());

        controller.start().resume().visible();
        // At most 100 rounds of 100 ms looper time, with 20 ms real sleeps. The loop stops as soon
        // as the splash is left, and the assertion then fails for any destination but the age
        // screen.
        for (int i = 0; i < 100 && navController.getCurrentDestination().getId() == R.id.splashFragment; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(R.id.ageSelectFragment, navController.getCurrentDestination().getId());
        return controller.get();
    }

    @Test
    public void splashThenSetupWithoutProfile() throws InterruptedException {
        startUntilSetup();
    }

    @Test
    public void finishingTheActivityThrowsNothing() throws InterruptedException {
        startUntilSetup().finish();
        // Destroying clears the activity's view models, Hilt's retained component among them.
        controller.pause().stop().destroy();
        // Runs what destroy posted to the main looper, so an exception thrown there fails the
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setupScreenGetsItsViewModelFromTheGraph() throws InterruptedException {
        MainActivity activity = startUntilSetup();
        // The age screen's adult card goes on to the avatar screen.
        NavHostFragment first = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        ((AgeSelectFragment) first.getChildFragmentManager().getFragments().get(0)).binding.secondCard.performClick();
        // Half a second of looper time lets the click's navigation and fragment transaction
        // complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        activity = controller.get();
        assertEquals(R.id.avatarSelectDest, activity.navController.getCurrentDestination().getId());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        AvatarSelectFragment screen = (AvatarSelectFragment) host.getChildFragmentManager().getFragments().get(0);
        AppComponent2 root = (AppComponent2) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // assertSame passes only if the view model's repository is the very instance the
        // application component provides.
        assertSame(root.profileRepositoryProvider.get(), screen.viewModel.getValue().getProfileRepository());
    }
}
