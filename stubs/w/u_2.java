// Stands for androidx.compose.animation.core.Animations (internal there): one float animation spec per vector index.
package w;

import androidx.compose.animation.core.FloatAnimationSpec;

public interface u_2 {
    FloatAnimationSpec get(int index);
}
