/*
 * Applies feed change notifications to the fragment's list adapter, whose data it treats as a List
 * of GroupFeed. The code from FeedUris.match picks the action. It either removes a feed by id,
 * copies new values into a matching feed, or redraws the list after scanning for an id taken from
 * the URI's second path segment.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;

import com.peldaro.vhealth.im.dto.group.GroupFeed;
import com.peldaro.vhealth.im.dto.user.User;

import java.util.Iterator;
import java.util.List;

class
		FeedChangeObserver extends ChangeObserver
{

	final ObservingListFragment fragment;
	FeedChangeObserver(ObservingListFragment observinglistfragment, Handler handler)
	{
		super(handler);
		fragment = observinglistfragment;
	}

	@Override
	public void onChange(Uri uri, Object msg) {
		// Nothing happens until the adapter has data; a null list would break every case below.
		BaseListAdapter adapter = (BaseListAdapter)fragment.listContainer.getAdapter();
		if(adapter.getData() == null)
			return;
		List list = (List)adapter.getData();
		Long feedId;
		switch(FeedUris.match(uri)) {
            default:
                return;

            case 3:
			if(msg instanceof Long) {
				feedId = (Long)msg;
			}
			return;

            // Scans the whole list and removes the last feed whose id equals msg; removal waits
            // until after the loop so the list is not changed while it is iterated.
            case 13:
			if(msg instanceof Long) {
				feedId = (Long)msg;
				GroupFeed removed = null;
				Iterator iterator = list.iterator();
				do {
					if(!iterator.hasNext())
						break;
					GroupFeed feed = (GroupFeed)iterator.next();
					if(feed.id == feedId.longValue())
						removed = feed;
				} while(true);
				if(removed != null)
					adapter.removeItem(removed);
			}
			return;

            // The first feed with the same id takes the new values in place and the list redraws;
            // with no match nothing is redrawn.
            case 15:
			if(msg instanceof GroupFeed) {
                GroupFeed changed = (GroupFeed)msg;
				Iterator iterator = list.iterator();
				do {
                    GroupFeed feed;
					if(!iterator.hasNext())
						break;
					feed = (GroupFeed)iterator.next();
					if(feed.id == changed.id) {
						feed.copyFrom(changed);
						adapter.notifyDataSetChanged();
						break;
					}
				} while(true);
			}
			return;

            // Path segment 1 must parse as a long, or Long.parseLong throws NumberFormatException;
            // the list is redrawn whether or not a feed matched.
            case 17:
			if(msg instanceof User) {
                List segments = uri.getPathSegments();
                long targetId = Long.parseLong((String)segments.get(1));
                User user = (User)msg;
				Iterator iterator = list.iterator();
                GroupFeed feed;
				do {
					if(!iterator.hasNext())
						break;
					feed = (GroupFeed)iterator.next();
				} while(feed.id != targetId);
				adapter.notifyDataSetChanged();
			}
			return;

            case 18:
			if(msg instanceof Long) {
				long value = ((Long)msg).longValue();
				List segments = uri.getPathSegments();
				long targetId = Long.parseLong((String)segments.get(1));
				Iterator iterator = list.iterator();
                GroupFeed feed;
				do {
					if(!iterator.hasNext())
						break;
					feed = (GroupFeed)iterator.next();
				} while(feed.id != targetId);
				adapter.notifyDataSetChanged();
			}
			return;

		}
	}
}
