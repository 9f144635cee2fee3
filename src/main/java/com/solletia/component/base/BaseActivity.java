package com.solletia.component.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbViewUtils;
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
 * layoutId() with ButterKnife. onCreate runs getIntentData, preLoadData, the content view, the
 * request dialog check, initViews and initData, in that order. The activity is registered on
 * EventBus from onCreate to onDestroy.
 */
public abstract class BaseActivity<V extends ViewBinding> extends AppCompatActivity
        implements ICommon<Activity, V>, IRequestDialogHandler, IUiHandler, IEvent {

    /**
     * Lifecycle events pushed into the rx lifecycle subject.
     */
    private static final int EVENT_CREATE = 0;
    private static final int EVENT_START = 1;
    private static final int EVENT_RESUME = 2;
    private static final int EVENT_PAUSE = 3;
    private static final int EVENT_STOP = 4;
    private static final int EVENT_DESTROY = 5;

    private final BehaviorSubject<Integer> mLifecycleSubject = BehaviorSubject.create();

    public Context mContext;
    public BaseActivity mBaseActivity;
    protected Unbinder mUnBinder;
    protected boolean mPreLoadData;
    public String TAG_LOG;
    public String pageId;
    public String pvId;
    public V mViewBinder;           //使用该对象之后就不用管mUnBinder了，不用添加注解。

    public RequestDialogInterface mRequestDialog;

    public String businessJson;

    /**
     * true when page_appear and page_disappear are logged in onResume and onPause instead of
     * onStart and onStop.
     */
    private boolean mBackTranslation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(EVENT_CREATE);
        TAG_LOG = this.getClass().getSimpleName();
        Log.i(TAG_LOG, "onCreate:" + hashCode());
        mContext = this;
        mBaseActivity = this;
        // New ids for every created instance, so a recreated activity counts as a new page view.
        pageId = UUID.randomUUID().toString();
        pvId = UUID.randomUUID().toString();
        register(this);

        // Intent data first, since preLoadData and initViews read the injected fields.
        getIntentData(getIntent());
        mPreLoadData = preLoadData();

        initContentView();

        // The dialog is created before initViews and initData so that both can show it.
        checkRequestDialog();

        initViews(savedInstanceState);

        if (getClass().isAnnotationPresent(PostRunnable.class)) {
            // Runs after the first layout pass; skipped if the activity finished meanwhile.
            getWindow().getDecorView().post(new InitDataRunnable(this));
        } else {
            initData();
        }
    }

    /**
     * mViewBinder stays null on the layoutId path, and ButterKnife is bound whenever there is no
     * binding, including a layoutView() that built its own view.
     */
    private void initContentView() {
        View view = layoutView();
        if (view != null) {
            setContentView(view);
        } else {
            V binding = layoutViewBinding();
            if (binding == null) {
                binding = reflectViewBinder(getLayoutInflater());
            }
            if (binding != null) {
                mViewBinder = binding;
                setContentView(binding.getRoot());
            } else if (layoutId() != 0) {
                setContentView(layoutId());
            }
        }
        if (mViewBinder == null) {
            mUnBinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(EVENT_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(EVENT_RESUME);
    }

    @Override
    protected void onPause() {
        mLifecycleSubject.onNext(EVENT_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycleSubject.onNext(EVENT_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG_LOG, "onDestroy:" + hashCode());
        mLifecycleSubject.onNext(EVENT_DESTROY);
        // Only requests registered under this activity's hashCode() are cancelled here.
        AbRxJavaUtils.unSubscribe(hashCode());
        unregister(this);
        // The listener is detached before dismissing, so dismissing does not cancel requests.
        if (mRequestDialog != null) {
            if (mRequestDialog.getDialog() != null) {
                mRequestDialog.getDialog().setOnCancelListener(null);
            }
            mRequestDialog.dismissDialog();
            mRequestDialog = null;
        }
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
        super.onDestroy();
    }

    /**
     * Ends the subscription at the lifecycle event matching the one it was bound in, e.g. a
     * subscription made in onResume ends in onPause.
     */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(mLifecycleSubject, ACTIVITY_LIFECYCLE);
    }

    /**
     * Ends the subscription when the activity is destroyed.
     */
    public <T> LifecycleTransformer<T> bindToLifecycleDestroy() {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, EVENT_DESTROY);
    }

    @Override
    public LifecycleTransformer getLifecycleDestroy() {
        return bindToLifecycleDestroy();
    }

    private static final Func1<Integer, Integer> ACTIVITY_LIFECYCLE = new Func1<Integer, Integer>() {
        @Override
        public Integer call(Integer lastEvent) {
            switch (lastEvent) {
                case EVENT_CREATE:
                    return EVENT_DESTROY;
                case EVENT_START:
                    return EVENT_STOP;
                case EVENT_RESUME:
                    return EVENT_PAUSE;
                case EVENT_PAUSE:
                    return EVENT_STOP;
                case EVENT_STOP:
                    return EVENT_DESTROY;
                default:
                    throw new OutsideLifecycleException("Cannot bind to Activity lifecycle when outside of it.");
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
     * Created once. An initRequestDialog() override wins; without one there is no request dialog
     * and the show/dismiss calls do nothing. The cancel listener is attached only here.
     */
    public void checkRequestDialog() {
        if (mRequestDialog == null) {
            mRequestDialog = initRequestDialog();
            if (mRequestDialog != null && mRequestDialog.getDialog() != null) {
                // The weak reference keeps the dialog from holding the activity alive.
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
        // A finishing activity has no window to show the dialog on.
        if (!isFinishing() && getRequestDialog() != null) {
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
        AbRxJavaUtils.unSubscribe(hashCode);
    }

    /**
     * Hook for subclasses, called after the requests of a cancelled request dialog were cancelled.
     * The default does nothing.
     */
    public void onRequestDialogCancel(DialogInterface dialog) {

    }

    /**
     * 防重复点击：500ms 内的重复点击只响应第一次，见 {@link AbViewUtils#setOnclickLis(View, View.OnClickListener)}
     */
    public void setOnclickLis(View view, View.OnClickListener listener) {
        AbViewUtils.setOnclickLis(view, listener);
    }

    /**
     * 直接执行系统的返回，跳过子类对 onBackPressed 的处理（如 tab 页的再按一次退出）
     */
    public void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * @return true when the page is tracked in onResume and onPause, e.g. pages that are returned
     * to through a shared-element transition
     */
    public boolean isBackTranslation() {
        return mBackTranslation;
    }

    public void setBackTranslation(boolean backTranslation) {
        mBackTranslation = backTranslation;
    }

    @Override
    public View layoutView() {
        return null;
    }

    @Override
    public Activity self() {
        return this;
    }

    /**
     * 设置说明
     * 使用静态内部类+弱引用，避免了内存泄露的问题
     */
    private static class MyOnCancelListener implements DialogInterface.OnCancelListener {
        private WeakReference<BaseActivity> mReference;

        public MyOnCancelListener(BaseActivity baseActivity) {
            mReference = new WeakReference<>(baseActivity);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            BaseActivity activity = mReference.get();
            if (activity == null || activity.mRequestDialog == null) {
                return;
            }
            // Cancels the requests registered under the dialog's tag, then notifies the subclass.
            activity.cancelOkHttpCall(activity.mRequestDialog.getTag());
            activity.onRequestDialogCancel(dialog);
        }
    }

    /**
     * Posted initData for {@link PostRunnable} activities; holds the activity weakly.
     */
    private static class InitDataRunnable implements Runnable {
        private WeakReference<BaseActivity> mReference;

        InitDataRunnable(BaseActivity baseActivity) {
            mReference = new WeakReference<>(baseActivity);
        }

        @Override
        public void run() {
            BaseActivity activity = mReference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.initData();
            }
        }
    }
}
