// Stands for androidx.navigation.NavGraph's statics: a_2.a is findStartDestination (n.e its destination's id);
// t is an int the one caller reads and drops (its value is not known, 0 here).
package w3;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class J_2 {
    public static final int t = 0;
    public final J_2 n;
    public final int e;

    private J_2(NavDestination destination) {
        this.n = this;
        this.e = destination.getId();
    }

    public static final class a_2 {
        public static J_2 a(NavGraph graph) {
            return new J_2(NavGraph.findStartDestination(graph));
        }
    }
}
