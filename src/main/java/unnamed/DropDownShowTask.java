package unnamed;

import com.peldaro.baselibrary.view.search.ZHAutoCompleteTextView;

/**
 * Shows the dropdown and filters again with the current text.
 * 
 */
public class DropDownShowTask implements Runnable {

	final ZHAutoCompleteTextView view;

	public DropDownShowTask(ZHAutoCompleteTextView view) {
		this.view = view;
	}

	@Override
	public void run() {
		// Shows the list first, then filters again with the current text when a filter exists; -1
		// is passed as given.
		view.showDropDown();
		if(ZHAutoCompleteTextView.filterOf(view) != null) {
			ZHAutoCompleteTextView.filterWith(view, view.getEditableText(), -1);
		}
		
	}
}
