/*
 * Forwards AdapterView item clicks to the host's onItemClick, casting the parent, so it only works
 * on a ListView.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class ItemClickForwarder implements AdapterView.OnItemClickListener {

	final ListHost owner;

	ItemClickForwarder(ListHost host) {
		owner = host;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		owner.onItemClick((ListView) parent, view, position, id);
	}
}
