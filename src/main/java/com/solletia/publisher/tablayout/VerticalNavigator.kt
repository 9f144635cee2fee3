/*
 * Lays out pager titles in a vertical column for a MagicIndicator, with the adapter's indicator
 * drawn beneath them in the same frame. Any adapter change, attach or notifyDataSetChanged
 * rebuilds the whole view tree. The next layout pass measures every title into PositionData, hands
 * the list to the indicator and, on that first pass, replays the stored selection. Pager callbacks
 * then drive the indicator, each title's selected state and, outside adjust mode, the ScrollView's
 * offset.
 */
package com.solletia.publisher.tablayout

import android.content.Context
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * @description 竖着排列的导航：标题自上而下排列，指示器（如 VerticalLinePagerIndicator）画在标题下层，
 * 标题超出高度时可上下滚动
 */
class VerticalNavigator(context: Context) : FrameLayout(context), IPagerNavigator {

    private var adapter: CommonNavigatorAdapter? = null

    /** true：标题平分高度且不滚动；false：标题保持自身高度，可滚动 */
    var isAdjustMode = false

    /** 指示器和标题是否跟随手指滑动（false 时只在选中页面后移动） */
    private var followTouch = true

    /** 滑动时让当前标题保持在中间 */
    private var enablePivotScroll = false

    private var scrollView: ScrollView? = null
    private var titleContainer: LinearLayout? = null
    private var indicator: IPagerIndicator? = null
    private val titles = mutableListOf<IPagerTitleView>()
    /**
     * Title bounds from the last layout; emptied by rebuild, which marks the next layout as the
     * first one.
     */
    private var positions: List<PositionData> = emptyList()
    /**
     * Kept across rebuilds so the selection survives a data change, clamped into the new title
     * range.
     */
    private var selectedIndex = 0
    /**
     * True between attach and detach; setAdapter rebuilds only while this is set.
     */
    private var attached = false

    private val observer = object : DataSetObserver() {
        override fun onChanged() {
            rebuild()
        }

        override fun onInvalidated() {
            rebuild()
        }
    }

    fun setAdapter(adapter: CommonNavigatorAdapter?) {
        // Re-setting the same adapter does nothing; otherwise the observer moves from the old
        // adapter to the new one.
        if (this.adapter === adapter) return
        this.adapter?.unregisterDataSetObserver(observer)
        this.adapter = adapter
        adapter?.registerDataSetObserver(observer)
        if (attached) rebuild()
    }

    fun setFollowTouch(followTouch: Boolean) {
        this.followTouch = followTouch
    }

    fun setEnablePivotScroll(enablePivotScroll: Boolean) {
        this.enablePivotScroll = enablePivotScroll
    }

    override fun onAttachToMagicIndicator() {
        attached = true
        rebuild()
    }

    override fun onDetachFromMagicIndicator() {
        attached = false
    }

    override fun notifyDataSetChanged() {
        rebuild()
    }

    private fun rebuild() {
        // Reads isAdjustMode here, so changing it takes effect only on the next rebuild.
        removeAllViews()
        titles.clear()
        positions = emptyList()
        val count = adapter?.count ?: 0

        val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        for (i in 0 until count) {
            val title = adapter!!.getTitleView(context, i)
            // A title that is not a View gets an empty placeholder, so child i of the container
            // still matches titles[i].
            val view = title as? View ?: View(context)
            val lp = if (isAdjustMode) {
                // Height 0 with weight 1 splits the height evenly: four titles in 400 px get 100
                // px each.
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            } else {
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            container.addView(view, lp)
            titles.add(title)
        }
        titleContainer = container

        val content = FrameLayout(context)
        val newIndicator = adapter?.getIndicator(context)
        indicator = newIndicator
        if (newIndicator is View) {
            // Added before the titles, so the FrameLayout draws the indicator underneath them;
            // both share the frame's origin, which matches the coordinates onLayout reports.
            content.addView(newIndicator, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        content.addView(
            container,
            LayoutParams(LayoutParams.MATCH_PARENT, if (isAdjustMode) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT)
        )

        if (isAdjustMode) {
            scrollView = null
            addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        } else {
            scrollView = ScrollView(context).apply {
                isVerticalScrollBarEnabled = false
                overScrollMode = OVER_SCROLL_NEVER
                // fillViewport stretches short content to the full height, so the indicator still
                // covers the visible area.
                isFillViewport = true
                addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
            addView(scrollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        // Clamps the kept selection: with 3 titles an index of 5 becomes 2, and with none it
        // becomes 0.
        if (selectedIndex >= count) selectedIndex = maxOf(0, count - 1)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val container = titleContainer ?: return
        val list = ArrayList<PositionData>(container.childCount)
        for (i in 0 until container.childCount) {
            val v = container.getChildAt(i)
            val data = PositionData()
            data.mLeft = v.left
            data.mTop = v.top
            data.mRight = v.right
            data.mBottom = v.bottom
            // Measurable titles report their own content bounds; other titles use their whole
            // bounds.
            if (v is IMeasurablePagerTitleView) {
                data.mContentLeft = v.contentLeft
                data.mContentTop = v.contentTop
                data.mContentRight = v.contentRight
                data.mContentBottom = v.contentBottom
            } else {
                data.mContentLeft = data.mLeft
                data.mContentTop = data.mTop
                data.mContentRight = data.mRight
                data.mContentBottom = data.mBottom
            }
            list.add(data)
        }
        // Every layout refreshes the indicator's data; only the first after a rebuild re-applies
        // the stored selection and snaps the indicator to it with no offset.
        val firstLayout = positions.isEmpty()
        positions = list
        indicator?.onPositionDataProvide(list)
        if (firstLayout && list.isNotEmpty()) {
            dispatchSelection(selectedIndex)
            indicator?.onPageScrolled(selectedIndex, 0f, 0)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // With followTouch off, drags are ignored and only onPageSelected moves the indicator.
        if (!followTouch) return
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        val sv = scrollView
        if (sv != null && enablePivotScroll && positions.isNotEmpty()) {
            val current = FragmentContainerHelper.getImitativePositionData(positions, position)
            val next = FragmentContainerHelper.getImitativePositionData(positions, position + 1)
            // Interpolates between the two titles' centres: centres 50 and 150 at offset 0.4 give
            // 90, and a 200 px tall view then scrolls to -10, which ScrollView clamps to 0.
            val center = current.verticalCenter() + (next.verticalCenter() - current.verticalCenter()) * positionOffset
            sv.scrollTo(0, (center - sv.height / 2f).toInt())
        }
    }

    override fun onPageSelected(position: Int) {
        selectedIndex = position
        dispatchSelection(position)
        indicator?.onPageSelected(position)
        // 不跟随手指时，选中后直接把指示器放到该标题
        indicator?.onPageScrolled(position, 0f, 0)
        scrollToTitle(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        indicator?.onPageScrollStateChanged(state)
    }

    private fun dispatchSelection(index: Int) {
        // The title at index gets onSelected and every other title onDeselected, each with the
        // total count.
        val count = titles.size
        titles.forEachIndexed { i, title ->
            if (i == index) title.onSelected(i, count) else title.onDeselected(i, count)
        }
    }

    private fun scrollToTitle(index: Int) {
        val sv = scrollView ?: return
        // No scrolling in adjust mode, before the first layout, or for an index without measured
        // bounds.
        if (index !in positions.indices) return
        // Pivot mode centres the title in the view; otherwise its top is aligned with the view's
        // top.
        val y = if (enablePivotScroll) positions[index].verticalCenter() - sv.height / 2 else positions[index].mTop
        sv.smoothScrollTo(0, y)
    }
}
