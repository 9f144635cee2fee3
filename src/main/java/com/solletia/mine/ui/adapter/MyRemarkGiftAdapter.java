/*
 * Binds one row of a list of remark-gift records: store name, creation time, a picture with
 * product name, the audit result, and up to three tappable actions. The base adapter gets the row
 * layout once in the constructor and calls convert for each visible position with the record and a
 * holder that looks up views by id. Most branches reset what they do not use (text cleared, view
 * hidden, listener removed) because holders are reused for other rows. Each click handler opens
 * the link it was given through CiwHelper and then reports the tap to SensorsDataAutoTrackHelper.
 */
package com.solletia.mine.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.dialog.AuditResultDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.vo.MyRemarkGiftItemVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MyRemarkGiftAdapter extends CommonRecyclerViewAdapter<MyRemarkGiftItemVo> {

    /**
     * Every row uses the single item_my_remark_gift_layout, so each view looked up in convert
     * comes from that layout.
     */
    public MyRemarkGiftAdapter(Context context) {
        super(context, R.layout.item_my_remark_gift_layout);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final MyRemarkGiftItemVo vo, int position) {
        TextView mTvStoreName = holder.getView(R.id.tv_store_name);
        TextView mTvTime = holder.getView(R.id.tv_time);
        TextView mTvProductName = holder.getView(R.id.tv_product_name);
        TextView mTvReviewResultText = holder.getView(R.id.tv_status_text);
        TextView mTvDetailsBtn = holder.getView(R.id.tv_details_btn);
        TextView mTvReuploadBtn = holder.getView(R.id.tv_reupload_btn);
        SimpleDraweeView mSdvLogo = holder.getView(R.id.sdv_logo);
        ImageView mIvDoubtIcon = holder.getView(R.id.iv_doubt_icon);
        LinearLayout mLlProductLayout = holder.getView(R.id.ll_product_layout);
        if (null != vo) {
            // A missing store clears the name so a reused row does not keep the previous record's
            // store.
            if (vo.getStore() != null) {
                mTvStoreName.setText(vo.getStore().getStore_name());
            } else {
                mTvStoreName.setText("");
            }
            mTvTime.setText(vo.getCreate_time());
        }

        // The picture comes from the product when it has a non-empty pic, else from the store's
        // pic; for example a record with no product but a store picture shows the store image and
        // an empty product name.
        if (vo.getProduct() != null && !TextUtils.isEmpty(vo.getProduct().getPic())) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvLogo)
                    .setUrl(vo.getProduct().getPic(), ImgCropRuleEnum.RULE_180)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
            mTvProductName.setText(vo.getProduct().getProduct_name());
        } else if (vo.getStore() != null && !TextUtils.isEmpty(vo.getStore().getPic())) {
            mTvProductName.setText("");
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvLogo)
                    .setUrl(vo.getStore().getPic(), ImgCropRuleEnum.RULE_180)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
        } else {
            // Neither picture is available: the view is still rebuilt with an empty URL and the
            // same placeholder colour, and the product name is cleared.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvLogo)
                    .setUrl("", ImgCropRuleEnum.RULE_180)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
            mTvProductName.setText("");
        }
        mTvReviewResultText.setText(vo.getAudit_result_name());
        // The question-mark icon appears only when the audit result has a description; tapping it
        // opens a dialog with that text, whose button opens the upload link when one is present.
        if (!TextUtils.isEmpty(vo.getAudit_result_desc())) {
            mIvDoubtIcon.setVisibility(View.VISIBLE);
            AbViewUtils.setOnclickLis(mIvDoubtIcon, view -> {
                AuditResultDialog.builder(mContext)
                        .setContent(vo.getAudit_result_desc())
                        .setOnBtnClickListener((dialog, layout) -> {
                            if (!TextUtils.isEmpty(vo.getUpload_link())) {
                                // The cast requires mContext to be a BaseActivity; any other
                                // Context throws ClassCastException when the button is tapped.
                                CiwHelper.startActivity(((BaseActivity) mContext), vo.getUpload_link());
                            }
                        })
                        .show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            mIvDoubtIcon.setVisibility(View.GONE);
        }

        // The details button is shown only when the record carries a btn_detail; a btn_detail with
        // a null link keeps the button visible with its name but removes any listener left from an
        // earlier row.
        if (vo.getBtn_detail() != null) {
            mTvDetailsBtn.setVisibility(View.VISIBLE);
            mTvDetailsBtn.setText(vo.getBtn_detail().getName());
            if (vo.getBtn_detail().getLink() != null) {
                AbViewUtils.setOnclickLis(mTvDetailsBtn, view -> {
                    CiwHelper.startActivity(((BaseActivity) mContext), vo.getBtn_detail().getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                mTvDetailsBtn.setOnClickListener(null);
            }
        } else {
            mTvDetailsBtn.setVisibility(View.GONE);
        }

        // Same rule as the details button, applied to the re-upload action in btn_again.
        if (vo.getBtn_again() != null) {
            mTvReuploadBtn.setVisibility(View.VISIBLE);
            mTvReuploadBtn.setText(vo.getBtn_again().getName());

            if (vo.getBtn_again().getLink() != null) {
                AbViewUtils.setOnclickLis(mTvReuploadBtn, view -> {
                    CiwHelper.startActivity(((BaseActivity)mContext), vo.getBtn_again().getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                mTvReuploadBtn.setOnClickListener(null);
            }
        } else {
            mTvReuploadBtn.setVisibility(View.GONE);
        }

        // Tapping the product area opens the record's own link; with no link the listener is
        // removed so the area does nothing.
        if (!TextUtils.isEmpty(vo.getLink())) {
            AbViewUtils.setOnclickLis(mLlProductLayout, view -> {
                CiwHelper.startActivity((BaseActivity) mContext, vo.getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            mLlProductLayout.setOnClickListener(null);
        }
    }
}
