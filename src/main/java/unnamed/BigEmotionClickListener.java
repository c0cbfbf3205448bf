/*
 * Passes a tap on a large-emotion icon to the panel's AttachListener, if one is set.
 */
package unnamed;

import android.view.View;

class BigEmotionClickListener implements View.OnClickListener {
    final ChatExpressPanel panel;

    BigEmotionClickListener(ChatExpressPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        if (null != panel.attachListener) {
            panel.attachListener.onEmotionSelected(v);
        }
    }
}
