/*
 * Runnable that offers the host's listView to itself as an available focusable view.
 */
package unnamed;

class FocusRefreshRunnable implements Runnable {

	final ListHost owner;

	FocusRefreshRunnable(ListHost host) {
		owner = host;
	}

	@Override
	public void run() {
		// 确保ListView焦点
		owner.listView.focusableViewAvailable(owner.listView);
	}
}
