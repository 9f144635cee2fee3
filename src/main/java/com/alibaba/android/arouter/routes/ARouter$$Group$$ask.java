/*
 * Registers the two question-and-answer screens under the "ask" group: loadInto adds one activity
 * route per screen to the shared atlas map, keyed by the mixed-case path callers navigate with.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.bbs.ask.answer.AnswerDetailsActivity;
import com.solletia.bbs.ask.details.AskDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$ask implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ask/AskDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, AskDetailsActivity.class, "/ask/askdetailsactivity", "ask", null, -1, Integer.MIN_VALUE));
    // The extra "answer" segment does not change the group; the group is still the first segment,
    // "ask".
    atlas.put("/ask/answer/AnswerDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, AnswerDetailsActivity.class, "/ask/answer/answerdetailsactivity", "ask", null, -1, Integer.MIN_VALUE));
  }
}
