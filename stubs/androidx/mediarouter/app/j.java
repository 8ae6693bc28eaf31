// Stands for a static helper R8 merged into mediarouter's app package: a is
// LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot).
package androidx.mediarouter.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class j {
    private j() {
    }

    public static View a(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }
}
