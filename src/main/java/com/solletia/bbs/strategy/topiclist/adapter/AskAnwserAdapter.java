/*
 * Shows question-and-answer entries of a column in two row layouts, chosen per item by its
 * show_type: a text-only row and a row with a small cover image. getItemViewType picks the layout,
 * onCreateViewHolder inflates it into the matching holder, and onBindViewHolder clears the
 * holder's views before filling the title, description, author line with level badge, reply count
 * and tap action. The item list is owned by the adapter: replceData swaps its contents and setData
 * appends, and both redraw every row. Row spacing and the divider depend on the position and the
 * current list size, which is why a full refresh follows each change.
 */
package com.solletia.bbs.strategy.topiclist.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.strategy.topiclist.vo.ColumnContentListVo;
import com.solletia.bbs.utils.SpanUtils;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AskAnwserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; they are also
     * the values used to pick the layout, not the raw show_type strings.
     */
    public static final int NOPIC_ITEM = 0;
    public static final int SMALLPIC_ITEM = 1;
    private LayoutInflater inflater;
    /**
     * Starts empty and is only changed in place by replceData and setData, so callers never share
     * it with the adapter.
     */
    private List<ColumnContentListVo.ContentList> list = new ArrayList<>();
    private Context context;

    public AskAnwserAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns NOPIC_ITEM or SMALLPIC_ITEM, so one of the branches below
        // always sets the holder.
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        if (SMALLPIC_ITEM == viewType) {
            view = inflater.inflate(R.layout.bbs_adapter_topic_ask_anwser_list_small_img_item, parent, false);
            viewHolder = new SmallViewHolder(view);
        } else if (viewType == NOPIC_ITEM) {
            view = inflater.inflate(R.layout.bbs_adapter_topic_ask_anwser_list_no_img_item, parent, false);
            viewHolder = new NoViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each row's views are cleared first, so an empty title, description, user name or reply
        // count shows as blank.
        final ColumnContentListVo.ContentList topicVo = list.get(position);
        // May be null; in that case the avatar, name and level badge stay in the cleared state set
        // just below.
        final ColumnContentListVo.ContentList.UserInfo user_info = topicVo.getUser_info();
        if (holder instanceof NoViewHolder) {
            NoViewHolder noHolder = (NoViewHolder) holder;
            noHolder.mTvTitle.setText("");
            noHolder.mTvDesc.setText("");
            noHolder.mTvUserName.setText("");
            noHolder.mTvNum.setText("");
            noHolder.mSdvHeadImage.setImageURI((String) null);
            noHolder.tv_user_lev.setImageDrawable(null);
            // The title goes through SpanUtils.addImageOnStar with the ask drawable and an 8dp
            // value; the small-image layout uses 5dp instead.
            if (!AbStringUtils.isNullOrEmpty(topicVo.getTitle())) {
                noHolder.mTvTitle.setText(SpanUtils.addImageOnStar(context, topicVo.getTitle(), R.drawable.bbs_topic_ask, AbDisplayUtil.dip2px(8)));
            }
            if (!AbStringUtils.isNullOrEmpty(topicVo.getDesc())) {
                noHolder.mTvDesc.setText(topicVo.getDesc());
            }
            // The avatar load runs even when the image URL is empty, relying on the default avatar
            // placeholder.
            if (user_info != null) {
                FrescoLoaderUtils.getInstance().getFrescoBuilder(noHolder.mSdvHeadImage)
                        .setUrl(user_info.getImg_url(), ImgCropRuleEnum.RULE_150)
                        .setPlaceHolder(R.drawable.service_icon_default_avatar).setRoundImage(true).builder();
                if (!AbStringUtils.isNullOrEmpty(user_info.getUname())) {
                    // The name is followed by two spaces and a three-character suffix, and only
                    // that suffix is tinted: for the name "Amy" the text is 8 characters long and
                    // the span covers 5 to 8, leaving the spaces and name in the default color.
                    SpannableString spannable = new SpannableString(user_info.getUname() + "  的回答");
                    spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.service_cl_666666)), spannable.length() - 3, spannable.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    noHolder.mTvUserName.setText(spannable);
                }
                // An empty level skips getLevel, and an unknown level leaves the badge as cleared
                // above, so no stale badge from a recycled row shows.
                if(!AbStringUtils.isNullOrEmpty(user_info.getUlevel())){
                    getLevel(user_info.getUlevel(),noHolder.tv_user_lev);
                }
            }
            // The count is followed by a three-character suffix, and the span tints only that
            // suffix: a count of "12" gives 5 characters with the span from 2 to 5.
            if (!AbStringUtils.isNullOrEmpty(topicVo.getReply_num())) {
                SpannableString spannable = new SpannableString(topicVo.getReply_num() + "个回答");
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.service_cl_666666)), spannable.length() - 3, spannable.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                noHolder.mTvNum.setText(spannable);
            }
            // The first row gets 16dp of top padding and every other row 20dp, so the padding must
            // be set on every bind for recycled holders.
            if (position == 0) {
                noHolder.mLlItem.setPadding(0, AbDisplayUtil.dip2px(16), 0, 0);
            } else {
                noHolder.mLlItem.setPadding(0, AbDisplayUtil.dip2px(20), 0, 0);
            }
            AbViewUtils.setOnclickLis(noHolder.mLlItem, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String appLink = topicVo.getApp_link();
                    if (appLink != null && !"".equals(appLink)) {
                        CiwHelper.startActivity((BaseActivity) context, appLink);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The divider is hidden, but keeps its space, only on the last row; because this
            // depends on list.size(), appending rows needs the earlier last row rebound, which
            // notifyDataSetChanged does.
            if (position == list.size() - 1) {
                noHolder.viewLine.setVisibility(View.INVISIBLE);
            } else {
                noHolder.viewLine.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof SmallViewHolder) {
            SmallViewHolder smallHolder = (SmallViewHolder) holder;
            smallHolder.mTvTitle.setText("");
            smallHolder.mTvDesc.setText("");
            smallHolder.mTvUserName.setText("");
            smallHolder.mTvNum.setText("");
            smallHolder.mSdvHeadImage.setImageURI((String) null);
            smallHolder.tv_user_lev.setImageDrawable(null);
            // The cover is cleared too, since this layout also shows an image that may belong to a
            // previously bound item.
            smallHolder.mSdv.setImageURI((String) null);
            if (!AbStringUtils.isNullOrEmpty(topicVo.getTitle())) {
                // Same title treatment as the text-only row, but with a 5dp value passed to
                // addImageOnStar.
                smallHolder.mTvTitle.setText(SpanUtils.addImageOnStar(context, topicVo.getTitle(), R.drawable.bbs_topic_ask, AbDisplayUtil.dip2px(5)));
            }
            if (!AbStringUtils.isNullOrEmpty(topicVo.getDesc())) {
                smallHolder.mTvDesc.setText(topicVo.getDesc());
            }
            if (user_info != null) {
                FrescoLoaderUtils.getInstance().getFrescoBuilder(smallHolder.mSdvHeadImage)
                        .setUrl(user_info.getImg_url(), ImgCropRuleEnum.RULE_150)
                        .setPlaceHolder(R.drawable.service_icon_default_avatar).setRoundImage(true).builder();
                if (!AbStringUtils.isNullOrEmpty(user_info.getUname())) {
                    SpannableString spannable = new SpannableString(user_info.getUname() + "  的回答");
                    spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.service_cl_666666)), spannable.length() - 3, spannable.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    smallHolder.mTvUserName.setText(spannable);
                }
                if(!AbStringUtils.isNullOrEmpty(user_info.getUlevel())){
                    getLevel(user_info.getUlevel(),smallHolder.tv_user_lev);
                }
            }
            if (!AbStringUtils.isNullOrEmpty(topicVo.getReply_num())) {
                SpannableString spannable = new SpannableString(topicVo.getReply_num() + "个回答");
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.service_cl_666666)), spannable.length() - 3, spannable.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                smallHolder.mTvNum.setText(spannable);
            }
            // Without a cover URL no load is started, so the image view stays cleared.
            if (!AbStringUtils.isNullOrEmpty(topicVo.getCover_img())) {
                FrescoLoaderUtils.getInstance().getFrescoBuilder(smallHolder.mSdv).setUrl(topicVo.getCover_img(), ImgCropRuleEnum.RULE_330)
                        .setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(8).builder();
            }
            if (position == 0) {
                smallHolder.mLlItem.setPadding(0, AbDisplayUtil.dip2px(16), 0, 0);
            } else {
                smallHolder.mLlItem.setPadding(0, AbDisplayUtil.dip2px(20), 0, 0);
            }
            AbViewUtils.setOnclickLis(smallHolder.mLlItem, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String appLink = topicVo.getApp_link();
                    if (appLink != null && !"".equals(appLink)) {
                        CiwHelper.startActivity((BaseActivity) context, appLink);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            if (position == list.size() - 1) {
                smallHolder.viewLine.setVisibility(View.INVISIBLE);
            } else {
                smallHolder.viewLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // show_type "1" selects the small-image row; "0", null and any other value fall back to
        // the text-only row.
        if ("0".equals(list.get(position).getShow_type())) {
            return NOPIC_ITEM;
        } else if ("1".equals(list.get(position).getShow_type())) {
            return SMALLPIC_ITEM;
        }
        return NOPIC_ITEM;
    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void replceData(List<ColumnContentListVo.ContentList> list) {
        if (this.list != null) {
            this.list.clear();
        } else {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ColumnContentListVo.ContentList> list) {
        if (this.list != null) {
            // Appends after the current items, for loading further pages; the full redraw also
            // updates the divider of the row that was last before.
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up the text-only row's views once per inflated layout so binding does not search the
     * view tree again.
     */
    class NoViewHolder extends RecyclerView.ViewHolder {

        TextView mTvTitle;
        LinearLayout mLlItem;
        SimpleDraweeView mSdvHeadImage;
        TextView mTvUserName;
        TextView mTvDesc, mTvNum;
        View viewLine;
        ImageView tv_user_lev;

        public NoViewHolder(View view) {
            super(view);
            mTvTitle = view.findViewById(R.id.tv_title);
            mLlItem = view.findViewById(R.id.ll_item);
            mSdvHeadImage = view.findViewById(R.id.sdv_head_image);
            mTvUserName = view.findViewById(R.id.tv_user_name);
            mTvDesc = view.findViewById(R.id.tv_desc);
            mTvNum = view.findViewById(R.id.tv_num);
            tv_user_lev = view.findViewById(R.id.tv_user_lev);
            viewLine = view.findViewById(R.id.view_line);
        }
    }

    /**
     * Same lookups as NoViewHolder plus the cover image view sdv found only in the small-image
     * layout.
     */
    class SmallViewHolder extends RecyclerView.ViewHolder {

        TextView mTvTitle;
        SimpleDraweeView mSdv;
        LinearLayout mLlItem;
        SimpleDraweeView mSdvHeadImage;
        TextView mTvUserName;
        TextView mTvDesc, mTvNum;
        ImageView tv_user_lev;
        View viewLine;

        public SmallViewHolder(View view) {
            super(view);
            mTvTitle = view.findViewById(R.id.tv_title);
            mLlItem = view.findViewById(R.id.ll_item);
            mSdvHeadImage = view.findViewById(R.id.sdv_head_image);
            mTvUserName = view.findViewById(R.id.tv_user_name);
            mTvDesc = view.findViewById(R.id.tv_desc);
            mTvNum = view.findViewById(R.id.tv_num);
            mSdv = view.findViewById(R.id.sdv);
            tv_user_lev = view.findViewById(R.id.tv_user_lev);
            viewLine = view.findViewById(R.id.view_line);
        }
    }

    /**
     * 获取用户等级
     *
     * @param level
     * @param iv_user_lev
     */
    public void getLevel(String level, ImageView iv_user_lev) {
        // Maps the four known level strings to badge icons; any other value leaves the image view
        // unchanged.
        if ("new".equals(level)) {
            iv_user_lev.setImageResource(R.drawable.bbs_new_member_icon);
        } else if ("old".equals(level)) {
            iv_user_lev.setImageResource(R.drawable.bbs_old_member_icon);
        } else if ("vip".equals(level)) {
            iv_user_lev.setImageResource(R.drawable.bbs_vip_member_icon);
        } else if ("gold".equals(level)) {
            iv_user_lev.setImageResource(R.drawable.bbs_gold_member_icon);
        }
    }
}
