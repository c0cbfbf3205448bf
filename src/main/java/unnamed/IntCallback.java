/*
 * Single-method callback through which a caller receives a selected index as an int.
 */
package unnamed;

public interface IntCallback {

    public void onIndexSelected(int index);

}
