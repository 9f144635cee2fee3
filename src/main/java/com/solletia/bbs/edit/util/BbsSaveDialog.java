/*
 * Full-width dialog pinned to the bottom of the window with three actions: save drafts through the
 * hosting edit activity, finish the host activity, or just dismiss. The constructor stores the
 * draft flag and then wires the listeners in init(), so the bound TextView fields must already be
 * set by the time the constructor body runs.
 */
package com.solletia.bbs.edit.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.solletia.bbs.R;
import com.solletia.bbs.edit.BbsQuestionEditActivity;
import com.solletia.bbs.edit.editactivity.BbsEditActivity;
import com.solletia.bbs.edit.editactivity.EditbbsPresenterimpl;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.dialog.JHBaseDialog;

public class BbsSaveDialog extends JHBaseDialog {

    @BindView(R.id.bbs_save)
    TextView mBbsSave;
    @BindView(R.id.bbs_forgive)
    TextView mBbsForgive;
    @BindView(R.id.bbs_cancle)
    TextView mBbsCancle;

    private String is_draft;

    EditbbsPresenterimpl editbbsPresenterimpl;

    /**
     * An is_draft of "0" hides the save action; any other value, including null, leaves it
     * visible.
     */
    public BbsSaveDialog(@NonNull Context context,String is_draft) {
        super(context, R.style.dim_dialog);
        this.is_draft = is_draft;
        init();
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_save_dialog_layout;
    }

    @Override
    public void initViews() {

    }

    private void init(){
        if ("0".equals(is_draft)){
            mBbsSave.setVisibility(View.GONE);
        }
        mBbsSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save dispatches on the host's concrete type, so a host that is neither edit
                // activity gets no action, and the dialog is not dismissed on this path.
                if (mContext instanceof BbsEditActivity){
                    ((BbsEditActivity)mContext).doSaveDrafts();
                }
                if (mContext instanceof BbsQuestionEditActivity){
                    ((BbsQuestionEditActivity)mContext).doSaveDrafts();
                }
            }
        });
        // The host context must be a JHBaseTitleActivity, or the cast throws; finishing it here
        // saves nothing.
        mBbsForgive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((JHBaseTitleActivity)mContext).finish();
            }
        });
        mBbsCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Width matches the window, height wraps the content, and gravity anchors it to the bottom
     * edge.
     */
    @Override
    protected void setWindowParam() {
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }


}
