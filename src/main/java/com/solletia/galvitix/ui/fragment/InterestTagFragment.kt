/*
 * Shows a bottom-sheet dialog where the user picks interest tags in two three-column grids, then
 * saves the picks through HomeViewModel. preLoadData asks the view model for the preference info,
 * and the observer in addObserver fills both adapters. Each adapter keeps its own set of chosen
 * ids, which its rows add to or remove from as they are bound and tapped. The complete button
 * compares the first grid's set with the ids that came back already chosen. When nothing changed
 * and the second grid has nothing chosen, the sheet just closes; otherwise both sets are sent, and
 * the sheet closes after a successful reply with a homepage_preference_update event.
 */
package com.solletia.galvitix.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import butterknife.internal.DebouncingOnClickListener
import com.facebook.drawee.drawable.ScalingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.galvitix.R
import com.solletia.galvitix.databinding.HomeFragmentInterestTagBinding
import com.solletia.galvitix.databinding.HomeItemDiscoverInterestTagBinding
import com.solletia.galvitix.databinding.HomeItemInterestTagBinding
import com.solletia.galvitix.model.InterestContentVo
import com.solletia.galvitix.model.UpdateMatrimonialPreferenceVo
import com.solletia.galvitix.vm.HomeViewModel
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 兴趣标签
 */
@PageName(value = "carefully_chosen_tag")
class InterestTagFragment : JHBaseDialogFragment<HomeFragmentInterestTagBinding>() {
    private val mViewModel by viewModels<HomeViewModel>()
    private var mAdapter: TagAdapter? = null
    private var mDiscoverTagAdapter: DiscoverTagAdapter? = null

    /**
     * Ids of first-grid tags that came back already chosen in the loaded data; tvComplete compares
     * this snapshot with TagAdapter's current set to decide whether there is anything to send.
     */
    private val mSelectedTagList = mutableSetOf<Long>()

    override fun isIgnored(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dim_dialog_bottom_int_out_anim)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dims the window behind the sheet to 0.3 on the 0 to 1 scale Android uses for dim amount.
        dialog?.window?.setDimAmount(0.3f)
    }

    /**
     * Ignores the height and gravity passed in and pins the sheet to the bottom at 66% of
     * BaseLibConfig.UI_HEIGHT; with 1920 that gives (1920 * 0.66f).toInt() = 1267.
     */
    override fun setWindowParams(window: Window?, width: Int, height: Int, gravity: Int) {
        super.setWindowParams(
            window,
            width,
            (BaseLibConfig.UI_HEIGHT * 0.66f).toInt(),
            Gravity.BOTTOM
        )
    }

    override fun preLoadData(): Boolean {
        // Starts the request with the hasDiscover flag set; the result arrives through
        // mMatrimonialPreferenceVo, which addObserver handles.
        mViewModel.getMatrimonialPreferenceInfo(hashMapOf("hasDiscover" to true))
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        applyNavigationInsets(mViewBinder.llSecond, false)
        // The first grid gets this fragment as its tracker page, and the adapter is cast back to
        // TagAdapter so its mSelectedTagList can be read when the complete button is pressed.
        mAdapter = UniversalBind.Builder(
            mViewBinder.recyclerView,
            TagAdapter(mContext, trackerPage = this)
        )
            .setGridLayoutManager(3).build()
            .adapter as TagAdapter
        mViewBinder.recyclerView.isNestedScrollingEnabled = false
        mDiscoverTagAdapter = UniversalBind.Builder(
            mViewBinder.rvSecond,
            DiscoverTagAdapter(mContext)
        )
            .setGridLayoutManager(3).build()
            .adapter as DiscoverTagAdapter
        mViewBinder.rvSecond.isNestedScrollingEnabled = false

        // Listeners and observers are attached only after both adapters are built, since the
        // observer fills them.
        addListener()
        addObserver()
    }

    override fun initData() {
        //空实现
    }

    /**
     * Binds first-section tags, each a name plus an optional icon, and records the guideTagId of
     * chosen rows in mSelectedTagList.
     */
    class TagAdapter(
        val mContext: Context,
        private val paddingLeft: Int = 0,
        private val spanCount: Int = 0,
        private val trackerPage: ITrackerPage? = null
    ) :
        ListBasedAdapter<InterestContentVo, ViewHolderHelperWrap<HomeItemInterestTagBinding>>(),
        IUiHandler, ITracker {
        /**
         * Filled only through handleChooseOrNot, so it holds ids of chosen rows that have been
         * bound or tapped; the fragment reads it on complete.
         */
        var mSelectedTagList = mutableSetOf<Long>()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): ViewHolderHelperWrap<HomeItemInterestTagBinding> {
            return ViewHolderHelperWrap(
                HomeItemInterestTagBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<HomeItemInterestTagBinding>,
            item: InterestContentVo?,
            position: Int
        ) {
            if (item == null) return
            val viewBinder = holder.mViewBinder
            holder.itemView.context
            viewBinder.run {
                tvTag.text = item.tagName ?: ""
                // Rows without an icon URL hide the image view, so a recycled holder does not keep
                // showing a previous row's icon.
                if (item.tagIcon.isNullOrEmpty()) {
                    sdvImage.visibility = View.GONE
                } else {
                    sdvImage.visibility = View.VISIBLE
                    FrescoLoaderUtils.getInstance()
                        .getFrescoBuilder(sdvImage)
                        .setUrl(item.tagIcon, ImgCropRuleEnum.RULE_750)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .builder()
                }
                // Styles the row from item.choose, which is stored on the data object, so a
                // recycled row shows the current state when it is bound again.
                handleChooseOrNot(viewBinder, item)
                root.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        // Flips the flag on the shared data object itself, so the change survives
                        // scrolling and rebinds; a tap event is tracked only when a tag is turned
                        // on, not off.
                        item.choose = !item.choose
                        if (item.choose) {
                            val map = HashMap<String, String>().apply {
                                put("user_add_first_tag", item.tagName ?: "")
                            }
                            map.trackTap(
                                mContext as ITrackerPage,
                                "prefer_tag_choose"
                            )
                        }
                        handleChooseOrNot(viewBinder, item)
                    }
                })
            }
        }

        /**
         * Applies the chosen or plain style and keeps mSelectedTagList in step with item.choose;
         * because it is a set, binding the same row again adds its id only once. Chosen rows get a
         * white fill with a 1.5dp FF3A5B border and FF3A5B text, plain rows get an F5F5F5 fill and
         * 222222 text, and both use a 22.5 corner radius.
         */
        fun handleChooseOrNot(
            viewBinder: HomeItemInterestTagBinding,
            item: InterestContentVo
        ) {
            val context = viewBinder.root.context
            if (item.choose) {
                mSelectedTagList.add(item.guideTagId)
                viewBinder.root.background =
                    SkinManagerHelper.getInstance().getCornerBg(
                        context,
                        22.5f,
                        R.color.white,
                        dip2px(context, 1.5f),
                        R.color.service_cl_FF3A5B
                    )
                viewBinder.tvTag.setTextColor(getCompatColor(context, R.color.service_cl_FF3A5B))
            } else {
                mSelectedTagList.remove(item.guideTagId)
                viewBinder.root.background =
                    SkinManagerHelper.getInstance().getCornerBg(
                        context,
                        22.5f,
                        R.color.service_cl_F5F5F5
                    )
                viewBinder.tvTag.setTextColor(getCompatColor(context, R.color.service_cl_222222))
            }
        }
    }

    /**
     * Follows the same flow as TagAdapter for the second section, without icons, and records
     * item.tagId instead of guideTagId.
     */
    class DiscoverTagAdapter(
        val mContext: Context,
        private val paddingLeft: Int = 0,
        private val spanCount: Int = 1
    ) :
        ListBasedAdapter<InterestContentVo, ViewHolderHelperWrap<HomeItemDiscoverInterestTagBinding>>(),
        IUiHandler {
        var mSelectedTagList = mutableSetOf<Long>()

        override fun hasStableIds(): Boolean {
            return false
        }

        /**
         * Ids come from the item's hashCode, with 0 for a missing position; because hasStableIds
         * returns false, RecyclerView does not rely on these ids.
         */
        override fun getItemId(position: Int): Long {
            return get(position)?.hashCode()?.toLong() ?: 0
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): ViewHolderHelperWrap<HomeItemDiscoverInterestTagBinding> {
            return ViewHolderHelperWrap(
                HomeItemDiscoverInterestTagBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<HomeItemDiscoverInterestTagBinding>,
            item: InterestContentVo?,
            position: Int
        ) {
            if (item == null) return
            val viewBinder = holder.mViewBinder
            holder.itemView.context
            viewBinder.run {
                tvTag.text = item.tagName ?: ""
                handleChooseOrNot(viewBinder, item)
                root.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        item.choose = !item.choose
                        // Tracked under user_add_sub_tag rather than the first grid's
                        // user_add_first_tag, using the same event name.
                        if (item.choose) {
                            val map = HashMap<String, String>().apply {
                                put("user_add_sub_tag", item.tagName ?: "")
                            }
                            map.trackTap(
                                mContext as ITrackerPage,
                                "prefer_tag_choose"
                            )
                        }
                        handleChooseOrNot(viewBinder, item)
                    }
                })
            }
        }

        fun handleChooseOrNot(
            viewBinder: HomeItemDiscoverInterestTagBinding,
            item: InterestContentVo
        ) {
            val context = viewBinder.root.context
            if (item.choose) {
                // Keyed by tagId, which is the value sent as the second list on complete.
                mSelectedTagList.add(item.tagId)
                viewBinder.root.background =
                    SkinManagerHelper.getInstance().getCornerBg(
                        context,
                        22.5f,
                        R.color.white,
                        dip2px(context, 1.5f),
                        R.color.service_cl_FF3A5B
                    )
                viewBinder.tvTag.setTextColor(getCompatColor(context, R.color.service_cl_FF3A5B))
            } else {
                mSelectedTagList.remove(item.tagId)
                viewBinder.root.background =
                    SkinManagerHelper.getInstance().getCornerBg(
                        context,
                        22.5f,
                        R.color.service_cl_F5F5F5
                    )
                viewBinder.tvTag.setTextColor(getCompatColor(context, R.color.service_cl_222222))
            }
        }
    }

    private fun addListener() {
        mViewBinder.tvComplete.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                // The first grid counts as unchanged when its current set has the same size and
                // the same ids as the snapshot, for example snapshot {3, 7} and current {7, 3}. If
                // mAdapter is null, the size check fails and the request is sent.
                if (mSelectedTagList.size == mAdapter?.mSelectedTagList?.size &&
                    mSelectedTagList.containsAll(mAdapter?.mSelectedTagList!!)
                ) {
                    // Closes without a request only when the second adapter exists and has nothing
                    // chosen; with {12} chosen there, or with no second adapter, the code goes on
                    // to send.
                    if (mDiscoverTagAdapter != null && mDiscoverTagAdapter?.mSelectedTagList?.isEmpty() == true) {
                        smartDismiss()
                        return
                    }
                }

                // Both sets are copied into new lists, and the third argument is passed as null.
                val params = UpdateMatrimonialPreferenceVo(
                    mAdapter?.mSelectedTagList?.toMutableList(),
                    mDiscoverTagAdapter?.mSelectedTagList?.toMutableList(),
                    null
                )
                // The reply is handled by the mUpdatePreferenceResult observer, which closes the
                // sheet on success.
                mViewModel.updateMatrimonialPreference(params)
            }
        })
    }

    private fun addObserver() {
        // Observed with the fragment as lifecycle owner; emissions without data or with an error
        // are ignored, so the grids stay as they were.
        mViewModel.mMatrimonialPreferenceVo.observe(this, { mEvent ->
            if (mEvent.data != null && !mEvent.hasError()) {
                // Ids are only ever added here, building the snapshot of already chosen first-grid
                // ids that tvComplete compares against.
                if (!mEvent.data!!.tagList.isNullOrEmpty()) {
                    mEvent.data!!.tagList?.forEach { vo ->
                        if (vo.choose) {
                            mSelectedTagList.add(vo.guideTagId)
                        }
                    }
                }
                mAdapter?.replaceAll(mEvent.data!!.tagList)
                // The second title and grid are shown only when there is a non-empty discover
                // list, so an empty or null list hides the whole section.
                if (!mEvent.data!!.discoverTagList.isNullOrEmpty()) {
                    mViewBinder.rvSecond.visibility = View.VISIBLE
                    mViewBinder.tvSecondTitle.visibility = View.VISIBLE
                } else {
                    mViewBinder.rvSecond.visibility = View.GONE
                    mViewBinder.tvSecondTitle.visibility = View.GONE
                }
                mDiscoverTagAdapter?.replaceAll(mEvent.data!!.discoverTagList)
            }
        })

        mViewModel.mUpdatePreferenceResult.observe(this, { event ->
            // A failure (already toasted by the request) keeps the sheet open to send again.
            if (event.hasError()) return@observe
            // Posts true on the homepage_preference_update channel so that subscribers to it can
            // react, then closes the sheet.
            LiveEventBus.get<Boolean>("homepage_preference_update").post(true)
            smartDismiss()
        })
    }
}
