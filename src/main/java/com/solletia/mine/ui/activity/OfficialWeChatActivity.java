/*
 * Shows up to two official WeChat accounts, each as a QR image, a caption and a formatted account
 * name, all loaded by one request. initViews wires long presses on both card containers. initData
 * turns off refresh and load-more, issues the request, and sets up the empty and network-error
 * views with a retry that repeats it. The response decides the layout: one entry shows only the
 * first card with a larger top margin, while two or more show both cards. A long press copies the
 * stored account name to the clipboard and sets isPreAnalys, which the next click on either card
 * clears.
 */
package com.solletia.mine.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.api.ApiManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.vo.WeChatVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class OfficialWeChatActivity extends JHBaseTitleActivity implements View.OnLongClickListener {

    @BindView(R.id.sv_wechat_qr_code)
    SimpleDraweeView svWechatQrCode;
    @BindView(R.id.tv_official_title)
    TextView tvOfficialTitle;
    @BindView(R.id.tv_wechat_num)
    TextView tvWechatNum;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.sv_wechat_qr_code2)
    SimpleDraweeView svWechatQrCode2;
    @BindView(R.id.tv_official_title2)
    TextView tvOfficialTitle2;
    @BindView(R.id.tv_wechat_num2)
    TextView tvWechatNum2;
    @BindView(R.id.ll_container2)
    LinearLayout llContainer2;
    @BindView(R.id.refreshLayout)
    JHSmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    /**
     * Both names are set only from non-empty names in the response; while a name stays null, a
     * long press on its card copies nothing.
     */
    private String mWechatName;
    private String mWechatName2;
    /**
     * Public flag set by onLongClick and cleared by onViewClicked; only these two methods touch it
     * in this class.
     */
    public boolean isPreAnalys;

    @Override
    public int layoutId() {
        return R.layout.activity_official_wechat;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle(R.string.official_wechat);
        llContainer.setOnLongClickListener(this);
        llContainer2.setOnLongClickListener(this);
    }

    @Override
    public void initData() {
        // The screen does one fixed load, so both gestures are off; data is fetched here and again
        // only through the retry listeners.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        dogetWechat();
        mAbEmptyViewHelper = new AbEmptyViewHelper(refreshLayout, this);
        mAbEmptyViewHelper.setEmptyViewData("\u6682\u672a\u5f00\u653e\u5b98\u65b9\u5fae\u4fe1", R.drawable.ic_coupon_empty);
        // Retry repeats the same request; SensorsDataAutoTrackHelper then records the click for
        // the analytics library.
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dogetWechat();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 获取官方微信二维码
     */
    public void dogetWechat() {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getWechat()
                .doOnSubscribe(this), bindToLifecycleDestroy(), new NetSubscriber<List<WeChatVo>>(mRequestDialog) {

            @Override
            public void onNext(HttpResult<List<WeChatVo>> listHttpResult) {
                // finishRefresh runs for every delivered result before any check, so the indicator
                // stops even when the list turns out empty.
                refreshLayout.finishRefresh();
                if (listHttpResult != null) {
                    List<WeChatVo> data = listHttpResult.getData();
                    // A null or empty list returns without touching the views, so both cards keep
                    // whatever the layout shows by default.
                    if (data == null || data.size() <= 0) {
                        return;
                    }
                    // Each field is applied separately and skipped when empty, so a partial entry
                    // updates only the views it has data for.
                    WeChatVo weChatVo = data.get(0);
                    String image = weChatVo.getImage();
                    if (!TextUtils.isEmpty(image)) {
                        FrescoLoaderUtils.getInstance().getFrescoBuilder(svWechatQrCode)
                                .setUrl(image, ImgCropRuleEnum.RULE_330).builder();

                    }
                    if (!TextUtils.isEmpty(weChatVo.getWechatName())) {
                        mWechatName = weChatVo.getWechatName();
                        // wechat_num is a format string taking one argument; emptyIfNull keeps
                        // null out of it, though the name is already known to be non-empty here.
                        tvWechatNum.setText(getString(R.string.wechat_num,
                                com.solletia.component.utils.TextUtils.emptyIfNull(mWechatName)));
                    }
                    String wechatWenAn = weChatVo.getWechatWenAn();
                    if (!TextUtils.isEmpty(wechatWenAn)) {
                        tvOfficialTitle.setText(wechatWenAn);
                    }
                    // The entry count picks the layout. With two or more entries, the first card
                    // gets a 40 dp top margin, the second card is shown, and entries after the
                    // second are ignored. With exactly one entry, the margin is 120 dp and the
                    // second card is hidden.
                    if (data.size() > 1) {
                        setMargins(llContainer, AbDisplayUtil.dip2px(0), AbDisplayUtil.dip2px(40)
                                , AbDisplayUtil.dip2px(0), AbDisplayUtil.dip2px(0));
                        llContainer2.setVisibility(View.VISIBLE);
                        //第二个二维码
                        WeChatVo weChatVo2 = data.get(1);
                        if (!TextUtils.isEmpty(weChatVo2.getWechatName())) {
                            mWechatName2 = weChatVo2.getWechatName();
                            tvWechatNum2.setText(getString(R.string.wechat_num,
                                    com.solletia.component.utils.TextUtils.emptyIfNull(mWechatName2)));
                        }
                        String wechatWenAn2 = weChatVo2.getWechatWenAn();
                        if (!TextUtils.isEmpty(wechatWenAn2)) {
                            tvOfficialTitle2.setText(wechatWenAn2);
                        }
                        String image2 = weChatVo2.getImage();
                        if (!TextUtils.isEmpty(image2)) {
                            FrescoLoaderUtils.getInstance().getFrescoBuilder(svWechatQrCode2)
                                    .setUrl(image2, ImgCropRuleEnum.RULE_330).builder();

                        }
                    } else {
                        setMargins(llContainer, AbDisplayUtil.dip2px(0), AbDisplayUtil.dip2px(120)
                                , AbDisplayUtil.dip2px(0), AbDisplayUtil.dip2px(0));
                        llContainer2.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void commonCall(Throwable throwable) {
                // After the base class handles the throwable, the empty-view helper receives it
                // together with a retry listener that issues the same request again.
                super.commonCall(throwable);
                mAbEmptyViewHelper.endRefreshNotList(throwable, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dogetWechat();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
    }

    /**
     * Changes margins only when the view's layout params support them, and does nothing otherwise.
     * requestLayout is needed because editing the params in place does not trigger a new layout on
     * its own.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @SuppressLint("NewApi")
    public void copyToClipboard(Context context, String text) {
        // Replaces the current primary clip with a plain-text clip labelled "text" that holds the
        // given string.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Copies the name for whichever card was pressed and shows it in a toast. isPreAnalys is set
     * even when there was no name to copy. Returning false leaves the long press unconsumed, so
     * Android may still deliver a click when the finger lifts.
     */
    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.ll_container) {
            if (!TextUtils.isEmpty(mWechatName)) {
                copyToClipboard(this, mWechatName);
                AbToast.show("\u590d\u5236\u6210\u529f:" + mWechatName);
            }
            isPreAnalys = true;
        } else if (v.getId() == R.id.ll_container2) {
            if (!TextUtils.isEmpty(mWechatName2)) {
                copyToClipboard(this, mWechatName2);
                AbToast.show("\u590d\u5236\u6210\u529f:" + mWechatName2);
            }
            isPreAnalys = true;
        }
        return false;
    }

    /**
     * A click on either card only clears isPreAnalys, because the toggle inside the check always
     * results in false. Both ids must match the views the binding class attaches this method to.
     */
    @OnClick({R.id.ll_container, R.id.ll_container2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_container:
                if (isPreAnalys) {
                    isPreAnalys = !isPreAnalys;
                }
                break;
            case R.id.ll_container2:
                if (isPreAnalys) {
                    isPreAnalys = !isPreAnalys;
                }
                break;
            default:
        }
    }

}
