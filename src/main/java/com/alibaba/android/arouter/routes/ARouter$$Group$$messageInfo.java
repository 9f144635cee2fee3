/*
 * Adds the message center and message list pages to the caller's route table. The center page
 * declares no arguments. The list page declares ncate_title, ncate_id and related_ids, all typed
 * as String (8).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.messagecenter.MessageCenterActivity;
import com.solletia.messagecenter.messagelist.MessageListActivity;

import java.util.Map;

public class ARouter$$Group$$messageInfo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/messageInfo/messageCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/messageinfo/messagecenteractivity", "messageinfo", null, -1, Integer.MIN_VALUE));
    // related_ids is declared as a single String by its type code, not as a list or Serializable
    // value.
    atlas.put("/messageInfo/messageListActivity", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/messageinfo/messagelistactivity", "messageinfo", new java.util.HashMap<String, Integer>(){{put("ncate_title", 8); put("related_ids", 8); put("ncate_id", 8); }}, -1, Integer.MIN_VALUE));
  }
}
