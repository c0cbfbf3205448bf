/*
 * Forwards view-group child add and remove callbacks to the abstract hooks, logging any Error a
 * hook throws and then rethrowing it; RuntimeExceptions are not caught here.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.peldaro.baselibrary.utils.MLog;

public abstract class CatchableHierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener{
    @Override
    public void onChildViewAdded(View parent, View child) {
        try {
            onChildAdded(parent,child);
        } catch (Error e) {
            MLog.error("CatchableOnHierarchyChangeListener", e.getMessage(), e);
            // The log call above keeps the original trace, while fillInStackTrace resets the
            // rethrown Error's trace to this point.
            throw (Error) e.fillInStackTrace();
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        try {
            onChildRemoved(parent,child);
        } catch (Error e) {
            MLog.error("CatchableOnHierarchyChangeListener", e.getMessage(), e);
            throw (Error) e.fillInStackTrace();
        }
    }

    public abstract void onChildAdded(View view, View child);
    public abstract void onChildRemoved(View view, View child);

}
