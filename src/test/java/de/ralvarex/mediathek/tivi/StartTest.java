package de.ralvarex.mediathek.tivi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.navigation.NavController;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The program starts on the splash screen and, with no profile set up yet, goes on to setup. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashThenSetupWithoutProfile() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        NavController navController = controller.get().navController;
        assertEquals(R.id.splashFragment, navController.getCurrentDestination().getId());

        controller.visible();
        for (int i = 0; i < 100 && navController.getCurrentDestination().getId() == R.id.splashFragment; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(R.id.avatarSelectDest, navController.getCurrentDestination().getId());
    }
}
