/*
 * Holds one shared a0.a_2 built at class load from ButtonLabelLambda kind 0; ElevatedCardLambda
 * uses it as the button label.
 */
package app.offlinemode;

public final class ComposableHolder {
    public static final a0.a_2 composableLambda;

    static {
        ButtonLabelLambda obj = new ButtonLabelLambda(0);
        composableLambda = new a0.a_2(-740774394, false, obj);
    }
}
