// Stands for Guava's ImmutableMap (com.google.common.collect); a_2 is its Builder (b = put, a = buildOrThrow).
package o7;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

public final class v_2<K, V> extends ForwardingMap<K, V> {
    private final ImmutableMap<K, V> map;

    v_2(ImmutableMap<K, V> map) {
        this.map = map;
    }

    @Override
    protected Map<K, V> delegate() {
        return map;
    }

    public static final class a_2<K, V> {
        private final ImmutableMap.Builder<K, V> builder;

        public a_2(int expectedSize) {
            this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
        }

        public a_2<K, V> b(K key, V value) {
            builder.put(key, value);
            return this;
        }

        public v_2<K, V> a() {
            return new v_2<>(builder.buildOrThrow());
        }
    }
}
