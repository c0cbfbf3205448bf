/*
 * Base lifecycle for service modules: start records the session and runs onStart once, stop runs
 * onStop and drops the session, and subclasses supply the register, unregister and destroy hooks.
 */
package unnamed;

import android.content.Context;

public abstract class ServiceModule {
    private boolean started = false;
    protected Context context;
    protected IMSession session;

    public ServiceModule(Context context) {
        super();
        this.context = context;
    }

    public abstract void onRegister(Object obj);

    public abstract void onUnregister(Object obj);

    public abstract void onDestroy();

    public boolean isStarted() {
        return started;
    }

    /**
     * Calls made while already started do nothing, and the result is true either way; started is
     * set only after onStart returns, so an exception there leaves the module stopped.
     */
    public boolean start(IMSession sessionManager) {
        if (!isStarted()) {
            this.session = sessionManager;
            onStart(this.context);
            this.started = true;
        }
        return true;
    }

    public void stop() {
        if (isStarted()) {
            // onStop still sees the session, which is cleared afterward.
            onStop(this.context);
            this.session = null;
            this.started = false;
        }
    }

    public String getModuleName() {
        return this.getClass().getSimpleName();
    }

    protected void onStart(Context context) {

    }

    protected void onStop(Context context) {

    }
}
