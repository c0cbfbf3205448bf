/*
 * SimpleAdapter binder that sets String data on TextViews itself and returns false for any other
 * pairing, leaving those to SimpleAdapter's default binding.
 */
package unnamed;

import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.TextView;

class TextViewBinder implements SimpleAdapter.ViewBinder {
    final BaseDialog owner;

    TextViewBinder(BaseDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean setViewValue(View view, Object data,
                                String textRepresentation) {
        boolean handled = false;
        if (view instanceof TextView && data instanceof String) {
            ((TextView) view).setText((String) data);
            handled = true;
        }
        return handled;
    }
}
