/*
 * Bottom sheet showing a store's activities, with an optional demand button. Callers supply the
 * tracker page, category name, store id and industry id, which are read when the window is
 * configured and when clicks are tracked. setData fills the title and the activity list, and each
 * row click records a tracking map and opens the activity link. The two setDemand overloads set up
 * the button: each reserves space under the list and shows the button when a name is given, and
 * hides it otherwise.
 */
package com.solletia.mall.store.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.font.FontTypeFace;
import com.solletia.font.FontTypeFaceKt;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.store.commonstore.adapter.ActivityDialogAdapter;
import com.solletia.mall.store.vo.ActivityDetailListBean;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreActivityDialog extends JHBaseDialog implements ITracker {

    /**
     * These fields are assigned by StoreActivityDialog_ViewBinding before initViews uses them.
     */
    @BindView(R2.id.btn_demand)
    Button demandBtn;
    @BindView(R2.id.activity_rv)
    RecyclerView mActivityRv;
    @BindView(R2.id.tv_title)
    TextView titleTv;
    @BindView(R2.id.tvSubTitle)
    TextView tvSubTitle;
    private String mStoreId;
    private String mIndustryId;
    private ITrackerPage mITrackerPage;
    private String mCateName;

    public void setITrackerPage(ITrackerPage mITrackerPage) {
        this.mITrackerPage = mITrackerPage;
    }

    public void setCateName(String mCateName) {
        this.mCateName = mCateName;
    }

    public StoreActivityDialog(Context context) {
        super(context, R.style.mall_store_dialog_store);
    }

    @Override
    public int layoutId() {
        return R.layout.mall_dialog_store_activty;
    }

    @Override
    public void initViews() {
        FontTypeFaceKt.setFontTypeFace(tvSubTitle,FontTypeFace.Companion.getFONT_MEDIUM());
        FontTypeFaceKt.setFontTypeFace(titleTv,FontTypeFace.Companion.getFONT_MEDIUM());
        // The button gets a rounded background with radius 20, built by the skin helper.
        demandBtn.setBackground(SkinManagerHelper.getInstance().getCornerBg(getContext(), 20, R.color.service_cl_FF3B50));
    }

    @Override
    protected void setWindowParam() {
        // The sheet is full width, half the screen height, and placed at the bottom.
        setWindowParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                (int) (AbDisplayUtil.getScreenHeight() * 0.5),
                Gravity.BOTTOM);
        // Only the first four values of the radius array are non-zero, so only one edge of the
        // root background is rounded.
        findViewById(R.id.rlRot).setBackground(SkinManagerHelper.getInstance().getCornerBg(getContext(), new float[]{14, 14, 14, 14, 0, 0, 0, 0}, R.color.service_cl_ffffff));

        // The display event uses mCateName, mIndustryId and mStoreId as they stand here, so their
        // setters must run before the window is configured.
        new BusinessMapBuilder()
                .setPopName("活动")
                .setActivityType(mCateName)
                .setBizType("预约")
                .setIndustryId(mIndustryId)
                .setStoreId(mStoreId)
                .trackShow(mITrackerPage, "$PlanPopupDisplay");
    }

    public void setSubTitle(String subTitle) {
        tvSubTitle.setVisibility(View.VISIBLE);
        tvSubTitle.setText(AbStringUtils.nullOrString(subTitle));
    }

    /**
     * The title is kept separately from the view so row click tracking can prefix it to the
     * activity title.
     */
    private String mTitle;
    public void setData(final List<ActivityDetailListBean> childList, String mTitle) {
        this.mTitle=mTitle;
        titleTv.setText(AbStringUtils.nullOrString(mTitle));

        // An empty list leaves the list unset, but the title is still applied.
        if(!AbPreconditions.checkNotEmptyList(childList)){
            return;
        }
        // Each call builds a new adapter and click handler bound to this childList.
        ActivityDialogAdapter mActivityAdapter = new ActivityDialogAdapter(mContext);
        RecyclerBuild sensibilityRvBuild = new RecyclerBuild(mActivityRv)
                .bindAdapter(mActivityAdapter, true)
                .setLinerLayout(true)
                .setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder viewHolder, int position) {
                        // The click position indexes into childList, so the list passed in must
                        // not change while it is shown.
                        ActivityDetailListBean bean=childList.get(position);
                        Map<String,String> map =new HashMap<>();
                        map.put("blockName","客资弹窗区");
                        map.put("itemName","查看活动详情");
                        map.put("industryId",mIndustryId);
                        map.put("storeId",mStoreId);
                        map.put("link",childList.get(position).getActivityUrl());
                        // The value is the dialog title followed directly by the activity title,
                        // with no separator. For example, "Spring" and "Sale" give "SpringSale".
                        map.put("活动ID",StoreActivityDialog.this.mTitle+bean.getActivityTitle());
                        setBuryingPoint(viewHolder.itemView, "parm_h210621a", map);
                        // Only a non-empty activity URL navigates and closes the sheet. Otherwise
                        // the click is only tracked.
                        if (!AbStringUtils.isNullOrEmpty(childList.get(position).getActivityUrl())) {
                            CiwHelper.startActivity(childList.get(position).getActivityUrl());
                            dismiss();
                        }
                    }
                });
        sensibilityRvBuild.setItemSpaceWithMargin(true, true, -1, -1, -1, -1, false);
        mActivityAdapter.addAll(childList);
    }

    public void setStoreId(String mStoreId, String mIndustryId) {
        this.mStoreId = mStoreId;
        this.mIndustryId = mIndustryId;
    }

    /**
     * Replaces mStoreId. When the name is non-empty, the list is given bottom room and the button
     * is shown. The button gets a click action only if a link is also given.
     */
    public void setDemand(String buttonName, String link, String storeId) {
        this.mStoreId = storeId;

        if (!AbStringUtils.isNullOrEmpty(buttonName)) {
            setLayoutParams();
            demandBtn.setVisibility(View.VISIBLE);
            demandBtn.setText(buttonName);

            if (!AbStringUtils.isNullOrEmpty(link)) {
                demandBtn.setOnClickListener(v -> {
                    CiwHelper.startActivity(link);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        } else {
            demandBtn.setVisibility(View.GONE);
        }
    }
    /**
     * Unlike the other overload, this one tracks each click and chooses its link from the template
     * type.
     */
    public void setDemand(DemandVo.CommonDemand bean, String storeId,String blockName) {
        String tpl_type = bean.getTpl_type();

        String buttonName = bean.getName();
        // A template type of "2" selects the app link, and any other value, including empty,
        // selects the plain link.
        String link = (!AbStringUtils.isNullOrEmpty(tpl_type) && "2".equals(tpl_type))
                ? bean.getApp_link() : bean.getLink();
        this.mStoreId = storeId;

        if (!AbStringUtils.isNullOrEmpty(buttonName)) {
            setLayoutParams();
            demandBtn.setVisibility(View.VISIBLE);
            demandBtn.setText(buttonName);
            if (!AbStringUtils.isNullOrEmpty(link)) {
                demandBtn.setOnClickListener(v -> {
                    CiwHelper.startActivity(link);
                    Map<String, String> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("link", link);
                    if (!TextUtils.isEmpty(storeId)) {
                        stringObjectMap.put("storeId", storeId);
                    }

                    if (!TextUtils.isEmpty(blockName)) {
                        stringObjectMap.put("blockName", blockName);
                    }
                    if (!TextUtils.isEmpty(titleTv.getText())) {
                        // The item name joins the title text and the button name with a dash. For
                        // example, "Deals" and "Book" give "Deals-Book".
                        stringObjectMap.put("itemName", titleTv.getText().toString() + "-" + buttonName);
                    }
                    AnalysisUtils.getInstance().setBuryingPoint(demandBtn, "consult", stringObjectMap);
                    // The tap event is sent only when a block name exists, while the consult event
                    // above is always sent.
                    if (!AbStringUtils.isNullOrEmpty(blockName)) {
                        new BusinessMapBuilder()
                                .setBlockName(blockName)
                                .setCateName(mCateName)
                                .setPressButtonName(demandBtn.getText().toString())
                                .setStoreId(storeId)
                                .setIndustryId(mIndustryId).setTplId(bean.getTpl_id())
                                .setLink(link)
                                .setPositionName(bean.getPosition_name())
                                .trackTap(mITrackerPage, "appointment_click");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        } else {
            demandBtn.setVisibility(View.GONE);
        }
    }


    /**
     * The cast requires the list's parent to be a LinearLayout. The 50 dp bottom margin is written
     * into the existing params object.
     */
    private void setLayoutParams() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mActivityRv.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, AbDisplayUtil.dip2px(50));
    }
}
