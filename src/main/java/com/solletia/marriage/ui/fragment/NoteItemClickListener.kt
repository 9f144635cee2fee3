/*
 * Handles debounced clicks on one note row and branches on the clicked view's id: avatar, share,
 * content or video or read-more, related link, comment, like and collect. Most branches first send
 * a "cms"/"tap" burying point with noteId, an itemName and tagId when the fragment has a tab. They
 * then open a screen through ARouter, CiwHelper or JHRoute. Like and collect store the row
 * position on the adapter and send it with the view-model request. When the user is not logged in,
 * they set a pending flag on the fragment and send nothing.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.marriage.R
import com.solletia.marriage.model.NoteItemVo
import java.io.Serializable

/**
 * 点击事件监听
 */
class NoteItemClickListener(
    private val adapter: NoteListFragment.ItemAdapter,
    private val item: NoteItemVo,
    private val position: Int
) : DebouncingOnClickListener() {

    override fun doClick(v: View) {
        val id = v.id
        if (id == R.id.ll_click) {/** 点击跳转逻辑 **/
            if (item.officialFlag == 1) {/** 官方 **/
                // An official note with no positive accountId ignores the click and records no
                // tracking.
                if (item.accountId <= 0L) return
                ARouter.getInstance().build("/hbh_wedding_fashion/AccountHomePageActivity")
                    .withLong("KEY_ID", item.accountId)
                    .navigation()
            } else {/** 品牌商家 */
                // A brand note with no positive shopId ignores the click and records no tracking.
                if (item.shopId > 0) {
                    val map = HashMap<String, String>()
                    map["itemName"] = "笔记头像点击"
                    adapter.fragment.mTab?.let { map["tagId"] = "${it.tabId}" }
                    map["noteId"] = item.noteId.toString()
                    map["storeId"] = item.shopId.toString()
                    adapter.fragment.setBuryingPoint(v, "cms", "tap", map)
                    CiwHelper.startActivity("ciw://mall/merchant?store_id=${item.shopId}")
                }
            }
        } else if (id == R.id.iv_share) {/** 点击笔记分享 **/
            val map = HashMap<String, String>()
            map["itemName"] = "分享"
            adapter.fragment.mTab?.let { map["tagId"] = "${it.tabId}" }
            map["noteId"] = item.noteId.toString()
            adapter.fragment.setBuryingPoint(v, "cms", "tap", map)
            item.shareInfoDTO?.let {
                JHRoute.startShare(
                    "/socialization/ShareActivity", it.title, it.content,
                    it.targetUrl, it.imgUrl
                )
            }
        } else if (id == R.id.tv_content || id == cn.jzvd.R.id.surface_container || id == R.id.tv_read_more) {/** 点击内容、视频、阅读更多 **/
            // The adapter's mClickHandled flag cancels exactly one content click. It is reset
            // here, so the next click goes through normally.
            if (adapter.mClickHandled) {
                adapter.mClickHandled = false
                return
            }

            if (v.id == R.id.tv_read_more) {/** 点击 阅读更多 **/
                val map = HashMap<String, String>()
                adapter.fragment.mTab?.let { map["tagId"] = "${it.tabId}" }
                map["noteId"] = "${item.noteId}"
                map["itemName"] = "查看全文"
                adapter.fragment.setBuryingPoint(v, "cms", "tap", map)
            } else {
                val map = HashMap<String, String>()
                adapter.fragment.mTab?.let { map["tagId"] = "${it.tabId}" }
                map["noteId"] = "${item.noteId}"
                map["itemName"] = "笔记点击进入详情"
                adapter.fragment.setBuryingPoint(v, "cms", "tap", map)
            }
            // For video notes, the ids of every non-null video note in the adapter list are
            // collected in list order. For example, [video 5, photo 6, video 7] gives KEY_ID_LIST
            // [5, 7], and KEY_ID carries the clicked note.
            if (item.noteType == 1) {/** 视频 */
                val nodeIdList: MutableList<Long> = ArrayList()
                adapter.list.forEach {
                    if (null != it && it.noteType == 1) {
                        nodeIdList.add(it.noteId)
                    }
                }
                ARouter.getInstance()
                    .build("/hbh_wedding_fashion/VideoNoteDetailActivity")
                    .withParcelable("tab", adapter.fragment.mTab)
                    .withSerializable("KEY_ID_LIST", nodeIdList as Serializable)
                    .withLong("KEY_ID", item.noteId)
                    .navigation()
            } else {
                // Photo notes pass only the single id, under KEY_NOTE_ID rather than KEY_ID.
                ARouter.getInstance()
                    .build("/hbh_wedding_fashion/PhotoNoteDetailActivity")
                    .withLong("KEY_NOTE_ID", item.noteId)
                    .withParcelable("tab", adapter.fragment.mTab)
                    .navigation()
            }
        } else if (id == R.id.tv_related_link) {/** 相关链接 */
            val map = HashMap<String, String>()
            map["itemName"] = "相关链接"
            // The "link" key is added only when linkUrl is non-null, but the tracking and the
            // start call still run when it is null.
            item.linkUrl?.let { map["link"] = it }
            adapter.fragment.mTab?.let { map["tagId"] = "${it.tabId}" }
            map["noteId"] = "${item.noteId}"
            adapter.fragment.setBuryingPoint(v, "cms", "tap", map)
            CiwHelper.startActivity(item.linkUrl)
        } else if (id == R.id.tv_comment) {/** 评论 **/
            // When isLogin returns false, the comment click sends no tracking and opens no dialog.
            if (!adapter.isLogin()) return /** 检查登录状态 */
            val fragment = ARouter.getInstance()
                .build("/hbh_wedding_fashion/CommentListFragment")
                .withBoolean("KEY_HIDE_COMMENT_LIST", false)
                .withLong("KEY_NOTE_ID", item.noteId)
                .withParcelable("tab", adapter.fragment.mTab)
                .withString("KEY_PAGE_NAME", adapter.fragment.pageName)
                .navigation() as JHBaseDialogFragment<*>
            // The routed comment list is shown as a translucent dialog in the fragment's child
            // fragment manager, not as an activity.
            fragment.setUseTranslucent(true)
            fragment.smartShowNow(adapter.fragment.childFragmentManager)
        } else if (id == R.id.tv_like) {/** 点赞 **/
            // The position is stored before the login check, so it is already set when a deferred
            // like is handled later.
            adapter.setClickPosition(position)
            // Only liking (likeFlag 0) is tracked. Unliking sends no burying point, unlike
            // collect, which tracks both ways.
            if (item.likeFlag == 0) {
                val map = HashMap<String, String>()
                adapter.fragment.mTab?.let { map["tagId"] = "${it.tabId}" }
                map["noteId"] = "${item.noteId}"
                map["itemName"] = "点赞"
                adapter.fragment.setBuryingPoint(v, "cms", "tap", map)
            }
            if (!adapter.isLogin()) {/** 检查登录状态 */
                adapter.fragment.mHandleLike = true
                return
            } else {/** 点赞 */
                val map = HashMap<String, Any>(2)
                map["noteId"] = item.noteId
                // This toggle sends 1 only when likeFlag is 0. Any nonzero value, such as 1 or 2,
                // sends 0.
                map["likeFlag"] = if (item.likeFlag != 0) 0 else 1
                // The map is copied into a HashMap<String, Any?> to match the request method's
                // parameter type.
                adapter.fragment.mCommonViewModel.requestNoteLikeOrNot(HashMap<String, Any?>(map), position)
            }
        } else if (id == R.id.tv_collect) {/** 收藏 **/
            adapter.setClickPosition(position)
            // Collect tracks both directions and tells them apart by itemName, "收藏" or "取消收藏".
            if (item.collectFlag == 0) {
                val map = HashMap<String, String>()
                adapter.fragment.mTab?.let { map["tagId"] = "${it.tabId}" }
                map["noteId"] = "${item.noteId}"
                map["itemName"] = "收藏"
                adapter.fragment.setBuryingPoint(v, "cms", "tap", map)
            } else {
                val map = HashMap<String, String>()
                adapter.fragment.mTab?.let { map["tagId"] = "${it.tabId}" }
                map["noteId"] = "${item.noteId}"
                map["itemName"] = "取消收藏"
                adapter.fragment.setBuryingPoint(v, "cms", "tap", map)
            }
            if (!adapter.isLogin()) {/** 检查登录状态 */
                adapter.fragment.mHandleCollect = true
                return
            } else {
                val map = HashMap<String, Any>(2)
                map["noteId"] = item.noteId
                // The same toggle as like applies: collectFlag 0 sends 1, and anything else sends
                // 0.
                map["collectFlag"] = if (item.collectFlag != 0) 0 else 1
                adapter.fragment.mCommonViewModel.requestNoteCollectOrNot(HashMap<String, Any?>(map), position)
            }
        }
    }
}
