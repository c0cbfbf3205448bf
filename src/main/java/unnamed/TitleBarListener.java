package unnamed;

/**
 * Told when the back button of the title bar is clicked.
 */
public interface TitleBarListener {
    /**
     * Reached through TitleBarHelper.setup, which calls it on each click.
     */
    void onBackClick();
}
