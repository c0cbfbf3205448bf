/*
 * Passes a tap on an XHT emotion icon to the panel's AttachListener, if one is set.
 */
package unnamed;

import android.view.View;

class XhtEmotionClickListener implements View.OnClickListener {
    final ChatExpressPanel panel;

    XhtEmotionClickListener(ChatExpressPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        if (null != panel.attachListener) {
            panel.attachListener.onEmotionSelected(v);
        }
    }
}
