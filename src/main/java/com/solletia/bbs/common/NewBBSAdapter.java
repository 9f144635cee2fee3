/*
 * Binds a mixed list of BBSListItemVo entries into three kinds of row, chosen by each item's
 * data_type string. getItemViewType maps that string to a type code registered in initLayout, and
 * onBindViewHolder repeats the same string test to fill the row's views. Each row's click handler
 * builds a link from the item and launches it through CiwHelper when it is non-empty. It then
 * reports the link to analytics through buryingPoint. The isAppModule flag changes which image a
 * gonglve row shows and which id a baike link uses.
 */
package com.solletia.bbs.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.common.vo.BBSListItemVo;
import com.solletia.bbs.utils.SpanUtils;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.norrorio.adapter.UniversalAdapter;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

public class NewBBSAdapter extends ListBasedAdapterWrap<BBSListItemVo, ViewHolderHelper> {
    private Context mContext;
    /**
     * Stays false under the two-argument constructor.
     */
    private boolean isAppModule;

    public NewBBSAdapter(Context context, List<BBSListItemVo> list, boolean isAppModule) {
        super(list);
        mContext = context;
        this.isAppModule = isAppModule;
        initLayout();
    }

    public NewBBSAdapter(Context context, List<BBSListItemVo> list){
        super(list);
        mContext = context;
        initLayout();
    }

    /**
     * Gonglve and baike share one layout file under different type codes, which is why the baike
     * branch reads the gonglue view ids.
     */
    private void initLayout() {
        addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.bbs_gonglue_list_item, BBSListItemVo.TYPE_GONGLUE));
        addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.bbs_ask_list_item, BBSListItemVo.TYPE_ASK));
        addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.bbs_gonglue_list_item, BBSListItemVo.TYPE_BAIKE));
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for a null item, a null data_type or any unlisted string, and 0 is not among
        // the types registered in initLayout.
        BBSListItemVo bbsListItemVo = get(position);
        if (bbsListItemVo == null || bbsListItemVo.getData_type() == null) {
            return 0;
        }

        switch (bbsListItemVo.getData_type()) {
            case "gonglve":
                return BBSListItemVo.TYPE_GONGLUE;
            case "ask":
                return BBSListItemVo.TYPE_ASK;
            case "baike":
                return BBSListItemVo.TYPE_BAIKE;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolderHelper helper, BBSListItemVo bbsListItemVo, int index) {
        if (bbsListItemVo == null) {
            return;
        }
        // An item whose data_type matches none of the three strings falls through every branch,
        // and no view is set for it.
        if ("gonglve".equals(bbsListItemVo.getData_type())) {
            //攻略/话题
            TextView tvTitle = helper.getView(R.id.tv_gonglue_title);
            TextView tvDesc = helper.getView(R.id.tv_gonglue_desc);
            SimpleDraweeView sdvImg = helper.getView(R.id.sdv_gonglue_img);
            ConstraintLayout clRoot = helper.getView(R.id.cl_gonglue_root);

            tvTitle.setText(bbsListItemVo.getTitle());
            tvDesc.setText(bbsListItemVo.getDesc());

            String url = bbsListItemVo.getImg_url();
            // Face images replace img_url only in the app module and only when the list is
            // non-empty.
            if (isAppModule && AbPreconditions.checkNotEmptyArray(bbsListItemVo.getFace_imgs())) {
                //app模块有face_imgs时用第一张图
                url = bbsListItemVo.getFace_imgs().get(0);
            }
            //加载图片
            new FrescoLoaderUtils.FrescoBuilder(sdvImg).setUrl(url, ImgCropRuleEnum.RULE_240).setCornerRadii(8).builder();

            // The listener is set again on every bind, replacing the one left by the row's
            // previous item, so a click always uses the item bound now.
            clRoot.setOnClickListener(view -> {
                String s = null;
                if (!TextUtils.isEmpty(bbsListItemVo.getApp_link())) {
                    s = bbsListItemVo.getApp_link();
                } else if (bbsListItemVo.getCommunity_id() != 0) {
                    s = "ciw://zone/gonglve/get-detail" + "?community_id=" + bbsListItemVo.getCommunity_id();
                }
                if (!TextUtils.isEmpty(s)) {
                    CiwHelper.startActivity(s);
                }
                // The click is reported even when no link was found, with a null link.
                buryingPoint(view, s);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else if ("ask".equals(bbsListItemVo.getData_type())) {
            //提问
            TextView tvTitle = helper.getView(R.id.tv_ask_title);
            TextView tvAnswer = helper.getView(R.id.tv_answer);
            TextView tvAnswerNum = helper.getView(R.id.tv_answer_num);
            TextView tvLetMeReply = helper.getView(R.id.tv_let_me_reply_btn);
            ConstraintLayout clRoot = helper.getView(R.id.cl_ask_root);

            tvTitle.setText(bbsListItemVo.getTitle());
            // A reply count of exactly zero shows the reply button and a fixed no-answer text and
            // hides the count. Any other value shows reply_desc and the formatted count.
            if (bbsListItemVo.getReply_num() == 0) {
                tvLetMeReply.setVisibility(View.VISIBLE);
                tvAnswerNum.setVisibility(View.GONE);
                tvAnswer.setText(mContext.getString(R.string.bbs_no_one_answered_this_question_for_the_time_being));
            } else {
                tvLetMeReply.setVisibility(View.GONE);
                tvAnswerNum.setVisibility(View.VISIBLE);
                tvAnswer.setText(bbsListItemVo.getReply_desc());
                tvAnswerNum.setText(String.format(mContext.getString(R.string.bbs_reply_num), bbsListItemVo.getReply_num()));
            }

            clRoot.setOnClickListener(view -> {
                String s = null;
                if (!TextUtils.isEmpty(bbsListItemVo.getApp_link())) {
                    s = bbsListItemVo.getApp_link();
                } else if (bbsListItemVo.getCommunity_id() != 0) {
                    s = "ciw://zone/ask/get-ask" + "?community_id=" + bbsListItemVo.getCommunity_id();
                }
                if (!TextUtils.isEmpty(s)) {
                    CiwHelper.startActivity(s);
                }
                buryingPoint(view, s);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else if ("baike".equals(bbsListItemVo.getData_type())) {
            //百科
            TextView tvTitle = helper.getView(R.id.tv_gonglue_title);
            TextView tvDesc = helper.getView(R.id.tv_gonglue_desc);
            SimpleDraweeView sdvImg = helper.getView(R.id.sdv_gonglue_img);
            ConstraintLayout clRoot = helper.getView(R.id.cl_gonglue_root);

            //百科标题
            tvTitle.setText(SpanUtils.addImageOnStar(mContext, bbsListItemVo.getTitle(), R.drawable.bbs_ic_baike, AbDisplayUtil.dip2px(4.0F)));

            // The title is built by SpanUtils.addImageOnStar with the baike icon and 4dp converted
            // to pixels, unlike the plain gonglve title.
            tvDesc.setText(bbsListItemVo.getDesc());


            //加载图片
            new FrescoLoaderUtils.FrescoBuilder(sdvImg).setUrl(bbsListItemVo.getImg_url(), ImgCropRuleEnum.RULE_240).setCornerRadii(8).builder();

            clRoot.setOnClickListener(view -> {
                String s = null;
                if (!TextUtils.isEmpty(bbsListItemVo.getApp_link())) {
                    s = bbsListItemVo.getApp_link();
                } else if (isAppModule) {
                    s = "https://m.shop.example/baike/article" + bbsListItemVo.getArticle_id() + "/";
                } else {
                    s = "https://m.shop.example/baike/article" + bbsListItemVo.getCommunity_id() + "/";
                }
                if (!TextUtils.isEmpty(s)) {
                    CiwHelper.startActivity(s);
                }
                buryingPoint(view, s);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        }
    }

    /**
     * Logs a search_result_link event on the clicked view, with one "link" entry that may hold
     * null.
     */
    private void buryingPoint(View view, String appLink) {
        HashMap<String, String> map = new HashMap<>();
        map.put("link", appLink);
        AnalysisUtils.getInstance().setBuryingPoint(view, "search_result_link", map);
    }

}
