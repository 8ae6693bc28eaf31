// Stands for androidx.navigation.NavArgs (navigation-common).
package w3;

public interface s_2 extends androidx.navigation.NavArgs {
}
