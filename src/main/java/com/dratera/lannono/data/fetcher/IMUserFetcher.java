/*
 * Reads the user whose uid was passed to the constructor from the current owner's IM database;
 * fetchData ignores its uri and change arguments and re-reads the row on every call.
 */
package com.dratera.lannono.data.fetcher;

import android.net.Uri;
import android.os.Handler;

import com.dratera.lannono.data.IMUser;
import com.dratera.lannono.data.helper.DatabaseHelper;

import unnamed.FetcherObserver;

/**
 * 从本地库取一个用户; 注册用户的 uri 后, 用户资料变化时重新取
 */
public class IMUserFetcher extends FetcherObserver<IMUser, Object> {

    private final long uid;

    public IMUserFetcher(Handler handler, FetcherListener<IMUser, Object> listener, long uid) {
        super(handler, listener);
        this.uid = uid;
    }

    @Override
    public IMUser fetchData(Uri uri, Object change) {
        return DatabaseHelper.getHelper().getUserDao().getUserById(uid);
    }
}
