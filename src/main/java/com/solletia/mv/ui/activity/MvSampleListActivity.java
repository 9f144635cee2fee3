/*
 * Shows wedding sample videos as a pager of list fragments under a tab indicator, with a banner
 * telling how many more templates a newer app offers. initViews wires clicks and backgrounds and
 * creates the presenter; initData then asks the presenter for the tabs (only when logged in) and
 * the new-template count. The presenter answers through onDataSuccess5, which builds the tabs and
 * adapter, and onDataSuccess1, which shows or hides the banner. A photo-pick result with request
 * code 233 is combined with the current fragment's template data and sent to the edit screen.
 * Video playback is released on page change and on pause.
 */
package com.solletia.mv.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.presenter.WeddingDayPresenter;
import com.solletia.mv.ui.fragment.MvSampleListFragment;
import com.solletia.mv.view.IWddView;
import com.solletia.mv.vo.WddSampleListVo;
import com.solletia.mv.vo.WddSampleTabVo;
import com.solletia.video.Jzvd;
import com.norrorio.lib.statusbar.LightStatusBarCompat;
import com.norrorio.lib.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 婚礼小视频列表
 */
public class MvSampleListActivity extends JHBaseActivity implements IWddView.TAB,
    IWddView.NewCount {

  /**
   * These fields are filled by MvSampleListActivity_ViewBinding from the R.id lookups and set to
   * null again by its unbind.
   */
  @BindView(R2.id.fl_top_bg_sticky)
  LinearLayout mFlTopBg;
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
  @BindView(R2.id.iv_close)
  ImageView mIvClose;
  @BindView(R2.id.tv_notice)
  TextView mTvNotice;
  @BindView(R2.id.tv_update)
  TextView mTvUpdate;
  @BindView(R2.id.cl_template_tip)
  ConstraintLayout mClTemplateTip;

  /**
   * Created in initViews; initData and onActivityResult use it, so they depend on initViews having
   * run first.
   */
  private WeddingDayPresenter mPresenter;

  /**
   * Kept as one field instance so initTab can remove it and add it again without ever registering
   * it twice.
   */
  private final ViewPager.OnPageChangeListener mPageChangeListener =
      new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
          // Stops any playing video when the user switches to another tab page.
          CustomVideoView.releaseAllVideos();
        }
      };


  @Override
  public int layoutId() {
    return R.layout.mv_sample_activity;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    StatusBarCompat.translucentStatusBar(getWindow(), true);
    LightStatusBarCompat.setLightStatusBar(getWindow(), false);
    JHRoute.inject(this);
    mTvTitle.setText(R.string.mv_sample_title);

    // One debounced listener serves all three views and picks the action by view id.
    DebouncingOnClickListener mListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (v.getId() == R.id.iv_back) {
          finish();
        } else if (v.getId() == R.id.iv_close) {
          // Hides the banner for now; a later onDataSuccess1 with a positive count shows it again.
          mClTemplateTip.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_update) {
          JHRoute.start("/hbh_app/mine/AboutUsActivity");
        }
      }
    };
    mIvBack.setOnClickListener(mListener);
    mTvUpdate.setOnClickListener(mListener);
    mIvClose.setOnClickListener(mListener);

    mFlTopBg.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext));
    mClTemplateTip
        .setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 10, R.color.service_cl_f5FF3B50));
    mTvUpdate.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 13, R.color.service_cl_4dffffff));

    mPresenter = new WeddingDayPresenter();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result for request code 233 is handled; any other code, or a null Intent,
    // is ignored.
    if (requestCode == 233 && resultCode == RESULT_OK) {
      if (data == null) return;
      ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
      // The adapter is null until the tabs have loaded; mCurrentFragment is set by setPrimaryItem,
      // so navigation only happens when a page is showing and that page holds template data.
      FragmentAdapter adapter = ((FragmentAdapter) mVpFragment.getAdapter());
      if (null != adapter && null != adapter.mCurrentFragment
          && null != adapter.mCurrentFragment.getMvData()) {
        WddSampleListVo mvData = adapter.mCurrentFragment.getMvData();
        // 跳转编辑页
        ARouter.getInstance().build("/hbh_inv/invitation/MvEditActivity")
            .withInt("KEY_TYPE", 1)
            .withSerializable("KEY_MV_PHOTOS_PATH", selectedPhotos)
            .withSerializable("KEY_MV_TEMPLATE_DETAIL", mPresenter.transferVo(mvData))
            .navigation();
      }
    }
  }

  private void initTab(List<WddSampleTabVo> data) {
    MagicIndicatorUtils.MagicIndicatorBuilder builder =
        new MagicIndicatorUtils.MagicIndicatorBuilder(mContext, mVpFragment, mTab)
            .setTabData(data).isAdjust(false)
            .setSelectedColor(R.color.service_cl_FF3B50)
            .setNormalColor(R.color.service_cl_cccccc)
            .setTextSize(15).isLvPai(true).needSwitchItem(true);
    builder.builder();

    // initTab runs again whenever tabs reload, so the old registration is removed before adding,
    // leaving exactly one.
    mVpFragment.removeOnPageChangeListener(mPageChangeListener);
    mVpFragment.addOnPageChangeListener(mPageChangeListener);
  }


  @Override
  public void initData() {
    // The tab request is made only when checkLogin passes, but the new-template count is always
    // requested.
    if (checkLogin()) {
      mPresenter.getMvSampleTab(true, this);
    }
    //提示更新
    mPresenter.getNewCount(false, this, 6);

  }

  @Override
  public void onReceive(BaseResponse response) {
    super.onReceive(response);
    // Response command 101 reruns initData, which reloads both the tabs and the banner count.
    if (response.getCmd() == 101) {
      initData();
    }
  }

  @Override
  public void onBackPressed() {
    // When Jzvd.backPress() reports that it handled the press, the activity stays open.
    if (Jzvd.backPress()) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  protected void onPause() {
    super.onPause();
    CustomVideoView.releaseAllVideos();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // These static fields outlive this activity, so they are set back to these values when it is
    // destroyed.
    CustomVideoView.FULLSCREEN_ORIENTATION = 6;
    CustomVideoView.NORMAL_ORIENTATION = 1;

  }

  @Override
  public HashMap<String, Object> getParams5(int requestCode) {
    return new HashMap<>();
  }

  @Override
  public void onDataSuccess5(List<WddSampleTabVo> data, int requestCode) {
    // An empty tab list leaves the indicator and the current adapter as they were.
    if (isEmpty(data)) return;
    //处理tab
    initTab(data);
    // Each successful load installs a new adapter that builds one fragment per tab.
    mVpFragment.setAdapter(new FragmentAdapter(getSupportFragmentManager(), data));
  }

  @Override
  public HashMap<String, Object> getParams1() {
    HashMap<String, Object> params = new HashMap<>();
    // A fixed themeTagId of 0 is the only parameter sent.
    params.put("themeTagId", 0);
    return params;
  }


  @Override
  public void onDataSuccess1(Integer data) {
    // A null, zero or negative count hides the banner; a count of 3, for example, shows it with 3
    // put into the notice text.
    if (null == data || data <= 0) {
      mClTemplateTip.setVisibility(View.GONE);
      return;
    }
    mClTemplateTip.setVisibility(View.VISIBLE);
    mTvNotice.setText("最新版app，即可体验" + data + "个其他模板");
  }

  @Override
  public boolean isIgnored() {
    return false;
  }


  @Override
  public void onDataError(int requestCode, Throwable e, int requestType) {

  }

  /**
   * Builds each page's fragment through ARouter from its tab's theme id and remembers which
   * fragment is currently shown.
   */
  public class FragmentAdapter extends FragmentPagerAdapter {

    private List<WddSampleTabVo> mList;
    MvSampleListFragment mCurrentFragment;

    public FragmentAdapter(FragmentManager fm, List<WddSampleTabVo> list) {
      super(fm);
      mList = list;
    }

    @Override
    public int getCount() {
      return mList.size();
    }

    @Override
    public Fragment getItem(int position) {
      // For a position past the list end or a null entry, no fragment is built and null is
      // returned.
      if (mList.size() > position && mList.get(position) != null) {
        Fragment fragment = (Fragment) ARouter
            .getInstance().build("/hbh_inv/weddingday/MvSampleListFragment")
            .withLong("KEY_THEME_ID", mList.get(position).getThemeTagId())
            .navigation();
        return fragment;
      }
      return null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
      // The pager passes the shown page's fragment here; the cast requires every page to be an
      // MvSampleListFragment.
      mCurrentFragment = (MvSampleListFragment) object;
      super.setPrimaryItem(container, position, object);
    }
  }
}
