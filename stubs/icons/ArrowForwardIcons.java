// Stands for material-icons' cache of Icons.AutoMirrored.Filled.ArrowForward (icons.ArrowForwardIcons): the vector once built.
package icons;

public final class ArrowForwardIcons {
    public static vector.ImageVector arrowForwardIcon;

    private ArrowForwardIcons() {
    }
}
