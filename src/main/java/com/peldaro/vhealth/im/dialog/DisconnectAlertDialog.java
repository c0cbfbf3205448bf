/*
 * Launches the alert activity with a message and a single confirm button, and sends both button
 * presses and cancels to the local dismiss hook.
 */
package com.peldaro.vhealth.im.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.peldaro.vhealth.R;

public class DisconnectAlertDialog extends SuperAlertDialog{


	@Override
	public void onCancel(DialogInterface dialog) {
		dismiss();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dismiss();
	}

	// Nothing is done when the dialog is closed.
	private void dismiss() {
	}
	
	/**
	 * No negative label id is added, so the dialog that gets built shows only the positive button.
	 */
	public static void start(String message,Context context){
		Intent intent = new Intent(context, DisconnectAlertDialog.class);
		if(message != null){
			intent.putExtra(EXTRA_MESSAGE, message);
		}else{
			intent.putExtra(EXTRA_MESSAGE_ID, "");
		}
		intent.putExtra(EXTRA_POSITIVE_ID, R.string.public_sure);
		context.startActivity(intent);
	}
}
