package com.solletia.component.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

/**
 * The content comes from a reflected binding, then getLayoutId() with ButterKnife, and is set in
 * the constructor, after which initViews() runs. The window is focusable and dismissed by a touch
 * outside.
 */
public abstract class BasePopupWindow<V extends ViewBinding> extends PopupWindow
        implements IReflectView<V>, IUiHandler {

    public Context mContext;
    public V mViewBinder;
    /** The alpha of the activity's window while this one shows; 1 leaves it as it is. */
    private float mShowAlpha = 1f;
    private OnMyDismissListener mOnMyDismissListener;

    /** Told after every dismissal of the window. */
    public interface OnMyDismissListener {
        void onDismiss();
    }

    public BasePopupWindow(int width, int height, Context context) {
        super(width, height);
        mContext = context;
        // getLayoutId() is only read when there is no binding.
        V binding = layoutViewBinding();
        if (binding == null) {
            binding = reflectViewBinder(LayoutInflater.from(context));
        }
        View contentView;
        if (binding != null) {
            mViewBinder = binding;
            contentView = binding.getRoot();
        } else {
            contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
            ButterKnife.bind(this, contentView);
        }
        setContentView(contentView);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is needed for the outside touch to dismiss the window.
        setBackgroundDrawable(new ColorDrawable(0));
        initViews();
    }

    /**
     * @return id layout，使用 ViewBinding 时不会调用
     */
    public abstract int getLayoutId();

    /**
     * view初始化，在构造时调用
     */
    public void initViews() {
    }

    /**
     * On Android 7.0 and later a MATCH_PARENT window shown as a drop-down covers the anchor, so
     * the height is limited to the space below the anchor.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        setWindowAlpha(mShowAlpha);
        if (anchor != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    /**
     * 直接使用系统的 showAsDropDown，不做高度修正
     */
    public void superShowAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        setWindowAlpha(mShowAlpha);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    public void setShowAlpha(float showAlpha) {
        mShowAlpha = showAlpha;
    }

    public void setOnMyDismissListener(OnMyDismissListener listener) {
        mOnMyDismissListener = listener;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        setWindowAlpha(mShowAlpha);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        boolean wasShowing = isShowing();
        super.dismiss();
        if (wasShowing) {
            setWindowAlpha(1f);
            if (mOnMyDismissListener != null) {
                mOnMyDismissListener.onDismiss();
            }
        }
    }

    private void setWindowAlpha(float alpha) {
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(params);
        }
    }
}
