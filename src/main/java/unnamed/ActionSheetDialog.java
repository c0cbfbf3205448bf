/*
 * Shows a themed list dialog of text rows, with an optional title above the list, an optional
 * header row and an optional cancel view, and reports taps to one DialogInterface.OnClickListener.
 * onCreate inflates the layout, attaches the title and cancel view, then fills a MenuAdapter with
 * MenuItem2 entries: a TYPE_TITLE row for headerText first, then one TYPE_NORMAL row per item.
 * Each row's ItemViewHolder catches clicks on its text and maps the row through resolvePosition.
 * Callers therefore get POSITION_TITLE for the header row, POSITION_CANCEL for the cancel view,
 * and zero-based item indexes for the rest. show() applies the title again after the dialog
 * exists, so setTitle takes effect on the next show.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.peldaro.vhealth.R;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetDialog extends Dialog {
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CANCEL = 2;

    public static final int POSITION_TITLE = -2;
    public static final int POSITION_CANCEL = -1;

    private final List<String> items;
    private String title;
    private final String headerText;
    private final String cancelText;
    /**
     * Caller-chosen code that the dialog only stores and returns; the shorter constructor sets it
     * to -9999.
     */
    private final int resultCode;
    final DialogInterface.OnClickListener itemListener;
    /**
     * Free slot for the caller's own data; the dialog never reads it.
     */
    public Object tag;

    private MenuAdapter adapter;

    private ListView listView;
    private TextView titleView;
    private TextView cancelView;

    /**
     * One adapter row: its text plus a TYPE_* value that picks both the row layout and the
     * position reported on click.
     */
    class MenuItem2 {
        String text;
        int type;

        MenuItem2(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }

    public ActionSheetDialog(Context context, int theme, String title, String cancel, String header, List<String> items, DialogInterface.OnClickListener listener) {
        this(context, theme, title, cancel, header, items, listener, -9999);
    }

    public ActionSheetDialog(Context context, int theme, String title, String cancel, String header, List<String> items, DialogInterface.OnClickListener listener, int resultCode) {
        super(context, theme);
        this.title = title;
        this.cancelText = cancel;
        this.headerText = header;
        this.items = items;
        this.itemListener = listener;
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * Only stores the text; the view is updated by updateTitle on the next show().
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void show() {
        super.show();
        updateTitle();
    }

    /**
     * Adds the title layout as a non-selectable list header the first time a non-empty title is
     * seen, and on later calls only changes its text. An empty or null title changes nothing, so
     * an earlier title stays on screen. It runs from onCreate before the adapter is set, and again
     * from show().
     */
    private void updateTitle() {
        if (!StringUtil.isEmpty(title)) {
            if (null == this.titleView) {
                LayoutInflater inflater = getLayoutInflater();
                View titleLayout = inflater.inflate(R.layout.alert_dialog_menu_list_layout_title, null);
                this.titleView = (TextView) titleLayout.findViewById(R.id.popup_text);
                this.listView.addHeaderView(titleLayout, null, false);
            }

            this.titleView.setText(this.title);
        }

    }

    /**
     * Looks up the cancel view once and caches it. With cancel text it wires the click to
     * ActionSheetCancelListener and shows the view; with empty or null text it hides the view with
     * GONE, so it takes no space.
     */
    private void bindCancel() {
        if (!StringUtil.isEmpty(this.cancelText)) {
            if (null == this.cancelView) {
                this.cancelView = (TextView) this.findViewById(R.id.actoin_sheet_cancel);
            }

            this.cancelView.setOnClickListener(new ActionSheetCancelListener(this));
            this.cancelView.setText(this.cancelText);
            this.cancelView.setVisibility(View.VISIBLE);
        } else {
            if (null == this.cancelView) {
                this.cancelView = (TextView) this.findViewById(R.id.actoin_sheet_cancel);
            }

            this.cancelView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.alert_dialog_menu_layout);
        this.listView = (ListView) findViewById(R.id.content_list);
        // The divider drawable and height come from resources, so every row gets the same
        // separator.
        this.listView.setDivider(this.getContext().getResources().getDrawable(R.drawable.line_divider_all));
        this.listView.setDividerHeight(this.getContext().getResources().getDimensionPixelOffset(R.dimen.list_divider_height));
        this.updateTitle();
        this.bindCancel();
        // The adapter starts with no data and no handler; rows are supplied at the end of onCreate
        // by setItems.
        this.adapter = new MenuAdapter(null, this.listView, null);
        this.listView.setAdapter(this.adapter);
        List<MenuItem2> menu = new ArrayList<MenuItem2>(5);

        // A null headerText adds no header row; resolvePosition checks the same field, so the two
        // must agree.
        if (this.headerText != null) {
            menu.add(new MenuItem2(TYPE_TITLE, this.headerText));
        }

        if (this.items != null) {
            for (String text : this.items) {
                menu.add(new MenuItem2(TYPE_NORMAL, text));
            }
        }

        this.adapter.setItems(menu);
    }

    class MenuAdapter extends BaseListAdapter<MenuItem2> {

        public MenuAdapter(Handler handler, AbsListView view, List<MenuItem2> data) {
            super(handler, view, data);
        }

        @Override
        public int getViewTypeCount() {
            // Matches the three TYPE_* constants; ListView only recycles a view into rows of the
            // same type.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            MenuItem2 item = (MenuItem2) this.getItem(position);
            // Row types are the TYPE_* values 0 to 2, which fall inside the range that
            // getViewTypeCount allows.
            return item.type;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            int type = this.getItemViewType(position);
            MenuItem2 item = (MenuItem2) this.getItem(position);
            // A new view gets one ItemViewHolder, which is also the click listener on its text.
            // Recycled views keep that holder and only have position and item rebound below, so a
            // click always reports the row currently shown.
            if (view == null) {
                switch (type) {
                    case TYPE_NORMAL:
                        view = this.inflater.inflate(R.layout.alert_dialog_menu_list_layout, null);
                        break;
                    case TYPE_TITLE:
                        view = this.inflater.inflate(R.layout.alert_dialog_menu_list_layout_special, null);
                }

                ItemViewHolder holder = new ItemViewHolder();
                holder.textView = (TextView) view.findViewById(R.id.popup_text);
                holder.textView.setOnClickListener(holder);
                view.setTag(holder);
            }

            ItemViewHolder holder = (ItemViewHolder) view.getTag();
            // These positions are adapter positions, so the list's title header view is not
            // counted.
            holder.position = position;
            holder.item = item;
            holder.textView.setText(item.text);
            return view;
        }

        @Override
        protected void onViewAttached(View view) {
        }
    }

    // Header and cancel rows report fixed codes; normal rows are shifted past the header row.
    private int resolvePosition(MenuItem2 item, int position) {
        // With a header row the menu is [header, a, b]. Tapping b at adapter position 2 reports 1,
        // and tapping the header reports -2.
        if (item.type == TYPE_TITLE) {
            position = POSITION_TITLE;
        } else if (item.type == TYPE_CANCEL) {
            position = POSITION_CANCEL;
        } else {
            if (null != this.headerText) {
                position = position - 1;
            }
        }

        return position;
    }

    /**
     * Holds the last-bound row for one recycled view and turns a click on its text into a listener
     * call.
     */
    class ItemViewHolder implements View.OnClickListener {
        int position;
        MenuItem2 item;
        TextView textView;

        @Override
        public void onClick(View v) {
            int radItemIndex = resolvePosition(this.item, this.position);

            if (null != itemListener) {
                // The dialog itself is passed as the DialogInterface, so the listener can dismiss
                // it.
                itemListener.onClick(ActionSheetDialog.this, radItemIndex);
            }

        }

    }

}
