/*
 * Shows a dialog with no title whose only content is a single-choice list. setItemsFromList copies
 * the strings into the backing list, builds a new adapter over it and applies the remembered
 * selection again. setSelection always remembers the index but checks a row only when the index is
 * in range. A row click records the position, dismisses the dialog and then calls the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog listing choices, one of them marked; picking one tells the listener and closes the dialog.
 */
public class SelectionDialog extends Dialog implements AdapterView.OnItemClickListener {

    public interface OnItemSelectListener {
        void onSelect(int position);
    }

    private final ListView listView;
    private final List<String> items = new ArrayList<String>();
    /**
     * -1 means nothing is selected. An out-of-range value is kept too, so a selection set before
     * the items arrive is applied by setItemsFromList.
     */
    private int selection = -1;
    private OnItemSelectListener itemClickListener;

    public SelectionDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(this);
        setContentView(listView);
    }

    public void setItemsFromList(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        listView.setAdapter(new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_list_item_single_choice, items));
        // Needed because setting a new adapter clears the list's checked state.
        setSelection(selection);
    }

    public void setSelection(int position) {
        selection = position;
        if (position >= 0 && position < items.size()) {
            listView.setItemChecked(position, true);
            listView.setSelection(position);
        }
    }

    public int getSelection() {
        return selection;
    }

    public void setItemClickListener(OnItemSelectListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selection = position;
        dismiss();
        if (itemClickListener != null) {
            itemClickListener.onSelect(position);
        }
    }
}
