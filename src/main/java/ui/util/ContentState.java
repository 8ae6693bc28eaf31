/*
 * Models a screen's loading, content or error state as subclasses of one abstract generic type,
 * each with value-based equals, hashCode and toString. Loading carries no data, Content2 wraps one
 * value and Error wraps one Throwable. Equality compares payloads through Intrinsics.areEqual, so
 * two null payloads count as equal and two different subclasses never do.
 */
package ui.util;

import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleTeaser;

import kotlin.jvm.internal.Intrinsics;

/**
 * Generic class describing a content state of a specific data type.
 *
 * @param <T> The data type
 */
public abstract class ContentState<T> {

    /**
     * Both constructors build identical stateless objects; the int argument of the second one is
     * ignored.
     */
    public static final class Loading<T> extends ContentState<T> {
        public Loading() {
        }

        public Loading(int i) {
        }

        /**
         * Every Loading equals every other Loading whatever its T, so hashCode must return one
         * constant to stay consistent with equals.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof Loading)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            return result;
        }

        @Override
        public String toString() {
            // Prints cachedData=null in every case, since the class holds no cached data.
            return "Loading(cachedData=" + null + ")";
        }
    }

    public static final class Content2<T> extends ContentState<T> {
        public final T value;

        /**
         * Constructs a new content instance
         *
         * @param value The content to wrap
         */
        @SuppressWarnings("unchecked")
        public Content2(final ModuleTeaser value) {
            // The cast to T is unchecked and erased at runtime, so a T that a ModuleTeaser cannot
            // be assigned to only fails with ClassCastException later, where value is used as that
            // concrete type.
            this.value = (T) value;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof Content2)) return false;
            final Content2<?> other = (Content2<?>) o;
            if (!Intrinsics.areEqual(this.value, other.value)) return false;
            return true;
        }

        /**
         * A null value hashes to 0, which matches equals treating two null values as equal.
         */
        @Override
        public int hashCode() {
            int result = value == null ? 0 : value.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Content(value=" + this.value + ")";
        }
    }

    public static final class Error<T> extends ContentState<T> {
        public final Throwable error;

        /**
         * Builds an error with a null Throwable; two such instances are equal and both hash to 0.
         */
        public Error() {
            this(null);
        }

        /**
         * Constructs a new error container
         *
         * @param error The error instance
         */
        public Error(final Throwable error) {
            this.error = error;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof Error)) return false;
            final Error<?> other = (Error<?>) o;
            if (!Intrinsics.areEqual(this.error, other.error)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = error == null ? 0 : error.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Error(error=" + this.error + ")";
        }

    }

}
