/*
 * Builds a bottom-anchored action-sheet dialog with an optional title header, an optional
 * highlighted first item, a list of normal items and an optional cancel button. The static
 * createDialog methods construct the dialog and set the window gravity to bottom; onCreate then
 * inflates the layout and builds the row list and adapter. MenuAdapter inflates one row per item,
 * and each row's ItemHolder turns a tap into an index through resolveIndex before calling the
 * shared OnClickListener, while the cancel button reports RESULT_CANCEL through
 * CallDialogCancelListener. The title header is added lazily by showTitle, which runs both from
 * onCreate and after every show.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类似于ActionSheet的 {@link Dialog}，可通过createDialog快捷创建
 */
public class CallDialogBuilder extends Dialog {
    /**
     * Row kinds; the values double as adapter view types, so they must stay within 0..2 to match
     * getViewTypeCount.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_SPECIAL = 1;
    private static final int TYPE_CANCEL = 2;

    /**
     * Negative codes passed to the listener instead of a list index, so they cannot collide with a
     * normal item's index, which starts at 0.
     */
    public static final int RESULT_CANCEL = -1;
    public static final int RESULT_DESTRUCTIVE = -2;

    private String title;
    private final String cancelText;
    private final String firstItemText;
    private final List<String> items;

    /**
     * Package-visible so CallDialogCancelListener can report the cancel tap through the same
     * listener; when it is null, taps call nothing.
     */
    final OnClickListener itemListener;
    /**
     * Stored only for callers to read back through getIndexOffset; resolveIndex does not apply it.
     * The constructors and createDialog overloads without this parameter pass -9999.
     */
    private final int indexOffset;

    private ListView contentList;
    private MenuAdapter adapter;

    private TextView titleView;

    private TextView cancelView;

    public Object tag;

    public CallDialogBuilder(Context context, int theme,
                             String title, String cancelText,
                             String firstItemText,
                             List<String> otherItems,
                             OnClickListener itemListener) {
        this(context, theme, title, cancelText, firstItemText, otherItems, itemListener, -9999);
    }

    public CallDialogBuilder(Context context, int theme,
                             String title, String cancelText,
                             String firstItemText,
                             String[] otherItems,
                             OnClickListener itemListener) {
        // Arrays.asList wraps the array as a fixed-size list backed by it, so the same list code
        // in onCreate serves both overloads.
        this(context, theme, title, cancelText, firstItemText, Arrays.asList(otherItems), itemListener, -9999);
    }

    public CallDialogBuilder(Context context, int theme,
                             String title, String cancelText,
                             String firstItemText,
                             List<String> otherItems,
                             OnClickListener itemListener,
                             int indexOffset) {
        super(context, theme);
        this.title = title;
        this.cancelText = cancelText;
        this.firstItemText = firstItemText;
        this.items = otherItems;
        this.itemListener = itemListener;
        this.indexOffset = indexOffset;
    }

    public int getIndexOffset() {
        return indexOffset;
    }

    /**
     * Only stores the text; it reaches the header on the next showTitle call, that is the next
     * show or onCreate, not immediately.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void show() {
        // On first display super.show() runs onCreate, so contentList exists before showTitle adds
        // or updates the header.
        super.show();
        showTitle();
    }

    private void showTitle() {
        // A null or empty title adds no header; once a header exists, a later empty title leaves
        // its text unchanged.
        if (!TextUtils.isEmpty(title)) {
            // The header view is created once and reused, so repeated shows update its text
            // instead of stacking another header.
            if (titleView == null) {
                View root = getLayoutInflater().inflate(R2.Layout2.alert_dialog_menu_list_layout_title, null);
                titleView = (TextView) root.findViewById(R2.Id.popup_text);
                contentList.addHeaderView(root);
            }
            titleView.setText(title);
        }
    }

    private void setupCancelButton() {
        if (cancelView == null) {
            cancelView = (TextView) findViewById(R2.Id.actoin_sheet_cancel);
        }
        // Null or empty cancelText hides the button with GONE so it takes no space; otherwise it
        // gets a listener that reports RESULT_CANCEL.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setOnClickListener(new CallDialogCancelListener(this));
            cancelView.setText(cancelText);
            cancelView.setVisibility(View.VISIBLE);
        } else {
            cancelView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.Layout2.alert_dialog_menu_layout);

        contentList = (ListView) findViewById(R2.Id.content_list);
        Resources r = getContext().getResources();
        Drawable divLine = r.getDrawable(R2.Drawable2.listview_divider);
        contentList.setDivider(divLine);
        int height = r.getDimensionPixelOffset(R2.Dimen.common_divider_line_size);
        contentList.setDividerHeight(height);

        // The title header is added here, before setAdapter below, so the ListView already has its
        // header when the adapter is attached.
        showTitle();
        setupCancelButton();
        List<MenuItem> menus = new ArrayList<>(5);
        // A non-null firstItemText, even an empty one, becomes the special row at position 0;
        // normal items follow in list order.
        if (firstItemText != null) {
            menus.add(new MenuItem(TYPE_SPECIAL, firstItemText));
        }
        if (items != null) {
            for (String item : items) {
                menus.add(new MenuItem(TYPE_NORMAL, item));
            }
        }
        adapter = new MenuAdapter(getContext(), menus);
        contentList.setAdapter(adapter);
    }

    /**
     * Maps an adapter position to the index reported to the listener. Example: firstItemText
     * "Delete" with items [A, B] gives rows Delete, A, B at positions 0, 1, 2; tapping B yields 2
     * - 1 = 1 and tapping Delete yields RESULT_DESTRUCTIVE. Without a first item, positions pass
     * through unchanged. The position comes from the adapter, so the title header does not shift
     * it.
     */
    private int resolveIndex(MenuItem item, int position) {
        int index = position;
        // 判断是否是取消或者删除按钮
        if (item.type == TYPE_CANCEL) {
            index = RESULT_CANCEL;
        } else if (item.type == TYPE_SPECIAL) {
            index = RESULT_DESTRUCTIVE;
        } else {
            if (firstItemText != null) {
                // 如果有特殊条目,需要补齐索引差
                index = position - 1;
            }
        }
        return index;
    }

    /**
     * 创建一个对话框
     *
     * @param context         context
     * @param title           标题
     * @param cancelText      取消文字
     * @param firstItemText   第一个(删除等)
     * @param otherItems      其它条目
     * @param itemListener    点击事件
     * @param indexOffset     偏移量，可通过getIndexOffset()获取
     * @return 返回一个对话框
     */
    public static Dialog createDialog(Context context, String title,
                                      String cancelText, String firstItemText,
                                      List<String> otherItems,
                                      OnClickListener itemListener,
                                      int indexOffset) {
        // Gravity is set on the window attributes before the dialog is shown, anchoring the sheet
        // to the bottom of the screen.
        final CallDialogBuilder dialog = new CallDialogBuilder(context, R2.Style.ActionDialog,
                title, cancelText, firstItemText, otherItems, itemListener, indexOffset);
        WindowManager.LayoutParams lay = dialog.getWindow().getAttributes();
        lay.gravity = Gravity.BOTTOM;

        return dialog;
    }

    /**
     * 创建一个对话框
     *
     * @param context         context
     * @param title           标题
     * @param cancelText      取消文字
     * @param firstItemText   第一个(删除等)
     * @param otherItems      其它条目
     * @param itemListener    点击事件
     * @return 返回一个对话框
     */
    public static Dialog createDialog(Context context, String title,
                                      String cancelText, String firstItemText,
                                      List<String> otherItems,
                                      OnClickListener itemListener) {
        return createDialog(context, title, cancelText, firstItemText, otherItems, itemListener, -9999);
    }

    /**
     * 创建一个对话框
     *
     * @param context         context
     * @param title           标题
     * @param cancelText      取消文字
     * @param firstItemText   第一个(删除等)
     * @param otherItems      其它条目
     * @param itemListener    点击事件
     * @return 返回一个对话框
     */
    public static Dialog createDialog(Context context, String title,
                                      String cancelText, String firstItemText,
                                      String[] otherItems,
                                      OnClickListener itemListener) {
        // Same as the list variant, but through the constructor that fixes indexOffset at -9999.
        final CallDialogBuilder dialog = new CallDialogBuilder(context, R2.Style.ActionDialog,
                title, cancelText, firstItemText, otherItems, itemListener);
        WindowManager.LayoutParams lay = dialog.getWindow().getAttributes();
        lay.gravity = Gravity.BOTTOM;

        return dialog;
    }

    class MenuAdapter extends ArrayAdapter<MenuItem> {
        private LayoutInflater inflater;

        public MenuAdapter(Context context, List<MenuItem> objects) {
            super(context, 0, objects);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getViewTypeCount() {
            // One view type per row-kind constant; getItemViewType returns the constant itself,
            // which is why the constants must stay below this count.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            MenuItem item = (MenuItem) getItem(position);
            return item.type;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            MenuItem item = (MenuItem) getItem(position);
            ItemHolder holder;
            // Rows are recycled per view type, so a reused convertView already has the matching
            // layout and carries its holder in the tag.
            if (convertView == null) {
                switch (type) {
                    case TYPE_NORMAL:
                        convertView = inflater.inflate(R2.Layout2.alert_dialog_menu_list_layout, null);
                        break;
                    case TYPE_SPECIAL:
                        convertView = inflater.inflate(R2.Layout2.alert_dialog_menu_list_layout_special, null);
                        break;
                }
                // The holder is the text view's own click listener, so taps are handled on the
                // text view rather than through a ListView item click.
                holder = new ItemHolder();
                holder.titleView = (TextView) convertView.findViewById(R2.Id.popup_text);
                holder.titleView.setOnClickListener(holder);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            // Position and item are rewritten on every bind, so a recycled row reports the row it
            // currently shows, not the one it was created for.
            holder.position = position;
            holder.item = item;
            holder.titleView.setText(item.text);
            return convertView;
        }
    }

    class ItemHolder implements View.OnClickListener {
        TextView titleView;

        MenuItem item;
        int position;

        private ItemHolder() {
        }

        @Override
        public void onClick(View v) {
            // The dialog itself is passed as the DialogInterface together with the resolved index;
            // nothing here dismisses the dialog.
            int index = resolveIndex(item, position);
            if (itemListener != null) {
                itemListener.onClick(CallDialogBuilder.this, index);
            }
        }
    }

    /**
     * Plain row model holding one of the TYPE_ constants and the text shown in the row.
     */
    class MenuItem {
        MenuItem(int type, String text) {
            this.type = type;
            this.text = text;
        }

        int type;
        String text;
    }
}
