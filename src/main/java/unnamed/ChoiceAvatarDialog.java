/*
 * Shows a two-button dialog that lets the user pick an avatar source and reports the pick to a
 * listener. The buttons are looked up and wired in onCreate. A click closes the dialog before
 * calling onCameraChosen or onGalleryChosen.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.peldaro.vhealth.R;

public class ChoiceAvatarDialog extends Dialog implements View.OnClickListener {
    private View cameraButton;
    private View galleryButton;
    private AvatarChoiceListener listener;

    public ChoiceAvatarDialog(Context context) {
        super(context, R.style.dialog_choice_avatar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choice_avatar);

        cameraButton = findViewById(R.id.dialog_choice_avatar_from_camera);
        galleryButton = findViewById(R.id.dialog_choice_avatar_from_gallery);

        cameraButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog closes on every click, even with no listener set, so the listener always sees
        // it already dismissed.
        dismiss();
        if(listener != null) {
            switch (v.getId()) {
                case R.id.dialog_choice_avatar_from_camera:
                    listener.onCameraChosen();
                    break;
                case R.id.dialog_choice_avatar_from_gallery:
                    listener.onGalleryChosen();
                    break;
            }
        }
    }

    /**
     * Can be set before or after the dialog is shown, because the listener is read only at click
     * time. Passing null turns clicks into a plain dismiss.
     */
    public void setListener(AvatarChoiceListener listener) {
        this.listener = listener;
    }

    public interface AvatarChoiceListener {
        void onCameraChosen();
        void onGalleryChosen();
    }

}
