/*
 * Hosts two bottom tabs, invitation templates (tag "0") and the user's invitations (tag "1"), and
 * each tab is backed by a routed fragment. Intent extras are injected in initViews and again in
 * onNewIntent to pick the starting or current tab. When a share URL arrives, a confirmation dialog
 * offers to bind the shared invitation through AeControlPresenter. The callbacks here supply the
 * URL as the parameter and react to success by opening the card list or switching to tab 1. They
 * also show toasts for two error codes. The tab strip is an adapter bound into ll_bottom_bar that
 * highlights the item whose tag equals mShowItem.
 */
package com.solletia.mv.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.http.exception.ApiException;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHCommonTabActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.presenter.AeControlPresenter;
import com.solletia.mv.utils.TemplateManager;
import com.solletia.mv.view.IAeControlView;
import com.solletia.mv.vo.CheckBindVo;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description:我的请帖
 */

public class MarryInvitationActivity extends JHCommonTabActivity implements IAeControlView.PostBindInvShare {
    /**
     * -1 means no tab was requested; injection overwrites it from the "tab" extra.
     */
    int mShowTab = -1;
    String mPostInvShareUrl;
    String mName;

    String mInviteTips;

    @BindView(R2.id.ll_bottom_bar)
    LinearLayoutCompat mLlBottomBar;
    @BindView(R2.id.v_root)
    ViewGroup mVRoot;

    /**
     * Tag of the selected tab, set by setSelectImage and compared in onBindViewHolder. It must be
     * non-null before items bind, because equals is called on it.
     */
    private String mShowItem;
    /**
     * Maps a tab tag to its fragment route for makeFragment. It is filled before super.initViews
     * runs, so it is ready for any makeFragment call made during that call.
     */
    private ArrayMap<String, String> mArrayMap = new ArrayMap<>();
    private AeControlPresenter mAeControlPresenter = new AeControlPresenter();
    private MvAdapter mDataAdapter;
    public static boolean mAutoChangeTab;

    @Override
    public int layoutId() {
        return R.layout.mv_marry_invitation_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), false);
        getWindow().setNavigationBarColor(Color.WHITE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that the injector, which reads getIntent(), sees the new extras
        // rather than those of the original launch.
        setIntent(intent);
        JHRoute.inject(this);
        // Tab 0 selects the first bottom item. Tab 1 selects the second and posts 1512. Any value
        // of 0 or more is then reset to -1, so a later intent without "tab" keeps the current
        // tab.
        if(mShowTab >= 0) {
            if(mShowTab == 0) {//首页
                // The tab is selected through the same path a user tap takes.
                selectItemFromTagByClick(mLlBottomBar.getChildAt(0));
            } else if(mShowTab == 1) {
                selectItemFromTagByClick(mLlBottomBar.getChildAt(1));
                post(1512);
            }
            mShowTab = -1;
        }

    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        JHRoute.inject(this);
        applyNavigationInsets(mVRoot);
        // On creation mShowTab only chooses the initial tag through setShowItem and is not reset
        // here. Values other than 0 and 1 leave the base class default.
        if(mShowTab >= 0) {
            if(mShowTab == 0) {//首页
                setShowItem("0");
            } else if(mShowTab == 1) {
                setShowItem("1");
            }
        }
        mArrayMap.put("0", "/hbh_inv/invitation/MarryInvitationFragment");
        mArrayMap.put("1", "/hbh_inv/invitation/MyInvitationFragment");
        super.initViews(savedInstanceState);
        //创建 mv、请柬、照片目录
        new File(TemplateManager.FOLDER_INVITATION_MV).mkdirs();
        new File(TemplateManager.FOLDER_INVITATION_INV).mkdirs();
        new File(TemplateManager.FOLDER_INVITATION_PHOTO).mkdirs();
    }

    @Override
    public void initData() {
        // Binds MvAdapter into the bottom bar so that each TabVo becomes one child view.
        // onNewIntent and postInvShareBindSuccess rely on child 0 and child 1 being these two
        // tabs, in this order.
        mDataAdapter = (MvAdapter) new UniversalBind.Builder<>(mLlBottomBar, new MvAdapter())
            .build()
            .getAdapter();
        List<TabVo> list = new ArrayList<>();
        list.add(new TabVo(R.drawable.mv_selector_ic_marry_invitation_template,
            "请柬模板", "0"));
        list.add(new TabVo(R.drawable.mv_selector_ic_marry_invitation_mine_invitation,
            "我的请柬", "1"));
        mDataAdapter.addAll(list);

        // The dialog appears only when a share URL was supplied. Posting it with a 10 ms delay
        // defers it until after the current pass on the view's handler.
        if(!isEmpty(mPostInvShareUrl)) {
            mLlBottomBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new CommonDialog.Builder(mContext)
                        .setContent(isEmpty(mInviteTips) ? "示例平台会员 " + mName + "正在和你共享这条请柬，是否确认共享？" : mInviteTips)
                        .setNegativeButton(isEmpty(mInviteTips) ? "忽略" : "暂不领取", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                        .setPositiveButton(isEmpty(mInviteTips) ? "确认" : "领取并查看", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // This activity is passed as the callback, and
                                // postInvShareBindPrams below supplies the URL for the request.
                                mAeControlPresenter.postInvShareBind(true, MarryInvitationActivity.this);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                        .create()
                        .show();
                }
            }, 10);
        }
    }

    @Override
    public int getFragmentId() {
        return R.id.fl_contain;
    }

    @Override
    public Fragment makeFragment(String fragmentTag) {
        // Unknown tags yield null, and known tags are built by routing to their path.
        String path = mArrayMap.get(fragmentTag);
        if(path != null) {
            return (Fragment) JHRoute.start(path);
        }
        return null;
    }

    @Override
    public void setSelectImage(String fragmentTag) {
        // Records the tag and redraws all items, so that only the item with the matching tag shows
        // as selected.
        mShowItem = fragmentTag;
        if(mDataAdapter != null) {
            mDataAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public HashMap<String, Object> postInvShareBindPrams(int type) {
        // Returns null when there is no share URL. Otherwise it returns a map whose only key is
        // "url".
        if(isEmpty(mPostInvShareUrl)) {
            return null;                        
        }
        HashMap<String, Object> prams = new HashMap<>();
        prams.put("url", mPostInvShareUrl);
        return prams;
    }

    @Override
    public void postInvShareBindSuccess(CheckBindVo.BizDataVo data, int type) {
        // The reaction is chosen by a substring of the share URL. A card post-bind URL opens
        // MyTemplateCardActivity, an invitation post-bind URL switches to tab 1, and any other URL
        // does nothing.
        if(mPostInvShareUrl.contains("/app/user/card/invite/post-bind")) {
            ARouter.getInstance().build("/hbh_inv/invitation/MyTemplateCardActivity").navigation();
        } else if(mPostInvShareUrl.contains("/app/inv/invite/post-bind")) {
            selectItemFromTagByClick(mLlBottomBar.getChildAt(1));
        }
    }

    @Override
    public void onDataError(int type, Throwable e, int requestCode) {
        // Only ApiExceptions with an empty message produce a toast, and only for the biz codes
        // "A0203" and "A0204". Every other error is ignored here.
        if(e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            if(isEmpty(apiException.getMessage())) {
                if("A0203".equals(apiException.getBizCode())) {
                    showLongToast("无效二维码");
                }else if("A0204".equals(apiException.getBizCode())) {
                    showLongToast("该请柬已成功共享，无需重复扫码");
                }
            }
        }
    }

    private class MvAdapter extends ListBasedAdapterWrap<TabVo, ViewHolderHelper> {

        private MvAdapter() {
            addItemLayout(R.layout.mv_item_marry_invitation_bottom);
        }

        @Override
        public void onBindViewHolder(final ViewHolderHelper helper, final TabVo data, final int position) {
            if(data == null) {
                return;
            }
            ImageView ivTemplate = (ImageView) helper.getView(R.id.iv_template);
            TextView tvTemplate = (TextView) helper.getView(R.id.tv_template);
            ivTemplate.setImageResource(data.resId);
            tvTemplate.setText(data.title);
            // The view's tag carries the TabVo tag ("0" or "1"), the same keys that mArrayMap
            // uses.
            helper.itemView.setTag(data.tag);
            helper.itemView.setSelected(mShowItem.equals(data.tag));
            // The text color follows the selected state: dark for the selected tab and light for
            // the other.
            tvTemplate.setTextColor(helper.itemView.isSelected() ? getCompatColor(mContext, R.color
                .service_cl_333333) : getCompatColor(mContext, R.color.service_cl_999999));

            helper.itemView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Position 0 logs the home-tab event and any other position the my-tab event.
                    // The click then goes through selectItemFromTagByClick with the tapped view.
                    AnalysisUtils.getInstance().postBuryingPoint(position == 0 ? "invitations_home_tab":"invitations_my_tab", null, "tap");
                    selectItemFromTagByClick(v);
                }
            });
        }
    }

    @Override
    public boolean isIgnored() {
        return true;
    }

    @Override
    public void onBackPressed() {
        superOnBackPressed();
    }

    /**
     * One tab entry: icon selector resource, label and tag, all fixed at construction.
     */
    private class TabVo {
        private int resId;
        private String title;
        private String tag;

        private TabVo(int resId, String title, String tag) {
            this.resId = resId;
            this.title = title;
            this.tag = tag;
        }
    }
}
