/*
 * Registers the forum group's routes: loadInto puts fourteen entries into the atlas map, thirteen
 * activities and one fragment, each keyed by the path callers pass to the router. The entries are
 * independent, so their order here does not matter, but a repeated key would overwrite the earlier
 * entry because Map.put replaces the value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.bbs.ask.AskHomeActivity;
import com.solletia.bbs.ask.answer.add.AddAnswerActivity;
import com.solletia.bbs.ask.choiceness.AskChoicenessActivity;
import com.solletia.bbs.dynamic.view.TuWenDetailsActivity;
import com.solletia.bbs.edit.BbsEditChoiceStoreActivity;
import com.solletia.bbs.error.Err404Activity;
import com.solletia.bbs.fragment.BBSSectionDetailActivity;
import com.solletia.bbs.fragment.home.NewBBSListFragment;
import com.solletia.bbs.fragment.section.WholeSectionActivity;
import com.solletia.bbs.mine.BbsMineActivity;
import com.solletia.bbs.newsearchresult.NewBBSSearchResultActivity;
import com.solletia.bbs.search.view.BBSSearchActivity;
import com.solletia.bbs.strategy.details.view.StrategyDetailsAcitivity;
import com.solletia.bbs.strategy.topiclist.ui.activity.TopicListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$bbs implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each map key is matched exactly on lookup, while the third argument is a lowercased copy
    // recorded in the RouteMeta; here the two already agree because "/bbs/404" has no capitals.
    atlas.put("/bbs/404", RouteMeta.build(RouteType.ACTIVITY, Err404Activity.class, "/bbs/404", "bbs", null, -1, Integer.MIN_VALUE));
    atlas.put("/bbs/AddAnswerActivity", RouteMeta.build(RouteType.ACTIVITY, AddAnswerActivity.class, "/bbs/addansweractivity", "bbs", null, -1, Integer.MIN_VALUE));
    atlas.put("/bbs/BBSSectionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BBSSectionDetailActivity.class, "/bbs/bbssectiondetailactivity", "bbs", null, -1, Integer.MIN_VALUE));
    atlas.put("/bbs/BbsMineActivity", RouteMeta.build(RouteType.ACTIVITY, BbsMineActivity.class, "/bbs/bbsmineactivity", "bbs", null, -1, Integer.MIN_VALUE));
    // The key spells "Bbs" while the class is BBSSearchActivity, so callers must use the key as
    // written here, not the class name.
    atlas.put("/bbs/BbsSearchActivity", RouteMeta.build(RouteType.ACTIVITY, BBSSearchActivity.class, "/bbs/bbssearchactivity", "bbs", null, -1, Integer.MIN_VALUE));
    // The key names a search activity but resolves to NewBBSSearchResultActivity; the params map
    // declares one injectable argument, "param_key_word", paired with the integer type code the
    // router uses when filling that field from the extras.
    atlas.put("/bbs/NewBBSSearchActivity", RouteMeta.build(RouteType.ACTIVITY, NewBBSSearchResultActivity.class, "/bbs/newbbssearchactivity", "bbs", new HashMap<String, Integer>() {{put("param_key_word", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/bbs/askChoicenessActivity", RouteMeta.build(RouteType.ACTIVITY, AskChoicenessActivity.class, "/bbs/askchoicenessactivity", "bbs", null, -1, Integer.MIN_VALUE));
    atlas.put("/bbs/askHomeActivity", RouteMeta.build(RouteType.ACTIVITY, AskHomeActivity.class, "/bbs/askhomeactivity", "bbs", null, -1, Integer.MIN_VALUE));
    atlas.put("/bbs/dynamic/view/TuWenDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, TuWenDetailsActivity.class, "/bbs/dynamic/view/tuwendetailsactivity", "bbs", null, -1, Integer.MIN_VALUE));
    atlas.put("/bbs/edit/bbsEditChoiceStoreActivity", RouteMeta.build(RouteType.ACTIVITY, BbsEditChoiceStoreActivity.class, "/bbs/edit/bbseditchoicestoreactivity", "bbs", null, -1, Integer.MIN_VALUE));
    atlas.put("/bbs/fragment/section/WholeSectionActivity", RouteMeta.build(RouteType.ACTIVITY, WholeSectionActivity.class, "/bbs/fragment/section/wholesectionactivity", "bbs", null, -1, Integer.MIN_VALUE));
    // Registered as FRAGMENT, so navigating to this path yields a fragment instance instead of
    // starting a screen; its one declared argument is "KEY_THEME_ID" with its type code.
    atlas.put("/bbs/home/NewBBSListFragment", RouteMeta.build(RouteType.FRAGMENT, NewBBSListFragment.class, "/bbs/home/newbbslistfragment", "bbs", new HashMap<String, Integer>() {{put("KEY_THEME_ID", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/bbs/strategy/details/StrategyDetailsAcitivity", RouteMeta.build(RouteType.ACTIVITY, StrategyDetailsAcitivity.class, "/bbs/strategy/details/strategydetailsacitivity", "bbs", null, -1, Integer.MIN_VALUE));
    // Like every entry in this group, priority stays -1 and the extra flags stay
    // Integer.MIN_VALUE.
    atlas.put("/bbs/strategy/topiclist/ui/activity/TopicListActivity", RouteMeta.build(RouteType.ACTIVITY, TopicListActivity.class, "/bbs/strategy/topiclist/ui/activity/topiclistactivity", "bbs", null, -1, Integer.MIN_VALUE));
  }
}
