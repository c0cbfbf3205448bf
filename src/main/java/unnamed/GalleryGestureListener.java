package unnamed;

/**
 * Told of the gestures on an image gallery: a single tap, and the end of a swipe or zoom gesture.
 */
public interface GalleryGestureListener {
    void onSingleTap();

    /**
     * Carries no details; the listener only learns that a gesture ended.
     */
    void onGesture();
}
