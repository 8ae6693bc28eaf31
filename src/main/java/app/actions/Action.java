/*
 * Callback contract: implementors put their work in onInvoke, which takes no arguments and returns
 * nothing.
 */
package app.actions;

public interface Action {
    public void onInvoke();

}
