/*
 * Binds a list of StrategyListVo items to a RecyclerView, choosing for each item between a
 * big-image row and a small-image row based on its show_type. getItemViewType maps the show_type
 * string to a view type, and onCreateViewHolder inflates the matching layout into a holder.
 * onBindViewHolder then loads the image through Fresco, fills in the read count and title, and
 * makes the row open the item's community_url. The backing list changes only through replaceAll
 * and addList, and both refresh the whole list.
 */
package com.solletia.bbs.strategy.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.strategy.list.vo.StrategyListVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class StrategyListAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept for the click handlers, which cast it to BaseActivity, so the adapter must be built
     * with a BaseActivity context or a row click throws ClassCastException.
     */
    private Context mContext;
    /**
     * Owned by the adapter: replaceAll and addList copy the caller's elements into it rather than
     * keeping the caller's list, so later changes to a passed list do not reach the adapter.
     */
    private List<StrategyListVo> mList = new ArrayList<>();
    private final LayoutInflater mInflater;

    /**
     * The show_type codes each item carries, compared by value in getItemViewType.
     */
    private final String BIG_IMG = "2";//大图
    private final String SMALL_IMG = "1";//小图

    /**
     * RecyclerView view types returned by getItemViewType and tested in onCreateViewHolder; they
     * only need to differ from each other.
     */
    private final int BIG_IMG_TYPE = 2;
    private final int SMALL_IMG_TYPE = 1;

    public StrategyListAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than BIG_IMG_TYPE ends up with the small layout, so an unexpected
        // type still gets a holder.
        if (viewType == BIG_IMG_TYPE) {
            View view = mInflater.inflate(R.layout.bbs_strategy_list_item_big_img, null);
            holder = new BigViewHolder(view);
        } else if (viewType == SMALL_IMG_TYPE) {
            View view = mInflater.inflate(R.layout.bbs_strategy_list_item_small_img, null);
            holder = new SmallViewHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.bbs_strategy_list_item_small_img, null);
            holder = new SmallViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final StrategyListVo strategrListVo = mList.get(position);
        // The branch follows the holder class, which comes from the view type getItemViewType gave
        // this position.
        if(holder instanceof  BigViewHolder){
            BigViewHolder bigviewholder = (BigViewHolder) holder;
            ViewGroup.LayoutParams layoutParams = bigviewholder.mSdv.getLayoutParams();
            layoutParams.width = AbDisplayUtil.getDisplayWidth(40);
            // Height is tied to width in a 335:223 ratio using integer division; for a width of
            // 670 the height is 670 * 223 / 335 = 446.
            layoutParams.height = layoutParams.width * 223 / 335;
            bigviewholder.mSdv.setLayoutParams(layoutParams);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(bigviewholder.mSdv)
                    .setUrl(strategrListVo.getImg_url(), ImgCropRuleEnum.RULE_690)
                    .setPlaceHolder(R.color.cl_eeeeee)
                    .setCornerRadii(10)
                    .builder();

            // A null or empty count clears the TextView.
            if(!AbStringUtils.isNullOrEmpty(strategrListVo.getView_num())){
                bigviewholder.mTvLookNum.setText(strategrListVo.getView_num() + " 阅读");
            }else{
                bigviewholder.mTvLookNum.setText("");
            }

            // A blank title is set to an empty string instead of being skipped, because a recycled
            // holder would otherwise keep the previous item's title.
            if(!AbStringUtils.isNullOrEmpty(strategrListVo.getTitle())){
                bigviewholder.mTvTitle.setText(strategrListVo.getTitle());
            }else{
                bigviewholder.mTvTitle.setText("");
            }
            // A new listener is set on every bind and captures this position's item; a click opens
            // that item's community_url and then passes the view to SensorsDataAutoTrackHelper.
            AbViewUtils.setOnclickLis(bigviewholder.mLlItem, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CiwHelper.startActivity((BaseActivity)mContext,strategrListVo.getCommunity_url());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });


        }else if(holder instanceof  SmallViewHolder){
            // The small row keeps the image size from its layout and loads with crop rule RULE_330
            // and corner radius 8, where the big row uses RULE_690 and 10.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(((SmallViewHolder) holder).mSdv)
                    .setPlaceHolder(R.color.cl_eeeeee)
                    .setUrl(strategrListVo.getImg_url(), ImgCropRuleEnum.RULE_330)
                    .setCornerRadii(8)
                    .builder();
            // The same empty-string handling as the big row, so a recycled small row never shows a
            // stale read count or title.
            if(!AbStringUtils.isNullOrEmpty(strategrListVo.getView_num())){
                ((SmallViewHolder) holder).mTvLookNum.setText(strategrListVo.getView_num()+" 阅读");
            }else{
                ((SmallViewHolder) holder).mTvLookNum.setText("");
            }
            if(!AbStringUtils.isNullOrEmpty(strategrListVo.getTitle())){
               ((SmallViewHolder) holder).mTvTitle.setText(strategrListVo.getTitle());
            }else{
               ((SmallViewHolder) holder).mTvTitle.setText("");
            }

            AbViewUtils.setOnclickLis(((SmallViewHolder) holder).mRlItem, v -> {
                CiwHelper.startActivity((BaseActivity)mContext,strategrListVo.getCommunity_url());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // show_type may be null because the constant is the receiver of equals, and a null or
        // unrecognised value falls through to SMALL_IMG_TYPE; for example, "3" gives the small
        // row.
        String show_type = mList.get(position).getShow_type();
        if(BIG_IMG.equals(show_type)){
            return BIG_IMG_TYPE;
        }else if(SMALL_IMG.equals(show_type)){
            return SMALL_IMG_TYPE;
        }
        return SMALL_IMG_TYPE;
    }


    @Override
    public int getItemCount() {
        // Reports 0 whenever AbPreconditions.checkNotEmptyList rejects mList, and otherwise the
        // list size.
        return AbPreconditions.checkNotEmptyList(mList) ? mList.size() : 0;
    }

    /**
     * 替换所有
     * @param list
     */
    public void replaceAll(List<StrategyListVo> list) {
        // A list this check rejects leaves the current items in place rather than clearing them;
        // an accepted one replaces every item and redraws all rows.
        if (AbPreconditions.checkNotEmptyList(list)) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加数据
     * @param list
     */
    public void addList(List<StrategyListVo> list) {
        // Appends after the existing items, but notifyDataSetChanged rebinds every row, not just
        // the appended range.
        if (AbPreconditions.checkNotEmptyList(list)) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Holder for bbs_strategy_list_item_big_img; the casts require sdv to be a SimpleDraweeView,
     * tv_title and tv_look_num to be TextViews, and ll_item to be a LinearLayout in that layout.
     */
    class BigViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView mSdv;
        TextView mTvLookNum;
        TextView mTvTitle;
        LinearLayout mLlItem;

        public BigViewHolder(View itemView) {
            super(itemView);
            mSdv = (SimpleDraweeView) itemView.findViewById(R.id.sdv);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTvLookNum = (TextView) itemView.findViewById(R.id.tv_look_num);
            mLlItem = (LinearLayout) itemView.findViewById(R.id.ll_item);

        }
    }

    /**
     * Holder for bbs_strategy_list_item_small_img; the click target here is rl_item, which must be
     * a RelativeLayout in that layout.
     */
    class SmallViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        TextView mTvLookNum;
        RelativeLayout mRlItem;
        SimpleDraweeView mSdv;

        public SmallViewHolder(View itemView) {
            super(itemView);
            mSdv = (SimpleDraweeView) itemView.findViewById(R.id.sdv);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTvLookNum = (TextView) itemView.findViewById(R.id.tv_look_num);
            mRlItem = (RelativeLayout) itemView.findViewById(R.id.rl_item);

        }
    }
}
