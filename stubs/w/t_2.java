// Adapter for androidx.compose.animation.core.AnimationVector: b = its size, a = get(index) (both internal there).
package w;

import androidx.compose.animation.core.AnimationVector;

public final class t_2 {
    public final AnimationVector vector;

    public t_2(AnimationVector vector) {
        this.vector = vector;
    }

    public int b() {
        return vector.getSize$animation_core_release();
    }

    public float a(int index) {
        return vector.get$animation_core_release(index);
    }
}
