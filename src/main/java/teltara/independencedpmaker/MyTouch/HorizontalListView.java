/*
 * A minimal adapter view. onLayout asks the adapter once for every item, with no recycling, and
 * lines the items up from x = 0 at their measured widths. A GestureDetector fed every touch turns
 * drags into clamped scrolling and taps into performItemClick. The children stay until setAdapter
 * clears them, so new data only shows after setAdapter is called again.
 */
package teltara.independencedpmaker.MyTouch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays out every view of its adapter in one row, scrolls sideways when dragged and reports a tap
 * on an item to the item click listener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    public ListAdapter adapter;
    public GestureDetector detector;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                int last = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getRight();
                // dx is positive when the finger moves left, which scrolls the content right. The
                // result is clamped to the range 0 to content width minus view width: 900 px of
                // items in a 400 px view scroll from 0 to 500, and content narrower than the view
                // stays at 0.
                scrollTo(Math.max(0, Math.min(getScrollX() + (int) dx, last - getWidth())), 0);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Adding the scroll puts x in content coordinates. A tap to the right of the last
                // child matches nothing and returns false.
                int x = (int) e.getX() + getScrollX();
                // Children sit side by side from x = 0, so the first one ending after x is tapped.
                for (int i = 0; i < getChildCount(); i++) {
                    if (x < getChildAt(i).getRight()) {
                        return performItemClick(getChildAt(i), i, adapter.getItemId(i));
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        removeAllViewsInLayout();
        scrollTo(0, 0);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layouts after the first keep the existing children; setAdapter removes them so that the
        // next layout rebuilds them.
        if (adapter == null || getChildCount() > 0) {
            return;
        }
        int x = 0;
        int height = MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY);
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            addViewInLayout(child, -1, params != null ? params : generateDefaultLayoutParams(), true);
            // The height is forced to the view's own, while the width is left unspecified so that
            // each item takes its own width.
            measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), height);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Returns true every time so that the detector also sees the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }
}
