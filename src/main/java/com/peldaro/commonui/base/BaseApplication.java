/*
 * Publishes the application object through a static field when it is created. It also tracks the
 * activity currently in the foreground through a weak reference, which the activity base classes
 * set on resume and clear on pause.
 */
package com.peldaro.commonui.base;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;

import unnamed.AppConfig2;
import unnamed.GlobalState;
import unnamed.Logger2;

public class BaseApplication extends Application {

    private static final String TAG = "BaseApplication";

    /**
     * Null until onCreate runs, so getInstance returns null before that.
     */
    protected static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        GlobalState.appContext = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * A weak reference lets the stored activity be garbage collected; after that,
     * getCurrentActivity returns null.
     */
    private WeakReference<Activity> currentActivityRef = null;

    /**
     * 获取正在显示界面的Activity
     */
    public Activity getCurrentActivity() {
        return currentActivityRef != null ? currentActivityRef.get() : null;
    }

    public void setCurrentActivity(Activity activity) {
        if (activity != null) {
            if (AppConfig2.DEBUG) {
                Logger2.log(TAG, "set to " + activity.getClass().getName());
            }
            currentActivityRef = new WeakReference<Activity>(activity);
        } else {
            if (AppConfig2.DEBUG) {
                Logger2.log(TAG, "set to null");
            }
            // A null argument clears the reference, so getCurrentActivity returns null until the
            // next activity resumes.
            currentActivityRef = null;
        }
    }
}
