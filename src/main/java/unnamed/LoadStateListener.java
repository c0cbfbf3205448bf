package unnamed;

public interface LoadStateListener {

    /**
     * Called with a single boolean outcome once a load completes.
     */
    void onCompleted(boolean isOk);
}
