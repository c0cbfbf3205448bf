/*
 * Listener for the animation into the press-to-talk layout. At the end the send button drops its
 * click handler, takes the controller as touch listener, and gets a grey press-to-talk label and
 * another background. Fifty milliseconds later, HideKeyboardTask hides the keyboard and shows the
 * attach panel.
 */
package unnamed;

import android.graphics.Color;

import com.peldaro.vhealth.R;

class VoiceModeCallback implements WidthAnimator.AnimationListener {
    final ChatBottomController controller;

    VoiceModeCallback(ChatBottomController controller) {
        this.controller = controller;
    }

    @Override
    public void onHalfway() {
        // The label stays empty while the widths change and is set only in onFinish.
        controller.sendButton.setText(null);
    }

    @Override
    public void onFinish() {
        controller.sendButton.setOnClickListener(null);
        controller.sendButton.setTextColor(Color.DKGRAY);
        controller.sendButton.setOnTouchListener(controller);
        controller.sendButton.setText("按住  说话");
        controller.sendButton.setBackgroundResource(R.drawable.sel_bg_use);
        controller.handler.postDelayed(new HideKeyboardTask(this), 50L);
    }
}
