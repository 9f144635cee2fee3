/*
 * Shows a bottom-anchored dialog that offers up to two service choices taken from the passed list.
 * The first entry labels and drives the arrive-shop text view, the second does the same for the
 * shoot text view, and any further entries are ignored. Tapping a choice dismisses the dialog and
 * then hands that entry's content to the listener. The list is copied and the views are wired
 * once, in the constructor, so later changes to the caller's list have no effect.
 */
package com.solletia.comment.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.comment.R;
import com.solletia.comment.R2;
import com.solletia.comment.publish.model.entity.CommentPublishData;
import com.solletia.component.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：选择服务弹窗
 */

public class ServiceSelectionDialog extends BaseDialog {

    @BindView(R2.id.tv_arrive_shope)
    TextView mTvArriveShope;
    @BindView(R2.id.tv_shoot)
    TextView mTvShoot;

    private OnSelectServiceListener mSelectServiceListener;
    /**
     * Holds a copy of the caller's entries; only indices 0 and 1 are ever read.
     */
    private List<CommentPublishData> mDataList = new ArrayList<>();

    public ServiceSelectionDialog(@NonNull Context context, List<CommentPublishData> dataList,OnSelectServiceListener listener) {
        super(context, R.style.comment_bottom_dialog);
        this.mDataList.addAll(dataList);
        this.mSelectServiceListener = listener;
        // loadViews reads both the copied list and the listener, so it must run after both are
        // assigned. Outside taps do not close the dialog, so a choice is made by tapping one of
        // the two views.
        loadViews();
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int layoutId() {
        return R.layout.comment_service_select_dialog;
    }

    private void loadViews() {
        // With one entry only the first view gets text and a click handler. With an empty list
        // neither does, and the layout's own text stays.
        for (int i = 0; i < mDataList.size(); i++) {
            final CommentPublishData data = mDataList.get(i);
            if (i == 0) {
                mTvArriveShope.setText(data.getShow_name());
                mTvArriveShope.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is already dismissing when the listener receives the chosen
                        // entry's content.
                        dismiss();
                        mSelectServiceListener.getPhaseType(data.getContent());
                    }
                });

            }

            if (i == 1) {
                mTvShoot.setText(data.getShow_name());
                mTvShoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        mSelectServiceListener.getPhaseType(data.getContent());
                    }
                });
            }
        }
    }


    @Override
    public void initViews() {

    }

    @Override
    protected void setWindowParam() {
        // Full width, content height, pinned to the bottom of the screen.
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
