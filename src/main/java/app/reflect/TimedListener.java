/*
 * Passes timed data to I2.f_2.a together with the b value of an o3.B_2 target. As a factory it
 * throws JsonIOException with the target as its message.
 */
package app.reflect;

public final class TimedListener implements ObjectFactory, k2.g_2.b_2 {
    public final Object target;

    public TimedListener(Object target) {
        this.target = target;
    }

    @Override // k2.g_2.b_2
    public void a(long j, j2.y_2 data) {
        I2.f_2.a(j, data, ((o3.B_2) this.target).b);
    }

    @Override // app.reflect.ObjectFactory
    public Object create() {
        throw new com.google.gson.JsonIOException((String) this.target);
    }
}
