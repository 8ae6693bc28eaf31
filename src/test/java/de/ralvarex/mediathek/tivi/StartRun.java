/*
 * Runs a full cold start of MainActivity under Robolectric with native graphics, after pointing
 * the remote config and consent fetches at a local content server through the app's shared
 * preferences. It records the first navigation destination, steps the main looper until the
 * destination changes, and dumps each screen with show. show lays out an unattached window, prints
 * the visible view tree through printViews and idName, and writes a PNG under target/. An activity
 * the start asked for is then built from its recorded intent and dumped as a third screen.
 */
package de.ralvarex.mediathek.tivi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import contentserver.LocalContentServer;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the program under Robolectric as the platform does, lets the
 * first screen come up and then the next one, and prints the current destination and the visible
 * views of each; saves a screenshot of each under target/. The local content server serves the
 * remote config and the consent configuration; on a first start the consent screen follows. Run it with
 * {@code mvn -B -o test -Dtest=StartRun}; it is not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void start() throws Exception {
        // The local content server stands in for the content, config and consent servers; the
        // settings point the remote config and consent configuration fetches at it.
        LocalContentServer server = LocalContentServer.start();
        // Written before MainActivity is built, so the very first fetches already go to the local
        // server; commit writes before it returns.
        RuntimeEnvironment.getApplication().getSharedPreferences("rcm_config_store", 0).edit()
                .putString("urlConfig_remoteConfig", server.baseUrl() + "/config")
                .putString("urlConfig_consentConfig", server.baseUrl() + "/consent/configuration.json")
                .commit();
        System.out.println("== local content server: " + server.baseUrl());
        Class<? extends Activity> launcher = Class.forName("de.ralvarex.mediathek.tivi.MainActivity").asSubclass(Activity.class);
        // visible() is left out here, so the first dump catches the splash before the window is
        // attached.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher).create().start().resume();
        Activity activity = controller.get();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);

        NavDestination first = navController.getCurrentDestination();
        show(activity, first, "start-1");

        // The splash screen goes on once its video has ended.
        controller.visible();
        // Waits at most ten seconds of looper time; if the destination never changes, start-2
        // shows the splash again rather than failing.
        idle(Duration.ofSeconds(10), () -> navController.getCurrentDestination() != first);
        show(activity, navController.getCurrentDestination(), "start-2");
        System.out.println("== remote config loaded: urlConfig_base = " + RuntimeEnvironment.getApplication()
                .getSharedPreferences("rcm_config_store", 0).getString("urlConfig_base", null));

        // On a first start MainActivity asks for the consent screen; it comes up as the platform would start it.
        Intent consent = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity is null when nothing was started; an intent without a component
        // cannot be loaded by class name and is skipped.
        if (consent != null && consent.getComponent() != null) {
            Activity screen = Robolectric.buildActivity(Class.forName(consent.getComponent().getClassName()).asSubclass(Activity.class), consent).setup().get();
            // The condition never holds, so the looper always runs the full two seconds, which is
            // 20 rounds.
            idle(Duration.ofSeconds(2), () -> false);
            System.out.println("== started: " + screen.getClass().getSimpleName());
            show(screen, null, "start-3");
        }
        server.stop();
    }

    /**
     * Each round advances the looper 100 ms and counts 100 ms toward the limit, so ten seconds
     * means at most 100 rounds; done is checked first, so a condition that is already true costs
     * no round.
     */
    private static void idle(Duration limit, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long waited = 0; waited < limit.toMillis() && !done.getAsBoolean(); waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Player and loader threads run in real time.
            Thread.sleep(20);
        }
    }

    private static void show(Activity activity, NavDestination destination, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // An unattached window has width 0; measuring and laying it out at the display size gives
        // the draw a real size.
        if (root.getWidth() == 0) {
            android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        System.out.println("== destination: " + (destination == null ? "none" : destination.getDisplayName() + " " + destination.getNavigatorName()));
        printViews(root, "");
        // Math.max keeps the bitmap at least 1x1, since createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path: FileOutputStream fails unless target/ already exists under the working
        // directory.
        File png = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getPath());
    }

    private static void printViews(View view, String indent) {
        // Invisible and gone views are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printViews(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            // Ids without a resource entry, such as generated ones, throw
            // Resources.NotFoundException, so the raw number is printed instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toString(view.getId());
        }
    }
}
