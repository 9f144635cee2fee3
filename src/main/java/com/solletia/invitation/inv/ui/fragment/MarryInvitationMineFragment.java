/*
 * Shows the "my invitations" screen: a toolbar with a title, a hidden back icon and a feedback
 * entry, above a pager with one page. initViews injects routing arguments, styles the toolbar,
 * stores the child fragment manager and wires one debounced click listener. initData then uses
 * that manager to create the pager adapter, or refreshes the existing one. The adapter builds its
 * only page as an invitation-list fragment obtained from ARouter. The remaining helpers read
 * display and content-area heights from the window.
 */
package com.solletia.invitation.inv.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.mv.R;
import com.solletia.mv.databinding.MvMyInvitationFragmentBinding;
import com.solletia.tracker.lifecycle.PageName;

/**
 * 婚礼请柬 我的请柬
 */
@PageName("my_invitation_list")
public class MarryInvitationMineFragment extends JHBaseFragment<MvMyInvitationFragmentBinding>  {

    /**
     * Set in initViews and used by the adapter in initData, so initViews must run first.
     */
    private FragmentManager mFragmentManager;
    /**
     * Filled from the argument Bundle by the generated injector when initViews calls ARouter
     * inject.
     */
    @Autowired(name = "KEY_HIDE_BACK")
    boolean mHideBack;

    @Override
    public void initViews(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        mViewBinder.tvTitle.setText(getString(R.string.mv_my_invitation));
        // The back icon stays hidden whatever value mHideBack has.
        mViewBinder.ivBack.setVisibility(View.INVISIBLE);
        mViewBinder.clToolbar.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color));
        mFragmentManager = getChildFragmentManager();

        // One debounced listener serves several views and picks its branch by the clicked view's
        // id.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // A click on the back icon does nothing.
                if (v.getId() == R.id.iv_back) {
                } else if (v.getId() == R.id.tv_mine) {
//                    意见反馈
                    if (getString(R.string.mv_feedback).equals(getTextStr((TextView) v))) {
                        ARouter.getInstance().build("/hbh_inv/invitation/InvFeedbackActivity").navigation();
                    }
                }
                else if(v.getId() == R.id.tv_feedback){
                    ARouter.getInstance().build("/hbh_inv/invitation/InvFeedbackActivity").navigation();
                }
            }
        };
        mViewBinder.ivBack.setOnClickListener(listener);
        mViewBinder.tvFeedback.setOnClickListener(listener);
    }


    /**
     * Uses getRealMetrics, so the height covers the whole display, system bars included.
     */
    public int getRealMetrics() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * getMetrics reports the area available to the app, which can be smaller than getRealMetrics
     * when system decorations take space.
     */
    public int getMetrics() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Measures the drawing rect of the window's content view, which is the area below any action
     * bar and status bar.
     */
    public static int getContentViewHeight(Activity activity) {
        Rect outRect = new Rect();
        activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT).getDrawingRect(outRect);
        return outRect.height();
    }

    @Override
    public void initData() {
        // On a second initData the existing adapter is only refreshed. Together with POSITION_NONE
        // this makes the pager drop and re-add its page.
        if (mViewBinder.viewPager.getAdapter() != null)
            mViewBinder.viewPager.getAdapter().notifyDataSetChanged();
        else {
            mViewBinder.viewPager.setAdapter(new FragmentPagerAdapter(mFragmentManager) {

                @Override
                public Fragment getItem(int position) {
                    // The list fragment comes from ARouter with KEY_TYPE set to 0 and is cast to
                    // Fragment.
                    return (Fragment) ARouter.getInstance().build("/hbh_inv/invitation/InvitationListFragment")
                            .withInt("KEY_TYPE", 0).navigation();
                }


                @Override
                public int getCount() {
                    return 1;
                }

                @Override
                public int getItemPosition(Object object) {
                    // Reports every page as changed, so notifyDataSetChanged never keeps a page in
                    // place.
                    return POSITION_NONE;
                }
            });
        }
    }

    @Override
    public boolean isIgnored() {
        return false;
    }
}
