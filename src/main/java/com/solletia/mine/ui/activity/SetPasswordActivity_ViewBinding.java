/*
 * Binds SetPasswordActivity's views from a root view: the get-code TextView gets a debounced click
 * that forwards to onViewClicked, and the three input fields fill mEditTexts in phone, code and
 * new-password order. unbind clears these references and the listener, and it throws if it is
 * called twice.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;

/**
 * <h>设置/修改密码界面的视图绑定</h>
 *
 */
public class SetPasswordActivity_ViewBinding implements Unbinder {
    private SetPasswordActivity target;

    private View mTvGetCodeView;

    public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
        // Without an explicit root, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
        this.target = target;

        // Fails with an error naming the field and method if the layout lacks this id.
        View tvGetCode = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(tvGetCode, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        mTvGetCodeView = tvGetCode;
        tvGetCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The argument order sets the list indices that the activity relies on.
        target.mEditTexts = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'mEditTexts'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'mEditTexts'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.et_input_new_pwd, "field 'mEditTexts'", EditText.class));
    }

    @Override
    public void unbind() {
        SetPasswordActivity target = this.target;
        // target is set to null below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvGetCode = null;
        target.mEditTexts = null;

        // Removing the listener stops the view from holding the activity through the click
        // callback.
        mTvGetCodeView.setOnClickListener(null);
        mTvGetCodeView = null;

    }
}
