package unnamed;

public final class BuildConfig {
    /** a release build */
    public static final boolean DEBUG = false;
}
