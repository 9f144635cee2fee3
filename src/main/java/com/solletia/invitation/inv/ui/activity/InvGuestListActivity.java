/*
 * Shows a strip of invitations above a pager of guest, gift or wish lists, chosen by the routed
 * page type. initViews injects the extras, maps the page type to a request type and wires the
 * views. initData then asks the presenter for the invitation list and for the tag counts of the
 * routed invitation. The results arrive through bindInvitationDatas, which fills the strip with an
 * extra leading entry and selects the routed invitation, and through binInvitationTagData, which
 * rebuilds the tabs and pager. Clicking a strip item blurs its cover into the background and
 * requests tags for that invitation, which rebuilds the pager again.
 */
package com.solletia.invitation.inv.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.ActionAppDataVo;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.my.contract.GuestsListContract;
import com.solletia.mv.my.model.entity.InvitationTagsVo;
import com.solletia.mv.my.presenter.GuestsListPresenter;
import com.solletia.mv.my.view.adapter.GuestPagerAdapter;
import com.solletia.mv.my.view.adapter.InvitationAdapter;
import com.solletia.mv.my.view.fragment.GuestFragment;
import com.solletia.mv.vo.InvitationWrapVo;
import com.solletia.mv.vo.InvitationWrapVo.InvitationVo;
import com.norrorio.lib.statusbar.LightStatusBarCompat;
import com.norrorio.lib.statusbar.StatusBarCompat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 宾客消息，礼物列表
 */
public class InvGuestListActivity extends JHBaseActivity implements GuestsListContract.View {

    @BindView(R2.id.rv_invitation_list)
    RecyclerView rvInvitationList;
    @BindView(R2.id.vp_data_pager)
    ViewPager vpDataPager;
    @BindView(R2.id.sdv_list_bg)
    SimpleDraweeView sdvListBg;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R2.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R2.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R2.id.rl_top_layout)
    RelativeLayout rlTopLayout;
    @BindView(R2.id.rl_body_layout)
    LinearLayout rlBodyLayout;
    @BindView(R2.id.tv_gift_tip)
    TextView mTvGiftTip;

    /**
     * Defaults to 0, so a launch without this extra shows the guests page.
     */
    @Autowired(name = "KEY_MV_FEEDBACK_TYPE")
    int mPageType;
    /**
     * -1 equals the id of the leading entry that bindInvitationDatas inserts, so when no id is
     * routed that entry is selected.
     */
    @Autowired(name = "KEY_INVITATION_ID")
    long mInvitationId = -1;

    /**
     * Tab titles and pages, rebuilt from scratch by initViewPager each time tag counts arrive;
     * both are null until the first call.
     */
    private List<String> tabs;
    private List<Fragment> fragments;

    /**
     * Values of mPageType; initViews maps them to request types 1, 2 and 3 in that order.
     */
    public static final int PAGE_TYPE_GUESTS = 0;
    public static final int PAGE_TYPE_GIFTS = 1;
    public static final int PAGE_TYPE_WISHES = 2;

    private GuestsListContract.Presenter mPresenter;
    private InvitationAdapter mTopAdapter;
    /**
     * Index in the strip of the routed invitation, counted after the leading entry is added; it
     * keeps its previous value (0 at first) when no item matches.
     */
    private int mCurrentPosition;
    /**
     * Type sent with getInvitationsData both on first load and on a network-error retry.
     */
    private int mRequestType;
    private AbEmptyViewHelper mEmptyViewHelper;

    @Override
    public int layoutId() {
        return R.layout.mv_activity_guest_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(getWindow(), true);
        LightStatusBarCompat.setLightStatusBar(getWindow(), false);

        // This must run before mPageType is read below, because it fills mPageType and
        // mInvitationId from the intent.
        ARouter.getInstance().inject(this);

        // For example, page type 1 gives request type 2 and also shows the gift tip; an unknown
        // page type leaves mRequestType at 0.
        if (mPageType == PAGE_TYPE_GUESTS) {
            mRequestType = 1;
        } else if (mPageType == PAGE_TYPE_GIFTS) {
            mRequestType = 2;
            mTvGiftTip.setVisibility(View.VISIBLE);
            mTvGiftTip.setText(getString(R.string.mv_the_guests_are_given_free_virtual_gifts_without_any_gift));
        } else if (mPageType == PAGE_TYPE_WISHES) {
            mRequestType = 3;
        }
        rlTitleBar.setBackgroundColor(
                getCompatColor(mContext, R.color.service_main_invitation_color));
        mPresenter = new GuestsListPresenter(this, this);
        initEmptyView();
        initTopLayout();
        // This runs after initTopLayout because the listener is set on mTopAdapter, which
        // initTopLayout creates.
        initListener();
    }

    private void initListener() {
        ivBack.setOnClickListener(
                (View v) -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        mTopAdapter
                .setOnItemClickListener((View v, final Uri uri, final long invitationId) -> {
                    new ActionAppDataVo().setDataId(String.valueOf(invitationId));
                    if (mPageType == PAGE_TYPE_GUESTS) {
                    }
                    // Blur of 6 iterations with radius 10, the same values used for the first
                    // background.
                    showUrlBlur(sdvListBg, uri, 6, 10);
                    mPresenter.getInvitationTags(invitationId + "");
                });
    }

    /**
     * Title and empty-state content follow the same page type; an unknown page type leaves both
     * unset.
     */
    private void initEmptyView() {
        mEmptyViewHelper = new AbEmptyViewHelper(rlBodyLayout, this);
        if (mPageType == PAGE_TYPE_GUESTS) {
            mEmptyViewHelper.setEmptyViewData(getString(R.string.mv_no_news_yet),
                    R.drawable.mv_ic_no_message);
            tvTitleText.setText(getResources().getString(R.string.mv_guests));
        } else if (mPageType == PAGE_TYPE_GIFTS) {
            mEmptyViewHelper.setEmptyViewData(getString(R.string.mv_no_gifts),
                    R.drawable.mv_ic_no_gift);
            tvTitleText.setText(getResources().getString(R.string.mv_gifts));
        } else if (mPageType == PAGE_TYPE_WISHES) {
            mEmptyViewHelper.setEmptyViewData(getString(R.string.mv_no_blessings),
                    R.drawable.mv_ic_no_blessings);
            tvTitleText.setText(getResources().getString(R.string.mv_blessing));
        }
        // Retrying after a network error reloads only the invitation list, not the tag counts.
        mEmptyViewHelper.setNetWorkErrorView((View v) -> {
            mPresenter.getInvitationsData(mRequestType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initTopLayout() {
        mTopAdapter = new InvitationAdapter(this);
        RecyclerBuild recyclerBuild = new RecyclerBuild(rvInvitationList).setLinerLayout(false)
                .setItemSpace(AbDisplayUtil.dip2px(8), AbDisplayUtil.dip2px(16),
                        AbDisplayUtil.dip2px(16), true);
        recyclerBuild.bindAdapter(mTopAdapter, false);

        ViewGroup.LayoutParams layoutParams = rlTopLayout.getLayoutParams();
        // The container is the adapter's height plus dip2px(24): if getHeight returns 300 and
        // dip2px(24) returns 48, the container is 348 px tall.
        layoutParams.height = mTopAdapter.getHeight() + AbDisplayUtil.dip2px(24);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        rlTopLayout.setLayoutParams(layoutParams);
    }

    /**
     * Each call makes fresh tab and fragment lists and a new pager adapter. On the guests page a
     * count appears in a tab title only when it is non-zero: GuestCount 5 adds "(5)" to the first
     * title, while 0 leaves the title bare.
     */
    private void initViewPager(String invitationId, int GuestCount, int hasEventGuestCount,
                               int unConfirmGuestCount) {
        tabs = new ArrayList<>(3);
        fragments = new ArrayList<>(3);
        if (mPageType == PAGE_TYPE_GUESTS) {
            tabLayout.setVisibility(View.VISIBLE);
            tabs.add(GuestCount == 0 ? "赴宴人数" : "赴宴人数(" + GuestCount + ")");
            tabs.add(hasEventGuestCount == 0 ? "有事人数" :
                    "有事人数(" + hasEventGuestCount + ")");
            tabs.add(unConfirmGuestCount == 0 ? "待定人数" :
                    "待定人数(" + unConfirmGuestCount + ")");

            // The third argument of each page equals the feedback type whose count labels that
            // tab: 1 for the first tab, 2 for the second and 0 for the third, matching the mapping
            // in binInvitationTagData.
            fragments.add(
                    GuestFragment.getInstance(invitationId, 0, 1));
            fragments.add(
                    GuestFragment.getInstance(invitationId, 0, 2));
            fragments.add(
                    GuestFragment.getInstance(invitationId, 0, 0));
            creatTabPager(tabs, fragments);

        } else if (mPageType == PAGE_TYPE_GIFTS || mPageType == PAGE_TYPE_WISHES) {
            // Gift and wish pages get one page and no titles, so the indicator is hidden and tabs
            // stays empty.
            tabLayout.setVisibility(View.GONE);
            fragments.add(GuestFragment.getInstance(invitationId, mPageType));
            creatTabPager(tabs, fragments);
        }

    }

    /**
     * Configures the indicator with the titles before setting the adapter for the given fragments
     * on the pager.
     */
    private void creatTabPager(List<String> tabs, List<Fragment> fragments) {
        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, vpDataPager, tabLayout)
                .setTabTitle(tabs).isAdjust(true).setTextSize(14).isLvPai(false).builder();
        GuestPagerAdapter pageApdater = new GuestPagerAdapter(getSupportFragmentManager(),
                fragments);
        vpDataPager.setAdapter(pageApdater);
    }

    @Override
    public void initData() {
        mPresenter.getInvitationsData(mRequestType);
        // The id is sent as text, so "-1" is sent when no id was routed.
        mPresenter.getInvitationTags(mInvitationId + "");
    }

    /**
     * Loads uri through Fresco with an iterative box blur and reuses the view's current
     * controller. If building the request throws, a non-null uri is shown unblurred through
     * preprocessImageUrl with RULE_750; a null uri leaves the view unchanged.
     */
    public void showUrlBlur(SimpleDraweeView draweeView, Uri uri, int iterations, int blurRadius) {
        try {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setPostprocessor(new IterativeBoxBlurPostProcessor(iterations, blurRadius))
                    .build();
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                    .setOldController(draweeView.getController())
                    .setAutoPlayAnimations(true)
                    .setImageRequest(imageRequest);
            draweeView.setController(controllerBuilder.build());
        } catch (Exception e) {
            if (uri != null) {
                draweeView.setImageURI(ImgLoadHelper.preprocessImageUrl(uri.toString(),
                        ImgCropRuleEnum.RULE_750));

            }
        }
    }

    @Override
    public void bindInvitationDatas(HttpResult<InvitationWrapVo> datas) {
        // A missing response or payload returns before the strip or the empty view is touched.
        if (datas == null || datas.getData() == null) {
            return;
        }

        // An absent or empty invitation list returns before the strip is filled.
        if (datas.getData().getInvitationList() == null || isEmpty(
                datas.getData().getInvitationList().getList())) {
            mEmptyViewHelper.getBaseEmptyView();
            return;
        }

        // Sets the all-invitations image as the background first; once the selected item is known,
        // its cover replaces it below.
        showUrlBlur(sdvListBg, Uri.parse("res:///" + R.drawable.mv_ic_all_invitation), 6, 10);
        // Leading entry with id -1 whose cover is the same all-invitations drawable.
        InvitationVo invitationVo = new InvitationVo(-1L,
                "res:///" + R.drawable.mv_ic_all_invitation);
        ArrayList<InvitationVo> invitationVos = new ArrayList<>(datas.getData().getInvitationList().getList());
        // This inserts into the copy, which is the list handed to replaceAll below.
        invitationVos.add(0, invitationVo);
        // The loop doesn't stop at a match, so the last match wins. For example, a routed id at
        // index 2 of the server list sits at index 3 after the insertion; with id -1 the leading
        // entry at index 0 matches.
        for (int i = 0; i < invitationVos.size(); i++) {
            InvitationVo vo = invitationVos.get(i);
            if (vo != null && vo.getInvitationId() == mInvitationId) {
                mCurrentPosition = i;
            }
        }
        mTopAdapter.setSelectedIndex(mCurrentPosition);
        mTopAdapter.replaceAll(invitationVos);
        rvInvitationList.scrollToPosition(mCurrentPosition);

        // Reads the item back from the adapter, so the cover comes from the entry actually at the
        // selected index.
        InvitationVo item = mTopAdapter.getItem(mCurrentPosition);
        if (item != null) {
            showUrlBlur(sdvListBg, Uri.parse(item.getCover()), 6, 10);
        }
    }

    @Override
    public void binInvitationTagData(HttpResult<List<InvitationTagsVo>> data, String invitationId) {
        // The counts stay 0 when data is null or empty, so the tabs then show bare titles.
        int GuestCount = 0, hasEventGuestCount = 0, unConfirmGuestCount = 0;
        if (data == null || isEmpty(data.getData())) {
        } else {
            // Feedback type 0 fills unConfirmGuestCount, 1 fills GuestCount and 2 fills
            // hasEventGuestCount. Other types are ignored, and a repeated type overwrites the
            // earlier count.
            for (int i = 0; i < data.getData().size(); i++) {
                if (data.getData().get(i).getInvitationFeedbackType() == 0) {
                    unConfirmGuestCount = data.getData().get(i).getGuestNum();
                } else if (data.getData().get(i).getInvitationFeedbackType() == 1) {
                    GuestCount = data.getData().get(i).getGuestNum();
                } else if (data.getData().get(i).getInvitationFeedbackType() == 2) {
                    hasEventGuestCount = data.getData().get(i).getGuestNum();
                }
            }
        }
        // This runs whether or not data came back, so the pager is rebuilt for invitationId every
        // time.
        initViewPager(invitationId, GuestCount, hasEventGuestCount, unConfirmGuestCount);
    }

    @Override
    public void setDataCommonCall(Throwable e) {
        // Passes the adapter's current data and the error to the empty-view helper's endRefresh.
        mEmptyViewHelper.endRefresh(mTopAdapter.getDatas(), e, null);
    }
}
