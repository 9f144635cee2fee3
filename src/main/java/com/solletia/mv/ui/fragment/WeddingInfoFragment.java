/*
 * Shows a wedding info card for an MV template: groom and bride names, a formatted date and an
 * address, or an "add info" prompt when the groom name is empty. The values first arrive through
 * route arguments, which ARouter injects in initViews. Tapping the prompt or the edit icon opens
 * InvConfirmInfoActivity for a result. The result is packed into an AETemplateVo and posted as
 * command 1513, and onReceive copies command 1513 back into the fields and redraws. getParam reads
 * the rendered views, so it reflects whatever bindInfo last drew.
 */
package com.solletia.mv.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.invitation.inv.ui.activity.InvConfirmInfoActivity;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.view.IGetParam;
import com.solletia.mv.vo.AETemplateVo;
import com.norrorio.lib.utils.ATimeUtils;

import java.util.HashMap;

/**
 * MV 模板--婚礼信息
 */
public class WeddingInfoFragment extends JHBaseFragment implements IGetParam {
    /**
     * Tags the editor launch so onActivityResult accepts only that result.
     */
    private static final int REQUEST_WEDDING_INFO = 100;
    /**
     * The groom name also acts as the switch between the filled card and the prompt; see bindInfo.
     */
    @Autowired(name = "KEY_WEDDING_INFO_BOY")
    String mBoyName;
    @Autowired(name = "KEY_WEDDING_INFO_GIRL")
    String mGirlName;
    @Autowired(name = "KEY_WEDDING_INFO_DATE")
    long mDate;
    @Autowired(name = "KEY_WEDDING_INFO_SELECT_TIME")
    int mWeddingTimeType = 0;
    @Autowired(name = "KEY_WEDDING_INFO_ADDRESS")
    String mAddress;
    @Autowired(name = "longitude")
    double mWeddingLng;
    @Autowired(name = "latitude")
    double mWeddingLat;
    /**
     * These views are assigned by WeddingInfoFragment_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R2.id.tv_name_boy)
    TextView mTvNameBoy;
    @BindView(R2.id.iv_name_div)
    ImageView mIvNameDiv;
    @BindView(R2.id.tv_name_girl)
    TextView mTvNameGirl;
    @BindView(R2.id.tv_date)
    TextView mTvDate;
    @BindView(R2.id.tv_address)
    TextView mTvAddress;
    @BindView(R2.id.iv_edit)
    ImageView mIvEdit;
    @BindView(R2.id.tv_add_info)
    TextView mTvAddInfo;
    @BindView(R2.id.cl_add)
    ConstraintLayout mClAdd;


    @Override
    public int layoutId() {
        return R.layout.mv_wedding_info_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before initData, because bindInfo reads the injected fields.
        ARouter.getInstance().inject(this);
        // One debounced listener serves both clickable views and dispatches on the clicked view's
        // id.
        DebouncingOnClickListener debouncingOnClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.cl_add) {
                    // only opens the editor while the "add info" hint is shown
                    if (mTvAddInfo.getVisibility() == View.VISIBLE) {
                        // Current values go out under the same keys that onActivityResult reads
                        // back. KEY_TYPE 1 is sent on both paths.
                        Intent intent = new Intent(getActivity(), InvConfirmInfoActivity.class);
                        intent.putExtra("KEY_WEDDING_INFO_BOY", mBoyName);
                        intent.putExtra("KEY_WEDDING_INFO_GIRL", mGirlName);
                        intent.putExtra("KEY_WEDDING_INFO_DATE", mDate);
                        intent.putExtra("KEY_WEDDING_INFO_SELECT_TIME", mWeddingTimeType);
                        intent.putExtra("KEY_WEDDING_INFO_ADDRESS", mAddress);
                        intent.putExtra("longitude", mWeddingLng);
                        intent.putExtra("latitude", mWeddingLat);
                        intent.putExtra("KEY_TYPE", 1);
                        startActivityForResult(intent, REQUEST_WEDDING_INFO);
                    }
                } else if (v.getId() == R.id.iv_edit) {
                    // Same launch as the add path, but without the visibility check.
                    Intent intent = new Intent(getActivity(), InvConfirmInfoActivity.class);
                    intent.putExtra("KEY_WEDDING_INFO_BOY", mBoyName);
                    intent.putExtra("KEY_WEDDING_INFO_GIRL", mGirlName);
                    intent.putExtra("KEY_WEDDING_INFO_DATE", mDate);
                    intent.putExtra("KEY_WEDDING_INFO_SELECT_TIME", mWeddingTimeType);
                    intent.putExtra("KEY_WEDDING_INFO_ADDRESS", mAddress);
                    intent.putExtra("longitude", mWeddingLng);
                    intent.putExtra("latitude", mWeddingLat);
                    intent.putExtra("KEY_TYPE", 1);
                    startActivityForResult(intent, REQUEST_WEDDING_INFO);
                }
            }
        };
        mClAdd.setOnClickListener(debouncingOnClickListener);
        mIvEdit.setOnClickListener(debouncingOnClickListener);
    }

    @Override
    public void initData() {
        bindInfo();
    }

    /**
     * Only the groom name is tested. A filled groom name with a null bride name or address still
     * takes the filled branch.
     */
    private void bindInfo() {
        if (!isEmpty(mBoyName)) {
            updateUiByInfo(true);
            setText(mTvNameBoy, mBoyName);
            setText(mTvNameGirl, mGirlName);
            // time type 0 shows hour and minute, other types only the day
            if (mWeddingTimeType == 0) {
                // mDate is a millisecond timestamp, so a default of 0 or
                // System.currentTimeMillis() still formats to a valid date.
                setText(mTvDate, ATimeUtils.millisecondsToString("yyyy\u5e74MM\u6708dd\u65e5HH\u65f6mm\u5206", mDate));
            } else {
                setText(mTvDate, ATimeUtils.millisecondsToString("yyyy\u5e74MM\u6708dd\u65e5", mDate));
            }

            setText(mTvAddress, mAddress);
        } else {
            updateUiByInfo(false);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each view's space in the layout, so switching states does
     * not reflow the card. Exactly one of the prompt and the detail group is visible at a time.
     */
    public void updateUiByInfo(boolean display) {
        if (display) {
            mTvNameBoy.setVisibility(View.VISIBLE);
            mIvNameDiv.setVisibility(View.VISIBLE);
            mTvNameGirl.setVisibility(View.VISIBLE);
            mTvDate.setVisibility(View.VISIBLE);
            mTvAddress.setVisibility(View.VISIBLE);
            mIvEdit.setVisibility(View.VISIBLE);
            mTvAddInfo.setVisibility(View.INVISIBLE);
        } else {
            mTvNameBoy.setVisibility(View.INVISIBLE);
            mIvNameDiv.setVisibility(View.INVISIBLE);
            mTvNameGirl.setVisibility(View.INVISIBLE);
            mTvDate.setVisibility(View.INVISIBLE);
            mTvAddress.setVisibility(View.INVISIBLE);
            mIvEdit.setVisibility(View.INVISIBLE);
            mTvAddInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Names and address come from the text views rather than the fields. A key is added only when
     * that view's text is non-empty.
     */
    @Override
    public HashMap<String, Object> getParam() {
        HashMap<String, Object> map = new HashMap<>();
        String strBoy = getTextStr(mTvNameBoy);
        if (!isEmpty(strBoy)) {
            map.put("weddingBoy", strBoy);
        }
        String strGirl = getTextStr(mTvNameGirl);
        if (!isEmpty(strGirl)) {
            map.put("weddingGirl", strGirl);
        }

        String strDate = getTextStr(mTvDate);
        if (!isEmpty(strDate)) {
            // The formatted text only gates this entry. The stored value is the raw millisecond
            // mDate.
            map.put("weddingDate", mDate);
        }
        String strAddress = getTextStr(mTvAddress);
        if (!isEmpty(strAddress)) {
            map.put("weddingAddress", strAddress);
        }

        // Coordinates and time type are always present, even when no info was entered. They are
        // then 0 unless set by arguments or a result.
        map.put("weddingLng", mWeddingLng);
        map.put("weddingLat", mWeddingLat);
        map.put("weddingTimeType", mWeddingTimeType);
        return map;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent, such as a plain back press, is ignored before the request and
        // result codes are checked.
        if (null == data) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_WEDDING_INFO) {
            mBoyName = data.getStringExtra("KEY_WEDDING_INFO_BOY");
            mGirlName = data.getStringExtra("KEY_WEDDING_INFO_GIRL");
            // A missing date falls back to the current time and a missing time type falls back to
            // 0, the hour-and-minute format.
            mDate = data.getLongExtra("KEY_WEDDING_INFO_DATE", System.currentTimeMillis());
            mWeddingTimeType = data.getIntExtra("KEY_WEDDING_INFO_SELECT_TIME", 0);
            mAddress = data.getStringExtra("KEY_WEDDING_INFO_ADDRESS");
            mWeddingLng = data.getDoubleExtra("longitude", 0d);
            mWeddingLat = data.getDoubleExtra("latitude", 0D);
            AETemplateVo vo = new AETemplateVo();
            vo.setWeddingBoy(mBoyName);
            vo.setWeddingGirl(mGirlName);
            vo.setWeddingDate(mDate);
            vo.setWeddingTimeType(mWeddingTimeType);
            // The formatted date list travels only in the posted object and is not kept in any
            // field here.
            vo.setWeddingDateList(data.getParcelableArrayListExtra("KEY_WEDDING_INFO_DATE_FORMAT_LIST"));
            vo.setWeddingAddress(mAddress);
            vo.setWeddingLat(mWeddingLat);
            vo.setWeddingLng(mWeddingLng);
            // broadcast the edited info; handled in onReceive
            post(1513, vo);
        }


    }

    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        // Only command 1513 carrying an AETemplateVo is handled; other payloads are skipped.
        if (baseResponse.getCmd() == 1513) {
            if (baseResponse.getData() instanceof AETemplateVo) {
                AETemplateVo data = (AETemplateVo) baseResponse.getData();
                mBoyName = data.getWeddingBoy();
                mGirlName = data.getWeddingGirl();
                mDate = data.getWeddingDate();
                mWeddingTimeType = data.getWeddingTimeType();
                mAddress = data.getWeddingAddress();
                mWeddingLng = data.getWeddingLng();
                mWeddingLat = data.getWeddingLat();
                // Redraws only after all fields are replaced, so the date format matches the new
                // time type.
                bindInfo();
            }
        }
    }


}
