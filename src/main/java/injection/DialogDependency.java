package injection;

/**
 * Dependency handed to each DownloadDialogHandler when the component builds it; it carries nothing.
 */
public final class DialogDependency {
}
