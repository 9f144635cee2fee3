/*
 * Shows a coupon screen. It first asks a presenter for tab info, then either embeds a web page
 * from the web-view component in the main frame or falls back to the native coupon list. The
 * native path asks for a use-rule flag and an industry/scene list, then builds one or two
 * CouponListFragment children. showFragment keeps one child visible at a time and tracks it in
 * mPreFragment. The injected scene number decides which tab gets the injected industry name and
 * which tab is selected after loading. Broadcast commands and re-clicks on the "cash" tab item
 * rerun the whole load through initData.
 */
package com.solletia.mall.coupon.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.JHBaseTabActivity;
import com.solletia.componentservice.base.im.IIMService;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.service.WebViewService;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.coupon.presenter.CouponListPresenter;
import com.solletia.mall.coupon.ui.dialog.CouponUseRuleDialog;
import com.solletia.mall.coupon.view.ICouponIndustryView;
import com.solletia.mall.coupon.vo.CouponUseRuleVo;
import com.solletia.mall.coupon.vo.SceneVo;
import com.solletia.mall.coupon.vo.TabInfoVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CouponFragment extends JHBaseFragment implements ICouponIndustryView {

    @BindView(R2.id.iv_coupon)
    ImageView mIvCoupon;
    @BindView(R2.id.tv_tab_left)
    TextView mTvTabLeft;
    @BindView(R2.id.tv_tab_right)
    TextView mTvTabRight;
    @BindView(R2.id.fl_main)
    FrameLayout mFlMain;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.iv_limited_time)
    ImageView mImLimitedTime;
    @BindView(R2.id.fl_counselor_entrance)
    FrameLayout mIMEntranceFl;
    @Autowired(name = "industry_name")
    String mIndustryName;
    @BindView(R2.id.view_right_indicator)
    View mRightIndicatorV;
    @BindView(R2.id.view_left_indicator)
    View mLeftIndicatorV;
    @BindView(R2.id.ll_tab_right)
    LinearLayout mTabRightLl;
    @BindView(R2.id.ll_tab_left)
    LinearLayout mTabLeftLl;
    @BindView(R2.id.tv_rule)
    TextView mTvCouponRule;
    @BindView(R2.id.iv_question_mark)
    ImageView mIvQuestionMark;
    @BindView(R2.id.tv_my_coupon)
    TextView mTvMyCoupon;
    @BindView(R2.id.cl_title)
    ConstraintLayout mClTitle;
    /**
     * Injected scene number, compared against getCiwScene results; 0 means no scene was requested,
     * so the delayed tab switch in success is skipped.
     */
    @Autowired(name = "scene")
    int mScene;
    private CouponListPresenter mCouponListPresenter;

    private CouponListFragment mLeftTabFragment;
    private CouponListFragment mRightTabFragment;

    /**
     * The child fragment currently shown in fl_main; showFragment hides it when another child is
     * shown, and onHiddenChanged shows it again.
     */
    private Fragment mPreFragment;

    private ReportDataVo reportDataVo = new ReportDataVo();
    private boolean updateCityInfo = false;
    private View mCustomServiceView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title and page name are set before injection, so they do not depend on the injected
        // fields; injection fills mIndustryName and mScene from the route arguments before any
        // data is loaded.
        setActivityTitle();
        ARouter.getInstance().inject(this);
        // businessJson starts as the JSON of an empty ReportDataVo; onReceive can replace it
        // later.
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.mall_fragment_coupon;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Only tab-hosting activities get the re-click hook; re-selecting the item keyed "cash"
        // reloads everything through initData.
        if (getActivity() instanceof JHBaseTabActivity) {
            ((JHBaseTabActivity) getActivity()).setOnCashItemReClickListener(key -> {

                if ("cash".equals(key)) {
                    initData();
                }
            });
        }
    }

    /**
     * Switches to the web path: the native title bar is hidden and fl_main shown. If
     * WebViewService is not registered with ComponentManager, nothing is added and the frame stays
     * empty.
     */
    private void addCashWebFragment(String urlStr) {
        mClTitle.setVisibility(View.GONE);
        mFlMain.setVisibility(View.VISIBLE);
        ComponentManager componentManager = ComponentManager.getInstance();
        if (componentManager.getService(WebViewService.class.getSimpleName()) != null) {
            Fragment webBaseFragment = ((WebViewService) componentManager.getService(
                    WebViewService.class.getSimpleName())).getBlhFragment();
            Bundle blhBundle = new Bundle();
            blhBundle.putString("extra_url", urlStr);//网页地址
            blhBundle.putBoolean("extra_hide_title", false);
            blhBundle.putBoolean("extra_hide_status_bar", false);
            blhBundle.putBoolean("extra_statusbar_text_light", false);
            // The page tag "cash" matches the key the tab re-click listener checks in initViews.
            blhBundle.putString("extra_fragment_page_tag", "cash");
            webBaseFragment.setArguments(blhBundle);
            showFragment(webBaseFragment);
        }
    }

    private void setActivityTitle() {

        if (getActivity() != null) {
            getActivity().setTitle("coupon_list");
            if (getActivity() instanceof ITrackerPage)
                ((ITrackerPage) getActivity()).setPageName("coupon_list");
        }

    }


    @Override
    public void initData() {
        // The presenter is created lazily and reused, so repeated reloads share one instance;
        // getCouponData applies the same guard.
        if (mCouponListPresenter == null) {
            mCouponListPresenter = new CouponListPresenter(this);
        }
        mCouponListPresenter.getTagInfo();
    }

    @Override
    public void getHBQLinkSuccess(TabInfoVo tabInfoVo) {
        // Every tabbar entry with a non-empty HBQ link loads its getLink URL as a web fragment.
        // The native list is requested only when no entry has one, or when the tab list is empty
        // or missing.
        if (AbPreconditions.checkNotEmptyList(tabInfoVo.getTabbar())) {
            boolean isShowCouponList = true;
            for (TabInfoVo.InfoVo infoVo : tabInfoVo.getTabbar()) {
                if (!AbStringUtils.isNullOrEmpty(infoVo.getHBQLink())) {
                    addCashWebFragment(infoVo.getLink());
                    isShowCouponList = false;
                }
            }
            if (isShowCouponList) {
                getCouponData();
            }
        } else {
            getCouponData();

        }
    }

    @Override
    public void getHBQLinkFailure() {
        getCouponData();
    }

    private void getCouponData() {
        // Native path: marks the right tab text selected, wires the my-coupon entry points, shows
        // the title bar and requests the rule and industry data.
        mTvTabRight.setSelected(true);
        AbViewUtils.setOnclickLis(mIvCoupon, view -> {

            // Opening the user's own coupons goes through checkLogin, so a logged-out tap only
            // triggers the login check.
            if (checkLogin()) {
                JHRoute.start("/hbh_mall/coupon/MyCouponActivity");
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        AbViewUtils.setOnclickLis(mTvMyCoupon, view -> {
            // The "my coupon" text forwards to the icon's click handler, so both share the login
            // check and route.
            mIvCoupon.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mClTitle.setVisibility(View.VISIBLE);

        // Rebuilt on each native load; initCustomService removes the previous entrance view first.
        initCustomService();

        if (mCouponListPresenter == null) {
            mCouponListPresenter = new CouponListPresenter(this);
        }
        mCouponListPresenter.getCouponUseRule();
        mCouponListPresenter.getIndustryCoupon();
    }

    //显示fragment   每次只会展示一个fragment，之前显示的fragment隐藏
    private void showFragment(Fragment currentFragment) {
        // A fragment that is not yet added and has no tag is added under its class name and the
        // previous child is hidden. An added, hidden one is shown, hiding the previous child if it
        // is a different one. An already visible fragment returns without a commit.
        if (currentFragment == null)
            return;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!currentFragment.isAdded() && TextUtils.isEmpty(currentFragment.getTag())) {
            transaction.add(R.id.fl_main, currentFragment, currentFragment.getClass().getName());
            if (mPreFragment != null && mPreFragment != currentFragment)
                transaction.hide(mPreFragment);
        } else {
            if (currentFragment.isHidden()) {
                if (currentFragment != mPreFragment) {
                    transaction.show(currentFragment).hide(mPreFragment);
                } else {
                    transaction.show(currentFragment);
                }
            } else
                return;
        }
        transaction.commitAllowingStateLoss();
        // Running pending transactions at once applies the show/hide before mPreFragment moves on,
        // so the next call hides the child that is really on screen.
        getChildFragmentManager().executePendingTransactions();
        mPreFragment = currentFragment;
    }

    @Override
    public void success(SceneVo sceneVo) {
        mImLimitedTime.setVisibility(View.GONE);

        // fl_main stays in layout as INVISIBLE for an empty or null list, while the branches below
        // pick the header by count: 2 gives tabs, 1 gives a title, any other count gives a bare
        // title with no child list.
        List<SceneVo.Industry> industryList = sceneVo.getIndustry();
        if (AbPreconditions.checkNotEmptyList(industryList)) {
            mFlMain.setVisibility(View.VISIBLE);
        } else {
            mFlMain.setVisibility(View.INVISIBLE);
        }
        if (industryList != null) {
            if (industryList.size() == 2) {
                mTvTitle.setVisibility(View.GONE);
                mTabRightLl.setVisibility(View.VISIBLE);
                mTabLeftLl.setVisibility(View.VISIBLE);
                mImLimitedTime.setVisibility(View.VISIBLE);
                initTwoListData(sceneVo);
            } else if (industryList.size() == 1) {
                mTvTitle.setVisibility(View.VISIBLE);
                if (industryList.get(0) != null) {
                    setText(mTvTitle, industryList.get(0).getSceneName());
                }
                mTabRightLl.setVisibility(View.GONE);
                mTabLeftLl.setVisibility(View.GONE);
                initOneListData(sceneVo);
            } else {
                mTvTitle.setVisibility(View.VISIBLE);
                mTabRightLl.setVisibility(View.GONE);
                mTabLeftLl.setVisibility(View.GONE);
            }
            // 延迟切换到传入场景对应的tab
            new android.os.Handler().postDelayed(() -> {
                if (mScene != 0) {
                    // Only the two-tab layout can switch. For example, mScene 1 matches a tab
                    // whose industry scene is "2", because getCiwScene maps "2" to 1. The 100 ms
                    // delay runs the switch after the initial showFragment of the left tab.
                    if (industryList.size() == 2) {
                        if (mScene == mLeftTabFragment.getCiwScene()) {
                            showLeftFragment();
                        }
                        if (mScene == mRightTabFragment.getCiwScene()) {
                            showRightFragment();
                        }
                    }
                }
            }, 100);
        }

    }

    private void initTwoListData(SceneVo sceneVo) {

        List<SceneVo.Industry> industryList = sceneVo.getIndustry();
        String industryName = null;
        String companyName = null;
        // The left tab starts in the selected style (indicator, black text, size 18), and the
        // right tab starts unselected (grey text, size 16).
        SceneVo.Industry leftIndustry = industryList.get(0);
        if (leftIndustry != null) {

            if (!isEmpty(leftIndustry.getSceneName())) {
                mTvTabLeft.setText(leftIndustry.getSceneName());
                mLeftIndicatorV.setVisibility(View.VISIBLE);
                mRightIndicatorV.setVisibility(View.INVISIBLE);
                mTvTabLeft.setTextColor(getResources().getColor(R.color.cl_000000));
                mTvTabLeft.setTextSize(18);

            }
            int scene = getCiwScene(leftIndustry.getScene());
            // Only the tab whose mapped scene equals mScene receives the injected industry name;
            // the other gets null. For example, with mScene 2, a left industry with scene "1" maps
            // to 2 and gets mIndustryName.
            if (mScene == scene) {
                industryName = mIndustryName;
            }
            mLeftTabFragment = addFragment(sceneVo, leftIndustry, industryName, 0);
        }

        SceneVo.Industry rightIndustry = industryList.get(1);
        if (rightIndustry != null) {
            if (!isEmpty(rightIndustry.getSceneName())) {
                mTvTabRight.setText(rightIndustry.getSceneName());
                mTvTabRight.setTextColor(getResources().getColor(R.color.service_cl_9A9A9A));
                mTvTabRight.setTextSize(16);
            }

            int scene = getCiwScene(rightIndustry.getScene());
            if (mScene == scene) {
                companyName = mIndustryName;
            }

            mRightTabFragment = addFragment(sceneVo, rightIndustry, companyName, 1);
        }
        // The left child is preferred as the first visible page; the right child is shown only if
        // the left industry entry was null.
        if (mLeftTabFragment != null) {
            showFragment(mLeftTabFragment);
        } else if ((mRightTabFragment != null)) {
            showFragment(mRightTabFragment);
        }

        mTvTabLeft.setOnClickListener(view -> {
            showLeftFragment();

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mTvTabRight.setOnClickListener(view -> {
            showRightFragment();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });
    }

    /**
     * Maps the server scene string to the number used for mScene and setCiwScene: "1" gives 2, "2"
     * gives 1, and any other value, including null, gives 0.
     */
    private int getCiwScene(String scene) {
        int rightScene = 0;

        if ("1".equals(scene)) {
            rightScene = 2;
        } else if ("2".equals(scene)) {
            rightScene = 1;
        }
        return rightScene;
    }

    /**
     * Restyles both tabs as selected/unselected, then shows the right child if it exists;
     * showLeftFragment mirrors this.
     */
    private void showRightFragment() {
        mLeftIndicatorV.setVisibility(View.INVISIBLE);
        mRightIndicatorV.setVisibility(View.VISIBLE);
        mTvTabLeft.setTextColor(getResources().getColor(R.color.service_cl_9A9A9A));
        mTvTabLeft.setTextSize(16);
        mTvTabRight.setTextColor(getResources().getColor(R.color.cl_000000));
        mTvTabRight.setTextSize(18);

        if (mRightTabFragment != null) {
            showFragment(mRightTabFragment);
        }
    }

    private void showLeftFragment() {
        mLeftIndicatorV.setVisibility(View.VISIBLE);
        mRightIndicatorV.setVisibility(View.INVISIBLE);
        mTvTabLeft.setTextColor(getResources().getColor(R.color.cl_000000));
        mTvTabLeft.setTextSize(18);
        mTvTabRight.setTextColor(getResources().getColor(R.color.service_cl_9A9A9A));
        mTvTabRight.setTextSize(16);
        if (mLeftTabFragment != null) {
            showFragment(mLeftTabFragment);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // When this fragment becomes visible again, the last shown child is re-shown and the
            // title restored; showFragment returns early if mPreFragment is null.
            showFragment(mPreFragment);
            setActivityTitle();

        }
        super.onHiddenChanged(hidden);
    }

    private void initOneListData(SceneVo sceneVo) {

        List<SceneVo.Industry> industryList = sceneVo.getIndustry();
        SceneVo.Industry oneIndustry = industryList.get(0);
        // Unlike initTwoListData, the single industry entry is used without a null check.
        int scene = getCiwScene(oneIndustry.getScene());
        String industryName = null;
        if (mScene == scene) {
            industryName = mIndustryName;
        }
        showFragment(addFragment(sceneVo, oneIndustry, industryName, 0));
    }

    private CouponListFragment addFragment(SceneVo sceneVo, SceneVo.Industry oneIndustry, String industryName, int index) {
        CouponListFragment fragment = new CouponListFragment();
        // Arguments are attached only when the industry has a scene. The "industry_name" key is
        // written whenever mIndustryName is non-empty, but its value is the industryName argument,
        // which is null for a tab whose scene did not match.
        if (!isEmpty(oneIndustry.getScene())) {
            Bundle bundle = new Bundle();
            if (sceneVo.getAd() != null) {
                if (!isEmpty(sceneVo.getAd().getLink())) {
                    bundle.putString("ad_link", sceneVo.getAd().getLink());
                }
                if (!isEmpty(sceneVo.getAd().getImage())) {
                    bundle.putString("ad_image", sceneVo.getAd().getImage());
                }
            }
            if (!isEmpty(mIndustryName)) {
                bundle.putString("industry_name", industryName);
            }
            bundle.putInt("index", index);
            fragment.setArguments(bundle);
        }

        // The mapped scene is set even without arguments, so the delayed tab switch in success can
        // compare against it.
        fragment.setCiwScene(getCiwScene(oneIndustry.getScene()));
        return fragment;
    }


    @Override
    public void showCouponRule(CouponUseRuleVo couponUseRuleVo) {
        // The rule entry points appear only for a non-null rule with is_show true; otherwise both
        // are hidden.
        if (couponUseRuleVo == null) {
            mTvCouponRule.setVisibility(View.GONE);
            mIvQuestionMark.setVisibility(View.GONE);
        } else if (couponUseRuleVo.isIs_show()) {
            mTvCouponRule.setVisibility(View.VISIBLE);
            mIvQuestionMark.setVisibility(View.VISIBLE);
            AbViewUtils.setOnclickLis(mIvQuestionMark, view -> {
                new CouponUseRuleDialog(mContext, couponUseRuleVo).show();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            AbViewUtils.setOnclickLis(mTvCouponRule, view -> {
                // The rule text forwards to the question-mark handler, so both open the same rule
                // dialog.
                mIvQuestionMark.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            mTvCouponRule.setVisibility(View.GONE);
            mIvQuestionMark.setVisibility(View.GONE);
        }
    }

    @Override
    public void falure(Throwable throwable) {

    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // 201、102、101 重新加载数据，401 更新上报数据
        if (response.getCmd() == 201 || response.getCmd() == 102
                || response.getCmd() == 101) {
            initData();
        } else if (response.getCmd() == 401) {
            businessJson = (String) response.getData();
        }
    }

    private void initCustomService() {
        IIMService imService = IMServiceUtil.getService();
        // The previous entrance view is removed before a new one is made, so repeated native loads
        // do not stack entrances.
        if (mCustomServiceView != null) {
            mIMEntranceFl.removeView(mCustomServiceView);
            mCustomServiceView = null;
        }
        if (imService != null) {
            View customServiceView = imService.getCustomerServiceView(getActivity(), 0L, 9);
            mCustomServiceView = customServiceView;
            // Inserted at index 0, below any other children of the entrance frame in drawing
            // order.
            mIMEntranceFl.addView(customServiceView, 0);
        }
    }


    @Override
    public boolean isIgnored() {
        return false;
    }

}
