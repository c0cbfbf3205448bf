/*
 * Treats an Enter key press as a search. It prepares the bar's search and, if a data source is
 * set, passes the trimmed input to saveSearch and then removeSearch under the history key.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.peldaro.baselibrary.view.search.ZHSearchBar;

public class SearchKeyListener implements View.OnKeyListener {
    final ZHSearchBar bar;

    public SearchKeyListener(ZHSearchBar bar) {
        this.bar = bar;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down is handled and consumed. Enter key-up and all other keys return false and
        // pass through.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            bar.prepareSearch();
            if (ZHSearchBar.getDataSource(bar) != null) {
                final String text = ZHSearchBar.getInputView(bar).getText().toString().trim();
                // Unlike the search button, this path passes empty text to saveSearch as well.
                ZHSearchBar.getDataSource(bar).saveSearch(ZHSearchBar.getDataSource(bar).getHistoryKey(), text);
                ZHSearchBar.getDataSource(bar).removeSearch(ZHSearchBar.getDataSource(bar).getHistoryKey(), text);
            }
            return true;
        }
        return false;
    }
}
