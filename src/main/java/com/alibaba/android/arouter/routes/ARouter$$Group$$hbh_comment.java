/*
 * Adds the hbh_comment group's routes to the router's path-to-metadata map when loadInto is
 * called. Each put pairs a comment-related screen class with its route kind, lowercased path and
 * group name, and a few routes also carry per-key type codes. All entries are activities except
 * StoreCommentFragment, which is registered as a fragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.comment.detail.view.CommentDetailActivityImpl;
import com.solletia.comment.detail.view.FirstCommentActivity;
import com.solletia.comment.list.view.CommentStoreActivity;
import com.solletia.comment.list.view.StoreCommentFragment;
import com.solletia.comment.mylist.view.CommentListActivity;
import com.solletia.comment.mylist.view.UploadedOrderListActivity;
import com.solletia.comment.publish.view.CommentPublisthActivity;
import com.solletia.comment.showdetail.ShowCommentDetailActivity;
import com.solletia.comment.upload.ui.activity.ConsumerVoucherActivity;
import com.solletia.comment.upload.ui.activity.UploadOrderActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$hbh_comment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key ends in "CommentDetailActivity" but the destination is CommentDetailActivityImpl.
    // Callers use the shorter path, and the class behind it can be swapped here without changing
    // them.
    atlas.put("/hbh_comment/CommentDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CommentDetailActivityImpl.class, "/hbh_comment/commentdetailactivity", "hbh_comment", null, -1, -2147483648));
    // comment_status is declared with code 3.
    atlas.put("/hbh_comment/CommentListActivity", RouteMeta.build(RouteType.ACTIVITY, CommentListActivity.class, "/hbh_comment/commentlistactivity", "hbh_comment", new HashMap<String, Integer>() {{put("comment_status", 3); }}, -1, -2147483648));
    atlas.put("/hbh_comment/CommentPublisthActivity", RouteMeta.build(RouteType.ACTIVITY, CommentPublisthActivity.class, "/hbh_comment/commentpublisthactivity", "hbh_comment", null, -1, -2147483648));
    atlas.put("/hbh_comment/CommentStoreActivity", RouteMeta.build(RouteType.ACTIVITY, CommentStoreActivity.class, "/hbh_comment/commentstoreactivity", "hbh_comment", null, -1, -2147483648));
    // order_refund_id uses code 4, the same code hbh_app gives its id keys.
    atlas.put("/hbh_comment/ConsumerVoucherActivity", RouteMeta.build(RouteType.ACTIVITY, ConsumerVoucherActivity.class, "/hbh_comment/consumervoucheractivity", "hbh_comment", new HashMap<String, Integer>() {{put("order_refund_id", 4); }}, -1, -2147483648));
    atlas.put("/hbh_comment/ShowCommentDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ShowCommentDetailActivity.class, "/hbh_comment/showcommentdetailactivity", "hbh_comment", null, -1, -2147483648));
    atlas.put("/hbh_comment/UploadOrderActivity", RouteMeta.build(RouteType.ACTIVITY, UploadOrderActivity.class, "/hbh_comment/uploadorderactivity", "hbh_comment", null, -1, -2147483648));
    atlas.put("/hbh_comment/UploadedOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, UploadedOrderListActivity.class, "/hbh_comment/uploadedorderlistactivity", "hbh_comment", null, -1, -2147483648));
    // This key is already all lowercase, so the map key and the stored path are identical strings.
    atlas.put("/hbh_comment/detail/firstcommentactivity", RouteMeta.build(RouteType.ACTIVITY, FirstCommentActivity.class, "/hbh_comment/detail/firstcommentactivity", "hbh_comment", null, -1, -2147483648));
    // StoreCommentFragment is registered as a fragment. Its store_master_id extra has code 8, not
    // the 4 used by order_refund_id, so the two id-style keys expect different types.
    atlas.put("/hbh_comment/list/StoreCommentFragment", RouteMeta.build(RouteType.FRAGMENT, StoreCommentFragment.class, "/hbh_comment/list/storecommentfragment", "hbh_comment", new HashMap<String, Integer>() {{put("store_master_id", 8); }}, -1, -2147483648));
  }
}
