/*
 * Value object pairing a name with properties keyed by class. Because equals and hashCode both
 * cover the name and the whole properties map, it can serve as a map key.
 */
package app.descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    /**
     * Neither argument may be null, because equals, hashCode and toString dereference both fields
     * without checking.
     */
    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Uses the shared immutable empty map. By the Map equality rules, the result still equals a
     * descriptor with the same name and any other empty map.
     */
    public static FieldDescriptor of(String name) { return new FieldDescriptor(name, Collections.emptyMap()); }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) other;
        return this.name.equals(that.name) && this.properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with a multiplier of 31. For an empty map, whose hash is 0, the
        // result is 31 * name.hashCode().
        int result = name.hashCode();
        result = 31 * result + properties.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints only the property values, so two descriptors that differ only in their class keys
        // produce the same text.
        return "FieldDescriptor{" +
            "name=" + name +
            ", properties=" + properties.values() +
            "}";
    }
}
