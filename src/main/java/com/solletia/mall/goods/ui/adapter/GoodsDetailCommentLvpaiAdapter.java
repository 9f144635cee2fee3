/*
 * Shows product reviews as bordered cards on the product detail page. Each card shows the first
 * review image when any exist, the reviewer's avatar and name, the text, and a "see detail" label
 * tinted with the current skin's main color. Tapping a card records an analytics event and
 * navigates through ARouter to the comment detail page with the remark id.
 */
package com.solletia.mall.goods.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.ActionAppDataVo;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.goods.vo.GoodsDetailVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class GoodsDetailCommentLvpaiAdapter extends CommonRecyclerViewAdapter<GoodsDetailVo.RemarkVo> {

    public GoodsDetailCommentLvpaiAdapter(Context context) {
        super(context, R.layout.mall_item_goods_detail_comment_lvpai);
    }

    @Override
    protected void convert(ViewRecycleHolder viewRecycleHolder, final GoodsDetailVo.RemarkVo remarkVo, int position) {
        // A new rounded, 1px-stroked rectangle is built on every bind and set as the card
        // background.
        GradientDrawable drawable = new AbDrawableUtil(mContext)
                .setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(5)
                .setStroke(1, R.color.service_cl_e9e9e9)
                .build();
        viewRecycleHolder.getConvertView().setBackgroundDrawable(drawable);
        SimpleDraweeView avatar = viewRecycleHolder.getView(R.id.sdv_avatar);
        SimpleDraweeView sdvComment = viewRecycleHolder.getView(R.id.sdv_comment);
        // Only the first image is shown; the view is hidden when the list is empty, so a recycled
        // card drops its old picture.
        if (AbPreconditions.checkNotEmptyList(remarkVo.getImgs())) {
            sdvComment.setVisibility(View.VISIBLE);
            // The radius array is zero in its first and last pairs and 5 in the middle four, so in
            // the eight-value x/y-per-corner layout two corners stay square.
            FrescoLoaderUtils.getInstance().
                    getFrescoBuilder(sdvComment).
                    setUrl(remarkVo.getImgs().get(0), ImgCropRuleEnum.RULE_280).
                    setCornerRadii(new float[]{0, 0, 5, 5, 5, 5, 0, 0}).
                    setPlaceHolder(R.color.cl_eeeeee).builder();
        } else {
            sdvComment.setVisibility(View.GONE);
        }
        // With no user, an empty URL is passed along with the default-avatar placeholder, and the
        // name below falls back to an empty string in the same way.
        FrescoLoaderUtils.getInstance().
                getFrescoBuilder(avatar).
                setUrl(remarkVo.getUser() == null ? "" : remarkVo.getUser().getHeadPic(), null).
                setRoundImage(true).setStroke(R.color.service_cl_f0f0f0, 1).setPlaceHolder(R.drawable.service_icon_default_avatar).builder();
        viewRecycleHolder.setText(R.id.tv_user_name, remarkVo.getUser() != null ? remarkVo.getUser().getUname() : "");
        // Content is set as is, whereas GoodsCommentAdapter hides the view when content is null
        // and replaces its punctuation first.
        viewRecycleHolder.setText(R.id.tv_comment, remarkVo.getContent());
        viewRecycleHolder.setTextColor(R.id.tv_label_see_detail,
                SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        AbViewUtils.setOnclickLis(viewRecycleHolder.getConvertView(), view -> {
            // 数据埋点
            AnalysisUtils.getInstance().setPreAnalysisData(view,
                    "evaluation", "mall_product_evaluation", new ActionAppDataVo(remarkVo.getRemarkId() + "", null));
            // Unlike the row tap in GoodsCommentAdapter, this path navigates with ARouter and
            // sends only the remark id, with no position.
            ARouter.getInstance().build("/hbh_comment/CommentDetailActivity").withString("remark_id", String.valueOf
                    (remarkVo.getRemarkId())).navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
