/*
 * Shows a small floating list near the bottom-end corner, filled through setData; tapping an entry
 * hands its URL to the listener and closes the dialog. initViews creates the adapter and sets up
 * the list, so setData works only after initViews has run. With up to five entries the list fits
 * its content, and with more it is capped at 370dp and scrolls.
 */
package com.solletia.live.room.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.live.R;
import com.solletia.live.R2;
import com.solletia.live.room.model.vo.LiveImBox;

import java.util.List;

public class LiveImBoxDialog extends JHBaseDialog {

    @BindView(R2.id.rv_list)
    RecyclerView mRvList;
    /**
     * Created in initViews; still null if setData is called before then.
     */
    private LiveImBoxAdapter adapter;
    @BindView(R2.id.cl_list_root)
    ConstraintLayout mClListRoot;

    /**
     * Optional; without it, taps do nothing and the dialog stays open.
     */
    OnItemClickListener mOnItemClickListener;

    public LiveImBoxDialog(@NonNull Context context) {
        super(context, R.style.no_dim_dialog);
    }

    @Override
    public int layoutId() {
        return R.layout.live_dialog_im_box;
    }

    @Override
    public void initViews() {
        adapter = new LiveImBoxAdapter(mContext);
        // Vertical linear list backed by the adapter created just above.
        new RecyclerBuild(mRvList).setLinerLayout(true).bindAdapter(adapter, false);

        mClListRoot.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setCornerRadii(12).build());
    }

    @Override
    protected void setWindowParam() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // With END and BOTTOM gravity, x and y count inward from those edges: a 56dp-wide column
        // placed 7dp from the end edge and 74dp above the bottom.
        params.width = AbDisplayUtil.dip2px(56);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.x = AbDisplayUtil.dip2px(7);
        params.y = AbDisplayUtil.dip2px(74);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public void setData(final List<LiveImBox.ImBoxEntity> data) {
        ViewGroup.LayoutParams layoutParams = mRvList.getLayoutParams();
        // For example, 6 entries fix the height at 370dp, while 5 or fewer let it wrap.
        if (data.size() > 5) {
            layoutParams.height = AbDisplayUtil.dip2px(370);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mRvList.setLayoutParams(layoutParams);
        adapter.replaceAll(data);
        // The listener is replaced on each call and captures this call's list, the same one given
        // to replaceAll, so position indexes the list the adapter shows.
        adapter.setOnItemClickListener(new MultiItemTypeRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (null != mOnItemClickListener && data.get(position) != null) {
                    mOnItemClickListener.onItemClick(data.get(position).getIm_url());
                    // Dismisses only after the URL has been delivered, and only when a listener is
                    // set.
                    dismiss();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returns false, so long presses are not consumed.
                return false;
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(String  url);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
