/*
 * A full-screen ViewPager that shows three guide images, with the back key disabled. It finishes
 * with RESULT_OK once the user is on the last page and the pager goes idle straight after a drag.
 * SplashActivity starts it for a result and finishes itself on any result other than OK.
 */
package com.peldaro.vhealth.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peldaro.commonui.base.SingleActivity;
import com.peldaro.vhealth.R;

import unnamed.BasePagerAdapter;

public class GuideActivity extends SingleActivity implements ViewPager.OnPageChangeListener {
    private static final int[] GUIDE_IMAGES =
            new int[]{
                    R.drawable.guide1,
                    R.drawable.guide2,
                    R.drawable.guide3
            };

    /**
     * Creates one ImageView per page, with the position indexing GUIDE_IMAGES. Because
     * instantiateItem returns the view itself, an identity check is enough for isViewFromObject.
     */
    class GuidePagerAdapter extends BasePagerAdapter {

        @Override
        public int getCount() {
            return GUIDE_IMAGES.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setBackgroundResource(GUIDE_IMAGES[position]);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    private ViewPager pager;
    /**
     * Set to false by a drag and to true by settling or idle; it starts out false.
     */
    private boolean pageIdle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new ViewPager(this);
        setContentView(pager);
        pager.setOnPageChangeListener(this);
        pager.setAdapter(new GuidePagerAdapter());
    }

    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // A normal swipe runs dragging, then settling (true), then idle, so the activity does not
        // finish. On the last page, a drag that reaches idle with no settling phase leaves the
        // flag false, so the activity finishes with RESULT_OK.
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                // finish when the last page settles without a preceding drag
                if (pager.getCurrentItem() == pager.getAdapter().getCount() - 1) {
                    if (!pageIdle) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
                pageIdle = true;
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                pageIdle = false;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                pageIdle = true;
                break;
        }
    }

    @Override
    public void onPageScrolled(
            int position,
            float positionOffset,
            int positionOffsetPixels
    ) {
    }

    @Override
    public void onPageSelected(int position) {

    }

}
