/*
 * Supplies the pages of a banner ViewPager from a list of DataListVo. With more than one item the
 * count is reported as Integer.MAX_VALUE, and each page position is folded back onto the list by
 * modulo, so swiping keeps cycling through the items. Every page is a freshly inflated view that
 * instantiateItem adds to the container and returns as its own key. That is why isViewFromObject
 * compares by identity and destroyItem just removes that view.
 */
package com.solletia.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.home.vo.DataListVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

public class HomeNewbannerAdapter extends PagerAdapter {
    private Context mContext;
    private List<DataListVo> bannerDatas;
    /**
     * Width-to-height ratio of the image; a width of 1000 px gives a height of 501 after
     * truncation.
     */
    private float aspectRatio = 1.9940476F;
    private String mBlockName;

    public HomeNewbannerAdapter(Context context, List<DataListVo> datas, String blockName){
        mContext = context;
        bannerDatas = datas;
        mBlockName = blockName;
    }

    @Override
    public int getCount() {
        if (bannerDatas.size() == 1){// a single banner does not loop
            return 1;
        }else {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Maps the virtual page onto the list: with 3 banners, page 7 shows item 1.
        int realPosition = position % bannerDatas.size();
        // No parent is passed, so the layout root's own layout params are not applied here;
        // addView below attaches the view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_new_banner, null);
        SimpleDraweeView simpleDraweeView = view.findViewById(R.id.sdv_image);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        int imgHeight = (int) (AbDisplayUtil.getDisplayWidth(40) / aspectRatio);
        simpleDraweeView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imgHeight));

        if (bannerDatas.get(realPosition) != null) {
            DataListVo vo = bannerDatas.get(realPosition);
            // Text is only set when present; because each page is inflated fresh, an empty title
            // or description simply keeps the layout's default.
            if (!TextUtils.isEmpty(vo.getTitle())) {
                tvTitle.setText(vo.getTitle());
            }
            if (!TextUtils.isEmpty(vo.getDesc())) {
                tvDesc.setText(vo.getDesc());
            }
            if (!TextUtils.isEmpty(vo.getImg_url())) {
                FrescoLoaderUtils.getInstance()
                        .getFrescoBuilder(simpleDraweeView)
                        .setUrl(vo.getImg_url(), ImgCropRuleEnum.RULE_1190)
                        .setCornerRadii(5)
                        .builder();
            }
            // Pages without a link get no click listener. A click reports the link, block and
            // title with the item's position id, then opens the link through the context cast to
            // BaseActivity.
            if (!TextUtils.isEmpty(vo.getLink())) {
                AbViewUtils.setOnclickLis(view, v -> {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("link", vo.getLink());
                    map.put("blockName", mBlockName);
                    map.put("itemName", vo.getTitle());
                    AnalysisUtils.getInstance().setBuryingPoint(v, "cms", map, vo.getPosition_id());
                    CiwHelper.startActivity((BaseActivity) mContext, vo.getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
