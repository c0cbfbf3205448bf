package unnamed;

import com.peldaro.vhealth.VHApplication;

/**
 * Starts the IM client on the servers named in {@link AppConfig}, with the application listening to its
 * errors, then loads the city data off the main thread.
 */
public class SdkInitTask implements Runnable {
    final VHApplication application;

    public SdkInitTask(VHApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        IMClient client = IMClient.getInstance();
        // Set before init, so anything init reports already reaches the application.
        client.setListener(application);
        client.init(application, (short) 0, AppConfig.getLoginUrl(), AppConfig.getProxyUrl(),
                AppConfig.getHost(), AppConfig.getHostName(), null, null);
        // The city data loads on the executor only after init has returned.
        AppExecutor.getInstance().execute(new DeferredInitTask(this));
    }
}
