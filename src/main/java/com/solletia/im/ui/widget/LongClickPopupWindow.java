/*
 * Builds a long-press menu for one chat message. The constructor adds a Copy item for text
 * messages and a Revoke item for outgoing messages, then wraps the row in a focusable PopupWindow.
 * Listeners are attached afterwards through the setters, which do nothing for an item the message
 * didn't get. show measures the row and places it centered above the anchor, and doesn't display
 * anything when no item was added.
 */
package com.solletia.im.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.im.R;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 消息长按菜单：文本消息可“复制”，自己发出的消息可“撤回”，显示在被长按的气泡上方
 */
public class LongClickPopupWindow {

    private final PopupWindow mPopupWindow;
    private final LinearLayout mContentView;
    /**
     * Null unless the message is text; setCopyListener checks for that.
     */
    private TextView mTvCopy;
    /**
     * Null unless the message is outgoing; setRevokeListener checks for that.
     */
    private TextView mTvRevoke;

    /**
     * @param type 0 为聊天页
     */
    public LongClickPopupWindow(Context context, IMMessage message, int type) {
        mContentView = new LinearLayout(context);
        mContentView.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(context.getResources().getColor(R.color.service_cl_80000000));
        background.setCornerRadius(AbDisplayUtil.dip2px(4));
        mContentView.setBackground(background);

        // A null message adds no items, so show will later do nothing.
        if (message != null && message.getMsgType() == MsgTypeEnum.text) {
            mTvCopy = createItem(context, "复制");
            mContentView.addView(mTvCopy);
        }
        if (message != null && message.getDirect() == MsgDirectionEnum.Out) {
            mTvRevoke = createItem(context, "撤回");
            mContentView.addView(mTvRevoke);
        }

        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a touch outside the popup or the back key
        // close it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // An empty GradientDrawable draws nothing, so the rounded background on the content view
        // is what shows.
        mPopupWindow.setBackgroundDrawable(new GradientDrawable());
    }

    private TextView createItem(Context context, String text) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(context.getResources().getColor(R.color.white));
        item.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        item.setGravity(Gravity.CENTER);
        // Each label gets 16dp of padding on the left and right and 8dp on the top and bottom.
        int h = AbDisplayUtil.dip2px(16);
        int v = AbDisplayUtil.dip2px(8);
        item.setPadding(h, v, h, v);
        return item;
    }

    public void setRevokeListener(View.OnClickListener listener) {
        if (mTvRevoke != null) {
            mTvRevoke.setOnClickListener(listener);
        }
    }

    public void setCopyListener(View.OnClickListener listener) {
        if (mTvCopy != null) {
            mTvCopy.setOnClickListener(listener);
        }
    }

    /**
     * 显示在 anchor 上方居中；没有可用的菜单项时不显示
     */
    public void show(View anchor) {
        if (mContentView.getChildCount() == 0) {
            return;
        }
        // The popup hasn't been laid out yet, so the row is measured unconstrained to get its size
        // before offsets are computed.
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centers the menu horizontally: an anchor 300 px wide with a menu 120 px wide gives xOff
        // 90.
        int xOff = (anchor.getWidth() - mContentView.getMeasuredWidth()) / 2;
        // showAsDropDown starts below the anchor's bottom edge, so moving up by the anchor height,
        // the menu height and 4dp puts the menu 4dp above the anchor's top. For example, an anchor
        // of 100, a menu of 40 and a gap of 8 px give -148.
        int yOff = -(anchor.getHeight() + mContentView.getMeasuredHeight() + AbDisplayUtil.dip2px(4));
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    public void dismiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
