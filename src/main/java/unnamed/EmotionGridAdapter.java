/*
 * Adapter for one page of an emotion grid. It maps the page's local positions onto a slice of a
 * shared EmojiItem list and builds each cell in code as an icon above a white label. Each icon
 * gets the shared click listener and its EmojiItem as tag. Pages are 1-based and hold columns ×
 * DEFAULT_COLUMNS items, so two rows. Nothing is displayed until attachTo sets up the GridView,
 * installs this adapter and adds the grid to the SwipeView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldaro.baselibrary.view.SwipeView;
import com.peldaro.vhealth.R;

import java.util.ArrayList;

public class EmotionGridAdapter extends BaseAdapter {
    public static final float WIDTH_RATIO = 0.8f;
    public static final float HEIGHT_RATIO = 0.7f;
    public static final int DEFAULT_COLUMNS = 2;
    public static final int ITEM_WIDTH = DisplayUtil.dp2px(74.0f);
    public static final int ITEM_HEIGHT = DisplayUtil.dp2px(80.0f);
    /**
     * Set by attachTo; nothing in this adapter reads it afterwards.
     */
    private int spacing;

    private final int columns;
    private final int page;
    private final int pageSize;
    private final int total;
    private final Context context;

    private final EmojiManager emojiManager;
    private final ArrayList<EmojiManager.EmojiItem> emotions;
    private final String pack;
    private final View.OnClickListener clickListener;
    private final GridView grid;

    public EmotionGridAdapter(Context context, GridView grid, int page, int columns, ArrayList<EmojiManager.EmojiItem> emotions, String pack, View.OnClickListener listener) {
        this.context = context;
        this.page = page;
        this.columns = columns;
        // Two rows per page, so with 4 columns a page holds 8 items.
        this.pageSize = this.columns * DEFAULT_COLUMNS;

        this.emojiManager = EmojiManager.getInstance(context);
        this.emotions = emotions;
        this.pack = pack;
        // The list size is read once here, so items added to the shared list later are not
        // counted.
        this.total = this.emotions.size();
        this.clickListener = listener;
        this.grid = grid;
    }

    public void attachTo(SwipeView parent) {
        this.grid.setGravity(Gravity.CENTER);
        this.grid.setNumColumns(this.columns);
        this.grid.setAdapter(this);
        // Splits the screen width left over by the columns into columns + 2 equal parts. At 1080
        // px with 4 items of 222 px, the padding is (1080 - 888) / 6 = 32 px.
        int padding = (DisplayUtil.getScreenWidth() - this.columns * ITEM_WIDTH) / (this.columns + 2);
        this.grid.setPadding(padding, padding, padding, padding);
        parent.addView(this.grid);
        // Grid height left after the top and bottom padding and two rows of items, divided into
        // four gaps.
        this.spacing = (EmojiPageAttacher.GRID_HEIGHT - padding * 2 - ITEM_HEIGHT * 2) / 4;
    }

    @Override
    public int getCount() {
        // A full page unless this page runs past the end of the list. With pageSize 8 and 20
        // items, page 2 shows 8 and page 3 shows 20 - 16 = 4.
        return (this.page * this.pageSize > this.total) ? this.total - (this.page - 1) * this.pageSize : this.pageSize;
    }

    public Integer toGlobalIndex(int position) {
        // Page 2 with pageSize 8 maps local position 3 to index 11 of the shared list.
        return (this.page - 1) * this.pageSize + position;

    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed global index, not the EmojiItem.
        return this.toGlobalIndex(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the local position on this page, not the global index.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        View view = convertView;
        EmotionViewHolder holder;
        if (view == null) {
            view = new LinearLayout(this.context);
            LinearLayout layout = (LinearLayout) view;
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(0, 0, 0, 0);

            ImageView imageView = new ImageView(this.context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(this.clickListener);
            // The icon fills 70% of the cell height and 80% of its width, and the label below
            // takes the rest.
            int iconHeight = (int) (ITEM_HEIGHT * HEIGHT_RATIO);
            int iconWidth = (int) (ITEM_WIDTH * WIDTH_RATIO);

            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconWidth, iconHeight);
            iconParams.gravity = Gravity.CENTER_HORIZONTAL;
            layout.addView(imageView, iconParams);

            TextView label = new TextView(this.context);
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(R.dimen.SmallestTextSize));
            label.setTextColor(Color.WHITE);
            label.setGravity(Gravity.CENTER);
            layout.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            layout.setLayoutParams(new AbsListView.LayoutParams(ITEM_WIDTH, ITEM_HEIGHT));

            holder = new EmotionViewHolder();
            holder.icon = imageView;
            holder.label = label;

            view.setTag(holder);
        } else {
            holder = (EmotionViewHolder) view.getTag();
        }

        // The shared list must be indexed globally; a local position would show page 1's items on
        // every page.
        position = toGlobalIndex(position);
        EmojiManager.EmojiItem item = this.emotions.get(position);

        // The bitmap is fetched on every bind, using the item's file name within this adapter's
        // pack, which may be null.
        holder.icon.setImageBitmap(this.emojiManager.getBitmap(item.fileName, this.pack));

        // Click listeners get the EmojiItem from the icon's tag.
        holder.icon.setTag(item);
        holder.label.setText(item.text);

        return view;
    }

    class EmotionViewHolder {
        public ImageView icon;
        public TextView label;
    }
}
