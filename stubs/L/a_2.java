// Stands for material-icons' cache of Icons.AutoMirrored.Filled.ArrowBack (R8 name L.a_2): a = the vector once built.
package L;

public final class a_2 {
    public static vector.ImageVector a;

    private a_2() {
    }
}
