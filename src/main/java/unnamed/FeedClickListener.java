/*
 * Callback for taps on feed spans, given the span's tag name and value.
 */
package unnamed;

public interface  FeedClickListener{
	public void onFeedClick(String tag,Object value);
}
