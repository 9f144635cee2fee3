/*
 * Looks up the chat room screen's views by ID and assigns them to the activity's fields, then
 * clears those fields again on unbind. The one-argument constructor searches the whole window
 * through its decor view, so the activity's content view must already be set when it runs. The
 * two-argument form lets a caller pass another root view. Each binding can be unbound once.
 */
package com.solletia.im.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.component.widgets.NoScrollViewPager;
import com.solletia.im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatRoomActivity_ViewBinding implements Unbinder {
  private ChatRoomActivity target;

  public ChatRoomActivity_ViewBinding(ChatRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatRoomActivity_ViewBinding(ChatRoomActivity target, View source) {
    this.target = target;

    // Every lookup is required: a view missing from source, or of a different class, makes
    // ButterKnife throw, and the quoted field name appears in that error message.
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    target.mChatList = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'mChatList'", RecyclerView.class);
    target.mIvVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mTvVoice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'mTvVoice'", TextView.class);
    target.mIvEmotion = Utils.findRequiredViewAsType(source, R.id.iv_emotion, "field 'mIvEmotion'", ImageView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    target.mTvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'mTvSend'", TextView.class);
    target.mRlReply = Utils.findRequiredViewAsType(source, R.id.rl_reply, "field 'mRlReply'", RelativeLayout.class);
    target.mVpReply = Utils.findRequiredViewAsType(source, R.id.vp_reply, "field 'mVpReply'", NoScrollViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChatRoomActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again. The target reference is
    // cleared right after this check, so any later call also lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlRoot = null;
    target.mChatList = null;
    target.mIvVoice = null;
    target.mEtInput = null;
    target.mTvVoice = null;
    target.mIvEmotion = null;
    target.mIvMore = null;
    target.mTvSend = null;
    target.mRlReply = null;
    target.mVpReply = null;
    target.mRefreshLayout = null;
  }
}
