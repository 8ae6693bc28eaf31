// Stand-in for ScrollingPagerIndicator's RecyclerViewAttacher (not served by the registry): keeps the current
// page's offset from the list's start edge.
package ru.tinkoff.scrollingpagerindicator;

/**
 * Only holds the offset; the indicator itself does the scroll tracking that the library's attacher
 * does.
 */
public class RecyclerViewAttacher {
    public final int currentPageOffset;

    public RecyclerViewAttacher(int currentPageOffset) {
        this.currentPageOffset = currentPageOffset;
    }
}
