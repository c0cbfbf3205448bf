/*
 * Renders each row for SearchHistoryAdapter. The search_history_item layout is inflated only when
 * no view is recycled, and its label is cached in a ViewHolder tag. Row text comes from
 * formatItem. The clear-history entry is centred, while other rows are left-aligned and vertically
 * centred.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SearchHistoryItemAdapter extends SearchHistoryAdapter {

    private Context context;

    public SearchHistoryItemAdapter(Context context, SearchHistoryDataSource dataSource) {
        super(dataSource);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(ResourceIds2.LayoutRes.search_history_item, null);
            holder.label = ((TextView) convertView
                    .findViewById(ResourceIds2.IdRes.history_item_content));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // formatItem picks the result or history formatter depending on which list holds the item.
        final String text = formatItem(getItem(position)).toString();

        // Both branches set gravity because a recycled row may still carry the centring from a
        // clear-history entry.
        if(isHistoryItem(position)) {
            // The cast requires the label's parent in search_history_item to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.label.getLayoutParams();
            params.gravity=Gravity.CENTER;
            holder.label.setGravity(Gravity.CENTER);
            holder.label.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.label.getLayoutParams();
            params.gravity=Gravity.CENTER_VERTICAL;
            holder.label.setLayoutParams(params);
            holder.label.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }

        holder.label.setText(text);
        return convertView;
    }

    static class ViewHolder {
        TextView label;
    }
}
