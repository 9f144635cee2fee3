/*
 * Binds album entries into adapter_hotel_case_item cards. Each card's container fills the width,
 * and its height is the screen width minus 30dp, divided by the industry's "album_list" scale. The
 * card then loads the cover image and shows the picture count and the album name. count can limit
 * the reported rows in the same way as the other adapters here, with -1 meaning no limit.
 */
package com.solletia.storedetails.hoteldetail.adapter;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.store.vo.StoreDetailVo;

import lombok.Data;

@Data
public class CaseAdapter extends CommonRecyclerViewAdapter<StoreDetailVo.AlbumPageData> {

    private int count = -1;
    private String industryId = "0";

    public void setCount(int count) {
        this.count = count;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public CaseAdapter(Context context, String industryId) {
        super(context, R.layout.adapter_hotel_case_item);
        this.industryId = industryId;
        // Logs the industry id at error level under the tag "hangye" each time an adapter is
        // created.
        Log.e("hangye",industryId);
    }

    @Override
    public int getItemCount() {
        // -1 returns the base adapter's own count. Any other value is returned unchanged.
        if (count == -1) {
            return super.getItemCount();
        }
        return count;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, StoreDetailVo.AlbumPageData item, int position) {
        SimpleDraweeView ivLogo = (SimpleDraweeView) holder.getView(R.id.iv_logo);
        TextView tvPhotoCount = (TextView) holder.getView(R.id.tv_photo_count);
        TextView tvCaseContent = (TextView) holder.getView(R.id.tv_case_content);
        ImageView ivVideo = (ImageView) holder.getView(R.id.iv_video);
        RelativeLayout rlContainer = (RelativeLayout) holder.getView(R.id.rl_container);
        int screenWidth = AbDisplayUtil.getScreenWidth();
        // For example, on a 1080px screen where dip2px(30f) returns 90, the width is 990px. A
        // scale of 1.5 then gives a height of 660px.
        int itemWidth = screenWidth - AbDisplayUtil.dip2px(30f);
        int itemHeight = (int) (itemWidth / ImgSizeHelper.getWidthHeightScale(industryId, "album_list"));
        /*动态设置item的高度*/
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);

        // Only the height is fixed. The width stays MATCH_PARENT, and the params type assumes the
        // container sits in a LinearLayout.
        rlContainer.setLayoutParams(layoutParams);

        // getShowImgId is passed straight to setUrl, without the nullOrString wrapping the other
        // adapters use.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mContext, ivLogo).setUrl(item.getShowImgId(), ImgCropRuleEnum.RULE_750).setPlaceHolder(R.color.service_cl_eeeeee).builder();

        // A null count or an empty name clears the matching TextView.
        if (item.getPicCount() != null)
            tvPhotoCount.setText(item.getPicCount().toString());
        else
            tvPhotoCount.setText("");
        if (!AbStringUtils.isNullOrEmpty(item.getAlbumName()))
            tvCaseContent.setText(item.getAlbumName());
        else
            tvCaseContent.setText("");
    }
}
