/*
 * Shows a one-tab screen of invitation templates whose tab list is built in memory instead of
 * being requested. initViews sets the status bar, title, back button and toolbar colour. initData
 * then checks login, builds a one-element MvThemeVo list and passes it straight to onDataSuccess3.
 * That callback builds the tab indicator over the ViewPager, hides it, and installs an adapter
 * that routes to one MvTemplateFragment per theme. Each fragment gets the theme's tag id and type
 * as arguments. The adapter keeps the list it was given, so its page count and pages always match
 * the tabs built from that list.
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
import com.solletia.mv.view.IMvTemplateView;
import com.solletia.mv.vo.MvThemeVo;
import com.norrorio.lib.statusbar.LightStatusBarCompat;
import com.norrorio.lib.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SuperInviteTemplateActivity extends JHBaseActivity implements IMvTemplateView.Theme{

    /**
     * The view fields are assigned by SuperInviteTemplateActivity_ViewBinding from the layout ids.
     * They are null before binding and again after unbind.
     */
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

    @Override
    public int layoutId() {
        return R.layout.mv_photo_invite_template_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(getWindow(), true);
        LightStatusBarCompat.setLightStatusBar(getWindow(), false);
        JHRoute.inject(this);
        mTvTitle.setText(getString(R.string.mv_super_series_invitation_template));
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
        // The toolbar colour is applied after the translucent status bar is set, so the colour
        // shows behind the status bar area.
        mClToolbar.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color));

    }

    @Override
    public void initData() {
        // Without a confirmed login the list is never built, so the tabs and pager stay unset.
        if (!checkLogin()) {
            return;
        }

        // Single local tab; no request is made for the tab list
        ArrayList<MvThemeVo> arrayList = new ArrayList<>();
        arrayList.add(new MvThemeVo("Super专区", 2, 1));
        // Passing the list to the Theme callback reuses its tab and pager setup rather than
        // duplicating it here.
        onDataSuccess3(arrayList, 0);
    }

    private void initTab(List<MvThemeVo> list) {
        // isAdjust and isLvPai are passed as they stand. The builder links the indicator to
        // mVpFragment so that tab taps and page swipes follow each other.
        MagicIndicatorUtils.MagicIndicatorBuilder builder = new MagicIndicatorUtils.MagicIndicatorBuilder(mContext, mVpFragment, mTab).setTabData(list).isAdjust(false);
        builder.setSelectedColor(R.color.service_cl_FF3B50).setNormalColor(R.color.service_cl_cccccc).setTextSize(15)
                .isLvPai(true).needSwitchItem(true).builder();
    }
    @Override
    public HashMap<String, Object> getParams3(int requestType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("getTagType", 1);
        return params;
    }

    @Override
    public void onDataSuccess3(final ArrayList<MvThemeVo> result, int isShow) {
        // A null or empty list stops here, leaving no adapter on the pager.
        if (isEmpty(result)) {
            return;
        }
        initTab(result);
        // The indicator is built and then hidden, so only the page itself is shown. The in-memory
        // list has a single entry, so there is nothing to switch between.
        mTab.setVisibility(View.GONE);

        mVpFragment.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The page count is the list size, which is 1 for the list built in initData.
                return result.size();
            }

            @Override
            public Fragment getItem(int position) {
                // This guard covers a position past the end and a null entry, and either case
                // returns null. For position 0 of the one-entry list, the route gets KEY_THEME_ID
                // from getThemeTagId and KEY_TEMPLATE_TYPE from getThemeType.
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
