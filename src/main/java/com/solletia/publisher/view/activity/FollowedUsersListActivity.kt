/*
 * Shows the users the current user follows, lets them be searched, and hands the tapped one back
 * to the calling screen. The view model loads the followed list and the follow count, and it runs
 * a search on every edit of the search box. Both the full list and the search results replace the
 * adapter's whole content, so whichever arrives last is what is shown. Tapping a row sends a
 * tracking event, returns that user with RESULT_OK under ait_result_key and closes the screen with
 * a custom exit transition.
 */
package com.solletia.publisher.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.TextUtils
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.publisher.R
import com.solletia.publisher.databinding.ActivityFollowedUserListBinding
import com.solletia.publisher.model.FollowedUser
import com.solletia.publisher.utils.dp
import com.solletia.publisher.vm.FollowsUserListViewModel
import com.solletia.tracker.lifecycle.PageName

@PageName("publishing_at_user")
class FollowedUsersListActivity: JHBaseActivity<ActivityFollowedUserListBinding>() {

    /**
     * Assigned only in initListView and read by every list observer.
     */
    private lateinit var mAdapter: CommonRecyclerViewAdapter<FollowedUser>
    /**
     * Scoped to this activity, so the view model and its LiveData outlive a configuration change
     * and the observers receive the latest values again.
     */
    private val mViewModel by viewModels<FollowsUserListViewModel>()

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, true)

        // initListView must run before initSearchView and initObserver, because their observers
        // call mAdapter and would hit an uninitialized lateinit property.
        initTitleView()
        initListView()
        initSearchView()
        initObserver()
    }

    private fun initTitleView() {
        mViewBinder.titleView.tvTitle.text = "@TA"
        mViewBinder.titleView.ivBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_publisher_close))
        mViewBinder.titleView.ivBack.setOnClickListener{
            finish()
        }
    }

    private fun initObserver() {
        mViewModel.followedUserListData.observe(this) {
            // A null list is ignored, which leaves the rows already shown.
            if (it == null) return@observe
            mAdapter.replaceAll(it)
        }
        mViewModel.followedUserCount.observe(this) {
            // A count of 0 shows the label with nothing after it rather than a 0.
            mViewBinder.tvMyFollow.text = "我关注的 ${if (it == 0L) "" else it}"
        }
    }

    private fun initSearchView() {
        mViewBinder.searchView.etSearch.hint = "搜索你已关注的人"
        // A true loading state shows the request dialog, and false dismisses it.
        mViewModel.isShowLoading.observe(this) {
            if (it) {
                showRequestDialog()
            } else {
                dismissRequestDialog()
            }
        }

        mViewBinder.searchView.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                // Every edit triggers a search with the full current text, including an empty
                // string after the box is cleared.
                mViewModel.search(s.toString())
            }

        })
        mViewModel.searchResultData.observe(this) {
            mAdapter.replaceAll(it)
        }
        // The tracking event fires each time the box gains focus, never on losing it.
        mViewBinder.searchView.etSearch.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    postBuryingPoint(
                        this,
                        "parm_h220215a",
                        "tap",
                        mutableMapOf("itemName" to "点击搜索框")
                    )
                }
            }
    }

    private fun initListView() {
        mAdapter = object : CommonRecyclerViewAdapter<FollowedUser>(
            mContext, R.layout.adapter_follow_user_list
        ) {
            override fun convert(
                holder: ViewRecycleHolder,
                itemData: FollowedUser,
                position: Int
            ) {
                FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(holder.getView<SimpleDraweeView>(R.id.sdv_avatar))
                    .setUrl(itemData.userIcon, ImgCropRuleEnum.RULE_90)
                    .setRoundImage(true)
                    .builder()
                holder.getView<TextView>(R.id.tv_name).apply {
                    text = itemData.nickName
                    // Caps the name width at the display-scaled width that AbDisplayUtil gives for
                    // 190.
                    maxWidth = AbDisplayUtil.getDisplayWidth(190)
                }
                holder.getView<TextView>(R.id.tv_desc).apply {
                    // The description view is set to GONE when TextUtils.isEmpty reports info as
                    // empty, so it takes no space in the row.
                    if (!TextUtils.isEmpty(itemData.info)) {
                        this.text = itemData.info
                        this.visibility = View.VISIBLE
                    } else {
                        this.visibility = View.GONE
                    }
                }
                holder.getView<ImageView>(R.id.iv_bind_store_icon).apply {
                    // Any non-zero bindStoreStatus shows the store icon.
                    visibility = if (itemData.bindStoreStatus != 0) View.VISIBLE else View.GONE
                }
                holder.getView<TextView>(R.id.tv_follow_status).apply {
                    // relationStatus 3 shows the mutual-follow label; every other value shows the
                    // plain followed label.
                    text = if (itemData.relationStatus == 3) "互相关注" else "已关注"
                }
                holder.convertView.setOnClickListener { view ->
                    setBuryingPoint(
                        view,
                        "parm_h220215a",
                        "tap",
                        mutableMapOf("itemName" to "添加@用户").also {
                            // userId is added only when it is non-null, so the map may hold just
                            // itemName.
                            itemData.userId?.let { userId -> it["userId"] = userId }
                        }
                    )
                    val intent = Intent()
                    // The whole FollowedUser object goes into the extra, and the caller reads it
                    // back under the same key.
                    intent.putExtra("ait_result_key", itemData)
                    setResult(Activity.RESULT_OK, intent)
                    // Goes through the finish override below, so the exit transition also plays on
                    // a row tap.
                    finish()
                }
            }
        }

        // Lays the rows out as a linear list with 24dp of space between items.
        RecyclerBuild(mViewBinder.rvFollowList)
            .setLinerLayout(true)
            .setItemSpace(24f.dp)
            .bindAdapter(mAdapter, false)
    }

    override fun initData() {
        // Starts loading the followed users; the results arrive through the observers registered
        // in initViews.
        mViewModel.fetchFollowedUsers()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so that this transition replaces the default one on each call
        // to finish, whether from the back icon or a row tap.
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_anim_bottom_exit)
    }
}
