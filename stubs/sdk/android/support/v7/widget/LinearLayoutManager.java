// Stand-in for the support library's LinearLayoutManager (android.support.v7.widget: not served anywhere
// reachable), with the obfuscated name the app calls: b(int) = setOrientation.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    int orientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    /**
     * Takes any value; setOrientation throws on anything but HORIZONTAL or VERTICAL.
     */
    public void b(int orientation) {
        this.orientation = orientation;
    }
}
