/*
 * Lets the user pick one or more cities from a list passed in through the launching intent, and
 * returns the picks to the caller. ARouter injection fills mCityList and mSelectedCityList, then
 * initCityList marks each city selected when its cityId appears in the pre-selected list. The
 * isSelected flag on each city object is the only selection state. Tapping a city toggles its flag
 * and keeps the select-all checkbox in step, and the checkbox in turn sets every flag. Completing
 * returns the selected cities with RESULT_OK and requires at least one. The background fades in
 * after a delay and is cleared on finish.
 */
package com.solletia.publisher.view.activity

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.publisher.R
import com.solletia.publisher.databinding.ActivityPublishCitySelectBinding
import com.solletia.publisher.model.StoreCityListVo
import com.solletia.publisher.utils.getDp
import com.solletia.tracker.lifecycle.PageName

@PageName("publishing_chose_displayedcity")
class PublishCitySelectActivity : JHBaseActivity<ActivityPublishCitySelectBinding>() {


    /**
     * Full city list, set by injection from key_Publisher_store_city before initCityList reads it.
     */
    @JvmField
    var mCityList: ArrayList<StoreCityListVo.City>? = null

    /**
     * Cities chosen earlier. It is used only to preset selection by cityId and is never shown
     * directly.
     */
    @JvmField
    var mSelectedCityList: ArrayList<StoreCityListVo.City>? = null

    private lateinit var mCityAdapter: CommonRecyclerViewAdapter<StoreCityListVo.City>


    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, false)
        // Injection must run before initCityList, which reads both lists.
        ARouter.getInstance().inject(this)
        initBackgroundAnimation()
        initCityList()
        initOtherViews()
        initObserver()
    }

    private fun initOtherViews() {
        mViewBinder.tvCompleteBtn.setOnClickListener {
            // Finds the first selected city only to check that at least one exists.
            val selectedList = mCityAdapter.datas.firstOrNull { it.isSelected }
            if (selectedList == null) {
                showToast("至少选择一个服务城市哦")
                return@setOnClickListener
            }

            val getCityData = Intent()
            // filter returns a List. Wrapping it in ArrayList gives putExtra a Serializable value
            // holding only the selected cities.
            val list = ArrayList(mCityAdapter.datas.filter { it.isSelected })
            getCityData.putExtra("select_city_result_key", list)
            setResult(Activity.RESULT_OK, getCityData)
            finish()
        }

        mViewBinder.cbAll.setOnClickListener { view ->

            val parameterMap: MutableMap<String, String> = mutableMapOf(
                Pair("itemName", "点击全选")
            )
            // Reports the tap to the tracker before the selection changes.
            setBuryingPoint(view, "parm_h220419a", "tap", parameterMap)

            mCityAdapter.datas.forEach {
                // Every city takes the checkbox's new checked state, so one click selects or
                // clears all of them.
                it.isSelected = (view as CheckBox).isChecked
            }
            mCityAdapter.notifyDataSetChanged()
        }
    }


    private fun initCityList() {
        // Cities match by cityId, not by object. With no pre-selected list, every city starts
        // unselected.
        mCityList?.forEach { city ->
            city.isSelected =
                mSelectedCityList?.firstOrNull { selectCity -> selectCity.cityId == city.cityId } != null
        }
        mCityAdapter =
            object : CommonRecyclerViewAdapter<StoreCityListVo.City>(
                this,
                R.layout.item_select_city_list,
                mCityList
            ) {
                override fun convert(
                    holder: ViewRecycleHolder,
                    item: StoreCityListVo.City,
                    position: Int
                ) {
                    // The item layout's root view is used as the TextView, and its selected state
                    // mirrors the city's flag.
                    with(holder.convertView as TextView) {
                        text = item.cityName
                        isSelected = item.isSelected
                        setOnClickListener {
                            val parameterMap: MutableMap<String, String> = mutableMapOf(
                                Pair("itemName", "选择城市")
                            )
                            setBuryingPoint(
                                this,
                                "parm_h220419a",
                                "tap",
                                parameterMap
                            )
                            // The view updates because the flag is flipped on the data object and
                            // all rows are then rebound.
                            item.isSelected = !item.isSelected
                            // Select-all is checked only when no city is left unselected.
                            mViewBinder.cbAll.isChecked =
                                datas.firstOrNull { !it.isSelected } == null

                            notifyDataSetChanged()
                        }
                    }
                }
            }

        RecyclerBuild(mViewBinder.rvCityList)
            .setGridLayout(3)
            .setItemSpace(getDp(12.0f))
            .bindAdapter(mCityAdapter, false)

        // all is true for an empty list, so the checkbox starts checked when there are no cities.
        mViewBinder.cbAll.isChecked = mCityAdapter.datas.all { it.isSelected }

    }

    private fun initBackgroundAnimation() {
        // After 300 ms, the root background animates from transparent to the overlay color over
        // another 300 ms.
        mViewBinder.root.postDelayed({
            val alphaAnimator = ObjectAnimator.ofInt(
                mViewBinder.root,
                "backgroundColor",
                Color.TRANSPARENT,
                ContextCompat.getColor(
                    this,
                    R.color.service_cl_b3000000
                )
            )
                .also {
                    it.duration = 300
                    // ArgbEvaluator interpolates each color channel separately. Without it, ofInt
                    // would step through the packed integer and show wrong colors in between.
                    it.setEvaluator(ArgbEvaluator())
                }
            alphaAnimator.start()
        }, 300)
    }


    override fun finish() {
        super.finish()
        // The dim overlay is removed, and the exit transition is replaced with activity_no_anim
        // and activity_anim_bottom_exit.
        mViewBinder.root.setBackgroundColor(Color.TRANSPARENT)
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_anim_bottom_exit)
    }

    override fun initData() {

    }

    private fun initObserver() {

    }
}
