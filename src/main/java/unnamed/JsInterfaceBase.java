package unnamed;

/**
 * Base class for objects exposed to JavaScript in a WebView.
 */
public class JsInterfaceBase {
}
