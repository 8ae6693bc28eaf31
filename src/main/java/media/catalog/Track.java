/*
 * Pairs a track name with its list of clips; the list is stored as passed, not copied, so callers
 * share it.
 */
package media.catalog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class Track {

    /**
     * Constant 0, assigned in the static block.
     */
    public static final int NONE;

    @NotNull
    public final String name;

    @NotNull
    public final List<Clip> clips;

    public Track(@NotNull String name, @NotNull List<Clip> clips) {

        super();

        this.name = name;
        this.clips = clips;
    }

    static {
        NONE = 0;
        Collections.unmodifiableList(new ArrayList());
    }
}
