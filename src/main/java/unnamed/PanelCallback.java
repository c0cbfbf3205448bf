package unnamed;

/**
 * What the emotion/attach panel asks of the chat input bar around it.
 */
public interface PanelCallback {
    /** Shows or hides the bar's tool row under the panel. */
    void setExtraVisible(boolean visible);

    /** The emotion page of the panel was opened. */
    void onExpressShown();
}
