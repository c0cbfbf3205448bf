package unnamed;

import java.util.List;

/**
 * Store the search history
 * 
 */
public interface SearchHistoryDataSource {

    /**
     * Return the key for this search history
     */
    public String getHistoryKey();

    /**
     * Format one search result, which will later be set into input text box
     */
    public CharSequence formatResult(Object obj);

    /**
     * Format one history item into text, which will show in the history window
     */
    public CharSequence formatHistory(Object obj);

    /**
     * Load the history of one key
     */
    public List<?> loadHistory(String key);

    /**
     * Do search operation; a null result counts as no result.
     */
    public List<?> searchResults(String key, String text);

    /**
     * Called with the history key when the clear-history entry is picked.
     */
    public void saveHistory(String text);

    /**
     * Called with the history key and a non-empty search text when a search is submitted.
     */
    public void saveSearch(String key, String text);

    /**
     * Called when a result item is picked.
     */
    public void removeHistoryItem(Object obj);

    /**
     * Called with the history key and the search text when a search is submitted.
     */
    public void removeSearch(String key, String text);

    /**
     * Called when a history item is picked.
     */
    public void deleteItem(Object obj);
}
