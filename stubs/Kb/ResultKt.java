// Stands for kotlin.ResultKt (throwOnFailure as b).
package Kb;

public final class ResultKt {
    private ResultKt() {
    }

    /** throwOnFailure */
    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
