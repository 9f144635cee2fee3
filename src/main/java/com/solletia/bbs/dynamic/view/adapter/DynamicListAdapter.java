/*
 * Binds each store feed item: a relative time, text, an optional type label, counters and a
 * support icon. The server's type string maps to `TUWEN`, `GONGLVE` or `VIDEO`, which picks the
 * media shown. Picture and guide items with images get a nested three-column `DynamicImagAdapter`,
 * and video items get a single cover image. Support taps go to the listener set through
 * `setmOnSupporClickListener` with the status being asked for. Row taps open the item's app link
 * through `CiwHelper`, which needs the adapter's context to be a `BaseActivity`.
 */
package com.solletia.bbs.dynamic.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.dynamic.vo.DynamicListItemVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.ActionAppDataVo;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 店铺动态列表 的适配器
 */
public class DynamicListAdapter extends CommonRecyclerViewAdapter<DynamicListItemVo> {


    /**
     * Receives support taps; when it is null, a tap only records the click tracking.
     */
    private OnSupporClickListener mOnSupporClickListener;

    /**
     * Int forms of the type strings "tuwen", "gonglve" and "video", also read by
     * `DynamicImagAdapter` to choose its behaviour.
     */
    public static final int TUWEN = 0;
    public static final int GONGLVE = 1;
    public static final int VIDEO = 2;


    public DynamicListAdapter(Context context) {
        super(context, R.layout.bbs_item_dynamic_list);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, DynamicListItemVo itemVo, int pos) {
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvContent = holder.getView(R.id.tv_content);
        RecyclerView rvImageList = holder.getView(R.id.rv_image_list);
        TextView tvTypeName = holder.getView(R.id.tv_type);
        ImageView ivSupportIcon = holder.getView(R.id.iv_support_icon);
        TextView tvSupportNum = holder.getView(R.id.tv_support_num);
        TextView tvComent = holder.getView(R.id.tv_comment_num);
        RelativeLayout rlVideo = holder.getView(R.id.rl_video_layout);
        SimpleDraweeView sdvVideoImage = holder.getView(R.id.sdv_video_image);
        // The label colour follows the current skin's main colour and is applied on every bind,
        // even when the item is null.
        tvTypeName.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        if (itemVo != null) {
            // `create_time` is in seconds; multiplying by `1000L` gives milliseconds as a long, so
            // e.g. 1,700,000,000 does not overflow int.
            tvTime.setText(AbDateTimeUtils.getSpecialTime(new Date(itemVo.getCreate_time() * 1000L)));

            tvContent.setText(itemVo.getDesc());
            // A type string that matches no case stays as `TUWEN`.
            int type = TUWEN;
           switch (itemVo.getType()){
               case "tuwen":
                   type = TUWEN;
                   break;
               case "gonglve":
                   type = GONGLVE;
                   break;
               case "video":
                   type = VIDEO;
                   break;
           }
            if (!TextUtils.isEmpty(itemVo.getType_name())) {
                tvTypeName.setVisibility(View.VISIBLE);
                tvTypeName.setText(itemVo.getType_name());
            } else {
                tvTypeName.setVisibility(View.GONE);
            }
            // Both media areas are hidden before the checks below, so a recycled row never keeps a
            // grid or cover from an earlier item.
            rvImageList.setVisibility(View.GONE);
            rlVideo.setVisibility(View.GONE);
            // The grid appears only for picture or guide items that have at least one image; video
            // items skip it even if they have images.
            if (AbPreconditions.checkNotEmptyList(itemVo.getImgs())
                    && (type == GONGLVE || type == TUWEN)) {  //图片列表
                //点击放大图文
                List<String> imgs = new ArrayList<>();
                List<String> descs = new ArrayList<>();
                for (int i = 0; i < itemVo.getImgs().size(); i++) {
                    imgs.add(itemVo.getImgs().get(i).getImg_url());
                    descs.add(itemVo.getImgs().get(i).getImg_desc());
                }
                rvImageList.setVisibility(View.VISIBLE);
                // A new child adapter is made on each bind with this item's type, its total
                // `img_count` for the badge, and the grid view for viewer transitions.
                DynamicImagAdapter tuwenImageAdapter = new DynamicImagAdapter(mContext, type, itemVo.getImg_count(),rvImageList);
                // A grid of three columns, matching the column padding the child adapter applies.
                new RecyclerBuild(rvImageList).setGridLayout(3).bindAdapter(tuwenImageAdapter, true);
                tuwenImageAdapter.replaceAll(itemVo.getImgs());
                //显示攻略文章
                if (type == GONGLVE) {
                    // In guide items an image tap is recorded for analytics with the item's link,
                    // then opens that link if it is not empty.
                    tuwenImageAdapter.setOnGongLveImageClickListener(v -> {
                        //攻略这个图片 要进行跳转到相应的页面
                        ActionAppDataVo actionAppDataVo = new ActionAppDataVo();
                        actionAppDataVo.setLink(itemVo.getApp_link());
                        AnalysisUtils.getInstance().setPreAnalysisData(v,
                                "store_news_ls", "store_news_list_text",
                                actionAppDataVo);

                        if (!TextUtils.isEmpty(itemVo.getApp_link())) {
                            CiwHelper.startActivity((BaseActivity) mContext, itemVo.getApp_link());
                        }
                    });
                }

            }
            if (type == VIDEO) { // 视频
                rlVideo.setVisibility(View.VISIBLE);
                // The cover uses the 750 crop rule and rounded corners, with a light grey
                // placeholder while loading.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvVideoImage)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setUrl(itemVo.getImg_url(), ImgCropRuleEnum.RULE_750).setCornerRadii(8).builder();
            }
            ivSupportIcon.setSelected(itemVo.getSupport_status() == 1);
            // The adapter does not toggle the icon itself; it passes the status wanted, 0 when the
            // icon is already selected and 1 otherwise, plus the position, so the listener can
            // update the item.
            AbViewUtils.setOnclickLis(ivSupportIcon, v -> {
                if (mOnSupporClickListener != null) {
                    mOnSupporClickListener.onSupport(ivSupportIcon, itemVo.getCommunity_id(),
                            ivSupportIcon.isSelected() ? 0 : 1, pos);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // A count of zero shows as empty text instead of "0".
            tvSupportNum.setText(itemVo.getSupport_num() == 0 ? "" : String.valueOf(itemVo.getSupport_num()));
            tvComent.setText(itemVo.getReply_num() == 0 ? "" : String.valueOf(itemVo.getReply_num()));
            ivSupportIcon.setSelected(itemVo.getSupport_status() == 1);
            // The row is tappable only when the item has an app link; otherwise its listener is
            // cleared so a reused row does not open an earlier item's link.
            if (!TextUtils.isEmpty(itemVo.getApp_link())) {
                // Copied into an effectively final local because `type` is reassigned above and
                // cannot be read inside the lambda.
                int finalType = type;
                holder.getConvertView().setOnClickListener(v -> {
                    ActionAppDataVo actionAppDataVo = new ActionAppDataVo();
                    actionAppDataVo.setLink(itemVo.getApp_link());
                    AnalysisUtils.getInstance().setPreAnalysisData(v, "store_news_ls",
                            "store_news_list_text", actionAppDataVo);
                    if(finalType==VIDEO){
                        // Video rows also record a tracking point built from the link by
                        // `getTrackMap`.
                        AnalysisUtils.getInstance().setBuryingPoint(v, "parm", getTrackMap(itemVo.getApp_link()));
                    }
                    CiwHelper.startActivity((BaseActivity) mContext, itemVo.getApp_link());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                holder.getConvertView().setOnClickListener(null);
            }

        }
    }

    /**
     * Builds the tracking data for a video tap: the target link plus fixed item and block names.
     */
    private Map<String,String> getTrackMap(String jumpUrl){
        HashMap<String, String> map = new HashMap<>();
        map.put("link",jumpUrl);
        map.put("itemName","点击视频");
        map.put("blockName","店铺动态视频模块");
        return map;
    }

    /**
     * Gets the support icon, the item's community id, the status asked for (1 to support, 0 to
     * withdraw) and the row position.
     */
    public interface OnSupporClickListener {

        void onSupport(View view, String communicityId, int supportStatus, int pos);
    }

    public void setmOnSupporClickListener(OnSupporClickListener mOnSupporClickListener) {
        this.mOnSupporClickListener = mOnSupporClickListener;
    }


}
