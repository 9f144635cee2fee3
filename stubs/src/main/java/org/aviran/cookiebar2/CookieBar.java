// Stand-in for CookieBar2 (org.aviran.cookiebar2, not served by the registry): only what this project calls.
package org.aviran.cookiebar2;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A banner laid over the top (or bottom) of an activity's window: the custom layout, inflated
 * into a container added to the decor view. One banner per activity; a new one replaces the old.
 * A tap calls the root click listener; with swipe-to-dismiss a fling removes it; with auto
 * dismiss it goes after the duration.
 */
public class CookieBar {
    public static final int TOP = Gravity.TOP;
    public static final int BOTTOM = Gravity.BOTTOM;

    /** Fills in the inflated custom view before it is shown. */
    public interface CustomViewInitializer {
        void initView(View view);
    }

    private final Activity activity;
    private final FrameLayout container;

    private CookieBar(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    public static Builder build(Activity activity) {
        return new Builder(activity);
    }

    /** Removes the activity's banner, if one is shown. */
    public static void dismiss(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View existing = decor.findViewWithTag(CookieBar.class);
        if (existing != null) {
            decor.removeView(existing);
        }
    }

    private void remove() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Removes the banner at once, with no exit animation, unlike CookieBar2, which animates
        // the banner out when it goes.
        decor.removeView(container);
    }

    public static class Builder {
        private final Activity activity;
        private int layoutId;
        private long duration = 2000;
        private OnActionClickListener rootClickListener;
        private CustomViewInitializer customViewInitializer;
        private boolean enableAutoDismiss = true;
        private boolean swipeToDismiss = true;
        private int position = TOP;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCustomView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setRootClickListener(OnActionClickListener listener) {
            this.rootClickListener = listener;
            return this;
        }

        public Builder setCustomViewInitializer(CustomViewInitializer initializer) {
            this.customViewInitializer = initializer;
            return this;
        }

        public Builder setEnableAutoDismiss(boolean enableAutoDismiss) {
            this.enableAutoDismiss = enableAutoDismiss;
            return this;
        }

        public Builder setSwipeToDismiss(boolean swipeToDismiss) {
            this.swipeToDismiss = swipeToDismiss;
            return this;
        }

        public Builder setCookiePosition(int position) {
            this.position = position;
            return this;
        }

        public CookieBar show() {
            CookieBar.dismiss(activity);
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            CookieContainer container = new CookieContainer(activity);
            container.setTag(CookieBar.class);
            View content = LayoutInflater.from(activity).inflate(layoutId, container, false);
            container.addView(content);
            if (customViewInitializer != null) {
                customViewInitializer.initView(content);
            }
            CookieBar cookieBar = new CookieBar(activity, container);
            container.detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    if (rootClickListener != null) {
                        rootClickListener.onClick();
                    }
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if (swipeToDismiss) {
                        cookieBar.remove();
                    }
                    return true;
                }
            });
            int gravity = position == BOTTOM ? Gravity.BOTTOM : Gravity.TOP;
            decor.addView(container, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
            if (enableAutoDismiss) {
                container.postDelayed(cookieBar::remove, duration);
            }
            return cookieBar;
        }
    }

    /** Holds the banner and takes every touch on it for the tap and swipe handling. */
    private static final class CookieContainer extends FrameLayout {
        private GestureDetector detector;

        CookieContainer(Activity activity) {
            super(activity);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // Every touch is taken here for the gesture detector, so buttons or other views inside
            // the custom layout get no clicks of their own, unlike CookieBar2, where they do.
            return true;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return detector != null && detector.onTouchEvent(event);
        }
    }
}
