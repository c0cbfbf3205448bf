/*
 * Runs off the handler's thread: converts the raw change data, calls fetchData with it, and posts
 * a DeliverTask with the result only when a listener is set.
 */
package unnamed;

import android.net.Uri;

class FetchTask implements Runnable {

    final FetcherObserver fetcher;
    final Uri uri;
    final Object data;

    FetchTask(FetcherObserver fetcher, Uri uri, Object data) {
        this.fetcher = fetcher;
        this.uri = uri;
        this.data = data;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void run() {
        Object fetchData = fetcher.fetchData(uri, fetcher.convertToChangeData(data));
        if (fetcher.listener != null) {
            fetcher.handler.post(new DeliverTask(this, fetchData));
        }
    }

}
