/*
 * Renders activity cards in one of two styles chosen for the whole adapter, not per item: the type
 * given to the constructor decides which registered delegate claims every row. The signed-up style
 * shows an image, title, sign-up date and an optional bottom button whose state depends on whether
 * a button link and text are present. The recommended style shows an image, an optional countdown
 * badge, a viewer count and a title. In both styles a tap opens the item's detail url through
 * CiwHelper and reports the click to Sensors Data tracking.
 */
package com.solletia.mine.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mine.model.MyActivityVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 已报名，推荐活动
 */

public class MyActivityAdapter extends MultiItemTypeRecyclerAdapter<MyActivityVo.ActivityVo> {
    /**
     * These are the values accepted for the constructor's type argument; any other value matches
     * neither delegate.
     */
    public static final int TYPE_MY = 0;
    public static final int TYPE_RECOMMEND = 1;
    private int type;

    public MyActivityAdapter(Context context, int type) {
        super(context);
        this.type = type;
        // Both delegates are registered whatever the type is; each isForViewType compares against
        // the type field, so only one of them can match.
        setMyActivity();
        setRecommendActivity();
    }

    private void setMyActivity() {
        addItemViewDelegate(new ItemViewDelegate<MyActivityVo.ActivityVo>() {

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_my_activity;
            }

            @Override
            public boolean isForViewType(MyActivityVo.ActivityVo item, int position) {
                return type == TYPE_MY;
            }

            @Override
            public void convert(ViewRecycleHolder holder, final MyActivityVo.ActivityVo activityVo, int position) {
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getView(R.id.siv_image);
                FrescoLoaderUtils.getInstance().getFrescoBuilder(simpleDraweeView)
                        .setUrl(activityVo.getPic_url(), ImgCropRuleEnum.RULE_180)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(4)
                        .builder();

                holder.setText(R.id.tv_title, activityVo.getTitle());
                holder.setText(R.id.tv_date, String.format(mContext.getResources().getString(R.string.activity_sign_date), activityVo.getSignup_time()));
                //都没有
                if (AbStringUtils.isNull(activityVo.getBtn_url())
                        && AbStringUtils.isNull(activityVo.getBtn_text())) {
                    // With neither a link nor text, the whole button bar is hidden.
                    holder.setVisible(R.id.ll_bottom_button, false);
                } else if (AbStringUtils.isNull(activityVo.getBtn_url())
                        && !AbStringUtils.isNull(activityVo.getBtn_text())) {//没有链接有文字
                    holder.setVisible(R.id.ll_bottom_button, true);
                    holder.setTextColor(R.id.tv_button, ContextCompat.getColor(mContext, R.color.service_cl_999999));
                    holder.setText(R.id.tv_button, activityVo.getBtn_text());
                    // With text but no link, the button is grey and disabled, and clearing the
                    // bar's listener stops a recycled row from still opening an earlier link.
                    holder.getView(R.id.tv_button).setEnabled(false);
                    holder.getView(R.id.ll_bottom_button).setOnClickListener(null);
                } else {//有链接有文字
                    // This branch runs whenever a link exists, even with empty text, so an enabled
                    // red button can appear with no label.
                    holder.setVisible(R.id.ll_bottom_button, true);
                    holder.setTextColor(R.id.tv_button, ContextCompat.getColor(mContext, R.color.service_cl_FF6363));
                    holder.setText(R.id.tv_button, activityVo.getBtn_text());
                    holder.getView(R.id.tv_button).setEnabled(true);
                    holder.setOnClickListener(R.id.ll_bottom_button, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CiwHelper.startActivity((BaseActivity) mContext, activityVo.getBtn_url());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });

                }
                // The content area opens the detail url regardless of the button's state.
                holder.getView(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CiwHelper.startActivity((BaseActivity) mContext, activityVo.getDetail_url());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });


            }
        });
    }

    private void setRecommendActivity() {
        addItemViewDelegate(new ItemViewDelegate<MyActivityVo.ActivityVo>() {

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_recommend_activity;
            }

            @Override
            public boolean isForViewType(MyActivityVo.ActivityVo item, int position) {
                return type == TYPE_RECOMMEND;
            }

            @Override
            public void convert(ViewRecycleHolder holder, final MyActivityVo.ActivityVo activityVo, int position) {
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getView(R.id.siv_image);
                // No crop rule is passed here, unlike the signed-up style's rule 180, and only the
                // first four corner-radius values are non-zero.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(simpleDraweeView)
                        .setUrl(activityVo.getPic_url(), null)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(new float[]{4, 4, 4, 4, 0, 0, 0, 0})
                        .builder();

                // The badge is shown only when show_data is non-empty; visibility is set in both
                // branches so recycled rows never show an old countdown.
                if (!AbStringUtils.isNull(activityVo.getShow_data())) {
                    holder.setVisible(R.id.tv_count_down, true);
                    holder.getView(R.id.tv_count_down).setBackgroundDrawable(getCountDownBg(mContext));
                    holder.setText(R.id.tv_count_down, activityVo.getShow_data());
                } else {
                    holder.setVisible(R.id.tv_count_down, false);
                }
                // A look count of zero or less hides the counter rather than showing 0.
                if (activityVo.getLook_num() > 0) {
                    holder.setVisible(R.id.tv_num, true);
                    holder.setText(R.id.tv_num, String.format(mContext.getResources().getString(R.string.activity_num), activityVo.getLook_num()));
                } else {
                    holder.setVisible(R.id.tv_num, false);
                }
                holder.setText(R.id.tv_title, activityVo.getTitle());
                // Unlike the signed-up style, the whole row is the tap target here.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CiwHelper.startActivity((BaseActivity) mContext, activityVo.getDetail_url());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });


            }
        });
    }

    /**
     * 获取倒计时背景图
     */
    private GradientDrawable getCountDownBg(Context context) {
        // A fresh drawable is built for each bind. Read as GradientDrawable corner pairs
        // (top-left, top-right, bottom-right, bottom-left), these radii round only the right-hand
        // corners, by 28.
        return new AbDrawableUtil(context).setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.service_cl_FF6363)
                .setCornerRadii(new float[]{0, 0, 28, 28, 28, 28, 0, 0})
                .build();

    }

}
