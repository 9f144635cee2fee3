/*
 * Multi-type list adapter for a feed of store posts. It registers three row delegates that split
 * items by whether they carry a video and how many images they have, and each delegate calls back
 * into setCommonView to fill the views all rows share. setCommonView binds the store header, the
 * collect button, the foldable description, the reply and like counts, the like icon, the tag
 * strip and the exposure analytics. Collect and like taps go to the host's SupportListener with
 * the row position. Fold state is kept on the item itself, so it survives view recycling.
 */
package com.solletia.mall.videocollection.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.utils.TextViewLinesUtil;
import com.solletia.mall.videocollection.vo.VideoCollectionVo.VideoCollectionItemVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class VideoCollectionAdapter extends MultiItemTypeRecyclerAdapter<VideoCollectionItemVo> {
    /**
     * Receives collect and like taps; it must be set before rows can be tapped, since the click
     * handlers call it directly.
     */
    private SupportListener mSupportListener;

    public VideoCollectionAdapter(Context context) {
        super(context);
        // For a non-null item the three isForViewType checks never overlap: the item has a video,
        // has more than one image, or has at most one image.
        addItemViewDelegate(new VideoTypeAdapter(mContext,this));
        addItemViewDelegate(new MultiImageTypeAdapter(mContext,this));
        addItemViewDelegate(new SingleImageTypeAdapter(mContext,this));
    }


    /**
     * Called by every delegate's convert before its own binding. The position is the one given at
     * bind time, and it is the value the listeners report later.
     */
    public void setCommonView(ViewRecycleHolder holder, VideoCollectionItemVo item, int position){
        holder.setText(R.id.tv_store_name,item.getStore_name());
        final SimpleDraweeView sdvImg = holder.getView(R.id.sdv_store_logo);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImg).setUrl(item.getStore_logo(), AbDisplayUtil.dip2px(50f), AbDisplayUtil.dip2px(50f))
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setRoundImage(true)
                .setStroke(R.color.cl_e1e1e1,1)
                .builder();
        // The fill colour resource depends on is_collect and is rebuilt on each bind, so a
        // recycled row never keeps the previous item's state.
        GradientDrawable gradientDrawable = new AbDrawableUtil(mContext).setBackgroundColor(item.isIs_collect() ? R.color.service_cl_7d788f : R.color.service_cl_FF3B50).setCornerRadii(15f).build();
        holder.getView(R.id.tv_collect).setBackground(gradientDrawable);

        holder.setText(R.id.tv_collect,item.isIs_collect()?"已收藏":"+ 加收藏");
        holder.setOnClickListener(R.id.tv_collect, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> objectMap = new HashMap<>();
                objectMap.put("itemName","加收藏");
                objectMap.put("storeId",String.valueOf(item.getStore_id()));
                objectMap.put("industryId","1080");
                AnalysisUtils.getInstance().setBuryingPoint(v,"cms",objectMap);
                mSupportListener.doSave(position,v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //layout 上设置wrap_content 测量出来的值是单行的值
        // 这里需要 先填充到view上，在外层布局上设置大小约束，再测量。
        TextView txtLine = View.inflate(mContext, R.layout.mall_wrap_txt_view, null).findViewById(R.id.tv_wrap_content);
        txtLine.setText(AbStringUtils.nullOrString(item.getDesc()));
        // Measuring a detached copy keeps the count free of tv_content's current maxLines. On a
        // 1080px, density-3 screen the text wraps at 1080 − 96 = 984px.
        int textViewLines = TextViewLinesUtil.getTextViewLines(txtLine, AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(16 * 2));

        TextView tvContent = holder.getView(R.id.tv_content);
        TextView tvUnfold = holder.getView(R.id.tv_unfold);

        // An expanded item shows every line and a collapse link, whatever its length. A collapsed
        // item folds to two lines only when the measured text needs three or more.
        if(item.isExpand()){
            holder.setText(R.id.tv_unfold,"收起");
            holder.setVisible(R.id.tv_unfold,true);
            tvContent.setMaxLines(Integer.MAX_VALUE);
        }else {
            if(textViewLines>2){ //超过两行 折叠
                holder.setText(R.id.tv_unfold,"展开");
                holder.setVisible(R.id.tv_unfold,true);
                tvContent.setMaxLines(2);
            }else {
                holder.setVisible(R.id.tv_unfold,false);
            }
        }
        holder.setText(R.id.tv_content,item.getDesc());
        tvUnfold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view and the item's flag are toggled together, so a later rebind of this
                // item restores the same state.
                if(item.isExpand()){ //收起
                    tvContent.setMaxLines(2);
                    holder.setText(R.id.tv_unfold,"展开");
                    item.setExpand(false);
                }else {  //展开
                    tvContent.setMaxLines(Integer.MAX_VALUE);
                    holder.setText(R.id.tv_unfold,"收起");
                    item.setExpand(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A count of zero or less shows an empty label instead of 0.
        if(item.getReply_num()>0){
            holder.setText(R.id.tv_comment_count, item.getReply_num() + "");
            holder.setVisible(R.id.tv_comment_count,true);
        }else {
            holder.setText(R.id.tv_comment_count,"");
        }

        if(item.getSupport_num()>0){
            holder.setText(R.id.tv_like_count,item.getSupport_num()+"");
            holder.setVisible(R.id.tv_like_count,true);
        }else{
            holder.setText(R.id.tv_like_count,"");
        }
        final ImageView ivLikeIc = holder.getView(R.id.iv_like_ic);
        // The icon follows is_support on every bind, so a recycled row matches its item.
        ivLikeIc.setImageDrawable(mContext.getDrawable(item.isIs_support()? R.drawable.mall_ic_album_favor_true:R.drawable.mall_ic_like_black));

        ivLikeIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> objectMap = new HashMap<>();
                objectMap.put("itemName","点赞");
                objectMap.put("storeId",String.valueOf(item.getStore_id()));
                objectMap.put("industryId","1080");
                AnalysisUtils.getInstance().setBuryingPoint(v,"cms",objectMap);
                mSupportListener.doSupport(position,ivLikeIc);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final RecyclerView rvTag = holder.getView(R.id.rv_tag);
        if(AbPreconditions.checkNotEmptyList(item.getTags())){
            // A new tag adapter is bound on each bind. Rows without tags hide the strip, so a
            // recycled row does not show stale tags.
            VideoContentTagAdapter videoContentTagAdapter = new VideoContentTagAdapter(mContext);
            new RecyclerBuild(rvTag).setLinerLayout(false)
                    .bindAdapter(videoContentTagAdapter,true);
            videoContentTagAdapter.replaceAll(item.getTags());
            rvTag.setVisibility(View.VISIBLE);
        }else {
            rvTag.setVisibility(View.GONE);
        }
        // Registers exposure data on the whole row, keyed by store name and id, separately from
        // the click events above.
        HashMap<String, String> objectMap = new HashMap<>();
        objectMap.put("itemName",item.getStore_name());
        objectMap.put("industryId","1080");
        objectMap.put("storeId",item.getStore_id()+"");
        AnalysisUtils.getInstance().setExposureData(holder.itemView,objectMap,"cms");
    }

    /**
     * 设置点赞监听
     * @param supportListener
     */
    public void setSupportListener(SupportListener supportListener) {
        this.mSupportListener = supportListener;
    }
    /**
     * Host callbacks: position is the row's bind-time position, and the view is the tapped collect
     * label or the like icon.
     */
    public interface SupportListener{
        void doSupport(int position, View view);
        void doSave(int position,View view);
    }
}
