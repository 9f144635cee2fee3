/*
 * Hosts the recording picker as two tabs, a folder scan and a media-store list, each an
 * AudioNativeListFragment whose item taps finish this activity with a FILE_PATH result. The title
 * bar's right button instead returns RESULT_OK with SELECT_ALL_FILE set to ALL_FILE. The caller
 * tells the two outcomes apart by which extra is present.
 */
package com.solletia.webview.audio;

import static com.solletia.webview.Constant.Constant.ALL_FILE;
import static com.solletia.webview.Constant.Constant.SELECT_ALL_FILE;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.webview.R;
import com.solletia.webview.R2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * @description：选择录音文件activity
 **/
public class AudioNativeListSelectActivity extends JHBaseTitleActivity {
  @BindView(R2.id.magic_audio_list)
  MagicIndicator mIndicator;
  @BindView(R2.id.vp_audio_list)
  ViewPager mPager;


  @Override public int layoutId() {
    return R.layout.webview_activity_audio_native_list_select_layout;
  }

  @Override public void initViews(Bundle savedInstanceState) {
    mTitleBar.setTitle(R.string.webview_select_phone_record_file);
    // Only the first right-hand title action is used, so the second is hidden.
    mTitleBar.getRightSecondTextView().setVisibility(View.GONE);
    mTitleBar.setRightFirstTxt(R.string.webview_all_file);
    mTitleBar.setRightFirstTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
    mTitleBar.setRightFirstOnClick(v -> {
      Intent intent = new Intent();
      intent.putExtra(SELECT_ALL_FILE, ALL_FILE);
      setResult(Activity.RESULT_OK, intent);
      finish();
    });

  }

  @Override public void initData() {
    // Tab titles must line up with the fragments list: index 0 is the folder scan (type 0) and
    // index 1 the media store (type 1).
    List<String> strings = Arrays.asList("录音", "媒体文件");
    List<Fragment> fragments = new ArrayList<>();
    fragments.add(AudioNativeListFragment.getInstance(0));
    fragments.add(AudioNativeListFragment.getInstance(1));

    // The indicator takes its titles from strings, not from the pager adapter, so both lists must
    // keep the same length.
    MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(this, mPager, mIndicator)
        .setTabTitle(strings).isAdjust(true).setTextSize(13).isLvPai(false).builder();
    // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for that
    // position yet.
    mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override public Fragment getItem(int position) {
        return fragments.get(position);
      }

      @Override public int getCount() {
        return fragments.size();
      }
    });

  }
}
