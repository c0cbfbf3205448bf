package unnamed;

/**
 * A sideways fling over the chat list puts the input away, as a touch on it does.
 */
class GestureListener implements FlingListenerHost {
    final ChatFragment fragment;

    GestureListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFling(boolean toRight) {
        // The direction is ignored; both ways reset the input.
        fragment.resetInput();
    }
}
