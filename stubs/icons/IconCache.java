// Stands for material-icons' cache of Icons.Filled.Close (icons.IconCache): the vector once built.
package icons;

public final class IconCache {
    public static vector.ImageVector icon;

    private IconCache() {
    }
}
