/*
 * Builds an on-screen keyboard for a license plate input and places it at the bottom of the
 * Activity's content root. bind creates one hidden keyboard per call and registers a selection
 * listener on the input view. A negative index hides the keyboard, index 0 fills it with the
 * PROVINCES rows, and any other index fills it with the LETTERS rows. Key taps write through
 * inputView.setText, and the delete key calls inputView.delete. A weak map from input view to
 * keyboard lets hideCustomInput find and remove the keyboard, and the keyboard removes its own
 * entry when it leaves the window.
 */
package com.solletia.im.ui.widget.licenseplate;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletia.component.utils.AbDisplayUtil;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 车牌输入键盘：绑定到 LicensePlateInputView 后，在页面底部显示自定义键盘。
 * 第一位显示省份简称，其余各位显示字母和数字；点键写入当前格，"删除" 删除当前格。
 */
public class VehicleKeyboardHelper {

    /**
     * Four rows with 10, 10, 10 and 7 keys; fillKeys adds the delete key to the end of the last
     * row.
     */
    private static final String[][] PROVINCES = {
            {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘"},
            {"皖", "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋"},
            {"蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁"},
            {"琼", "使", "领", "学", "警", "港", "澳"}
    };

    /**
     * Uses the same 10, 10, 10, 7 row sizes as PROVINCES, so the delete key stays in the same
     * place when the key set switches.
     */
    private static final String[][] LETTERS = {
            {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"},
            {"Q", "W", "E", "R", "T", "Y", "U", "P", "A", "S"},
            {"D", "F", "G", "H", "J", "K", "L", "Z", "X", "C"},
            {"V", "B", "N", "M", "挂", "学", "警"}
    };

    private static final String DELETE = "删除";

    /**
     * Maps each bound input view to its keyboard so hideCustomInput can find it. The input views
     * are held as weak keys.
     */
    private static final Map<LicensePlateInputView, View> KEYBOARDS = new WeakHashMap<>();

    /**
     * 绑定键盘：选中输入框的某一格时切换键盘并显示
     */
    public static void bind(final LicensePlateInputView inputView, final Activity activity) {
        final LinearLayout keyboard = new LinearLayout(activity);
        keyboard.setOrientation(LinearLayout.VERTICAL);
        keyboard.setBackgroundColor(Color.parseColor("#D2D5DB"));
        int padding = AbDisplayUtil.dip2px(4);
        keyboard.setPadding(padding, padding, padding, padding);
        // Being clickable, the keyboard takes taps that land between keys, so they don't reach the
        // views underneath.
        keyboard.setClickable(true);
        keyboard.setVisibility(View.GONE);

        // The content root takes FrameLayout params here. BOTTOM gravity puts the keyboard along
        // its bottom edge, and because it is added last it draws over the page's views.
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        content.addView(keyboard, params);
        KEYBOARDS.put(inputView, keyboard);
        keyboard.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Removes the entry only if it still points at this keyboard, so a newer keyboard
                // bound to the same input view stays registered.
                if (KEYBOARDS.get(inputView) == v) {
                    KEYBOARDS.remove(inputView);
                }
            }
        });

        inputView.setOnFieldViewSelectedListener(new LicensePlateInputView.OnFieldViewSelectedListener() {
            @Override
            public void onSelectedAt(int index) {
                // A negative index means no field is selected.
                if (index < 0) {
                    keyboard.setVisibility(View.GONE);
                    return;
                }
                // The keys are rebuilt on every selection; for example, selecting field 0 and then
                // field 1 switches from the province rows to the letter rows.
                fillKeys(keyboard, inputView, index == 0 ? PROVINCES : LETTERS);
                keyboard.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 收起并移除绑定的键盘
     */
    public static void hideCustomInput(LicensePlateInputView inputView) {
        // remove returns the keyboard and drops its entry in one step. It gives null if the view
        // was never bound or its keyboard has already detached.
        View keyboard = KEYBOARDS.remove(inputView);
        if (keyboard == null) {
            return;
        }
        keyboard.setVisibility(View.GONE);
        // Removing the keyboard from its parent triggers onViewDetachedFromWindow. That callback
        // finds no entry left and does nothing.
        if (keyboard.getParent() instanceof ViewGroup) {
            ((ViewGroup) keyboard.getParent()).removeView(keyboard);
        }
    }

    private static void fillKeys(LinearLayout keyboard, final LicensePlateInputView inputView, String[][] rows) {
        // Clears the previous keys first so that switching key sets doesn't stack the rows.
        keyboard.removeAllViews();
        for (int r = 0; r < rows.length; r++) {
            LinearLayout row = new LinearLayout(keyboard.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER);
            // Each listener captures its own key string, so each button writes its own label.
            for (final String key : rows[r]) {
                row.addView(createKey(keyboard, key, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        inputView.setText(key);
                    }
                }), keyParams(1f));
            }
            // Weights split each row on its own. Seven keys plus delete at weight 2 make nine
            // shares, so the last row's keys are a ninth of the width against a tenth in the full
            // rows.
            if (r == rows.length - 1) {
                row.addView(createKey(keyboard, DELETE, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        inputView.delete();
                    }
                }), keyParams(2f));
            }
            // Each row is full width and 48dp tall.
            keyboard.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    AbDisplayUtil.dip2px(48)));
        }
    }

    private static LinearLayout.LayoutParams keyParams(float weight) {
        // A width of 0 with a weight lets LinearLayout divide the row's width by weight alone.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight);
        // 3dp on every side leaves 6dp between neighbouring keys.
        int margin = AbDisplayUtil.dip2px(3);
        params.setMargins(margin, margin, margin, margin);
        return params;
    }

    private static TextView createKey(View keyboard, String text, View.OnClickListener listener) {
        TextView key = new TextView(keyboard.getContext());
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.BLACK);
        key.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(AbDisplayUtil.dip2px(4));
        key.setBackground(background);
        key.setOnClickListener(listener);
        return key;
    }
}
