/*
 * Shows a two-column picker of regions and their cities in a dialog, and posts the chosen pair on
 * an event bus. preLoadData injects the router arguments, then asks the view model for either the
 * destination list or the province and city list. initViews shows a loading image and registers
 * observers. The observer that fires fills the two option lists in parallel and calls
 * showAdministrative, which builds the picker inside vContent and preselects the city named
 * mSelectCity. Confirm makes the picker report its current choice to the builder's callback, which
 * posts the event, and then closes the dialog.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.interfaces.IPickerViewData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.application.vo.PrepareWeddingInfoVo
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentPrepareWeddingCityBinding
import com.solletia.marriage.vm.PrepareWeddingViewModel

class PrepareWeddingCityFragment : JHBaseDialogFragment<MarryFragmentPrepareWeddingCityBinding>() {
    /**
     * Scoped to this fragment, so its LiveData observed below only delivers results of the
     * requests started in preLoadData.
     */
    private val mViewModel by viewModels<PrepareWeddingViewModel>()

    /**
     * Filled from the "is_select_lv_pai_dest" argument by the generated injector, and decides
     * which request preLoadData sends.
     */
    @JvmField
    var isSelectLvPaiDest = false

    /**
     * Matched exactly against second-column names to pick the initial selection; no match leaves
     * the picker at its default position.
     */
    @JvmField
    var mSelectCity: String? = null
    /**
     * Stays null until a result with at least one first-column entry arrives.
     */
    private var mPvOptions: OptionsPickerView<AddressVo>? = null


    /**
     * Parallel to mOptions2Items: index i here is the region whose cities are mOptions2Items[i].
     */
    private val mOptions1Items = ArrayList<AddressVo>()
    private val mOptions2Items = ArrayList<List<AddressVo>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dim04_dialog)
    }

    override fun getArgumentsData(bundle: Bundle?) {
        super.getArgumentsData(bundle)
    }

    override fun preLoadData(): Boolean {
        // Must run before the flag check below, because the injector is what sets
        // isSelectLvPaiDest from the arguments.
        ARouter.getInstance().inject(this)
        if (isSelectLvPaiDest) {
            mViewModel.requestLvPaiAllDest(HashMap())
        } else {
            mViewModel.requestPrepareWeddingCity(HashMap())
        }
        return true
    }

    override fun initData() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        applyNavigationInsets(mViewBinder.clWrap, false)
        addListener()
        addObserver()
        // Stays visible until one of the observers hides it, which also happens when the result is
        // an error.
        mViewBinder.ivLoading.visibility = View.VISIBLE
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.ivLoading)
            .setUrl(FrescoLoaderUtils.getInstance()
                .getResUrl(R.drawable.service_ic_loading), null)
            .builder()
    }


    private fun addListener() {
        val listener: View.OnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.tv_cancel -> {
                        smartDismiss()
                    }
                    R.id.tv_confirm -> {
                        // When no picker was built this does nothing and the dialog just closes.
                        mPvOptions?.returnData()
                        smartDismiss()
                    }
                }
            }
        }
        mViewBinder.tvCancel.setOnClickListener(listener)
        mViewBinder.tvConfirm.setOnClickListener(listener)
    }

    private fun addObserver() {
        mViewModel.prepareWeddingCityData.observe(this) {
            mViewBinder.ivLoading.visibility = View.GONE
            // An error leaves the lists empty and shows no picker.
            if (it.hasError()) return@observe
            it.data?.let { administrativeVo ->
                administrativeVo.province?.forEach { provinceVo ->
                    // Skip the nationwide and overseas entries
                    if (provinceVo.name != "全国" && provinceVo.name != "国外") {
                        // A null name becomes an empty string so the picker always has text.
                        mOptions1Items.add(AddressVo(provinceVo.id, provinceVo.name ?: ""))
                        val cityList = ArrayList<AddressVo>()
                        provinceVo.city?.forEach { city ->
                            cityList.add(AddressVo(city.id, city.name ?: ""))
                        }
                        mOptions2Items.add(cityList)
                    }
                }
                showAdministrative()
            }
        }

        mViewModel.lvPaiAllDest.observe(this) {
            mViewBinder.ivLoading.visibility = View.GONE
            if (it.hasError()) return@observe
            it.data?.let { healthPlanDest ->
                healthPlanDest.dest?.forEach { dest ->
                    val mainCity = dest?.label ?: ""
                    // Regions from this source carry id 0, so the province id posted for them is
                    // 0.
                    mOptions1Items.add(AddressVo(0, mainCity))

                    val cityList = ArrayList<AddressVo>()
                    dest?.data?.forEach { child ->
                        cityList.add(AddressVo(child.dest_id.toInt(), child.dest_name ?: ""))
                    }
                    mOptions2Items.add(cityList)
                }
            }
            // Called even when data is null; showAdministrative returns early on an empty list.
            showAdministrative()
        }
    }

    private fun showAdministrative() {
        // With no entries (a result without data, or with an empty list) no picker is made, so
        // confirm only closes the dialog.
        if (mOptions1Items.isEmpty()) return
        mPvOptions = OptionsPickerBuilder(mContext) { options1, option2, _, _ ->
            val item1 = mOptions1Items[options1]
            // A region with no cities gives null here, for example options1 = 2 with an empty list
            // at index 2: 0 < 0 fails, so cityId 0 and an empty name are posted.
            val item2 = if (options1 < mOptions2Items.size && option2 < mOptions2Items[options1].size) mOptions2Items[options1][option2] else null
            val province = item1.id
            val cityId = item2?.id ?: 0
            val cityName = item2?.name ?: ""
            // The constructor gets the arguments in the order city id, region id, city name.
            LiveEventBus.get<PrepareWeddingInfoVo>("prepare_wedding_select_city")
                .post(PrepareWeddingInfoVo(cityId, province, cityName))
        }
            .setLayoutRes(R.layout.marry_pickerview_options) { }
            .setCyclic(false, false, false)
            .setDecorView(mViewBinder.vContent as ViewGroup)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.5f)
            .setContentTextSize(20)
            .setOutSideCancelable(false)
            .setTextColorCenter(getCompatColor(mContext, R.color.service_cl_222222))
            .setTextColorOut(getCompatColor(mContext, R.color.service_cl_cccccc))
            .setDividerColor(getCompatColor(mContext, R.color.service_cl_cccccc))
            .build<AddressVo>()


        // Scans every city without breaking out, so when the name appears under several regions
        // the last match wins; both stay -1 when nothing matches.
        var selectOne = -1
        var selectTwo = -1
        mOptions2Items.forEachIndexed { i, item ->
            item.forEachIndexed { j, event ->
                if (event.name == mSelectCity) {
                    selectOne = i
                    selectTwo = j
                }
            }
        }


        // Together with the builder's outside-cancel setting, the picker itself cannot be
        // dismissed; only the dialog's buttons close it.
        mPvOptions!!.setKeyBackCancelable(false)
        // Passing null for the third column leaves the picker with two columns.
        mPvOptions!!.setPicker(mOptions1Items, mOptions2Items, null);
        if (selectOne != -1 && selectTwo != -1) {
            mPvOptions!!.setSelectOptions(selectOne, selectTwo, 0)
        }
        mPvOptions!!.show()
    }

    /**
     * The picker shows getPickerViewText, which is the name alone; the id is only used for the
     * posted event.
     */
    data class AddressVo(val id: Int = 0, val name: String) : IPickerViewData {
        override fun getPickerViewText(): String {
            return name
        }
    }
}
