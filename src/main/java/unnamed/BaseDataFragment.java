package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;
import java.lang.reflect.Type;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * A screen showing one piece of data from the server in a view that can be pulled down to load it again.
 * The data last loaded is kept and shown at once the next time; then it is loaded afresh.
 * <p>
 * The screens name their hooks differently; each hook calls the next name by default: content:
 * onCreateContentView, createContentView; load: onRefreshBegin, onRefresh; cache type: getCacheType,
 * getDataType. Results come in through onLoadSuccess, onDataFetched or onDataReceived, failures through
 * onLoadFailed, onLoadError or onError; the data then goes to {@link #onDataLoaded}.
 */
public abstract class BaseDataFragment extends BaseFragment implements PtrHandler {

    private static final String CACHE_PREFS = "data_cache";

    protected View contentView;
    /**
     * Null until onCreateView; the load callbacks check it.
     */
    private DataPtrLayout ptrLayout;

    protected View onCreateContentView(LayoutInflater inflater, Bundle savedInstanceState) {
        return createContentView(inflater, savedInstanceState);
    }

    protected abstract View createContentView(LayoutInflater inflater, Bundle savedInstanceState);

    /**
     * The data arrived (from the cache or the server): show it.
     */
    protected abstract void onDataLoaded(Serializable data);

    protected String getCacheKey() {
        return null;
    }

    protected Type getCacheType() {
        return getDataType();
    }

    protected Type getDataType() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ptrLayout = new DataPtrLayout(getActivity());
        ptrLayout.setContent(onCreateContentView(inflater, savedInstanceState));
        ptrLayout.setPtrHandler(this);
        rootView = ptrLayout;
        // contentView is the pull frame, not the view from onCreateContentView.
        contentView = ptrLayout;
        return ptrLayout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Show the stored data at once, then load afresh; fresh data overwrites the cache and is
        // shown again.
        Serializable cached = readCache();
        if (cached != null) {
            onDataLoaded(cached);
        }
        reload();
    }

    /**
     * Loads the data from the server again.
     */
    public void reload() {
        // Starts a load without a pull gesture; the screen's onRefresh must end it with
        // refreshComplete.
        onRefreshBegin(ptrLayout);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        onRefresh(frame);
    }

    /**
     * Default with no loader: end the refresh at once so the header does not stay pulled out.
     */
    public void onRefresh(PtrFrameLayout frame) {
        frame.refreshComplete();
    }

    public void onLoadSuccess(Serializable data) {
        // End the refresh first, even when the screen is gone or no data came.
        if (ptrLayout != null) {
            ptrLayout.refreshComplete();
        }
        // Null data is neither shown nor stored, so the cache keeps the last data that arrived.
        if (getActivity() == null || data == null) {
            return;
        }
        writeCache(data);
        onDataLoaded(data);
    }

    public void onDataFetched(Serializable data) {
        onLoadSuccess(data);
    }

    public void onDataReceived(Serializable data) {
        onLoadSuccess(data);
    }

    public void onLoadFailed(ApiError error) {
        if (ptrLayout != null) {
            ptrLayout.refreshComplete();
        }
        if (error != null && getActivity() != null) {
            ErrorToastUtil.showErrorToast(error, getActivity());
        }
    }

    public void onLoadError(ApiError error) {
        onLoadFailed(error);
    }

    public void onError(ApiError error) {
        onLoadFailed(error);
    }

    protected void startIntent(Intent intent) {
        startActivity(intent);
    }

    private SharedPreferences cachePrefs() {
        return getActivity().getApplicationContext().getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE);
    }

    private Serializable readCache() {
        String key = getCacheKey();
        Type type = getCacheType();
        if (key == null || type == null) {
            return null;
        }
        String json = cachePrefs().getString(key, null);
        try {
            return json == null ? null : JsonUtils.getGson().<Serializable>fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void writeCache(Serializable data) {
        String key = getCacheKey();
        // Writes only when the screen names both a key and a type, the same pair readCache needs
        // to read it back.
        if (key != null && getCacheType() != null) {
            PrefsCompat.applyEditor(cachePrefs().edit().putString(key, JsonUtils.getGson().toJson(data)));
        }
    }

    /** The pull-to-refresh frame around the content view. */
    static final class DataPtrLayout extends PtrClassicFrameLayout {
        DataPtrLayout(Context context) {
            super(context);
        }

        /**
         * The frame is built in code rather than from XML, so the library's mContent field is set
         * by hand and the view added as a child.
         */
        void setContent(View content) {
            mContent = content;
            addView(content);
        }
    }
}
