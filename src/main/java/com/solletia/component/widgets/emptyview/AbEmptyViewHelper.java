/*
 * Shows an empty-state or error overlay over a target view when a request ends, and removes it
 * again. The outer helper holds the texts, images, jump button settings and click listeners that
 * its setters fill in. endRefresh and endRefreshNotList first end any pull-to-refresh or load-more
 * on the target. They then either hide the overlay, show the empty view or show the error view.
 * The inner BaseEmptyView inflates one overlay at a time, next to or inside the target, and binds
 * the stored settings into it. On hide it removes the overlay and restores a target it hid.
 */
package com.solletia.component.widgets.emptyview;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.solletia.component.basiclib.R;
import com.solletia.component.widgets.pullrefresh.PtrFrameLayout;

import java.util.List;

/**
 * Covers a target view with an empty or error view placed in the target's parent, and takes it
 * away again. The target itself is hidden while the overlay shows.
 */
public class AbEmptyViewHelper {
    private final View mTargetView;
    private final Activity mActivity;
    private final BaseEmptyView mBaseEmptyView;
    /**
     * These default texts show until a setter replaces them. mEmptyDrawable and mErrorDrawable
     * start at 0, which bind treats as no image, hiding the ImageView.
     */
    private String mEmptyText = "暂无内容";
    private int mEmptyDrawable;
    private String mErrorText = "网络异常，请检查网络";
    private String mJumpText = "刷新";
    private String mTipText;
    private int mErrorDrawable;
    /**
     * Only -1 and 0 are used. -1 (from showGrayView(true)) paints the overlay a fixed colour,
     * while 0 keeps the layout's own background. It is read when an overlay is inflated, so a
     * change shows on the next show call.
     */
    private int mBackgroundColor = 0;
    /**
     * A colour resource id, not a colour value. 0 leaves the jump button's background as inflated.
     */
    private int mJumpColor = 0;
    /**
     * Jump text for the empty view. It stays null unless setEmptyAndErrorWithJump sets it, and
     * bind hides the button while it is empty.
     */
    private String mEmptyJumpText;
    private View.OnClickListener mErrorClick;
    private View.OnClickListener mEmptyClick;
    /**
     * When true, the error view reuses the empty text and image, still with mJumpText and the
     * error click.
     */
    private boolean mUseEmptyForError = false;

    public AbEmptyViewHelper(View targetView, Activity activity) {
        mTargetView = targetView;
        mActivity = activity;
        mBaseEmptyView = new BaseEmptyView();
    }

    public BaseEmptyView getBaseEmptyView() {
        return mBaseEmptyView;
    }

    /**
     * 设置空数据时的文案和图片
     */
    public void setEmptyViewData(String text, @DrawableRes int drawable) {
        mEmptyText = text;
        mEmptyDrawable = drawable;
    }

    /**
     * 空数据和请求失败都显示同一份文案和图片
     */
    public void setEmptyAnErrorViewData(String text, @DrawableRes int drawable) {
        setEmptyViewData(text, drawable);
        mUseEmptyForError = true;
    }

    /**
     * 设置网络错误时点击重试
     */
    public void setNetWorkErrorView(View.OnClickListener listener) {
        mErrorClick = listener;
    }

    public void setErrorViewWithJump(String text, String jumpText, @DrawableRes int drawable, @ColorRes int bgColor,
                                     View.OnClickListener listener) {
        // The tip is passed as null, which hides any earlier tip. bgColor is passed on as the jump
        // button colour.
        setErrorViewWithJump(text, jumpText, null, drawable, bgColor, listener);
    }

    /**
     * 设置错误视图：文案、跳转按钮文字、提示、图片、按钮颜色与按钮点击
     */
    public void setErrorViewWithJump(String text, String jumpText, String tip, @DrawableRes int drawable,
                                     @ColorRes int jumpColor, View.OnClickListener listener) {
        mErrorText = text;
        mJumpText = jumpText;
        mTipText = tip;
        mErrorDrawable = drawable;
        mJumpColor = jumpColor;
        // Replaces any listener set by setNetWorkErrorView.
        mErrorClick = listener;
    }

    /**
     * 空数据和请求失败显示同一份文案、图片和跳转按钮（如购物车为空时“去首页”）
     */
    public void setEmptyAndErrorWithJump(String text, String jumpText, @DrawableRes int drawable,
                                         @ColorRes int jumpColor, View.OnClickListener listener) {
        // Gives both states the same text, image, jump text, colour and listener, and turns on
        // mUseEmptyForError so the error view reads the empty text and image.
        setEmptyAnErrorViewData(text, drawable);
        mJumpText = jumpText;
        mEmptyJumpText = jumpText;
        mJumpColor = jumpColor;
        mErrorClick = listener;
        mEmptyClick = listener;
    }

    /**
     * 灰色背景
     */
    public void showGrayView(boolean gray) {
        mBackgroundColor = gray ? -1 : 0;
    }

    public void hideEmptyView() {
        mBaseEmptyView.hide();
    }

    /**
     * 列表请求结束：成功且有数据时隐藏覆盖视图；失败时列表为空才显示错误视图，成功但为空显示空视图
     */
    public void endRefresh(List<?> list, Throwable e, View.OnClickListener listener) {
        // Ends any refresh or load-more on the target before an overlay is chosen, whatever the
        // result.
        stopRefresh();
        // A null list counts as empty. Data on hand wins over an error: a failed load with items
        // still in the list just hides any overlay. A non-null listener argument overrides the
        // stored click for this call only.
        boolean empty = list == null || list.isEmpty();
        if (!empty) {
            hideEmptyView();
        } else if (e != null) {
            mBaseEmptyView.showErrorView(mTargetView, listener != null ? listener : mErrorClick);
        } else {
            mBaseEmptyView.showEmptyView(mTargetView, listener != null ? listener : mEmptyClick);
        }
    }

    /**
     * 非列表页面请求结束：失败显示错误视图，成功隐藏覆盖视图
     */
    public void endRefreshNotList(Throwable e, View.OnClickListener listener) {
        stopRefresh();
        if (e != null) {
            mBaseEmptyView.showErrorView(mTargetView, listener != null ? listener : mErrorClick);
        } else {
            hideEmptyView();
        }
    }

    private void stopRefresh() {
        // Only a PtrFrameLayout target has refresh state to end. Other targets skip this.
        if (mTargetView instanceof PtrFrameLayout) {
            PtrFrameLayout layout = (PtrFrameLayout) mTargetView;
            layout.refreshComplete();
            if (layout.isLoadingMore()) layout.loadMoreComplete(true);
        }
    }

    /**
     * The overlay itself: inflated once and placed next to the view it covers.
     */
    public class BaseEmptyView {
        private View mOverlay;
        private View mCovered;

        /**
         * Removes any current overlay first, so at most one shows per helper. It returns null when
         * the target is null or has no ViewGroup parent, and callers then show nothing. A
         * ViewGroup target inside a ScrollView or NestedScrollView gets the overlay as its own
         * last child and stays visible. Otherwise the overlay goes right after the target in the
         * parent, and the target is hidden.
         */
        private View obtain(View target, int layoutId) {
            hide();
            if (target == null || !(target.getParent() instanceof ViewGroup)) {
                return null;
            }
            ViewGroup parent = (ViewGroup) target.getParent();
            if (target instanceof ViewGroup && (parent instanceof NestedScrollView || parent instanceof ScrollView)) {
                // A scroll view holds one child: the overlay goes inside the target, the container its page keeps for it.
                mOverlay = LayoutInflater.from(mActivity != null ? mActivity : target.getContext()).inflate(layoutId, (ViewGroup) target, false);
                ((ViewGroup) target).addView(mOverlay);
                if (mBackgroundColor == -1) {
                    mOverlay.setBackgroundColor(Color.parseColor("#F5F5F5"));
                }
                return mOverlay;
            }
            mOverlay = LayoutInflater.from(mActivity != null ? mActivity : target.getContext()).inflate(layoutId, parent, false);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            // The overlay takes the target's own layout params object, so it gets the target's
            // size and position rules. Index + 1 places it directly after the target in the
            // parent.
            parent.addView(mOverlay, parent.indexOfChild(target) + 1, lp);
            if (mBackgroundColor == -1) {
                mOverlay.setBackgroundColor(Color.parseColor("#F5F5F5"));
            }
            // The target is hidden only in this branch. mCovered stays null in the scroll-view
            // branch, so hide has nothing to restore there.
            target.setVisibility(View.GONE);
            mCovered = target;
            return mOverlay;
        }

        /**
         * Each view is looked up by id and skipped when the layout lacks it. Drawable 0 hides the
         * image, and an empty mTipText hides the tip in both states. The jump button shows only
         * with both a listener and non-empty text. The same listener is also set on the whole
         * overlay, so a tap anywhere acts like the button.
         */
        private void bind(View overlay, String text, int drawable, String jump, View.OnClickListener listener) {
            ImageView iv = overlay.findViewById(R.id.iv_empty_error);
            TextView tv = overlay.findViewById(R.id.tv_empty_error);
            TextView tvJump = overlay.findViewById(R.id.tv_jump);
            TextView tvTip = overlay.findViewById(R.id.tv_tip);
            if (iv != null) {
                if (drawable != 0) iv.setImageResource(drawable);
                iv.setVisibility(drawable != 0 ? View.VISIBLE : View.GONE);
            }
            if (tv != null) tv.setText(text);
            if (tvTip != null) {
                tvTip.setText(mTipText);
                tvTip.setVisibility(TextUtils.isEmpty(mTipText) ? View.GONE : View.VISIBLE);
            }
            if (tvJump != null) {
                tvJump.setText(jump);
                tvJump.setVisibility(listener != null && !TextUtils.isEmpty(jump) ? View.VISIBLE : View.GONE);
                tvJump.setOnClickListener(listener);
                if (mJumpColor != 0) {
                    tvJump.setBackgroundColor(ContextCompat.getColor(tvJump.getContext(), mJumpColor));
                }
            }
            overlay.setOnClickListener(listener);
        }

        /**
         * 用空视图覆盖target
         */
        public void showEmptyView(View target, View.OnClickListener listener) {
            View overlay = obtain(target, R.layout.common_empty_overlay);
            if (overlay != null) bind(overlay, mEmptyText, mEmptyDrawable, mEmptyJumpText, listener);
        }

        /**
         * 用错误视图覆盖target，点击后移除覆盖并回调
         */
        public void showErrorView(View target, View.OnClickListener listener) {
            View overlay = obtain(target, R.layout.common_error_overlay);
            if (overlay == null) return;
            // The wrapper removes the overlay and restores the target before the caller's listener
            // runs. A null listener leaves the overlay and jump button with no click.
            View.OnClickListener click = listener == null ? null : v -> {
                hide();
                listener.onClick(v);
            };
            if (mUseEmptyForError) {
                bind(overlay, mEmptyText, mEmptyDrawable, mJumpText, click);
            } else {
                bind(overlay, mErrorText, mErrorDrawable, mJumpText, click);
            }
        }

        /**
         * 移除覆盖视图并恢复target
         */
        public void hide() {
            // Does nothing when no overlay is shown, which lets obtain call it every time.
            if (mOverlay != null && mOverlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) mOverlay.getParent()).removeView(mOverlay);
            }
            mOverlay = null;
            if (mCovered != null) {
                mCovered.setVisibility(View.VISIBLE);
                mCovered = null;
            }
        }
    }
}
