/*
 * Gives fragments a fixed setup order and lifecycle-scoped cleanup. onAttach stores the context
 * and fresh tracking ids, onCreate reads the arguments and runs preLoadData, and onCreateView
 * builds the view, creates the request dialog, then runs initViews and initData before returning
 * the view. Each lifecycle callback pushes an event code into a BehaviorSubject, which the
 * bindToLifecycle transformers watch to end Rx subscriptions. onLazyLoad fires only after
 * onActivityCreated has marked the fragment prepared and the user-visible hint is true, and at
 * most once until onPause clears the flag. onDestroyView releases requests and view bindings, and
 * onDestroy releases the request dialog.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbRxJavaUtils;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.OutsideLifecycleException;
import com.trello.rxlifecycle.RxLifecycle;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/**
 * The view comes from layoutView(), then layoutViewBinding(), then a reflected binding, then
 * layoutId() with ButterKnife. The fragment is registered on EventBus while its view exists.
 */
public abstract class BaseFragment<V extends ViewBinding> extends Fragment
        implements ICommon<Fragment, V>, IRequestDialogHandler, IUiHandler, IEvent {

    /**
     * Event codes follow the order the callbacks arrive in, and FRAGMENT_LIFECYCLE maps each code
     * to its closing code, so a changed value must be changed in that map too.
     */
    private static final int EVENT_CREATE = 0;
    private static final int EVENT_CREATE_VIEW = 1;
    private static final int EVENT_START = 2;
    private static final int EVENT_RESUME = 3;
    private static final int EVENT_PAUSE = 4;
    private static final int EVENT_STOP = 5;
    private static final int EVENT_DESTROY_VIEW = 6;
    private static final int EVENT_DESTROY = 7;

    /**
     * A BehaviorSubject replays its latest event to each new subscriber, which is how
     * RxLifecycle.bind learns the event a subscription was made in.
     */
    private final BehaviorSubject<Integer> mLifecycleSubject = BehaviorSubject.create();

    public Context mContext;
    protected Unbinder mUnBinder;
    protected View rootView;
    protected boolean mPreLoadData;
    public String TAG_LOG;
    public String pageId;
    public String pvId;
    public V mViewBinder;           //使用该对象之后就不用管mUnBinder了，不用添加注解。

    /**
     * Created lazily by checkRequestDialog; it stays null when initRequestDialog is not
     * overridden, so every use checks for null.
     */
    public RequestDialogInterface mRequestDialog;

    public String businessJson;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mContext = activity;
        // New ids on every attach, so a re-attached fragment counts as a new page view.
        pageId = UUID.randomUUID().toString();
        pvId = UUID.randomUUID().toString();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(EVENT_CREATE);
        TAG_LOG = this.getClass().getSimpleName();
        Log.i(TAG_LOG, "onCreate:" + hashCode());
        // getArguments() is null when no arguments were set.
        getArgumentsData(getArguments());
        mPreLoadData = preLoadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG_LOG, "onCreateView:" + hashCode());
        register(this);
        mLifecycleSubject.onNext(EVENT_CREATE_VIEW);
        rootView = layoutView();
        if (rootView == null) {
            V binding = layoutViewBinding();
            if (binding == null) {
                binding = reflectViewBinder(inflater);
            }
            if (binding != null) {
                mViewBinder = binding;
                rootView = binding.getRoot();
            } else {
                // Reached only when layoutView and both binding paths gave null; unlike the
                // activity there is no check for 0, so layoutId() must return a real layout here.
                rootView = inflater.inflate(layoutId(), container, false);
            }
        }
        // Binds against rootView, so ButterKnife also runs when layoutView supplied the view
        // itself.
        if (mViewBinder == null) {
            mUnBinder = ButterKnife.bind(this, rootView);
        }

        // The dialog is created before initViews and initData so that both can show it.
        checkRequestDialog();

        initViews(savedInstanceState);

        // initData runs synchronously, before the returned view is attached to its container;
        // there is no PostRunnable path as in BaseActivity.
        initData();

        return rootView;
    }

    /**
     * Only ever set to true, so it also stays true across onDestroyView and a later rebuilt view.
     */
    private boolean isPrepared;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be set before lazyLoad(), or the first visible page never loads.
        isPrepared = true;
        lazyLoad();
    }

    /**
     * 首次渲染页面，在数据处理完成后已经调用过一次lazyLoad()，所以不会再调用onLazyLoad()。
     * 当用ViewPager嵌套Fragment页面时，左右滑动切换页面时才会调用onLazyLoad()。
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May run before the view exists; lazyLoad then returns because isPrepared is false, and
        // onActivityCreated makes the call again.
        lazyLoad();
    }

    /**
     * 已经选择展示这个页面，但是还没有初始化刷新页面。后期用于初始化刷新页面。
     */
    public void onLazyLoad() {
    }

    //只加载了一次，懒加载，解决ViewPager嵌套导致页面应该显示却没有显示的问题。
    private boolean isLazyLoaded;

    /**
     * Example: a ViewPager page created off screen has hint false, so nothing loads; swiping to it
     * sets the hint true and onLazyLoad runs, and further calls do nothing until onPause clears
     * isLazyLoaded. onResume does not call this, so a paused page reloads only on the next hint
     * change or onActivityCreated.
     */
    private void lazyLoad() {
        if (!getUserVisibleHint() || !isPrepared || isLazyLoaded) {
            return;
        }
        onLazyLoad();
        isLazyLoaded = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(EVENT_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(EVENT_RESUME);
    }

    @Override
    public void onPause() {
        // Pause and stop events are pushed before super, so subscriptions that end at these events
        // are ended before the framework pauses or stops the fragment.
        mLifecycleSubject.onNext(EVENT_PAUSE);
        super.onPause();
        //防止页面返回，重复调用onLazyLoad()函数
        isLazyLoaded = false;
    }

    @Override
    public void onStop() {
        mLifecycleSubject.onNext(EVENT_STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        Log.i(TAG_LOG, "onDestroyView:" + hashCode());
        // The fragment can outlive its view and build a new one, so this clears only view state
        // and requests tied to hashCode(); mContext and the request dialog remain until onDestroy.
        mLifecycleSubject.onNext(EVENT_DESTROY_VIEW);
        // Only requests registered under this fragment's hashCode() are cancelled here.
        AbRxJavaUtils.unSubscribe(hashCode());
        unregister(this);
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
        rootView = null;
        // Cleared so no reference to the destroyed views remains; the next onCreateView assigns a
        // fresh binding.
        mViewBinder = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Log.i(TAG_LOG, "onDestroy:" + hashCode());
        mLifecycleSubject.onNext(EVENT_DESTROY);
        super.onDestroy();
        // The listener is detached before dismissing, so dismissing does not cancel requests.
        if (mRequestDialog != null) {
            if (mRequestDialog.getDialog() != null) {
                mRequestDialog.getDialog().setOnCancelListener(null);
            }
            mRequestDialog.dismissDialog();
        }
        // Set to null outside the check, so any later getRequestDialog call builds a new dialog
        // through initRequestDialog.
        mRequestDialog = null;
    }

    /**
     * Ends the subscription at the lifecycle event matching the one it was bound in, e.g. a
     * subscription made in onCreateView ends in onDestroyView.
     */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(mLifecycleSubject, FRAGMENT_LIFECYCLE);
    }

    /**
     * Ends the subscription when the fragment is destroyed.
     */
    public <T> LifecycleTransformer<T> bindToLifecycleDestroy() {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, EVENT_DESTROY);
    }

    @Override
    public LifecycleTransformer getLifecycleDestroy() {
        return bindToLifecycleDestroy();
    }

    /**
     * Example: subscribed after onResume, the last event is 3, mapped to 4, so it ends at onPause;
     * subscribed after onStop (5) it ends at onDestroyView (6). After onDestroy the last event is
     * 7, which has no case and throws.
     */
    private static final Func1<Integer, Integer> FRAGMENT_LIFECYCLE = new Func1<Integer, Integer>() {
        @Override
        public Integer call(Integer lastEvent) {
            switch (lastEvent) {
                case EVENT_CREATE:
                    return EVENT_DESTROY;
                case EVENT_CREATE_VIEW:
                    return EVENT_DESTROY_VIEW;
                case EVENT_START:
                    return EVENT_STOP;
                case EVENT_RESUME:
                    return EVENT_PAUSE;
                case EVENT_PAUSE:
                    return EVENT_STOP;
                case EVENT_STOP:
                    return EVENT_DESTROY_VIEW;
                case EVENT_DESTROY_VIEW:
                    return EVENT_DESTROY;
                default:
                    throw new OutsideLifecycleException("Cannot bind to Fragment lifecycle when outside of it.");
            }
        }
    };

    /**
     * EventBus的回来的接口
     *
     * @param baseResponse 回调的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN) // 事件的处理会在UI线程中执行。事件处理时间不能太长，长了会 ANR 的
    public void EventBus(BaseResponse baseResponse) {
        onReceive(baseResponse);
    }

    /**
     * 空类实现接口 事件接收后的处理.复写此方法是为了给个默认的空类实现
     */
    @Override
    public void onReceive(BaseResponse response) {

    }

    /**
     * Created once. An initRequestDialog() override wins; without one there is no request dialog.
     * The cancel listener is attached only here.
     */
    public void checkRequestDialog() {
        if (mRequestDialog == null) {
            mRequestDialog = initRequestDialog();
            if (mRequestDialog != null && mRequestDialog.getDialog() != null) {
                // Attached only when the dialog object already exists at creation time; a dialog
                // created later has no cancel handling.
                mRequestDialog.getDialog().setOnCancelListener(new MyOnCancelListener(this));
            }
        }
    }

    @Override
    public RequestDialogInterface getRequestDialog() {
        checkRequestDialog();
        return mRequestDialog;
    }

    @Override
    public RequestDialogInterface initRequestDialog() {
        return null;
    }

    @Override
    public void showRequestDialog() {
        // Unlike BaseActivity there is no finishing check; the dialog is shown whenever one
        // exists.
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
        showRequestDialog();
    }

    /**
     * 关闭请求回调
     */
    @Override
    public void cancelOkHttpCall(int hashCode) {
        // Unsubscribes the requests registered under the given key, which is the dialog's tag when
        // reached from a cancel.
        AbRxJavaUtils.unSubscribe(hashCode);
    }

    /**
     * Hook for subclasses, called after the requests of a cancelled request dialog were cancelled.
     * The default does nothing.
     */
    public void onCancel(DialogInterface dialog) {

    }

    @Override
    public View layoutView() {
        return null;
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
        private WeakReference<BaseFragment> mReference;

        public MyOnCancelListener(BaseFragment baseFragment) {
            mReference = new WeakReference<>(baseFragment);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            BaseFragment fragment = mReference.get();
            // Returns when the fragment was collected or onDestroy already cleared the dialog, so
            // a late cancel does nothing.
            if (fragment == null || fragment.mRequestDialog == null) {
                return;
            }
            // The requests under the dialog's tag are unsubscribed before the subclass hook runs,
            // so the hook sees them already cancelled.
            fragment.cancelOkHttpCall(fragment.mRequestDialog.getTag());
            fragment.onCancel(dialog);
        }
    }
}
