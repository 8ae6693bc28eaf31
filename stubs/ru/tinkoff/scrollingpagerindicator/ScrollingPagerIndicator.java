// Stand-in for ScrollingPagerIndicator (ru.tinkoff.scrollingpagerindicator; not served by the registry): a view
// that follows a RecyclerView; only attachToRecyclerView and attachToPager (with a RecyclerViewAttacher) are called.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollingPagerIndicator extends View {
    public RecyclerView recyclerView;

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void attachToPager(RecyclerView pager, RecyclerViewAttacher attacher) {
        this.recyclerView = pager;
    }
}
