/*
 * Collects analytics event properties as string pairs under fixed key names, then passes them to
 * the AnalysisUtils singleton as a logic, tap, view, show, exposure or list-exposure event. Each
 * setter writes one key only when its argument is non-null and returns the same builder, so calls
 * chain. A null argument leaves any earlier value for that key in place. The track methods read
 * the map when they are called, so every setter meant for an event must run before its track call.
 * Several method names differ from the keys they write, so check the key string, not the name,
 * when matching backend fields.
 */
package com.solletia.componentservice.analysis.vo

import android.view.View
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.tracker.lifecycle.ITrackerPage

/**
 * Open, so subclasses can add setters of their own that write into the same public businessMap and
 * still use the track methods below.
 */
open class BusinessMapBuilder {
    /**
     * This one map is shared by create, getBusinessMap and every track call. Reusing a builder for
     * a second event carries over every key set for the first one. Readers get the live map, not a
     * copy, so changes made through it show up in later track calls.
     */
    val businessMap = HashMap<String,String>()

    /**
     * Every setter below follows this pattern. Null is skipped, not removed, so no setter can
     * clear a key once it is set. Passing the same setter twice keeps the last non-null value. An
     * empty string is stored as given.
     */
    fun setAdGroupName(adGroupName: String?): BusinessMapBuilder {
        if (adGroupName != null) businessMap["ad_group_name"] = adGroupName
        return this
    }

    fun setAdGroupId(adGroupId: String?): BusinessMapBuilder {
        if (adGroupId != null) businessMap["ad_group_id"] = adGroupId
        return this
    }

    fun setImReplyScene(imReplyScene: String?): BusinessMapBuilder {
        if (imReplyScene != null) businessMap["im_reply_scene"] = imReplyScene
        return this
    }

    fun setImReplyTheme(imReplyTheme: String?): BusinessMapBuilder {
        if (imReplyTheme != null) businessMap["im_reply_theme"] = imReplyTheme
        return this
    }

    fun setImContentType(imContentType: String?): BusinessMapBuilder {
        if (imContentType != null) businessMap["im_content_type"] = imContentType
        return this
    }

    fun setStaffUserId(staffUserId: String?): BusinessMapBuilder {
        if (staffUserId != null) businessMap["staff_user_id"] = staffUserId
        return this
    }

    fun setIMType(imType: String?): BusinessMapBuilder {
        if (imType != null) businessMap["im_type"] = imType
        return this
    }

    fun setPageStyle(pageStyle: String?): BusinessMapBuilder {
        if (pageStyle != null) businessMap["page_style"] = pageStyle
        return this
    }

    fun setImEntrance(imEntrance: String?): BusinessMapBuilder {
        if (imEntrance != null) businessMap["im_entrance"] = imEntrance
        return this
    }

    /**
     * The backslash escapes the dollar sign, so the stored key really begins with "$" instead of
     * Kotlin reading it as a string template.
     */
    fun setSfMsgImageUrl(sfMsgImgUrl: String?): BusinessMapBuilder {
        if (sfMsgImgUrl != null) businessMap["\$sf_msg_image_url"] = sfMsgImgUrl
        return this
    }

    /**
     * Writes "demand_tpl_id", not "tpl_id". It pairs with setDemandTplName further down, which
     * writes "demand_tpl_name".
     */
    fun setTplId(tplId: String?): BusinessMapBuilder {
        if (tplId != null) businessMap["demand_tpl_id"] = tplId
        return this
    }

    fun setPositionName(positionName: String?): BusinessMapBuilder {
        if (positionName != null) businessMap["position_name"] = positionName
        return this
    }

    fun setContentTypeName(contentTypeName: String?): BusinessMapBuilder {
        if (contentTypeName != null) businessMap["content_type_name"] = contentTypeName
        return this
    }

    fun setContentId(contentId: String?): BusinessMapBuilder {
        if (contentId != null) businessMap["content_id"] = contentId
        return this
    }

    fun setContentIndustryId(contentIndustryId: String?): BusinessMapBuilder {
        if (contentIndustryId != null) businessMap["content_industry_id"] = contentIndustryId
        return this
    }

    fun setContentTypeId(contentTypeId: String?): BusinessMapBuilder {
        if (contentTypeId != null) businessMap["content_type_id"] = contentTypeId
        return this
    }

    fun setContentType(contentType: String?): BusinessMapBuilder {
        if (contentType != null) businessMap["content_type"] = contentType
        return this
    }

    fun setLink(link: String?): BusinessMapBuilder {
        if (link != null) businessMap["link"] = link
        return this
    }

    fun setItemName(itemName: String?): BusinessMapBuilder {
        if (itemName != null) businessMap["item_name"] = itemName
        return this
    }

    fun setContentStoreId(contentStoreId: String?): BusinessMapBuilder {
        if (contentStoreId != null) businessMap["content_store_id"] = contentStoreId
        return this
    }

    fun setCateName(cateName: String?): BusinessMapBuilder {
        if (cateName != null) businessMap["cate_name"] = cateName
        return this
    }

    /**
     * Indexes are stored as text, so callers convert numbers themselves. For example, an Int 3
     * must be passed as "3". No parsing or range check happens here.
     */
    fun setCateIndex(cateIndex: String?): BusinessMapBuilder {
        if (cateIndex != null) businessMap["cate_index"] = cateIndex
        return this
    }

    fun setBlockId(blockId: String?): BusinessMapBuilder {
        if (blockId != null) businessMap["block_id"] = blockId
        return this
    }

    fun setBlockName(blockName: String?): BusinessMapBuilder {
        if (blockName != null) businessMap["block_name"] = blockName
        return this
    }

    fun setBlockIndex(blockIndex: String?): BusinessMapBuilder {
        if (blockIndex != null) businessMap["block_index"] = blockIndex
        return this
    }

    fun setItemIndex(itemIndex: String?): BusinessMapBuilder {
        if (itemIndex != null) businessMap["item_index"] = itemIndex
        return this
    }

    fun setFloor(floor: String?): BusinessMapBuilder {
        if (floor != null) businessMap["floor"] = floor
        return this
    }

    fun setIsAd(isAd: String?): BusinessMapBuilder {
        if (isAd != null) businessMap["is_ad"] = isAd
        return this
    }

    fun setIndustryId(industryId: String?): BusinessMapBuilder {
        if (industryId != null) businessMap["industry_id"] = industryId
        return this
    }

    fun setIndustryName(industryName: String?): BusinessMapBuilder {
        if (industryName != null) businessMap["industry_name"] = industryName
        return this
    }

    fun setCustomerServiceId(customerServiceId: String?): BusinessMapBuilder {
        if (customerServiceId != null) businessMap["customer_service_id"] = customerServiceId
        return this
    }

    fun setCustomerServiceName(customerServiceName: String?): BusinessMapBuilder {
        if (customerServiceName != null) businessMap["customer_service_name"] = customerServiceName
        return this
    }

    fun setTalkContent(talkContent: String?): BusinessMapBuilder {
        if (talkContent != null) businessMap["talk_content"] = talkContent
        return this
    }

    fun setKeyWord(keyWord: String?): BusinessMapBuilder {
        if (keyWord != null) businessMap["key_word"] = keyWord
        return this
    }

    fun setGoalType(goalType: String?): BusinessMapBuilder {
        if (goalType != null) businessMap["goal_type"] = goalType
        return this
    }

    fun setSearchType(searchType: String?): BusinessMapBuilder {
        if (searchType != null) businessMap["search_type"] = searchType
        return this
    }

    fun setMyPrivilegeTitle(myPrivilegeTitle: String?): BusinessMapBuilder {
        if (myPrivilegeTitle != null) businessMap["my_privilege_title"] = myPrivilegeTitle
        return this
    }

    fun setPrivilegeName(privilegeName: String?): BusinessMapBuilder {
        if (privilegeName != null) businessMap["privilege_name"] = privilegeName
        return this
    }

    fun setMyPrivilegeSubTitle(myPrivilegeSubTitle: String?): BusinessMapBuilder {
        if (myPrivilegeSubTitle != null) businessMap["my_privilege_sub_title"] = myPrivilegeSubTitle
        return this
    }

    fun setMyPrivilegeType(myPrivilegeType: String?): BusinessMapBuilder {
        if (myPrivilegeType != null) businessMap["my_privilege_type"] = myPrivilegeType
        return this
    }

    fun setToolName(toolName: String?): BusinessMapBuilder {
        if (toolName != null) businessMap["tool_name"] = toolName
        return this
    }

    fun setAreaName(areaName: String?): BusinessMapBuilder {
        if (areaName != null) businessMap["area_name"] = areaName
        return this
    }

    /**
     * Separate from setPositionName. The two write "position_number" and "position_name", so a
     * caller may set either or both.
     */
    fun setPositionNumber(positionNumber: String?): BusinessMapBuilder {
        if (positionNumber != null) businessMap["position_number"] = positionNumber
        return this
    }

    fun setResultId(resultId: String?): BusinessMapBuilder {
        if (resultId != null) businessMap["result_id"] = resultId
        return this
    }

    fun setResultName(resultName: String?): BusinessMapBuilder {
        if (resultName != null) businessMap["result_name"] = resultName
        return this
    }

    /**
     * Counts are plain strings like the other values. Nothing here checks that the text is
     * numeric.
     */
    fun setContentCounts(contentCounts: String?): BusinessMapBuilder {
        if (contentCounts != null) businessMap["content_counts"] = contentCounts
        return this
    }

    fun setGoodsCounts(goodsCounts: String?): BusinessMapBuilder {
        if (goodsCounts != null) businessMap["goods_counts"] = goodsCounts
        return this
    }

    fun setStoreCounts(storeCounts: String?): BusinessMapBuilder {
        if (storeCounts != null) businessMap["store_counts"] = storeCounts
        return this
    }

    fun setTabIndex(tabIndex: String?): BusinessMapBuilder {
        if (tabIndex != null) businessMap["tab_index"] = tabIndex
        return this
    }

    fun setTabName(tabName: String?): BusinessMapBuilder {
        if (tabName != null) businessMap["tab_name"] = tabName
        return this
    }

    /**
     * Writes the bare key "name", which the setters' keys do not otherwise use.
     */
    fun setName(name: String?): BusinessMapBuilder {
        if (name != null) businessMap["name"] = name
        return this
    }

    fun setPressButtonName(pressButtonName: String?): BusinessMapBuilder {
        if (pressButtonName != null) businessMap["press_button_name"] = pressButtonName
        return this
    }

    fun setStoreId(storeId: String?): BusinessMapBuilder {
        if (storeId != null) businessMap["store_id"] = storeId
        return this
    }

    fun setGoodsId(goodsId: String?): BusinessMapBuilder {
        if (goodsId != null) businessMap["goods_id"] = goodsId
        return this
    }

    fun setGoodsName(goodsName: String?): BusinessMapBuilder {
        if (goodsName != null) businessMap["goods_name"] = goodsName
        return this
    }

    fun setAlbumId(albumId: String?): BusinessMapBuilder {
        if (albumId != null) businessMap["album_id"] = albumId
        return this
    }

    fun setAlbumName(albumName: String?): BusinessMapBuilder {
        if (albumName != null) businessMap["album_name"] = albumName
        return this
    }

    fun setAlbumType(albumType: String?): BusinessMapBuilder {
        if (albumType != null) businessMap["album_type"] = albumType
        return this
    }

    /**
     * Writes "user_name", dropping the "apply" in the method name. Any other code that writes
     * "user_name" into this map would share the same slot.
     */
    fun setApplyUserName(applyUserName: String?): BusinessMapBuilder {
        if (applyUserName != null) businessMap["user_name"] = applyUserName
        return this
    }

    fun setFilterSortChoose(filterSortChoose: String?): BusinessMapBuilder {
        if (filterSortChoose != null) businessMap["filter_sort_choose"] = filterSortChoose
        return this
    }

    fun setFilterSortType(filterSortType: String?): BusinessMapBuilder {
        if (filterSortType != null) businessMap["filter_sort_type"] = filterSortType
        return this
    }

    fun setFilterTypeName(filterTypeName: String?): BusinessMapBuilder {
        if (filterTypeName != null) businessMap["filter_type_name"] = filterTypeName
        return this
    }

    fun setRecommendTraceId(recommendTraceId: String?): BusinessMapBuilder {
        if (recommendTraceId != null) businessMap["recommend_trace_id"] = recommendTraceId
        return this
    }

    fun setRecommendTraceInfo(recommendTraceInfo: String?): BusinessMapBuilder {
        if (recommendTraceInfo != null) businessMap["recommend_trace_info"] = recommendTraceInfo
        return this
    }

    fun setSystemContentCounts(systemContentCounts: String?): BusinessMapBuilder {
        if (systemContentCounts != null) businessMap["system_content_counts"] = systemContentCounts
        return this
    }

    fun setAnswerContentCounts(answerContentCounts: String?): BusinessMapBuilder {
        if (answerContentCounts != null) businessMap["answer_content_counts"] = answerContentCounts
        return this
    }

    fun setTalkContentCounts(talkContentCounts: String?): BusinessMapBuilder {
        if (talkContentCounts != null) businessMap["talk_content_counts"] = talkContentCounts
        return this
    }

    fun setTalkTime(talkTime: String?): BusinessMapBuilder {
        if (talkTime != null) businessMap["talk_time"] = talkTime
        return this
    }

    fun setPopName(popName: String?): BusinessMapBuilder {
        if (popName != null) businessMap["pop_name"] = popName
        return this
    }

    fun setDemandTplName(demandTplName: String?): BusinessMapBuilder {
        if (demandTplName != null) businessMap["demand_tpl_name"] = demandTplName
        return this
    }

    /**
     * Same escaping as the image URL key, so the stored key is "$element_type" with a literal
     * dollar sign.
     */
    fun setElementType(elementType: String?): BusinessMapBuilder {
        if (elementType != null) businessMap["\$element_type"] = elementType
        return this
    }

    fun setBizType(bizType: String?): BusinessMapBuilder {
        if (bizType != null) businessMap["biz_type"] = bizType
        return this
    }

    fun setActivityType(activityType: String?): BusinessMapBuilder {
        if (activityType != null) businessMap["activity_type"] = activityType
        return this
    }

    fun setExpoTypeName(expoTypeName: String?): BusinessMapBuilder {
        if (expoTypeName != null) businessMap["expo_type_name"] = expoTypeName
        return this
    }

    fun setCouponId(couponId: String?): BusinessMapBuilder {
        if (couponId != null) businessMap["coupon_id"] = couponId
        return this
    }

    /**
     * Hands back businessMap itself and does not reset it. For example, calling setFloor("2")
     * after create() makes the map already returned contain floor = 2 as well.
     */
    fun create(): HashMap<String, String> {
        return businessMap
    }

    /**
     * Requires a non-null page, unlike trackTap and trackView. The map is passed as it stands,
     * with no keys added by this method.
     */
    fun trackLogic(iTrackerPage: ITrackerPage, actionName: String) {
        AnalysisUtils.getInstance().trackLogic(iTrackerPage, actionName, businessMap)
    }

    /**
     * Fires only when the view's own context implements ITrackerPage. A view whose context is a
     * wrapper not implementing it produces no event and no error. The explicit cast is needed
     * because view.context is a getter, so Kotlin cannot smart-cast it after the is check.
     */
    fun trackTap(view: View, actionName: String) {
        if (view.context is ITrackerPage) {
            trackTap(view.context as ITrackerPage,actionName)
        }
    }

    /**
     * The page may be null here and is forwarded as is. This method adds no null check of its own,
     * unlike the exposure methods below.
     */
    fun trackTap(iTrackerPage: ITrackerPage?, actionName: String){
        AnalysisUtils.getInstance().trackTap(iTrackerPage, actionName, businessMap)
    }

    /**
     * Also accepts a nullable page and forwards it unchanged, with the current map.
     */
    fun trackView(iTrackerPage: ITrackerPage?, actionName: String) {
        AnalysisUtils.getInstance().trackView(iTrackerPage, actionName, businessMap)
    }

    /**
     * Takes a non-null page, so a caller holding a nullable one must check it before calling.
     */
    fun trackShow(iTrackerPage: ITrackerPage, actionName: String) {
        AnalysisUtils.getInstance().trackShow(iTrackerPage, actionName, businessMap)
    }

    /**
     * A null page returns before AnalysisUtils is reached, so nothing is registered for the view
     * in that case. The map is read at this call, so keys set afterwards only reach AnalysisUtils
     * if it keeps the same map object.
     */
    fun trackExposure(iTrackerPage: ITrackerPage?, view: View, actionName: String){
        if (iTrackerPage==null) return
        AnalysisUtils.getInstance().trackExposure(iTrackerPage, view, actionName, businessMap)
    }

    /**
     * The list position travels as its own argument and is not written into businessMap, so it
     * does not appear in create() output. Like trackExposure, a null page makes this a no-op.
     */
    fun trackListExposure(iTrackerPage: ITrackerPage?, view: View, actionName: String, listPosition: String){
        if (iTrackerPage==null) return
        AnalysisUtils.getInstance().trackListExposure(iTrackerPage, view, actionName, businessMap, listPosition)
    }
}
