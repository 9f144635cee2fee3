package com.norrorio.jump;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrorio.lib.jump.annotation.callback.JumpCallback;
import com.norrorio.lib.jump.api.template.IRouteGroup;
import com.norrorio.lib.utils.AParseUtils;

import java.util.Map;

/**
 * Has no fields of its own, so all of its state is the caller's map that loadInto writes to.
 */
public class JumpHelp_ap_marriage implements IRouteGroup {

	/**
	 * The link keys here are all distinct, so no entry in this method overwrites another. Map.put
	 * still replaces any callback the caller's map already holds under the same link.
	 */
	@Override
	public void loadInto(Map<String, JumpCallback> map) {

		// The tab index is read from the "type" query value, so a link ending in ?type=2 sends
		// KEY_TAB_INDEX set to whatever AParseUtils.parseInt returns for "2".
		map.put("ciw://content/attract/fans/list", new JumpCallback() {

			@Override
			public void process(String str, Map<String, String> param) {
				// The Postcard is built before any check, so this route still navigates when param
				// is null, just with no extras and no flags.
				Postcard postcard = ARouter.getInstance().build("/hbh_wedding_fashion/store/content/ContentFansActivity");
				if (param != null){
					postcard.withInt("KEY_TAB_INDEX", AParseUtils.parseInt(param.get("type")));
				}
				if (param != null){
					postcard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
				}
				// The literal comes first in equals, so a missing launchMode gives false instead
				// of throwing. The match is exact and case-sensitive, so "singletask" adds no
				// flags.
				if (param != null && "singleTask".equals(param.get("launchMode"))){
					postcard.withFlags(872415232);
				}
				// navigation() is called with no context or callback, so how the launch behaves is
				// left to ARouter's defaults.
				postcard.navigation();
			}

			@Override
			public String getInPath() {
				return "/hbh_wedding_fashion/store/content/ContentFansActivity";
			}
		});

		map.put("ciw://content/maker/center", new JumpCallback() {

			@Override
			public void process(String str, Map<String, String> param) {
				Postcard postcard = ARouter.getInstance().build("/hbh_wedding_fashion/content/CreatorCenterActivity");
				if (param != null){
					postcard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
				}
				if (param != null && "singleTask".equals(param.get("launchMode"))){
					postcard.withFlags(872415232);
				}
				postcard.navigation();
			}

			@Override
			public String getInPath() {
				return "/hbh_wedding_fashion/content/CreatorCenterActivity";
			}
		});

		map.put("ciw://strategy/detail", new JumpCallback() {

			@Override
			public void process(String str, Map<String, String> param) {
				// Required-key guard: when param or "id" is missing, the callback returns without
				// building or navigating, so the link is dropped without any error.
				if (param != null && param.get("id") != null) {
					Postcard postcard = ARouter.getInstance().build("/hbh_wedding_fashion/StrategyDetailActivity");
					if (param != null){
						// The id is passed on as the raw string, unlike the note routes below,
						// which parse their id to a long.
						postcard.withString("KEY_STRATEGY_ID", param.get("id"));
					}
					if (param != null){
						// Each trace value is copied as the map's value, which is null when the
						// link leaves that key out.
						postcard.withString("recommendTraceId", param.get("recommendTraceId"));
					}
					if (param != null){
						postcard.withString("recommendTraceInfo", param.get("recommendTraceInfo"));
					}
					if (param != null){
						postcard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
					}
					if (param != null && "singleTask".equals(param.get("launchMode"))){
						postcard.withFlags(872415232);
					}
					postcard.navigation();
				}
			}

			@Override
			public String getInPath() {
				return "/hbh_wedding_fashion/StrategyDetailActivity";
			}
		});

		map.put("ciw://weddingdiary/collections", new JumpCallback() {

			@Override
			public void process(String str, Map<String, String> param) {
				Postcard postcard = ARouter.getInstance().build("/hbh_wedding_fashion/store/content/WeddingDiaryCollectionActivity");
				if (param != null){
					postcard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
				}
				if (param != null && "singleTask".equals(param.get("launchMode"))){
					postcard.withFlags(872415232);
				}
				postcard.navigation();
			}

			@Override
			public String getInPath() {
				return "/hbh_wedding_fashion/store/content/WeddingDiaryCollectionActivity";
			}
		});

		map.put("ciw://mall/dongtai/get-dongtai-list", new JumpCallback() {

			@Override
			public void process(String str, Map<String, String> param) {
				// The guard checks store_id, and that same value is sent under KEY_ID, parsed to a
				// long.
				if (param != null && param.get("store_id") != null) {
					Postcard postcard = ARouter.getInstance().build("/hbh_wedding_fashion/StoreDynamicActivity");
					if (param != null){
						postcard.withLong("KEY_ID", AParseUtils.parseLong(param.get("store_id")));
					}
					if (param != null){
						// Boolean.parseBoolean gives true only for "true" in any letter case. A
						// missing key or any other text gives false, so storeIcon=1 becomes false.
						postcard.withBoolean("KEY_STORE_ICON", Boolean.parseBoolean(param.get("storeIcon")));
					}
					if (param != null){
						postcard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
					}
					if (param != null && "singleTask".equals(param.get("launchMode"))){
						postcard.withFlags(872415232);
					}
					postcard.navigation();
				}
			}

			@Override
			public String getInPath() {
				return "/hbh_wedding_fashion/StoreDynamicActivity";
			}
		});

		map.put("ciw://note/video/detail", new JumpCallback() {

			@Override
			public void process(String str, Map<String, String> param) {
				// Guard on "id". Without it, none of the many optional extras below are sent and
				// nothing opens.
				if (param != null && param.get("id") != null) {
					Postcard postcard = ARouter.getInstance().build("/hbh_wedding_fashion/VideoNoteDetailActivity");
					if (param != null){
						// The note id travels as a long here, while storeId further down stays a
						// string.
						postcard.withLong("KEY_NOTE_ID", AParseUtils.parseLong(param.get("id")));
					}
					if (param != null){
						postcard.withString("industryId", param.get("industryId"));
					}
					if (param != null){
						postcard.withString("keyword", param.get("keyword"));
					}
					if (param != null){
						postcard.withString("previousPage", param.get("previousPage"));
					}
					if (param != null){
						postcard.withString("tabId", param.get("tabId"));
					}
					if (param != null){
						// userId is parsed to a long, so the receiving screen must read it with
						// the long getter.
						postcard.withLong("userId", AParseUtils.parseLong(param.get("userId")));
					}
					if (param != null){
						postcard.withString("recommendTraceId", param.get("recommendTraceId"));
					}
					if (param != null){
						postcard.withString("recommendTraceInfo", param.get("recommendTraceInfo"));
					}
					if (param != null){
						// The query name isScrollToComment is mapped onto KEY_SCROLL_TO_COMMENT
						// and sent as an int.
						postcard.withInt("KEY_SCROLL_TO_COMMENT", AParseUtils.parseInt(param.get("isScrollToComment")));
					}
					if (param != null){
						postcard.withString("KEY_COMMENT_ID", param.get("commentId"));
					}
					if (param != null){
						postcard.withString("storeId", param.get("storeId"));
					}
					if (param != null){
						postcard.withString("sortType", param.get("sortType"));
					}
					if (param != null){
						postcard.withString("userNoteType", param.get("userNoteType"));
					}
					if (param != null){
						postcard.withString("content", param.get("content"));
					}
					if (param != null){
						postcard.withString("userName", param.get("userName"));
					}
					if (param != null){
						postcard.withString("videoUrl", param.get("videoUrl"));
					}
					if (param != null){
						postcard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
					}
					// The flag check comes last, after every extra is set, and applies only inside
					// the guarded branch.
					if (param != null && "singleTask".equals(param.get("launchMode"))){
						postcard.withFlags(872415232);
					}
					postcard.navigation();
				}
			}

			@Override
			public String getInPath() {
				return "/hbh_wedding_fashion/VideoNoteDetailActivity";
			}
		});

		map.put("ciw://store/note/list", new JumpCallback() {

			@Override
			public void process(String str, Map<String, String> param) {
				// There is no required key, so this list opens even with no storeId, and the
				// string extras are then null.
				Postcard postcard = ARouter.getInstance().build("/hbh_wedding_fashion/store/content/NotesDynamicListActivity");
				if (param != null){
					postcard.withString("storeId", param.get("storeId"));
				}
				if (param != null){
					// The link's "title" value is renamed to param_child_title for this screen.
					postcard.withString("param_child_title", param.get("title"));
				}
				if (param != null){
					postcard.withString("industryId", param.get("industryId"));
				}
				if (param != null){
					postcard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
				}
				if (param != null && "singleTask".equals(param.get("launchMode"))){
					postcard.withFlags(872415232);
				}
				postcard.navigation();
			}

			@Override
			public String getInPath() {
				return "/hbh_wedding_fashion/store/content/NotesDynamicListActivity";
			}
		});

		map.put("ciw://content/homepage", new JumpCallback() {

			@Override
			public void process(String str, Map<String, String> param) {
				Postcard postcard = ARouter.getInstance().build("/hbh_wedding_fashion/store/content/UserHomePageActivity");
				if (param != null){
					// The query name userId is renamed to user_id. The same renaming appears in
					// the plan and scrapbook routes below.
					postcard.withString("user_id", param.get("userId"));
				}
				if (param != null){
					// tabId goes under KEY_TAB_ID as an int, a different key from the
					// KEY_TAB_INDEX used by other routes.
					postcard.withInt("KEY_TAB_ID", AParseUtils.parseInt(param.get("tabId")));
				}
				if (param != null){
					postcard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
				}
				if (param != null && "singleTask".equals(param.get("launchMode"))){
					postcard.withFlags(872415232);
				}
				postcard.navigation();
			}

			@Override
			public String getInPath() {
				return "/hbh_wedding_fashion/store/content/UserHomePageActivity";
			}
		});

		map.put("ciw://share/handaccount/detail", new JumpCallback() {

			@Override
			public void process(String str, Map<String, String> param) {
				// industryId and cityId are both passed as strings, with no parsing.
				Postcard postcard = ARouter.getInstance().build("/hbh_wedding_fashion/store/content/WeddingScrapbookShareActivity");
				if (param != null){
					postcard.withString("industryId", param.get("industryId"));
				}
				if (param != null){
					postcard.withString("cityId", param.get("cityId"));
				}
				if (param != null){
					postcard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
				}
				if (param != null && "singleTask".equals(param.get("launchMode"))){
					postcard.withFlags(872415232);
				}
				postcard.navigation();
			}

			@Override
			public String getInPath() {
				return "/hbh_wedding_fashion/store/content/WeddingScrapbookShareActivity";
			}
		});

		map.put("ciw://note/collections/list", new JumpCallback() {

			@Override
			public void process(String str, Map<String, String> param) {
				Postcard postcard = ARouter.getInstance().build("/hbh_wedding_fashion/content/WeddingPreparationCollectionActivity");
				if (param != null){
					postcard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
				}
				if (param != null && "singleTask".equals(param.get("launchMode"))){
					postcard.withFlags(872415232);
				}
				postcard.navigation();
			}

			@Override
			public String getInPath() {
				return "/hbh_wedding_fashion/content/WeddingPreparationCollectionActivity";
			}
		});

		map.put("ciw://marriage/plan/detail", new JumpCallback() {

			@Override
			public void process(String str, Map<String, String> param) {
				// The path string must match getInPath character for character, because the two
				// are never derived from a shared constant.
				Postcard postcard = ARouter.getInstance().build("/hbh_wedding_fashion//content/PrepareWeddingProgramActivity");
				if (param != null){
					postcard.withString("user_id", param.get("userId"));
				}
				if (param != null){
					postcard.withInt("KEY_TAB_INDEX", AParseUtils.parseInt(param.get("type")));
				}
				if (param != null){
					// isMsg is copied as a string, not parsed, so any text the link carries
					// reaches the screen unchanged.
					postcard.withString("key_is_from_message", param.get("isMsg"));
				}
				if (param != null){
					// Here industryId is parsed to a long, while the other routes in this file
					// send industryId as a string.
					postcard.withLong("industryId", AParseUtils.parseLong(param.get("industryId")));
				}
				if (param != null){
					postcard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
				}
				if (param != null && "singleTask".equals(param.get("launchMode"))){
					postcard.withFlags(872415232);
				}
				postcard.navigation();
			}

			@Override
			public String getInPath() {
				return "/hbh_wedding_fashion//content/PrepareWeddingProgramActivity";
			}
		});

		map.put("ciw://note/topic/list", new JumpCallback() {

			@Override
			public void process(String str, Map<String, String> param) {
				// Guard on topicId. The value is then parsed to an int for KEY_TOPIC_ID.
				if (param != null && param.get("topicId") != null) {
					Postcard postcard = ARouter.getInstance().build("/hbh_wedding_fashion/TopicListActivity");
					if (param != null){
						postcard.withInt("KEY_TOPIC_ID", AParseUtils.parseInt(param.get("topicId")));
					}
					if (param != null){
						postcard.withString("KEY_TITLE", param.get("title"));
					}
					if (param != null){
						postcard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
					}
					if (param != null && "singleTask".equals(param.get("launchMode"))){
						postcard.withFlags(872415232);
					}
					postcard.navigation();
				}
			}

			@Override
			public String getInPath() {
				return "/hbh_wedding_fashion/TopicListActivity";
			}
		});

		map.put("ciw://handaccount/detail", new JumpCallback() {

			@Override
			public void process(String str, Map<String, String> param) {
				// Only user_id and needLogin are set, so a link with no userId opens this screen
				// with a null user_id.
				Postcard postcard = ARouter.getInstance().build("/hbh_wedding_fashion/store/content/WeddingScrapbookActivity");
				if (param != null){
					postcard.withString("user_id", param.get("userId"));
				}
				if (param != null){
					postcard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
				}
				if (param != null && "singleTask".equals(param.get("launchMode"))){
					postcard.withFlags(872415232);
				}
				postcard.navigation();
			}

			@Override
			public String getInPath() {
				return "/hbh_wedding_fashion/store/content/WeddingScrapbookActivity";
			}
		});

		map.put("ciw://note/collections/detail/new", new JumpCallback() {

			@Override
			public void process(String str, Map<String, String> param) {
				// collId is sent under KET_NOTE_COLLECTION_ID, and industryId under the lower-case
				// key_industry_id.
				Postcard postcard = ARouter.getInstance().build("/hbh_wedding_fashion//content/CollectionActivity");
				if (param != null){
					postcard.withString("KET_NOTE_COLLECTION_ID", param.get("collId"));
				}
				if (param != null){
					postcard.withString("key_industry_id", param.get("industryId"));
				}
				if (param != null){
					postcard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
				}
				if (param != null && "singleTask".equals(param.get("launchMode"))){
					postcard.withFlags(872415232);
				}
				postcard.navigation();
			}

			@Override
			public String getInPath() {
				return "/hbh_wedding_fashion//content/CollectionActivity";
			}
		});

		map.put("ciw://handtemplate/edit", new JumpCallback() {

			@Override
			public void process(String str, Map<String, String> param) {
				// All six values are copied as plain strings under lower-case key_ names. For
				// example, bookId becomes key_scrapbook_id.
				Postcard postcard = ARouter.getInstance().build("/hbh_wedding_fashion//content/TemplateAddScrapbookActivity");
				if (param != null){
					postcard.withString("key_industry_id", param.get("industryId"));
				}
				if (param != null){
					postcard.withString("key_industry_name", param.get("industryName"));
				}
				if (param != null){
					postcard.withString("key_formwork_id", param.get("formworkId"));
				}
				if (param != null){
					postcard.withString("key_formwork_name", param.get("formworkName"));
				}
				if (param != null){
					postcard.withString("key_scrapbook_id", param.get("bookId"));
				}
				if (param != null){
					postcard.withString("key_order_id", param.get("orderId"));
				}
				if (param != null){
					postcard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
				}
				if (param != null && "singleTask".equals(param.get("launchMode"))){
					postcard.withFlags(872415232);
				}
				postcard.navigation();
			}

			@Override
			public String getInPath() {
				return "/hbh_wedding_fashion//content/TemplateAddScrapbookActivity";
			}
		});

		map.put("ciw://note/photo/detail", new JumpCallback() {

			@Override
			public void process(String str, Map<String, String> param) {
				// Same guard and id handling as the video note route, but only the trace, comment
				// and login extras are forwarded.
				if (param != null && param.get("id") != null) {
					Postcard postcard = ARouter.getInstance().build("/hbh_wedding_fashion/PhotoNoteDetailActivity");
					if (param != null){
						postcard.withLong("KEY_NOTE_ID", AParseUtils.parseLong(param.get("id")));
					}
					if (param != null){
						postcard.withString("recommendTraceId", param.get("recommendTraceId"));
					}
					if (param != null){
						postcard.withString("recommendTraceInfo", param.get("recommendTraceInfo"));
					}
					if (param != null){
						postcard.withInt("KEY_SCROLL_TO_COMMENT", AParseUtils.parseInt(param.get("isScrollToComment")));
					}
					if (param != null){
						postcard.withString("KEY_COMMENT_ID", param.get("commentId"));
					}
					if (param != null){
						postcard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
					}
					if (param != null && "singleTask".equals(param.get("launchMode"))){
						postcard.withFlags(872415232);
					}
					postcard.navigation();
				}
			}

			@Override
			public String getInPath() {
				return "/hbh_wedding_fashion/PhotoNoteDetailActivity";
			}
		});

		map.put("ciw://note/collections/detail", new JumpCallback() {

			@Override
			public void process(String str, Map<String, String> param) {
				// Uses the same KET_NOTE_COLLECTION_ID key as the detail/new route but opens a
				// different screen, and also forwards secondIndustryId and noteId.
				Postcard postcard = ARouter.getInstance().build("/hbh_wedding_fashion//content/CollectionPageActivity");
				if (param != null){
					postcard.withString("KET_NOTE_COLLECTION_ID", param.get("collId"));
				}
				if (param != null){
					postcard.withString("KET_SECOND_INDUSTRY_ID", param.get("secondIndustryId"));
				}
				if (param != null){
					postcard.withString("KET_NOTE_ID", param.get("noteId"));
				}
				if (param != null){
					postcard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
				}
				if (param != null && "singleTask".equals(param.get("launchMode"))){
					postcard.withFlags(872415232);
				}
				postcard.navigation();
			}

			@Override
			public String getInPath() {
				return "/hbh_wedding_fashion//content/CollectionPageActivity";
			}
		});
	}
}
