// Piano Analytics SDK (not served by the registry): plain stand-in that lets the code run; see README. Event: its properties and its name; builder(name) is its Builder.
package Fb;

import java.util.Set;

public final class c_2 {
    public final Set<h_2> properties;
    public final String name;

    public c_2(Set<h_2> properties, String name) {
        this.properties = properties;
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name);
        for (h_2 property : properties) {
            text.append(' ').append(property.name).append('=').append(property.value);
        }
        return text.toString();
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public static final class Builder {
        private final String name;
        private final Set<h_2> properties = new java.util.LinkedHashSet<>();

        Builder(String name) {
            this.name = name;
        }

        public Builder properties(Set<? extends h_2> properties) {
            this.properties.addAll(properties);
            return this;
        }

        public c_2 build() {
            return new c_2(properties, name);
        }
    }
}
