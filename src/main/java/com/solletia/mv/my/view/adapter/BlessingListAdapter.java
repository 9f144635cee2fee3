/*
 * Binds blessing messages into list rows showing the author, the content and the send date, and
 * overlays each row according to its status. Long presses go to a listener registered through
 * setmOnLongClickItemListener. The listener receives the blessing's id, its status and the row
 * position, so the host screen can act on a single entry.
 */
package com.solletia.mv.my.view.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mv.R;
import com.solletia.mv.my.model.entity.MvBlessingItemVo;

public class BlessingListAdapter extends CommonRecyclerViewAdapter<MvBlessingItemVo> {
    private OnClickItemListener mOnClickItemListener;

    public BlessingListAdapter(Context context) {
        super(context, R.layout.mv_item_blessing_list);
    }

    @Override
    protected void convert(ViewRecycleHolder recycleHolder, MvBlessingItemVo data, int position) {
        TextView tvName = recycleHolder.getView(R.id.tv_name);
        TextView tvGreetings = recycleHolder.getView(R.id.tv_greetings);
        TextView tvTime = recycleHolder.getView(R.id.tv_time);
        FrameLayout flForeground = recycleHolder.getView(R.id.fl_foregreound);

        tvName.setText(data.getInvitationWishAuthor());
        tvGreetings.setText(data.getInvitationWishContent());
        // The send time is shown as a date only, in yyyy-MM-dd form, dropping the time of day.
        tvTime.setText(AbDateTimeUtils.getStringByFormat(data.getSendTime(), "yyyy-MM-dd"));
        // Both branches set a foreground because rows are recycled. Without the else, a row reused
        // for a status other than 0 would keep the service_cl_CCFFFFFF overlay.
        if (data.getInvitationWishStatus() == 0) {
            flForeground.setForeground(new ColorDrawable(ContextCompat.getColor(mContext, R.color.service_cl_CCFFFFFF)));
        } else {
            flForeground.setForeground(new ColorDrawable(ContextCompat.getColor(mContext, R.color.service_cl_00000000)));
        }

        // The listener is optional, but returning true consumes the long press either way, so no
        // ordinary click follows it. The position passed on is the one captured when the row was
        // bound.
        recycleHolder.getConvertView().setOnLongClickListener(v -> {
            if (null != mOnClickItemListener) {
                mOnClickItemListener.onLongClickBlessingItem(data.getInvitationWishId(), data.getInvitationWishStatus(), position);
            }
            return true;
        });
    }


    public void setmOnLongClickItemListener(OnClickItemListener mOnLongClickItemListener) {
        this.mOnClickItemListener = mOnLongClickItemListener;
    }

    public interface OnClickItemListener {
        void onLongClickBlessingItem(int id, int blessingStatus, int position);
    }
}
