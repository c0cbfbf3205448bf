/*
 * TextView that draws a filled circle behind its centred text. The circle colour comes from the
 * first CircleBackgroundView attribute and defaults to 0, which is transparent. setCircleColor
 * replaces it using a colour resource id and redraws the view.
 */
package com.peldaro.vhealth.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import unnamed.AppResourceIds;

public class CircleTextView extends TextView {

    private Paint circlePaint;
    private Context context;

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, AppResourceIds.Styleable.CircleBackgroundView,
                0, 0);
        int backgroundColor = a.getColor(0, 0);
        a.recycle();

        circlePaint = new Paint();
        circlePaint.setColor(backgroundColor);
        circlePaint.setAntiAlias(true);
        setGravity(Gravity.CENTER);
    }

    public void setCircleColor(int resource){
        circlePaint.setColor(context.getResources().getColor(resource));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for the height too, so an exact 48 px width also gives an exact
        // 48 px height and the circle fits.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centre (w/2, w/2) with radius w/2, using integer division: a width of 49 gives 24. It is
        // drawn before super so the text lands on top.
        canvas.drawCircle(getWidth() / 2, getWidth() / 2, getWidth() / 2, circlePaint);
        super.onDraw(canvas);
    }
}
