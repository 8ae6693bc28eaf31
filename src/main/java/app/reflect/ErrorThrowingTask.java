/*
 * Keeps one object that each method reads in its own way. create treats it as a String message, d
 * passes an e0_2's e value to Y, and execute runs i.f() on an N5.n_2.
 */
package app.reflect;

import o2.e0_2;

public final class ErrorThrowingTask implements ObjectFactory, P5.b_2.a_2, j2.o_2.a_2 {
    public final Object message;

    public ErrorThrowingTask(Object message) {
        this.message = message;
    }

    @Override // app.reflect.ObjectFactory
    public Object create() {
        throw new com.google.gson.JsonIOException((String) this.message);
    }

    @Override // j2.o_2.a_2
    public void d(Object obj) {
        ((g2.E_2.c_2) obj).Y(((e0_2) this.message).e);
    }

    @Override // P5.b_2.a_2
    public Object execute() {
        ((N5.n_2) this.message).i.f();
        return null;
    }
}
