/*
 * Binds the topic details layout to typed fields for its comment, collect, support, reply,
 * recommendation, related-topic, store rating and author views. Both inflate overloads end in
 * bind, which walks the tree once, resolves every child by id in a fixed order, and either returns
 * a fully populated binding or throws naming the first id it could not find. The binding holds
 * only references and sets no content, so callers fill the views after construction. The root
 * LinearLayout is reachable twice, privately through getRoot and publicly as rootView, and both
 * refer to the same object.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.component.widgets.StarBar;

/**
 * Instances exist only through bind because the constructor is private, and every field is final,
 * so a binding stays tied to the one tree it was bound against and must be made again for a newly
 * inflated tree.
 */
public final class BbsActivityTopicDetailsBinding implements ViewBinding {
  /**
   * bind fills this with the root passed in, cast to LinearLayout, so it is the top of the tree
   * rather than a child found by id.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView allCommentBtn;

  @NonNull
  public final LinearLayout allCommentBtnLayout;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final LinearLayout collectLayout;

  /**
   * Declared as a plain View, so bind accepts whatever widget class carries this id.
   */
  @NonNull
  public final View collectLine;

  @NonNull
  public final TextView collectNum;

  @NonNull
  public final TextView commentEdit;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView creatTime;

  @NonNull
  public final TextView evaluateText;

  @NonNull
  public final LinearLayout fromLayout;

  @NonNull
  public final TextView fromName;

  @NonNull
  public final TextView fromWhere;

  @NonNull
  public final ImageView ivEditTopicIcon;

  @NonNull
  public final LinearLayout llEditTopicLayout;

  @NonNull
  public final LinearLayout llOperateLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final StarBar ratingBar;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final TextView recommendTilte;

  @NonNull
  public final RecyclerView recommendTopics;

  /**
   * Like collectLine, typed as plain View and stored without a cast.
   */
  @NonNull
  public final View reeditTopicLine;

  @NonNull
  public final LinearLayout relateLayout;

  @NonNull
  public final LinearLayout relateStore;

  @NonNull
  public final TextView relateTitle;

  @NonNull
  public final RecyclerView relateTopics;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView replyNum;

  /**
   * Not looked up by id: bind assigns it the same cast root as rootLayout, so binding.rootView ==
   * binding.getRoot() holds for every instance.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final SimpleDraweeView storeLogo;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final StarBar storeRatingBar;

  @NonNull
  public final TextView storeScore;

  @NonNull
  public final ImageView supportIcon;

  @NonNull
  public final LinearLayout supportLayout;

  @NonNull
  public final TextView supportNum;

  /**
   * bind only locates this WebView; loading content into it and any settings are left to the
   * caller.
   */
  @NonNull
  public final WebView topicContent;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final SimpleDraweeView userImage;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final ImageView userLevelIcon;

  @NonNull
  public final TextView userName;

  /**
   * Parameters arrive positionally in the order bind passes them, with the root first and again in
   * the rootView slot; many share a type such as TextView or LinearLayout, so two swapped
   * arguments of the same type would still compile and silently bind the wrong views.
   */
  private BbsActivityTopicDetailsBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView allCommentBtn, @NonNull LinearLayout allCommentBtnLayout,
      @NonNull ImageView collectIcon, @NonNull LinearLayout collectLayout,
      @NonNull View collectLine, @NonNull TextView collectNum, @NonNull TextView commentEdit,
      @NonNull ImageView commentIcon, @NonNull RecyclerView commentList,
      @NonNull TextView creatTime, @NonNull TextView evaluateText,
      @NonNull LinearLayout fromLayout, @NonNull TextView fromName, @NonNull TextView fromWhere,
      @NonNull ImageView ivEditTopicIcon, @NonNull LinearLayout llEditTopicLayout,
      @NonNull LinearLayout llOperateLayout, @NonNull LinearLayout parentLayout,
      @NonNull StarBar ratingBar, @NonNull LinearLayout recommendLayout,
      @NonNull TextView recommendTilte, @NonNull RecyclerView recommendTopics,
      @NonNull View reeditTopicLine, @NonNull LinearLayout relateLayout,
      @NonNull LinearLayout relateStore, @NonNull TextView relateTitle,
      @NonNull RecyclerView relateTopics, @NonNull LinearLayout replyLayout,
      @NonNull TextView replyNum, @NonNull LinearLayout rootView,
      @NonNull LinearLayout scoreLayout, @NonNull SimpleDraweeView storeLogo,
      @NonNull TextView storeName, @NonNull StarBar storeRatingBar, @NonNull TextView storeScore,
      @NonNull ImageView supportIcon, @NonNull LinearLayout supportLayout,
      @NonNull TextView supportNum, @NonNull WebView topicContent, @NonNull TextView topicTitle,
      @NonNull SimpleDraweeView userImage, @NonNull LinearLayout userInfoLayout,
      @NonNull ImageView userLevelIcon, @NonNull TextView userName) {
    // Plain assignments with no checks; the non-null guarantee on each field comes entirely from
    // bind's null checks before it calls this constructor.
    this.rootLayout = rootLayout;
    this.allCommentBtn = allCommentBtn;
    this.allCommentBtnLayout = allCommentBtnLayout;
    this.collectIcon = collectIcon;
    this.collectLayout = collectLayout;
    this.collectLine = collectLine;
    this.collectNum = collectNum;
    this.commentEdit = commentEdit;
    this.commentIcon = commentIcon;
    this.commentList = commentList;
    this.creatTime = creatTime;
    this.evaluateText = evaluateText;
    this.fromLayout = fromLayout;
    this.fromName = fromName;
    this.fromWhere = fromWhere;
    this.ivEditTopicIcon = ivEditTopicIcon;
    this.llEditTopicLayout = llEditTopicLayout;
    this.llOperateLayout = llOperateLayout;
    this.parentLayout = parentLayout;
    this.ratingBar = ratingBar;
    this.recommendLayout = recommendLayout;
    this.recommendTilte = recommendTilte;
    this.recommendTopics = recommendTopics;
    this.reeditTopicLine = reeditTopicLine;
    this.relateLayout = relateLayout;
    this.relateStore = relateStore;
    this.relateTitle = relateTitle;
    this.relateTopics = relateTopics;
    this.replyLayout = replyLayout;
    this.replyNum = replyNum;
    this.rootView = rootView;
    this.scoreLayout = scoreLayout;
    this.storeLogo = storeLogo;
    this.storeName = storeName;
    this.storeRatingBar = storeRatingBar;
    this.storeScore = storeScore;
    this.supportIcon = supportIcon;
    this.supportLayout = supportLayout;
    this.supportNum = supportNum;
    this.topicContent = topicContent;
    this.topicTitle = topicTitle;
    this.userImage = userImage;
    this.userInfoLayout = userInfoLayout;
    this.userLevelIcon = userLevelIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top view of the bound tree, either inflated here or supplied to bind.
    return rootLayout;
  }

  @NonNull
  public static BbsActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only to build layout params for the root; attaching is held back so the
    // same tree can be bound whether or not it ends up in the parent.
    View root = inflater.inflate(R.layout.bbs_activity_topic_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivityTopicDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in alphabetical order of their id names and the first null breaks out. So when
    // several views are missing, the message names the earliest in that order, e.g.
    // all_comment_btn rather than user_name.
    missingId: {
      id = R.id.all_comment_btn;
      // findViewById searches the root and all its descendants and returns the first match, so a
      // duplicated id binds to whichever view the search reaches first.
      TextView allCommentBtn = (TextView) rootView.findViewById(id);
      if (allCommentBtn == null) {
        break missingId;
      }

      id = R.id.all_comment_btn_layout;
      LinearLayout allCommentBtnLayout = (LinearLayout) rootView.findViewById(id);
      if (allCommentBtnLayout == null) {
        break missingId;
      }

      id = R.id.collect_icon;
      ImageView collectIcon = (ImageView) rootView.findViewById(id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.collect_layout;
      LinearLayout collectLayout = (LinearLayout) rootView.findViewById(id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.collect_line;
      // No cast here, so any view with this id is accepted.
      View collectLine = rootView.findViewById(id);
      if (collectLine == null) {
        break missingId;
      }

      id = R.id.collect_num;
      TextView collectNum = (TextView) rootView.findViewById(id);
      if (collectNum == null) {
        break missingId;
      }

      id = R.id.comment_edit;
      TextView commentEdit = (TextView) rootView.findViewById(id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.comment_icon;
      ImageView commentIcon = (ImageView) rootView.findViewById(id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.comment_list;
      RecyclerView commentList = (RecyclerView) rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.creat_time;
      TextView creatTime = (TextView) rootView.findViewById(id);
      if (creatTime == null) {
        break missingId;
      }

      id = R.id.evaluate_text;
      TextView evaluateText = (TextView) rootView.findViewById(id);
      if (evaluateText == null) {
        break missingId;
      }

      id = R.id.from_layout;
      LinearLayout fromLayout = (LinearLayout) rootView.findViewById(id);
      if (fromLayout == null) {
        break missingId;
      }

      id = R.id.from_name;
      TextView fromName = (TextView) rootView.findViewById(id);
      if (fromName == null) {
        break missingId;
      }

      id = R.id.from_where;
      TextView fromWhere = (TextView) rootView.findViewById(id);
      if (fromWhere == null) {
        break missingId;
      }

      id = R.id.iv_edit_topic_icon;
      ImageView ivEditTopicIcon = (ImageView) rootView.findViewById(id);
      if (ivEditTopicIcon == null) {
        break missingId;
      }

      id = R.id.ll_edit_topic_layout;
      LinearLayout llEditTopicLayout = (LinearLayout) rootView.findViewById(id);
      if (llEditTopicLayout == null) {
        break missingId;
      }

      id = R.id.ll_operate_layout;
      LinearLayout llOperateLayout = (LinearLayout) rootView.findViewById(id);
      if (llOperateLayout == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = (LinearLayout) rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // A view found under this id that is not a StarBar passes the null check but fails the cast
      // with ClassCastException, which skips the missing-id message.
      StarBar ratingBar = (StarBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      LinearLayout recommendLayout = (LinearLayout) rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recommend_tilte;
      TextView recommendTilte = (TextView) rootView.findViewById(id);
      if (recommendTilte == null) {
        break missingId;
      }

      id = R.id.recommend_topics;
      RecyclerView recommendTopics = (RecyclerView) rootView.findViewById(id);
      if (recommendTopics == null) {
        break missingId;
      }

      id = R.id.reedit_topic_line;
      // Uncast like collectLine; only its presence is checked.
      View reeditTopicLine = rootView.findViewById(id);
      if (reeditTopicLine == null) {
        break missingId;
      }

      id = R.id.relate_layout;
      LinearLayout relateLayout = (LinearLayout) rootView.findViewById(id);
      if (relateLayout == null) {
        break missingId;
      }

      id = R.id.relate_store;
      LinearLayout relateStore = (LinearLayout) rootView.findViewById(id);
      if (relateStore == null) {
        break missingId;
      }

      id = R.id.relate_title;
      TextView relateTitle = (TextView) rootView.findViewById(id);
      if (relateTitle == null) {
        break missingId;
      }

      id = R.id.relate_topics;
      RecyclerView relateTopics = (RecyclerView) rootView.findViewById(id);
      if (relateTopics == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      LinearLayout replyLayout = (LinearLayout) rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.reply_num;
      TextView replyNum = (TextView) rootView.findViewById(id);
      if (replyNum == null) {
        break missingId;
      }

      // The root itself is not looked up but cast directly, and id is left unchanged. A root that
      // is not a LinearLayout raises ClassCastException here instead of reaching the missing-id
      // path.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.score_layout;
      LinearLayout scoreLayout = (LinearLayout) rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.store_logo;
      SimpleDraweeView storeLogo = (SimpleDraweeView) rootView.findViewById(id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = (TextView) rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_rating_bar;
      StarBar storeRatingBar = (StarBar) rootView.findViewById(id);
      if (storeRatingBar == null) {
        break missingId;
      }

      id = R.id.store_score;
      TextView storeScore = (TextView) rootView.findViewById(id);
      if (storeScore == null) {
        break missingId;
      }

      id = R.id.support_icon;
      ImageView supportIcon = (ImageView) rootView.findViewById(id);
      if (supportIcon == null) {
        break missingId;
      }

      id = R.id.support_layout;
      LinearLayout supportLayout = (LinearLayout) rootView.findViewById(id);
      if (supportLayout == null) {
        break missingId;
      }

      id = R.id.support_num;
      TextView supportNum = (TextView) rootView.findViewById(id);
      if (supportNum == null) {
        break missingId;
      }

      id = R.id.topic_content;
      // The cast requires the layout to declare a WebView, or a subclass of it, under
      // topic_content.
      WebView topicContent = (WebView) rootView.findViewById(id);
      if (topicContent == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = (TextView) rootView.findViewById(id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.user_image;
      SimpleDraweeView userImage = (SimpleDraweeView) rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = (LinearLayout) rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_level_icon;
      ImageView userLevelIcon = (ImageView) rootView.findViewById(id);
      if (userLevelIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      // Last lookup: reaching the return below means every id resolved, so no field of the result
      // is null.
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the private root behind getRoot and the public
      // rootView field.
      return new BbsActivityTopicDetailsBinding(rootLayout, allCommentBtn, allCommentBtnLayout,
          collectIcon, collectLayout, collectLine, collectNum, commentEdit, commentIcon,
          commentList, creatTime, evaluateText, fromLayout, fromName, fromWhere, ivEditTopicIcon,
          llEditTopicLayout, llOperateLayout, parentLayout, ratingBar, recommendLayout,
          recommendTilte, recommendTopics, reeditTopicLine, relateLayout, relateStore, relateTitle,
          relateTopics, replyLayout, replyNum, rootLayout, scoreLayout, storeLogo, storeName,
          storeRatingBar, storeScore, supportIcon, supportLayout, supportNum, topicContent,
          topicTitle, userImage, userInfoLayout, userLevelIcon, userName);
    }
    // Reached only via a break, so id holds the resource whose lookup returned null.
    // getResourceName turns it into the package:type/entry form placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No separate exception type marks a missing view; the full resource name in the message is
    // what identifies which one failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
