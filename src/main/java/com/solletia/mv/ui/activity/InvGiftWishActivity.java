/*
 * Shows a horizontal strip of invitation cover cards, headed by an extra "all" card that carries
 * the total gift and wish counts. Below the strip is a two-tab pager of wish and gift fragments
 * for the selected invitation. initData sends three requests: the withdraw switch, the gift-pay
 * switch and the invitation list. Each request stops early if its params builder returns null,
 * tags the request dialog with the view's hash code and reports back through an IInvitationView
 * callback. The list callback selects the card whose id matches the intent's id, blurs that card's
 * cover into the background and builds the pager, and tapping a card repeats these steps.
 * mSelectedIndex is shared by the list callback, the card binder and the card click handler, and
 * mDataAdapter must exist before the list result arrives.
 */
package com.solletia.mv.ui.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.component.widgets.recycleview.itemdecorator.SpaceLayoutDecoration;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.view.IInvitationView;
import com.solletia.mv.vo.GiftPayVo;
import com.solletia.mv.vo.InvitationWrapVo;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the three callback interfaces and passes itself into its own request methods, so
 * every result and error returns to this activity.
 */
public class InvGiftWishActivity extends JHBaseTitleActivity
        implements IInvitationView.ActiveInvitationList, IInvitationView.WithdrawSwitch, IInvitationView.GiftPaySwitch {

    @BindView(R2.id.rv_invitation_list)
    RecyclerView mRvInvitationList;
    @BindView(R2.id.sdv_list_bg)
    SimpleDraweeView mSdvListBg;
    @BindView(R2.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R2.id.tab_layout)
    MagicIndicator mTabLayout;
    @BindView(R2.id.vp_data_pager)
    ViewPager mVpDataPager;

    /**
     * Filled from the intent by ARouter.inject in initViews and compared against each loaded
     * invitation id to choose the first selection.
     */
    @Autowired(name = "KEY_INVITATION_ID")
    long mInvitationId;
    @BindView(R2.id.tv_gift_tip)
    TextView mTvGiftTip;

    private ItemAdapter mDataAdapter;
    /**
     * Adapter position of the highlighted card; 0 is the synthetic "all" card, which is also the
     * fallback when no invitation id matches.
     */
    private int mSelectedIndex = 0;

    @Override
    public int layoutId() {
        return R.layout.mv_activity_inv_gift;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), false);
        // Must run before the list result is handled, because onDataSuccess7 matches invitations
        // against mInvitationId.
        ARouter.getInstance().inject(this);
        mTitleBar.setTitle("礼物•祝福");
        mTitleBar.setLeftImage(R.drawable.mv_ic_back);
        mTitleBar.getTitleTextView().setTextColor(Color.WHITE);
        mTitleBar.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color));
        hideTitleBottomLine();
        // 列表高度为条目高度加上上下内边距
        int displayWidth = AbDisplayUtil.getDisplayWidth(48);
        // Example: a displayWidth of 1032 gives itemWidth 245 (1032 / 4.2 = 245.7, truncated) and
        // itemHeight 385 (245 / 0.63559324 = 385.5, truncated); ItemAdapter repeats this
        // arithmetic so the cards fit this height.
        int itemWidth = (int) (displayWidth / 4.2f);
        int itemHeight = (int) (itemWidth / 0.63559324f);
        mRvInvitationList.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Counts the top padding twice, once for each edge of the strip.
        mRvInvitationList.getLayoutParams().height = itemHeight + mRvInvitationList.getPaddingTop() * 2;
        // Horizontal list with 16dp before the first card, 16dp after the last card and 8dp
        // between cards.
        mDataAdapter = new UniversalBind.Builder<>(mRvInvitationList ,new ItemAdapter())
                .setLinearLayoutManager(RecyclerView.HORIZONTAL)
                .addItemDecoration(new SpaceLayoutDecoration.Builder(Configuration.ORIENTATION_PORTRAIT)
                                .headCut(AbDisplayUtil.dip2px(16.0f))
                                .linearSpace(AbDisplayUtil.dip2px(8.0f))
                                .tailCut(AbDisplayUtil.dip2px(16.0f))
                                .build())
                .build()
                .getAdapter();
    }

    @Override
    public void initData() {
        // Only the invitation list request asks for a loading indicator; the two switch requests
        // go out without one.
        getDrawCarshSwitch(false, this);
        getGiftPaySwitch(false, this);
        getActiveInvitationList(true, this);
    }

    /**
     * Left empty, so each failure gets only NetSubscriber's own onError handling, whichever flag
     * (1 or 101) was passed.
     */
    @Override
    public void onDataError(int exceptionFlag, Throwable e, int tag) {

    }

    public void getActiveInvitationList(boolean showLoading, IInvitationView.ActiveInvitationList view) {
        // A null params map cancels the request before anything is sent.
        HashMap<String, Object> params = view.getParams7(view.hashCode());
        if (params == null) {
            return;
        }
        if (view.getRequestDialog() != null) {
            // Tags the request dialog with the view's hash code so it can be matched to this
            // view's request.
            view.getRequestDialog().setTag(view.hashCode());
        }
        params.put("getType", 0);
        // Asks for page 1 with up to 100 items and requests no further pages, so invitations
        // beyond the first 100 are not shown.
        params.put("pageNum", 1);
        params.put("pageSize", 100);
        Observable<Response<JHHttpResult<InvitationWrapVo>>> activeInvitationList = ApiManager.getInstance().getApi()
                .getActiveInvitationList(params);
        // When showLoading is true, the view runs as the subscribe-time action on the main thread;
        // when false, the raw observable is handed to toSubscribe2.
        AbRxJavaUtils.toSubscribe2(showLoading ? activeInvitationList.subscribeOn(Schedulers.io())
                .doOnSubscribe(view).subscribeOn(AndroidSchedulers.mainThread()) : activeInvitationList,
                view.getLifecycleDestroy(), new NetSubscriber<InvitationWrapVo>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<InvitationWrapVo> httpResult) {
                        view.onDataSuccess7(httpResult.getData() , getTag());
                    }

                    @Override
                    public void onError(Throwable exception) {
                        super.onError(exception);
                        // Flag 101 marks list failures; both switch requests report errors with
                        // flag 1.
                        view.onDataError(101 , exception , getTag());
                    }
                }) ;
    }

    @Override
    public HashMap<String, Object> getParams7(int tag) {
        return new HashMap<>();
    }

    @Override
    public void onDataSuccess7(InvitationWrapVo data, int tag) {
        List<InvitationWrapVo.InvitationVo> showItems = new ArrayList<>();
        // The synthetic first card uses id -1 and the response's totals, falling back to zero
        // counts when the response data is null.
        showItems.add(new InvitationWrapVo.InvitationVo(-1L , "res:///" + R.drawable.mv_ic_all_invitation ,
                data == null ? 0 : data.getGiftCount(), data == null ? 0 : data.getWishCount()));
        // Real invitations are appended only when the response contains a non-empty list, so an
        // empty result still shows the single "all" card.
        if (data != null && data.getInvitationList() != null && !isEmpty(data.getInvitationList().getList())) {
            showItems.addAll(data.getInvitationList().getList());
            // Every index is checked and the last match wins. Example: with mInvitationId 42 and
            // items [-1, 7, 42], mSelectedIndex becomes 2. If nothing matches, the previous value
            // stays.
            for (int i = 0; i < showItems.size(); i++) {
                InvitationWrapVo.InvitationVo invitationVo = showItems.get(i);
                if (invitationVo != null && invitationVo.getInvitationId() == mInvitationId) {
                    mSelectedIndex = i;
                }
            }
        }
        mDataAdapter.addAll(showItems);
        // Scrolls so the preselected card is in view on first load.
        mRvInvitationList.scrollToPosition(mSelectedIndex);
        // Reads the selected card back from the adapter to drive the background blur and the
        // pager.
        InvitationWrapVo.InvitationVo invitationVo = mDataAdapter.get(mSelectedIndex);
        //添加子Fragment
        if (invitationVo != null) {
            showUrlBlur(mSdvListBg, Uri.parse(invitationVo.getCover()), 6, 10);
            // Builds the wish and gift tabs for the preselected invitation; the "all" card passes
            // id -1.
            turnChildPage(invitationVo.getInvitationId(), invitationVo.getGiftCount(), invitationVo.getWishCount());
        }
        // Passes the number of real invitations, leaving out the synthetic "all" card, so zero
        // means the server returned none.
        mStateLayout.checkEmptyView(showItems.size() - 1);
    }

    /**
     * Labels show the count in parentheses only when it is non-zero. Example: wishCount 3 and
     * giftCount 0 give "收到祝福(3)" and "收到礼物".
     */
    private void turnChildPage(long invitationId, int giftCount, int wishCount) {
        List<String> tabs = new ArrayList<>(2);
        tabs.add(wishCount == 0 ? "收到祝福" : ("收到祝福(" + wishCount + ")"));
        tabs.add(giftCount == 0 ? "收到礼物" : ("收到礼物(" + giftCount + ")"));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add((Fragment) ARouter.getInstance().build("/mv/invitation/InvWishFragment")
                .withLong("KEY_INVITATION_ID", invitationId)
                .navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/mv/invitation/InvGiftFragment")
                .withLong("KEY_INVITATION_ID", invitationId)
                .navigation());
        // The pager itself is built from the tab labels and the invitation id in createTabPager.
        createTabPager(tabs, invitationId);
    }

    public void getDrawCarshSwitch(boolean showLoading, IInvitationView.WithdrawSwitch view) {
        HashMap<String, Object> params = view.getParamsWithdrawSwitch(view.hashCode());
        if (params == null) {
            return;
        }
        if (view.getRequestDialog() != null) {
            view.getRequestDialog().setTag(view.hashCode());
        }
        Observable<Response<JHHttpResult<Boolean>>> drawCarshSwitch = ApiManager.getInstance().getApi()
                .getDrawCarshSwitch(params);
        AbRxJavaUtils.toSubscribe2(showLoading ? drawCarshSwitch.subscribeOn(Schedulers.io()).doOnSubscribe(view)
                        .subscribeOn(AndroidSchedulers.mainThread()) : drawCarshSwitch,
                view.getLifecycleDestroy(), new NetSubscriber<Boolean>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<Boolean> httpResult) {
                        // The switch value comes from the biz payload, not from getData as in the
                        // list request.
                        view.onDataSuccessWithdrawSwitch(httpResult.getBiz().getBizData() , getTag());
                    }

                    @Override
                    public void onError(Throwable exception) {
                        super.onError(exception);
                        view.onDataError(1 , exception ,getTag());
                    }
                }) ;
    }

    @Override
    public HashMap<String, Object> getParamsWithdrawSwitch(int tag) {
        return new HashMap<>();
    }

    @Override
    public void onDataSuccessWithdrawSwitch(Boolean data, int tag) {
        // A null switch value counts as off.
        boolean key = data == null ? false : data.booleanValue();
        // Only an "on" switch adds the withdraw entry to the title bar; an "off" switch leaves the
        // title bar unchanged.
        if (key) {
            mTitleBar.setRightFirstTxt("提现");
            mTitleBar.setRightFirstTextColor(Color.WHITE);
            // The debounced listener drops rapid repeat taps before opening the wallet route.
            mTitleBar.setRightFirstOnClick(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    ARouter.getInstance().build("/app/mine/APP_MINE_MY_WALLET_ACTIVITY").navigation();
                }
            });
        }
    }

    public void getGiftPaySwitch(boolean showLoading, IInvitationView.GiftPaySwitch view) {
        HashMap<String, Object> params = view.getParamsGiftPaySwitch(view.hashCode());
        if (params == null) {
            return;
        }
        if (view.getRequestDialog() != null) {
            view.getRequestDialog().setTag(view.hashCode());
        }
        Observable<Response<JHHttpResult<GiftPayVo>>> giftPaySwitch = ApiManager.getInstance().getApi()
                .getGiftPaySwitch(params);
        AbRxJavaUtils.toSubscribe2(showLoading ? giftPaySwitch.subscribeOn(Schedulers.io()).doOnSubscribe(view)
                        .subscribeOn(AndroidSchedulers.mainThread()) : giftPaySwitch,
                view.getLifecycleDestroy(), new NetSubscriber<GiftPayVo>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<GiftPayVo> httpResult) {
                        view.onDataSuccessGiftPaySwitch(httpResult.getBiz().getBizData() , getTag());
                    }

                    @Override
                    public void onError(Throwable exception) {
                        super.onError(exception);
                        view.onDataError(1 , exception ,getTag());
                    }
                }) ;
    }

    @Override
    public HashMap<String, Object> getParamsGiftPaySwitch(int tag) {
        return new HashMap<>();
    }

    @Override
    public void onDataSuccessGiftPaySwitch(GiftPayVo data, int tag) {
        // Null data keeps whatever tip text the layout already shows.
        if (data != null) {
            boolean androidCanPay = data.getAndroidCanPay();
            // Chooses between two fixed tip texts depending on whether Android payment is enabled.
            if (androidCanPay) {
                mTvGiftTip.setText("宾客赠送的免费礼物不可提现，付费礼物可支持提现～");
            } else {
                mTvGiftTip.setText("宾客赠送的均为免费的虚拟礼物，不包含任何礼金哟~");
            }
        }
    }

    /**
     * 加载模糊处理后的图片
     */
    public void showUrlBlur(SimpleDraweeView mSimpleDraweeView, Uri mUrl, int mIterativeBoxBlurPostProcessorIterations, int mIterativeBoxBlurPostProcessorBlurRadius) {
        // Builds a Fresco request that blurs the decoded image with the given iterations and
        // radius; this file always calls it with 6 iterations and radius 10.
        try {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(mUrl)
                    .setPostprocessor(new IterativeBoxBlurPostProcessor(mIterativeBoxBlurPostProcessorIterations, mIterativeBoxBlurPostProcessorBlurRadius))
                    .build();
            // Passing the old controller lets Fresco reuse the existing controller when the view
            // is reloaded.
            mSimpleDraweeView.setController(
                    Fresco.newDraweeControllerBuilder()
                            .setOldController(mSimpleDraweeView.getController())
                            .setAutoPlayAnimations(true)
                            .setImageRequest(request)
                            .build());
        } catch (Exception e) {
            // If building the blurred request throws, the view shows the unblurred image at the
            // 750 crop rule instead, but only when a Uri exists.
            if (mUrl != null) {
                mSimpleDraweeView.setImageURI(ImgLoadHelper.preprocessImageUrl(mUrl.toString(), ImgCropRuleEnum.RULE_750));
            }
        }
    }

    private void createTabPager(final List<String> tabs, final long invitationId) {
        // Binds the MagicIndicator tabs to the pager with the given titles at text size 14.
        MagicIndicatorUtils.getInstance()
                .getMagicIndicatorBuilder(mContext, mVpDataPager, mTabLayout)
                .setTabTitle(tabs)
                .isAdjust(true)
                .setTextSize(14)
                .isLvPai(false)
                .builder();
        // A new adapter is installed on every selection change, and only the visible page's
        // fragment reaches the resumed state.
        mVpDataPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 must be the wish fragment and position 1 the gift fragment, to match
                // the label order built in turnChildPage.
                return position == 0 ? (Fragment) ARouter.getInstance().build("/mv/invitation/InvWishFragment")
                        .withLong("KEY_INVITATION_ID", invitationId)
                        .navigation() : (Fragment) ARouter.getInstance().build("/mv/invitation/InvGiftFragment")
                        .withLong("KEY_INVITATION_ID", invitationId)
                        .navigation();
            }

            @Override
            public int getCount() {
                // Always 2, since turnChildPage adds exactly two labels.
                return tabs.size();
            }
        });
    }


    /**
     * Binds each invitation card and handles taps; it reads and writes the activity's
     * mSelectedIndex.
     */
    private class ItemAdapter extends ListBasedAdapterWrap<InvitationWrapVo.InvitationVo, ViewHolderHelper> {

        private int width;
        private int height;

        /**
         * Uses the same width and height arithmetic as initViews, so each card matches the height
         * set for the strip.
         */
        private ItemAdapter() {
            addItemLayout(R.layout.mv_item_guest_invitation_list);
            int displayWidth = AbDisplayUtil.getDisplayWidth(48);
            width = (int) (displayWidth / 4.2f);
            height = (int) (width / 0.63559324f);
        }

        @Override
        protected void onBindViewHolder(ViewHolderHelper helper, InvitationWrapVo.InvitationVo item, final int position) {
            // A null item is skipped, so its recycled view keeps whatever it last showed.
            if (item == null) {
                return;
            }
            RelativeLayout rlRootView = helper.getView(R.id.rl_root_view);
            SimpleDraweeView sdvImage = helper.getView(R.id.sdv_image);
            TextView tvSelectBtn = helper.getView(R.id.tv_select_btn);
            ViewGroup.LayoutParams layoutParams = rlRootView.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            rlRootView.setLayoutParams(layoutParams);
            RoundingParams roundingParams = new RoundingParams();
            int borderWidth = 0;
            // The selected card gets the select badge and a 2dp border; every other card gets a
            // 0dp border and a hidden badge.
            if (mSelectedIndex == position) {
                tvSelectBtn.setVisibility(View.VISIBLE);
                borderWidth = 2;
            } else {
                tvSelectBtn.setVisibility(View.GONE);
            }
            // A border width of 0 dp draws no visible border, even though the color is always set.
            roundingParams.setBorder(ContextCompat.getColor(InvGiftWishActivity.this.mContext, R.color.service_cl_FF3B50), AbDisplayUtil.dip2px(borderWidth));
            float borderRadius = AbDisplayUtil.dip2px(2.0f);
            // Eight values because Fresco takes an x and y radius for each of the four corners.
            roundingParams.setCornersRadii(new float[]{borderRadius, borderRadius, borderRadius, borderRadius, borderRadius, borderRadius, borderRadius, borderRadius});
            // A new hierarchy is built on each bind, so the rounding and border always reflect the
            // current selection.
            GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(
                    sdvImage.getContext().getResources()).build();
            hierarchy.setRoundingParams(roundingParams);
            hierarchy.setPlaceholderImage(R.color.cl_eeeeee);
            sdvImage.setHierarchy(hierarchy);
            // Position 0 is the synthetic "all" card and always shows the local drawable instead
            // of a server cover.
            if (position == 0) {
                sdvImage.setImageURI(Uri.parse("res:///" + R.drawable.mv_ic_all_invitation));
            } else {
                sdvImage.setImageURI(ImgLoadHelper.preprocessImageUrl(item.getCover(), ImgCropRuleEnum.RULE_750));
            }
            // Uses the position captured at bind time; the same steps as the first load run here,
            // driven by the tapped item.
            helper.itemView.setOnClickListener(v -> {
                mSelectedIndex = position;
                // Rebinds every card so the border and badge move from the old selection to the
                // new one.
                notifyDataSetChanged();
                showUrlBlur(mSdvListBg, Uri.parse(item.getCover()), 6, 10);
                turnChildPage(item.getInvitationId(), item.getGiftCount(), item.getWishCount());
            });
        }

    }
}
