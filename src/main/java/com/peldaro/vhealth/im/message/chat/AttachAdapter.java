/*
 * Feeds one page of the chat attachment grid. The full item list is cut into pages of eight, and
 * the constructor copies out the slice for its page. getView builds an AttachTile for each slot. A
 * tile shows an icon, a white label and a badge on its top-right corner, and is tagged with its
 * item so the shared click listener can tell which was tapped.
 */
package com.peldaro.vhealth.im.message.chat;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.VHApplication;

import java.util.ArrayList;

import unnamed.ChatExpressPanel;
import unnamed.SettingKeys;
import unnamed.DisplayUtil;

public class AttachAdapter extends BaseAdapter {

    public static final int SPACING_SMALL = 4;
    public static final int SPACING_TINY = 2;
    /**
     * Page size, used both to slice items in the constructor and to count slots in getCount.
     */
    public static final int ITEMS_PER_PAGE = 8;
    /**
     * Converted from 2 dp once, when the class loads.
     */
    private static final int ICON_PADDING = DisplayUtil.dp(2.0F);
    private final Context context;
    private final View.OnClickListener clickListener;
    private final ArrayList<AttachItem> items;
    private final ArrayList<AttachItem> pageItems;
    private final int page;

    /**
     * The purge argument is not used. The full list is kept for getCount.
     */
    public AttachAdapter(Context context, View.OnClickListener listener, int page, ArrayList<AttachItem> items, boolean purge) {
        this.items = items;

        pageItems = new ArrayList<AttachItem>();
        for (int i = 0; i < ITEMS_PER_PAGE; ++i) {
            // Takes global indices page*8 to page*8+7, skipping any beyond the list. With 11 items
            // and page 1 this copies indices 8, 9 and 10.
            if (page * ITEMS_PER_PAGE + i < items.size()) {
                pageItems.add(items.get(page * ITEMS_PER_PAGE + i));
            }
        }

        this.page = page;

        this.context = context;
        this.clickListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Builds a new tile on each call and does not reuse convertView. The position must fall
        // inside pageItems.
        AttachTile tile = new AttachTile(context);
        tile.bind(pageItems.get(position), clickListener);

        return tile;
    }

    @Override
    public int getCount() {
        // For a partial last page it returns what remains. With 11 items and page 1, 16 > 11, so
        // it returns 11 - 8 = 3. A full page returns 8.
        int itemSize = items.size();
        if ((page+1) * ITEMS_PER_PAGE > itemSize) {
            int remain = itemSize - (ITEMS_PER_PAGE * page);
            return remain;
        }

        return ITEMS_PER_PAGE;
    }

    @Override
    public Object getItem(int location) {
        // Returns the global index as an Integer, not the AttachItem. Page 2, location 3 gives 19.
        return page * ITEMS_PER_PAGE + location;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    /**
     * A centred tile: a vertical box with the icon above the label, plus a badge image pinned to
     * the box's top-right corner.
     */
    public static class AttachTile extends RelativeLayout {
        private final TextView label;
        private final ImageView icon;
        private final ImageView badge;

        public AttachTile(Context context) {
            super(context);
            setGravity(Gravity.CENTER);

            LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setGravity(Gravity.CENTER_HORIZONTAL);
            container.setDuplicateParentStateEnabled(true);

            // Pads the top by a quarter of the badge height and the right by a quarter of its
            // width. This is read from the new_icon drawable twice, so the badge overlaps the
            // box's corner without covering the whole icon.
            container.setPadding(0,
                    VHApplication.getInstance().getResources().getDrawable(R.drawable.new_icon).getIntrinsicHeight()/4,
                    VHApplication.getInstance().getResources().getDrawable(R.drawable.new_icon).getIntrinsicWidth()/4,
                    0
            );

            // Makes the icon a square of ChatExpressPanel.ICON_SIZE.
            LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(ChatExpressPanel.ICON_SIZE, ChatExpressPanel.ICON_SIZE);

            icon = new ImageView(context);
            icon.setPadding(ICON_PADDING, ICON_PADDING, ICON_PADDING, ICON_PADDING);
            icon.setDuplicateParentStateEnabled(true);
            container.addView(icon, iconLp);

            label = new TextView(context);
            label.setTextColor(Color.WHITE);
            label.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams labelLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            labelLp.setMargins(0, 0, 0, ChatExpressPanel.PADDING);
            container.addView(label, labelLp);

            // The id lets the badge's ALIGN_RIGHT and ALIGN_TOP rules below point at this box.
            container.setId(R.id.chat_attach);
            addView(container);

            badge = new ImageView(context);
            badge.setImageResource(R.drawable.new_icon);

            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            p.addRule(ALIGN_RIGHT, R.id.chat_attach);
            p.addRule(ALIGN_TOP, R.id.chat_attach);
            addView(badge, p);
        }

        /**
         * Called once per tile from getView. The badge is hidden when SettingKeys.shouldShow
         * returns true for the label text, and shown otherwise.
         */
        public void bind(AttachItem item, View.OnClickListener listener) {
            icon.setImageResource(item.iconRes);
            label.setText(item.text);

            if (SettingKeys.shouldShow(item.text)) {
                badge.setVisibility(GONE);
            } else {
                badge.setVisibility(VISIBLE);
            }

            setOnClickListener(listener);
            // Stores the item as the tag, so the listener can read it back with getTag on the
            // clicked view.
            setTag(item);
        }

        public void hideBadge() {
            badge.setVisibility(GONE);
        }
    }

    /**
     * One attachment entry: a type, a drawable resource for the icon and the label text. iconRes
     * is package-private and is read only by AttachTile.bind.
     */
    public static class AttachItem {

        public int type;
        int iconRes;
        public String text;

        public AttachItem(int type, int iconRes, String text) {
            this.type = type;
            this.iconRes = iconRes;
            this.text = text;
        }
    }
}
