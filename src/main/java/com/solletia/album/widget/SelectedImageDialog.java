/*
 * Shows a full-width dialog pinned to the top that lists photo directories and reports which one
 * the user picked. initViews builds the adapter and row click handling. replaceData fills the list
 * and shows the first directory's name as the title. A row tap updates the title, passes the row
 * position to the registered ClickCallBack, then closes the dialog. Tapping the title only closes
 * it.
 */
package com.solletia.album.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.album.R;
import com.solletia.album.R2;
import com.solletia.album.adapter.SelectedImageAdapter;
import com.solletia.component.base.BaseDialog;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.vo.PhotoDirectory;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SelectedImageDialog extends BaseDialog {
    @BindView(R2.id.recycle_view) RecyclerView       mImageRv;
    @BindView(R2.id.tv_title) TextView               mTitleTv;
    private                   SelectedImageAdapter   mSelectedImageAdapter;
    private                   SelectedImageDialog.ClickCallBack mClickCallBack;

    public SelectedImageDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.album_dialog_selected_image_view;
    }

    @Override
    public void initViews() {
        // The adapter is created here, so replaceData returns early while it is still null.
        mSelectedImageAdapter = new SelectedImageAdapter(mContext);
        new RecyclerBuild(mImageRv)
                .bindAdapter(mSelectedImageAdapter, true)
                .setLinerLayout(true)
                .setItemSpaceWithMargin(true,true,-1,-1,-1,-1,false,false)
                .setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF recyclerAdapterWithHF, RecyclerView.ViewHolder viewHolder, int layoutPosition) {
                        // layoutPosition indexes straight into the adapter's data, so the title
                        // shows the tapped directory's name, and the callback receives that same
                        // index.
                        mTitleTv.setText(mSelectedImageAdapter.getDatas().get(layoutPosition).getName());
                        if (mClickCallBack != null) {
                            mClickCallBack.callBack(layoutPosition);
                        }
                        dismiss();
                    }
                });
        mTitleTv.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void setWindowParam() {
        // Full width, height wrapping the content, anchored to the top edge of the screen.
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    public void replaceData(List<PhotoDirectory> list) {
        // A null or empty list is ignored, which keeps the old rows and title and also guards the
        // get(0) below.
        if (mSelectedImageAdapter == null || !AbPreconditions.checkNotEmptyList(list)) {
            return;
        }
        mSelectedImageAdapter.replaceAll(list);
        mTitleTv.setText(list.get(0).getName());
    }

    /**
     * Only one callback is held; a later call replaces the earlier one, and passing null turns
     * reporting off.
     */
    public void setOnClickListener(ClickCallBack clickCallBack){
        mClickCallBack = clickCallBack;
    }

    public interface ClickCallBack {
        void callBack(int position);
    }
}
