/*
 * Background service that attaches every manager registered with LoadTaskManager to one
 * main-thread Handler at creation. On every start command it then asks each manager to start its
 * pending tasks. START_STICKY asks the system to recreate the service after it is killed, and
 * onBind returns null, so clients cannot bind.
 */
package com.peldaro.baselibrary.load;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import unnamed.LoadTaskManager;

/**
 * 上传/下载的后台服务: 把各队列接到主线程上, 每次启动时开始等待中的任务
 */
public class LoadService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // Created in onCreate, which runs on the main thread, so the handler posts to the main
        // looper.
        Handler handler = new Handler();
        LoadTaskManager manager = LoadTaskManager.getInstance();
        for (Class<?> cls : manager.getManagerClasses()) {
            manager.getManager(cls).attach(this, handler);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LoadTaskManager manager = LoadTaskManager.getInstance();
        for (Class<?> cls : manager.getManagerClasses()) {
            manager.getManager(cls).startPending();
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
