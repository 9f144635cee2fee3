/*
 * Supplies TopModule banners to a ViewPager. With more than one banner, a huge page count and a
 * modulo on the position make the pager appear endless. Each page is inflated fresh, sized from
 * the display width and a fixed aspect ratio, added to the container, and removed again on
 * destroy. Tapping a page opens the module's link through CiwHelper.
 */
package com.solletia.bbs.ask.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.ask.vo.AskHomeVo;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private List<AskHomeVo.TopModule> datas;
    /**
     * Width-to-height ratio of the banner image; for example, a width of 686 px gives a height of
     * 344 px.
     */
    private float imageScale = 1.994186F;

    public BannerAdapter(List<AskHomeVo.TopModule> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // More than one banner reports Integer.MAX_VALUE so swiping never reaches an end. A
        // single banner is reported as exactly one page, so it does not scroll.
        return datas.size() > 1 ? Integer.MAX_VALUE : datas.size();
    }

    @Override
    public boolean isViewFromObject (View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem (ViewGroup container, int position) {
        // Maps any pager position back onto the list; with 3 banners, position 7 shows banner 1.
        // An empty list reports 0 pages, so this line never runs with a zero size.
        int newPosition = position % datas.size();

        int imageWidth = AbDisplayUtil.getDisplayWidth(32);
        int imageHeight = (int) (imageWidth / imageScale);
        AskHomeVo.TopModule module = datas.get(newPosition);
        // Inflated without a parent because the view is added to the container explicitly below.
        View startMgrItemView = LayoutInflater.from(container.getContext()).inflate(R.layout.bbs_item_ask_home_benner, null);
        SimpleDraweeView sdvImage = startMgrItemView.findViewById(R.id.sdv_bannder_image);
        TextView tvTitle = startMgrItemView.findViewById(R.id.tv_banner_title);
        TextView tvSubTitle = startMgrItemView.findViewById(R.id.tv_banner_sub_title);
        LinearLayout llTitleBg = startMgrItemView.findViewById(R.id.ll_title_bg);
        ViewGroup.LayoutParams layoutParams = sdvImage.getLayoutParams();
        layoutParams.height = imageHeight;
        layoutParams.width = imageWidth;
        sdvImage.setLayoutParams(layoutParams);
        if (module != null) {
            // The image is requested only when a URL is present, with a corner radius of 12.
            if (module.getImg_url() != null) {
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                        .setUrl(module.getImg_url(), ImgCropRuleEnum.RULE_750).setCornerRadii(12).builder();
            }
            // The title background appears only when is_ask is 1.
            if (module.getIs_ask() == 1) {
                llTitleBg.setVisibility(View.VISIBLE);
            } else {
                llTitleBg.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(module.getTitle())) {
                tvTitle.setText(module.getTitle());
            } else {
                tvTitle.setText("");
            }
            if (!TextUtils.isEmpty(module.getSub_title())) {
                // The subtitle is wrapped in dashes, so "abc" is shown as "—  abc  —".
                tvSubTitle.setText("—  " + module.getSub_title() + "  —");
            } else {
                tvSubTitle.setText("");
            }
        }
        // The module is captured per page, so each page opens its own link.
        startMgrItemView.setOnClickListener(v -> {
            if (module != null) {
                CiwHelper.startActivity(module.getLink());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        container.addView(startMgrItemView);
        return startMgrItemView;
    }

    @Override
    public void destroyItem (ViewGroup container, int position, Object object) {
        // instantiateItem returns the page view itself as the key, which is why isViewFromObject
        // compares identity and this cast is valid.
        container.removeView((View) object);
    }


}
