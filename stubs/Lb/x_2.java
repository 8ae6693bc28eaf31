// Stands for kotlin.collections.EmptyList (the instance as m).
package Lb;

public final class x_2 {
    /** EmptyList.INSTANCE */
    public static final java.util.List m = kotlin.collections.CollectionsKt.emptyList();

    private x_2() {
    }
}
