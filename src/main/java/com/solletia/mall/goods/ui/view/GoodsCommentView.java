/*
 * Inflates the product-detail comment sections from a RemarkModuleVo and wires their clicks to the
 * store comment screen. The standard section shows the average score as stars and as text. Only
 * when remark tags exist does it also show a tag flow and a list of remarks. The alternate style
 * shows a capped comment count and a list of remarks. Every click records analytics pre-data with
 * the store id, then routes to /hbh_comment/CommentStoreActivity with the store id and a label:
 * "all" for the more rows, or the tapped tag's value.
 */
package com.solletia.mall.goods.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.StarBar;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.ActionAppDataVo;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.mall.R;
import com.solletia.mall.goods.ui.adapter.GoodsCommentAdapter;
import com.solletia.mall.goods.ui.adapter.GoodsDetailCommentLvpaiAdapter;
import com.solletia.mall.goods.vo.GoodsDetailVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GoodsCommentView {

    public static View getGoodsCommentView(final Context context
            , final GoodsDetailVo.RemarkModuleVo remarkModuleVo, final long storeId, final long spuId) {
        // Inflated with a null root, so the layout's own layout_ attributes are not applied; the
        // caller adds the returned view to its parent.
        View view = LayoutInflater.from(context).inflate(R.layout.mall_layout_goods_comment, null);
        StarBar starBar = AbViewUtils.findView(view, R.id.star_bar);
        TextView tvScore = AbViewUtils.findView(view, R.id.tv_score);
        RelativeLayout rlMore = AbViewUtils.findView(view, R.id.rl_more);
        TagFlowLayout tflComment = AbViewUtils.findView(view, R.id.tfl_comment);
        RecyclerView rvComment = AbViewUtils.findView(view, R.id.rv_comment);

        // The same scoreAvg string feeds both the star fill and the score label, so both come from
        // one source.
        starBar.setStarMark(ParseUtil.parseFloat(remarkModuleVo.getScoreAvg()));
        tvScore.setText(AbStringUtils.nullOrString(remarkModuleVo.getScoreAvg()));

        AbViewUtils.setOnclickLis(rlMore, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysisUtils.getInstance().setPreAnalysisData(v, "evaluation",
                        "mall_product_evaluation", new ActionAppDataVo("" + storeId, null));
                ARouter.getInstance().build("/hbh_comment/CommentStoreActivity")
                        .withString("store_id", "" + storeId)
                        .withString("label", "all").navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // The tags, their click handling and the remark list are all bound inside this check. With
        // an empty status list, no remarks are shown even if getRemarkList has entries.
        if (AbPreconditions.checkNotEmptyList(remarkModuleVo.getRemarkStatusList())) {
            tflComment.setAdapter(new TagAdapter<GoodsDetailVo.RemarkTagVo>(remarkModuleVo.getRemarkStatusList()) {
                @Override
                public View getView(FlowLayout parent, int position, GoodsDetailVo.RemarkTagVo vo) {
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.mall_item_goods_comment_tag, null);
                    // The first tag gets white text on the filtrate shape. The others use a colour
                    // state list and a selector drawable, so their look changes with the view
                    // state.
                    if (position == 0) {
                        tv.setTextColor(context.getResources().getColor(R.color.white));
                        tv.setBackgroundResource(R.drawable.mall_bg_comment_filtrate_shape);
                    } else {
                        tv.setTextColor(AppCompatResources.getColorStateList(context, R.color.mall_comment_tab_text_selector));
                        tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.mall_bg_comment_filtrate_selector));
                    }
                    // The label is the tag name followed by its count in parentheses; for example,
                    // name Good with num 12 gives Good(12).
                    tv.setText(vo.getName() + "(" + vo.getNum() + ")");
                    return tv;
                }
            });

            tflComment.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    AnalysisUtils.getInstance().setPreAnalysisData(view, "evaluation",
                            "mall_product_evaluation", new ActionAppDataVo("" + storeId, null));
                    // position indexes the same status list given to the TagAdapter, so the tapped
                    // tag's val becomes the label filter on the comment screen.
                    ARouter.getInstance().build("/hbh_comment/CommentStoreActivity")
                            .withString("store_id", "" + storeId)
                            .withString("label", remarkModuleVo.getRemarkStatusList().get(position).getVal()).navigation();
                    return true;
                }
            });

            GoodsCommentAdapter adapter = new GoodsCommentAdapter(context);
            new RecyclerBuild(rvComment).setLinearLayouNoScroll().bindAdapter(adapter, false)
                    .setItemSpaceWithMargin(0);
            adapter.replaceAll(remarkModuleVo.getRemarkList());
        }
        return view;
    }


    /**
     * 获取驴牌样式评论
     */
    public static View getGoodsCommentLvpaiView(final Context context, final GoodsDetailVo.RemarkModuleVo remarkModuleVo
            , final long storeId) {
        View view = LayoutInflater.from(context).inflate(R.layout.mall_layout_goods_detail_comment_lvpai, null);
        TextView tvGoodsComment = AbViewUtils.findView(view, R.id.tv_goods_comment);
        RelativeLayout rlMoreComment = AbViewUtils.findView(view, R.id.rl_more_comment);
        RecyclerView rvComment = AbViewUtils.findView(view, R.id.rv_comment);

        // Counts above 999 are capped as text: dpCount "1500" gives "999+", while "999" stays
        // "999" and "42" gives "42".
        String commentCount = 999 < ParseUtil.parseInt(remarkModuleVo.getDpCount())
                ? "999" + "+" : ParseUtil.parseInt(remarkModuleVo.getDpCount()) + "";
        tvGoodsComment.setText(String.format(context.getResources().getString(R.string.mall_goods_lp_goods_comment), commentCount));

        GoodsDetailCommentLvpaiAdapter adapter = new GoodsDetailCommentLvpaiAdapter(context);
        // Item spacing of 10 dp and 20 dp is converted to pixels by dip2px before it is applied.
        new RecyclerBuild(rvComment).setLinerLayout(false)
                .setItemSpace(AbDisplayUtil.dip2px(10.0F), AbDisplayUtil.dip2px(20.0F))
                .bindAdapter(adapter, false);
        adapter.replaceAll(remarkModuleVo.getRemarkList());

        // Same tracking and routing as the more row in getGoodsCommentView, with label all.
        AbViewUtils.setOnclickLis(rlMoreComment, v -> {
            AnalysisUtils.getInstance().setPreAnalysisData(v, "evaluation",
                    "mall_product_evaluation", new ActionAppDataVo("" + storeId, null));
            ARouter.getInstance().build("/hbh_comment/CommentStoreActivity")
                    .withString("store_id", "" + storeId)
                    .withString("label", "all").navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return view;
    }
}
