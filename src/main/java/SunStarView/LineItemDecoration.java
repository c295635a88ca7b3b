/*
 * Draws solid divider lines for a RecyclerView. getItemOffsets reserves lineHeight pixels after
 * each item, and onDraw paints a rectangle into that gap. Both methods use the same orientation
 * test, so the space and the line always land on the same side.
 */
package SunStarView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 分割线。orientation 为 0 时在每行下方画横线，为 1 时在每列右侧画竖线。
 */
public class LineItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int orientation;
    /**
     * Line thickness in pixels. It is used both as the reserved gap and as the drawn rectangle's
     * size.
     */
    private int lineHeight;
    private Paint paint;

    public LineItemDecoration(Context context, int orientation, int lineHeight, int color) {
        this.orientation = orientation;
        this.lineHeight = lineHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation other than HORIZONTAL is treated as vertical. Every item gets the gap,
        // including the last one.
        if (orientation == HORIZONTAL) {
            // Adds lineHeight below the item; with lineHeight 2, each item is followed by 2 px of
            // empty space.
            outRect.set(0, 0, 0, lineHeight);
        } else {
            outRect.set(0, 0, lineHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        // Only attached children are visited, so lines are drawn just for items currently on
        // screen.
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == HORIZONTAL) {
                // Starts after the child's bottom margin so the line fills the gap that
                // getItemOffsets reserved and does not overlap the item.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + lineHeight, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + lineHeight,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
