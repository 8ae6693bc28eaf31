// Stands for dagger.hilt.internal.GeneratedComponent (Hilt runtime).
package V7;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
