/*
 * Base activity that turns intent extras into an AlertDialog. onCreate resolves the title, the
 * message and the button labels into fields, then calls showDialog(0), and the framework answers
 * by calling onCreateDialog, which adds only the parts whose fields are non-null. The activity
 * itself is the click and cancel listener, so subclasses supply onClick and onCancel and tell the
 * buttons apart by the which argument.
 */
package com.peldaro.vhealth.im.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public abstract class SuperAlertDialog extends Activity implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
	
	public final static String EXTRA_TITLE_ID = "title_id";
	public final static String EXTRA_TITLE = "title";
	public final static String EXTRA_MESSAGE_ID = "message_id";
	public final static String EXTRA_MESSAGE = "message";
	public final static String EXTRA_POSITIVE_ID = "positive_id";
	public final static String EXTRA_NEGATIVE_ID = "negative_id";

	private String title; 
	private String message;
	private String positiveText;
	private String negativeText;

	
	public SuperAlertDialog() {
		super();
		title = null;
		message = null;
		positiveText = null;
		negativeText = null;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A positive string resource id wins; the default -1 or a zero id falls back to the
		// literal string extra, which may be null and then leaves the title out.
		int resId = getIntent().getIntExtra(EXTRA_TITLE_ID, -1);
		if(resId > 0) {
			title = getString(resId);
		} else {
			title = getIntent().getStringExtra(EXTRA_TITLE);
		}
		resId = getIntent().getIntExtra(EXTRA_MESSAGE_ID, -1);
		if(resId > 0) {
			message = getString(resId);
		} else {
			message = getIntent().getStringExtra(EXTRA_MESSAGE);
		}
		// Button labels come only from resource ids, so a missing or non-positive id leaves the
		// label null and that button off the dialog.
		resId = getIntent().getIntExtra(EXTRA_POSITIVE_ID, -1);
		if (resId > 0) {
			positiveText = getString(resId);
		}		
		resId = getIntent().getIntExtra(EXTRA_NEGATIVE_ID, -1);
		if (resId > 0) {
			negativeText = getString(resId);
		}
		showDialog(0);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		if (null != title) {
			builder = builder.setTitle(title);
		}
		if (null != message) {
			builder = builder.setMessage(message);
		}
		if (null != positiveText) {
			builder = builder.setPositiveButton(positiveText, this);
		}
		if (null != negativeText) {
			builder = builder.setNegativeButton(negativeText, this);
		}
		builder.setOnCancelListener(this);
		return builder.create();
	}
	
}
