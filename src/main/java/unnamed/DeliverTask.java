/*
 * Runs on the fetcher's handler and gives the listener the fetched result together with the change
 * data, converted again from the raw data.
 */
package unnamed;

class DeliverTask implements Runnable {

    final FetchTask task;
    final Object data;

    DeliverTask(FetchTask task, Object data) {
        this.task = task;
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        task.fetcher.listener.onFetched(task.uri, data,
                task.fetcher.convertToChangeData(task.data));
    }

}
