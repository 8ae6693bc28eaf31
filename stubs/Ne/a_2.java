// Stands for timber.log.Timber (its Forest companion as field a: b = e(message, args), c = e(throwable), h = w(throwable, message, args)).
package Ne;

import timber.log.Timber;

public final class a_2 {
    public static final Forest a = new Forest();

    private a_2() {
    }

    public static final class Forest {
        public void b(String message, Object... args) {
            Timber.Forest.e(message, args);
        }

        public void c(Throwable t) {
            Timber.Forest.e(t);
        }

        public void h(Throwable t, String message, Object... args) {
            Timber.Forest.w(t, message, args);
        }
    }
}
