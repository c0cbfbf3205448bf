/*
 * Builds a popup window holding a vertical, scrollable list of rows made from DropDownItem
 * entries. setItems rebuilds the rows and resizes the window. Each normal row gets an
 * ItemClickListener, which reports the selection to the OnItemSelectedListener given to the
 * constructor. viewsByItem maps each normal item to its row, so clickIndex, clickId and clickText
 * can drive the same click path from code. Only the three-argument constructor calls init and sets
 * context, which createView and setItems depend on.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * DropDown popup dialog
 *
 */
public class DropDownPopup extends PopupWindow {

    /**
     * Half the screen height, computed once when the class is initialized and shared by every
     * popup.
     */
    private static final int MAX_HEIGHT = DisplayUtil.getScreenHeight() / 2;
    public static final int WIDTH = DisplayUtil.dpToPx(220);
    private static final int ITEM_HEIGHT = DisplayUtil.dpToPx(40);
    private static final int CATEGORY_HEIGHT = DisplayUtil.dpToPx(30);
    private static final int TOP_PADDING = DisplayUtil.dpToPx(14);
    private static final int PADDING = DisplayUtil.dpToPx(8);
    private static final int ITEM_TEXT_SIZE = 20;
    private static final int CATEGORY_TEXT_SIZE = 18;
    
    /**
     * The id is matched by clickId and the text by clickText. The type picks the row kind, and the
     * tag travels to the listener untouched. createView returns null for a type other than
     * TYPE_NORMAL or TYPE_CATEGORY.
     */
    public static class DropDownItem {

        public int id;
        public String text;
        public int type;
        public Object tag;

        public static final int TYPE_NORMAL = 1;
        public static final int TYPE_CATEGORY = 5;

        public DropDownItem(int id, String text) {
            this.id = id;
            this.text = text;
            this.type = TYPE_NORMAL;
        }

        public DropDownItem(int id, String text, int type) {
            this.id = id;
            this.text = text;
            this.type = type;
        }

        public DropDownItem(int id, String text, Object tag) {
            this.id = id;
            this.text = text;
            this.type = TYPE_NORMAL;
            this.tag = tag;
        }
    }

    /**
     * The same object is also registered with setOnDismissListener in the constructor, so it hears
     * both selections and dismissals.
     */
    public interface OnItemSelectedListener extends OnDismissListener {

        public void onItemSelected(View selView, DropDownItem item);
    }

    /**
     * DropDownItem does not override equals or hashCode, so lookups match by instance and must use
     * the objects held in items. Only normal rows are put here; category items have no entry.
     */
    private final HashMap<DropDownItem, View> viewsByItem = new HashMap<>();

    private LinearLayout listLayout;
    private ArrayList<DropDownItem> items;

    OnItemSelectedListener listener;
    /**
     * Holder of the last selected row, kept and updated by ItemClickListener. setItems does not
     * reset it.
     */
    ItemHolder selectedHolder = null;
    Context context;

    public DropDownPopup(Context context) {
        super(context);
    }

    public DropDownPopup(Context context, Handler handler, OnItemSelectedListener listener) {
        super(context);
        setOnDismissListener(listener);
        this.context = context;
        this.listener = listener;
        init();
    }

    private View createView(DropDownItem item) {
        View view = null;
        switch (item.type) {
            case DropDownItem.TYPE_NORMAL: {
                view = createItemView(item);
                break;
            }

            case DropDownItem.TYPE_CATEGORY:
                view = createCategoryView(item);
                break;
        }
        return view;
    }

    /**
     * A normal row is a clickable LinearLayout with one white label. Its ItemHolder is stored as
     * the view tag.
     */
    private View createItemView(DropDownItem item) {
        LinearLayout view = new LinearLayout(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                ITEM_HEIGHT));
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setBackgroundResource(ResourceIds2.DrawableRes.sel_bg_popitem);
        view.setPadding(0, 0, DisplayUtil.dpToPx(10), 0);

        // label
        TextView label = new TextView(context);
        label.setTextSize(ITEM_TEXT_SIZE);
        label.setTextColor(0xFFFFFFFF);
        label.setPadding(DisplayUtil.dpToPx(20), 0, 0, 0);
        label.setBackgroundDrawable(null);
        view.addView(label);

        ItemHolder holder = new ItemHolder();
        holder.row = view;
        holder.label = label;
        holder.label.setText(item.text);
        view.setOnClickListener(new ItemClickListener(this, item));
        // ItemClickListener reads this tag back to recolor labels. Without it, the cast there
        // would yield null.
        view.setTag(holder);

        viewsByItem.put(item, view);

        return view;
    }

    /**
     * A category header is laid out horizontally as a short line, the label, and a line filling
     * the rest. It has no click listener and is not put in viewsByItem.
     */
    private View createCategoryView(DropDownItem item) {
        int lineHeight = DisplayUtil.dpToPx(2);

        LinearLayout view = new LinearLayout(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                CATEGORY_HEIGHT));

        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 0, DisplayUtil.dpToPx(10), 0);

        // top line
        View line = new View(context);
        line.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dpToPx(20), lineHeight));
        line.setBackgroundResource(ResourceIds2.DrawableRes.line_category);
        view.addView(line);

        // label
        TextView label = new TextView(context);
        label.setTextSize(CATEGORY_TEXT_SIZE);
        label.setTextColor(context.getResources().getColor(ResourceIds2.ColorRes.title_drop));
        label.setShadowLayer(0.6f, 0, 0.6f, Color.GRAY);
        label.setText(item.text);
        label.setPadding(DisplayUtil.dpToPx(10), 0, DisplayUtil.dpToPx(10), DisplayUtil.dpToPx(2));
        view.addView(label);

        // bottom line
        line = new View(context);
        line.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, lineHeight));
        line.setBackgroundResource(ResourceIds2.DrawableRes.line_category);
        view.addView(line);

        ItemHolder holder = new ItemHolder();
        holder.row = view;
        holder.label = label;
        holder.label.setText(item.text);

        return view;
    }

    private void updateHeight(int numItems) {
        setWidth(WIDTH);
        setHeight(computeHeight(numItems));
    }

    /**
     * Every row is counted at ITEM_HEIGHT, plus the top and bottom padding of windowLayout. For
     * example, 3 items give 3*40 + 14 + 8 = 142 dp, capped at half the screen. Past the cap, the
     * ScrollView scrolls.
     */
    private int computeHeight(int numItems) {
        int height = ITEM_HEIGHT * numItems + TOP_PADDING + PADDING;
        if (height > MAX_HEIGHT) {
            height = MAX_HEIGHT;
        }

        return height;
    }

    /**
     * Builds the view hierarchy windowLayout (list background and padding) > ScrollView >
     * listLayout. setItems later fills listLayout.
     */
    private void init() {
        listLayout = new LinearLayout(context);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        listLayout.setBackgroundDrawable(null);

        ScrollView sv = new ScrollView(context);
        sv.setVerticalScrollBarEnabled(false);
        sv.setBackgroundDrawable(null);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        sv.addView(listLayout, params);

        LinearLayout windowLayout = new LinearLayout(context);
        windowLayout.setBackgroundResource(ResourceIds2.DrawableRes.bg_poplist);
        windowLayout.setPadding(PADDING, TOP_PADDING, PADDING, PADDING);
        windowLayout.addView(sv, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        setContentView(windowLayout);
        // A fully transparent window background, so only the bg_poplist drawable of windowLayout
        // is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Old rows and map entries are dropped before rebuilding. A null list leaves no rows and sizes
     * the window to its paddings alone (22 dp). A non-null list is kept by reference.
     */
    public void setItems(ArrayList<DropDownItem> items) {
        listLayout.removeAllViews();
        viewsByItem.clear();
        if (items == null) {
            updateHeight(0);
        } else {
            this.items = items;
            updateHeight(items.size());
            for (int i = 0; i < items.size(); i++) {
                View view = createView(items.get(i));
                listLayout.addView(view);
            }
        }
    }

    /**
     * The index counts category entries too, since it indexes items directly. Out-of-range indexes
     * and a null list do nothing.
     */
    public void clickIndex(int index) {
        if (index >= 0 && items != null && items.size() > index) {
            final DropDownItem item = items.get(index);
            final View view = viewsByItem.get(item);
            view.performClick();
        }
    }

    /**
     * Only the first item with a matching id is clicked. setItems must have been given a non-null
     * list first.
     */
    public void clickId(int id) {
        for (DropDownItem item : items) {
            if (item.id == id) {
                final View view = viewsByItem.get(item);
                view.performClick();
                break;
            }
        }
    }

    /**
     * Compares with item.text.equals, so every item needs non-null text. Only the first match is
     * clicked.
     */
    public void clickText(String text) {
        for (DropDownItem item : items) {
            if (item.text.equals(text)) {
                final View view = viewsByItem.get(item);
                view.performClick();
                break;
            }
        }
    }

    /**
     * Pairs a row with its label so the selection color can be changed without searching the row's
     * children.
     */
    static final class ItemHolder {

        LinearLayout row;
        TextView label;
    }
}
