/*
 * Binds each CommentListVo to a recycled list row. convert fills in the name and image, the reward
 * text, a stack of audit-status subviews, the row click and up to three outlined buttons. For
 * name, image and status tips, product data wins over store data. Every view it touches is set or
 * hidden on each path, so nothing from the item a recycled row showed before is left behind.
 */
package com.solletia.comment.mylist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.comment.R;
import com.solletia.comment.mylist.model.entity.CommentListVo;
import com.solletia.comment.mylist.model.entity.ProductVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.dialog.AuditResultDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MyCommentListAdapter extends CommonRecyclerViewAdapter<CommentListVo> {

    public MyCommentListAdapter(Context context) {
        super(context, R.layout.comment_adapter_list);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, CommentListVo commentListVo, int position) {
        //商品信息
        initNamePic(holder, commentListVo);
        // 有奖信息
        initReward(holder, commentListVo);
        //审核状态/审核底部信息
        initStatus(holder, commentListVo);

        //跳转
        String statusTips = "";
        if (commentListVo.getProduct() != null && !AbStringUtils.isNullOrEmpty(commentListVo.getProduct().getStatus_tips())) {
            statusTips = commentListVo.getProduct().getStatus_tips();
        } else if (commentListVo.getStore() != null && !AbStringUtils.isNullOrEmpty(commentListVo.getStore().getStatus_tips())) {
            statusTips = commentListVo.getStore().getStatus_tips();
        }
        // The anonymous listener can only capture an effectively final variable, and statusTips is
        // reassigned above.
        String finalStatusTips = statusTips;
        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty tip blocks navigation and shows a toast instead. Only an empty tip
                // opens the row link. The cast assumes the constructor's context is a
                // BaseActivity.
                if (AbStringUtils.isNullOrEmpty(finalStatusTips)) {
                    CiwHelper.startActivity((BaseActivity) mContext, commentListVo.getLink());
                } else {
                    AbToast.show(finalStatusTips);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        //领取处理
        initGift(holder, commentListVo);

        TextView commentDetail = holder.getView(R.id.tv_comment_detail);
        // A null detail button is hidden. Otherwise it gets grey text with a lighter grey outline.
        if (commentListVo.getBtn_detail() == null) {
            commentDetail.setVisibility(View.GONE);
        } else {
            initBtn(commentDetail, R.color.service_cl_666666, R.color.service_cl_999999,
                    commentListVo.getBtn_detail().getName(), commentListVo.getBtn_detail().getLink());
        }

    }

    /**
     * Rebuilds the status stack for this item. removeAllViews runs first because the holder is
     * reused, and without it the subviews from earlier binds would pile up. Null entries and
     * entries with an empty award_status_name are skipped, so an empty or null contents list
     * leaves the layout empty.
     */
    private void initStatus(ViewRecycleHolder holder, CommentListVo commentListVo) {
        LinearLayout statusLayout = holder.getView(R.id.ll_status_layout);
        statusLayout.removeAllViews();

        if (AbPreconditions.checkNotEmptyList(commentListVo.getContents())) {
            for (int i = 0; i < commentListVo.getContents().size(); i++) {
                CommentListVo.ApprovalStatusVo statusVo = commentListVo.getContents().get(i);
                if (statusVo != null && !TextUtils.isEmpty(statusVo.getAward_status_name())) {
                    statusLayout.addView(getView(statusVo));
                }
            }
        }

    }

    /**
     * 审核显示
     */
    private View getView(CommentListVo.ApprovalStatusVo statusVo) {
        // Each entry gets a fresh view. With a null root, the inflated root's XML layout params
        // are not applied, and the LinearLayout gives it default ones when it is added.
        final View layout = LayoutInflater.from(mContext).inflate(R.layout.comment_statu_layout, null);

        TextView statusTxt = layout.findViewById(R.id.tv_status);
        ImageView remark = layout.findViewById(R.id.iv_reason);
        statusTxt.setText(statusVo.getAward_status_name());
        // Only a non-empty check_remark shows the info icon and makes the subview clickable. The
        // dialog button reads "修改评价" when a status link exists and "好的" when it does not.
        if (!TextUtils.isEmpty(statusVo.getCheck_remark())) {
            remark.setVisibility(View.VISIBLE);
            //审核点击详情
            layout.setOnClickListener(v -> {
                AuditResultDialog.builder(mContext)
                        .setBtnText(TextUtils.isEmpty(statusVo.getStatus_link()) ? "好的" : "修改评价")
                        .setTitle("审核结果")
                        .setOnBtnClickListener((dialog, layout1) -> {
                            CiwHelper.startActivity(statusVo.getStatus_link());
                        })
                        .setContent(statusVo.getCheck_remark()).show();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });

        } else {
            remark.setVisibility(View.GONE);
        }

        return layout;
    }


    //领取审核/领彩头
    private void initGift(ViewRecycleHolder holder, CommentListVo commentListVo) {
        // The gift and phase buttons use the same red for text and outline. Each one is hidden
        // when its BtnItem is null.
        TextView commentGift = holder.getView(R.id.tv_comment_gift);

        if (commentListVo.getBtn_gift() == null) {
            commentGift.setVisibility(View.GONE);
        } else {
            initBtn(commentGift, R.color.service_cl_FF3B50, R.color.service_cl_FF3B50,
                    commentListVo.getBtn_gift().getName(), commentListVo.getBtn_gift().getLink());
        }

        TextView commentPhase = holder.getView(R.id.tv_comment_phase);
        if (commentListVo.getBtn_phase() == null) {
            commentPhase.setVisibility(View.GONE);
        } else {
            initBtn(commentPhase, R.color.service_cl_FF3B50, R.color.service_cl_FF3B50,
                    commentListVo.getBtn_phase().getName(), commentListVo.getBtn_phase().getLink());
        }

    }

    //初始化奖励信息
    private void initReward(ViewRecycleHolder holder, CommentListVo commentListVo) {
        TextView rewardTv = holder.getView(R.id.tv_reward_text);

        // A null award_desc sets "" so a reused row does not keep the previous item's reward text.
        if (commentListVo.getAward_desc() != null) {
            rewardTv.setText(commentListVo.getAward_desc());
        } else {
            rewardTv.setText("");
        }
    }

    //初始化图片和文字信息
    private void initNamePic(ViewRecycleHolder holder, CommentListVo commentListVo) {
        // Name fallback order is product name, then store name, then "". The image URL follows the
        // same order but can stay null. In that case only the grey placeholder shows, with corners
        // rounded to 6.
        ProductVo productVo = commentListVo.getProduct();

        TextView nameTxt = holder.getView(R.id.tv_product_name);

        //文字
        if (productVo != null && !TextUtils.isEmpty(productVo.getProduct_name())) {
            nameTxt.setText(productVo.getProduct_name());
        } else if (commentListVo.getStore() != null && !TextUtils.isEmpty(commentListVo.getStore().getStore_name())) {
            nameTxt.setText(commentListVo.getStore().getStore_name());
        } else {
            nameTxt.setText("");
        }

//图片
        String imgUrl = null;
        if (productVo != null && !TextUtils.isEmpty(productVo.getPic())) {
            imgUrl = productVo.getPic();
        } else if (commentListVo.getStore() != null && !TextUtils.isEmpty(commentListVo.getStore().getPic())) {
            imgUrl = commentListVo.getStore().getPic();
        }

        SimpleDraweeView iconSdv = holder.getView(R.id.sdv_product);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(iconSdv)
                .setUrl(imgUrl, ImgCropRuleEnum.RULE_210)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(6).builder();

    }


    /**
     * Shared by all three buttons, despite the parameter name. It makes the view VISIBLE again,
     * which undoes a GONE set during an earlier bind of this row. It then applies the colours, a
     * white rounded background (radius 16, 1-wide stroke in strokeColor) and a click that opens
     * link.
     */
    private void initBtn(TextView commentDetail, int textColorId, int strokeColor, String name,
                         String link) {
        commentDetail.setVisibility(View.VISIBLE);
        commentDetail.setTextColor(mContext.getResources().getColor(textColorId));
        commentDetail.setText(name);
        commentDetail.setBackground(new AbDrawableUtil(mContext).setCornerRadii(16)
                .setStroke(1, strokeColor)
                .setBackgroundColor(R.color.service_cl_ffffff).build());
        AbViewUtils.setOnclickLis(commentDetail, v -> {
            CiwHelper.startActivity((BaseActivity) mContext, link);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


}
