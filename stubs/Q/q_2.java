// Stands for material3's SheetBottomTokens (R8 name Q.q_2, made static by R8): a = DockedModalContainerElevation
// (ElevationTokens.Level1, 1 dp), read by the dialog sheet and dropped.
package Q;

public final class q_2 {
    public static final float a = 1.0f;

    private q_2() {
    }
}
