/*
 * Base for dialog fragments that builds the content view from a view binding or from a layout
 * bound with ButterKnife, registers with the default EventBus and owns a loading dialog for
 * requests. onCreateView registers with the bus, picks the view, creates the request dialog, then
 * calls initViews and initData; onDestroyView cancels this fragment's subscriptions, unregisters,
 * and drops the view references unless the view is kept. onLazyLoad runs once per visible period,
 * gated by onActivityCreated, the user-visible hint and a flag that onPause resets. Cancelling the
 * request dialog cancels the subscriptions stored under that dialog's tag.
 */
package com.solletia.component.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.solletia.component.dialog.LoadingDialog;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.rxjavabaselib.RxDialogFragment;
import com.solletia.component.utils.AbRxJavaUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDialogFragment<V extends ViewBinding> extends RxDialogFragment
        implements ICommon<Fragment, V>, IRequestDialogHandler, IUiHandler, IEvent {

    public Context mContext;
    protected Unbinder mUnBinder;
    protected View rootView;
    /**
     * Result of preLoadData(), taken once in onCreate after the arguments have been read.
     */
    protected boolean mPreLoadData;
    public String TAG_LOG;
    public String pageId;
    public String pvId;
    public V mViewBinder;           //使用该对象之后就不用管mUnBinder了，不用添加注解。

    public RequestDialogInterface mRequestDialog;

    public String businessJson;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mContext = activity;
        pageId = UUID.randomUUID().toString();
        // New UUIDs are made on every attach, so both ids change if the fragment is detached and
        // attached again.
        pvId = UUID.randomUUID().toString();
    }

    /**
     * A null window is ignored; e.g. (window, MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM) gives a
     * full-width dialog pinned to the bottom.
     */
    public void setWindowParams(Window window, int width, int height, int gravity) {
        if (null == window) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        lp.height = height;
        lp.gravity = gravity;
        window.setAttributes(lp);
    }

    /**
     * When true, the root view and bindings outlive onDestroyView and are returned again by the
     * next onCreateView.
     */
    private boolean mShouldSaveView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG_LOG, "onCreateView:" + hashCode());
        // Registration comes before the early return, because onDestroyView unregisters even when
        // the view is kept, and a reused view must receive events again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //如果setRetainInstance(boolean)设置为true，那么Fragment将不会再重置的时候销毁，
        // 也就是说Activity会重新创建，但是Fragment不会跟着重新创建
        if (mShouldSaveView && rootView != null) {
            return rootView;
        }
        // A binding from layoutViewBinding() wins; reflectViewBinder is the second try, and only
        // if both give null is layoutId() inflated and bound with ButterKnife.
        V binding = layoutViewBinding();

        if (binding == null) {
            binding = reflectViewBinder(inflater);
        }

        if (binding != null) {
            mViewBinder = binding;
            rootView = binding.getRoot();
        } else {
            rootView = inflater.inflate(layoutId(), container, false);
            mUnBinder = ButterKnife.bind(this, rootView);
        }

        // Created before initViews and initData so those can already show the loading dialog.
        checkRequestDialog();

        initViews(savedInstanceState);

        initData();

        return rootView;
    }

    private boolean isPrepared;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // lazyLoad needs this flag, so onLazyLoad never runs before the activity is created, even
        // if the fragment was already marked visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG_LOG = this.getClass().getSimpleName();
        Log.i(TAG_LOG, "onCreate:" + hashCode());
        // Arguments are read before preLoadData() so that its answer can depend on them.
        getArgumentsData(getArguments());
        mPreLoadData = preLoadData();
    }

    /**
     * 首次渲染页面，在数据处理完成后已经调用过一次lazyLoad()，所以不会再调用onLazyLoad()。
     * 当用ViewPager嵌套Fragment页面时，左右滑动切换页面时才会调用onLazyLoad()。
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    /**
     * 已经选择展示这个页面，但是还没有初始化刷新页面。后期用于初始化刷新页面。
     */
    public void onLazyLoad() {
    }

    //只加载了一次，懒加载，解决ViewPager嵌套导致页面应该显示却没有显示的问题。
    private boolean isLazyLoaded;

    private void lazyLoad() {
        // Runs onLazyLoad only when all three hold: visible to the user, activity created, and not
        // yet loaded in this visible period.
        if (!getUserVisibleHint() || !isPrepared || isLazyLoaded) {
            return;
        }
        onLazyLoad();
        isLazyLoaded = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        //防止页面返回，重复调用onLazyLoad()函数
        isLazyLoaded = false;
    }

    @Override
    public void onDestroyView() {
        Log.i(TAG_LOG, "onDestroyView:" + hashCode());

        // Cancels the Rx subscriptions filed under this fragment's hashCode, the same key a
        // request dialog is expected to carry.
        AbRxJavaUtils.unSubscribe(hashCode());
        EventBus.getDefault().unregister(this);
        // A view can have only one parent, so a kept view is detached here before it is handed
        // back to a new container.
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        if (!mShouldSaveView) {
            rootView = null;
            mViewBinder = null;
            if (mUnBinder != null) {
                mUnBinder.unbind();
                mUnBinder = null;
            }
        }
        // Clears Glide's memory cache through mContext, which onAttach has set.
        Glide.get(mContext).clearMemory();
        super.onDestroyView();
    }

    public void setShouldSaveView(boolean shouldSaveView) {
        mShouldSaveView = shouldSaveView;
    }

    /**
     * With a kept view, the view lifecycle ends at onDestroyView while the view lives on, so the
     * fragment itself is returned as the owner.
     */
    public LifecycleOwner getCorrectLifecycleOwner() {
        if (mShouldSaveView) {
            return this;
        }
        return getViewLifecycleOwner();
    }

    @Override
    public void onDestroy() {
        Log.i(TAG_LOG, "onDestroy:" + hashCode());
        super.onDestroy();
        if (getRequestDialog() != null && getRequestDialog().getDialog() != null) {
            // The cancel listener is dropped before dismissing, so teardown cannot reach
            // cancelOkHttpCall or onRequestDialogCancel.
            getRequestDialog().getDialog().setOnCancelListener(null);
            dismissRequestDialog();
        }
        mRequestDialog = null;
    }

    /**
     * EventBus的回来的接口
     *
     * @param baseResponse 回调的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN) // 事件的处理会在UI线程中执行。事件处理时间不能太长，长了会 ANR 的
    public void EventBus(BaseResponse baseResponse) {
        // Every BaseResponse posted on the default bus arrives here on the main thread and is
        // forwarded to onReceive.
        onReceive((BaseResponse<Object>) baseResponse);
    }

    /**
     * 空类实现接口 事件接收后的处理.复写此方法是为了给个默认的空类实现
     */
    @Override
    public void onReceive(BaseResponse baseResponse) {

    }

    /**
     * EventBus
     *
     * @param msg 发布的消息对象
     */
    @Override
    public void post(int msg) {
        // Subscribers receive only the command number; the response carries no other data.
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setCmd(msg);
        EventBus.getDefault().post(baseResponse);
    }


    /**
     * Lazily creates the dialog: a subclass's initRequestDialog result wins, otherwise a
     * LoadingDialog on mContext. The cancel listener is attached only when the dialog is created.
     */
    public void checkRequestDialog() {
        if (mRequestDialog == null) {
            mRequestDialog = initRequestDialog();
            if (mRequestDialog == null) {
                mRequestDialog = new LoadingDialog(mContext);
            }
            getRequestDialog().getDialog().setOnCancelListener(new MyOnCancelListener(this));
        }
    }

    @Override
    public RequestDialogInterface getRequestDialog() {
        // Because of this check, the dialog is created on first use even if onCreateView has not
        // run yet.
        checkRequestDialog();
        return mRequestDialog;
    }

    @Override
    public RequestDialogInterface initRequestDialog() {
        return null;
    }

    @Override
    public void showRequestDialog() {
        if (getRequestDialog() != null) {
            getRequestDialog().showDialog();
        }
    }

    @Override
    public void dismissRequestDialog() {
        if (getRequestDialog() != null) {
            getRequestDialog().dismissDialog();
        }
    }

    @Override
    public void call() {
        // Behaves the same as showRequestDialog.
        if (getRequestDialog() != null) {
            getRequestDialog().showDialog();
        }
    }


    /**
     * 关闭请求回调
     */
    @Override
    public void cancelOkHttpCall(int hashCode) {
        AbRxJavaUtils.unSubscribe(hashCode);
    }


    /**
     * 在请求正在执行中用户杀掉程序调用show方法崩溃问题修改
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException from the superclass show is caught and ignored, so the dialog
        // is just not shown instead of crashing.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        try {
            super.showNow(manager, tag);
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public Fragment self() {
        return this;
    }

    /**
     * 设置说明
     * 使用静态内部类+弱引用，避免了内存泄露的问题
     */
    private static class MyOnCancelListener implements DialogInterface.OnCancelListener {
        /**
         * Weak reference, so the dialog holding this listener does not keep the fragment alive;
         * once the fragment is collected, a cancel does nothing.
         */
        private WeakReference<BaseDialogFragment> mReference;

        public MyOnCancelListener(BaseDialogFragment baseDialogFragment) {
            mReference = new WeakReference<>(baseDialogFragment);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            if (mReference.get() == null) {
                return;
            }
            // Cancels the subscriptions stored under the dialog's tag first, then gives the
            // subclass its hook.
            mReference.get().cancelOkHttpCall(mReference.get().getRequestDialog().getTag());
            mReference.get().onRequestDialogCancel(dialog);
        }
    }

    public void onRequestDialogCancel(DialogInterface dialog) {

    }

    @Override
    public View layoutView() {
        return null;
    }

    @Override
    public LifecycleTransformer getLifecycleDestroy() {
        // Transformer from RxDialogFragment that ends a stream at this fragment's destroy event.
        return bindToLifecycleDestroy();
    }
}
