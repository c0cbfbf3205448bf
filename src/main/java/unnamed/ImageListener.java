package unnamed;

/**
 * Told by {@link ImageLoader2} when it is done with an image: result 1 when it was shown, 0 when it could not
 * be loaded.
 */
public interface ImageListener {
    /**
     * result is an int, not a boolean. Compare it with 1 for a shown image.
     */
    void onResult(String url, int result);
}
