/*
 * Lets the user pick one tag and returns it to the caller as an activity result. Tag groups from
 * fetchTags arrive through tagListData, get a locally stored "常用" group inserted, and fill a
 * vertical pager. Typed text goes to search, and the results come back through searchResultData
 * into SearchTagAdapter. Clicks from the pager and from search both end in onSelectedTag, which
 * can record the tag under COMMON_USE_TAG_KEY, so later visits show it in the common group.
 */
package com.solletia.publisher.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.utils.TextUtils
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.publisher.R
import com.solletia.publisher.databinding.ActivityTagListBinding
import com.solletia.publisher.model.TagVo
import com.solletia.publisher.utils.bindVerticalIndicator
import com.solletia.publisher.view.adapter.TagPagerAdapter
import com.solletia.publisher.vm.TagListViewModel
import com.solletia.tracker.lifecycle.PageName

@PageName("publishing_add_tag")
class TagListActivity : JHBaseActivity<ActivityTagListBinding>() {

    private val mViewModel: TagListViewModel by viewModels()
    private lateinit var mSearchTagAdapter: CommonRecyclerViewAdapter<TagVo.SecondTag>
    /**
     * Ten background images, turned from drawable IDs into Fresco resource URLs once per activity
     * instance and given to the inserted common group.
     */
    private val commonImages =
        mutableListOf(
            R.drawable.common_use_tag_bg_1,
            R.drawable.common_use_tag_bg_2,
            R.drawable.common_use_tag_bg_3,
            R.drawable.common_use_tag_bg_4,
            R.drawable.common_use_tag_bg_5,
            R.drawable.common_use_tag_bg_6,
            R.drawable.common_use_tag_bg_7,
            R.drawable.common_use_tag_bg_8,
            R.drawable.common_use_tag_bg_9,
            R.drawable.common_use_tag_bg_10,
        ).map {
            FrescoLoaderUtils.getInstance().getResUrl(it)
        }

    /**
     * initSearchList assigns the lateinit mSearchTagAdapter that the searchResultData observer
     * uses, so it must run before initObserver.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, true)
        initTitleView()
        initSearchList()
        initObserver()
    }

    private fun initTitleView(){
        mViewBinder.titleView.tvTitle.text = "标签"
        mViewBinder.titleView.ivBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_publisher_close))
        mViewBinder.titleView.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initObserver(){
        mViewModel.isShowLoading.observe(this){
            if (it) showRequestDialog() else dismissRequestDialog()
        }
        // Each emission rebuilds the pager and reads the stored common tags again, so tags saved
        // since then appear.
        mViewModel.tagListData.observe(this){
            initPager(addCommonUseTag(it))
        }
        mViewModel.searchResultData.observe(this){
            it?.apply {
                mSearchTagAdapter.replaceAll(it)
            }
        }
    }

    /**
     * A null list leaves the pager untouched; the indicator titles come from each group's tagName,
     * in page order.
     */
    private fun initPager(tagListData: List<TagVo>?) {
        tagListData?.run {
            val tagPagerAdapter = TagPagerAdapter(this)
            // The tracking params always carry itemName and add countTagId only when the clicked
            // tag has an id; the selection is handled after tracking.
            tagPagerAdapter.setOnClickItemListener { view, pair ->
                val publishTagSensorParamsVo = linkedMapOf<String, String>(
                    "itemName" to "添加标签",
                ).apply {
                    pair.tagId?.let { tagId ->
                        put("countTagId", tagId)
                    }
                }
                setBuryingPoint(view, "parm_h220215a", "tap", publishTagSensorParamsVo)
                onSelectedTag(pair)
            }
            mViewBinder.vpSecondaryLabel.apply {
                orientation = ViewPager2.ORIENTATION_VERTICAL
                adapter = tagPagerAdapter
            }
            mViewBinder.vpSecondaryLabel.bindVerticalIndicator(
                mViewBinder.miPrimaryLabel,
                this.map { it.tagName.toString() }.toList()
            )
        }
    }

    /**
     * Runs for close and selection alike, and adds a bottom exit animation after the default
     * finish.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_anim_bottom_exit)
    }

    private fun initSearchList() {
        mViewBinder.searchView.etSearch.hint = "搜索你想添加的标签"
        mSearchTagAdapter = SearchTagAdapter(this, R.layout.adapter_search_tag_list)
        RecyclerBuild(mViewBinder.rvSearchList).setLinerLayout(true)
            .bindAdapter(mSearchTagAdapter, false)
        mViewBinder.searchView.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Blank input hides the results without clearing them or searching; any other text
            // shows the list and starts one search per edit.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    mViewBinder.rvSearchList.visibility = View.GONE
                } else {
                    mViewBinder.rvSearchList.visibility = View.VISIBLE
                    mViewModel.search(s.toString())
                }
            }
        })
    }

    /**
     * Only tags with a null cityId are remembered as common tags, but every tag is returned under
     * "tag_result_key" before the page closes.
     */
    internal fun onSelectedTag(itemData: TagVo.SecondTag) {
        itemData.let { tag ->
            if (tag.cityId == null) {
                //保存常用标签
                saveCommonTag(tag)
            }
        }
        setResult(Activity.RESULT_OK, Intent().putExtra("tag_result_key", itemData))
        finish()
    }

    override fun initData() {
        mViewModel.fetchTags()
    }

    //添加常用标签
    private fun addCommonUseTag(remoteTags: List<TagVo>): List<TagVo> {
        val resultTags = ArrayList(remoteTags)
        // When nothing is stored, Gson gets null and gives a null list, so no common group is
        // added.
        val string = AbSharedPreferencesUtil.getString(COMMON_USE_TAG_KEY, null)
        val list: List<TagVo.SecondTag>? =
            Gson().fromJson(string, AddCommonUseTagTypeToken().type)
        if (AbPreconditions.checkNotEmptyList(list)) {
            // The group goes right after the first promotions group, so promotions at index 1 puts
            // it at 2. With no promotions group, indexOfFirst gives -1 and the group lands at
            // index 0.
            val itemIndex = resultTags.indexOfFirst {
                it.isPromotions
            } + 1
            resultTags.add(
                itemIndex,
                TagVo(commonImages, list, tagName = "常用", isPromotions = false)
            )
        }
        return resultTags
    }

    /**
     * Reads the whole stored list, appends the tag at the end unless an equal one is already
     * there, and writes the list back even when nothing changed.
     */
    private fun saveCommonTag(tag: TagVo.SecondTag) {
        val string = AbSharedPreferencesUtil.getString(COMMON_USE_TAG_KEY, null)
        val list: ArrayList<TagVo.SecondTag>? =
            Gson().fromJson(string, SaveCommonTagTypeToken().type)
        val cacheList = list ?: ArrayList<TagVo.SecondTag>()
        if (!cacheList.contains(tag)) {
            cacheList.add(tag)
        }
        AbSharedPreferencesUtil.putString(
            COMMON_USE_TAG_KEY,
            Gson().toJson(cacheList)
        )
    }

    companion object {
        /**
         * The same key is used for reading in addCommonUseTag and for writing in saveCommonTag.
         */
        const val COMMON_USE_TAG_KEY = "common_use_tag_key"
    }

}
