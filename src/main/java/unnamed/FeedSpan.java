/*
 * Clickable span that passes its own tag and value to the callback of the FeedTagHandler that made
 * it, and does nothing when no callback is set.
 */
package unnamed;

import android.view.View;

class FeedSpan extends FeedClickableSpan{
	final FeedTagHandler handler;
	FeedSpan(FeedTagHandler _handler){
		this.handler=_handler;
	}
	@Override
	public void onClick(View widget) {
		if (handler.callback != null) {
			handler.callback.onFeedClick(this.getTag(), this.getValue());
		}
	}
	
}
