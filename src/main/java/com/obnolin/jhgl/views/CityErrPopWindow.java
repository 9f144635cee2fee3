/*
 * Wraps a focusable popup sized to its content, built from the city error layout, with a title and
 * two buttons centred over the parent view. The popup is created in the constructor, so setTitle,
 * setListener and showCityErrPopWindow can be called in any order afterwards.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mitano.hunbohui.R;

/**
 * 城市定位弹出窗口
 * 
 */
public class CityErrPopWindow {

    private Context mContext;
    private PopupWindow mPopupWindow;
    private TextView title_txt, confim_btn, cancel_btn;
    private View parent;
    private View view;

    public CityErrPopWindow(Context context, View parent) {
        super();
        this.mContext = context;
        this.parent = parent;
        initPopWindow();
    }

    private void initPopWindow() {
        view = View.inflate(mContext, R.layout.city_err_dialog, null);
        title_txt = (TextView) view.findViewById(R.id.title_txt);
        confim_btn = (TextView) view.findViewById(R.id.confrim_btn);
        cancel_btn = (TextView) view.findViewById(R.id.cancel_btn);

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes key and touch input for its buttons while it is open.
        mPopupWindow.setFocusable(true);
    }

    /**
     * 设置文字
     * 
     * @param title
     */
    public void setTitle(String title) {
        title_txt.setText(title);
    }

    /**
     * 显示弹出框
     */
    public void showCityErrPopWindow(){
        // Skips the call when the popup is already showing, so repeated calls do not show it
        // again.
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    public void dissMiss() {
        if(mPopupWindow != null)
        mPopupWindow.dismiss();
    }

    /**
     * 设置监听器
     * 
     * @param confimListener
     * @param cancelListener
     */
    public void setListener(View.OnClickListener confimListener,
            View.OnClickListener cancelListener) {
        // Passing null for either listener removes the click handling from that button.
        confim_btn.setOnClickListener(confimListener);
        cancel_btn.setOnClickListener(cancelListener);
    }
}
