/*
 * Base for full-screen gallery activities: onCreate hides the title and status bar, inflates the
 * viewer layout and wires the NewsGallery to an adapter the subclass supplies, with this class as
 * gesture and selection listener, then records the screen size; on back it returns the selected
 * position to the caller.
 */
package com.peldaro.vhealth.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.peldaro.baselibrary.image.NewsGallery;
import com.peldaro.commonui.base.SingleActivity;
import com.peldaro.vhealth.R;

import unnamed.GalleryGestureListener;

public abstract class BaseImageViewer<T> extends SingleActivity implements AdapterView.OnItemSelectedListener, GalleryGestureListener {
	public static final String FREE_IMAGES_DIR = "freeimages";

	/**
	 * Static, so all viewers share these values; they stay 0 until the first onCreate runs.
	 */
	public static int screenWidth;
	public static int screenHeight;

	public BaseAdapter adapter;
	public NewsGallery gallery;
	
	@Override
	public void onCreate(Bundle saved) {
		super.onCreate(saved);
		// Must run before setContentView, because Android rejects window features requested after
		// content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.base_im_image_viewer);
		
		gallery = (NewsGallery) findViewById(R.id.gallery);
		gallery.setVerticalFadingEdgeEnabled(false);
		gallery.setHorizontalFadingEdgeEnabled(false);
		gallery.setGestureListener(this);
		
		adapter = createAdapter();
		gallery.setAdapter(adapter);
		gallery.setOnItemSelectedListener(this);
		
		screenWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
		screenHeight = getWindow().getWindowManager().getDefaultDisplay().getHeight();
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		// Set before super.onBackPressed finishes the activity; the value is -1 if nothing is
		// selected.
		intent.putExtra("to_index", gallery.getSelectedItemPosition());
		setResult(RESULT_OK, intent);
		super.onBackPressed();
	}

	@Override
	public void onGesture() {
		
	}
	
	protected abstract BaseAdapter createAdapter();

}
