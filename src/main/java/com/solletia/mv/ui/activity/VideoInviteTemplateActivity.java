/*
 * Shows video invitation templates as swipeable tabs whose list is requested through
 * MvTemplatePresenter. initViews sets the status bar, title, back button and toolbar, and creates
 * the presenter. initData, once login is confirmed, asks the presenter for the tabs and adds a
 * routed MvNewCountFragment into the fl_new_count container. onDataSuccess3, the
 * IMvTemplateView.Theme callback, then builds a visible tab indicator over the ViewPager and an
 * adapter that creates one MvTemplateFragment per theme. getParams3 returns getTagType 2, where
 * SuperInviteTemplateActivity returns 1.
 */
package com.solletia.mv.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.FragmentUtil;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.presenter.MvTemplatePresenter;
import com.solletia.mv.view.IMvTemplateView;
import com.solletia.mv.vo.MvThemeVo;
import com.norrorio.lib.statusbar.LightStatusBarCompat;
import com.norrorio.lib.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VideoInviteTemplateActivity extends JHBaseActivity implements IMvTemplateView.Theme{

    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R2.id.tab)
    MagicIndicator mTab;
    @BindView(R2.id.vp_fragment)
    ViewPager mVpFragment;
    /**
     * The presenter is created in initViews and used in initData, so initViews has to run first or
     * the tab request would hit a null field.
     */
    private MvTemplatePresenter mPresenter;

    @Override
    public int layoutId() {
        return R.layout.mv_video_invite_template_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(getWindow(), true);
        LightStatusBarCompat.setLightStatusBar(getWindow(), false);
        JHRoute.inject(this);
        mTvTitle.setText(R.string.mv_video_invitation_template);
        // The debounced listener drops rapid repeat taps. Only the back icon's id is handled, and
        // it closes the screen.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    finish();
                }
            }
        };
        mIvBack.setOnClickListener(listener);

        mPresenter = new MvTemplatePresenter();
        mClToolbar.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color));

    }

    @Override
    public void initData() {
        // Without a confirmed login, neither the tab request nor the count fragment is set up.
        if (checkLogin()) {
            mPresenter.getMvTemplateTabs(true, this);

            Fragment fragment = (Fragment) ARouter.getInstance().build("/hbh_inv/invitation/MvNewCountFragment")
                    .navigation();
            // The layout must contain the fl_new_count container for this fragment to be placed.
            FragmentUtil.addFragment(getSupportFragmentManager(), R.id.fl_new_count, fragment);
        }

    }

    private void initTab(List<MvThemeVo> list) {
        MagicIndicatorUtils.MagicIndicatorBuilder builder = new MagicIndicatorUtils.MagicIndicatorBuilder(mContext, mVpFragment, mTab).setTabData(list).isAdjust(false);
        builder.setSelectedColor(R.color.service_cl_FF3B50).setNormalColor(R.color.service_cl_cccccc).setTextSize(15)
                .isLvPai(true).needSwitchItem(true).builder();
    }

    @Override
    public HashMap<String, Object> getParams3(int requestType) {
        HashMap<String, Object> params = new HashMap<>();
        // Tag type 2 is what separates this screen's parameters from the Super screen's value of
        // 1.
        params.put("getTagType", 2);
        return params;
    }

    @Override
    public void onDataSuccess3(final ArrayList<MvThemeVo> result, int isShow) {
        // A null or empty result leaves the pager without an adapter and the indicator without
        // tabs.
        if (isEmpty(result)) {
            return;
        }

        // Unlike the Super screen, the indicator stays visible, so the user can move between the
        // returned themes.
        initTab(result);

        mVpFragment.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The page count follows the result list captured when the adapter was built. A
                // later result installs a new adapter rather than changing this one.
                return result.size();
            }

            @Override
            public Fragment getItem(int position) {
                // This guard covers a position past the end and a null entry, and either case
                // returns null. For example, with three themes, position 2 routes with the third
                // theme's getThemeTagId as KEY_THEME_ID and its getThemeType as KEY_TEMPLATE_TYPE.
                if (result.size() > position && null != result.get(position)) {
                    return (Fragment) ARouter.getInstance()
                            .build("/hbh_inv/invitation/MvTemplateFragment")
                            .withLong("KEY_THEME_ID", result.get(position).getThemeTagId())
                            .withInt("KEY_TEMPLATE_TYPE", result.get(position).getThemeType())
                            .navigation();
                }
                return null;
            }
        });
    }

    @Override
    public void onDataError(int requestType, Throwable ex, int isShow) {

    }
}
