/*
 * Shows a message icon with a count badge. Tapping anywhere on the view opens the message center
 * route with a needLogin flag. Callers set the badge through setCount and can reach the icon and
 * count views to style them.
 */
package com.solletia.application.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.solletia.application.R;
import com.solletia.componentservice.base.route.JHRoute;

public class MessageView extends FrameLayout {
    private TextView mCount;
    ImageView mMessageIcon;

    public MessageView(Context context) {
        super(context);
        init();
    }

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MessageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public ImageView getMessageIcon() {
        return mMessageIcon;
    }

    public TextView getCountView() {
        return mCount;
    }

    /**
     * The layout is inflated with this view as its root, so the returned view is this FrameLayout
     * and the whole area is clickable. The debouncing listener ignores rapid repeat taps. The
     * badge starts hidden until setCount is called.
     */
    private void init() {
        View view = View.inflate(getContext(), R.layout.custom_message_view, this);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                JHRoute.start("/messageInfo/messageCenterActivity", "needLogin", 1);
            }
        });
        mCount = view.findViewById(R.id.tv_custom_message_count);
        mCount.setVisibility(INVISIBLE);
        mMessageIcon = view.findViewById(R.id.iv_custom_message);
    }

    /**
     * Zero or negative counts hide the badge. For example, 5 shows "5", 99 shows "99", and 120
     * shows "···".
     */
    public void setCount(int count) {
        if (count <= 0) {
            mCount.setVisibility(INVISIBLE);
        } else if (count <= 99) {
            mCount.setVisibility(VISIBLE);
            mCount.setText(count + "");
        } else {
            mCount.setVisibility(VISIBLE);
            mCount.setText("···");
        }
    }
}
