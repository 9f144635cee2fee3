/*
 * Shows invitation template categories, with a title and content chosen by a tab type read from
 * the launching intent. initViews injects that type, sets the title and toolbar, and creates the
 * presenter. initData then either asks the presenter for category tabs (types 0 and 1) or builds a
 * single category locally (types 2 and 3). In both cases onDataSuccess3 turns the category list
 * into an indicator strip and a ViewPager with one routed fragment per category. getParams3
 * derives the tag-type request parameter from the same tab type.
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

/**
 * 拍摄邀请函-MV模板-分类
 */
public class PhotoInviteTemplateActivity extends JHBaseActivity implements IMvTemplateView.Theme {
    @BindView(R2.id.tab)
    MagicIndicator           mTab;
    @BindView(R2.id.iv_back)
    ImageView                mIvBack;
    @BindView(R2.id.tv_title)
    TextView                 mTvTitle;
    @BindView(R2.id.cl_toolbar)
    ConstraintLayout         mClToolbar;
    @BindView(R2.id.vp_fragment)
    ViewPager                mVpFragment;
    private MvTemplatePresenter mPresenter;
    /**
     * Stays 0 unless the intent carries "tab"; any value outside 0 to 3 leaves the title unchanged
     * and loads nothing in initData.
     */
    int                      mTabType;// 标签类型 0 图文邀请函（默认） 1 视频邀请函 2 Super专区 3 明星同款

    @Override
    public int layoutId() {
        return R.layout.mv_photo_invite_template_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(getWindow(),true);
        LightStatusBarCompat.setLightStatusBar(getWindow(), false);
        // Injection must come before the title checks below, because mTabType is read from the
        // intent only here; skipped, it stays 0 and the graphic invitation title is shown.
        JHRoute.inject(this);
        if (mTabType == 0) {
            mTvTitle.setText(getString(R.string.mv_graphic_invitation_template));
        } else if (mTabType == 1) {
            mTvTitle.setText(R.string.mv_video_invitation_template);
        } else if (mTabType == 2) {
            mTvTitle.setText(getString(R.string.mv_super_series_invitation_template));
        } else if (mTabType == 3) {
            mTvTitle.setText(getString(R.string.mv_star_with_the_invitation_template));
        }
        mClToolbar.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color));
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    finish();
                }
            }
        };
        mIvBack.setOnClickListener(listener);
        // The presenter is first used in initData for types 0 and 1, so initViews has to run
        // before initData.
        mPresenter = new MvTemplatePresenter();
    }

    /**
     * Gives the builder the category list, the pager and the indicator so it can build the tab
     * strip, with fixed selected and normal colors and text size 15.
     */
    private void initTab(List<MvThemeVo> mTabs) {
        new MagicIndicatorUtils.MagicIndicatorBuilder<MvThemeVo>(mContext, mVpFragment, mTab)
                .setTabData(mTabs)
                .isAdjust(false)
                .setSelectedColor(R.color.service_cl_FF3B50)
                .setNormalColor(R.color.service_cl_cccccc)
                .setTextSize(15)
                .isLvPai(true)
                .needSwitchItem(true)
                .builder();
    }

    @Override
    public void initData() {
        // When checkLogin() is false nothing is loaded and the pager stays without an adapter.
        if (checkLogin()) {
            if (mTabType == 0 || mTabType == 1) {
                // Only these two types show the tab strip and fetch categories from the presenter,
                // which is passed this activity as its view.
                mTab.setVisibility(View.VISIBLE);
                //获取标签列表
                mPresenter.getMvTemplateTabs(true, this);
            } else if (mTabType == 2) {
                // For types 2 and 3 the indicator is hidden and a one-item category list is built
                // here instead of fetched, then passed straight to onDataSuccess3 so it takes the
                // same paging path.
                mTab.setVisibility(View.GONE);
                ArrayList<MvThemeVo> mVoArrayList = new ArrayList<>();
                mVoArrayList.add(new MvThemeVo("Super专区", 2, 1));
                onDataSuccess3(mVoArrayList, 0);
            } else if (mTabType == 3) {
                mTab.setVisibility(View.GONE);
                ArrayList<MvThemeVo> mVoArrayList = new ArrayList<>();
                mVoArrayList.add(new MvThemeVo("明星同款", 3, 1));
                onDataSuccess3(mVoArrayList, 0);
            }
        }
    }

    @Override
    public HashMap<String, Object> getParams3(int type) {
        // Maps tab type 0 to tag type 1 and tab type 1 to tag type 2; any other tab type, for
        // example 3, sends an empty string. The type argument is not used.
        HashMap<String, Object> params = new HashMap<>();
        //图文邀请函 1 视频邀请函 2
        if (mTabType == 0) {
            params.put("getTagType", 1);
        } else if (mTabType == 1) {
            params.put("getTagType", 2);
        } else {
            params.put("getTagType", "");
        }
        return params;
    }

    @Override
    public void onDataSuccess3(ArrayList<MvThemeVo> result, int type) {
        // An empty result returns before the tab strip is built or the pager gets an adapter.
        if (isEmpty(result)) return;
        initTab(result);
        // The page count comes from the captured result list, so the pager shows exactly one page
        // per category in the order received.
        mVpFragment.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return result.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Each page is a fragment fetched by route path, carrying that category's theme
                // tag id and theme type; a null entry or out-of-range position yields null.
                if (result.size() > position && result.get(position) != null) {
                   // The cast assumes the route resolves to a Fragment instance.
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

    /**
     * Load errors are not handled here, so the pager stays empty after a failure.
     */
    @Override
    public void onDataError(int errorCode, Throwable throwable, int type) {

    }


}
