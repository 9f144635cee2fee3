/*
 * Wraps an AppCompatDialog whose content view comes from view binding. The constructor hides the
 * title and both buttons, and each setter fills in a view and makes it visible. Only the message
 * has no visibility change. The setters return this so a dialog can be built and shown in one
 * chain.
 */
package com.solletia.component.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.solletia.component.basiclib.R;
import com.solletia.component.basiclib.databinding.DialogDefaultMaterialBinding;

/**
 * Material 风格的提示框：标题、内容、确定与取消按钮
 * <p>
 * Setters return this for chaining; a button whose text was never set stays hidden.
 */
public class MaterialDialog {

    private final Context mContext;
    private final AppCompatDialog mDialog;
    private final DialogDefaultMaterialBinding mViewBinder;

    public MaterialDialog(Context context) {
        mContext = context;
        // The dialog uses the library's "dialog" style, and the bound layout becomes its whole
        // content.
        mDialog = new AppCompatDialog(context, R.style.dialog);
        mViewBinder = DialogDefaultMaterialBinding.inflate(LayoutInflater.from(context));
        mDialog.setContentView(mViewBinder.getRoot());
        // The title and buttons start hidden, so a dialog built with only setMessage shows just
        // the message.
        mViewBinder.title.setVisibility(View.GONE);
        mViewBinder.btnP.setVisibility(View.GONE);
        mViewBinder.btnN.setVisibility(View.GONE);
    }

    public MaterialDialog setTitle(CharSequence title) {
        mViewBinder.title.setText(title);
        mViewBinder.title.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The resource id is resolved through the context given to the constructor.
     */
    public MaterialDialog setMessage(int resId) {
        return setMessage(mContext.getString(resId));
    }

    public MaterialDialog setMessage(CharSequence message) {
        mViewBinder.message.setText(message);
        return this;
    }

    public MaterialDialog setPositiveButton(String text, View.OnClickListener listener) {
        mViewBinder.btnP.setText(text);
        mViewBinder.btnP.setVisibility(View.VISIBLE);
        // The dialog is not dismissed by this class on a click, so the listener has to call
        // dismiss() when the dialog should close.
        mViewBinder.btnP.setOnClickListener(listener);
        return this;
    }

    public MaterialDialog setNegativeButton(String text, View.OnClickListener listener) {
        mViewBinder.btnN.setText(text);
        mViewBinder.btnN.setVisibility(View.VISIBLE);
        mViewBinder.btnN.setOnClickListener(listener);
        return this;
    }

    /**
     * Touching outside cancels the dialog unless this is set to false.
     */
    public MaterialDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
