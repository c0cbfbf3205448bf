package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    private int spacing;

    /**
     * RecyclerView 边距
     * @param spacing 尺寸
     */
    public SpacingItemDecoration2(int spacing) {
        // This is in pixels and is used for both the right edge and the leading left edge.
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Top and bottom offsets are left untouched.
        outRect.right = spacing;

        // Add left margin only for the first item to avoid double space between items
        if (parent.c(view) == 0) {
            outRect.left = spacing;
        }
    }
}
