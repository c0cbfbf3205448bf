/*
 * A string list built on BaseCommentListFragment. loadFirstPage and loadNextPage run loaders on
 * AppExecutor, and the loaders post their results back as handler messages. handleMessage sends
 * MSG_PAGE_LOADED to onPageLoaded and MSG_LOAD_FINISHED to onPageLoadFailed. TextAdapter draws
 * each string as large white text on blue.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.R;

import java.lang.reflect.Type;

public class StringListFragment extends BaseCommentListFragment<String> {
    /**
     * Message codes that handleMessage checks; PageListLoadRunnable posts MSG_LOAD_FINISHED.
     */
    static final int MSG_PAGE_LOADED = 2000;
    static final int MSG_LOAD_FINISHED = 2001;

    @Override
    protected AdapterBase onCreateAdapter(
            Context context) {
        return createAdapter(context);
    }

    protected ItemListAdapter<String> createAdapter(
            Context context) {
        return new TextAdapter();
    }

    @Override
    protected void loadFirstPage() {
        AppExecutor.getInstance().execute(new PageLoadRunnable(this));
    }

    @Override
    protected void loadNextPage(String lastId) {
        AppExecutor.getInstance().execute(new PageListLoadRunnable(this));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case MSG_PAGE_LOADED:
            // An unchecked cast, so whoever sends MSG_PAGE_LOADED must put a PageListDto<String>
            // in obj.
            PageListDto<String> items = (PageListDto<String>) msg
                    .obj;
            onPageLoaded(items);
            break;
        case MSG_LOAD_FINISHED:
            onPageLoadFailed(null);
            break;
        default:
            super.handleMessage(msg);
            break;
        }
    }

    @Override
    protected String getListCacheKey() {
        return "asdasd";
    }

    @Override
    protected Type getListCacheType() {
        return new PageListTypeToken(this).getType();
    }

    final class TextAdapter extends
            ItemListAdapter<String> {

        @Override
        public View getView(int position,
                View convertView, ViewGroup parent) {
            TextView view;
            // A view is built only when there is none to recycle. A recycled one already has the
            // colors and the 36sp size, so only its text is set.
            if (convertView == null) {
                view = new TextView(StringListFragment.this.getActivity());
                view.setBackgroundResource(R.color.common_blue);
                view.setTextColor(
                        StringListFragment.this.getResources()
                                .getColor(android.R.color.white));
                view.setTextSize(36f);
            } else {
                view = (TextView) convertView;
            }

            view.setText(getItemAt(position));

            return view;
        }
    }
}
