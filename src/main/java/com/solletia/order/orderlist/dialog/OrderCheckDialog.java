/*
 * A full-screen dialog built on BaseDialog whose message view and clickable panel are bound to
 * fields by annotation. Clicking the panel dismisses the dialog through OnClick. setToLogin
 * replaces that click handling with the caller's listener, since a view keeps one click listener.
 * setIsLoginIv hides the panel when isLogin is true and shows it otherwise.
 */
package com.solletia.order.orderlist.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solletia.component.base.BaseDialog;
import com.solletia.order.R;

public class OrderCheckDialog extends BaseDialog {

    @BindView(R.id.ll_login_success)
    LinearLayout loginSuccessLl;
    @BindView(R.id.text)
    TextView textView;
    private String text;


    public OrderCheckDialog(Context context) {
        super(context);
    }

    public OrderCheckDialog(Context context, String text) {
        super(context);
        this.text = text;
        // Html.fromHtml renders tags in the text as formatting rather than showing them literally.
        textView.setText(Html.fromHtml(text));
    }

    @Override
    public int layoutId() {
        return R.layout.order_check_dialog;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void setWindowParam() {
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @OnClick({R.id.ll_login_success})
    public void OnClick(View view){
        if (view.getId() == R.id.ll_login_success) {
            dismiss();
        }
    }

    public void setToLogin(View.OnClickListener onClickListener){
        loginSuccessLl.setOnClickListener(onClickListener);
    }

    public void setIsLoginIv(boolean isLogin) {
        if (isLogin) {
            loginSuccessLl.setVisibility(View.GONE);

        } else {
            loginSuccessLl.setVisibility(View.VISIBLE);
        }
    }

}
