/*
 * On a search button tap, prepares the bar's search. Then, if a data source is set, it saves the
 * trimmed input under the history key when non-empty, and passes it to removeSearch either way.
 */
package unnamed;

import android.view.View;

import com.peldaro.baselibrary.view.search.ZHSearchBar;

/**
 * Buttons clicked listener
 * 
 *
 */
public class SearchButtonClickListener implements View.OnClickListener {
	final ZHSearchBar bar;

	public SearchButtonClickListener(ZHSearchBar bar) {
		this.bar = bar;
	}

	@Override
	public void onClick(View v) {
		bar.prepareSearch();

		if(ZHSearchBar.getDataSource(bar) != null) {
			// Trimming makes whitespace-only input count as empty, so it is not saved.
			final String text = ZHSearchBar.getInputView(bar).getText().toString().trim();
			if(!StringUtil.isEmpty(text)) {
				ZHSearchBar.getDataSource(bar).saveSearch(ZHSearchBar.getDataSource(bar).getHistoryKey(), text);
			}
			
			ZHSearchBar.getDataSource(bar).removeSearch(ZHSearchBar.getDataSource(bar).getHistoryKey(), text);
		}
	}
}
