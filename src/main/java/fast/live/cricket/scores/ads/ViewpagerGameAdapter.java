/*
 * Pager adapter for the banner carousel. Each page is a new full-size ImageView made from one
 * UploadmodelGame drawable. The ViewPager adds and removes these views through instantiateItem and
 * destroyItem.
 */
package fast.live.cricket.scores.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of the banner carousel: one image a banner.
 */
public class ViewpagerGameAdapter extends PagerAdapter {
    Context context;
    /**
     * Must not be null, since getCount and instantiateItem read it directly.
     */
    List<UploadmodelGame> uploadmodel;

    public ViewpagerGameAdapter(Context context, List<UploadmodelGame> uploadmodel, int type) {
        this.context = context;
        this.uploadmodel = uploadmodel;
    }

    @Override
    public int getCount() {
        return uploadmodel.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the ImageView itself, so a plain identity
        // check matches views to pages.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        // FIT_XY stretches the drawable to fill the page, ignoring its aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setImageResource(uploadmodel.get(position).image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view instantiateItem added, so pages the pager releases do not pile up
        // in the container.
        container.removeView((View) object);
    }
}
