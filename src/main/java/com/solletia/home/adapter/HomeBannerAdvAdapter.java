/*
 * Feeds a ViewPager with banner pages, one for each list entry. Each page shows an image, and a
 * tap sends a tracking event with the link, block name and title before opening the entry's link.
 * instantiateItem inflates and adds a fresh page, and destroyItem removes it. isViewFromObject
 * works because instantiateItem returns that page view itself as its key.
 */
package com.solletia.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.home.vo.DataListVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 轮播适配器
 */
public class HomeBannerAdvAdapter extends PagerAdapter {
    private String blockName;
    /**
     * The list is stored by reference, so getCount reads its current size.
     */
    public HomeBannerAdvAdapter(List<DataListVo> data,String blockName) {
        this.data = data;
        this.blockName = blockName;

    }

    private List<DataListVo> data;



    public int getCount() {
        return this.data.size();
    }

    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_banner_adv, container, false);
        SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.sdv_image);
        final DataListVo dataListVo = data.get(position);
        // When the image URL is null, loading is skipped and the view shows no image.
        if (dataListVo.getImg_url() != null) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(imageView).setPlaceHolder(R.color.cl_eeeeee)
                    .setUrl(dataListVo.getImg_url(), ImgCropRuleEnum.RULE_750).builder();
        }
        // The fixed ratio makes the height equal to width / 4.178571; for example, a width of
        // 1080px gives a height of about 258px.
        imageView.setAspectRatio(4.178571f);
        AbViewUtils.setOnclickLis(imageView,view1 -> {
            HashMap<String, String> mPropertyMap = new HashMap<>();
            mPropertyMap.put("link", dataListVo.getLink());
            mPropertyMap.put("blockName", blockName);
            mPropertyMap.put("itemName", dataListVo.getTitle());
            AnalysisUtils.getInstance().setBuryingPoint(view1, "cms", mPropertyMap,
                    dataListVo.getPosition_id());
            // The cast requires the pager's context to be an Activity.
            CiwHelper.startActivity((Activity) container.getContext(), dataListVo.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        // PagerAdapter expects the page to be added to the container here and the returned object
        // to match it in isViewFromObject.
        container.addView(view);
        return view;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
