/*
 * Renders cooperating wedding-service entries as rows with a logo, a name, an optional description
 * and an optional case-image banner. All banner containers share one layout-params object built in
 * the constructor: the screen width minus 40dp, a 2:1 aspect ratio and a 10dp top margin. When an
 * entry has no case image the banner is hidden; otherwise a photo-count overlay appears only if
 * the entry carries a count. Each bound row reports an exposure event using the industry id and
 * tracker page set through the setters.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

public class CooperationWeddingAdapter extends CommonRecyclerViewAdapter<StoreDetailExtendVo.Cooperation> {

    private ITrackerPage mITrackerPage;
    private String mIndustryId;
    private String mBlockName;

    public void setIndustryId(String industryId) {
        mIndustryId = industryId;
    }

    public void setBlockName(String blockName) {
        mBlockName = blockName;
    }

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    /**
     * Field initializers run before the constructor body, so width is ready when mLayoutParams is
     * built. For example, a 1080 px screen where dip2px(40) gives 120 yields 960 px wide and 480
     * px tall banners.
     */
    private int width = AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(40);
    /**
     * A single instance shared by every row's container, so changing it changes all rows at once.
     */
    private final LinearLayout.LayoutParams mLayoutParams;

    public CooperationWeddingAdapter(Context context) {
        super(context, R.layout.mall_adapter_cooperation_wedding_item);
        mLayoutParams = new LinearLayout.LayoutParams(width, width / 2);
        mLayoutParams.setMargins(0, AbDisplayUtil.dip2px(10), 0, 0);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, StoreDetailExtendVo.Cooperation cooperation, int position) {
        SimpleDraweeView sdvLogo = holder.getView(R.id.sdv_logo);
        SimpleDraweeView imageView = holder.getView(R.id.sdv_bg);
        RelativeLayout rlContainer = holder.getView(R.id.rl_container);
        TextView tvPhotoCount = holder.getView(R.id.tv_photo_count);
        holder.setText(R.id.tv_name, cooperation.getName());
        holder.setText(R.id.tv_content, cooperation.getContent());
        // The description view is hidden when the text is null or empty, so the row has no blank
        // line.
        holder.setVisible(R.id.tv_content, !AbStringUtils.isNullOrEmpty(cooperation.getContent()));
        rlContainer.setLayoutParams(mLayoutParams);
        // The logo is always loaded at a 40dp square with small rounded corners, whether or not
        // the entry has a case image.
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(sdvLogo)
                .setUrl(cooperation.getLogo(), ImgCropRuleEnum.RULE_210, AbDisplayUtil.dip2px(40), AbDisplayUtil.dip2px(40))
                .setCornerRadii(5)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        // Only entries with a case-image URL show the banner. Both visibility states are set
        // explicitly because rows are reused.
        if (!AbStringUtils.isNullOrEmpty(cooperation.getCaseImgUrl())) {
            FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(imageView)
                    .setUrl(cooperation.getCaseImgUrl(), ImgCropRuleEnum.RULE_750, width, width / 2)
                    .setCornerRadii(8)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
            rlContainer.setVisibility(View.VISIBLE);
            // The count is a string shown as-is. The overlay is hidden when the count is null or
            // empty.
            if (!AbStringUtils.isNullOrEmpty(cooperation.getCount())) {
                tvPhotoCount.setText(cooperation.getCount());
                holder.setVisible(R.id.ll_visit, true);
            } else {
                holder.setVisible(R.id.ll_visit, false);
            }
        }else {
            rlContainer.setVisibility(View.GONE);
        }
        // Any non-zero hasVideo value shows the video marker, independent of the case-image
        // branch.
        holder.setVisible(R.id.sd_video, cooperation.getHasVideo() != 0);
        // Tracks exposure on the whole row view, keyed by position, with the store id and item
        // name taken from the entry.
        new MallBusinessMapBuilder()
                .setIndustryId(mIndustryId)
                .setContentTypeName("")
                .setBlockName("合作婚庆")
                .setStoreId(cooperation.getStoreId())
                .setItemName(cooperation.getName())
                .setItemIndex(String.valueOf(position))
                .setLink("")
                .trackListExposure(mITrackerPage, holder.getConvertView(), "shop_page_element_show", String.valueOf(position));
    }
}
