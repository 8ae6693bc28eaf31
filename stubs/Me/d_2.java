// Stand-in (the page-indicator library is not served) for its RecyclerView attacher, obfuscated as Me.d_2:
// holds the current page's offset from the list's start edge.
package Me;

public final class d_2 {
    public final int currentPageOffset;

    public d_2(int currentPageOffset) {
        this.currentPageOffset = currentPageOffset;
    }
}
