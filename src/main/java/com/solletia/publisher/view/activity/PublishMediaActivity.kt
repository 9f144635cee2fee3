/*
 * Composes a note with either images or one video, body text with tag and @user blocks, linked
 * cards and options, starting empty, from a saved draft or from an existing note. The media kind
 * lives in mViewModel.postType, which switches between the image grid and the video section.
 * Picked media, tags, users, covers and cities return through onActivityResult, while cards return
 * through onNewIntent. Saving, posting and the back check all go through buildNote, which gathers
 * the views and view-model state into one NoteDetailsVo; post stores that as a draft, publishes it
 * on the EVENT_POST_NOTE bus and finishes.
 */
package com.solletia.publisher.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.widgets.recycleview.drag.SimpleItemTouchHelperCallback
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.event.MiddleEvent
import com.solletia.picker.data.model.Media
import com.solletia.publisher.OnRecyclerItemClickListener
import com.solletia.publisher.ait.example.BlockCreator
import com.solletia.publisher.databinding.ActivityMediaPostBinding
import com.solletia.publisher.databinding.PublishItemIndustryTagBinding
import com.solletia.publisher.databinding.PublishItemPhotoNoteCardCaseBinding
import com.solletia.publisher.databinding.PublishItemPhotoNoteCardProductBinding
import com.solletia.publisher.databinding.PublishItemPhotoNoteCardStoreBinding
import com.solletia.publisher.manager.NoteDraftManager
import com.solletia.publisher.mapper.AlbumCardMapper
import com.solletia.publisher.mapper.OrderCardMapper
import com.solletia.publisher.mapper.OrderMapper
import com.solletia.publisher.mapper.ProductCardMapper
import com.solletia.publisher.mapper.StoreCardMapper
import com.solletia.publisher.model.AlbumVo
import com.solletia.publisher.model.FollowedUser
import com.solletia.publisher.model.MarriageDiaryNodeVo
import com.solletia.publisher.model.NoteDetailsVo
import com.solletia.publisher.model.OrderVo
import com.solletia.publisher.model.PostMediaType
import com.solletia.publisher.model.ProductVo
import com.solletia.publisher.model.PublishCardItemVo
import com.solletia.publisher.model.StoreCityListVo
import com.solletia.publisher.model.StoreListVo
import com.solletia.publisher.model.TagVo
import com.solletia.publisher.utils.formatToJson
import com.solletia.publisher.utils.formatToSpannableString
import com.solletia.publisher.utils.formatToStructuredData
import com.solletia.publisher.utils.getDp
import com.solletia.publisher.utils.setPriceText
import com.solletia.publisher.view.adapter.DelImageEvent
import com.solletia.publisher.view.adapter.PostImagesAdapter
import com.solletia.publisher.view.dialog.AddMarriageNodeDialog
import com.solletia.publisher.view.dialog.BackConfirmDialog
import com.solletia.publisher.view.dialog.OperationVideoDialog
import com.solletia.publisher.vm.MediaPostViewModel
import java.io.File
import java.util.UUID

/**
 * 发布图文 / 视频笔记：标题、正文（可插入 #话题# 与 @用户）、图片或视频、关联卡片（商家 / 商品 / 案例 / 订单）、
 * 展示城市、备婚日记节点、主营行业；可存草稿，发布时交给首页上传（EVENT_POST_NOTE）。
 * 也用于编辑已发布的笔记（PUBLISHER_NOTE_ID_KEY）和打开草稿（draft_id_key）。
 */
@Route(path = "/hbh_publisher/MediaPostActivity")
class PublishMediaActivity : JHBaseActivity<ActivityMediaPostBinding>() {

    /**
     * Request codes tell results apart in onActivityResult; cards are the exception and come back
     * through onNewIntent.
     */
    companion object {
        const val REQUEST_PICK_MEDIA = 10011
        const val REQUEST_TAG = 10012
        const val REQUEST_AIT = 10013
        const val REQUEST_VIDEO_FRAME = 10014
        const val REQUEST_CITY = 10015

        /** 选图页返回的结果码 */
        const val PICKER_RESULT_CODE = 19901026

        /** 视频选帧页返回的封面路径 */
        const val VIDEO_COVER_RESULT_KEY = "pick_video_frame_result"

        /**
         * MAX_TITLE_LENGTH feeds only the remaining-characters label; DEFAULT_MAX_CONTENT_LENGTH
         * is the body limit until the city data brings a positive userNoteMaxWordCount.
         */
        const val MAX_TITLE_LENGTH = 20
        const val DEFAULT_MAX_CONTENT_LENGTH = 1000
    }

    /**
     * Route arguments are filled by ARouter.inject in initViews and read in initData, so injection
     * has to happen first.
     */
    @JvmField
    @Autowired(name = "post_image_key")
    var mImagePaths: ArrayList<String?>? = null

    /**
     * Diary node to preselect once the node list arrives.
     */
    @JvmField
    @Autowired(name = "update_node_id_key")
    var mNodeId: String? = null

    /**
     * Set when editing a published note; it also serves as the draft id when no draft id was
     * given.
     */
    @JvmField
    @Autowired(name = "PUBLISHER_NOTE_ID_KEY")
    var mNoteId: String? = null

    @JvmField
    @Autowired(name = "PUBLISHER_NOTE_WITH_TAG_KEY")
    var mWithTag: TagVo.SecondTag? = null

    /**
     * Takes priority over mNoteId in initData: a draft is loaded locally and the note is not
     * requested.
     */
    @JvmField
    @Autowired(name = "draft_id_key")
    var mDraftId: String? = null

    val mViewModel: MediaPostViewModel by viewModels()

    /** 视频笔记的本地视频路径 */
    var mVideoPath: String? = null

    /** 视频封面（本地路径或 url） */
    var mVideoCover: String? = null

    /** 选中的主营行业 */
    val mSelectContentIndustryId = MutableLiveData<String?>()

    /**
     * Two rows over one selection, mSelectContentIndustryId, so a tap in either row refreshes
     * both.
     */
    lateinit var mIndustryTagAdapter1: IndustryTagAdapter
    lateinit var mIndustryTagAdapter2: IndustryTagAdapter

    private lateinit var mImagesAdapter: PostImagesAdapter
    private lateinit var mCardAdapter: CardAdapter
    private val mBlockCreator = BlockCreator()

    /** 草稿id：打开草稿时沿用，否则第一次存草稿时生成 */
    private val mCurrentDraftId: String by lazy { mDraftId ?: mNoteId ?: UUID.randomUUID().toString() }

    /**
     * Diary node the note syncs to; null means the note is not synced.
     */
    private var mSelectedNode: MarriageDiaryNodeVo? = null
    private var mMaxContentLength = DEFAULT_MAX_CONTENT_LENGTH

    /** 打开页面时的内容，用于返回时判断是否有改动 */
    private var mOriginNote: NoteDetailsVo? = null

    override fun getPageName(): String = "publishing_edit_note"

    override fun initViews(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        initTextViews()
        initImages()
        initVideo()
        initCards()
        initOptions()
        initObserver()
        // Cancel takes the same path as the back key, including the unsaved-changes dialog.
        mViewBinder.tvCancel.setOnClickListener { onBackPressed() }
        mViewBinder.tvSavaDraftBtn.setOnClickListener { saveDraft(true) }
        mViewBinder.tvPostBtn.setOnClickListener { post() }
    }

    override fun initData() {
        when {
            // A draft fills the page at once; a note id only starts a request, and the
            // noteDetailData observer fills the page later.
            mDraftId != null -> NoteDraftManager.getNoteDraft(mDraftId!!)?.let { fillNote(it) }
            mNoteId != null -> mViewModel.requestNoteDetails(mNoteId!!)
        }
        // Passed image paths are appended after any draft images, with nulls dropped and the total
        // capped in addImages.
        mImagePaths?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let { addImages(it) }
        mWithTag?.let { mBlockCreator.createBlock(it) }
        mViewModel.requestCityList()
        mViewModel.requestDiaryNodeList()
        // The baseline for onBackPressed; for an edited note the observer takes a new one after
        // the details are filled in.
        mOriginNote = buildNote(false)
    }

    private fun initTextViews() {
        mBlockCreator.bind(mViewBinder.etTextContent)
        mViewBinder.tvTitleNumber.text = MAX_TITLE_LENGTH.toString()
        mViewBinder.etTitle.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Counts down from the maximum: 7 typed characters show 13.
                mViewBinder.tvTitleNumber.text = (MAX_TITLE_LENGTH - (s?.length ?: 0)).toString()
            }
        })
        mViewBinder.etTextContent.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateContentNumber()
            }
        })
        // Shows the starting count, for example 0/1000, before any text change.
        updateContentNumber()
        mViewBinder.tvTag.setOnClickListener {
            ARouter.getInstance().build("/hbh_publisher/TagListActivity").navigation(this, REQUEST_TAG)
        }
        mViewBinder.tvAit.setOnClickListener {
            ARouter.getInstance().build("/hbh_publisher/FollowedUsersListActivity").navigation(this, REQUEST_AIT)
        }
        mViewBinder.tvCloseKeyboard.setOnClickListener {
            mViewBinder.etTextContent.clearFocus()
            mViewBinder.etTitle.clearFocus()
            mViewBinder.slFloatView.visibility = View.GONE
        }
        // Shared by both fields and reading both focus states, so moving focus from title to body
        // keeps the float view shown.
        val focusListener = View.OnFocusChangeListener { _, _ ->
            mViewBinder.slFloatView.visibility =
                if (mViewBinder.etTextContent.hasFocus() || mViewBinder.etTitle.hasFocus()) View.VISIBLE else View.GONE
        }
        mViewBinder.etTitle.onFocusChangeListener = focusListener
        mViewBinder.etTextContent.onFocusChangeListener = focusListener
    }

    private fun updateContentNumber() {
        val length = mViewBinder.etTextContent.text?.length ?: 0
        // Body length against the current limit, for example 12/1000, or 12/2000 once the city
        // data raises the limit.
        mViewBinder.tvContentNumber.text = "$length/$mMaxContentLength"
    }

    private fun initImages() {
        mImagesAdapter = PostImagesAdapter(this)
        mImagesAdapter.setDelImageEvent(object : DelImageEvent {
            // Whatever position the adapter reports, this callback opens the picker for more
            // media.
            override fun delImage(position: Int) {
                openPicker()
            }
        })
        mViewBinder.rvImages.layoutManager = GridLayoutManager(this, 3)
        mViewBinder.rvImages.adapter = mImagesAdapter
        // The long-press listener below starts drags by hand with startDrag.
        val itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(mImagesAdapter))
        itemTouchHelper.attachToRecyclerView(mViewBinder.rvImages)
        // 长按拖动调整图片顺序
        mViewBinder.rvImages.addOnItemTouchListener(object : OnRecyclerItemClickListener(mViewBinder.rvImages) {
            override fun onItemClick(vh: RecyclerView.ViewHolder?) {
            }

            override fun onItemLongClick(vh: RecyclerView.ViewHolder) {
                // Only positions inside getImages() can be dragged.
                if (vh.adapterPosition in mImagesAdapter.getImages().indices) itemTouchHelper.startDrag(vh)
            }
        })
        // Full changes, inserts and removals all re-check whether the image note has become empty.
        mImagesAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = onImagesChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onImagesChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onImagesChanged()
        })
        // Starts with the add tile alone.
        mImagesAdapter.replaceAll(mutableListOf(PostImagesAdapter.ADD_IMAGE))
    }

    /**
     * 没有图片时回到"未选素材"，可以再选视频
     */
    private fun onImagesChanged() {
        // An image note left without images goes back to NON; other post types are left alone.
        if (mViewModel.postType.value == PostMediaType.IMAGE && mImagesAdapter.getImages().isEmpty()) {
            mViewModel.setPostType(PostMediaType.NON)
        }
    }

    private fun initVideo() {
        mViewBinder.clVideo.setOnClickListener {
            // The first callback reopens frame selection for a new cover, the second removes the
            // video.
            OperationVideoDialog(this, { openVideoFrameSelect() }, { deleteVideo() }).apply {
                show()
                isShowEditCover(true)
            }
        }
        mViewBinder.clAddCover.setOnClickListener { openVideoFrameSelect() }
        mViewBinder.clChangeCover.setOnClickListener { openVideoFrameSelect() }
        mViewBinder.ivDeleteBtn.setOnClickListener { deleteVideo() }
    }

    /**
     * 从视频里选一帧做封面，结果在 onActivityResult(REQUEST_VIDEO_FRAME)
     */
    private fun openVideoFrameSelect() {
        // The chosen frame's path comes back under VIDEO_COVER_RESULT_KEY with
        // REQUEST_VIDEO_FRAME.
        ARouter.getInstance().build("/hbh_image_editor/VideoSelectFrameActivity")
            .withString("pick_video_path_key", mVideoPath)
            .navigation(this, REQUEST_VIDEO_FRAME)
    }

    private fun initCards() {
        mCardAdapter = CardAdapter()
        mViewBinder.rvCardList.layoutManager = LinearLayoutManager(this)
        mViewBinder.rvCardList.adapter = mCardAdapter
        mViewBinder.clStore.setOnClickListener {
            // Sends the current cards as an ArrayList snapshot; no request code is used, and the
            // chosen card arrives in onNewIntent.
            ARouter.getInstance().build("/hbh_publisher/StoreAndProductListActivity")
                .withSerializable("selected_cards_key", ArrayList(mViewModel.publishCards.value ?: mutableListOf()))
                .navigation(this)
        }
    }

    private fun initOptions() {
        mViewBinder.clCity.setOnClickListener {
            // Until the city data has loaded there is nothing to choose from, so the tap is
            // ignored.
            val cities = mViewModel.cityList.value?.cityList ?: return@setOnClickListener
            ARouter.getInstance().build("/hbh_publisher/PublishCitySelectActivity")
                .withSerializable("key_Publisher_store_city", ArrayList(cities))
                .withSerializable("key_publisher_store_city_selected", ArrayList(mViewModel.showCity.value ?: emptyList()))
                .navigation(this, REQUEST_CITY)
        }
        mViewBinder.clWeddingDiary.setOnClickListener { showDiaryNodeDialog() }

        mIndustryTagAdapter1 = IndustryTagAdapter()
        mIndustryTagAdapter2 = IndustryTagAdapter()
        addIndustryRow(mViewBinder.llPreparatory1, mIndustryTagAdapter1)
        addIndustryRow(mViewBinder.llPreparatory2, mIndustryTagAdapter2)
    }

    private fun addIndustryRow(row: LinearLayout, adapter: IndustryTagAdapter) {
        // Each industry row is a horizontal RecyclerView built in code and appended to its
        // LinearLayout.
        val recyclerView = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@PublishMediaActivity, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        }
        row.addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun initObserver() {
        mViewModel.toastMessage().observe(this) { showToast(it) }
        // True shows the request dialog; false or null hides it.
        mViewModel.loadingShowing.observe(this) { if (it == true) showRequestDialog() else dismissRequestDialog() }
        mViewModel.noteDetailData.observe(this) { note ->
            if (note != null && note.noteId != null) {
                // Details without a noteId are ignored; after filling, the baseline is retaken so
                // the loaded note itself does not count as a change.
                fillNote(note)
                mOriginNote = buildNote(false)
            }
        }
        mViewModel.postType.observe(this) { type ->
            // 图片和视频二选一
            when (type) {
                // VIDEO shows the video block and the save-to-local option; IMAGE and NON both
                // show the image grid.
                PostMediaType.VIDEO -> {
                    mViewBinder.rvImages.visibility = View.GONE
                    mViewBinder.clVideo.visibility = View.VISIBLE
                    mViewBinder.clSaveVideoToLocal.visibility = View.VISIBLE
                }
                else -> {
                    mViewBinder.rvImages.visibility = View.VISIBLE
                    mViewBinder.clVideo.visibility = View.GONE
                    mViewBinder.clSaveVideoToLocal.visibility = View.GONE
                }
            }
        }
        mViewModel.publishCards.observe(this) { cards ->
            mCardAdapter.setData(cards ?: mutableListOf())
        }
        mViewModel.cityList.observe(this) { data ->
            if (data == null) return@observe
            // The city option appears only when the data holds cities.
            mViewBinder.clCity.visibility = if (data.cityList.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Only a positive limit replaces the current one; 0 keeps it.
            if (data.userNoteMaxWordCount > 0) {
                mMaxContentLength = data.userNoteMaxWordCount
                updateContentNumber()
            }
            mViewBinder.clActivityLayout.visibility = if (data.showActivitiesBtn == 1) View.VISIBLE else View.GONE
            mViewBinder.tvActivityBtn.text = data.activitiesName
            // The activity link is parsed as a Uri and routed through ARouter; a null url does
            // nothing.
            mViewBinder.tvActivityBtn.setOnClickListener {
                data.activitiesUrl?.let { url -> ARouter.getInstance().build(android.net.Uri.parse(url)).navigation(this) }
            }
            val industries = data.industryList ?: emptyList()
            mViewBinder.tvPreparatorySubTitle.visibility = if (industries.isEmpty()) View.GONE else View.VISIBLE
            mViewBinder.tvPreparatorySubTitle.text = data.industryTitle ?: data.industryTip
            // 两行行业标签
            val half = (industries.size + 1) / 2
            // The first row takes the larger half: 5 industries give rows of 3 and 2.
            mIndustryTagAdapter1.setData(industries.take(half))
            mIndustryTagAdapter2.setData(industries.drop(half))
            // The default show cities apply only when none are chosen, so a filled draft keeps its
            // own cities.
            if (mViewModel.showCity.value.isNullOrEmpty()) {
                mViewModel.commonShowCity?.takeIf { it.isNotEmpty() }?.let { mViewModel.setShowCity(it) }
            }
        }
        mViewModel.showCity.observe(this) { cities ->
            val list = cities ?: emptyList()
            // City names are joined with 、 and the count label stays empty when no city is chosen.
            mViewBinder.tvSelectedCity.text = list.joinToString("、") { it.cityName.toString() }
            mViewBinder.tvCityCount.text = if (list.isEmpty()) "" else "${list.size}个"
        }
        mViewModel.marriageDiaryNodes.observe(this) { nodes ->
            if (mSelectedNode == null && mNodeId != null) {
                // Preselects mNodeId once; if it is not in the list yet, the next emission tries
                // again.
                mSelectedNode = nodes?.firstOrNull { it.nodeId == mNodeId }
                showSelectedNode()
            }
        }
        mViewModel.addMarriageDiaryNode.observe(this) { nodes ->
            nodes?.firstOrNull()?.let {
                // A newly added node becomes the selection, and the node list is requested again.
                mSelectedNode = it
                showSelectedNode()
                mViewModel.requestDiaryNodeList()
            }
        }
    }

    private fun showSelectedNode() {
        mViewBinder.tvWeddingDiaryKey.text = mSelectedNode?.nodeName?.let { "同步到备婚日记：$it" } ?: "同步到备婚日记"
    }

    private fun showDiaryNodeDialog() {
        val nodes = mViewModel.marriageDiaryNodes.value ?: emptyList()
        // Node names are followed by two extra entries; with 3 nodes, 0 to 2 pick a node, 3 clears
        // the sync and 4 opens the add dialog.
        val names = nodes.map { it.nodeName ?: "" } + "不同步" + "添加节点"
        AlertDialog.Builder(this)
            .setTitle("同步到备婚日记")
            .setItems(names.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                when {
                    which < nodes.size -> mSelectedNode = nodes[which]
                    which == nodes.size -> mSelectedNode = null
                    else -> AddMarriageNodeDialog(this) { name ->
                        mViewModel.addDiaryNode(listOf(MarriageDiaryNodeVo(isCustomize = true, nodeName = name)))
                    }.show()
                }
                // Runs right away for every choice; a node added through the dialog is shown later
                // by the addMarriageDiaryNode observer.
                showSelectedNode()
            }
            .show()
    }

    /**
     * 打开选图：已有图片时只能继续选图片，最多 9 张
     */
    private fun openPicker() {
        val images = mImagesAdapter.getImages()
        // The picker mode depends only on whether images exist yet, and the count allowed is
        // MAX_COUNT minus the images already placed.
        val mode = if (images.isEmpty()) 101 else 103
        ARouter.getInstance().build("/hbh_media_picker/PickerActivity")
            .withInt("select_mode", mode)
            .withInt("max_select_count", PostImagesAdapter.MAX_COUNT - images.size)
            .navigation(this, REQUEST_PICK_MEDIA)
    }

    private fun addImages(paths: List<String>) {
        // New paths append to the current images and the total is cut to MAX_COUNT; the add tile
        // follows only while there is room.
        val images = (mImagesAdapter.getImages() + paths).take(PostImagesAdapter.MAX_COUNT)
        val data = images.toMutableList()
        if (data.size < PostImagesAdapter.MAX_COUNT) data.add(PostImagesAdapter.ADD_IMAGE)
        mImagesAdapter.replaceAll(data)
        // An empty result leaves the post type as it was.
        if (images.isNotEmpty()) mViewModel.setPostType(PostMediaType.IMAGE)
    }

    private fun setVideo(path: String, cover: String?) {
        mVideoPath = path
        mVideoCover = cover
        mViewModel.setPostType(PostMediaType.VIDEO)
        showVideoCover()
    }

    private fun showVideoCover() {
        val cover = mVideoCover ?: mVideoPath
        val url = when {
            cover == null -> null
            cover.startsWith("http") || cover.startsWith("content:") || cover.startsWith("file:") -> cover
            else -> "file://$cover"
        }
        mViewBinder.sdvVideoCover.setImageURI(url)
        // Exactly one of add cover and change cover is shown, depending on whether a cover was
        // chosen.
        mViewBinder.clAddCover.visibility = if (mVideoCover == null) View.VISIBLE else View.GONE
        mViewBinder.clChangeCover.visibility = if (mVideoCover == null) View.GONE else View.VISIBLE
    }

    /**
     * 删除视频，回到未选素材状态
     */
    fun deleteVideo() {
        mVideoPath = null
        mVideoCover = null
        // Clears the cover image; post type NON brings the image grid back.
        mViewBinder.sdvVideoCover.setImageURI(null as String?)
        mViewModel.setPostType(PostMediaType.NON)
    }

    /**
     * 删除第 position 张关联卡片（先确认）
     */
    fun showDeleteCardDialog(position: Int) {
        CommonDialog.Builder(this)
            .setContent("确定要删除这张卡片吗？")
            .setNegativeButton { dialog, _ -> dialog.dismiss() }
            .setPositiveButton { dialog, _ ->
                dialog.dismiss()
                // The card is read before removal so its type is still known; removing a card of
                // type 101 also clears the order.
                val card = mViewModel.publishCards.value?.getOrNull(position)
                mViewModel.removeCard(position)
                if (card?.cardType == 101) mViewModel.setOrder(null)
            }
            .show()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 选商家 / 商品 / 案例 / 订单后带着卡片回到本页
        val card = intent?.getParcelableExtra<Parcelable>("add_card_result_key") ?: return
        // Each card source maps to a PublishCardItemVo; an order also becomes the note's order, a
        // ready card passes through, and any other Parcelable is dropped.
        val item: PublishCardItemVo? = when (card) {
            is StoreListVo.StoreItemVo -> StoreCardMapper().map(card)
            is ProductVo -> ProductCardMapper().map(card)
            is AlbumVo -> AlbumCardMapper().map(card)
            is OrderVo -> {
                mViewModel.setOrder(OrderMapper().map(card))
                OrderCardMapper().map(card)
            }
            is PublishCardItemVo -> card
            else -> null
        }
        item ?: return
        // The card takes the industry selected at the time it is added.
        item.contentIndustryId = mSelectContentIndustryId.value
        // A card with the same type, entityId and cardId is not added twice.
        val exists = mViewModel.publishCards.value?.any { it.cardType == item.cardType && it.entityId == item.entityId && it.cardId == item.cardId } == true
        if (!exists) mViewModel.addCard(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_PICK_MEDIA -> {
                // The picker answers with PICKER_RESULT_CODE rather than RESULT_OK.
                if (resultCode != PICKER_RESULT_CODE) return
                val medias = data?.getParcelableArrayListExtra<Media>("select_result") ?: return
                if (medias.isEmpty()) return
                val video = medias.firstOrNull { it.mediaType == 3 }
                // An item with mediaType 3 becomes the video only while no images are placed, and
                // the rest of that result is then ignored; otherwise mediaType 3 items are dropped
                // and the others are added as images.
                if (video != null && mImagesAdapter.getImages().isEmpty()) {
                    setVideo(video.path ?: video.uri.toString(), null)
                } else {
                    // Each image prefers its path and falls back to its uri string.
                    addImages(medias.filter { it.mediaType != 3 }.mapNotNull { it.path ?: it.uri?.toString() })
                }
            }
            REQUEST_TAG -> {
                if (resultCode != Activity.RESULT_OK) return
                data?.getParcelableExtra<TagVo.SecondTag>("tag_result_key")?.let { mBlockCreator.createBlock(it) }
            }
            REQUEST_AIT -> {
                if (resultCode != Activity.RESULT_OK) return
                data?.getParcelableExtra<FollowedUser>("ait_result_key")?.let { mBlockCreator.createBlock(it) }
            }
            REQUEST_VIDEO_FRAME -> {
                if (resultCode != Activity.RESULT_OK) return
                data?.getStringExtra(VIDEO_COVER_RESULT_KEY)?.let {
                    mVideoCover = it
                    showVideoCover()
                }
            }
            REQUEST_CITY -> {
                if (resultCode != Activity.RESULT_OK) return
                // A missing or differently typed extra casts to null and leaves the cities
                // unchanged.
                @Suppress("UNCHECKED_CAST")
                val cities = data?.getSerializableExtra("select_city_result_key") as? ArrayList<StoreCityListVo.City>
                cities?.let { mViewModel.setShowCity(it) }
            }
        }
    }

    /**
     * 当前编辑内容组成的笔记
     */
    private fun buildNote(isDraft: Boolean): NoteDetailsVo {
        // Works on a copy of the body text and its spans.
        val editable = SpannableStringBuilder(mViewBinder.etTextContent.text ?: "")
        val structured = editable.formatToStructuredData()
        val type = mViewModel.postType.value ?: PostMediaType.NON
        // draftId is fixed on first use: the given draft id, else the note id, else a random UUID,
        // so every save and the post from this page share it.
        return NoteDetailsVo(draftId = mCurrentDraftId, noteId = mNoteId).apply {
            this.isDraft = isDraft
            title = mViewBinder.etTitle.text?.toString()?.trim()
            content = editable.toString()
            // Length counts every character of the body, block text included.
            contentLength = editable.length
            richText = editable.formatToJson()
            tags = structured.tags?.map { it.span }?.toMutableList()
            aitUsers = structured.followedUsers?.map { it.span }?.toMutableList()
            noteType = type.value
            // Only the current media kind's fields are set; an image note's cover is its first
            // image, a video note's cover is mVideoCover.
            when (type) {
                PostMediaType.IMAGE -> {
                    imageList = mImagesAdapter.getImages().toMutableList()
                    coverImageUrl = imageList?.firstOrNull()
                }
                PostMediaType.VIDEO -> {
                    videoPath = mVideoPath
                    coverImageUrl = mVideoCover
                }
                else -> {}
            }
            cardList = mViewModel.publishCards.value?.toMutableList()
            noteOrderRequestModel = mViewModel.orderData.value
            cityList = mViewModel.showCity.value?.toMutableList()
            weddingDiarySelectNodeDto = mSelectedNode
            industryId = mSelectContentIndustryId.value
            // userType comes from the city data and is 0 before that loads.
            userType = mViewModel.cityList.value?.userType ?: 0
        }
    }

    /**
     * 把草稿或已发布笔记填回页面
     */
    private fun fillNote(note: NoteDetailsVo) {
        mViewBinder.etTitle.setText(note.title ?: "")
        val rich = note.richText
        // Rich text is preferred; if parsing it throws, the plain content is used instead.
        if (!rich.isNullOrEmpty()) {
            try {
                mViewBinder.etTextContent.setText(rich.formatToSpannableString())
            } catch (e: Exception) {
                mViewBinder.etTextContent.setText(note.content ?: "")
            }
        } else {
            mViewBinder.etTextContent.setText(note.content ?: "")
        }
        // Media is restored by noteType; any other type adds no media.
        when (note.noteType) {
            PostMediaType.VIDEO.value -> note.videoPath?.let { setVideo(it, note.coverImageUrl) }
            PostMediaType.IMAGE.value -> note.imageList?.let { addImages(it) }
        }
        // Cards are added one by one to whatever the view model already holds.
        note.cardList?.forEach { mViewModel.addCard(it) }
        // Set even when the note has no order.
        mViewModel.setOrder(note.noteOrderRequestModel)
        note.cityList?.let { mViewModel.setShowCity(it) }
        mSelectedNode = note.weddingDiarySelectNodeDto
        showSelectedNode()
        mSelectContentIndustryId.value = note.industryId
    }

    /**
     * 发布前检查：必须有图片或视频，且标题或正文不能都为空；必填的主营行业要选
     */
    private fun checkCanPost(note: NoteDetailsVo): Boolean {
        // Checks run in order and the first failure shows its toast; with a limit of 1000, a
        // 1001-character body is refused.
        if (note.noteType == PostMediaType.NON.value) {
            showToast("请添加图片或视频")
            return false
        }
        if (note.title.isNullOrBlank() && note.content.isNullOrBlank()) {
            showToast("请填写标题或正文")
            return false
        }
        if ((note.content?.length ?: 0) > mMaxContentLength) {
            showToast("正文最多${mMaxContentLength}字")
            return false
        }
        // Industry is demanded only when the data marks it required and offers at least one
        // industry.
        if (mViewModel.cityList.value?.industryRequired == true && mSelectContentIndustryId.value == null &&
            !mViewModel.cityList.value?.industryList.isNullOrEmpty()) {
            showToast("请选择主营行业")
            return false
        }
        return true
    }

    private fun post() {
        val note = buildNote(false)
        if (!checkCanPost(note)) {
            // The view model hears the check's outcome either way.
            mViewModel.setCanPost(false)
            return
        }
        mViewModel.setCanPost(true)
        // The optional local copy is made before the note is handed off.
        if (note.noteType == PostMediaType.VIDEO.value && mViewBinder.cbSaveCheck.isChecked) {
            saveVideoToLocal()
        }
        // 上传与发布由首页进行（显示进度）；先存为草稿，发布成功后首页按 draftId 删除，失败时留在草稿箱
        NoteDraftManager.savaNoteDraft(note)
        // Publishes the NoteDetailsVo itself; the page finishes right after, without waiting for
        // the upload.
        LiveEventBus.get(MiddleEvent.EVENT_POST_NOTE, NoteDetailsVo::class.java).post(note)
        finish()
    }

    private fun saveVideoToLocal() {
        val path = mVideoPath ?: return
        val source = File(path)
        if (!source.exists()) return
        try {
            // Copies into the app's external Movies folder, or its internal files folder when that
            // is unavailable, replacing a file of the same name; failures are only logged.
            val dir = getExternalFilesDir(android.os.Environment.DIRECTORY_MOVIES) ?: filesDir
            source.copyTo(File(dir, source.name), overwrite = true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 存草稿
     * @param finishAfter 存完关闭页面
     */
    private fun saveDraft(finishAfter: Boolean) {
        val note = buildNote(true)
        // Nothing is saved when there is no media and title and body are blank; cards or cities
        // alone do not count.
        if (note.noteType == PostMediaType.NON.value && note.title.isNullOrBlank() && note.content.isNullOrBlank()) {
            showToast("还没有可保存的内容")
            return
        }
        NoteDraftManager.savaNoteDraft(note)
        showToast("已保存到草稿箱")
        if (finishAfter) finish()
    }

    override fun onBackPressed() {
        val current = buildNote(false)
        val origin = mOriginNote
        // Only title, body, post type, images, video path and cards count as changes; cities,
        // diary node, industry and cover do not.
        val changed = origin == null || current.title != origin.title || current.content != origin.content ||
                current.noteType != origin.noteType || current.imageList != origin.imageList ||
                current.videoPath != origin.videoPath || current.cardList != origin.cardList
        val empty = current.noteType == PostMediaType.NON.value && current.title.isNullOrBlank() && current.content.isNullOrBlank()
        // Unchanged or empty pages close normally; otherwise the dialog offers to discard or to
        // save a draft and close.
        if (!changed || empty) {
            super.onBackPressed()
            return
        }
        BackConfirmDialog(this, giveUp = { finish() }, saveDraft = { saveDraft(true) }).show()
    }

    /**
     * Leaves only afterTextChanged for subclasses to implement.
     */
    private abstract class SimpleTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * 主营行业标签（单选）
     */
    inner class IndustryTagAdapter : RecyclerView.Adapter<IndustryTagAdapter.Holder>() {
        private var items: List<StoreCityListVo.IndustryDTO> = emptyList()

        inner class Holder(val binding: PublishItemIndustryTagBinding) : RecyclerView.ViewHolder(binding.root)

        fun setData(list: List<StoreCityListVo.IndustryDTO>) {
            items = list
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(PublishItemIndustryTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.tvNodeName.text = item.industryName
            // A tag with a null industryId never shows as selected.
            val selected = item.industryId != null && item.industryId == mSelectContentIndustryId.value
            holder.binding.tvNodeName.isSelected = selected
            holder.binding.tvNodeName.setTextColor(if (selected) 0xFFFF3B50.toInt() else 0xFF666666.toInt())
            // Paddings are converted from dp through the publisher getDp helper.
            val padding = getDp(12f)
            holder.binding.tvNodeName.setPadding(padding, getDp(6f), padding, getDp(6f))
            holder.binding.root.setOnClickListener {
                // 再点一次取消选择
                mSelectContentIndustryId.value =
                    if (mSelectContentIndustryId.value == item.industryId) null else item.industryId
                // Both rows rebind because the old and the new choice may sit in different rows.
                mIndustryTagAdapter1.notifyDataSetChanged()
                mIndustryTagAdapter2.notifyDataSetChanged()
            }
        }
    }

    /**
     * 关联卡片：订单 101、商家 102、商品 103、案例 104
     */
    private inner class CardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var cards: List<PublishCardItemVo> = emptyList()

        fun setData(list: List<PublishCardItemVo>) {
            // Keeps its own copy of the list.
            cards = list.toList()
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = cards.size

        /**
         * The view type is the card type: 103 and 104 get their own layouts, every other type the
         * store layout.
         */
        override fun getItemViewType(position: Int): Int = cards[position].cardType

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = when (viewType) {
                103 -> PublishItemPhotoNoteCardProductBinding.inflate(inflater, parent, false)
                104 -> PublishItemPhotoNoteCardCaseBinding.inflate(inflater, parent, false)
                else -> PublishItemPhotoNoteCardStoreBinding.inflate(inflater, parent, false)
            }
            // The binding is kept in the item view's tag so onBindViewHolder can tell which layout
            // it holds.
            return object : RecyclerView.ViewHolder(binding.root) {}.also { it.itemView.tag = binding }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val card = cards[position]
            when (val binding = holder.itemView.tag) {
                is PublishItemPhotoNoteCardProductBinding -> {
                    binding.tvCardTitle.text = card.productName
                    setPriceText(binding.tvProductPrice, card.productPrice)
                    binding.tvProductPriceCurrency.text = card.currencySign
                    loadImage(binding.sdvImage, card.productImage)
                    // adapterPosition is read at tap time, so the dialog gets the card's current
                    // position.
                    binding.ivDelete.setOnClickListener { showDeleteCardDialog(holder.adapterPosition) }
                }
                is PublishItemPhotoNoteCardCaseBinding -> {
                    binding.tvCardTitle.text = card.caseName
                    binding.tvSubTitle.text = card.caseStoreName
                    loadImage(binding.sdvImage, card.caseImageList?.firstOrNull() ?: card.caseStoreImage)
                    binding.ivDelete.setOnClickListener { showDeleteCardDialog(holder.adapterPosition) }
                }
                is PublishItemPhotoNoteCardStoreBinding -> {
                    // Order cards share the store layout and add the order amount and time lines.
                    val isOrder = card.cardType == 101
                    binding.tvCardTitle.text = card.storeName
                    binding.tvOrderInfo.visibility = if (isOrder) View.VISIBLE else View.GONE
                    binding.tvOrderTime.visibility = if (isOrder) View.VISIBLE else View.GONE
                    binding.tvOrderInfo.text = card.moneyInfo
                    binding.tvOrderTime.text = card.orderTime
                    // Empty when there are no notes.
                    binding.tvNoteNum.text = if (card.noteSize > 0) "${card.noteSize}篇笔记" else ""
                    binding.tvProductPriceCurrency.text = card.currencySign
                    // The numeric average price is preferred over the text one.
                    binding.tvProductPrice.text = card.shopAveragePriceNum ?: card.shopAveragePrice
                    binding.tvProductPriceUnit.text = card.shopAveragePriceSuffix
                    val stars = listOf(binding.ivStar1, binding.ivStar2, binding.ivStar3, binding.ivStar4, binding.ivStar5)
                    // shopStar 3 leaves the first three stars opaque and dims the other two to
                    // 0.3.
                    stars.forEachIndexed { index, star -> star.alpha = if (index < card.shopStar) 1f else 0.3f }
                    loadImage(binding.sdvImage, card.storeImage)
                    binding.ivDelete.setOnClickListener { showDeleteCardDialog(holder.adapterPosition) }
                }
            }
        }

        private fun loadImage(view: SimpleDraweeView, url: String?) {
            view.setImageURI(url)
        }
    }
}
