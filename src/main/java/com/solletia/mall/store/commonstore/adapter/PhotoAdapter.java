/*
 * Binds album pages into grid cells sized for two columns, each showing a cover image, an album
 * name and a photo count badge pinned to the bottom-right corner. Cell height follows the
 * width-to-height scale that ImgSizeHelper gives for the industry id and the album list. A fresh
 * badge is inflated on each bind and replaces any badge the reused cell already holds.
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
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.store.vo.StoreDetailExtendVo;

import lombok.Data;

@Data
public class PhotoAdapter extends CommonRecyclerViewAdapter<StoreDetailExtendVo.AlbumPageData> {

    /**
     * Screen width is read once when the adapter is built, so every cell uses that value.
     */
    private int width = AbDisplayUtil.getScreenWidth();
    /**
     * -1 shows all items; any other value is returned unchanged as the row count.
     */
    private int count = -1;
    private int mType = -1;
    private String industryId = "0";

    public PhotoAdapter(Context context, String industryId){
        super(context, R.layout.mall_adapter_hotel_photo_item);
        this.industryId = industryId;

    }

    @Override
    protected void convert(ViewRecycleHolder helper, StoreDetailExtendVo.AlbumPageData data, int position) {
        RelativeLayout rlContainer = helper.getView(R.id.rl_container);
        SimpleDraweeView sdLogo = helper.getView(R.id.iv_logo);
        TextView tvPhotoName = helper.getView(R.id.tv_photo_name);

        View visitLayout = View.inflate(mContext, R.layout.mall_view_visit_ll, null);
        LinearLayout llVisit = visitLayout.findViewById(R.id.ll_visit);
        TextView tvPhotoCount = visitLayout.findViewById(R.id.tv_photo_count);
        // Cell width is the screen width minus 48dp, halved, and the height divides that width by
        // the scale. For example, a 1080px screen at density 3 gives (1080 - 144) / 2 = 468px
        // wide, and a scale of 1.5 gives 312px high.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((width - AbDisplayUtil.dip2px(mContext, 48)) / 2,
                (int) (((width - AbDisplayUtil.dip2px(mContext, 48)) / 2f / ImgSizeHelper.getWidthHeightScale(industryId, "album_list"))));
        rlContainer.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(0, 0, AbDisplayUtil.dip2px(mContext, 5f), AbDisplayUtil.dip2px(mContext, 5f));
        llVisit.setLayoutParams(layoutParams1);
        llVisit.setMinimumHeight(AbDisplayUtil.dip2px(mContext, 18));
        llVisit.setMinimumWidth(AbDisplayUtil.dip2px(mContext, 40));
        // The rules are added to the same params object that is already set on the badge and later
        // passed to addView, so they still apply.
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The tag holds the badge added on the last bind of this cell; removing it first keeps a
        // recycled cell from stacking badges.
        Object oldVisit = rlContainer.getTag(R.id.ll_visit);
        if (oldVisit instanceof View) {
            rlContainer.removeView((View) oldVisit);
        }
        rlContainer.addView(llVisit,layoutParams1);
        rlContainer.setTag(R.id.ll_visit, llVisit);

        //logo
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdLogo).setUrl(data.getShowImgId(),
                ImgCropRuleEnum.RULE_750).setPlaceHolder(R.color.service_cl_eeeeee).builder();
        if (data.getPicCount() != null) {
            tvPhotoCount.setText(data.getPicCount() + "");
        } else {
            tvPhotoCount.setText("0");
        }

        if (!AbStringUtils.isNullOrEmpty(data.getAlbumName())) {
            tvPhotoName.setText(data.getAlbumName());
        } else {
            tvPhotoName.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return count == -1 ? super.getItemCount() : count;
    }
}
