/*
 * Builds the "my invitations" page: a toolbar, a one-page ViewPager hosting the invitation list,
 * and a feedback entry. initViews injects the arguments, creates the presenter and wires one
 * debounced listener; initData then sets or refreshes the pager and asks MvTemplatePresenter for
 * the IM config. onImConfigSuccess stores the first waiter's link as the tag of tvFeedback, and
 * the click listener reads that tag to choose between the link and the in-app feedback screen.
 * initData uses mPresenter, so it must run after initViews.
 */
package com.solletia.mv.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.mv.R;
import com.solletia.mv.databinding.MvMyInvitationFragmentBinding;
import com.solletia.mv.presenter.MvTemplatePresenter;
import com.solletia.mv.ui.dialog.InvitationManagerWindow;
import com.solletia.mv.view.IMvTemplateView;
import com.solletia.mv.vo.ImConfigVo;

import java.util.HashMap;

public class MarryInvitationMineFragment extends JHBaseFragment<MvMyInvitationFragmentBinding>
        implements IMvTemplateView.GetImConfig {

    private InvitationManagerWindow mManagerWindow;
    /**
     * A child manager, so the pager's list fragment is nested under this fragment.
     */
    private FragmentManager mFragmentManager;
    boolean mHideBack;

    private MvTemplatePresenter mPresenter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        mPresenter = new MvTemplatePresenter();
        mViewBinder.tvTitle.setText(getString(R.string.mv_my_invitation));
        // INVISIBLE keeps the back icon's space in the toolbar while hiding it.
        mViewBinder.ivBack.setVisibility(View.INVISIBLE);
        mViewBinder.clToolbar.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color));
        mFragmentManager = getChildFragmentManager();

        DebouncingOnClickListener clickListenr = new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.tv_mine) {
                    // tv_mine acts only when its text equals the feedback string.
                    if (getString(R.string.mv_feedback).equals(getTextStr(((TextView) v)))) {
                        ARouter.getInstance().build("/mv/invitation/InvFeedbackActivity").navigation();
                    }
                } else if (v.getId() == R.id.iv_im) {
                    Object tag = v.getTag();
                    // A click does nothing unless a String tag is present.
                    if (tag instanceof String) {
                        CiwHelper.startActivity((String) tag);
                    }
                } else if (v.getId() == R.id.iv_feedback || v.getId() == R.id.tv_feedback) {
                    Object tag = v.getTag();
                    // The tag is the link stored by onImConfigSuccess; without it, the click falls
                    // back to the in-app feedback activity.
                    if (tag instanceof String) {
                        CiwHelper.startActivity((String) tag);
                    } else {
                        ARouter.getInstance().build("/mv/invitation/InvFeedbackActivity").navigation();
                    }
                }
            }
        };
        mViewBinder.ivBack.setOnClickListener(clickListenr);
        mViewBinder.ivIm.setOnClickListener(clickListenr);
        mViewBinder.ivFeedback.setOnClickListener(clickListenr);
        mViewBinder.tvFeedback.setOnClickListener(clickListenr);
    }

    public int getRealMetrics() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        // Real metrics cover the whole display, system decorations included, whereas getMetrics
        // below may report a smaller height.
        display.getRealMetrics(metrics);

        return metrics.heightPixels;
    }

    public int getMetrics() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * 获取内容的高度
     */
    public static int getContentViewHeight(Activity activity) {
        Rect out = new Rect();
        // The drawing rect of the window's content view gives the height below the system bars; it
        // is 0 before layout.
        activity.getWindow().findViewById(android.R.id.content).getDrawingRect(out);
        return out.height();
    }

    @Override
    public void initData() {
        // On a repeat call the existing adapter is refreshed rather than replaced.
        if (mViewBinder.viewPager.getAdapter() != null) {
            mViewBinder.viewPager.getAdapter().notifyDataSetChanged();
        } else {
            mViewBinder.viewPager.setAdapter(new FragmentPagerAdapter(mFragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    // Each call builds a new list fragment through the router with type 0;
                    // FragmentPagerAdapter calls this only when no fragment exists yet for the
                    // position.
                    return (Fragment) ARouter.getInstance().build("/mv/invitation/InvitationListFragment")
                            .withInt("KEY_TYPE", 0)
                            .navigation();
                }

                @Override
                public int getCount() {
                    return 1;
                }

                @Override
                public int getItemPosition(@NonNull Object object) {
                    // POSITION_NONE makes notifyDataSetChanged drop and re-add the page,
                    // rebuilding its view.
                    return POSITION_NONE;
                }
            });
        }

        mPresenter.getImConfig(false, this);
    }

    @Override
    public HashMap<String, Object> getImConfigParams(int fetchType) {
        return new HashMap<>(0);
    }

    @Override
    public void onImConfigSuccess(ImConfigVo data, int fetchType) {
        // Fallback for null data, no waiters, a null first waiter or an empty link: plain feedback
        // text, so a click opens the in-app feedback screen unless a tag is already stored.
        if (data == null ||
                isEmpty(data.getWaiters()) ||
                data.getWaiters().get(0) == null ||
                isEmpty(data.getWaiters().get(0).getLink())
        ) {
            mViewBinder.ivIm.setVisibility(View.GONE);
            mViewBinder.ivFeedback.setVisibility(View.GONE);
            mViewBinder.tvFeedback.setVisibility(View.VISIBLE);
            mViewBinder.tvFeedback.setText(R.string.mv_feedback);
            return;
        }
        // Only the first waiter's link is used; it goes on the text view as its tag, and the icons
        // stay hidden.
        mViewBinder.ivIm.setVisibility(View.GONE);
        mViewBinder.ivFeedback.setVisibility(View.GONE);
        mViewBinder.tvFeedback.setTag(data.getWaiters().get(0).getLink());
        mViewBinder.tvFeedback.setVisibility(View.VISIBLE);
        mViewBinder.tvFeedback.setText(R.string.mv_feedback);
    }

    @Override
    public boolean isIgnored() {
        return false;
    }

    @Override
    public void onDataError(int code, Throwable e, int fetchType) {

    }
}
