// Stand-in for ScrollingPagerIndicator (ru.tinkoff.scrollingpagerindicator; not served by the registry): a view
// that follows a RecyclerView and draws one dot per item of its adapter, the current page's dot in full colour;
// only attachToRecyclerView and attachToPager (with a RecyclerViewAttacher) are called.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library view, this one reads no XML attributes: the dot size, the spacing and the two
 * grey colours are fixed, and every item gets a dot instead of a scrolling window of visible dots.
 */
public class ScrollingPagerIndicator extends View {
    public RecyclerView recyclerView;
    private int pageOffsetPx;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize = 6 * getResources().getDisplayMetrics().density;
    private final float spacing = 14 * getResources().getDisplayMetrics().density;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        attachToPager(recyclerView, new RecyclerViewAttacher(0));
    }

    /**
     * A second attach leaves the earlier list's observer and scroll listener in place, while the
     * library detaches the old pager first.
     */
    public void attachToPager(RecyclerView pager, RecyclerViewAttacher attacher) {
        this.recyclerView = pager;
        this.pageOffsetPx = Math.round(attacher.currentPageOffset * getResources().getDisplayMetrics().density);
        if (pager.getAdapter() != null) {
            pager.getAdapter().registerAdapterDataObserver(dataObserver);
        }
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                invalidate();
            }
        });
        requestLayout();
    }

    /** The number of dots: the attached list's items. */
    public int getDotCount() {
        return recyclerView == null || recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }

    /** The page whose start edge is nearest to the page offset from the list's start. */
    public int getCurrentPage() {
        int current = 0;
        int best = Integer.MAX_VALUE;
        for (int i = 0; recyclerView != null && i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int distance = Math.abs(child.getLeft() - recyclerView.getPaddingLeft() - pageOffsetPx);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && distance < best) {
                best = distance;
                current = position;
            }
        }
        return current;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(getDotCount() * spacing) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(dotSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getDotCount();
        int current = getCurrentPage();
        float start = (getWidth() - count * spacing) / 2 + spacing / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(start + i * spacing, y, dotSize / 2, paint);
        }
    }
}
