/*
 * Routes a tap on a suggestion row to the data source by what the row holds. The clear-history
 * entry calls saveHistory with the history key, a result row calls removeHistoryItem, and a
 * history row calls deleteItem. Nothing happens without a data source.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.peldaro.baselibrary.view.search.ZHSearchBar;

/**
 * listview item clicked
 *
 */
public class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final ZHSearchBar bar;

    public SearchItemClickListener(ZHSearchBar bar) {
        this.bar = bar;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (ZHSearchBar.getDataSource(bar) != null) {
            // The clear-history check comes first, since that entry also sits in the history list.
            if (bar.adapter.isHistoryItem(position)) {
                // click clear
                ZHSearchBar.getDataSource(bar).saveHistory(ZHSearchBar.getDataSource(bar).getHistoryKey());
            } else if (bar.adapter.isShowingResults()) {
                // click result item
                ZHSearchBar.getDataSource(bar).removeHistoryItem(bar.adapter.getItem(position));
            } else {
                // click history item
                ZHSearchBar.getDataSource(bar).deleteItem(bar.adapter.getItem(position));
            }
        }
    }
}
