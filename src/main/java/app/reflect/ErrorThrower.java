/*
 * A factory whose create always fails, throwing JsonIOException with the stored message, which
 * must be a String.
 */
package app.reflect;

public final class ErrorThrower implements ObjectFactory {
    public final Object message;

    public ErrorThrower(Object message) {
        this.message = message;
    }

    @Override // app.reflect.ObjectFactory
    public Object create() {
        throw new com.google.gson.JsonIOException((String) this.message);
    }
}
