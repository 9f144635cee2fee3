package com.solletia.componentservice.helper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.CheckNotificationUtils;
import com.norrorio.lib.jump.annotation.callback.JumpCallback;
import com.norrorio.lib.jump.api.core.Warehouse;
import com.norrorio.lib.utils.AParseUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no instance state: all behaviour lives in the static initializer and in helpers inherited
 * from PCiwHelper, such as getCusParamsMap, getLoginType and startProductDetails, which several
 * entries call with the raw parameter map.
 */
public class CiwHelper extends PCiwHelper {
    public static final String CIW = "ciw:";
    public static final String SOLLETIA = "solletia";

    static {

        //绑定城市
        Warehouse.sMap.put("ciw://city/selection", new JumpCallback() {
            // City binding: the cityId parameter is matched against the cached city list. A match
            // makes that city current and lands on the home tab. Every other case opens the city
            // selection list tagged with source "key_ciw": no params, no cityId key, an empty
            // cityId, or no matching city.
            @Override
            public void process(String originStr, Map<String, String> params) {
                // The three else branches further down and the no-match branch all open the same
                // selection screen with the same extra, so any change to that fallback has to be
                // repeated in each of them.
                if (params != null) {
                    if (params.containsKey("cityId")) {
                        //ciw 中的参数
                        String cityId = params.get("cityId");
                        // AbStringUtils.isNullOrEmpty treats an empty value as missing, so a link
                        // ending in "cityId=" goes straight to the selection list instead of
                        // searching for a blank id.
                        if (!AbStringUtils.isNullOrEmpty(cityId)) {
                            // The full city list is stored as JSON text in UserInfoPreference and
                            // is parsed again on every call. The anonymous TypeToken subclass
                            // keeps the generic List<CityListVo> type, so the parser builds
                            // CityListVo elements rather than untyped maps.
                            String jsonAllCity = UserInfoPreference.getInstance().getCityList();
                            Type type = new TypeToken<List<CityListVo>>() {
                            }.getType();
                            List<CityListVo> list = (List<CityListVo>) AbJsonParseUtils.jsonToBean(jsonAllCity, type);
                            boolean isHaveUserCity = false;
                            // Linear search comparing the incoming string with each getCitySiteId
                            // value; the first equal entry is saved and the loop breaks, so a
                            // later duplicate never replaces it. Example: cityId "12" against a
                            // list whose second entry has site id "12" saves that entry and skips
                            // the rest.
                            for (CityListVo cityListVo : list) {
                                if (cityId.equals(cityListVo.getCitySiteId())) {
                                    //绑定成功
                                    UserInfoPreference.getInstance().saveCurrentCity(cityListVo);
                                    isHaveUserCity = true;
                                    break;
                                }
                            }
                            if (isHaveUserCity) {
                                // The event is posted before navigating, so subscribers hear about
                                // the city change made through this route. Its message "key_ciw"
                                // is the same text the fallback branches pass as ke_from_source.
                                BaseResponse response = new BaseResponse();
                                response.setCmd(201);
                                response.setMessage("key_ciw");
                                EventBus.getDefault().post(response);
                                //直接进入首页
                                Bundle bundle = new Bundle();
                                bundle.putString("KEY_TAB_INDEX","index");
                                JHRoute.start("/hbh_app/MainTabActivity",bundle);
                            } else {
                                ARouter.getInstance().build("/hbh_city/NewCitySelectListActivity")
                                        .withString("ke_from_source","key_ciw")
                                        .navigation();
                            }
                        } else {
                            //进入到切换城市页面
                            ARouter.getInstance().build("/hbh_city/NewCitySelectListActivity")
                                    .withString("ke_from_source","key_ciw")
                                    .navigation();
                        }
                    } else {
                        //进入到切换城市页面
                        ARouter.getInstance().build("/hbh_city/NewCitySelectListActivity")
                                .withString("ke_from_source","key_ciw")
                                .navigation();
                    }
                } else {
                    //进入到切换城市页面
                    ARouter.getInstance().build("/hbh_city/NewCitySelectListActivity")
                            .withString("ke_from_source","key_ciw")
                            .navigation();
                }
            }

            // Returns null: this entry reports no route path, because process chooses between two
            // different screens at run time.
            @Override
            public String getInPath() {
                return null;
            }
        });

        //跳转网页
        Warehouse.sMap.put("ciw://wap", new JumpCallback() {
            // Web page: opens WebviewActivity with the url parameter. The hide flags are read from
            // the target url's own query through the inherited getCusParamsMap, not from the outer
            // ciw link.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    // The postcard is built first and extras are added step by step; nothing is
                    // launched until navigation is called at the end, so every extra must be set
                    // before that call.
                    Postcard intent = ARouter.getInstance().build("/webview/WebviewActivity");
                    String url = params.get("url");
                    // The url extra is set even when null or empty; only the two hide flags below
                    // depend on the url being present.
                    intent.withString("extra_url", url);
                    if (!AbStringUtils.isNullOrEmpty(url)) {
                        Map<String, String> cusParamsMap = getCusParamsMap(url);
                        // Boolean.parseBoolean returns true only for "true" in any letter case,
                        // and false for null or anything else. So a url without hide_title keeps
                        // the title bar. Example: a url ending
                        // "?hide_title=TRUE&hide_status_bar=1" hides the title but keeps the
                        // status bar.
                        intent.withBoolean("extra_hide_title", Boolean.parseBoolean(cusParamsMap.get("hide_title")));
                        intent.withBoolean("extra_hide_status_bar", Boolean.parseBoolean(cusParamsMap.get("hide_status_bar")));
                    }
                    // needLogin is forwarded as an int parsed by AParseUtils.parseInt from the
                    // outer link's parameter, not from the target url.
                    intent.withInt("needLogin", AParseUtils.parseInt(params.get("needLogin")));
                    // Only the exact, case-sensitive text "singleTask" changes the flags.
                    // SINGLE_TOP with CLEAR_TOP reuses an existing WebviewActivity and finishes
                    // the activities above it instead of stacking another copy. NEW_TASK allows
                    // the start from a non-activity context.
                    if ("singleTask".equals(params.get("launchMode"))) {
                        intent.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    intent.navigation();
                }
            }

            @Override
            public String getInPath() {
                // Reports the same route that process builds, so the two strings must change
                // together.
                return "/webview/WebviewActivity";
            }
        });

        //登录
        Warehouse.sMap.put("ciw://login", new JumpCallback() {
            // Login: both the reported path and the started route are read from AppManager's jump
            // config on every call, so a config set after this registration is still used.
            @Override
            public String getInPath() {
                return AppManager.getInstance().getJumpConfig().getLoginPath();
            }

            @Override
            public void process(String originStr, Map<String, String> params) {
                JHRoute.start(AppManager.getInstance().getJumpConfig().getLoginPath());
            }

        });

        //跳转到首页
        Warehouse.sMap.put("ciw://tab/home", new JumpCallback() {
            // Home tab: KEY_TAB_INDEX is always "index", and a tabId parameter adds KEY_TAB_ID as
            // a long. params is read without a null check here, so this entry expects a non-null
            // map.
            @Override
            public void process(String originStr, Map<String, String> params) {
                Bundle bundle = new Bundle();
                bundle.putString("KEY_TAB_INDEX", "index");

                // Only presence is tested; the text is converted by AParseUtils.parseLong before
                // it is stored.
                if (params.get("tabId") != null)
                    bundle.putLong("KEY_TAB_ID", AParseUtils.parseLong(params.get("tabId")));

                JHRoute.start("/hbh_app/MainTabActivity", bundle);
            }

            @Override
            public String getInPath() {
                return "/hbh_app/MainTabActivity";
            }

        });

        //跳转到社区
        Warehouse.sMap.put("ciw://tab/bbs", new JumpCallback() {
            // Community tab: noteId and tagId go into the bundle as strings when present, and each
            // read is guarded against a null map.
            @Override
            public void process(String originStr, Map<String, String> params) {
                Bundle bundle = new Bundle();
                bundle.putString("KEY_TAB_INDEX", "bbs");
                if (params != null && params.get("noteId") != null)
                    bundle.putString("KEY_NOTE_ID", params.get("noteId"));
                if (params != null && params.get("tagId") != null)
                    bundle.putString("KEY_TAG_ID", params.get("tagId"));
                // sectionId travels through shared preferences instead of the bundle and is
                // written before the route starts. TextUtils.isEmpty rejects both null and "", so
                // an empty value leaves any section stored earlier untouched.
                if (params != null && !TextUtils.isEmpty(params.get("sectionId"))) {
                    AbSharedPreferencesUtil.putString("KEY_TAB_BBS_PARAM", params.get("sectionId"));
                }
                JHRoute.start("/hbh_app/MainTabActivity", bundle);
            }

            @Override
            public String getInPath() {
                return "/hbh_app/MainTabActivity";
            }
        });

        //社区个人中心
        Warehouse.sMap.put("ciw://zone/ucenter/get-ucenter", new JumpCallback() {
            // Opens the community personal center with needLogin 1 and ignores every parameter.
            @Override
            public void process(String originStr, Map<String, String> params) {
                JHRoute.start("/bbs/BbsMineActivity", "needLogin", 1);
            }

            @Override
            public String getInPath() {
                return "/bbs/BbsMineActivity";
            }
        });

        //优惠 ciw://tab/coupon
        Warehouse.sMap.put("ciw://tab/coupon", new JumpCallback() {
            @Override
            public void process(String originStr, Map<String, String> params) {
                // Coupon tab: industry_name is copied through AbStringUtils.nullOrString only when
                // params exist, while the tab value "cash" is set in every case.
                Bundle bundle = new Bundle();
                if (params != null){
                    bundle.putString("industry_name", AbStringUtils.nullOrString(params.get("industry_name")));
                }
                bundle.putString("KEY_TAB_INDEX", "cash");
                JHRoute.start("/hbh_app/MainTabActivity", bundle);
            }

            @Override
            public String getInPath() {
                return "/hbh_app/MainTabActivity";
            }
        });

        //商城优惠券 ciw://coupon/list
        Warehouse.sMap.put("ciw://coupon/list", new JumpCallback() {
            @Override
            public void process(String originStr, Map<String, String> params) {
                // Mall coupon list: without params the activity starts with an empty bundle, so
                // industry_name and scene are absent rather than given default values.
                Bundle bundle = new Bundle();
                if (params != null) {
                    String cateName = params.get("industry_name");
                    String scene = params.get("scene");
                    bundle.putString("industry_name",AbStringUtils.nullOrString(cateName));
                    // scene arrives as text and is converted by ParseUtil.parseInt before being
                    // stored as an int extra.
                    bundle.putInt("scene",ParseUtil.parseInt(scene));
                }
                JHRoute.start("/hbh_mall/coupon/CouponListActivity",bundle);
            }

            @Override
            public String getInPath() {
                return "/hbh_mall/coupon/CouponListActivity";
            }
        });

        //咨询 ciw://mall/demand/get-detail
        Warehouse.sMap.put("ciw://mall/demand/get-detail", new JumpCallback() {
            // Consultation dialog: the whole parameter map is handed over as a single serializable
            // extra instead of one extra per key.
            @Override
            public void process(String originStr, Map<String, String> params) {
                // Copied into a HashMap because withSerializable needs a Serializable object and
                // the Map interface does not promise one. The HashMap copy constructor also needs
                // params to be non-null.
                HashMap hashMapParam = new HashMap(params);
                // This route string ends in ".java" and is the same text returned by getInPath
                // below, so both must be edited together.
                ARouter.getInstance().build("/hbh_mall/consult/ConsultDialogActivity.java")
                        .withSerializable("consult_param", hashMapParam)
                        .navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_mall/consult/ConsultDialogActivity.java";
            }
        });

        //我的 ciw://tab/mine
        Warehouse.sMap.put("ciw://tab/mine", new JumpCallback() {
            // "My" tab: selects KEY_TAB_INDEX "my" on every call and ignores parameters.
            @Override
            public void process(String originStr, Map<String, String> params) {
                Bundle bundle = new Bundle();
                bundle.putString("KEY_TAB_INDEX", "my");
                // Same activity as the other tab entries; only the KEY_TAB_INDEX value differs
                // between them.
                JHRoute.start("/hbh_app/MainTabActivity", bundle);
            }

            @Override
            public String getInPath() {
                return "/hbh_app/MainTabActivity";
            }
        });
        Warehouse.sMap.put("ciw://tab/expo", new JumpCallback() {
            // Expo tab: same pattern as the other tab entries, with tab value "expo" and no
            // parameters read.
            @Override
            public void process(String originStr, Map<String, String> params) {
                Bundle bundle = new Bundle();
                bundle.putString("KEY_TAB_INDEX", "expo");
                JHRoute.start("/hbh_app/MainTabActivity", bundle);
            }

            @Override
            public String getInPath() {
                return "/hbh_app/MainTabActivity";
            }
        });
        //商铺标签列表（包含商品当前活动标签） ciw://store/remark/list
        Warehouse.sMap.put("ciw://store/remark/list", new JumpCallback() {
            // Store remark list: store_id, label and product_id are copied as strings under their
            // own names, and any of them may be null in the bundle.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params !=null){
                    String storeId = params.get("store_id");
                    String label = params.get("label");
                    String productId = params.get("product_id");

                    Bundle bundle = new Bundle();
                    bundle.putString("store_id", storeId);
                    bundle.putString("label", label);
                    bundle.putString("product_id", productId);

                    JHRoute.start("/hbh_comment/CommentStoreActivity", bundle);
                }
            }

            @Override
            public String getInPath() {
                return "/hbh_comment/CommentStoreActivity";
            }
        });
        // 点评详情 ciw://mall/dp/get-detail-first
        Warehouse.sMap.put("ciw://mall/dp/get-detail-first", new JumpCallback() {
            // Remark first-level detail: remark_id has to be present because toString and trim are
            // called on it. Surrounding whitespace is removed before the id is passed on.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    JHRoute.start("/hbh_comment/detail/firstcommentactivity", "remark_id", params.get("remark_id").toString().trim());
                }
            }

            @Override
            public String getInPath() {
                return "/hbh_comment/detail/firstcommentactivity";
            }
        });
        //热门话题列表 ciw://zone/subject/get-subjects
        Warehouse.sMap.put("ciw://zone/subject/get-subjects", new JumpCallback() {
            // Hot subject list: no parameters are read.
            @Override
            public void process(String originStr, Map<String, String> params) {
                JHRoute.start("/subject/SubjectListActivity");
            }

            @Override
            public String getInPath() {
                return "/subject/SubjectListActivity";
            }
        });
        //热门话题详情页（包括相关话题列表） ciw://zone/subject/get-subject
        Warehouse.sMap.put("ciw://zone/subject/get-subject", new JumpCallback() {
            // Subject detail: community_id is forwarded unchanged in a bundle; a null map opens
            // nothing.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    String communityId = params.get("community_id");
                    Bundle bundle = new Bundle();
                    bundle.putString("community_id", communityId);
                    JHRoute.start("/subject/SubjectDetailActivity", bundle);
                }
            }

            @Override
            public String getInPath() {
                return "/subject/SubjectDetailActivity";
            }
        });
        //提问  ciw://zone/ask/create
        Warehouse.sMap.put("ciw://zone/ask/create", new JumpCallback() {
            // Question editor: when there is no original link the editor starts with no extras.
            // Otherwise the full originStr, not the parsed params, is passed under the key
            // "originStr".
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (originStr == null){
                    JHRoute.start("/edit/BbsQuestionEditActivity");
                }
                else{
                    Bundle bundle = new Bundle();
                    bundle.putString("originStr",originStr);
                    JHRoute.start("/edit/BbsQuestionEditActivity",bundle);
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        //发表话题   ciw://zone/topic/create
        Warehouse.sMap.put("ciw://zone/topic/create", new JumpCallback() {
            // Topic editor: when originStr is null, only the type parameter is passed, and a null
            // params map opens nothing. When originStr exists it is passed alone and params are
            // ignored.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if(originStr == null) {
                    if (params != null) {
                        String type = params.get("type");
                        Bundle bundle = new Bundle();
                        bundle.putString("type", type);
                        JHRoute.start("/edit/BbsEditActivity", bundle);

                    }
                }
                else{
                    Bundle bundle = new Bundle();
                    bundle.putString("originStr", originStr);
                    JHRoute.start("/edit/BbsEditActivity", bundle);
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        //精选回答  ciw://zone/ask/get-agree-lists
        Warehouse.sMap.put("ciw://zone/ask/get-agree-lists", new JumpCallback() {
            // Selected answers: agree_id is forwarded under the same key.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    String agreeId = params.get("agree_id");
                    Bundle mBundle = new Bundle();
                    mBundle.putString("agree_id", agreeId);
                    JHRoute.start("/bbs/askChoicenessActivity", mBundle);
                }
            }

            @Override
            public String getInPath() {
                return "/bbs/askChoicenessActivity";
            }
        });

        //问大家首页   ciw://zone/ask/get-home
        Warehouse.sMap.put("ciw://zone/ask/get-home", new JumpCallback() {
            // Ask home: always opens. forum_id and activity_id are added only when params exist,
            // and either may be null.
            @Override
            public void process(String originStr, Map<String, String> params) {
                Bundle mBundle = new Bundle();
                if (params != null) {
                    mBundle.putString("forum_id", params.get("forum_id"));
                    mBundle.putString("activity_id", params.get("activity_id"));
                }
                JHRoute.start("/bbs/askHomeActivity", mBundle);
            }

            @Override
            public String getInPath() {
                return "/bbs/askHomeActivity";
            }
        });

        //问大家列表 ciw://zone/ask/get-ask
        Warehouse.sMap.put("ciw://zone/ask/get-ask", new JumpCallback() {
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    String communityId = params.get("community_id");
                    String closeView = params.get("close_view");
                    Bundle bundle = new Bundle();
                    bundle.putString("community_id", communityId);
                    bundle.putString("param_key_is_from_dalianzhan", closeView);
                    JHRoute.start("/ask/AskDetailsActivity", bundle);
                }
            }

            @Override
            public String getInPath() {
                return "/ask/AskDetailsActivity";
            }
        });

        //bbs首页 ciw://zone/home/get-forums
        Warehouse.sMap.put("ciw://zone/home/get-forums", new JumpCallback() {
            // Whole section list: parameters are ignored.
            @Override
            public void process(String originStr, Map<String, String> params) {
                JHRoute.start("/bbs/fragment/section/WholeSectionActivity");
            }

            @Override
            public String getInPath() {
                return "/bbs/fragment/section/WholeSectionActivity";
            }
        });
        //版块详情页 ciw://zone/home/get-forum
        Warehouse.sMap.put("ciw://zone/home/get-forum", new JumpCallback() {
            // Section detail: forum_id and activity_id are both forwarded as strings, possibly
            // null.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    String forumId = params.get("forum_id");
                    String activityId = params.get("activity_id");
                    Bundle bundle = new Bundle();
                    bundle.putString("forum_id", forumId);
                    bundle.putString("activity_id", activityId);
                    JHRoute.start("/bbs/BBSSectionDetailActivity", bundle);
                }
            }

            @Override
            public String getInPath() {
                return "/bbs/BBSSectionDetailActivity";
            }
        });

        //评论列表 ciw://zone/reply/get-replys
        Warehouse.sMap.put("ciw://zone/reply/get-replys", new JumpCallback() {
            // Comment list: the link's type parameter reaches the activity under the name
            // reply_type.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    String communityId = params.get("community_id");
                    String replyType = params.get("type");
                    Bundle bundle = new Bundle();
                    bundle.putString("community_id", communityId);
                    bundle.putString("reply_type", replyType);
                    JHRoute.start("/topic/comment/CommentListActivity", bundle);
                }

            }

            @Override
            public String getInPath() {
                return "/topic/comment/CommentListActivity";
            }
        });
        //问大家评论详情 ciw://zone/reply/get-other-comments
        Warehouse.sMap.put("ciw://zone/reply/get-other-comments", new JumpCallback() {
            // Answer detail: reply_id is renamed to comment_id. Only a type of exactly "2" adds
            // is_subject true; any other type, or none, leaves the key absent.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    String reply_id = params.get("reply_id");
                    Bundle bundle = new Bundle();
                    bundle.putString("comment_id", reply_id);
                    if ("2".equals(params.get("type"))) {
                        bundle.putBoolean("is_subject", true);
                    }
                    JHRoute.start("/ask/answer/AnswerDetailsActivity", bundle);
                }
            }

            @Override
            public String getInPath() {
                return "/ask/answer/AnswerDetailsActivity";
            }
        });

        //社区评论详情 ciw://zone/reply/get-topic-comments
        Warehouse.sMap.put("ciw://zone/reply/get-topic-comments", new JumpCallback() {
            // Topic comment detail: reply_id becomes comment_id and type becomes the string
            // reply_type, unlike the answer entry above, which turns type into a boolean.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    String reply_id = params.get("reply_id");
                    String type = params.get("type");
                    Bundle bundle = new Bundle();
                    bundle.putString("comment_id", reply_id);
                    bundle.putString("reply_type", type);
                    JHRoute.start("/topic/hbh_comment/details/CommentDetailsActivity", bundle);
                }
            }

            @Override
            public String getInPath() {
                return "/topic/hbh_comment/details/CommentDetailsActivity";
            }
        });

        //分类图集列表 ciw://album
        Warehouse.sMap.put("ciw://album", new JumpCallback() {
            // Categorized album list: cate_id, store_id and type pass through as strings under the
            // same names.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    String cateId = params.get("cate_id");
                    String storeId = params.get("store_id");
                    String type = params.get("type");
                    Bundle bundle = new Bundle();
                    bundle.putString("cate_id", cateId);
                    bundle.putString("store_id", storeId);
                    bundle.putString("type", type);
                    JHRoute.start("/hbh_mall/hbh_album/view/activity/AlbumCaseActivity", bundle);
                }
            }

            @Override
            public String getInPath() {
                return "/hbh_mall/hbh_album/view/activity/AlbumCaseActivity";
            }
        });

        //图册详情 ciw://album/detail
        Warehouse.sMap.put("ciw://album/detail", new JumpCallback() {
            // Album detail chooses one of two screens from industryId, which is why getInPath
            // reports no single path.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    String album_id = params.get("album_id");
                    String industryId = params.get("industryId");
                    String storeMasterId = params.get("storeMasterId");

                    Bundle bundle = new Bundle();
                    // When industryId parses to 1040, storeMasterId and album_id are converted to
                    // longs for WeddingAlbumDetail. Otherwise album_id stays a string and
                    // storeMasterId is dropped. Example: industryId "1040" with album_id "55"
                    // sends the long 55; industryId "7" sends the text "55" to
                    // AlbumDetailsActivity.
                    if (ParseUtil.parseLong(industryId) == 1040L){
                        bundle.putLong("storeMasterId",ParseUtil.parseLong(storeMasterId));
                        bundle.putLong("album_id", ParseUtil.parseLong(album_id));
                        JHRoute.start("/hbh_mall/hbh_album/WeddingAlbumDetail",bundle);
                    }else {
                        bundle.putString("album_id", album_id);
                        JHRoute.start("/hbh_mall/hbh_album/AlbumDetailsActivity", bundle);
                    }
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //订单列表 ciw://order/get-page-order
        Warehouse.sMap.put("ciw://order/get-page-order", new JumpCallback() {
            // Order list: order_status defaults to "-1" when absent or the map is null, and
            // needLogin is 1 on every call.
            @Override
            public void process(String originStr, Map<String, String> params) {
                String orderStatus = "-1";
                // Only null is replaced by the default; an empty order_status is passed on as "".
                if (params != null && params.get("order_status") != null) {
                    orderStatus = params.get("order_status");
                }
                ARouter.getInstance().build("/order/orderList")
                        .withString("ORDER_KEY_STATUS", orderStatus)
                        .withInt("needLogin", 1)
                        .navigation();
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //我的代金券列表 ciw://voucher/order/get-list
        Warehouse.sMap.put("ciw://voucher/order/get-list", new JumpCallback() {
            // Voucher order list: login required, parameters ignored.
            @Override
            public void process(String originStr, Map<String, String> params) {
                JHRoute.start("/voucher/order/getlist", "needLogin", 1);
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //商铺详情 ciw://mall/merchant
        Warehouse.sMap.put("ciw://mall/merchant", new JumpCallback() {
            // Merchant detail: every parameter is copied into the bundle under its own key, so a
            // new link parameter reaches JumpStoreMiddleActivity without any change here.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null){
                    Bundle bundle = new Bundle();
                    for (Map.Entry<String,String> entrySet : params.entrySet()){
                        bundle.putString(entrySet.getKey(),entrySet.getValue());
                    }
                    ARouter.getInstance().build("/hbh_mall/store/JumpStoreMiddleActivity")
                            .with(bundle)
                            .navigation();
                }
            }

            // Reports StoreDetailsActivity while process opens JumpStoreMiddleActivity; the
            // front-merchant entry below reports the same pair.
            @Override
            public String getInPath() {
                return "/hbh_mall/store/StoreDetailsActivity";
            }
        });

        //商铺详情页 ciw://mall/front-merchant
        Warehouse.sMap.put("ciw://mall/front-merchant", new JumpCallback() {
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null){
                    Bundle bundle = new Bundle();
                    for (Map.Entry<String,String> entrySet : params.entrySet()){
                        bundle.putString(entrySet.getKey(),entrySet.getValue());
                    }
                    ARouter.getInstance().build("/hbh_mall/store/JumpStoreMiddleActivity")
                            .with(bundle)
                            .navigation();
                }
            }

            @Override
            public String getInPath() {
                return "/hbh_mall/store/StoreDetailsActivity";
            }
        });

        //商铺列表 ciw://mall/merchants
        Warehouse.sMap.put("ciw://mall/merchants", new JumpCallback() {
            // Merchant list: cate_id is required, parsed by ParseUtil.parseLong, and sent as
            // industryCateId.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && params.get("cate_id") != null) {
                    long cate_id = ParseUtil.parseLong(params.get("cate_id"));
                    String cate_name = params.get("cate_name");
                    ARouter.getInstance().build("/hbh_mall/channel/storelist/TravelStoreListActivity")
                            .withLong("industryCateId", cate_id)
                            .navigation();
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //专题列表 ciw://zone/ask/get-zt-recommends
        Warehouse.sMap.put("ciw://zone/ask/get-zt-recommends", new JumpCallback() {
            @Override
            public void process(String originStr, Map<String, String> params) {
                JHRoute.start("/subject/ZTListActivity");
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //婚活商品详情 ciw://mall/products/pre
        Warehouse.sMap.put("ciw://mall/products/pre", new JumpCallback() {
            // Product detail: product_id must be present. Every non-digit character is stripped
            // before parsing, so "p1234x" becomes "1234" and goods_id becomes 1234. The trim then
            // runs on a string that is already digits only.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    String industryId = params.get("industry_id");
                    Pattern p = Pattern.compile("[^0-9]");
                    Matcher matcher = p.matcher(params.get("product_id").toString());
                    String productId = matcher.replaceAll("").trim();
                    long goodsId = ParseUtil.parseLong(productId);
                    Postcard postcard = ARouter.getInstance().build("/hbh_mall/goods/detail")
                            .withLong("goods_id", goodsId);
                    // industry_id is optional and is added only when neither null nor empty, so an
                    // empty value leaves the industryId extra unset rather than parsed.
                    if (!AbStringUtils.isNullOrEmpty(industryId)){
                        long industryId2 = ParseUtil.parseLong(industryId);
                        postcard.withLong("industryId",industryId2);
                    }
                    postcard.navigation();
                }
            }

            @Override
            public String getInPath() {
                // Reports the same goods detail route that process builds.
                return "/hbh_mall/goods/detail";
            }
        });

        //商品列表 ciw://mall/products
        Warehouse.sMap.put("ciw://mall/products", new JumpCallback() {
            // Product list: a cate_id flagged missing by AbStringUtils.isNull becomes "0" before
            // Long.parseLong. Any other non-numeric text makes Long.parseLong throw
            // NumberFormatException.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    ARouter.getInstance().build("/hbh_mall/goods/newGoodsList")
                            .withLong("product_cate_id", Long.parseLong(AbStringUtils.isNull(params.get("cate_id")) ?
                                    "0" : params.get("cate_id")))
                            .withString("product_cate_name", AbStringUtils.nullOrString(params.get("cate_name")))
                            .navigation();
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //获取用户的关联用户列表 ciw://zone/ucenter/get-relate-users
        Warehouse.sMap.put("ciw://zone/ucenter/get-relate-users", new JumpCallback() {
            // Related user list: parameters ignored.
            @Override
            public void process(String originStr, Map<String, String> params) {
                JHRoute.start("/vest/VestListActivity");
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //个人中心消息列表 ciw://my/message
        Warehouse.sMap.put("ciw://my/message", new JumpCallback() {
            // Message center: needLogin 1, parameters ignored.
            @Override
            public void process(String originStr, Map<String, String> params) {
                JHRoute.start("/messageInfo/messageCenterActivity", "needLogin", 1);
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //获取我的活动列表以App活动列表为准 ciw://my/activity
        Warehouse.sMap.put("ciw://my/activity", new JumpCallback() {
            @Override
            public void process(String originStr, Map<String, String> params) {
                JHRoute.start("/hbh_app/mine/myActivity", "needLogin", 1);
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //获取我的活动列表以画报端活动列表为准 ciw://my/activity/get-list
        Warehouse.sMap.put("ciw://my/activity/get-list", new JumpCallback() {
            // Opens MyActActivity, a route distinct from the one above, also with needLogin 1.
            @Override
            public void process(String originStr, Map<String, String> params) {
                JHRoute.start("/hbh_app/mine/MyActActivity", "needLogin", 1);
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //获取参与活动列表 ciw://commuact/get-my-activity
        Warehouse.sMap.put("ciw://commuact/get-my-activity", new JumpCallback() {
            // Joined activities: nothing opens when params or type is missing; type is forwarded
            // as a string under MY_ACTIVITY_TYPE.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    String type = params.get("type");
                    if (AbStringUtils.isNull(type))
                        return;
                    JHRoute.start("/hbh_app/mine/myActivity", "MY_ACTIVITY_TYPE", type);
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //我的送分礼活动列表 ciw://my/dpgift/get-lists
        Warehouse.sMap.put("ciw://my/dpgift/get-lists", new JumpCallback() {
            // Gift remark list: needLogin 1, parameters ignored.
            @Override
            public void process(String originStr, Map<String, String> params) {
                JHRoute.start("/hbh_app/mine/MyRemarkGiftAcitivity", "needLogin", 1);
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //我的优惠券列表 ciw://user/my/mycoupon/list
        Warehouse.sMap.put("ciw://user/my/mycoupon/list", new JumpCallback() {
            // Own coupon list: needLogin 1, parameters ignored.
            @Override
            public void process(String originStr, Map<String, String> params) {
                JHRoute.start("/hbh_mall/coupon/MyCouponActivity", "needLogin", 1);
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //收支明细 ciw://user/my/balance/list
        Warehouse.sMap.put("ciw://user/my/balance/list", new JumpCallback() {
            // Income and expenditure details: needLogin 1, parameters ignored.
            @Override
            public void process(String originStr, Map<String, String> params) {
                JHRoute.start("/hbh_app/mine/IncomeAndExpenditureDetailsActivity", "needLogin", 1);
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //我的购物补助 ciw://user/my/allowance
        Warehouse.sMap.put("ciw://user/my/allowance", new JumpCallback() {
            // Shopping allowance: needLogin 1, parameters ignored.
            @Override
            public void process(String originStr, Map<String, String> params) {
                JHRoute.start("/hbh_app/mine/MyShoppingAllowanceActivity", "needLogin", 1);
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //优惠券详情 ciw://mall/coupon
        Warehouse.sMap.put("ciw://mall/coupon", new JumpCallback() {
            // Coupon detail: a missing coupon_id returns early. Otherwise Long.parseLong converts
            // it, so "42" opens couponDetail with 42L and "abc" throws NumberFormatException.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    String id = params.get("coupon_id");
                    if (AbStringUtils.isNull(id))
                        return;
                    long coupon_id = Long.parseLong(id);
                    JHRoute.start("/hbh_mall/coupon/couponDetail", "coupon_id", coupon_id);
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //绑定手机 ciw://user/my/account/bindphone
        Warehouse.sMap.put("ciw://user/my/account/bindphone", new JumpCallback() {
            // Bind phone: both params and type are required, and type is converted with
            // ParseUtil.parseInt into KEY_BIND_PHONE_TYPE.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params == null)
                    return;
                String bindType = params.get("type");
                if (AbStringUtils.isNull(bindType)) {
                    return;
                }
                JHRoute.start("/hbh_app/mine/BindPhoneActivity", "KEY_BIND_PHONE_TYPE", ParseUtil.parseInt(bindType));
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //攻略列表
        Warehouse.sMap.put("ciw://zone/gonglve/get-list", new JumpCallback() {
            // Strategy list: the nested conditional yields "0" for a null map, "0" for a null or
            // empty forum_id, and the raw forum_id otherwise; the value stays a string.
            @Override
            public void process(String originStr, Map<String, String> params) {
                JHRoute.start("/strategy/list/StrategyListActivity", "forum_id",
                        null == params ? "0" : AbStringUtils.isNullOrEmpty(params.get("forum_id")) ? "0" : params.get("forum_id"));
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        Warehouse.sMap.put("ciw://zone/section/get-list", new JumpCallback() {
            // Column list: section_id is required and trimmed before being passed on.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params == null)
                    return;
                String sectionId = params.get("section_id");
                if (AbStringUtils.isNull(sectionId))
                    return;
                JHRoute.start("/strategy/programa/ProgramaListActivity", "section_id", sectionId.trim());
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        Warehouse.sMap.put("ciw://mall/dp/get-detail", new JumpCallback() {
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    String remark_id = params.get("remark_id");
                    ARouter.getInstance().build("/hbh_comment/CommentDetailActivity")
                            .withString("remark_id", remark_id)
                            .navigation();
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        Warehouse.sMap.put("ciw://my/dpgift/get-detail", new JumpCallback() {
            // Gift remark detail: remark_id is required and trimmed.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params == null)
                    return;
                String remark_id = params.get("remark_id");
                if (AbStringUtils.isNull(remark_id))
                    return;
                JHRoute.start("/hbh_comment/ShowCommentDetailActivity", "remark_id", remark_id.trim());
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        Warehouse.sMap.put("ciw://zone/huati/get-detail", new JumpCallback() {
            // Topic list: huati_id is required and trimmed.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params == null)
                    return;
                String huati_id = params.get("huati_id");
                if (AbStringUtils.isNull(huati_id))
                    return;
                JHRoute.start("/bbs/strategy/topiclist/ui/activity/TopicListActivity", "huati_id", huati_id.trim());
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //大连站 攻略详情
        Warehouse.sMap.put("ciw://zone/gonglve/get-detail", new JumpCallback() {
            // Strategy detail: community_id is required and trimmed. close_view is optional and
            // forwarded as param_key_is_from_dalianzhan, possibly as null.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params == null)
                    return;
                String community_id = params.get("community_id");
                if (AbStringUtils.isNull(community_id)) {
                    return;
                }
                String mIsFromDalianZhan = params.get("close_view");
                ARouter.getInstance().build("/bbs/strategy/details/StrategyDetailsAcitivity")
                        .withString("community_id", community_id.trim())
                        .withString("param_key_is_from_dalianzhan", mIsFromDalianZhan)
                        .navigation();
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //大连站 动态图文详情
        Warehouse.sMap.put("ciw://mall/dongtai/get-tuwen-detail", new JumpCallback() {
            // Image-and-text detail: community_id is required and trimmed.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params == null)
                    return;
                String community_id = params.get("community_id");
                if (AbStringUtils.isNull(community_id))
                    return;
                JHRoute.start("/bbs/dynamic/view/TuWenDetailsActivity", "community_id", community_id.trim());
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //大连站 订单带点评按钮的列表
        Warehouse.sMap.put("ciw://my/dporder/get-lists", new JumpCallback() {
            // Order choice list: remark_id and button_name are forwarded without checks, so either
            // may be null.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    String remark_id = params.get("remark_id");
                    String button_name = params.get("button_name");
                    ARouter.getInstance().build("/order/orderlist/OrderChoiceActivity")
                            .withString("remark_id", remark_id)
                            .withString("button_name", button_name)
                            .navigation();
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //大连站 获取点评模板 ciw://mall/dp/get-template
        Warehouse.sMap.put("ciw://mall/dp/get-template", new JumpCallback() {
            // Remark publishing: seven parameters are forwarded under the same names the link
            // uses, with no checks. Missing ones arrive as null string extras.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    String type = params.get("type");
                    String templateId = params.get("template_id");
                    String remarkContentId = params.get("remark_content_id");
                    String orderId = params.get("order_id");
                    String remarkId = params.get("remark_id");
                    String productName = params.get("product_name");
                    String orderType = params.get("order_type");
                    ARouter.getInstance().build("/hbh_comment/CommentPublisthActivity")
                            .withString("type", type)
                            .withString("remark_content_id", remarkContentId)
                            .withString("template_id", templateId)
                            .withString("order_id", orderId)
                            .withString("remark_id", remarkId)
                            .withString("product_name", productName)
                            .withString("order_type", orderType)
                            .navigation();
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });


        //获取订单详情 ciw://order/get-order-detail
        Warehouse.sMap.put("ciw://order/get-order-detail", new JumpCallback() {
            // Order detail: order_id is forwarded as a string, possibly null.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    JHRoute.start("/order/orderDetail", "order_id", params.get("order_id"));
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //填写使用信息类型 ciw://voucher/order/create
        Warehouse.sMap.put("ciw://voucher/order/create", new JumpCallback() {
            // Voucher order creation chooses the screen from the type parameter.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    // type, order_id and activity_type each become "0" when AbStringUtils.isNull
                    // flags them. Any other non-numeric text throws NumberFormatException from the
                    // standard parse methods.
                    int type = Integer.parseInt(AbStringUtils.isNull(params.get("type")) ? "0" : params.get("type"));
                    long orderId = Long.parseLong(AbStringUtils.isNull(params.get("order_id")) ? "0" : params.get("order_id"));
                    int activityType = Integer.parseInt(AbStringUtils.isNull(params.get("activity_type")) ? "0" : params.get("activity_type"));
                    String buttonName = params.get("button_name");
                    // A type of zero or below returns here, including the "0" default, so the
                    // switch sees only positive values.
                    if (type < 1)
                        return;
                    // Type 3 opens ConsumerVoucherActivity with only the order id. Types 1 and 2
                    // open UploadOrderActivity with type, order id, activity type and button
                    // title. Types 4 and above open nothing. Example: type=2&order_id=77 opens
                    // UploadOrderActivity with order_refund_id 77.
                    switch (type) {
                        case 3:
                            ARouter.getInstance().build("/hbh_comment/ConsumerVoucherActivity")
                                    .withLong("order_refund_id", orderId)
                                    .navigation();
                            break;
                        case 1:
                        case 2:
                            ARouter.getInstance().build("/hbh_comment/UploadOrderActivity")
                                    .withInt("type", type)
                                    .withLong("order_refund_id", orderId)
                                    .withInt("activity_type", activityType)
                                    .withString("button_title", buttonName)
                                    .navigation();
                            break;
                    }
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        Warehouse.sMap.put("ciw://mobile/get-home-channel", new JumpCallback() {
            // Home channel: cate_id is required and sent as the long industryId, with "0" used
            // when AbStringUtils.isNull flags the text.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && params.get("cate_id") != null) {
                    String cate_id = params.get("cate_id");
                    ARouter.getInstance().build("/hbh_mall/store/ChannelHomeActivity")
                            .withLong("industryId", ParseUtil.parseLong(AbStringUtils.isNull(cate_id) ? "0" : cate_id))
                            .navigation();
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //获取目的地页面详情 ciw://vpai/get-dest
        Warehouse.sMap.put("ciw://vpai/get-dest", new JumpCallback() {
            // Destination page: destinationId is required. industryId starts at 0 and is added
            // only when its parsed value is above 0, so 0 or a negative number leaves the extra
            // unset.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && params.get("destinationId") != null) {
                    long industryId = 0;
                    if (params.get("industryId") != null) {
                        String industryId1 = params.get("industryId");
                        industryId = ParseUtil.parseLong(industryId1);
                    }
                    long destinationId;
                    String destinationId1 = params.get("destinationId");
                    destinationId = ParseUtil.parseLong(destinationId1);
                    Postcard postcard = ARouter.getInstance().build("/hbh_mall/travel/TravelDestinationActivity");
                    if (industryId > 0)
                        postcard.withLong("industryId", industryId);
                    // pageType is 0 here, while the store spot entry below opens the same activity
                    // with pageType 1 and a storeId.
                    postcard.withLong("destinationId", destinationId)
                            .withInt("pageType", 0)
                            .navigation();
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //获取目的地-商家-列表 - 详情 ciw://store/spots/get
        Warehouse.sMap.put("ciw://store/spots/get", new JumpCallback() {
            // Store spot: destinationId and storeId are both required, and industryId follows the
            // same above-zero rule as the destination entry.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && params.get("destinationId") != null
                        && params.get("storeId") != null) {
                    long industryId = 0;
                    if (params.get("industryId") != null) {
                        String industryId1 = params.get("industryId");
                        industryId = ParseUtil.parseLong(industryId1);
                    }
                    long destinationId;
                    long storeId;
                    String destinationId1 = params.get("destinationId");
                    String storeId1 = params.get("storeId");
                    destinationId = ParseUtil.parseLong(destinationId1);
                    storeId = ParseUtil.parseLong(storeId1);
                    Postcard postcard = ARouter.getInstance().build("/hbh_mall/travel/TravelDestinationActivity");
                    if (industryId > 0)
                        postcard.withLong("industryId", industryId);
                    postcard.withLong("destinationId", destinationId)
                            .withLong("storeId", storeId)
                            .withInt("pageType", 1)
                            .navigation();
                }

            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //获取驴拍主页详情 ciw://lvpai/get-home
        Warehouse.sMap.put("ciw://lvpai/get-home", new JumpCallback() {
            // Travel photography home: parameters ignored. The route string ends in ".java".
            @Override
            public void process(String originStr, Map<String, String> params) {
                //驴拍列表页
                JHRoute.start("/channel/travelphotography/TravelPhotographyActivity.java");
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //获取驴拍商家详情 ciw://travel/store-detail
        Warehouse.sMap.put("ciw://travel/store-detail", new JumpCallback() {
            // Travel store detail: storeId is required and parsed to a long. The three optional
            // strings go through AbStringUtils.nullOrString.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && params.get("storeId") != null) {
                    long storeId;
                    String storeId1 = params.get("storeId");
                    storeId = ParseUtil.parseLong(storeId1);
                    String marketingCouponId = params.get("marketingCouponId");
                    String secondConfirm = params.get("secondConfirm");
                    String fromSource = params.get("fromSource");
                    //驴拍商家详情页
                    ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                            .withLong("store_id", storeId)
                            .withString("marketingCouponId", AbStringUtils.nullOrString(marketingCouponId))
                            .withString("secondConfirm", AbStringUtils.nullOrString(secondConfirm))
                            .withString("fromSource", AbStringUtils.nullOrString(fromSource))
                            .navigation();
                }

            }

            @Override
            public String getInPath() {
                // Reports the same travel store detail route that process opens.
                return "/hbh_mall/travelstoredetail/TravelStoreDetailActivity";
            }
        });

        //获取商家-列表 ciw://travel/store-list
        Warehouse.sMap.put("ciw://travel/store-list", new JumpCallback() {
            // Travel store list: industryId is required and becomes industryCateId, and a missing
            // destinationName is sent as "".
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && params.get("industryId") != null) {
                    long industryId;
                    String industryId1 = params.get("industryId");
                    industryId = ParseUtil.parseLong(industryId1);
                    String destinationName = params.get("destinationName");
                    //驴拍商家列表页
                    ARouter.getInstance().build("/hbh_mall/channel/storelist/TravelStoreListActivity")
                            .withLong("industryCateId", industryId)
                            .withString("destinationName", destinationName == null ? "" : destinationName)
                            .navigation();
                }
            }


            @Override
            public String getInPath() {
                return null;
            }
        });

        //获取图册-商家评标签-列表 ciw://album/get-album-dp-lists
        Warehouse.sMap.put("ciw://album/get-album-dp-lists", new JumpCallback() {
            // This key is registered again further down in this same initializer, with a handler
            // that opens TravelAlbumActivity. What the key resolves to therefore depends on which
            // put the map keeps. Here type must be present because toLowerCase is called on it.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && params.get("industryId") != null) {
                    long industryId;
                    String industryId1 = params.get("industryId");
                    industryId = ParseUtil.parseLong(industryId1);
                    // Lower-casing means "Album" and "album" reach the activity as the same
                    // key_atlas_type value.
                    String type = params.get("type").toLowerCase();
                    //驴拍商家图册/评价Tab标签
                    ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                            .withLong("industryId", industryId)
                            .withString("key_atlas_type", type)
                            .navigation();
                }
            }


            @Override
            public String getInPath() {
                return null;
            }
        });

        //获取商家的商品列表 ciw://lvpai/goods-list
        Warehouse.sMap.put("ciw://lvpai/goods-list", new JumpCallback() {
            // Goods list by store: industryId is required. storeId goes through
            // ParseUtil.parseLong, and destination is forwarded as raw text.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && !AbStringUtils.isNull(params.get("industryId"))) {
                    ARouter.getInstance().build("/hbh_mall/goods/newGoodsList")
                            .withLong("product_cate_id", ParseUtil.parseLong(params.get("industryId")))
                            .withLong("store_id", ParseUtil.parseLong(params.get("storeId")))
                            .withString("param_destination", params.get("destination"))
                            .navigation();
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //获取商家的商品列表 ciw://newStation/goods-list
        Warehouse.sMap.put("ciw://newStation/goods-list", new JumpCallback() {
            // Filtered goods list: industryId is required. The other parameters are renamed from
            // the link's camel case to the activity's keys, for example minPrice to min_price.
            // cateId and cateType are parsed to ints.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && !AbStringUtils.isNull(params.get("industryId"))) {
                    ARouter.getInstance().build("/hbh_mall/goods/newGoodsList")
                            .withLong("product_cate_id", ParseUtil.parseLong(params.get("industryId")))
                            .withString("product_cate_name", params.get("cateName"))
                            .withString("brand_id", params.get("brandId"))
                            .withString("brand_name", params.get("brandName"))
                            .withString("filter_type", params.get("filterType"))
                            .withString("filter_value", params.get("filterValue"))
                            .withString("min_price", params.get("minPrice"))
                            .withString("max_price", params.get("maxPrice"))
                            .withString("sortCateName", params.get("sortCateName"))
                            .withInt("cate_id", ParseUtil.parseInt(params.get("cateId")))
                            .withInt("cate_type", ParseUtil.parseInt(params.get("cateType")))
                            .navigation();
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //获取商品详情 ciw://lvpai/goods-detail
        Warehouse.sMap.put("ciw://lvpai/goods-detail", new JumpCallback() {
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null) {
                    startProductDetails(Pattern.compile("[^0-9]")
                                    .matcher(params.get("productId"))
                                    .replaceAll("")
                                    .trim(),
                            "2071");
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        //图册列表 ciw://album/get-album-dp-lists
        Warehouse.sMap.put("ciw://album/get-album-dp-lists", new JumpCallback() {
            // Same key as the earlier album entry and put later in the initializer. This version
            // treats type as optional and passes null when it is absent.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && params.get("industryId") != null) {
                    long industryId;
                    String industryId1 = params.get("industryId");
                    industryId = ParseUtil.parseLong(industryId1);
                    String type = params.get("type") != null ? params.get("type").toString() : null;
                    //图册/评价Tab标签
                    ARouter.getInstance().build("/hbh_mall/solletia/albumorcase/list/TravelAlbumActivity")
                            .withLong("industryId", industryId)
                            .withString("key_atlas_type", type)
                            .navigation();
                }
            }


            @Override
            public String getInPath() {
                return null;
            }
        });

        //目的地列表 ciw://lvpai/get-all-dest
        Warehouse.sMap.put("ciw://lvpai/get-all-dest", new JumpCallback() {
            // Destination list: parameters ignored.
            @Override
            public void process(String originStr, Map<String, String> params) {
                JHRoute.start("/hbh_mall/solletia/destination/list/ui/activity/DestinationListActivity");
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //短视频详情 ciw://film/get-film-detail-list
        Warehouse.sMap.put("ciw://film/get-film-detail-list", new JumpCallback() {
            // Short film detail: filmDetailId is required, and is_image is set to false.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && params.get("filmDetailId") != null) {
                    String filmDetailId = params.get("filmDetailId");
                    ARouter.getInstance().build("/preview/PreviewActivity")
                            .withString("film_detail_id", filmDetailId)
                            .withBoolean("is_image", false)
                            .navigation();
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //动态视频详情 ciw://mall/dongtai/get-video-show-detail
        Warehouse.sMap.put("ciw://mall/dongtai/get-video-show-detail", new JumpCallback() {
            // Dynamic video detail: community_id is required and passed under the same key, with
            // is_image false and bbs_video_show true.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && params.get("community_id") != null) {
                    String heartbeatId = params.get("community_id");
                    ARouter.getInstance().build("/preview/PreviewActivity")
                            .withString("community_id", heartbeatId)
                            .withBoolean("is_image", false)
                            .withBoolean("bbs_video_show", true)

                            .navigation();
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //电子请柬模板 ciw://invitation/templates
        Warehouse.sMap.put("ciw://invitation/templates", new JumpCallback() {
            // Invitation templates: type 0 opens photo templates and type 1 opens video templates,
            // each with needLogin 1. Any other parsed value opens nothing. A null map hands null
            // to ParseUtil.parseInt.
            @Override
            public void process(String originStr, Map<String, String> params) {
                int type = ParseUtil.parseInt(params != null ? params.get("type") : null);
                if (type == 0) {
                    ARouter.getInstance().build("/hbh_inv/invitation/PhotoInviteTemplateActivity")
                            .withInt("needLogin", 1)
                            .navigation();
                } else if (type == 1) {
                    ARouter.getInstance().build("/hbh_inv/invitation/VideoInviteTemplateActivity")
                            .withInt("needLogin", 1)
                            .navigation();
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //进入宾客留言页面、好友祝福页面 ciw://invitation/get-invitation-feedback
        Warehouse.sMap.put("ciw://invitation/get-invitation-feedback", new JumpCallback() {
            // Guest feedback: type is required. Type 0 opens the guest list with
            // KEY_MV_FEEDBACK_TYPE 0, types 1 and 2 open the gift-wish screen without the type,
            // and other values open nothing.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && params.get("type") != null) {
                    int type = ParseUtil.parseInt(params.get("type"));
                    if (type == 0) {
                        ARouter.getInstance().build("/hbh_inv/invitation/InvGuestListActivity").withInt("KEY_MV_FEEDBACK_TYPE", type)
                                .withInt("needLogin", 1)
                                .navigation();
                    } else if (type == 1 || type == 2) {
                        ARouter.getInstance().build("/hbh_inv/invitation/InvGiftWishActivity")
                                .withInt("needLogin", 1)
                                .navigation();
                    }
                }

            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        Warehouse.sMap.put("ciw://setting/about", new JumpCallback() {
            // About page: parameters ignored.
            @Override
            public void process(String originStr, Map<String, String> params) {
                JHRoute.start("/hbh_app/mine/AboutUsActivity");
            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        //我的点评列表 ciw://mall/dp/get-list-user
        Warehouse.sMap.put("ciw://mall/dp/get-list-user", new JumpCallback() {
            // Own remark list: status becomes 0 when the map or the key is missing, and is sent as
            // comment_status.
            @Override
            public void process(String originStr, Map<String, String> params) {
                int type = params != null && params.get("status") != null
                        ? ParseUtil.parseInt(params.get("status")) : 0;
                ARouter.getInstance().build("/hbh_comment/CommentListActivity")
                        .withInt("needLogin", getLoginType(params))
                        .withInt("needLogin", 1)
                        .withInt("comment_status", type)
                        .navigation();
            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        //我的钱包 ciw://user/my/wallet
        Warehouse.sMap.put("ciw://user/my/wallet", new JumpCallback() {
            // Wallet: needLogin 1, parameters ignored.
            @Override
            public void process(String originStr, Map<String, String> params) {
                ARouter.getInstance().build("/hbh_app/mine/MyWalletActivity")
                        .withInt("needLogin", 1)
                        .navigation();
            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        //大连站 我的送分礼 ciw://mall/dp/get-dp-gift-order-list
        Warehouse.sMap.put("ciw://mall/dp/get-dp-gift-order-list", new JumpCallback() {
            // Gift order list: needLogin comes from the inherited getLoginType, which is handed
            // the possibly null params.
            @Override
            public void process(String originStr, Map<String, String> params) {
                Bundle bundle = new Bundle();
                bundle.putInt("needLogin", getLoginType(params));
                JHRoute.start("/hbh_comment/UploadedOrderListActivity", bundle);
            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        //大连站 卡券兑换 ciw://mall/exchange
        Warehouse.sMap.put("ciw://mall/exchange", new JumpCallback() {
            // Coupon exchange: needLogin is taken from getLoginType in the same way as the entry
            // above.
            @Override
            public void process(String originStr, Map<String, String> params) {
                Bundle bundle = new Bundle();
                bundle.putInt("needLogin", getLoginType(params));
                JHRoute.start("/hbh_mall/exchange_coupon", bundle);
            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        //大连站 优惠加持 ciw://invitation/assist
        Warehouse.sMap.put("ciw://invitation/assist", new JumpCallback() {
            // Boost page: themeId is required and parsed to a long. type is optional and parsed to
            // an int. needLogin is 1.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && params.get("themeId") != null) {
                    ARouter.getInstance().build("/hbh_inv/invitation/BoostActivity")
                            .withLong("KEY_THEME_ID", ParseUtil.parseLong(params.get("themeId")))
                            .withInt("KEY_TYPE", ParseUtil.parseInt(params.get("type")))
                            .withInt("needLogin", 1)
                            .navigation();
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        //大连站 婚礼直播 ciw://live/get-preheat-page
        Warehouse.sMap.put("ciw://live/get-preheat-page", new JumpCallback() {
            // Live preheat page: live_roomid is required and renamed to live_key_room_id, and
            // pagename goes through AbStringUtils.nullOrString.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && params.get("live_roomid") != null) {
                    ARouter.getInstance().build("/hbh_live/view/PreheatActivity")
                            .withString("live_key_room_id", params.get("live_roomid"))
                            .withString("pagename", AbStringUtils.nullOrString(params.get("pagename")))
                            .navigation();
                }

            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        //主播端 推流页 ciw://live/push-room
        Warehouse.sMap.put("ciw://live/push-room", new JumpCallback() {
            // Pusher page: returns early without a room id, and needLogin comes from getLoginType.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params == null || params.get("live_roomid") == null)
                    return;
                ARouter.getInstance().build("/hbh_live/CameraPusherActivity")
                        .withString("live_key_room_id", params.get("live_roomid"))
                        .withInt("needLogin", getLoginType(params))
                        .navigation();
            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        //观看端 拉流页 ciw://live/pull-room
        Warehouse.sMap.put("ciw://live/pull-room", new JumpCallback() {
            // Live room: same room id and login handling as the pusher entry, plus pagename.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params == null)
                    return;
                if (params.get("live_roomid") == null)
                    return;
                ARouter.getInstance().build("/hbh_live/LiveRoomActivity")
                        .withString("live_key_room_id", params.get("live_roomid"))
                        .withInt("needLogin", getLoginType(params))
                        .withString("pagename", AbStringUtils.nullOrString(params.get("pagename")))
                        .navigation();
            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        //观看端 回看 ciw://live/vod-room
        Warehouse.sMap.put("ciw://live/vod-room", new JumpCallback() {
            // Replay: same extras as the live room entry, but opens VodPlayerActivity.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params == null)
                    return;
                if (params.get("live_roomid") == null)
                    return;
                ARouter.getInstance().build("/hbh_live/VodPlayerActivity")
                        .withString("live_key_room_id", params.get("live_roomid"))
                        .withInt("needLogin", getLoginType(params))
                        .withString("pagename", AbStringUtils.nullOrString(params.get("pagename")))
                        .navigation();

            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        //大连站 在线会话详情
        //ciw://IM/session/detail?needLogin=1&sendType=2&industryId=1015&uploadInfo=2&targetId=100000&inv=1&targetType=1
        Warehouse.sMap.put("ciw://IM/session/detail", new JumpCallback() {
            // Chat session: industryId and uploadInfo are required, and the remaining fields have
            // defaults.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null
                        && params.get("industryId") != null
                        && params.get("uploadInfo") != null) {
                    // targetId and typeId default to "", targetType defaults to 1, and isInv is
                    // true only when inv parses to 1. With the sample link above this gives
                    // targetId "100000", targetType 1, isInv true and typeId "". sendType is
                    // parsed without a presence check.
                    String targetId = params.get("targetId") != null ?
                            params.get("targetId") : "";
                    int targetType = params.get("targetType") != null ?
                            ParseUtil.parseInt(params.get("targetType")) : 1;
                    boolean isInv = params.get("inv") != null && ParseUtil.parseInt(params.get("inv")) == 1;
                    String typeId = params.get("typeId") != null ?
                            params.get("typeId") : "";
                    // key_im_self_help_id and key_im_self_help_desc are forwarded even when null.
                    ARouter.getInstance().build("/im/chat_room_transition")
                            .withLong("industryId", ParseUtil.parseLong(params.get("industryId")))
                            .withString("key_upload_info", params.get("uploadInfo"))
                            .withString("key_target_id", targetId)
                            .withInt("key_target_type", targetType)
                            .withString("KEY_ID", typeId)
                            .withInt("KEY_TYPE", ParseUtil.parseInt(params.get("sendType")))
                            .withBoolean("key_is_inv",isInv)
                            .withInt("needLogin", 1)
                            .withString("key_im_self_help_id", params.get("key_im_self_help_id"))
                            .withString("key_im_self_help_desc", params.get("key_im_self_help_desc"))
                            .navigation();
                }

            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        //大连站 摄影师详情
        Warehouse.sMap.put("ciw://mall/photographer", new JumpCallback() {
            // Photographer detail: photographerId is required and kept as a string.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && params.get("photographerId") != null) {
                    ARouter.getInstance().build("/hbh_mall/detail/cameramanDetail")
                            .withString("photographerId", params.get("photographerId"))
                            .navigation();
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        //大连站 主持人详情
        Warehouse.sMap.put("ciw://mall/master", new JumpCallback() {
            // Host detail: storeMasterId and type are both required, renamed to store_master_id
            // and store_master_type.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && params.get("storeMasterId") != null && params.get("type") != null) {
                    ARouter.getInstance().build("/hbh_mall/master/MasterActivity")
                            .withString("store_master_id", params.get("storeMasterId"))
                            .withString("store_master_type", params.get("type"))
                            .navigation();
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        //我的活动签到
        Warehouse.sMap.put("ciw://mall/store-sign", new JumpCallback() {
            // Store sign-in: activityId and storeId are required. activityId becomes activity_id
            // while storeId keeps its name.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && params.get("activityId") != null && params.get("storeId") != null) {
                    ARouter.getInstance().build("/hbh_mall/arrivestoreactivity")
                            .withString("storeId", params.get("storeId"))
                            .withString("activity_id", params.get("activityId"))
                            .navigation();
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        //我的活动上传凭证
        Warehouse.sMap.put("ciw://mall/store-upload", new JumpCallback() {
            // Upload certificate: same parameter rules as the sign-in entry, but a different
            // route.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && params.get("activityId") != null && params.get("storeId") != null) {
                    ARouter.getInstance().build("/hbh_mall/uploadcertificationactivity")
                            .withString("storeId", params.get("storeId"))
                            .withString("activity_id", params.get("activityId"))
                            .navigation();
                }

            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        //大连站 服装频道 分类标签列表
        Warehouse.sMap.put("ciw://channel/sort-list", new JumpCallback() {
            // Dress category list: parameters ignored.
            @Override
            public void process(String originStr, Map<String, String> params) {
                JHRoute.start("/hbh_mall/DressCateList");
            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        //大连站 婚纱礼服号院合集list
        Warehouse.sMap.put("ciw://channel/video-list", new JumpCallback() {
            // Video collection: tagId is optional. When present it is parsed to a long under
            // mall_key_tag_id; otherwise the activity starts with no extras.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && params.get("tagId") != null) {
                    String tagId = params.get("tagId");
                    ARouter.getInstance().build("/hbh_mall/VideoCollectionActivity")
                            .withLong("mall_key_tag_id", ParseUtil.parseLong(tagId))
                            .navigation();
                } else {
                    ARouter.getInstance().build("/hbh_mall/VideoCollectionActivity")
                            .navigation();
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        //大连站 品牌列表
        Warehouse.sMap.put("ciw://mall/dress/merchant/brand-list", new JumpCallback() {
            // Brand list: store_id and industry_id are both required and parsed to longs.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && params.get("store_id") != null && params.get("industry_id") != null) {
                    String store_id = params.get("store_id");
                    String industry_id = params.get("industry_id");

                    ARouter.getInstance().build("/hbh_mall/BrandListActivity")
                            .withLong("industryId", ParseUtil.parseLong(industry_id))
                            .withLong("store_id", ParseUtil.parseLong(store_id))
                            .navigation();
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        //大连站 服装频道 ciw://mobile/get-dress-channel?industryId=4381
        Warehouse.sMap.put("ciw://mobile/get-dress-channel", new JumpCallback() {
            // Dress channel: industryId is required, with the same "0" fallback as the home
            // channel entry.
            @Override
            public void process(String originStr, Map<String, String> params) {
                if (params != null && params.get("industryId") != null) {
                    String industryId = params.get("industryId");
                    ARouter.getInstance().build("/hbh_mall/DressChannel")
                            .withLong("industryId", ParseUtil.parseLong(AbStringUtils.isNull(industryId) ? "0" : industryId))
                            .navigation();
                }
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

        Warehouse.sMap.put("ciw://setting/special", new JumpCallback() {
            // Hidden setting page: opened with no extras.
            @Override
            public void process(String originStr, Map<String, String> params) {
                ARouter.getInstance().build("/hbh_app/mine/HideSettingActivity").navigation();
            }

            @Override
            public String getInPath() {
                return null;
            }
        });
        // 设置里推送唤起
        Warehouse.sMap.put("ciw://setting/system/push", new JumpCallback() {
            // Push settings: process receives no activity, so the application context from
            // BaseApplication is what gets handed to CheckNotificationUtils.gotoSet.
            @Override
            public void process(String originStr, Map<String, String> params) {
                CheckNotificationUtils.getInstance().gotoSet(BaseApplication.getInstance().getApplicationContext());
            }

            @Override
            public String getInPath() {
                return null;
            }
        });

    }

    /**
     * Calling this empty method forces class initialization, which runs the static block once and
     * fills Warehouse.sMap; later calls do nothing.
     */
    public static void init() {
    }
}
