/*
 * Base dialog fragment that can show as a dialog or be embedded in a container, with page
 * tracking, soft-keyboard handling, show and dismiss listeners and event-driven refresh. smartShow
 * and smartShowNow show a dialog when containerViewId is 0 and replace a container otherwise. In
 * the embedded case getDialog is null, so the window, keyboard and listener code falls back to the
 * host activity or passes null. onCreate, onResume, setUserVisibleHint and onHiddenChanged each
 * push this page name to an ITrackerPage host as its child page name. mUseTranslucent must be set
 * before the dialog is created, and mUseSoftInput before the fragment starts.
 */
package com.solletia.componentservice.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.componentservice.R;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.dialog.JHTrackBaseDialog;
import com.solletia.componentservice.helper.PageReferHelper;
import com.solletia.tracker.Tracker;
import com.solletia.tracker.lifecycle.ITrackerIgnore;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.solletia.tracker.lifecycle.PageName;
import com.solletia.tracker.sensors.SensorsScreenAutoTracker;
import com.solletia.tracker.sensors.SensorsUtils;
import com.norrorio.lib.utils.AFragmentUtils;
import com.norrorio.lib.utils.AInputMethodManagerUtils;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Description: 封装了子类可能需要用到的调用service方法
 */
public abstract class JHBaseDialogFragment<V extends ViewBinding> extends JHBaseDialogTrackFragment<V> implements ITracker, ITrackerPage, ITrackerIgnore, SensorsScreenAutoTracker {

    /**
     * Set by setPageName or filled from the PageName annotation. It may stay null, and the
     * host-reporting code skips it through TextUtils.isEmpty.
     */
    private String mPageName;
    /**
     * Null until setUserVisibleHint first runs; onCreate reads null as no visibility hint having
     * arrived yet.
     */
    private Boolean mVisible;
    //是否用作软键盘弹窗 默认非
    protected boolean mUseSoftInput;
    //状态栏以及导航栏是否沉浸
    protected boolean mUseTranslucent;
    private String mChildPageName;

    @Override
    public void setChildPageName(String pageName) {
        mChildPageName = pageName;
    }

    @Override
    public String getChildPageName() {
        return mChildPageName;
    }

    @Override
    public String getPageName() {
        // Only the annotation is consulted, with no class-name fallback. A null result is looked
        // up again on each call until setPageName or the annotation supplies a value.
        if (mPageName == null) {
            PageName pageNameAnn = getClass().getAnnotation(PageName.class);
            if (pageNameAnn != null) {
                mPageName = pageNameAnn.value();
            }
        }
        return mPageName;
    }

    @Override
    public void setPageName(String pageName) {
        mPageName = pageName;
    }

    @Override
    public String getPageId() {
        return pageId;
    }

    @Override
    public String getPvId() {
        return pvId;
    }

    @Override
    public boolean isIgnored() {
        // Returns true, as JHBaseFragment does, unlike JHBaseActivity.
        return true;
    }

    @Override
    public int layoutId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the no-title style with the dim_dialog theme here, so onCreateDialog can read that
        // theme through getTheme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dim_dialog);
        setCancelable(true);
        // Without an earlier visibility hint the fragment counts as shown once created, so its
        // name is reported to the host now. Once a hint has arrived, setUserVisibleHint does the
        // reporting instead.
        if (mVisible == null) {
            if (mContext instanceof ITrackerPage) {
                if (!TextUtils.isEmpty(getPageName())) {
                    ((ITrackerPage) mContext).setChildPageName(getPageName());
                }
            }
        }
    }

    @Override
    public RequestDialogInterface initRequestDialog() {
        return new JHLoadingDialog(mContext);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog receives the theme from setStyle and the translucent flag as it stands at
        // creation, so calling setUseTranslucent later does not reach this dialog.
        JHTrackBaseDialog dialog = new JHTrackBaseDialog(getActivity(), getTheme());
        dialog.setUseTranslucent(mUseTranslucent);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With translucency on, the navigation bar turns white on the dialog's window, or on the
        // host activity's window when the fragment is embedded and getDialog is null.
        if (mUseTranslucent) {
            if (getDialog() != null) {
                if (getDialog().getWindow() != null) {
                    getDialog().getWindow().setNavigationBarColor(Color.WHITE);
                }
            } else {
                if (mContext instanceof Activity) {
                    Activity activity = (Activity) mContext;
                    if (activity.getWindow() != null) {
                        activity.getWindow().setNavigationBarColor(Color.WHITE);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stretches the dialog window to fill the screen, centred; an embedded fragment has no
        // dialog and skips this.
        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                setWindowParams(getDialog().getWindow(), WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before the tracker call so that onCreate can tell a hint has already arrived.
        mVisible = isVisibleToUser;
        Tracker.getInstance().setUserVisibleHint(this, isVisibleToUser);
        if (getUserVisibleHint()) {
            if (mContext instanceof ITrackerPage) {
                if (!TextUtils.isEmpty(getPageName())) {
                    ((ITrackerPage) mContext).setChildPageName(getPageName());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports again on every resume, so coming back to this fragment makes it the host's child
        // page name once more.
        if (mContext instanceof ITrackerPage) {
            if (!TextUtils.isEmpty(getPageName())) {
                ((ITrackerPage) mContext).setChildPageName(getPageName());
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        Tracker.getInstance().onHiddenChanged(this, isHidden);
        // Only becoming visible reports the name; hiding leaves the host's child page name
        // unchanged.
        if(!isHidden){
            if (mContext instanceof ITrackerPage) {
                if (!TextUtils.isEmpty(getPageName())) {
                    ((ITrackerPage) mContext).setChildPageName(getPageName());
                }
            }
        }
    }

    public void setUseSoftInput(boolean useSoftInput) {
        mUseSoftInput = useSoftInput;
    }

    public void setUseTranslucent(boolean useTranslucent) {
        mUseTranslucent = useTranslucent;
    }

    public boolean getUseTranslucent() {
        return mUseTranslucent;
    }

    /**
     * These are called through dispatchShowListener and dispatchDismissListener rather than set on
     * the Dialog, so they also fire when the fragment is embedded without a dialog.
     */
    private DialogInterface.OnDismissListener mOnDismissListener;
    private DialogInterface.OnShowListener mOnShowListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    public void setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        mOnShowListener = onShowListener;
    }

    @Override
    public void onStart() {
        // Runs before super.onStart, where DialogFragment shows its dialog, so isShowing is still
        // false and the listener fires. The keyboard is requested only after the dialog is shown.
        dispatchShowListener();
        super.onStart();
        showSoftInput();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Sends every dialog dismissal to the stored listener after the fragment's own handling.
        dispatchDismissListener();
    }

    /**
     * 在Dialog尚未显示时手动分发OnShowListener回调.
     */
    public void dispatchShowListener() {
        Dialog dialog = getDialog();
        // When embedded, the listener receives null. With a dialog it fires only while the dialog
        // is not yet showing, so an already visible dialog triggers nothing.
        if (dialog == null) {
            if (mOnShowListener != null) {
                mOnShowListener.onShow(null);
            }
        } else if (!dialog.isShowing()) {
            if (mOnShowListener != null) {
                mOnShowListener.onShow(dialog);
            }
        }
    }

    /**
     * 手动分发OnDismissListener回调.
     */
    public void dispatchDismissListener() {
        Dialog dialog = getDialog();
        // The dialog passed on is null when the fragment is embedded.
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Hides the keyboard first, while the window it belongs to is still attached.
        hideSoftInput();
        super.dismissAllowingStateLoss();
    }

    public void hideSoftInput() {
        // Both keyboard methods do nothing unless mUseSoftInput is set.
        if (!mUseSoftInput) {
            return;
        }
        performToggleSoftInput(false);
    }

    public void showSoftInput() {
        if (!mUseSoftInput) {
            return;
        }
        Dialog dialog = getDialog();
        // The request is posted to the decor view's queue, so it runs after the pending layout
        // pass instead of while the window is being set up. With neither a dialog nor an activity
        // there is no window to use, so the method returns.
        if (dialog == null) {
            if (getActivity() == null) {
                return;
            }
            getActivity().getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    performToggleSoftInput(true);
                }
            });
        } else {
            dialog.getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    performToggleSoftInput(true);
                }
            });
        }
    }

    public void performToggleSoftInput(boolean isShow) {
        // Targets the dialog when one exists and the host activity otherwise, both for showing and
        // for hiding.
        if (isShow) {
            if (getDialog() == null) {
                AInputMethodManagerUtils.showOrHideInput(getActivity(), true);
            } else {
                AInputMethodManagerUtils.showOrHideInput(getDialog(), true);
            }
        } else {
            if (getDialog() == null) {
                AInputMethodManagerUtils.hideSoftInputFromWindow(getActivity());
            } else {
                AInputMethodManagerUtils.hideSoftInputFromWindow(getDialog());
            }
        }
    }

    public void smartDismiss() {
        // As a dialog, dismissAllowingStateLoss closes it and the dismissal reaches onDismiss.
        // Embedded, the keyboard is hidden, the fragment is removed from its parent manager and
        // the dismiss listener is dispatched directly, since no dialog exists to trigger
        // onDismiss.
        if (getShowsDialog()) {
            dismissAllowingStateLoss();
        } else {
            hideSoftInput();
            FragmentManager fragmentManager = null;
            try {
                // getParentFragmentManager throws when the fragment is not attached; the exception
                // is swallowed and a null manager is passed on to removeFragment.
                fragmentManager = getParentFragmentManager();
            } catch (Exception e) {
            }
            AFragmentUtils.removeFragment(fragmentManager, this);
            dispatchDismissListener();
        }
    }

    /**
     * 显示处理.
     *
     * @param manager 普通的FragmentManager.
     * @see #smartShow(FragmentManager, String, int)
     */
    public void smartShow(FragmentManager manager) {
        // Shows as a dialog under the inherited TAG_LOG tag.
        smartShow(manager, TAG_LOG, 0);
    }

    /**
     * 显示处理.当containerViewId不为0的时候，执行replace操作.
     *
     * @param manager          普通的FragmentManager.
     * @param containerViewId 容器Id.不存在为0.
     * @see #smartShow(FragmentManager, String, int)
     */
    public void smartShow(FragmentManager manager, int containerViewId) {
        smartShow(manager, TAG_LOG, containerViewId);
    }

    /**
     * 显示处理.当containerViewId为0的时候作为Dialog显示，否则执行replace操作.
     *
     * @param manager          普通的FragmentManager.
     * @param tag              tag.
     * @param containerViewId 容器Id.不存在为0.
     */
    public void smartShow(FragmentManager manager, String tag, int containerViewId) {
        // A containerViewId of 0 means no container, so a dialog is shown. Any other value
        // replaces that container's content with this fragment, which then runs embedded with no
        // dialog.
        if (containerViewId == 0) {
            super.show(manager, tag);
        } else {
            //replace添加.
            AFragmentUtils.replaceFragment(manager, containerViewId, this, tag);
        }
    }

    /**
     * 显示处理.和{@link #smartShow(FragmentManager)}的区别在于是否异步执行事件处理.
     *
     * @param manager FragmentManager.
     * @see #smartShow(FragmentManager)
     */
    public void smartShowNow(@NonNull FragmentManager manager) {
        smartShowNow(manager,TAG_LOG, 0);
    }

    /**
     * 显示处理.和{@link #smartShow(FragmentManager, int)}的区别在于是否异步执行事件处理.
     *
     * @param manager         FragmentManager.
     * @param containerViewId containerViewId.
     * @see #smartShow(FragmentManager, int)
     */
    public void smartShowNow(@NonNull FragmentManager manager, int containerViewId) {
        smartShowNow(manager, TAG_LOG, containerViewId);
    }

    /**
     * 显示处理.和{@link #smartShow(FragmentManager, String, int)}的区别在于是否异步执行事件处理.
     *
     * @param manager         FragmentManager.
     * @param tag             tag.
     * @param containerViewId containerViewId.
     * @see #smartShow(FragmentManager, String, int)
     */
    public void smartShowNow(@NonNull FragmentManager manager, String tag, int containerViewId) {
        if (containerViewId == 0) {
            // showNow commits the transaction synchronously, while the replace branch uses the
            // same AFragmentUtils call as smartShow.
            super.showNow(manager, tag);
        } else {
            //replace添加.
            AFragmentUtils.replaceFragment(manager, containerViewId, this, tag);
        }
    }

    /**
     * 页面跳转均不用reload或者close 而是发送的event
     * 消息中传递的schemeName
     */
    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        if ("refresh".equals(response.getMessage())) {
            // String.valueOf turns null data into the text "null". A native-scheme string is
            // resolved as an ARouter path and reloads through initData only when its destination
            // class is this class. Any other string must equal this class's pageMap entry. Only
            // "refresh" is handled here.
            String schemeName = String.valueOf(response.getData());
            if (schemeName.startsWith(AppManager.getInstance().getJumpConfig().getNativeScheme())) {
                Postcard postcard;
                try {
                    postcard = ARouter.getInstance().build(schemeName);
                    LogisticsCenter.completion(postcard);
                } catch (RuntimeException e) {
                    // The path is not a valid registered route, so it does not name this page.
                    return;
                }
                if (postcard.getDestination() != null && postcard.getDestination().getCanonicalName() != null) {
                    if (postcard.getDestination().getCanonicalName().equals(this.getClass().getCanonicalName())) {
                        initData();
                    }
                }
            } else {
                if (schemeName.equals(PageReferHelper.pageMap.get(this.getClass().getCanonicalName()))) {
                    initData();
                }
            }
        }
    }

    @Override
    public JSONObject getTrackProperties() {
        // A random pv id is used only when the host is not a BaseActivity, and then each call
        // yields a new value. Otherwise the host's pvId ties this dialog's events to the host's
        // page view.
        String pvId = UUID.randomUUID().toString();
        if (getActivity() instanceof BaseActivity) {
            pvId = ((BaseActivity) getActivity()).pvId;
        }
        return SensorsUtils.getTrackProperties(pageId, pvId, businessJson);
    }
}
