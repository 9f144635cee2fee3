/*
 * Builds the album screen inside a given parent: a title bar, optional category tabs, a pager with
 * one four-column media grid per category, and a bucket list laid over the pager. init() inflates
 * the layout, creates the bucket list, builds one grid adapter per category and subscribes to the
 * models, in that order. showView() then asks AlbumModel to load each category for the current
 * bucket, and each category's LiveData fills its matching adapter. Choosing a bucket goes through
 * BucketDataViewModel, whose observer here reloads every category. Selection changes from
 * MaterialSelectModel redraw all grids.
 */
package com.solletia.picker.album.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.solletia.picker.PickComponentConfig
import com.solletia.picker.album.config.MaterialListViewConfig
import com.solletia.picker.album.viewmodel.AlbumModel
import com.solletia.picker.album.viewmodel.BucketDataViewModel
import com.solletia.picker.data.model.MediaBucketItem
import com.solletia.picker.data.model.MediaCategory
import com.solletia.picker.data.model.MediaItem
import com.solletia.picker.databinding.PickerLayoutAlbumBinding
import com.solletia.picker.extend.dp
import com.solletia.picker.selector.viewmodel.MaterialSelectModel
import com.ss.ugc.android.editor.base.imageloder.ImageOption
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 相册view：顶部返回 / 当前目录（点击展开目录列表）/ 相机，分类标签，每个分类一页素材宫格。
 * 点击素材回调 itemClickListener，点击右上角选择框回调 selectorClickListener（均为 list, index）。
 */
class AlbumView(
    private val root: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    private val albumModel: AlbumModel,
    private val materialSelectModel: MaterialSelectModel,
    private val bucketDataViewModel: BucketDataViewModel,
    private val config: MaterialListViewConfig,
    private val pickComponentConfig: PickComponentConfig,
    private val goBack: () -> Unit,
    private val openCamera: () -> Unit,
    private val showCameraIcon: Boolean = false,
) {

    /**
     * Inflated and attached to root in init(), so anything that touches views needs init() to have
     * run.
     */
    private lateinit var binding: PickerLayoutAlbumBinding

    /**
     * Created in initBucketList; the bucketListIsShow observer calls it, so initBucketList has to
     * run before initObserver.
     */
    private lateinit var bucketListView: BucketListView

    /**
     * Read once from the model and kept, so page order and category objects stay fixed; index i
     * here matches pageAdapters[i], the i-th page and the i-th tab.
     */
    private val categories: List<MediaCategory> by lazy { albumModel.categories }

    /**
     * One grid adapter per category in the same order as categories; pages reuse these adapters,
     * so loaded data survives the ViewPager recreating a page's RecyclerView.
     */
    private val pageAdapters = mutableListOf<MaterialGridAdapter>()

    /** 当前目录，0 为全部 */
    private var currentBucketId = 0L

    /**
     * Videos shorter than this (milliseconds) are shown dimmed; -1 dims nothing.
     */
    var minVideoTimeThreshold: Long = -1
        set(value) {
            field = value
            // Rebinds every page so each cell recomputes its dimming against the new value.
            pageAdapters.forEach { it.notifyDataSetChanged() }
        }

    /**
     * Meant to run once: each call inflates another layout into root and appends a fresh adapter
     * for every category. The observers set up last use the bucket list and page adapters, which
     * is why they come after them.
     */
    fun init() {
        val context = root.context
        binding = PickerLayoutAlbumBinding.inflate(LayoutInflater.from(context), root, true)
        binding.backIv.setOnClickListener { goBack() }
        binding.ivCamera.visibility = if (showCameraIcon) View.VISIBLE else View.GONE
        binding.ivCamera.setOnClickListener { openCamera() }
        binding.tvCurrentBucket.text = "全部"
        binding.clBucketHolder.setOnClickListener {
            // A null value counts as closed, so the tap opens the list.
            albumModel.setBucketListShow(albumModel.bucketListIsShow.value != true)
        }

        initBucketList(context)
        initPages(context)
        initObserver()
    }

    /**
     * 显示相册并加载每个分类的素材
     */
    fun showView() {
        root.visibility = View.VISIBLE
        // Reloads every category each time the album is shown.
        requestMaterials()
    }

    private fun requestMaterials() {
        // One asynchronous load per category, all for the same current bucket; each result arrives
        // through that category's LiveData observed in initObserver.
        categories.forEach { albumModel.requestMaterials(root.context, it, currentBucketId) }
    }

    private fun initBucketList(context: Context) {
        // The bucket list covers the material pages, under the title bar.
        val pagerParent = binding.materialViewPager.parent as ViewGroup
        // Opaque background, so once shown, the pages beneath do not show through.
        val bucketRoot = FrameLayout(context).apply {
            setBackgroundColor(Color.WHITE)
            visibility = View.GONE
        }
        // Added as the last child of the pager's parent so it comes after the pager in drawing
        // order.
        pagerParent.addView(
            bucketRoot,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Picking a bucket only records it and closes the list; the currentBucket observer updates
        // the title and reloads.
        bucketListView = BucketListView(bucketRoot, lifecycleOwner, bucketDataViewModel, pickComponentConfig) {
            bucketDataViewModel.setCurrentBucket(it)
            albumModel.setBucketListShow(false)
        }
        bucketListView.init()
        // Hidden at start to match bucketListIsShow's initial false.
        bucketListView.hide()
    }

    private fun initPages(context: Context) {
        categories.forEach { category ->
            pageAdapters.add(MaterialGridAdapter(context, category))
        }
        // Keeps every category page alive, not only neighbours; with three categories, all three
        // grids stay attached while swiping.
        binding.materialViewPager.offscreenPageLimit = categories.size
        binding.materialViewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pageAdapters.size

            // Identity comparison works because instantiateItem returns the page view itself as
            // the key object.
            override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // A new RecyclerView per page, bound to the stored adapter, so a recreated page
                // shows the list already loaded.
                val recyclerView = RecyclerView(container.context).apply {
                    layoutManager = GridLayoutManager(container.context, SPAN_COUNT)
                    adapter = pageAdapters[position]
                    clipToPadding = false
                    // 1.5 dp padding plus each cell's 1.5 dp margin gives 3 dp at the grid edges
                    // and 1.5 + 1.5 = 3 dp between neighbouring cells, so gaps look even.
                    val padding = 1.5f.dp.toInt()
                    setPadding(padding, padding, padding, padding)
                }
                container.addView(recyclerView)
                return recyclerView
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun getPageTitle(position: Int): CharSequence = categories[position].name
        }

        // One category needs no tabs.
        if (categories.size <= 1) {
            binding.miIndicator.visibility = View.GONE
        } else {
            binding.miIndicator.visibility = View.VISIBLE
            val navigator = CommonNavigator(context)
            // Adjust mode spreads the tabs across the full width instead of scrolling them.
            navigator.isAdjustMode = true
            navigator.setAdapter(object : CommonNavigatorAdapter() {
                override fun getCount(): Int = categories.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ColorTransitionPagerTitleView(context).apply {
                        text = categories[index].name
                        textSize = 15f
                        normalColor = Color.parseColor("#999999")
                        selectedColor = Color.parseColor("#222222")
                        // Tapping a tab switches the pager; the other direction comes from
                        // ViewPagerHelper.bind below.
                        setOnClickListener { binding.materialViewPager.currentItem = index }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineWidth = 16f.dp
                        lineHeight = 3f.dp
                        roundRadius = 1.5f.dp
                        setColors(Color.parseColor("#FF3B50"))
                    }
                }
            })
            binding.miIndicator.navigator = navigator
            // Forwards the pager's scroll and page changes to the indicator so the line and title
            // colours follow swipes.
            ViewPagerHelper.bind(binding.miIndicator, binding.materialViewPager)
        }
    }

    private fun initObserver() {
        // Relies on pageAdapters having the same order as categories; a null list clears that
        // page.
        categories.forEachIndexed { index, category ->
            albumModel.getMaterials(category).observe(lifecycleOwner) { list ->
                pageAdapters[index].setData(list ?: emptyList())
            }
        }
        // Selection order numbers and the checked icon follow the selection.
        materialSelectModel.selectedListLiveData.observe(lifecycleOwner) {
            // All pages are redrawn because adding or removing one item can shift the order
            // numbers shown on others.
            pageAdapters.forEach { adapter -> adapter.notifyDataSetChanged() }
        }
        albumModel.bucketListIsShow.observe(lifecycleOwner) { show ->
            if (show) {
                // The list reloads on every opening. The LiveData starts at false, so the first
                // callback on registration hides the list.
                bucketListView.loadData()
                bucketListView.show()
            } else {
                bucketListView.hide()
            }
            // The bucket title's selected state mirrors whether the list is open.
            binding.tvCurrentBucket.isSelected = show
        }
        bucketDataViewModel.currentBucket.observe(lifecycleOwner) { bucket: MediaBucketItem? ->
            if (bucket == null) return@observe
            binding.tvCurrentBucket.text = bucket.bucketName
            // Only a different bucket triggers a reload; choosing the current one again just sets
            // the title, so staying on bucket 0 does not query again.
            if (bucket.bucketId != currentBucketId) {
                currentBucketId = bucket.bucketId
                requestMaterials()
            }
        }
    }

    /**
     * 一个分类的素材宫格
     */
    private inner class MaterialGridAdapter(
        private val context: Context,
        private val category: MediaCategory
    ) : RecyclerView.Adapter<MaterialViewHolder>() {

        /**
         * Replaced whole by setData; click callbacks pass this same list.
         */
        private var items: List<MediaItem> = emptyList()

        fun setData(list: List<MediaItem>) {
            items = list
            // Full refresh, since lists are swapped whole with no diffing.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialViewHolder {
            return MaterialViewHolder(parent.context)
        }

        override fun onBindViewHolder(holder: MaterialViewHolder, position: Int) {
            val item = items[position]
            val holderConfig = config.materialViewHolderConfig
            val option = ImageOption.Builder()
                .width(ITEM_LOAD_SIZE)
                .height(ITEM_LOAD_SIZE)
                .scaleType(ImageView.ScaleType.CENTER_CROP)
                .build()
            // Thumbnails are always requested at 270 x 270 px, whatever the cell's real size, and
            // cropped to fill.
            pickComponentConfig.getImageLoader().loadBitmap(context, item.uri.toString(), holder.ivImage, option)

            if (item.isVideo && holderConfig.showDuration) {
                holder.tvDuration.visibility = View.VISIBLE
                holder.tvDuration.text = formatDuration(item.duration)
            } else {
                holder.tvDuration.visibility = View.GONE
            }

            // Asked on every bind, so selection changes appear after the refresh triggered by
            // selectedListLiveData.
            val state = materialSelectModel.getSelectState(item)
            if (holderConfig.showSelector) {
                holder.ivSelector.visibility = View.VISIBLE
                holder.ivSelector.setImageResource(
                    if (state.isSelected) holderConfig.selectedIcon else holderConfig.unselectedIcon
                )
                holder.tvIndex.visibility = if (state.isSelected) View.VISIBLE else View.GONE
                // The state's index is zero-based and shown one-based: index 0 shows "1". The text
                // is set even when hidden.
                holder.tvIndex.text = (state.index + 1).toString()
            } else {
                holder.ivSelector.visibility = View.GONE
                holder.tvIndex.visibility = View.GONE
            }

            // Below-zero thresholds turn dimming off and images are never dimmed; the comparison
            // is strict, so with 3000 a 2500 ms video drops to 0.4 alpha while a 3000 ms one stays
            // opaque.
            val tooShort = item.isVideo && minVideoTimeThreshold >= 0 && item.duration < minVideoTimeThreshold
            holder.itemView.alpha = if (tooShort) 0.4f else 1f

            holder.itemView.setOnClickListener {
                // Position is read at click time, not bind time, so it stays right after the list
                // changes; NO_POSITION, for a cell being removed or not yet laid out, is ignored.
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) config.itemClickListener?.invoke(items, pos)
            }
            // The selector's callback is separate from the cell's and answers taps anywhere in the
            // 40 dp corner area, not only on the icon.
            holder.selectorArea.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) config.selectorClickListener?.invoke(items, pos)
            }
        }

        override fun toString(): String = "MaterialGridAdapter(${category.name})"
    }

    /**
     * 素材格子：正方形缩略图，右上角选择框（选中时显示序号），左下角视频时长
     */
    private class MaterialViewHolder(context: Context) : RecyclerView.ViewHolder(SquareFrameLayout(context)) {
        val ivImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val ivSelector = ImageView(context)
        val tvIndex = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textSize = 11f
        }
        /**
         * Holds the selector icon and order number inside a larger touch target.
         */
        val selectorArea = FrameLayout(context)
        val tvDuration = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 11f
            setShadowLayer(2f, 0f, 1f, Color.parseColor("#66000000"))
        }

        /**
         * Builds the cell in code: image filling the square, a 40 dp area at the top end holding
         * the 22 dp icon with the order number centred over it, and the duration at the bottom
         * start.
         */
        init {
            val layout = itemView as FrameLayout
            val margin = 1.5f.dp.toInt()
            // The WRAP_CONTENT height is overridden by SquareFrameLayout; the 1.5 dp margins pair
            // with the RecyclerView's padding.
            layout.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(margin, margin, margin, margin) }
            layout.addView(ivImage, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            val iconSize = 22f.dp.toInt()
            selectorArea.addView(ivSelector, FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER))
            selectorArea.addView(tvIndex, FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER))
            val areaSize = 40f.dp.toInt()
            layout.addView(selectorArea, FrameLayout.LayoutParams(areaSize, areaSize, Gravity.TOP or Gravity.END))
            layout.addView(
                tvDuration,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM or Gravity.START
                ).apply { setMargins(6f.dp.toInt(), 0, 0, 6f.dp.toInt()) }
            )
        }
    }

    /**
     * 高度等于宽度的格子
     */
    private class SquareFrameLayout(context: Context) : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // Passing the width spec as the height spec makes each cell as tall as it is wide.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        }
    }

    companion object {
        /**
         * Four columns per grid.
         */
        private const val SPAN_COUNT = 4

        /** 缩略图加载尺寸（px） */
        private const val ITEM_LOAD_SIZE = 270

        /**
         * milliseconds to "mm:ss", e.g. 125000 gives "02:05"
         */
        private fun formatDuration(duration: Long): String {
            // Integer division drops partial seconds and minutes are not capped, e.g. 59999 gives
            // "00:59" and 3725000 gives "62:05".
            val seconds = duration / 1000
            val minutes = seconds / 60
            val rest = seconds % 60
            return String.format("%02d:%02d", minutes, rest)
        }
    }
}
