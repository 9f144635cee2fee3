/*
 * Supplies a ViewPager with four drawable images, one per page, each shown in a new Fresco
 * SimpleDraweeView. instantiateItem adds the view to the container and returns the view itself as
 * the page key. That is why isViewFromObject compares by identity and destroyItem casts the key
 * back to a View to remove it.
 */
package com.solletia.loginv2.adapter;

import android.graphics.PointF;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.login.R;

public class GuideAnLoginAdapter extends PagerAdapter {
    private BaseActivity mContext;

    public GuideAnLoginAdapter(BaseActivity context) {
        mContext = context;
    }

    /**
     * Page order follows this array, and getCount returns its length, so adding an id here adds a
     * page.
     */
    private int[] imgs = {R.drawable.login_guide_img_one,
            R.drawable.login_guide_img_two,
            R.drawable.login_guide_img_three,
            R.drawable.login_guide_img_four};

    @Override
    public int getCount() {
        return imgs.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(mContext);

        GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP);
        // With FOCUS_CROP, the focus point (0,0) keeps the image's top-left corner visible when
        // the image is cropped to fill the view.
        hierarchy.setActualImageFocusPoint(new PointF(0f, 0f));
        simpleDraweeView.setImageURI(Uri.parse("res://com.solletia.login/" + imgs[position]));
        container.addView(simpleDraweeView);
        return simpleDraweeView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        container.removeView((View) object);
    }
}
