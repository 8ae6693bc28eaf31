/*
 * An IllegalStateException that carries only its message; getCause always returns null.
 */
package Xa;

public final class a_2 extends IllegalStateException {
    @Override
    public final Throwable getCause() {
        return null;
    }

    public a_2(String message) {
        super(message);
    }
}
