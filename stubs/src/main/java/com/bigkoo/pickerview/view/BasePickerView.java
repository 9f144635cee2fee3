// Stand-in for Android-PickerView (not served by the registry): only what this project calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * Shared picker frame: a full-size layer (dimmed, closes on an outside tap when allowed) with the
 * content container at its bottom. Without a decor view the layer is shown in a Dialog,
 * otherwise it is added on top of the decor view.
 */
public class BasePickerView {

    protected final Context context;
    protected final PickerOptions options;
    protected final FrameLayout rootView;
    protected final FrameLayout contentContainer;
    protected View clickView;
    private Dialog dialog;
    private boolean showing;
    private boolean keyBackCancelable = true;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(options.outSideColor);
        rootView.setOnClickListener(v -> {
            if (options.cancelable) {
                dismiss();
            }
        });
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && showing && keyBackCancelable) {
                dismiss();
                return true;
            }
            return false;
        });
        contentContainer = new FrameLayout(context);
        int id = idByName("content_container");
        if (id != 0) {
            contentContainer.setId(id);
        }
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * Puts the custom layout (or the built-in one) into the content container, finds the wheels
     * by their id names and hands the layout to the custom listener.
     */
    protected WheelView[] setUpContent(String[] wheelIdNames, String wheelRowIdName) {
        View content;
        WheelView[] wheels = new WheelView[wheelIdNames.length];
        if (options.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(content);
            for (int i = 0; i < wheels.length; i++) {
                int id = idByName(wheelIdNames[i]);
                View found = id == 0 ? null : content.findViewById(id);
                wheels[i] = found instanceof WheelView ? (WheelView) found : null;
            }
        } else {
            content = defaultLayout();
            contentContainer.addView(content);
        }
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) {
                wheels[i] = addWheel(content, wheelRowIdName);
            }
            wheels[i].setContentTextSize(options.textSizeContent);
            if (options.textColorCenter != null) {
                wheels[i].setTextColorCenter(options.textColorCenter);
            }
        }
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
        return wheels;
    }

    /** Called by the built-in confirm button. */
    public void returnData() {
    }

    /**
     * withAnim is ignored here and the picker always appears without animation, unlike
     * Android-PickerView, where the flag decides whether the content slides in.
     */
    public void show(View v, boolean withAnim) {
        clickView = v;
        show();
    }

    public void show() {
        if (showing) {
            return;
        }
        showing = true;
        if (options.decorView != null) {
            options.decorView.addView(rootView);
            rootView.requestFocus();
        } else {
            if (dialog == null) {
                dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(rootView);
                dialog.setOnDismissListener(d -> showing = false);
            }
            dialog.setCancelable(keyBackCancelable);
            dialog.show();
        }
    }

    /**
     * The layer is removed or the dialog closed at once here, with no closing animation, unlike
     * Android-PickerView, which animates the content out before removing it.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    protected int idByName(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private View defaultLayout() {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barButton("取消", pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        title.setTextSize(16);
        if (options.textContentTitle != null) {
            title.setText(options.textContentTitle);
        }
        TextView confirm = barButton("确定", pad);
        confirm.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        layout.addView(bar);

        LinearLayout row = new LinearLayout(context);
        row.setTag("wheel_row");
        row.setGravity(Gravity.CENTER);
        layout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private TextView barButton(String text, int pad) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(0xFF057DFF);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    /** Adds a wheel to the built-in row, the custom layout's wheel container, or the layout. */
    private WheelView addWheel(View content, String wheelRowIdName) {
        View row = content.findViewWithTag("wheel_row");
        if (row == null) {
            int id = idByName(wheelRowIdName);
            row = id == 0 ? null : content.findViewById(id);
        }
        if (!(row instanceof ViewGroup)) {
            row = content;
        }
        WheelView wheel = new WheelView(context);
        if (row instanceof LinearLayout) {
            ((ViewGroup) row).addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        } else if (row instanceof ViewGroup) {
            ((ViewGroup) row).addView(wheel);
        }
        return wheel;
    }
}
