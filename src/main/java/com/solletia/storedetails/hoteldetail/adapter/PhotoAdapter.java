/*
 * Binds album entries to grid cells of adapter_hotel_photo_item, each with a computed size, a
 * Fresco-loaded cover image, the album name and a picture-count badge pinned to its bottom-right
 * corner. Cell height comes from ImgSizeHelper's "album_list" ratio for the industry id given to
 * the constructor, and width can be replaced with setWidth before cells are bound. A count other
 * than -1 replaces the data size in getItemCount.
 */
package com.solletia.storedetails.hoteldetail.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
public class PhotoAdapter extends CommonRecyclerViewAdapter<StoreDetailVo.AlbumPageData> {

    /**
     * Captured once when the adapter is created; later cells use whatever value setWidth last
     * stored.
     */
    private int width = AbDisplayUtil.getScreenWidth();
    private int count = -1;
    private int mType = -1;
    /**
     * Selects the aspect ratio used for every cell; the constructor overwrites this default.
     */
    private String industryId="0";

    public PhotoAdapter(Context context,String s) {
        super(context, R.layout.adapter_hotel_photo_item);
        this.industryId=s;
        Log.e("hangye",s);
    }


    public int getWidth() {
        return width;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;

    }

    public int getMType() {
        return mType;
    }

    public void setMType(int mType) {
        this.mType = mType;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, StoreDetailVo.AlbumPageData item, int position) {
        RelativeLayout containerRl = holder.getView(R.id.rl_container);
        SimpleDraweeView sdContainer = holder.getView(R.id.iv_logo);
        TextView tvName = holder.getView(R.id.tv_photo_name);
        View countView = View.inflate(mContext, R.layout.view_visit_ll, null);
        LinearLayout llVisit = (LinearLayout) countView.findViewById(R.id.ll_visit);
        TextView tvCount = (TextView) countView.findViewById(R.id.tv_photo_count);
        // Two columns with 48dp of total horizontal spacing: on a 1080px screen at density 3, 48dp
        // is 144px, so each cell is (1080 - 144) / 2 = 468px wide, and a ratio of 1.5 gives 468 /
        // 1.5 = 312px high. The width uses integer division; the height is truncated after the
        // float division.
        LinearLayout.LayoutParams containerLayoutParams = new LinearLayout.LayoutParams((width - AbDisplayUtil.dip2px(mContext, 48)) / 2, (int) (((width - AbDisplayUtil.dip2px(mContext, 48)) / 2) / ImgSizeHelper.getWidthHeightScale(industryId,"album_list")));
        containerRl.setLayoutParams(containerLayoutParams);
        RelativeLayout.LayoutParams countParems = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        countParems.setMargins(0, 0, AbDisplayUtil.dip2px(mContext, 5), AbDisplayUtil.dip2px(mContext, 5));
        llVisit.setLayoutParams(countParems);
        llVisit.setMinimumHeight(AbDisplayUtil.dip2px(mContext, 18));
        llVisit.setMinimumWidth(AbDisplayUtil.dip2px(mContext, 40));
        // These rules are added after setLayoutParams but still apply, because the same params
        // object is passed to addView below.
        countParems.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        countParems.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Holders are reused, so the badge added on an earlier bind is found by its tag and
        // removed first; otherwise each rebind would stack another badge in the cell.
        View oldVisit = containerRl.findViewWithTag("photo_count_badge");
        if (oldVisit != null) {
            containerRl.removeView(oldVisit);
        }
        llVisit.setTag("photo_count_badge");
        containerRl.addView(llVisit, countParems);
        FrescoLoaderUtils.getInstance().
                getFrescoBuilder(mContext, sdContainer).
                setUrl(item.getShowImgId(), ImgCropRuleEnum.RULE_750).
                setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        // A null picture count shows "0" rather than leaving the previous cell's number.
        if (item.getPicCount() != null) {
            tvCount.setText(item.getPicCount().toString());
        } else {
            tvCount.setText("0");
        }
        if (!AbStringUtils.isNullOrEmpty(item.getAlbumName())) {
            tvName.setText(item.getAlbumName());
        } else {
            tvName.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return count == -1 ? super.getItemCount() : count;
    }
}
