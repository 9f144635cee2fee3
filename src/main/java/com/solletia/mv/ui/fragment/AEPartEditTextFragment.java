/*
 * A bottom-anchored dialog for editing one text value. It receives the starting text and a maximum
 * length through arguments and shows a live character count. On confirm it closes and posts the
 * entered text with code 1510, while a tap on the root closes it without posting. initViews
 * injects the arguments first, because the counter, the filters and the initial text all read
 * them.
 */
package com.solletia.mv.ui.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.solletia.component.listeners.MyTextWatcher;
import com.solletia.component.utils.InputFilterUtils;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R;
import com.solletia.mv.R2;

/**
 * mv文字编辑界面
 */
public class AEPartEditTextFragment extends JHBaseDialogFragment {
    @BindView(R2.id.cl_root)
    ConstraintLayout mClRoot;
    @BindView(R2.id.cl_contain)
    ConstraintLayout mClContain;
    @BindView(R2.id.et_content)
    EditText mEtContent;
    @BindView(R2.id.tv_count)
    TextView mTvCount;
    @BindView(R2.id.tv_confirm)
    TextView mTvConfirm;

    @Autowired(name = "KEY_AE_EDIT_CONTENT")
    String mContent;
    @Autowired(name = "KEY_AE_EDIT_CONTENT_MAX_LENGTH")
    int mMaxLength;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is already in place when the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.no_dim_dialog);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window params are applied here, once the dialog exists. The window fills the screen and
        // is anchored at the bottom.
        if(null != getDialog() && null != getDialog().getWindow()){
            setWindowParams(getDialog().getWindow(), ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.mv_ae_part_edittext_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        JHRoute.inject(this);

        float[] radius = {12f, 12f, 12f, 12f, 0, 0, 0, 0};
        mClContain.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, radius, R.color.white));

        // The watcher is added before setText, so the initial text already updates the counter.
        // For content "abc" and a maximum of 20, the counter shows 3/20.
        mEtContent.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                mTvCount.setText(charSequence.length() + "/" + mMaxLength);
            }
        });

        setText(mEtContent, mContent);
        mEtContent.requestFocus();

        mEtContent.setHorizontallyScrolling(true);
        // The filters are installed after the initial text is set, so the preset content does not
        // pass through them. Only later edits go through the length filter and the other two
        // filters.
        mEtContent.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(mMaxLength), InputFilterUtils.getNrCharFilter(),
                InputFilterUtils.getEmojiFilter()});

        DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if(v.getId() == R.id.cl_root) {
                    smartDismiss();
                } else if(v.getId() == R.id.tv_confirm) {
                    // An empty entry shows a toast and keeps the dialog open. Otherwise the dialog
                    // is dismissed and the raw EditText text is posted.
                    if(isEmpty(getTextStr(mEtContent, false))) {
                        showLongToast("请输入内容");
                        return;
                    }
                    smartDismiss();
                    post(1510, mEtContent.getText().toString());
                }
            }
        };
        mClRoot.setOnClickListener(onClickListener);
        mTvConfirm.setOnClickListener(onClickListener);
    }

    @Override
    public void initData() {

    }
}
