package unnamed;

import com.peldaro.vhealth.VHApplication;

/**
 * Start-up work that can wait a moment after launch: listening to network changes.
 */
public class BackgroundInitTask implements Runnable {
    final VHApplication application;

    public BackgroundInitTask(VHApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        // Deferred from launch; the network listener exists only once this task has run.
        VHApplication.registerNetworkListener(application);
    }
}
