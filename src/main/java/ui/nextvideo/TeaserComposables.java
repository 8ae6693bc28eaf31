package ui.nextvideo;

import lambdas.ComposableLambda;

/**
 * Holds the composable slot passed to the close button, so one shared lambda instance is reused
 * across compositions.
 */
public final class TeaserComposables {

    public static final ComposableLambda closeIconSlot = new ComposableLambda(1261669617, false, CloseIconComposable.INSTANCE);
}
