/*
 * Shows a bottom sheet half the screen tall, with a title, an activity heading and text, an
 * optional link row and an optional consult button. Callers fill it through the setters.
 * setConsult also records the store id and installs the click handler that opens the consult link
 * and sends two tracking events. The show event sent from setWindowParam reads mIndustryId,
 * mStoreId and mCateName at that moment, so those setters and setConsult should run first for the
 * event to carry them.
 */
package com.solletia.mall.common.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class MemberFestivalDialog extends JHBaseDialog {
    @BindView(R2.id.tv_dialog_title)
    TextView  mDialogTitle;
    @BindView(R2.id.tv_title)
    TextView  mMemberFestivalTv;
    @BindView(R2.id.tv_content)
    TextView  mContentTv;
    @BindView(R2.id.ll_container)
    LinearLayout mContainerLl;
    @BindView(R2.id.iv_forward)
    ImageView mForwardIv;
    @BindView(R2.id.tv_free_consultation)
    TextView  mFreeConsultationTv;
    @BindView(R2.id.scroll_view)
    ScrollView mScrollView;
    private ITrackerPage mITrackerPage;
    private String mStoreId;
    private String mIndustryId;
    private String mCateName;
    private JHBaseActivity       mContext;

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        this.mITrackerPage = ITrackerPage;
    }

    public void setIndustryId(String industryId) {
        this.mIndustryId = industryId;
    }
    public void setCateName(String cateName) {
        this.mCateName = cateName;
    }

    public MemberFestivalDialog(JHBaseActivity context) {
        super(context, R.style.service_comment_bottom_dialog);
        mContext = context;
    }

    @Override
    public int layoutId() {
        return R.layout.mall_dialog_member_festival;
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void setWindowParam() {
        int screenHeight = AbDisplayUtil.getScreenHeight();
        // For example, a 1920px screen gives a 960px window; the int cast drops any fraction.
        setWindowParams(-1, (int) (screenHeight * 0.5), Gravity.BOTTOM);

        new BusinessMapBuilder()
                .setBizType("预约")
                .setPopName("活动")
                .setIndustryId(mIndustryId)
                .setStoreId(mStoreId)
                .setActivityType(mCateName)
                .trackShow(
                        mITrackerPage ,"$PlanPopupDisplay"
                );
    }

    public void setTitle(String title){
        // Unlike the two setters below, this always writes text, even for null or empty input.
        mDialogTitle.setText(AbStringUtils.nullOrString(title));
    }

    public void setMemberFestivalTv(String memberFestivalTv) {
        // Null or empty input leaves the text already in the layout in place.
        if (!AbStringUtils.isNullOrEmpty(memberFestivalTv)){
            mMemberFestivalTv.setText(memberFestivalTv);
        }
    }

    public void setContentTv(String contentTv) {
        if (!AbStringUtils.isNullOrEmpty(contentTv)){
            mContentTv.setText(contentTv);
        }
    }

    public void setForward(String link) {
        // With a link, the arrow shows and a tap anywhere in the container opens the link in a web
        // view; the else branch only hides the arrow and leaves any listener set by an earlier
        // call.
        if (!AbStringUtils.isNullOrEmpty(link)){
            mForwardIv.setVisibility(View.VISIBLE);
            mContainerLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebViewConfig.builder().setWebUrl(link).start();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }else{
            mForwardIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    public void setConsult(DemandVo.CommonDemand consult,String buriedPoint,String storeId) {
        mStoreId = storeId;
        // consult is dereferenced without a check, so it must not be null.
        String consultName = consult.getName();
        final String link = consult.getApp_link();
        mFreeConsultationTv.setText(AbStringUtils.nullOrString(consultName));
        // The button is hidden when the name is null or empty, and that visibility also decides
        // below whether the scroll view gets its bottom margin.
        mFreeConsultationTv.setVisibility(AbStringUtils.isNullOrEmpty(consultName) ? View.GONE : View.VISIBLE);
        mFreeConsultationTv.setOnClickListener(view -> {
            // The link opens only when present, but the tracking below runs on every tap.
            if (!AbStringUtils.isNullOrEmpty(link)) {
                WebViewConfig.builder().setWebUrl(link).start();
            }
            // Only non-empty values enter the map; for example, title "Festival" and consult name
            // "Consult" give itemName "Festival-Consult".
            HashMap hashMap = new HashMap();
            if (!TextUtils.isEmpty(mStoreId)) {
                hashMap.put("storeId", mStoreId);
            }

            if (!TextUtils.isEmpty(link)) {
                hashMap.put("link", link);
            }

            if (!TextUtils.isEmpty(buriedPoint)) {
                hashMap.put("blockName", buriedPoint);
            }

            if (!TextUtils.isEmpty(mDialogTitle.getText())) {
                hashMap.put("itemName", mDialogTitle.getText().toString() + "-" + AbStringUtils.nullOrString(consultName));
            }
            AnalysisUtils.getInstance().setBuryingPoint(mFreeConsultationTv, "consult", hashMap);
            // This second event reads the button's current text, plus mCateName, mIndustryId and
            // mStoreId as they stand at tap time.
            new BusinessMapBuilder()
                    .setPressButtonName(mFreeConsultationTv.getText().toString())
                    .setBlockName("活动")
                    .setCateName(mCateName)
                    .setIndustryId(mIndustryId)
                    .setStoreId(mStoreId)
                    .setTplId(consult.getTpl_id())
                    .setPositionName(consult.getPosition_name())
                    .trackTap(
                            mITrackerPage,
                            "appointment_click"
                    );
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 咨询按钮可见时给滚动区域留出底部空间
        if (mFreeConsultationTv.getVisibility() == View.VISIBLE){
            // The new params carry none of the positioning rules from the XML layout and assume
            // the parent is a RelativeLayout; only the 49dp bottom margin is added.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, AbDisplayUtil.dip2px(49));
            mScrollView.setLayoutParams(layoutParams);
        }

    }
}
