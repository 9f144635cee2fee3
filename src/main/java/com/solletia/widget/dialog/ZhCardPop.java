/*
 * Shows a non-cancelable card-purchase prompt whose text, images and button link come from the
 * first entry of an IMPopVo list. initViews styles the button with a right-to-left gradient and
 * wires the close icon. setData fills the views, logs an element_show event and wires the button
 * only when a link exists. showDialog shows the dialog, marks it shown and reports the display to
 * the server, and dismiss clears that mark. setITrackerPage must run before setData for the show
 * event to carry the tracker page.
 */
package com.solletia.widget.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.api.ApiManager;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.vo.IMPopVo;
import com.solletia.home.adapter.ZhCardImgAdapter;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class ZhCardPop extends JHBaseDialog {
    @BindView(R.id.tv_to_choose)
    TextView mToChooseTv;
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_sub_title)
    TextView mSubTitleTv;
    @BindView(R.id.tv_desc)
    TextView mDescTv;
    @BindView(R.id.rv_img)
    RecyclerView mImgRv;
    @BindView(R.id.iv_close)
    ImageView mCloseIv;
    /**是否上报计数*/
    private boolean isReportCount=true;
    private boolean show;
    private ITrackerPage mITrackerPage;

    @Override
    public int layoutId() {
        return R.layout.dialog_zh_card_view;
    }

    public ZhCardPop(Context context) {
        super(context);
    }


    public void setITrackerPage(ITrackerPage trackerPage) {
        this.mITrackerPage = trackerPage;
    }
    @Override
    public void initViews() {
        // Back cannot cancel the dialog, so the user closes it through the close icon.
        setCancelable(false);
        mToChooseTv.setVisibility(View.VISIBLE);
        // The two colour resources are the gradient stops, drawn right to left with corner radius
        // 20.
        int[] color = {mContext.getResources().getColor(R.color.service_cl_FCD8AA), mContext.getResources().getColor(R.color.service_cl_DD9060)};
        GradientDrawable drawable = new AbDrawableUtil(mContext, GradientDrawable.Orientation.RIGHT_LEFT, color).setCornerRadii(20).build();
        mToChooseTv.setBackground(drawable);

        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A close click sends a cms tracking tag with block and item names, then
                // dismisses.
                HashMap<String, String> billParams = new HashMap<>();
                billParams.put("blockName", "引导购卡弹窗");
                billParams.put("itemName", "关闭");
                AnalysisUtils.getInstance().setDialogBuryingPointTag(ZhCardPop.this, v, "cms", billParams);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    protected void setWindowParam() {
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
    public void setData(IMPopVo result) {
        // Null input, an empty list or a null first element leaves the views untouched. Only the
        // first element is used, and it must be a PopData or the cast throws.
        if (null == result || isEmpty(result.getList()) || null == result.getList().get(0)) {
            return;
        }
        IMPopVo.PopData data = (IMPopVo.PopData) result.getList().get(0);
        setPageName("home_zh_card_pop");
        // weddingCard is dereferenced without a check, so the first entry must carry one.
        IMPopVo.WeddingCard weddingCard = data.getWeddingCard();
        // Each text view keeps its layout text when the matching value is empty.
        if (!isEmpty(weddingCard.getTitle())) {
            mTitleTv.setText(weddingCard.getTitle());
        }
        if (!isEmpty(weddingCard.getSubtitle())) {
            mSubTitleTv.setText(weddingCard.getSubtitle());
        }
        if (!isEmpty(weddingCard.getDescribe())) {
            mDescTv.setText(weddingCard.getDescribe());
        }
        if (!isEmpty(data.getButtonDoc())) {
            mToChooseTv.setText(data.getButtonDoc());
        }
        if (!isEmpty(weddingCard.getImgs())) {
            ZhCardImgAdapter imgAdapter=new ZhCardImgAdapter(mContext);
            // The images go into a horizontal list that does not scroll, built only when there are
            // images.
            new RecyclerBuild(mImgRv).bindAdapter(imgAdapter, true).setHorizontalLinearLayouNoScroll();
            imgAdapter.replaceAll(weddingCard.getImgs());
        }
        // The same businessVo serves the show event now and the tap event later, so both carry the
        // card title and link.
        BusinessMapBuilder businessVo = new BusinessMapBuilder()
                .setBlockName("首页-vip弹窗")
                .setItemName(weddingCard.getTitle())
                .setLink(data.getLiBtnUrl());
        businessVo.trackView(mITrackerPage, "element_show");
        // With no link, this method sets no click listener on the button.
        if(!isEmpty(data.getLiBtnUrl())){
            mToChooseTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CiwHelper.startActivity(data.getLiBtnUrl());
                    HashMap<String, String> billParams = new HashMap<>();
                    billParams.put("blockName", "引导购卡弹窗");
                    billParams.put("itemName", "了解更多");
                    AnalysisUtils.getInstance().setDialogBuryingPointTag(ZhCardPop.this, v, "cms", billParams);
                    businessVo.trackTap(mITrackerPage, "element_click");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void showDialog() {
        // The flag is set after show(), and the count is reported on every showDialog call, even
        // if the dialog is already showing.
        show();
        show=true;
        report();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the flag here covers every dismiss path, including the close icon.
        show=false;
    }


    private  void report() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("popType", 2);
        // Sends popType 2. mContext must be a BaseActivity, because the request is bound to its
        // lifecycle; the response is ignored.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().doReportHomePopCount(param), ((BaseActivity) mContext).bindToLifecycle(), new NetSubscriber<Object>(this.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<Object> result) {

            }
        });

    }

    public boolean isShow() {
        return show;
    }
}
