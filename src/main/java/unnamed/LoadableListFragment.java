/*
 * List fragment that reloads its data loader around the base activity setup and records whether a
 * local cache exists.
 */
package unnamed;

import android.os.Bundle;
import android.widget.AbsListView;

/**
 * 带数据加载功能的List
 */
public abstract class LoadableListFragment<K, D, V extends AbsListView> extends ObservingListFragment<K, D, V> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Reloads both before and after super.onActivityCreated; the state is set to 0 when the
        // loader has a cache, whatever getCachedData returns, and to -1 otherwise.
        reloadData();
        if(dataLoader.hasCache()){
            // 本地有存储,则使用本地存储
            if(getCachedData() == null){
                dataLoader.setDataState(0L);
            } else {
                dataLoader.setDataState(0L);
            }
        } else {
            // 本地没存储
            dataLoader.setDataState(-1L);
        }
        super.onActivityCreated(savedInstanceState);
        reloadData();
    }

    /**
     * 重新加载数据，初始化时调用
     */
    protected void reloadData() {
        dataLoader.reload();
    }

    @Override
    public void onEmptyData() {
    }
}
