/*
 * Hosts a photo picker screen: a toolbar with two tab labels over a two-page pager of photo lists,
 * a photo display fragment, and a folder list overlay, all created by route path. initViews
 * injects the launch extras, then initData posts a runnable that builds the pager adapter and adds
 * the display fragment, passing on the injected sizes, cover path, return flag and request code.
 * The folder overlay is created on its first toggle and is hidden again by the right tab, the back
 * key or another toggle. A result that arrives with the injected request code and RESULT_OK is
 * passed on as this screen's own result.
 */
package com.solletia.mv.album.ui.photo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.album.model.MediaSet;
import com.solletia.component.base.PostRunnable;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.widgets.NoScrollViewPager;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.tracker.lifecycle.PageName;
import com.norrorio.lib.utils.AFragmentUtils;

@PageName("pic_inv_album")
@PostRunnable
public class PInvPickPhotoActivity extends JHBaseActivity {

    /**
     * These views are set by the companion _ViewBinding class and nulled on unbind, so they must
     * stay non-private.
     */
    @BindView(R2.id.tv_back)
    TextView mTvBack;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_right_title)
    TextView mTvRightTitle;
    @BindView(R2.id.tv_right)
    TextView mTvRight;
    @BindView(R2.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R2.id.vp_fragment)
    NoScrollViewPager mVpFragment;
    @Autowired(name = "KEY_RETURN_ORIGINAL")
    boolean mReturnOriginal;
    @Autowired(name = "KEY_MV_COVER_PATH")
    String mCoverPath;
    @Autowired(name = "KEY_WIDTH")
    int mCoverWidth;
    @Autowired(name = "KEY_HEIGHT")
    int mCoverHeight;
    @Autowired(name = "KEY_ELEMENT_WIDTH")
    int mElementWidth;
    @Autowired(name = "KEY_ELEMENT_HEIGHT")
    int mElementHeight;
    @Autowired(name = "MAX_COUNT")
    int mChooseCount = 1;
    @Autowired(name = "customRequestCode")
    int mRequestCode;

    /**
     * Fraction passed as KEY_HEIGHT_PERCENT to every fragment this screen creates through the
     * pager and the display fragment; initViews sets it to 1/5 (0.2).
     */
    private float mHeightPercent;
    /**
     * Kept so that onDestroy can remove this same instance from the toolbar's message queue if it
     * has not run yet.
     */
    private Runnable mShowPhoto;

    @Override
    public int layoutId() {
        // Besides returning the layout, this call changes the window's translucency, so the window
        // is adjusted as a side effect of the layout lookup.
        setTranslucentAll(getWindow(), false);
        return R.layout.mv_pick_photo_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must come first: the runnable built in initData reads the extras it fills, and
        // without it they keep their field defaults.
        ARouter.getInstance().inject(this);

        mHeightPercent = 1 / 5f;

        applyStatusBarInsets(mClToolbar);

        mTvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mv_select_image_close, 0, 0, 0);
        mTvTitle.setText(getString(R.string.mv_all_images));
        mTvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mv_ic_pick_photo_down_arrow, 0);
        mTvRightTitle.setText(R.string.mv_recently_used);

        mTvTitle.setTextColor(getCompatColor(mContext, R.color.white));
        mTvRightTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_80ffffff));

        mClToolbar.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color));

        DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.tv_back) {
                    finish();
                } else if (v.getId() == R.id.tv_title) {
                    // A tap on the title toggles the folder overlay only when the first page is
                    // already showing. From the second page, the first tap just returns to page 0,
                    // and a second tap opens the overlay.
                    if (mVpFragment.getCurrentItem() == 0) {
                        showOrHideDir();
                    }
                    mVpFragment.setCurrentItem(0, true);
                } else if (v.getId() == R.id.tv_right_title) {
                    // The overlay shares the fl_photos_dir container. It is hidden with commitNow
                    // so that it is gone before the pager moves to page 1.
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("/hbh_inv/invitation/PInvPickPhotoDirFragment");
                    if (fragment != null && !fragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction()
                                .hide(fragment)
                                .commitNowAllowingStateLoss();
                    }
                    mVpFragment.setCurrentItem(1, true);
                }
            }
        };
        mTvBack.setOnClickListener(clickListener);
        mTvTitle.setOnClickListener(clickListener);
        mTvRightTitle.setOnClickListener(clickListener);

        mVpFragment.setNoScroll(false);
        mVpFragment.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Recolors the two labels so that the selected page's label is white and the other
                // is dimmed; getCount is 2, so positions other than 0 and 1 do not occur.
                if (position == 0) {
                    mTvTitle.setTextColor(getCompatColor(mContext, R.color.white));
                    mTvRightTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_80ffffff));
                } else if (position == 1) {
                    mTvTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_80ffffff));
                    mTvRightTitle.setTextColor(getCompatColor(mContext, R.color.white));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG_LOG, "onResume");
    }

    @Override
    public void initData() {
        // Setup that needs the injected values and the view tree is placed in this runnable and
        // posted to the toolbar, so it runs on a later main-thread message after the current
        // initialization returns.
        this.mShowPhoto = new Runnable() {
            @Override
            public void run() {
                Log.i(TAG_LOG, "Runnable");
                // Both pages use the same photo list route and arguments and differ only in
                // KEY_IMAGE_TYPE: 0 for position 0 and 1 for position 1.
                mVpFragment.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        Fragment fragment = null;
                        switch (position) {
                            case 0: {
                                fragment = (Fragment) ARouter.getInstance().build("/hbh_inv/invitation/PInvPickPhotoFragment")
                                        .withFloat("KEY_HEIGHT_PERCENT", mHeightPercent)
                                        .withString("KEY_MV_COVER_PATH", mCoverPath)
                                        .withInt("KEY_IMAGE_TYPE", 0)
                                        .withInt("KEY_WIDTH", mCoverWidth)
                                        .withInt("KEY_HEIGHT", mCoverHeight)
                                        .navigation();
                            }
                            break;
                            case 1:
                                fragment = (Fragment) ARouter.getInstance().build("/hbh_inv/invitation/PInvPickPhotoFragment")
                                        .withFloat("KEY_HEIGHT_PERCENT", mHeightPercent)
                                        .withString("KEY_MV_COVER_PATH", mCoverPath)
                                        .withInt("KEY_IMAGE_TYPE", 1)
                                        .withInt("KEY_WIDTH", mCoverWidth)
                                        .withInt("KEY_HEIGHT", mCoverHeight)
                                        .navigation();
                            default:
                                break;
                        }
                        return fragment;
                    }

                    @Override
                    public int getCount() {
                        return 2;
                    }
                });
                // The display fragment gets every injected value, including the element size, the
                // return-original flag and the request code that onActivityResult later compares
                // against.
                Fragment fragment = (Fragment) ARouter.getInstance().build("/hbh_inv/invitation/PInvPickPhotoShowFragment")
                        .withFloat("KEY_HEIGHT_PERCENT", mHeightPercent)
                        .withString("KEY_MV_COVER_PATH", mCoverPath)
                        .withInt("KEY_WIDTH", mCoverWidth)
                        .withInt("KEY_HEIGHT", mCoverHeight)
                        .withInt("KEY_ELEMENT_WIDTH", mElementWidth)
                        .withInt("KEY_ELEMENT_HEIGHT", mElementHeight)
                        .withBoolean("KEY_RETURN_ORIGINAL", mReturnOriginal)
                        .withInt("customRequestCode", mRequestCode)
                        .navigation();
                // It goes into the same fl_photos_dir container as the folder overlay, tagged with
                // its route path.
                AFragmentUtils.addFragment(getSupportFragmentManager(), R.id.fl_photos_dir, fragment, "/hbh_inv/invitation/PInvPickPhotoShowFragment");
            }
        };
        mClToolbar.post(mShowPhoto);

    }

    @Override
    protected void onDestroy() {
        // Before the base class unbinds the toolbar.
        mClToolbar.removeCallbacks(mShowPhoto);
        super.onDestroy();
    }

    /**
     * Returns false only when it hides a visible overlay, and true when it shows a hidden one or
     * creates a new one; when no fragment with that tag exists yet, it builds one from the route
     * and adds it.
     */
    private boolean showOrHideDir() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment fragment = supportFragmentManager.findFragmentByTag("/hbh_inv/invitation/PInvPickPhotoDirFragment");
        if (fragment != null) {
            if (!fragment.isHidden()) {
                supportFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
                return false;
            } else {
                supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            }
        } else {
            fragment = (Fragment) ARouter.getInstance().build("/hbh_inv/invitation/PInvPickPhotoDirFragment")
                    .navigation();
            AFragmentUtils.addFragment(supportFragmentManager, R.id.fl_photos_dir, fragment, "/hbh_inv/invitation/PInvPickPhotoDirFragment");
        }
        return true;
    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // Command -1524 toggles the folder overlay. -1525 is the command the folder fragment posts
        // with the tapped MediaSet, and its name replaces the title. Other commands are left to
        // the base class.
        if (response.getCmd() == -1524) {
            showOrHideDir();
        } else if (response.getCmd() == -1525) {
            if (response.getData() instanceof MediaSet) {
                MediaSet mediaEntity = (MediaSet) response.getData();
                setText(mTvTitle, mediaEntity.name);
            }
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager != null) {
            // A visible overlay consumes the back press: the first back closes it, and only a back
            // with no visible overlay leaves the screen.
            Fragment fragment = supportFragmentManager.findFragmentByTag("/hbh_inv/invitation/PInvPickPhotoDirFragment");
            if (fragment != null && !fragment.isHidden()) {
                supportFragmentManager.beginTransaction()
                        .hide(fragment)
                        .commitNowAllowingStateLoss();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with the injected request code passes through, and its Intent becomes
        // this activity's result. If no customRequestCode extra was sent, mRequestCode is 0, so
        // request code 0 is the one matched.
        if (requestCode == mRequestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public boolean isIgnored() {
        return super.isIgnored();
    }
}
