/*
 * Keeps one Resources instance given at construction.
 */
package playback.seek;

import android.content.res.Resources;

public final class ResourceHolder {
    public final Resources resources;

    public ResourceHolder(Resources resources) {
        this.resources = resources;
    }
}
