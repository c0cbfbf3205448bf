// Stand-in for the support library's DefaultItemAnimator under its obfuscated name (android.support.v7.widget
// is not served anywhere reachable); the stand-in RecyclerView does not animate.
package unnamed;

import android.support.v7.widget.RecyclerView;

public class np extends RecyclerView.ItemAnimator {
}
