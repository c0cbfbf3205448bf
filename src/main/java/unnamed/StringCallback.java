/*
 * Callback with one method for a text and one for a text plus a count.
 */
package unnamed;

public interface StringCallback {

    public void onText(String txt);
    public void onTextCount(String text, int count);
}
