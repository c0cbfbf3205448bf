/*
 * Draws the app's title bar as a RelativeLayout with a fixed minimum height and a dark blue
 * background. A FrameLayout in the centre holds the title text, the title image and any views
 * added with addCenterView. showCenterView keeps exactly one of them visible, and setTitle and
 * setTitleImage go through it. A back button on the left starts hidden. A right text button is
 * created on the first setRightButton call. createTextButton and dip are shared helpers that give
 * every bar button the same white, padded look.
 */
package com.peldaro.commonui.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldaro.vhealth.R;

/**
 * The app's title bar: a back button on the left, a title (text, image or any custom view) in the middle
 * and an optional text button on the right.
 */
public class AppTitleBar extends RelativeLayout {

    /**
     * Parent of every middle view; only the child last passed to showCenterView is visible.
     */
    private final FrameLayout centerContainer;
    private final TextView titleView;
    private final ImageView titleImage;
    private final TextView backButton;
    private TextView rightButton;

    public AppTitleBar(Context context) {
        this(context, null);
    }

    public AppTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // onMeasure falls back to this minimum when the parent leaves the height open.
        setMinimumHeight(dip(context, 48));
        setBackgroundColor(getResources().getColor(R.color.dark_blue));

        centerContainer = new FrameLayout(context);
        LayoutParams centerParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(centerContainer, centerParams);

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        centerContainer.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        titleImage = new ImageView(context);
        titleImage.setVisibility(View.GONE);
        centerContainer.addView(titleImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // The back button starts hidden with no click listener; callers need setBackVisible and
        // setOnBackClickListener to use it.
        backButton = createTextButton("返回", context, null);
        backButton.setVisibility(View.GONE);
        LayoutParams backParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        addView(backButton, backParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // a bar of its minimum height unless its parent fixes one: the MATCH_PARENT children would fill the screen
        super.onMeasure(widthMeasureSpec, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(getSuggestedMinimumHeight(), MeasureSpec.EXACTLY));
    }

    /**
     * Adds 0.5 before the int cast so pixels are rounded, not truncated: 10 dp at a density of
     * 1.33 gives 13.3 + 0.5 = 13.8, so 13 px.
     */
    static int dip(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A white text button for the title bar.
     */
    public static TextView createTextButton(int textRes, Context context, View.OnClickListener listener) {
        return createTextButton(context.getString(textRes), context, listener);
    }

    /**
     * listener may be null, which leaves the button without a click action. The padding is
     * horizontal only, so height comes from the layout params.
     */
    public static TextView createTextButton(CharSequence text, Context context, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        button.setGravity(Gravity.CENTER);
        int pad = dip(context, 10);
        button.setPadding(pad, 0, pad, 0);
        button.setOnClickListener(listener);
        return button;
    }

    public void setTitle(CharSequence title) {
        // Showing the text view hides the title image and any custom middle views.
        showCenterView(titleView);
        titleView.setText(title);
    }

    public void setTitleText(CharSequence title) {
        setTitle(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setTitleImage(int resId) {
        // The image is set before it is shown, and the text title is hidden, though its text is
        // kept for getTitle.
        titleImage.setImageResource(resId);
        showCenterView(titleImage);
    }

    /**
     * Adds a view to the middle of the bar; it shows once passed to {@link #showCenterView}.
     */
    public void addCenterView(View view, FrameLayout.LayoutParams params) {
        // The caller's gravity is overwritten so every middle view is centred. The view stays
        // hidden until showCenterView picks it.
        params.gravity = Gravity.CENTER;
        view.setVisibility(View.GONE);
        centerContainer.addView(view, params);
    }

    /**
     * Shows this one of the middle views and hides the others.
     */
    public void showCenterView(View view) {
        // A view that is not a child of the container matches no child, so every middle view ends
        // up hidden.
        for (int i = 0; i < centerContainer.getChildCount(); i++) {
            View child = centerContainer.getChildAt(i);
            child.setVisibility(child == view ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void setBackVisible(boolean visible) {
        backButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightButton(CharSequence text, View.OnClickListener listener) {
        // The button is made once. Later calls reuse it and only swap its text and listener, so it
        // is never added twice.
        if (rightButton == null) {
            rightButton = createTextButton(text, getContext(), listener);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            addView(rightButton, params);
        } else {
            rightButton.setText(text);
            rightButton.setOnClickListener(listener);
        }
        // Also reshows a button that a caller hid through getRightButton.
        rightButton.setVisibility(View.VISIBLE);
    }

    /**
     * Null until setRightButton has been called once.
     */
    public TextView getRightButton() {
        return rightButton;
    }
}
