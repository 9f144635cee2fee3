/*
 * A FrameLayout that, on each ACTION_DOWN it receives, hit-tests the whole view tree under the
 * touch point. It replaces the click listeners of the views it finds with wrappers that run the
 * original listener and then report the click, along with a copy of the down event, to Tracker and
 * the Sensors Data auto-track helper. Plain views are wrapped through reflection on View's
 * mListenerInfo.mOnClickListener, and AdapterViews through setOnItemClickListener. A later touch
 * on an already wrapped view only refreshes the stored event. The event is always passed on to
 * super.onTouchEvent, so normal handling continues.
 */
package com.solletia.tracker.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.solletia.component.utils.AbLazyLogger;
import com.solletia.tracker.R;
import com.solletia.tracker.Tracker;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 用户行为监听FrameLayout事件
 *
 */

public class TrackLayout extends FrameLayout {
    /**
     * A scratch rect reused by every hitPoint call instead of allocating one per view.
     */
    private Rect mRect = new Rect();

    public TrackLayout(Context context) {
        super(context);
    }

    public TrackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public TrackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) return super.onTouchEvent(event);

        // Masking removes the pointer-index bits. ACTION_POINTER_DOWN therefore stays a different
        // action, and only the first finger's down triggers wrapping.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_DOWN) {
            // LayoutManager adds this layout filling the decor view, so its local event
            // coordinates line up with the window-based rects from getGlobalVisibleRect.
            ArrayList<View> views = findHitView(getRootView(), (int) event.getX(), (int) event.getY());
            for (View view : views) {
                if (view instanceof AdapterView) {
                    wrapItemClick((AdapterView) view, event);
                } else {
                    wrapClick(view, event);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    private ArrayList<View> findHitView(View v, int x, int y) {
        ArrayList<View> arrayList = new ArrayList<>();
        // Invisible subtrees and subtrees whose visible rect misses the point are pruned whole.
        if (!isVisible(v) || !hitPoint(v, x, y)) {
            return arrayList;
        }

        // An AdapterView is collected itself, for item clicks, and its children are searched too,
        // for their own click listeners.
        if (v instanceof AdapterView) {
            arrayList.add(v);
            findHitViewsInGroup((ViewGroup) v, x, y, arrayList);
        } else if (v instanceof ViewGroup) {
            findHitViewsInGroup((ViewGroup) v, x, y, arrayList);
        } else if (v.isClickable()) {
            arrayList.add(v);
        }

        return arrayList;

    }

    private void findHitViewsInGroup(ViewGroup vg, int x, int y, ArrayList<View> arrayList) {
        int count = vg.getChildCount();
        for (int i = 0; i < count; ++i) {
            View child = vg.getChildAt(i);
            ArrayList<View> cArray = findHitView(child, x, y);
            // findHitView returns no hits for a group whose descendants miss the point. In that
            // case a clickable group that itself contains the point is added here, which is how
            // clickable containers are caught.
            if (!cArray.isEmpty()) {
                arrayList.addAll(cArray);
            } else if (isVisible(child) && child.isClickable() && hitPoint(child, x, y)) {
                arrayList.add(child);
            }
        }
    }

    private boolean isVisible(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    private boolean hitPoint(View v, int x, int y) {
        v.getGlobalVisibleRect(mRect);
        return mRect.contains(x, y);
    }

    private void wrapClick(View v, MotionEvent ev) {
        // Views without any click listener are skipped before any reflection is done.
        boolean hasOnClickListeners = v.hasOnClickListeners();
        if (hasOnClickListeners) {
            wrapOnClick(v, ev);
        }
    }

    private void wrapOnClick(View v, MotionEvent ev) {
        try {
            Object listenerInfo = null;

            Field listenerInfoField = getListenerInfoField();
            if (listenerInfoField != null) {
                // Reads View's private ListenerInfo holder through reflection.
                listenerInfo = listenerInfoField.get(v);
            }
            Field onClickListenerField = listenerInfo != null ?
                    listenerInfo.getClass().getDeclaredField("mOnClickListener") : null;


            wrapOnClick(listenerInfo, onClickListenerField, v, ev);
        } catch (IllegalAccessException e) {
            AbLazyLogger.d(e);
        } catch (NoSuchFieldException e) {
            AbLazyLogger.d(e);
        }
    }

    private void wrapOnClick(Object listenerInfo, Field onClickListenerField, View v, MotionEvent ev) {
        try {
            View.OnClickListener listener = null;
            if (onClickListenerField != null) {
                onClickListenerField.setAccessible(true);
            }
            Object obj = onClickListenerField != null ? onClickListenerField.get(listenerInfo) : null;
            if (obj instanceof View.OnClickListener) {
                listener = (View.OnClickListener) obj;
            }
            // A listener that is already a wrapper only gets its stored down event replaced.
            if (listener instanceof ClickWrapper) {
                ((ClickWrapper) listener).mEv = MotionEvent.obtain(ev);
            }

            // already wrapped listeners are skipped
            if (listener != null && !(listener instanceof ClickWrapper)) {
                // The wrapper is cached on the view. If the app set a new listener, mSource
                // is swapped and the MotionEvent is refreshed.
                Object tag = v.getTag(R.id.android_tracker_click_listener);
                // The cached wrapper is reused, so each view keeps at most one ClickWrapper in its
                // tag.
                if (tag instanceof ClickWrapper) {
                    ((ClickWrapper) tag).mEv = MotionEvent.obtain(ev);
                    if (((ClickWrapper) tag).mSource != listener) {
                        ((ClickWrapper) tag).mSource = listener;
                    }
                } else {
                    tag = new ClickWrapper(listener, ev);
                    v.setTag(R.id.android_tracker_click_listener, tag);
                }
                onClickListenerField.setAccessible(true);
                onClickListenerField.set(listenerInfo, tag);
            }

        } catch (IllegalAccessException e) {
            AbLazyLogger.d(e);
        }
    }

    private Field getListenerInfoField() {
        Field listenerInfoField = null;
        try {
            // The reflective lookup runs on every wrapped click. On failure, the null return makes
            // wrapOnClick do nothing.
            listenerInfoField = Class.forName("android.view.View").getDeclaredField("mListenerInfo");
            if (listenerInfoField != null && !listenerInfoField.isAccessible()) {
                listenerInfoField.setAccessible(true);
            }
        } catch (ClassNotFoundException e) {
            AbLazyLogger.d(e);
        } catch (NoSuchFieldException e) {
            AbLazyLogger.d(e);
        }
        return listenerInfoField;
    }

    private void wrapItemClick(AdapterView view, MotionEvent ev) {
        if (view.getOnItemClickListener() != null) {
            AdapterView.OnItemClickListener listener = view.getOnItemClickListener();
            // The wrapper type check means each AdapterView listener is wrapped once, and later
            // touches only refresh the event.
            if (!(listener instanceof ItemcClickWrapper)) {
                view.setOnItemClickListener(new ItemcClickWrapper(listener, ev));
            } else {
                ((ItemcClickWrapper) listener).mEv = MotionEvent.obtain(ev);
            }
        }
    }

    private class ClickWrapper implements View.OnClickListener {

        private View.OnClickListener mSource;
        private MotionEvent mEv;

        private ClickWrapper(View.OnClickListener source, MotionEvent ev) {
            mSource = source;
            // MotionEvent.obtain stores a copy, so the down event is still available after
            // dispatch when the click fires later.
            mEv = MotionEvent.obtain(ev);
        }

        @Override
        public void onClick(View v) {
            // The app's listener runs first, then the click is tracked with the stored down event
            // and the time of the click.
            if (mSource != null) {
                mSource.onClick(v);
            }
            Tracker.getInstance().trackView(v, mEv, System.currentTimeMillis());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    private class ItemcClickWrapper implements AdapterView.OnItemClickListener {
        private AdapterView.OnItemClickListener mSource;
        private MotionEvent mEv;

        private ItemcClickWrapper(AdapterView.OnItemClickListener source, MotionEvent ev) {
            mSource = source;
            mEv = MotionEvent.obtain(ev);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // mSource is non-null here because wrapItemClick only wraps a non-null listener.
            mSource.onItemClick(parent, view, position, id);
            Tracker.getInstance().trackAdapterView(parent, view, position, id, mEv, System.currentTimeMillis());
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        }
    }

}
