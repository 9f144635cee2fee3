/*
 * Bottom sheet that lists a store's discount offers and can show a consult button. Its view fields
 * are filled by MerchantDiscountsDialog_ViewBinding, and initViews then attaches the list adapter.
 * Callers set the tracker page, industry id and category name before calling setConsult, because
 * setConsult reports the popup display at once and its click handler reads those fields. Each list
 * row opens its link in a web view when it has one.
 */
package com.solletia.mall.store.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.store.vo.MerchantDiscountsVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantDiscountsDialog extends JHBaseDialog {
    /**
     * These fields are assigned by MerchantDiscountsDialog_ViewBinding, so they must be bound
     * before initViews or setConsult reads them.
     */
    @BindView(R2.id.recycler_view)
    RecyclerView mMerchantDiscountsRv;
    @BindView(R2.id.tv_free_consultation)
    TextView mFreeConsultationTv;
    @BindView(R2.id.ll_root)
    LinearLayout mRootLl;
    @BindView(R2.id.tv_dialog_title)
    TextView mTvDialogTitle;

    /**
     * The adapter is created in initViews, so setList works only after that.
     */
    private MyAdapter mAdapter;
    private ITrackerPage mITrackerPage;
    private String mCateName;
    private String mIndustryId;

    public void setITrackerPage(ITrackerPage mITrackerPage) {
        this.mITrackerPage = mITrackerPage;
    }

    public void setIndustryId(String mIndustryId) {
        this.mIndustryId = mIndustryId;
    }

    public void setCateName(String mCateName) {
        this.mCateName = mCateName;
    }

    public MerchantDiscountsDialog(Context context) {
        super(context, R.style.service_comment_bottom_dialog);
    }

    @Override
    public int layoutId() {
        return R.layout.mall_dialog_merchant_discounts;
    }

    @Override
    public void initViews() {
        mAdapter = new MyAdapter(mContext);
        // The list is vertical, and spacing with margins is added between items.
        RecyclerBuild merchantDiscountsRvBuild = new RecyclerBuild(mMerchantDiscountsRv)
                .bindAdapter(mAdapter, true)
                .setLinerLayout(true);
        merchantDiscountsRvBuild.setItemSpaceWithMargin(true,
                true, -1, -1, -1);
    }

    @Override
    protected void setWindowParam() {
        // Height is half the screen height, truncated to an int. For example, a 1920 px screen
        // gives 960 px.
        setWindowParams(WindowManager.LayoutParams.MATCH_PARENT,
                (int) (AbDisplayUtil.getScreenHeight() * 0.5), Gravity.BOTTOM);
    }

    public void setList(List<MerchantDiscountsVo> list) {
        // Items are added to whatever the adapter already holds, so calling this twice shows both
        // lists.
        mAdapter.addAll(list);
    }

    /**
     * Shows the consult button only when the demand has a name, and reports a popup display event
     * immediately. The activity type sent with that event is whatever the title view shows at this
     * moment.
     */
    public void setConsult(DemandVo.CommonDemand bean, String blockName, String storeId) {
        String buttonName = bean.getName();
        String link = bean.getLink();
        mFreeConsultationTv.setText(AbStringUtils.nullOrString(buttonName));
        mFreeConsultationTv.setVisibility(AbStringUtils.isNullOrEmpty(buttonName) ? View.GONE : View.VISIBLE);
        new BusinessMapBuilder()
                .setBizType("预约")
                .setPopName("活动")
                .setIndustryId(mIndustryId)
                .setStoreId(storeId)
                .setActivityType(mTvDialogTitle.getText().toString())
                .trackShow(mITrackerPage, "$PlanPopupDisplay");
        // The click handler keeps storeId, link, blockName and buttonName from this call. It reads
        // mCateName, mIndustryId and mITrackerPage only when the button is clicked.
        mFreeConsultationTv.setOnClickListener(v -> {
            if (!AbStringUtils.isNullOrEmpty(link)) {
                WebViewConfig.builder().setWebUrl(link).start();
            }

            // Only non-empty values go into the tracking map, so an empty storeId or link leaves
            // its key out entirely.
            Map<String, String> stringObjectMap = new HashMap<>();
            if (!TextUtils.isEmpty(storeId)) {
                stringObjectMap.put("storeId", storeId);
            }
            if (!TextUtils.isEmpty(link)) {
                stringObjectMap.put("link", link);
            }

            if (!TextUtils.isEmpty(blockName)) {
                stringObjectMap.put("blockName", blockName);
            }
            if (!TextUtils.isEmpty(mTvDialogTitle.getText())) {
                // The item name joins the dialog title and the button name with a dash. For
                // example, a title "Offers" and a button "Ask" give "Offers-Ask".
                stringObjectMap.put("itemName", mTvDialogTitle.getText() + "-" + AbStringUtils.nullOrString(buttonName));
            }

            AnalysisUtils.getInstance().setBuryingPoint(mFreeConsultationTv, "consult", stringObjectMap);

            new BusinessMapBuilder()
                    .setBlockName("活动")
                    .setCateName(mCateName)
                    .setIndustryId(mIndustryId)
                    .setStoreId(storeId)
                    .setPositionName(bean.getPosition_name())   // 按钮位置
                    .setPressButtonName(mFreeConsultationTv.getText().toString())    // 按钮名称
                    .setTplId(bean.getTpl_id())
                    .trackTap(mITrackerPage, "appointment_click");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // When the button is visible, the root gets a 49 dp bottom margin so the list is not
        // hidden under the button.
        if (mFreeConsultationTv.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, AbDisplayUtil.dip2px(49));
            mRootLl.setLayoutParams(layoutParams);
        }
    }

    /**
     * The adapter binds one offer per row.
     */
    class MyAdapter extends CommonRecyclerViewAdapter<MerchantDiscountsVo> {

        public MyAdapter(Context context) {
            super(context, R.layout.mall_dialog_merchant_discounts_item);
        }

        @Override
        protected void convert(ViewRecycleHolder holder, final MerchantDiscountsVo bean, int position) {
            TextView tv_tag = (TextView) holder.getView(R.id.tv_tag);
            TextView tv_title = (TextView) holder.getView(R.id.tv_title);
            TextView tv_content = (TextView) holder.getView(R.id.tv_content);

            // The tag text is cleared and hidden when the icon text is empty. The title and
            // content are only hidden, and because views are recycled, hidden rows may keep
            // earlier text.
            if (!AbStringUtils.isNullOrEmpty(bean.getFavorableIcon())) {
                tv_tag.setText(bean.getFavorableIcon());
                tv_tag.setVisibility(View.VISIBLE);
            } else {
                tv_tag.setText("");
                tv_tag.setVisibility(View.GONE);
            }

            if (!AbStringUtils.isNullOrEmpty(bean.getFavorableTitle())) {
                tv_title.setText(bean.getFavorableTitle());
                tv_title.setVisibility(View.VISIBLE);
            } else {
                tv_title.setVisibility(View.GONE);
            }

            if (!AbStringUtils.isNullOrEmpty(bean.getFavorableContent())) {
                tv_content.setText(bean.getFavorableContent());
                tv_content.setVisibility(View.VISIBLE);
            } else {
                tv_content.setVisibility(View.GONE);
            }

            // The arrow appears only when the offer has a link, which matches when a click
            // actually navigates.
            holder.setVisible(R.id.iv_right_arrow,!AbStringUtils.isNullOrEmpty(bean.getFavorableLinkUrl()));

            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row without a link is still clickable and tracked, but it opens nothing.
                    if (!AbStringUtils.isNullOrEmpty(bean.getFavorableLinkUrl())) {
                        WebViewConfig.builder().setWebUrl(bean.getFavorableLinkUrl()).start();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
