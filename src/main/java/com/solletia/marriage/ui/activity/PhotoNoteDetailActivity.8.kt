package com.solletia.marriage.ui.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.IUiHandler
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailBinding
import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailHeaderBinding
import com.solletia.marriage.model.MarryHomeVo
import com.solletia.marriage.model.NoteDetailExpandVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

@PageName("photo_note_detail")
@SensorsDataIgnoreTrackAppViewScreen
class PhotoNoteDetailActivity : JHBaseActivity<MarryActivityPhotoNoteDetailBinding>(), ScrollableHelper.ScrollableContainer {

    inner class HeaderAdapter(val context: Context, private val paddingLeft: Int = 0, private val spanCount: Int = 1, var trackData: HashMap<String, String>? = null, var tab: MarryHomeVo.TabItem? = null) : ListBasedAdapter<NoteItemVo>(), IUiHandler, ITracker {

        var mNoteDetailExpandVo: NoteDetailExpandVo? = null
        var mCardStickyTop = 0
        var mConsultStickyTop = 0
        var mHeaderHeight: Int = 0
        private val singleVHMap: MutableMap<Int, View> = mutableMapOf()
        private var mItem: NoteItemVo? = null
        private var mBinding: MarryActivityPhotoNoteDetailHeaderBinding? = null
        var mTvStickyConsult: TextView? = null
        var mSubSequenceContent: String? = null

        init {
            //咨询商家按钮背景变化观察
            LiveEventBus.get<Int>("homepage_consult_color_change")
                .observe(context as LifecycleOwner) {
                    // mBinding is null until the first bind, so colour events that arrive earlier
                    // are ignored.
                    if (mBinding != null) {
                        changeConsultBg(mItem, mBinding!!, it)
                    }
                }
        }

        override fun contains(vo: NoteItemVo) = super.contains(vo)

        override fun indexOf(vo: NoteItemVo) = super.indexOf(vo)

        override fun lastIndexOf(vo: NoteItemVo) = super.lastIndexOf(vo)

        override fun remove(vo: NoteItemVo): Boolean {
            return super.remove(vo)
        }

        override fun removeAt(index: Int) = super.removeAt(index)

        override fun canFindItemViewType(item: TypeItem<*>?, position: Int): Boolean {
            return item?.run {
                // Only items whose type is 10 are handled by this adapter.
                itemType == 10
            } ?: false
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): XViewHolder {
            val holder = ViewHolderHelperWrap(
                MarryActivityPhotoNoteDetailHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            // Every holder is stored under key 0, so a newer one replaces the older one.
            val viewType = 0
            singleVHMap[viewType] = holder.itemView

            return holder
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryActivityPhotoNoteDetailHeaderBinding>, item: NoteItemVo?, position: Int) {

            val lp = StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Full span makes the header stretch across every column of the staggered grid. It is
            // set before the null check, so even a null item still spans.
            lp.isFullSpan = true
            holder.itemView.layoutParams = lp

            if (item == null) return

            // The last bound item and binding are kept so that the colour observer can restyle
            // them.
            mItem = item
            mBinding = holder.mViewBinder

            val data = holder.mViewBinder

            // Measuring runs only while mHeaderHeight is still 0. Once the first layout records a
            // non-zero height, later binds skip adding the listener.
            if (mHeaderHeight == 0) {
                //首次布局完成后记录头部高度及吸顶位置
                data.llHeader.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        mHeaderHeight = data.llHeader.height
                        // The listener removes itself, so the values below are taken from the
                        // first layout pass only.
                        data.llHeader.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Sticky positions are offsets from the parent of llContainer. For
                        // example, container top 200 plus header top 40 gives 240.
                        mCardStickyTop = data.llContainer.top + data.llHeader.top
                        mConsultStickyTop = data.llContainer.top + data.llBeauty.top
                    }
                })
            }

            //初始化内容
            initContent(item, data)

            //处理手帐
            handleScrapbook(item, mNoteDetailExpandVo, data.includeNoteScrapbook)

            //处理备婚合集
            handlePrepareWeddingView(item, mNoteDetailExpandVo, data.includeNoteCollection)
        }

    }
}
