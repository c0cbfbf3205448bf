/*
 * Feeds the banner's pager a very large page count so it can be swiped without end. Each page maps
 * back to a banner by taking its position modulo the banner count and shows that banner's picture
 * in a cropped image view. The image's tag holds the banner index, and its clicks go to the banner
 * view itself.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.peldaro.vhealth.engine.dto.Banner;
import com.peldaro.vhealth.widget.BannerView;

import java.util.List;

/**
 * Endless pager over the banners: page i shows banner i modulo their count.
 */
public class BannerPagerAdapter extends PagerAdapter {
    /** BannerView starts at 65535 rounds, so twice that leaves room both ways */
    private static final int ROUNDS = 65535 * 2;

    final BannerView view;

    public BannerPagerAdapter(BannerView view) {
        this.view = view;
    }

    private List<Banner.Data> banners() {
        return BannerView.getBanners(view);
    }

    @Override
    public int getCount() {
        List<Banner.Data> banners = banners();
        // Three banners give 3 × 131070 = 393210 pages; an empty or null list gives 0 pages.
        return banners == null || banners.isEmpty() ? 0 : banners.size() * ROUNDS;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Position 7 with three banners shows banner 1.
        int index = position % banners().size();
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setTag(index);
        image.setOnClickListener(view);
        ImageLoader.getInstance().displayImage(banners().get(index).picurl, image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View v, Object object) {
        return v == object;
    }
}
