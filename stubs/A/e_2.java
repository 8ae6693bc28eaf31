// Stands for com.google.common.base.Preconditions (d = checkElementIndex).
package A;

import com.google.common.base.Preconditions;

public final class e_2 {
    private e_2() {
    }

    public static int d(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }
}
