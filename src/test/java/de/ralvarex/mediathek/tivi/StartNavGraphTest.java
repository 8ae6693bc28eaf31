/*
 * Inflates the main navigation graph without any nav host, using a provider that holds only the
 * graph and fragment navigators the XML needs. It then checks the start destination, the splash
 * screen's fragment class, the splash screen's three actions and one graph-level action.
 */
package de.ralvarex.mediathek.tivi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The graph the main screen's nav host loads: it opens on the splash screen, which routes on. */
@RunWith(RobolectricTestRunner.class)
public class StartNavGraphTest {

    @Test
    public void graphOpensOnSplashWhoseRoutesAndTheDeepLinkLeadIntoTheGraph() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        // The container id is never used, since the graph is only inflated and nothing is
        // navigated, so android.R.id.content serves.
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
        NavGraph graph = new NavInflater(activity, provider).inflate(R.navigation.nav_graph);

        assertEquals(R.id.splashFragment, graph.getStartDestinationId());
        // findNode returns null for an unknown id, and getClassName below then throws.
        NavDestination splash = graph.findNode(R.id.splashFragment);
        assertEquals("de.ralvarex.mediathek.tivi.presentation.splash.SplashFragment",
                ((FragmentNavigator.Destination) splash).getClassName());
        // No profile yet: setup; one profile: home; more: the profile switcher.
        // Setup starts with the age (mode) screen, a new profile's (not an edit).
        assertEquals(R.id.ageSelectFragment, splash.getAction(R.id.to_setup).getDestinationId());
        // Bundle.getBoolean also returns false for a missing key, so this passes whether the
        // action sets isEdit to false or omits it.
        assertEquals(false, splash.getAction(R.id.to_setup).getDefaultArguments().getBoolean("isEdit"));
        assertEquals(R.id.bottom_menu_discover, splash.getAction(R.id.to_home).getDestinationId());
        // Only proves that the switcher target is a node of this graph, not which node it is.
        assertNotNull(graph.findNode(splash.getAction(R.id.to_profile_switcher).getDestinationId()));
        // MainActivity opens links through the action with the raw id 2131361865.
        NavAction deepLink = graph.getAction(2131361865);
        assertEquals(R.id.deeplinkFragment, deepLink.getDestinationId());
    }
}
