// Stand-in (the page-indicator library is not served) for its indicator view: one dot per list item,
// the dot of the first visible item filled. b(list, attacher) attaches it to a RecyclerView.
package Me;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int dotCount;
    public int currentPage;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b(RecyclerView list, d_2 attacher) {
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                update(recyclerView);
            }
        });
        list.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> update(list));
    }

    private void update(RecyclerView list) {
        dotCount = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        currentPage = manager instanceof LinearLayoutManager ? Math.max(0, ((LinearLayoutManager) manager).findFirstVisibleItemPosition()) : 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        for (int i = 0; i < dotCount; i++) {
            paint.setAlpha(i == currentPage ? 255 : 90);
            canvas.drawCircle(radius * 2 + i * radius * 4, getHeight() / 2f, radius, paint);
        }
    }
}
