/*
 * Binds TopicDetailsActivity's view fields to the views of its layout, then clears them later. The
 * constructor looks up each view by id inside a source view and assigns it directly to a field of
 * the activity; unbind nulls those same fields once. The two lists must stay in step: a field
 * added to one needs a matching line in the other, or it would never be set or would keep its view
 * after unbinding.
 */
package com.solletia.bbs.topic;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.component.widgets.StarBar;

public class TopicDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields were set; unbind sets it to null, which marks the bindings as cleared.
     */
    private TopicDetailsActivity target;

    /**
     * Activity form of binding: it searches the window's decor view, so every id below must exist
     * somewhere in the activity's content, and that content must already be set when this runs.
     */
    public TopicDetailsActivity_ViewBinding(TopicDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup uses Butterknife's required-view helpers. They throw IllegalStateException
     * naming the field when the id is missing from source or the view has the wrong class. A
     * layout change that drops or retypes one of these views therefore fails here, at bind time,
     * rather than later as a null or mistyped field.
     */
    public TopicDetailsActivity_ViewBinding(TopicDetailsActivity target, View source) {
        this.target = target;

        // The quoted string only describes the field in the exception message, so a failure points
        // at the right member.
        target.mTopicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'mTopicTitle'", TextView.class);
        target.mUserImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'mUserImage'", SimpleDraweeView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mCreatTime = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'mCreatTime'", TextView.class);
        target.mTopicContent = Utils.findRequiredViewAsType(source, R.id.topic_content, "field 'mTopicContent'", WebView.class);
        target.mStoreLogo = Utils.findRequiredViewAsType(source, R.id.store_logo, "field 'mStoreLogo'", SimpleDraweeView.class);
        target.mStoreName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'mStoreName'", TextView.class);
        target.mStoreScore = Utils.findRequiredViewAsType(source, R.id.store_score, "field 'mStoreScore'", TextView.class);
        target.mRelateStore = Utils.findRequiredViewAsType(source, R.id.relate_store, "field 'mRelateStore'", LinearLayout.class);
        target.mRelateTopics = Utils.findRequiredViewAsType(source, R.id.relate_topics, "field 'mRelateTopics'", RecyclerView.class);
        target.mRecommendTopics = Utils.findRequiredViewAsType(source, R.id.recommend_topics, "field 'mRecommendTopics'", RecyclerView.class);
        target.mSupportNum = Utils.findRequiredViewAsType(source, R.id.support_num, "field 'mSupportNum'", TextView.class);
        target.mSupportLayout = Utils.findRequiredViewAsType(source, R.id.support_layout, "field 'mSupportLayout'", LinearLayout.class);
        target.mCollectNum = Utils.findRequiredViewAsType(source, R.id.collect_num, "field 'mCollectNum'", TextView.class);
        target.mCollectLayout = Utils.findRequiredViewAsType(source, R.id.collect_layout, "field 'mCollectLayout'", LinearLayout.class);
        target.mReplyNum = Utils.findRequiredViewAsType(source, R.id.reply_num, "field 'mReplyNum'", TextView.class);
        target.mReplyLayout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'mReplyLayout'", LinearLayout.class);
        target.mFromWhere = Utils.findRequiredViewAsType(source, R.id.from_where, "field 'mFromWhere'", TextView.class);
        target.mFromLayout = Utils.findRequiredViewAsType(source, R.id.from_layout, "field 'mFromLayout'", LinearLayout.class);
        target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'mCommentEdit'", TextView.class);
        target.mCommentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'mCommentList'", RecyclerView.class);
        target.mAllCommentBtn = Utils.findRequiredViewAsType(source, R.id.all_comment_btn, "field 'mAllCommentBtn'", TextView.class);
        target.mUserLevelIcon = Utils.findRequiredViewAsType(source, R.id.user_level_icon, "field 'mUserLevelIcon'", ImageView.class);
        target.mAllCommentBtnLayout = Utils.findRequiredViewAsType(source, R.id.all_comment_btn_layout, "field 'mAllCommentBtnLayout'", LinearLayout.class);
        target.mRecommendTilte = Utils.findRequiredViewAsType(source, R.id.recommend_tilte, "field 'mRecommendTilte'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.supportIcon = Utils.findRequiredViewAsType(source, R.id.support_icon, "field 'supportIcon'", ImageView.class);
        target.collectIcon = Utils.findRequiredViewAsType(source, R.id.collect_icon, "field 'collectIcon'", ImageView.class);
        target.commentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'commentIcon'", ImageView.class);
        // Binding this id and store_rating_bar as StarBar means the layout must use that widget
        // class for both ids, or the cast fails at bind time.
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", StarBar.class);
        target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.score_layout, "field 'scoreLayout'", LinearLayout.class);
        target.evaluateText = Utils.findRequiredViewAsType(source, R.id.evaluate_text, "field 'evaluateText'", TextView.class);
        target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.user_info_layout, "field 'userInfoLayout'", LinearLayout.class);
        // These two separators use the untyped lookup, so they are checked only for presence, not
        // class, and their fields take a plain View.
        target.collectLine = Utils.findRequiredView(source, R.id.collect_line, "field 'collectLine'");
        target.reeditTopicLine = Utils.findRequiredView(source, R.id.reedit_topic_line, "field 'reeditTopicLine'");
        target.llEditTopicLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_topic_layout, "field 'llEditTopicLayout'", LinearLayout.class);
        target.storeRatingBar = Utils.findRequiredViewAsType(source, R.id.store_rating_bar, "field 'storeRatingBar'", StarBar.class);
        target.llOperateLayout = Utils.findRequiredViewAsType(source, R.id.ll_operate_layout, "field 'llOperateLayout'", LinearLayout.class);
        target.mFromName = Utils.findRequiredViewAsType(source, R.id.from_name, "field 'mFromName'", TextView.class);
        target.relateTitle = Utils.findRequiredViewAsType(source, R.id.relate_title, "field 'relateTitle'", TextView.class);
        target.relateLayout = Utils.findRequiredViewAsType(source, R.id.relate_layout, "field 'relateLayout'", LinearLayout.class);
        target.recommendLayout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'recommendLayout'", LinearLayout.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
    }

    /**
     * Unbind works once per binding. The target is read into a local, checked and cleared first,
     * so a second call throws IllegalStateException instead of nulling fields again.
     */
    @Override
    public void unbind() {
        TopicDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to its views, so activity code
        // that touches these fields after unbinding sees null.
        target.mTopicTitle = null;
        target.mUserImage = null;
        target.mUserName = null;
        target.mCreatTime = null;
        target.mTopicContent = null;
        target.mStoreLogo = null;
        target.mStoreName = null;
        target.mStoreScore = null;
        target.mRelateStore = null;
        target.mRelateTopics = null;
        target.mRecommendTopics = null;
        target.mSupportNum = null;
        target.mSupportLayout = null;
        target.mCollectNum = null;
        target.mCollectLayout = null;
        target.mReplyNum = null;
        target.mReplyLayout = null;
        target.mFromWhere = null;
        target.mFromLayout = null;
        target.mCommentEdit = null;
        target.mCommentList = null;
        target.mAllCommentBtn = null;
        target.mUserLevelIcon = null;
        target.mAllCommentBtnLayout = null;
        target.mRecommendTilte = null;
        target.rootView = null;
        target.supportIcon = null;
        target.collectIcon = null;
        target.commentIcon = null;
        target.ratingBar = null;
        target.scoreLayout = null;
        target.evaluateText = null;
        target.userInfoLayout = null;
        target.collectLine = null;
        target.reeditTopicLine = null;
        target.llEditTopicLayout = null;
        target.storeRatingBar = null;
        target.llOperateLayout = null;
        target.mFromName = null;
        target.relateTitle = null;
        target.relateLayout = null;
        target.recommendLayout = null;
        target.parentLayout = null;
    }
}
