/*
 * Binds show-off posts of a column content list into cards of half the computed display width,
 * each with a square cover, picture count, star-name-prefixed title, author and a like button.
 * Tapping the like icon asks the TopicListPresenterImpl built with this adapter to like or unlike
 * the post, and loadPraise applies a like result to the stored item's status and count and rebinds
 * that position. The card margin alternates with position parity, so cards line up in pairs.
 * Opening a post and the presenter both use the context given to the constructor as a
 * JHBaseActivity.
 */
package com.solletia.bbs.strategy.topiclist.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.strategy.topiclist.presenter.impl.TopicListPresenterImpl;
import com.solletia.bbs.strategy.topiclist.vo.ColumnContentListVo;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BaskOrderAdapter extends CommonRecyclerViewAdapter<ColumnContentListVo.ContentList> {

    /**
     * The constructor casts the context to JHBaseActivity, so any other context type fails at
     * construction.
     */
    private JHBaseActivity mJHBaseActivity;
    /**
     * Built with this adapter, so the presenter holds a reference back to the adapter for the
     * whole life of both.
     */
    private TopicListPresenterImpl mPresenter;

    public BaskOrderAdapter(Context context) {
        super(context, R.layout.bbs_adapter_bask_order);
        mJHBaseActivity = (JHBaseActivity) context;
        mPresenter = new TopicListPresenterImpl(mJHBaseActivity, this);
    }

    @Override
    protected void convert(ViewRecycleHolder helper, final ColumnContentListVo.ContentList topicVo, final int position) {
        // The background is rebuilt for each bind with 4-unit corners and a one-pixel light
        // border.
        GradientDrawable bgDrawable = new AbDrawableUtil(mContext).setBackgroundColor(R.color.white)
                .setCornerRadii(4).setShape(GradientDrawable.RECTANGLE).setStroke(1, R.color.service_cl_e9e9e9).build();
        helper.getConvertView().setBackgroundDrawable(bgDrawable);

        SimpleDraweeView sdv = (SimpleDraweeView) helper.getView(R.id.sdv);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sdv.getLayoutParams();
        // Half of the width returned for a margin of 50, used both for the card width and, less 2,
        // for the square cover; a returned width of 700 gives cards 350 wide and a 348 by 348
        // cover.
        int itemWidth = AbDisplayUtil.getDisplayWidth(50) / 2;
        layoutParams.width = layoutParams.height = itemWidth - 2;
        sdv.setLayoutParams(layoutParams);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv).setUrl(topicVo.getCover_img(), ImgCropRuleEnum.RULE_330)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(new float[]{4, 4, 4, 4, 0, 0, 0, 0}).builder();

        // The picture count is set without any empty check, so whatever string the item holds is
        // shown.
        helper.setText(R.id.tv_pic_num, topicVo.getImg_num());

        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        // 创建一个 SpannableStringBuilder对象
        SpannableStringBuilder stringSpan = new SpannableStringBuilder();
        // The title reads as star name, a bar, then the post title; only the star name is tinted
        // with the skin's main color, so "Leo" with "Hi" gives "Leo | Hi" with the span over 0 to
        // 3.
        stringSpan.append(topicVo.getStar_name()).append(" | " + topicVo.getTitle());
        stringSpan.setSpan(new ForegroundColorSpan(SkinManagerHelper.getInstance().getSkinMainColor(mContext)), 0, topicVo.getStar_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title.setText(stringSpan);

        SimpleDraweeView headView = (SimpleDraweeView) helper.getView(R.id.sdv_user_head);
        final ColumnContentListVo.ContentList.UserInfo user_info = topicVo.getUser_info();
        if (user_info != null) {
            helper.setText(R.id.tv_name, user_info.getUname());
            FrescoLoaderUtils.getInstance().getFrescoBuilder(headView).setUrl(user_info.getImg_url(), ImgCropRuleEnum.RULE_150)
                    .setPlaceHolder(R.drawable.album_icon_selected_default).setRoundImage(true).builder();
        } else {
            helper.setText(R.id.tv_name, "");
            headView.setImageURI((Uri) null);
        }

        final ImageView zanView = (ImageView) helper.getView(R.id.iv_zan);
        final ColumnContentListVo.ContentList.Operation operation = topicVo.getOperation();
        if (operation != null) {
            // Any status other than "0" or "1" leaves the icon and count color as they were.
            if ("0".equals(operation.getSupport_status())) {// 点赞状态 0：未点赞 1：已点赞
                zanView.setImageResource(R.drawable.bbs_icon_zan_unselect);
                TextView textView = (TextView) helper.getView(R.id.tv_zan_num);
                textView.setTextColor(mContext.getResources().getColor(R.color.service_cl_999999));
            } else if ("1".equals(operation.getSupport_status())) {
                zanView.setImageResource(R.drawable.bbs_icon_zan_select);
                TextView textView = (TextView) helper.getView(R.id.tv_zan_num);
                textView.setTextColor(mContext.getResources().getColor(R.color.cl_ff6363));
            }
            // A count of exactly "0" hides the number but keeps its space; any other value is
            // shown.
            if ("0".equals(operation.getSupport_num())) {
                helper.getView(R.id.tv_zan_num).setVisibility(View.INVISIBLE);
            } else {
                helper.setText(R.id.tv_zan_num, operation.getSupport_num());
                helper.getView(R.id.tv_zan_num).setVisibility(View.VISIBLE);
            }
        }

        AbViewUtils.setOnclickLis(zanView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like request is sent only for a logged-in user and an item with operation
                // data; the status read here is the one stored on the item, which loadPraise
                // updates.
                if (mJHBaseActivity.checkLogin() && operation != null) {
                    if ("0".equals(operation.getSupport_status())) {// 点赞状态 0：未点赞 1：已点赞
                        // Not yet liked sends "1" and already liked sends "-1"; the position is
                        // passed along so the result can be applied to the same row.
                        mPresenter.toPraise(topicVo.getContent_id(), "1", position);
                    } else if ("1".equals(operation.getSupport_status())) {
                        mPresenter.toPraise(topicVo.getContent_id(), "-1", position);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        AbViewUtils.setOnclickLis(helper.getView(R.id.rl_item), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String app_link = topicVo.getApp_link();
                if (app_link != null && !"".equals(app_link)) {
                    CiwHelper.startActivity(mJHBaseActivity, app_link);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        RelativeLayout item = (RelativeLayout) helper.getView(R.id.rl_item);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.width = itemWidth;
        // Even positions get no left margin and odd positions a 6dp left margin, both with 10dp on
        // top, so the second card of each pair is spaced from the first.
        if (position % 2 == 0) {
            params.setMargins(0, AbDisplayUtil.dip2px(10.0F), 0, 0);
        } else {
            params.setMargins(AbDisplayUtil.dip2px(6.0F), AbDisplayUtil.dip2px(10.0F), 0, 0);
        }
        item.setLayoutParams(params);
    }

    /**
     * 晒单点赞
     *
     * @param isPraise
     * @param position
     * @param msg
     */
    public void loadPraise(boolean isPraise, int position, String msg) {
        // The message is shown for both a like and an unlike.
        AbToast.show(msg);
        // Changes the stored item in place, so the next bind reads the new status and count.
        ColumnContentListVo.ContentList.Operation operation = getDatas().get(position).getOperation();
        // The count string is parsed, then moved by one: "5" becomes "6" on a like and "4" on an
        // unlike.
        Integer num = ParseUtil.parseInt(operation.getSupport_num());
        if (isPraise) {
            operation.setSupport_status("1");
            num++;
        } else {
            operation.setSupport_status("0");
            num--;
        }
        // The count is written back as a string and notifyItemChanged makes convert redraw just
        // this card with the new icon, color and number.
        operation.setSupport_num(num + "");
        notifyItemChanged(position);
    }

}
