/*
 * Search bar made of an auto-complete text box and a button in one row. The key listener, the
 * item-click listener and the button listener are each built with this bar. The static getters
 * give out a bar's input box and data source. setDataSource wraps the source in a
 * SearchHistoryItemAdapter that fills the drop-down, and prepareSearch hides the drop-down and the
 * soft keyboard.
 */
package com.peldaro.baselibrary.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import unnamed.SearchButtonClickListener;
import unnamed.SearchHistoryAdapter;
import unnamed.SearchHistoryDataSource;
import unnamed.SearchHistoryItemAdapter;
import unnamed.SearchItemClickListener;
import unnamed.SearchKeyListener;

/**
 * A search box with a button: the drop-down shows the search history while the box is empty and the
 * data source's results while typing; Enter or the button submit the text.
 */
public class ZHSearchBar extends LinearLayout {

    private final ZHAutoCompleteTextView inputView;
    private final Button searchButton;
    private SearchHistoryDataSource dataSource;
    public SearchHistoryAdapter adapter;

    public ZHSearchBar(Context context) {
        this(context, null);
    }

    public ZHSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        inputView = new ZHAutoCompleteTextView(context);
        inputView.setSingleLine(true);
        inputView.setOnKeyListener(new SearchKeyListener(this));
        inputView.setOnItemClickListener(new SearchItemClickListener(this));
        // Width 0 with weight 1 gives the text box all the width the button leaves.
        addView(inputView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        searchButton = new Button(context);
        searchButton.setText("搜索");
        searchButton.setOnClickListener(new SearchButtonClickListener(this));
        addView(searchButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public static SearchHistoryDataSource getDataSource(ZHSearchBar bar) {
        return bar.dataSource;
    }

    public static EditText getInputView(ZHSearchBar bar) {
        return bar.inputView;
    }

    public void setDataSource(SearchHistoryDataSource dataSource) {
        this.dataSource = dataSource;
        // A null source sets a null adapter, so the drop-down has no entries. Otherwise every call
        // builds a new adapter over the given source.
        adapter = dataSource == null ? null : new SearchHistoryItemAdapter(getContext(), dataSource);
        inputView.setAdapter(adapter);
    }

    public void setHint(CharSequence hint) {
        inputView.setHint(hint);
    }

    /**
     * Puts the keyboard and the drop-down away before a search is submitted.
     */
    public void prepareSearch() {
        inputView.dismissDropDown();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and the keyboard is then left as it is. Flags 0 hide
        // the keyboard however it was shown.
        if (imm != null) {
            imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }
}
