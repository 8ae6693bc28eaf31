/*
 * Serves two roles through one stored object. As a menu item listener it navigates a w3.y_2 to the
 * chosen item's destination. As a factory it calls a reflective no-argument constructor and turns
 * reflection failures into RuntimeExceptions with a readable message.
 */
package app.reflect;

import android.view.MenuItem;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

import w3.O_2;

public final class ConstructorInvoker implements ObjectFactory, T6.g_2.b_2 {
    public final Object constructor;

    public ConstructorInvoker(Object constructor) {
        this.constructor = constructor;
    }

    @Override // T6.g_2.b_2
    public boolean a(MenuItem menuItem) {
        w3.y_2 navController = (w3.y_2) this.constructor;
        Zb.n_2.f(menuItem, "menuItem");
        navController.h(2131362730, true);
        B3.q_2 impl = navController.b;
        w3.G_2 destination = impl.h();
        Zb.n_2.c(destination);
        w3.J_2 graph = destination.o;
        Zb.n_2.c(graph);
        int itemId = menuItem.getItemId();
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        // Chooses one of two fixed sets of four animation values, depending on whether the graph's
        // entry for the item id is a w3.b_2.a_2.
        if (graph.s.b(itemId) instanceof w3.b_2.a_2) {
            enterAnim = 2130772013;
            exitAnim = 2130772014;
            popEnterAnim = 2130772015;
            popExitAnim = 2130772016;
        } else {
            enterAnim = 2130837538;
            exitAnim = 2130837539;
            popEnterAnim = 2130837540;
            popExitAnim = 2130837541;
        }
        int popUpTo;
        boolean saveState;
        // Bits 0x30000 of the item's order decide the pop behaviour. When both bits are clear,
        // popUpTo comes from the graph found via impl.i() and state is saved; otherwise popUpTo is
        // −1 and nothing is saved. Example: order 0x10000 masks to 0x10000, so the second branch
        // runs.
        if ((menuItem.getOrder() & 0x30000) == 0) {
            popUpTo = w3.J_2.a_2.a(impl.i()).n.e;
            saveState = true;
        } else {
            popUpTo = -1;
            saveState = false;
        }
        O_2 options = new O_2(true, true, popUpTo, false, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
        try {
            navController.d(menuItem.getItemId(), null, options);
            w3.G_2 current = impl.h();
            if (current != null) {
                C3.c_2.a(menuItem.getItemId(), current);
            }
            return true;
        } catch (IllegalArgumentException e) {
            w3.G_2.a_2.a(new B3.g_2(navController.a), menuItem.getItemId());
            Objects.toString(impl.h());
            return true;
        }
    }

    @Override // app.reflect.ObjectFactory
    public Object create() {
        Constructor constructor = (Constructor) this.constructor;
        try {
            // Constructor.newInstance treats a null argument array as zero arguments, so only a
            // no-arg constructor succeeds.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + D7.a_2.b(constructor) + "' with no args", e);
        } catch (InvocationTargetException e2) {
            // Unwraps the exception thrown inside the constructor so that callers see the real
            // cause.
            throw new RuntimeException("Failed to invoke constructor '" + D7.a_2.b(constructor) + "' with no args", e2.getCause());
        } catch (IllegalAccessException e3) {
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
        }
    }
}
