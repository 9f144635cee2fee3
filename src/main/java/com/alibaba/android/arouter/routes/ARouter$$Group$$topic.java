/*
 * Registers the "topic" group's three activity routes, none with typed parameters. loadInto only
 * writes into the given map, so loading this group again puts the same three keys a second time.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.bbs.topic.TopicDetailsActivity;
import com.solletia.bbs.topic.comment.CommentListActivity;
import com.solletia.bbs.topic.comment.details.CommentDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$topic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/topic/TopicDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, TopicDetailsActivity.class, "/topic/topicdetailsactivity", "topic", null, -1, Integer.MIN_VALUE));
    atlas.put("/topic/comment/CommentListActivity", RouteMeta.build(RouteType.ACTIVITY, CommentListActivity.class, "/topic/comment/commentlistactivity", "topic", null, -1, Integer.MIN_VALUE));
    // The key's middle segment is hbh_comment, while the imported class sits in
    // topic.comment.details. Callers must use the key exactly as written here.
    atlas.put("/topic/hbh_comment/details/CommentDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, CommentDetailsActivity.class, "/topic/hbh_comment/details/commentdetailsactivity", "topic", null, -1, Integer.MIN_VALUE));
  }
}
