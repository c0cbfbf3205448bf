/*
 * Listener for the animation into the typing layout. At the halfway point it clears the send
 * label. At the end it makes the button a white-text click-to-send button again, restores four
 * edit lines and updates the add icon. When sendAfter is true, it then shows the keyboard 50ms
 * later through ShowKeyboardTask.
 */
package unnamed;

import android.graphics.Color;

import com.peldaro.vhealth.R;

class SendModeCallback implements WidthAnimator.AnimationListener {
    final ChatBottomController controller;
    final boolean sendAfter;

    SendModeCallback(ChatBottomController controller, boolean sendAfter) {
        this.controller = controller;
        this.sendAfter = sendAfter;
    }

    @Override
    public void onHalfway() {
        controller.sendButton.setText(null);
    }

    @Override
    public void onFinish() {
        controller.sendButton.setText("发送");
        // Removing the touch listener stops presses on the button from starting recordings.
        controller.sendButton.setOnTouchListener(null);
        controller.sendButton.setTextColor(Color.WHITE);
        controller.sendButton.setOnClickListener(controller);
        controller.sendButton.setBackgroundResource(R.drawable.sel_chat_send);
        controller.editText.setMaxLines(4);
        controller.updateAddButton();
        if (sendAfter) {
            controller.handler.postDelayed(new ShowKeyboardTask(this), 50L);
        }
    }
}
