/*
 * An adapter that shows either saved history or search results from a SearchHistoryDataSource,
 * switching between them through its filter. An empty constraint loads history for the data
 * source's key and adds a clear-history entry. A non-empty one asks the data source for results.
 * publishResults hands the list to setData, which copies it into results or history and sets
 * showingResults. getCount and getItem then read whichever list was filled last. Subclasses supply
 * getView.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

public abstract class SearchHistoryAdapter extends BaseAdapter implements Filterable {

    private final SearchHistoryDataSource dataSource;

    /**
     * Read once in the constructor. Every later load and search uses this value.
     */
    private final String key;
    private HistoryFilter filter;

    private final List<Object> results;
    private List<Object> history;

	/**
	 * Starts true, so before the first filtering the empty results list is the one counted.
	 */
	private boolean showingResults = true;
    /**
     * Matched with equals, so a history or result item with the same text is also treated as the
     * clear-history entry.
     */
    private static final String CLEAR_HISTORY_TEXT = new String("清除历史纪录");

    public SearchHistoryAdapter(SearchHistoryDataSource dataSource) {
        this.dataSource = dataSource;
        this.key = dataSource.getHistoryKey();

        results = new ArrayList<Object>();
        history = new ArrayList<Object>();
    }

    public boolean isShowingResults() {
        return showingResults;
    }

    /**
     * Whether the item at the position is the clear-history entry.
     */
    public boolean isHistoryItem(int position) {
        final Object item = getItem(position);
        return item == null ? false : item.equals(CLEAR_HISTORY_TEXT);
    }

    /**
     * Copies into the adapter's own lists. The filter can therefore clear and reuse its lists on
     * the next run without changing what is on screen.
     */
    private void setData(boolean newData, List<Object> data) {
        showingResults = newData;
        if (newData) {
            results.clear();
            if (data != null && data.size() > 0) {
                results.addAll(data);
            }
        } else {
            history.clear();
            if (data != null && data.size() > 0) {
                history.addAll(data);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new HistoryFilter();
        }

        return filter;
    }

    /**
     * Picks the formatter by membership in results. An item found there uses formatResult even
     * when showing history; everything else, including the clear-history entry, uses
     * formatHistory.
     */
    protected CharSequence formatItem(Object item) {
        return results.contains(item) ? dataSource.formatResult(item)
                : dataSource.formatHistory(item);
    }

    @Override
    public int getCount() {
        int count = 0;
        if (!showingResults) {
            if (history != null)
                count = history.size();
        } else {
            if (results != null)
                count = results.size();
        }

        return count;
    }

    @Override
    public Object getItem(int position) {
        // The position must be below getCount for the list currently shown.
        return !showingResults ? history.get(position) : results.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    /**
     * Empties both lists but leaves showingResults as it was.
     */
    public void clear() {
        if (results != null) {
            results.clear();
            notifyDataSetChanged();
        }

        if (history != null) {
            history.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to history without changing showingResults, so the new rows appear only while
     * history is shown.
     */
    public void addHistory(List<?> data) {
        if (data != null) {
            if (history == null)
                history = new ArrayList<Object>();
            history.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void appendHistory(List<?> data) {
        if (data != null) {
            if (history == null)
                history = new ArrayList<Object>();

            for (Object item : data) {
                history.add(item);
            }

            notifyDataSetChanged();
        }
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);

    /**
     * Each call reuses the same FilterResults objects and lists. publishResults tells them apart
     * by identity. Under the Android Filter contract, performFiltering runs on a worker thread and
     * publishResults on the UI thread.
     */
    class HistoryFilter extends Filter {

        public HistoryFilter() {
        }

        private final FilterResults historyResults = new FilterResults();
        private final FilterResults searchResults = new FilterResults();
        private final List<Object> historyItems = new ArrayList<Object>();
        private final List<Object> searchItems = new ArrayList<Object>();

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Choosing the clear-history entry puts an empty string into the input instead of its
            // label.
            return resultValue.equals(CLEAR_HISTORY_TEXT) ? "" : formatItem(resultValue);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // For example, an empty or null constraint loads history, while "ab" calls
            // searchResults(key, "ab").
            if (constraint == null || constraint.length() < 1) {
                historyItems.clear();
                final List<?> data = dataSource.loadHistory(key);
                if (data != null && data.size() > 0) {
                    historyItems.addAll(data);
                    // The clear-history entry is added only after at least one history item, so
                    // empty history yields an empty list.
                    historyItems.add(CLEAR_HISTORY_TEXT);
                }

                historyResults.values = historyItems;
                historyResults.count = historyItems == null ? 0 : historyItems.size();
                return historyResults;
            }

            searchItems.clear();
            searchResults.count = 0;

            final List<?> result = dataSource.searchResults(key, constraint.toString());
            if (result != null && result.size() > 0) {
                searchItems.addAll(result);
            }

            searchResults.values = searchItems;
            searchResults.count = searchItems == null ? 0 : searchItems.size();
            return searchResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Compares by reference with the results object this filter returned for a search; any
            // other object is taken as history.
            if (results == searchResults) {
                setData(true, (List<Object>) results.values);
            } else {
                setData(false, (List<Object>) results.values);
            }
        }
    }
}
