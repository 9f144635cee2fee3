/*
 * Shows locally saved note drafts in a two-column grid, where each card has a cover, a creation
 * time and a delete button. initViews sets up the title bar and builds the adapter, and initData
 * then fills the adapter from NoteDraftManager, so the adapter must exist first. Tapping a card
 * opens the media post route with that draft's id. Deleting asks for confirmation, removes the
 * draft and reloads the whole list. A draft-change event on LiveEventBus reloads the list the same
 * way, tied to this activity's lifecycle.
 */
package com.solletia.publisher.view.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.utils.AbDateTimeUtils
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbDrawableUtil
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.publisher.R
import com.solletia.publisher.databinding.ActivityLocalDraftBinding
import com.solletia.publisher.manager.NoteDraftManager
import com.solletia.publisher.model.NoteDetailsVo
import com.solletia.publisher.utils.getDp

/**
 * <pre>
 *     desc   : 本地草稿
 * </pre>
 */
class LocalDraftActivity : JHBaseActivity<ActivityLocalDraftBinding>() {

    /**
     * Assigned in initList and read by initData, so calling initData before initList throws an
     * uninitialized-property error.
     */
    lateinit var adapter: CommonRecyclerViewAdapter<NoteDetailsVo>

    /**
     * Order matters: initList creates the adapter and subscribes to draft changes, and both
     * initData and the event handler depend on that.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, true)
        initTitleView()
        initList()
    }

    private fun initTitleView() {
        mViewBinder.viewTitle.tvTitle.text = "本地草稿"
        mViewBinder.viewTitle.ivBack.setOnClickListener { finish() }
    }

    private fun initList() {
        adapter = object : CommonRecyclerViewAdapter<NoteDetailsVo>(this, R.layout.item_draft_list) {
            override fun convert(holder: ViewRecycleHolder, item: NoteDetailsVo, position: Int) {
                holder.itemView.apply {
                    // Each bind builds a fresh white background with a corner radius of 8F for the
                    // card.
                    background = AbDrawableUtil(context)
                        .setBackgroundColor(R.color.white)
                        .setCornerRadii(8F)
                        .build()

                    // The whole card opens the publisher route with this draft's id under
                    // draft_id_key. The item is captured at bind time, so a recycled view opens
                    // the draft it was last bound to.
                    setOnClickListener {
                        ARouter.getInstance()
                            .build("/hbh_publisher/MediaPostActivity")
                            .withString("draft_id_key", item.draftId)
                            .navigation()
                    }
                }
                holder.getView<SimpleDraweeView>(R.id.sdv_cover).apply {
                    // Cover width is half of getDisplayWidth(28), and height is that width divided
                    // by 0.78, truncated: a width of 340 gives a height of 435.
                    layoutParams.width = AbDisplayUtil.getDisplayWidth(28) / 2
                    layoutParams.height = (layoutParams.width / 0.78f).toInt()
                }

                // 网络地址直接使用，否则按本地文件加载
                val fileUrl =
                    if (item.coverImageUrl?.startsWith("http://") == true) item.coverImageUrl else
                        if (item.coverImageUrl?.startsWith("https://") == true) item.coverImageUrl else
                            FrescoLoaderUtils.getInstance()
                                .getFileUrl(item.coverImageUrl)
                FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(holder.getView<SimpleDraweeView>(R.id.sdv_cover))
                    .setUrl(fileUrl, ImgCropRuleEnum.RULE_750)
                    .builder()

                // 时间
                holder.getView<TextView>(R.id.tv_time).apply {
                    text = AbDateTimeUtils.getStringByFormat(
                        item.createTime,
                        "yyyy.MM.dd HH:mm"
                    )
                }

                // 删除按钮
                holder.getView<ImageView>(R.id.iv_delete).setOnClickListener {
                    // The draft is removed only on the positive button; cancel just closes the
                    // dialog.
                    CommonDialog.Builder(mContext).apply {
                        setContent("是否删除该草稿？")
                        setNegativeButton("取消") { dialog, _ ->
                            dialog.dismiss()
                        }
                        setPositiveButton("确定") { dialog, _ ->
                            dialog.dismiss()
                            NoteDraftManager.removeNoteDraft(item.draftId)
                            // Instead of removing one row, the list is rebuilt from
                            // NoteDraftManager so it matches the stored drafts.
                            initData()
                        }
                    }.show()
                }
            }
        }

        // Two columns with getDp(8f) spacing between items.
        RecyclerBuild(mViewBinder.rvDraftList)
            .setGridLayout(2)
            .setItemSpace(getDp(8f))
            .bindAdapter(adapter, false)

        // Any value posted on this key triggers a full reload, and the Boolean payload is ignored.
        // Observing with this activity ties the subscription to its lifecycle.
        LiveEventBus.get("EVENT_DRAFT_CHANGE", Boolean::class.java)
            .observe(this) {
                initData()
            }
    }

    override fun initData() {
        // Replaces the adapter's items with every draft NoteDraftManager currently returns.
        adapter.replaceAll(NoteDraftManager.getAllDraft())
    }
}
