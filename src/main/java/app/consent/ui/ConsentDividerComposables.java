/*
 * Holds one shared a0.a_2 wrapper around the stateless DividerContentLambda singleton.
 */
package app.consent.ui;

public final class ConsentDividerComposables {
    public static final a0.a_2 DividerContent = new a0.a_2(-805241741, false, DividerContentLambda.INSTANCE);
}
