/*
 * Extends the platform auto-complete field so its suggestion list can open with no typed text and
 * can appear after a tap. A flag records whether the list is showing. showDropDown and the static
 * setDropDownShown set this flag, and the constructor attaches a dismiss listener to the inner
 * popup window, which it finds by reflection. A touch-down while the flag is false posts a delayed
 * task on the view's handler.
 */
package com.peldaro.baselibrary.view.search;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.PopupWindow;

import com.peldaro.baselibrary.utils.MLog;

import java.lang.reflect.Field;

import unnamed.DropDownDismissListener;
import unnamed.DropDownShowTask;

public class ZHAutoCompleteTextView extends AutoCompleteTextView {

    static final String DROPDOWN_TAG = "dropdown";
    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs the
     * view, so tasks posted here run on that thread.
     */
    public Handler handler = new Handler();

    /**
     * Static accessors that let code outside the subclass reach the protected getFilter and
     * performFiltering.
     */
    public static Filter filterOf(ZHAutoCompleteTextView zhAutoCompleteTextView) {
        return zhAutoCompleteTextView.getFilter();
    }

    public static void filterWith(ZHAutoCompleteTextView zhAutoCompleteTextView, CharSequence text, int keyCode) {
        zhAutoCompleteTextView.performFiltering(text, keyCode);
    }

    /**
     * Starts false and becomes true only through showDropDown or setDropDownShown; onTouchEvent
     * reads it to decide whether to post the delayed show task.
     */
    private boolean dropDownShown = false;

    /**
     * Returns its argument so a caller can set the flag inside an expression.
     */
    public static boolean setDropDownShown(ZHAutoCompleteTextView zhAutoCompleteTextView, boolean shown) {
        zhAutoCompleteTextView.dropDownShown = shown;
        return shown;
    }

    public ZHAutoCompleteTextView(Context context) {
        super(context);

        try {
            // hack: 通过反射取得内部的PopupWindow以监听下拉框消失
            Field mPopupField = getClass().getSuperclass().getDeclaredField(
                    "mPopup");
            mPopupField.setAccessible(true);
            Object mPopup = mPopupField.get(this);
            Field innerPopupField = mPopup.getClass().getDeclaredField("mPopup");
            innerPopupField.setAccessible(true);
            Object innerPopup = innerPopupField.get(mPopup);

            if (innerPopup instanceof PopupWindow) {
                ((PopupWindow) innerPopup).setOnDismissListener(new DropDownDismissListener(this));
            }
        } catch (Throwable e) {
            // Any reflection failure is printed and ignored, so the view still works, just without
            // the dismiss listener.
            System.err.println(e);
        }
    }

    @Override
    public boolean enoughToFilter() {
        // Returning true lets filtering run for any text length, including empty text.
        return true;
    }

    @Override
    public void showDropDown() {
        MLog.a(DROPDOWN_TAG, true + "");

        dropDownShown = true;
        super.showDropDown();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // While the list is not marked as shown, each touch-down schedules the show task
                // 400 ms later.
                if (!dropDownShown) {
                    handler.postDelayed(new DropDownShowTask(this), 400);
                }
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // Every action, including down, still reaches the superclass, so normal cursor and editing
        // behavior is kept.
        return super.onTouchEvent(event);
    }
}
