/*
 * Serves as the adapter of one emoji grid page inside a swipe view. attachTo sets the grid's
 * column count and adapter, then adds the grid to the parent. Each cell shows the editor's
 * drawable for the emoji text at this page's offset, tagged with that text and wired to the shared
 * click listener.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.peldaro.baselibrary.view.SwipeView;

/**
 * One page of the small emoji panel: a grid of three rows; a click on an emoji hands its text (the view's
 * tag) to the listener.
 */
public class EmojiPageAttacher extends BaseAdapter {
    public static final int ITEM_WIDTH = DisplayUtil.dp2px(45.0f);
    public static final int ROW_HEIGHT = DisplayUtil.dp2px(30.0f);
    public static final int GRID_HEIGHT = DisplayUtil.dp2px(180.0f);
    private static final int ROWS = 3;

    private final Context context;
    private final GridView grid;
    /**
     * The page number is 1-based, so page 1 starts at emoji 0.
     */
    private final int page;
    private final int columns;
    private final View.OnClickListener listener;
    private final InputEditor editor;

    public EmojiPageAttacher(Context context, GridView grid, int page, int columns, View.OnClickListener listener) {
        this.context = context;
        this.grid = grid;
        this.page = page;
        this.columns = columns;
        this.listener = listener;
        this.editor = InputEditor.getInstance(context);
    }

    public void attachTo(SwipeView parent) {
        grid.setGravity(Gravity.CENTER);
        grid.setNumColumns(columns);
        grid.setAdapter(this);
        parent.addView(grid);
    }

    private int pageSize() {
        return columns * ROWS;
    }

    @Override
    public int getCount() {
        // With 20 columns a page holds 60 emoji. With 130 emoji, page 3 gets rest 130 - 120 = 10
        // cells, and page 4 gets max(0, -50) = 0.
        int rest = editor.getCount() - (page - 1) * pageSize();
        return Math.max(0, Math.min(pageSize(), rest));
    }

    @Override
    public Object getItem(int position) {
        return editor.getText((page - 1) * pageSize() + position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = (ImageView) convertView;
        if (view == null) {
            view = new ImageView(context);
            view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // The cell height is GRID_HEIGHT / ROWS, a third of the 180dp grid, and not
            // ROW_HEIGHT.
            view.setLayoutParams(new AbsListView.LayoutParams(ITEM_WIDTH, GRID_HEIGHT / ROWS));
            // The listener is set only on new views; recycled views keep theirs. The tag set below
            // tells the listener which emoji text was clicked.
            view.setOnClickListener(listener);
        }
        String text = (String) getItem(position);
        view.setImageDrawable(editor.getDrawable(text));
        view.setTag(text);
        return view;
    }
}
