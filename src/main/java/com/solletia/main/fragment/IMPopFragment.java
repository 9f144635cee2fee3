/*
 * Shows the user's bound advisor over the home tab, with the root hidden until the server answer
 * qualifies. initData asks for the home position. If the first entry qualifies, showPop fills and
 * reveals the view, counts the show, and wires the card to the chat, the close button, and an
 * optional timeout. Every exit, including a failed request, goes through removeSelf, which cancels
 * the timeout and removes the fragment from its parent manager.
 */
package com.solletia.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solletia.api.ApiManager;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.im.IIMService;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.vo.IMPopVo;
import com.solletia.databinding.FragmentImPopBinding;

import java.util.HashMap;

/**
 * 首页IM弹窗：进入主页面后展示专属顾问，点击进入聊天，点击关闭或超时后移除。
 * <p>
 * It asks /im/get-bound-info for the home position; only a first entry with an advisor
 * (hasStaff) of pop type 0 is shown. In every other case the fragment removes itself.
 */
public class IMPopFragment extends JHBaseFragment<FragmentImPopBinding> {
    /**
     * 首页弹窗位置
     */
    private static final int POSITION_HOME = 1;
    /**
     * 聊天来源：首页IM弹窗
     */
    private static final int FROM_HOME_POP = 19;

    RelativeLayout mContainerRl;
    ImageView mCloseIv;

    /**
     * Main-looper handler, so the timeout runs on the UI thread where the fragment transaction is
     * made.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTimeoutRunnable = this::removeSelf;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mContainerRl = mViewBinder.rlContainer;
        mCloseIv = mViewBinder.ivClose;
        // Hidden until the answer confirms there is something to show.
        mViewBinder.rlRoot.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("position", POSITION_HOME);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getIMPopInfo(params), getLifecycleDestroy(),
                new NetSubscriber<IMPopVo>() {
                    @Override
                    public void onNext(HttpResult<IMPopVo> result) {
                        IMPopVo vo = result == null ? null : result.getData();
                        // Only the first list entry counts: it must exist, have an advisor, and
                        // have pop type 0. Pop type 1, for example, removes the fragment.
                        if (vo == null || !AbPreconditions.checkNotEmptyList(vo.getList())
                                || vo.getList().get(0) == null || !vo.getList().get(0).isHasStaff()
                                || vo.getList().get(0).getPopType() != 0) {
                            removeSelf();
                            return;
                        }
                        showPop(vo, vo.getList().get(0));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also removes the fragment, so no invisible pop stays in
                        // the container.
                        super.onError(e);
                        removeSelf();
                    }
                });
    }

    private void showPop(IMPopVo vo, IMPopVo.PopData data) {
        // The view may already be gone when the answer arrives.
        if (mViewBinder == null) {
            return;
        }
        mViewBinder.rlRoot.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(vo.getStaffLogo())) {
            mViewBinder.sdvLogo.setImageURI(vo.getStaffLogo());
        }
        // The advisor's name is appended after a dash when present.
        mViewBinder.tvCounselor.setText(TextUtils.isEmpty(vo.getStaffName()) ? "专属顾问" : "专属顾问-" + vo.getStaffName());
        mViewBinder.tvUser.setText("欢迎你登录!");
        // Each show increments the stored counter by one.
        UserInfoPreference.getInstance().saveIMPopShowTimes(UserInfoPreference.getInstance().getIMPopShowTimes() + 1);

        mContainerRl.setOnClickListener(v -> {
            IIMService service = IMServiceUtil.getService();
            if (service != null && getActivity() instanceof BaseActivity) {
                // Opens the chat with FROM_HOME_POP as the source and the advisor's account id;
                // the other arguments are passed as zero or empty.
                service.jumpToChatRoom((BaseActivity) getActivity(), 0L, 0, "", "", FROM_HOME_POP, vo.getSpecifiedStaffAccId());
            }
            // The pop is removed whether or not the chat service was found.
            removeSelf();
        });
        mCloseIv.setOnClickListener(v -> removeSelf());
        if (data.getWindowsTimeout() > 0) {
            // The timeout is given in seconds, so 5 becomes 5000 ms; zero or less means it stays
            // until tapped or closed.
            mHandler.postDelayed(mTimeoutRunnable, data.getWindowsTimeout() * 1000L);
        }
    }

    private void removeSelf() {
        // Cancelled first, so a manual close does not leave the timeout pending.
        mHandler.removeCallbacks(mTimeoutRunnable);
        // A fragment that is no longer added is not removed again.
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        // The pending timeout is dropped together with the view.
        mHandler.removeCallbacks(mTimeoutRunnable);
        super.onDestroyView();
    }
}
