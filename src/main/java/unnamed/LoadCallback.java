/*
 * Receives the loaded page data once it is ready to use.
 */
package unnamed;

public interface LoadCallback {

	void onDataReady(Object data);
}
