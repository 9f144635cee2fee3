/*
 * Lets the user create a new shipping address or edit an existing one, then saves it through
 * ShippingAddressPresenter. An address passed in as JSON under "KEY_SHIPPING_ADDRESS" is
 * prefilled, and its address_id decides whether Save sends an add or an update request. Region
 * data is loaded as soon as the screen starts, flattened into three index-aligned lists, and used
 * by a three-level options picker that sets both the shown names and the province, city and
 * district ids. The Save button is enabled only while checkEnable passes. Either kind of success
 * sets RESULT_OK, posts an event bus notification and finishes.
 */
package com.solletia.mine.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.solletia.R;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.listeners.MyTextWatcher;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.CollectionUtils;
import com.solletia.component.utils.PhoneUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.PageReferHelper;
import com.solletia.main.param.AddressParam;
import com.solletia.mine.model.AdministrativeVo;
import com.solletia.mine.model.ShippingAddressVo;
import com.solletia.mine.presenter.ShippingAddressPresenter;
import com.solletia.mine.ui.view.IAddShippingAddressView;
import com.solletia.mine.ui.view.IGetAdministrativeView;
import com.solletia.mine.ui.view.IUpdateShippingAddressView;
import com.norrorio.lib.utils.AInputMethodManagerUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShippingAddressEditActivity extends JHBaseTitleActivity implements IGetAdministrativeView, IAddShippingAddressView, IUpdateShippingAddressView {

    @BindView(R.id.tv_province)
    TextView mTvProvince;
    /**
     * The address being edited; an address_id of 0 or less marks a new address. The picker also
     * writes province, city and district names into it, which the update result later reads back.
     */
    ShippingAddressVo mShippingAddressVo;
    private ShippingAddressPresenter mShippingAddressPresenter;
    @BindViews({R.id.et_name, R.id.et_phone, R.id.et_detail_address})List<EditText> mEditTexts;
    /**
     * Index-aligned region lists: mOptions2Items.get(i) holds the cities of mOptions1Items.get(i),
     * and mOptions3Items.get(i).get(j) holds the districts of that province's city j.
     */
    private ArrayList<AdministrativeVo.Item> mOptions1Items = new ArrayList<>();
    private ArrayList<ArrayList<AdministrativeVo.Item>> mOptions2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AdministrativeVo.Item>>> mOptions3Items = new ArrayList<>();
    /**
     * Kept as a field so onUpdateShippingAddressSuccess can rebuild the saved address from the
     * values that were actually submitted.
     */
    private AddressParam mAddressParam;
    /**
     * Set when the user opens the region picker before any data is loaded, so that parseData opens
     * the picker once the data arrives.
     */
    private boolean mClicked;
    /**
     * Region ids sent with the request; they come from the prefilled address or from the last
     * picker choice.
     */
    private Long mProvinceId;
    private Long mCityId;
    private Long mDistrictId;
    /**
     * Set by any text change or picker choice; onBackPressed then asks for confirmation before
     * leaving.
     */
    private boolean mIsEdit;

    @Override
    public int layoutId() {
        return R.layout.activity_shipping_address_edit;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        JHRoute.inject(this);
        String address = getIntent().getStringExtra("KEY_SHIPPING_ADDRESS");
        // Gson returns null when the extra is absent, so a blank ShippingAddressVo with no
        // positive id is used and the screen runs in add mode.
        mShippingAddressVo = new Gson().fromJson(address, ShippingAddressVo.class);
        if (mShippingAddressVo == null) {
            mShippingAddressVo = new ShippingAddressVo();
        }
        String className = getClass().getCanonicalName();
        // Updates the page tag only for classes that are already keys in the map; it never adds a
        // new key.
        if (!AbStringUtils.isNullOrEmpty(className) && PageReferHelper.pageMap.keySet().contains(className)) {
            if (mShippingAddressVo.getAddress_id() <= 0) {
                PageReferHelper.pageMap.put(className, "shipping_address_add");
            } else {
                PageReferHelper.pageMap.put(className, "shipping_address_edit");
            }
        }
        mShippingAddressPresenter = new ShippingAddressPresenter();
        mTitleBar.setRightFirstTxt(R.string.save);
        mTitleBar.getRightFirstTextView().setTextColor(ContextCompat.getColorStateList(this, R.color.col_submit_text_selector));
        mTitleBar.getRightFirstTextView().setEnabled(false);
        // Debounced so quick repeated taps do not send duplicate add or update requests.
        mTitleBar.getRightFirstTextView().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                String detailAddress = getTextStr(mEditTexts.get(2));
                // Validation runs in order and stops at the first failure, so the detail-address
                // toast takes priority over the phone toast.
                if (detailAddress.length() < 5) {
                    showLongToast("详细地址请至少输入5个字");
                    return;
                }
                if (!PhoneUtils.isMobile(getTextStr(mEditTexts.get(1)))) {
                    showLongToast("请输入11位手机号");
                    return;
                }
                HashMap<String, String> entity = new HashMap<>();
                AnalysisUtils.getInstance().setBuryingPoint(v, "shipping_address_add_save", entity);
                // A positive address_id sends an update that carries that id; otherwise an add is
                // sent without an id.
                if (mShippingAddressVo.getAddress_id() <= 0) {
                    mAddressParam = new AddressParam();
                    mAddressParam.setConsignee(getTextStr(mEditTexts.get(0)));
                    mAddressParam.setMobile(getTextStr(mEditTexts.get(1)));
                    mAddressParam.setAddress(getTextStr(mEditTexts.get(2)));
                    mAddressParam.setProvinceId(mProvinceId);
                    mAddressParam.setCityId(mCityId);
                    mAddressParam.setDistrictId(mDistrictId);
                    mShippingAddressPresenter.addShippingAddress(mAddressParam, ShippingAddressEditActivity.this);
                } else {
                    mAddressParam = new AddressParam();
                    mAddressParam.setAddressId(mShippingAddressVo.getAddress_id());
                    mAddressParam.setConsignee(getTextStr(mEditTexts.get(0)));
                    mAddressParam.setMobile(getTextStr(mEditTexts.get(1)));
                    mAddressParam.setAddress(getTextStr(mEditTexts.get(2)));
                    mAddressParam.setProvinceId(mProvinceId);
                    mAddressParam.setCityId(mCityId);
                    mAddressParam.setDistrictId(mDistrictId);
                    mShippingAddressPresenter.updateShippingAddress(mAddressParam,
                            ShippingAddressEditActivity.this);
                }
            }
        });

        // The name is capped at 20 characters and the detail address at 60; the phone field gets
        // no filter here.
        mEditTexts.get(0).setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mEditTexts.get(2).setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        if (mShippingAddressVo.getAddress_id() <= 0) {
            mTitleBar.setTitle(R.string.add_new_address);
        } else {
            mTitleBar.setTitle(R.string.edit_address);
            handleAddressInfo(mShippingAddressVo);
        }
        // Added only after handleAddressInfo has filled the fields, so prefilling does not set
        // mIsEdit or run checkEnable.
        MyTextWatcher textWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mIsEdit = true;
                mTitleBar.getRightFirstTextView().setEnabled(checkEnable());
            }
        };
        for (EditText editText : mEditTexts) {
            editText.addTextChangedListener(textWatcher);
        }
    }

    private void handleAddressInfo(ShippingAddressVo shippingAddressVo) {
        if (shippingAddressVo == null) {
            return;
        }
        // Copies the stored ids so that saving without reopening the picker sends the address's
        // current region.
        mProvinceId = shippingAddressVo.getProvinceId();
        mCityId = shippingAddressVo.getCityId();
        mDistrictId = shippingAddressVo.getDistrictId();
        setText(mEditTexts.get(0), mShippingAddressVo.getConsignee());
        setText(mEditTexts.get(1), mShippingAddressVo.getMobile());
        // With no province name, the label shows a prompt text instead of a formatted province,
        // city and district string.
        String province = mShippingAddressVo.getProvince() != null ? getString(R.string.province_city_district,
                mShippingAddressVo.getProvince(), mShippingAddressVo.getCity(), mShippingAddressVo.getDistrict()) : "请选择地区";
        setText(mTvProvince, province);
        setText(mEditTexts.get(2), mShippingAddressVo.getAddress());
    }

    @Override
    public void initData() {
        // Loads region data in advance so the picker can usually open on the first tap.
        mShippingAddressPresenter.getAdministrative(this);
    }

    @Override
    public void onAddShippingAddressSuccess(HttpResult<ShippingAddressVo> result) {
        showLongToast(R.string.add_address_successfully);
        setResult(RESULT_OK);
        postAddressEvent();
        finish();
    }

    @Override
    public void onAddShippingAddressFailure(Throwable e) {
        showLongToast(R.string.add_address_failure);
    }

    @Override
    public void onUpdateShippingAddressSuccess(HttpResult<ShippingAddressVo> result) {
        showLongToast(R.string.update_add_address_successfully);
        // Only the fields set here go back to the caller; the region ids are not copied into the
        // returned address.
        ShippingAddressVo shippingAddressVo = new ShippingAddressVo();
        shippingAddressVo.setAddress(mAddressParam.getAddress());
        shippingAddressVo.setStatus(1);
        shippingAddressVo.setMobile(mAddressParam.getMobile());
        shippingAddressVo.setConsignee(mAddressParam.getConsignee());
        shippingAddressVo.setProvince(mShippingAddressVo.getProvince());
        shippingAddressVo.setCity(mShippingAddressVo.getCity());
        shippingAddressVo.setDistrict(mShippingAddressVo.getDistrict());
        shippingAddressVo.setAddress_id(mShippingAddressVo.getAddress_id());
        Intent intent = new Intent();
        intent.putExtra("KEY_SHIPPING_ADDRESS", new Gson().toJson(shippingAddressVo));
        setResult(RESULT_OK, intent);
        postAddressEvent();
        finish();
    }

    @Override
    public void onUpdateShippingAddressFailure(Throwable e) {
        showLongToast(R.string.update_add_address_failure);
    }

    @Override
    public void onGetAdministrativeSuccess(HttpResult<AdministrativeVo> result) {
        // A null result or null data leaves the lists empty, so the next tap on the region row
        // requests the data again.
        if (result == null || result.getData() == null) {
            return;
        }
        parseData(result.getData());
    }

    @Override
    public void onGetAdministrativeFailure(Throwable e) {

    }

    @OnClick(R.id.ll_province)
    public void onViewClicked() {
        showAddressDialog();
    }

    private void showAddressDialog() {
        AInputMethodManagerUtils.hideSoftInputFromWindow(this);
        if (CollectionUtils.isEmpty(mOptions1Items)) {
            // No region data yet: load it and reopen the picker once it arrives
            mClicked = true;
            // The result arrives through onGetAdministrativeSuccess, then parseData, which reopens
            // this method.
            mShippingAddressPresenter.getAdministrative(this);
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(ShippingAddressEditActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mIsEdit = true;
                //返回的分别是三个级别的选中位置
                String province = mOptions1Items.get(options1).getPickerViewText();
                String city = mOptions2Items.get(options1).get(option2).getPickerViewText();
                String district = mOptions3Items.get(options1).get(option2).get(options3).getPickerViewText();
                mShippingAddressVo.setProvince(province);
                mShippingAddressVo.setCity(city);
                mShippingAddressVo.setDistrict(district);
                String provinceText = getString(R.string.province_city_district, province, city, district);
                setText(mTvProvince, provinceText);
                // The ids are read from the same indices as the names, which works only because
                // parseData keeps the three lists aligned.
                mProvinceId = mOptions1Items.get(options1).getId();
                mCityId = mOptions2Items.get(options1).get(option2).getId();
                mDistrictId = mOptions3Items.get(options1).get(option2).get(options3).getId();
                mTitleBar.getRightFirstTextView().setEnabled(checkEnable());
            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        pvOptions.setPicker(check(mOptions1Items), check(mOptions2Items), check(mOptions3Items));
        pvOptions.show();
    }

    /**
     * Turns an empty list into null before it is handed to the picker; a non-empty list is
     * returned unchanged.
     */
    private ArrayList check(ArrayList arrayList) {
        return arrayList != null && !arrayList.isEmpty() ? arrayList : null;
    }

    /**
     * Needs isAllInput to pass, a non-empty region label, at least 5 characters of detail address
     * and at least 11 phone characters. For example, a 4-character detail address keeps Save
     * disabled whatever else is filled in.
     */
    private boolean checkEnable() {
        return mShippingAddressPresenter.isAllInput(mEditTexts) && !TextUtils.isEmpty(getTextStr(mTvProvince)) && getTextStr(mEditTexts.get(2)).length() >= 5 && getTextStr(mEditTexts.get(1)).length() >= 11;
    }

    /**
     * Rebuilds all three lists from scratch, so a repeated load replaces the old data instead of
     * appending to it.
     */
    private void parseData(AdministrativeVo administrativeVo) {
        mOptions1Items.clear();
        mOptions2Items.clear();
        mOptions3Items.clear();
        List<AdministrativeVo.ProvinceVo> provinceVos = administrativeVo.getProvinces();
        if (CollectionUtils.isEmpty(provinceVos)) {
            return;
        }
        for (int i = 0; i < provinceVos.size(); i++) {
            AdministrativeVo.Item provinceItem = provinceVos.get(i);
            ArrayList<AdministrativeVo.Item> cityArrayList = new ArrayList<>();
            ArrayList<ArrayList<AdministrativeVo.Item>> areaArrayList = new ArrayList<>();
            // Skip the "nationwide" and "abroad" entries
            if ("全国".equals(provinceItem.getName()) || "国外".equals(provinceItem.getName())) {
                continue;
            }
            // Skipped entries never reach any list, so province index i still matches index i in
            // the city and district lists.
            mOptions1Items.add(provinceItem);
            // A province without cities gets one blank city with one blank district, so the picker
            // has an entry at every level. For example, provinces A with cities X and Y, and B
            // with none, give [A, B], [[X, Y], [blank]] and [[dX, dY], [[blank]]].
            if (CollectionUtils.isEmpty(provinceVos.get(i).getCities())) {
                AdministrativeVo.Item areaItem = new AdministrativeVo.Item();
                areaItem.setName("");
                cityArrayList.add(areaItem);
                ArrayList<AdministrativeVo.Item> provinceAreaList = new ArrayList<>();
                areaItem = new AdministrativeVo.Item();
                areaItem.setName("");
                provinceAreaList.add(areaItem);
                areaArrayList.add(provinceAreaList);
            } else {
                int cityCount = provinceVos.get(i).getCities().size();
                for (int j = 0; j < cityCount; j++) {
                    AdministrativeVo.Item cityItem = provinceVos.get(i).getCities().get(j);
                    cityArrayList.add(cityItem);
                    ArrayList<AdministrativeVo.Item> districtArrayList = new ArrayList<>();
                    AdministrativeVo.Item districtItem = null;
                    // A city without districts likewise gets one blank district, keeping
                    // mOptions3Items as deep as mOptions2Items.
                    if (CollectionUtils.isEmpty(provinceVos.get(i).getCities().get(j).getDistricts())) {
                        districtItem = new AdministrativeVo.Item();
                        districtItem.setName("");
                        districtArrayList.add(districtItem);
                    } else {
                        int areaCount = provinceVos.get(i).getCities().get(j).getDistricts().size();
                        for (int p = 0; p < areaCount; p++) {
                            districtItem = provinceVos.get(i).getCities().get(j).getDistricts().get(p);
                            districtArrayList.add(districtItem);
                        }
                    }
                    areaArrayList.add(districtArrayList);
                }
            }
            mOptions2Items.add(cityArrayList);
            mOptions3Items.add(areaArrayList);
        }
        // The picker reopens only if the user asked for it during loading and there is at least
        // one usable province.
        if (!CollectionUtils.isEmpty(mOptions1Items) && mClicked) {
            mClicked = false;
            showAddressDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // Unsaved edits show a confirmation dialog, and only its positive button leaves the
        // screen; without edits, back acts at once.
        if (mIsEdit) {
            new CommonDialog.Builder(this)
                    .setContent(getString(R.string.information_has_not_been_saved_yet_confirm_to_return))
                    .setPositiveButton(new DialogInterface
                            .OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            superOnBackPressed();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Notifies event bus subscribers after a successful add or update using command code 501.
     */
    private void postAddressEvent(){
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setCmd(501);
        EventBus.getDefault().post(baseResponse);
    }
}
