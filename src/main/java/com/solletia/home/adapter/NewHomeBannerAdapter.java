/*
 * Supplies banner pages for a ViewPager from a list of DataListVo, held together with the block
 * name and index. With more than one item the count is reported as Integer.MAX_VALUE and folded
 * back by modulo, so the banner keeps cycling; zero or one item reports the real size. Each page
 * is inflated fresh, added to the container and returned as its own key. So isViewFromObject
 * compares by identity and destroyItem removes that same view.
 */
package com.solletia.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.home.vo.DataListVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

public class NewHomeBannerAdapter extends PagerAdapter {
    private BaseActivity mBaseActivity;
    private String mBlockName;
    private List<DataListVo> mList;
    private int mBlockIndex;
    /**
     * Width-to-height ratio for the image: a width of 1000 px yields a height of 501 after the int
     * cast.
     */
    private float aspectRatio = 1.9940476F;

    public NewHomeBannerAdapter(BaseActivity baseActivity, List<DataListVo> mList, String mBlockName, int mBlockIndex) {
        this.mBaseActivity = baseActivity;
        this.mList = mList;
        this.mBlockName = mBlockName;
        this.mBlockIndex = mBlockIndex;
    }

    @Override public int getCount() {
        // more than one banner loops by reporting a huge count
        if (mList.size() <= 1) {
            // A single banner reports one page, so it cannot be swiped; no banners report none.
            return mList.size();
        } else {
            return Integer.MAX_VALUE;
        }
    }

    @Override public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mBaseActivity).inflate(R.layout.item_home_banner, null);
        // With 4 banners, page 10 maps to item 2.
        int realPosition = position % mList.size();
        DataListVo datasBean = mList.get(realPosition);
        SimpleDraweeView simpleDraweeView =view.findViewById(R.id.sdv_image);
        int imgHeight = (int) (AbDisplayUtil.getDisplayWidth(40) / aspectRatio);
        simpleDraweeView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imgHeight));
        // An item that is null or has no image URL gets neither an image request nor a click
        // listener.
        if (datasBean != null && datasBean.getImg_url() != null) {
            FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(simpleDraweeView)
                    .setUrl(datasBean.getImg_url(), ImgCropRuleEnum.RULE_750)
                    .setCornerRadii(10)
                    .builder();
            // Only the image takes the click. It reports link, block and title under "cms" with
            // the position id, then opens the link and records the click through the Sensors
            // helper.
            AbViewUtils.setOnclickLis(simpleDraweeView, v -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("link", datasBean.getLink());
                map.put("blockName", mBlockName);
                map.put("itemName", datasBean.getTitle());

                AnalysisUtils.getInstance().setBuryingPoint(v, "cms", map,datasBean.getPosition_id());
                CiwHelper.startActivity(mBaseActivity, datasBean.getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        container.addView(view);
        return view;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
