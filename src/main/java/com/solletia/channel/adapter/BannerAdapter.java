/*
 * Fills a ViewPager with banner pages built from a list of DataListVo entries. Each page is a new
 * image view that opens the entry's link when tapped. getCount reports an almost endless page
 * count so the pager keeps scrolling, and instantiateItem folds any page position back onto the
 * list by remainder, so the entries repeat. A single entry gives exactly one page. Pages are added
 * to the container when created and removed in destroyItem.
 */
package com.solletia.channel.adapter;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.channel.model.entity.DataListVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.glideimageview.GlideImageView;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.tracker.utils.TrackerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 焦点图轮播
 */
public class BannerAdapter extends PagerAdapter {

    private BaseActivity mBaseActivity;
    private SparseArray<GlideImageView> mViews;
    /**
     * The constructor replaces this empty list with the caller's list, keeping the same reference
     * rather than a copy.
     */
    private List<DataListVo> mList = new ArrayList<>();

    public BannerAdapter(BaseActivity activity, List<DataListVo> list) {
        mBaseActivity = activity;
        mList = list;
        mViews = new SparseArray<>();
    }


    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages let the pager scroll on as if without end, and instantiateItem
        // maps each page back into the list.
        int i = Integer.MAX_VALUE;
        if (mList.size() == 1) {// 1个的时候不需要无限轮播
            i = 1;
        }
        return i;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Wraps the pager position onto the list: with 3 entries, page 7 shows entry 7 % 3 = 1.
        // The list must hold at least one entry here, because a remainder by size zero throws.
        position = position % mList.size();
        DataListVo dataListVo = mList.get(position);
        SimpleDraweeView sdvImg = new SimpleDraweeView(mBaseActivity);
        sdvImg.getHierarchy().setPlaceholderImage(R.color.service_cl_eeeeee, ScalingUtils.ScaleType.FIT_CENTER);
        // Height follows width at 1.99 to 1, so a 398-pixel-wide page is 200 pixels tall.
        sdvImg.setAspectRatio(1.99f);

        if (dataListVo != null) {
            // The helper's result only decides whether an image is set; the view itself is given
            // the entry's own URL.
            if (ImgLoadHelper.loadImg(dataListVo.getImg_url(), ImgCropRuleEnum.RULE_690) != null) {
                sdvImg.setImageURI(Uri.parse(dataListVo.getImg_url()));
            }

            AbViewUtils.setOnclickLis(sdvImg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackerUtils.addCmsPosition(sdvImg, AbStringUtils.nullOrString(dataListVo.getPosition_id()));
                    CiwHelper.startActivity(mBaseActivity, dataListVo.getLink());
                }
            });
        }
        // The returned view is the page key, which isViewFromObject compares by identity and
        // destroyItem removes.
        container.addView(sdvImg);
        return sdvImg;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
