package com.solletia.component.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import java.util.UUID;

/**
 * The content is set and initViews() runs in the constructor, so the views exist as soon as the
 * dialog is constructed. The content comes from layoutViewBinding(), then a reflected binding,
 * then layoutId() with ButterKnife. Window parameters are applied in onCreate, then
 * performCreate() runs.
 */
public abstract class BaseDialog<V extends ViewBinding> extends AppCompatDialog
        implements IReflectView<V>, IUiHandler {

    public Context mContext;
    public V mViewBinder;
    public String pageId;
    public String pvId;
    public String businessJson;
    /**
     * Tracking name of the dialog; empty means the dialog is not tracked.
     */
    protected String mPageName;

    public BaseDialog(Context context) {
        super(context);
        init(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        pageId = UUID.randomUUID().toString();
        pvId = UUID.randomUUID().toString();
        V binding = layoutViewBinding();
        if (binding == null) {
            binding = reflectViewBinder(LayoutInflater.from(context));
        }
        if (binding != null) {
            mViewBinder = binding;
            setContentView(binding.getRoot());
        } else if (layoutId() != 0) {
            // 0: no layout of its own; the caller supplies the content (JHTrackBaseDialog)
            setContentView(layoutId());
            ButterKnife.bind(this);
        }
        initViews();
    }

    /**
     * @return id layout，使用 ViewBinding 时不会调用
     */
    public abstract int layoutId();

    /**
     * view初始化，在构造时调用
     */
    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowParam();
        performCreate(savedInstanceState);
    }

    /**
     * 设置窗口参数，在 onCreate 中调用；默认不做处理
     */
    protected void setWindowParam() {
    }

    /**
     * onCreate 时调用，窗口参数已设置；默认不做处理
     */
    protected void performCreate(Bundle savedInstanceState) {
    }

    /**
     * 设置窗口宽高与位置
     */
    public void setWindowParams(int width, int height, int gravity) {
        Window window = getWindow();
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
     * 设置窗口宽高，位置不变
     */
    public void setWindowParams(int width, int height) {
        Window window = getWindow();
        if (null == window) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        lp.height = height;
        window.setAttributes(lp);
    }

    public String getPageName() {
        return mPageName;
    }

    public void setPageName(String pageName) {
        mPageName = pageName;
    }
}
