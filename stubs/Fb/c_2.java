// Piano Analytics SDK (not served by the registry): plain stand-in that lets the code run; see README. Event: its properties and its name.
package Fb;

import java.util.Set;

public final class c_2 {
    public final Set<h_2> properties;
    public final String name;

    public c_2(Set<h_2> properties, String name) {
        this.properties = properties;
        this.name = name;
    }
}
