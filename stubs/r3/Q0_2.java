// Stands for media3-session's MediaSessionStub (package-private): e_2 = its SessionTask (run as f),
// I1 = handleSessionTaskWhenReady, reached by reflection.
package r3;

import androidx.media3.session.MediaSession;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class Q0_2 {
    private Q0_2() {
    }

    public interface e_2 {
        Object f(E_2 session, r_2.d_2 controller, int sequenceNumber);
    }

    public static Object I1(o_2 session, r_2.d_2 controller, int sequenceNumber, e_2 task, H0_2 onResult) {
        try {
            Class<?> stub = Class.forName("androidx.media3.session.MediaSessionStub");
            Class<?> taskType = Class.forName("androidx.media3.session.MediaSessionStub$SessionTask");
            Object realTask = Proxy.newProxyInstance(taskType.getClassLoader(), new Class<?>[]{taskType}, (proxy, method, args) ->
                    task.f(new o_2(args[0]), new r_2.d_2((MediaSession.ControllerInfo) args[1]), (Integer) args[2]));
            // The first method named handleSessionTaskWhenReady is taken whatever its parameters.
            // Any failure, including one thrown inside the library method, comes back wrapped in
            // IllegalStateException instead of as thrown.
            for (Method method : stub.getDeclaredMethods()) {
                if (method.getName().equals("handleSessionTaskWhenReady")) {
                    method.setAccessible(true);
                    return method.invoke(null, session.impl, controller.info, sequenceNumber, realTask, onResult);
                }
            }
            throw new NoSuchMethodException("handleSessionTaskWhenReady");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
