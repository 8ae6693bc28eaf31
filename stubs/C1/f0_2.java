// Stands for androidx.core.view.ViewPropertyAnimatorCompat (core), named only as the value type of X_2.a.
package C1;

/**
 * Has no members and cannot be built, unlike the real ViewPropertyAnimatorCompat, which offers
 * alpha, translation and other animation calls.
 */
public final class f0_2 {
    private f0_2() {
    }
}
