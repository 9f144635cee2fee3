/*
 * Fills and clears CommentDetailsActivity's @BindView fields by view id. The one-argument
 * constructor looks views up in the window's decor view, and the two-argument one in a given
 * source view. Every lookup is required, so a layout lacking one of the ids fails at binding time
 * instead of leaving a null field. unbind nulls every field and may run only once.
 */
package com.solletia.bbs.topic.comment.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;
import com.solletia.bbs.widget.AvatarView;
import com.solletia.component.widgets.WrapContentGridView;

public class CommentDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. Null afterwards marks the bindings as cleared.
     */
    private CommentDetailsActivity target;

    public CommentDetailsActivity_ViewBinding(CommentDetailsActivity target) {
        // Lookups go through the decor view, so the activity's content must already be set when
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public CommentDetailsActivity_ViewBinding(CommentDetailsActivity target, View source) {
        this.target = target;

        target.mUserImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'mUserImage'", AvatarView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mCommentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'mCommentContent'", TextView.class);
        target.mCommentPics = Utils.findRequiredViewAsType(source, R.id.comment_pics, "field 'mCommentPics'", WrapContentGridView.class);
        target.mCommentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'mCommentTime'", TextView.class);
        target.mReplyBtn = Utils.findRequiredViewAsType(source, R.id.reply_btn, "field 'mReplyBtn'", TextView.class);
        target.mReplyList = Utils.findRequiredViewAsType(source, R.id.reply_list, "field 'mReplyList'", RecyclerView.class);
        target.mReplyLayout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'mReplyLayout'", RelativeLayout.class);
        target.commentType = Utils.findRequiredViewAsType(source, R.id.comment_type, "field 'commentType'", ImageView.class);
        target.fromTopicName = Utils.findRequiredViewAsType(source, R.id.from_topic_name, "field 'fromTopicName'", TextView.class);
        target.fromTopicLayout = Utils.findRequiredViewAsType(source, R.id.from_topic_layout, "field 'fromTopicLayout'", LinearLayout.class);
        // time_spot is bound as a plain View, so no type check is made for it.
        target.timeSpot = Utils.findRequiredView(source, R.id.time_spot, "field 'timeSpot'");
        target.userLevelIcon = Utils.findRequiredViewAsType(source, R.id.user_level_icon, "field 'userLevelIcon'", ImageView.class);
        target.topedIcon = Utils.findRequiredViewAsType(source, R.id.toped_icon, "field 'topedIcon'", ImageView.class);
        target.recommendIcon = Utils.findRequiredViewAsType(source, R.id.recommend_icon, "field 'recommendIcon'", ImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ScrollView.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
        target.ivFromType = Utils.findRequiredViewAsType(source, R.id.from_type, "field 'ivFromType'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommentDetailsActivity target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this binding stops holding the activity, then each field is nulled.
        this.target = null;

        target.mUserImage = null;
        target.mUserName = null;
        target.mCommentContent = null;
        target.mCommentPics = null;
        target.mCommentTime = null;
        target.mReplyBtn = null;
        target.mReplyList = null;
        target.mReplyLayout = null;
        target.commentType = null;
        target.fromTopicName = null;
        target.fromTopicLayout = null;
        target.timeSpot = null;
        target.userLevelIcon = null;
        target.topedIcon = null;
        target.recommendIcon = null;
        target.rootView = null;
        target.parentLayout = null;
        target.ivFromType = null;
    }
}
