/*
 * Lets the user enter a vehicle plate one character at a time into eight radio-button fields,
 * where the checked button marks the field being edited. The group's check listener stores that
 * field's position and reports it, and setText and delete act on it and move the check, which
 * fires the listener again.
 */
package com.solletia.im.ui.widget.licenseplate;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.im.R;

import java.util.ArrayList;
import java.util.List;

public class LicensePlateInputView extends LinearLayout {

    private RadioGroup mRadioGroup;
    private List<RadioButton> mFieldViews = new ArrayList<>(8);
    /**
     * Field order follows this array, and mRbIds keeps the same ids so a checked id maps back to
     * its position.
     */
    final int[] resIds = {R.id.number_0, R.id.number_1, R.id.number_2, R.id.number_3, R.id.number_4, R.id.number_5, R.id.number_6, R.id.number_7};
    private List<Integer> mRbIds = new ArrayList<>(8);
    /**
     * Set only by the check listener, so it is -1 whenever the checked id is not one of the eight.
     */
    private int mCurrentIndex = 0;
    private OnFieldViewSelectedListener mOnFieldViewSelectedListener;
    private LinearLayout mNewEnergyLl;
    /**
     * Holds the strings "0" to "9", so a single digit can be rejected in the second field.
     */
    private List<String> nums = new ArrayList<>();

    public LicensePlateInputView(Context context) {
        super(context);
    }

    public LicensePlateInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View carPlateInputView = inflate(context, R.layout.im_lp_input_view, this);
        mRadioGroup = (RadioGroup) carPlateInputView.findViewById(R.id.rg);
        mNewEnergyLl = (LinearLayout) carPlateInputView.findViewById(R.id.ll_new_energy);
        for (int i : resIds) {
            mFieldViews.add((RadioButton) carPlateInputView.findViewById(i));
            mRbIds.add(i);
        }
        init();
    }

    private void init() {
        for (int i = 0; i < 10; i++) {
            nums.add(i + "");
        }
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.e("<<<", "checkedId==" + checkedId);
                // indexOf gives -1 if checkedId is not a field id, for example when no button is
                // checked; setText and delete then return early.
                int position = mRbIds.indexOf(checkedId);
                Log.e("<<<", "position==" + position);
                mCurrentIndex = position;
                if (mOnFieldViewSelectedListener != null) {
                    mOnFieldViewSelectedListener.onSelectedAt(position);
                }
            }
        });
    }

    public interface OnFieldViewSelectedListener {
        void onSelectedAt(int index);
    }


    public void setOnFieldViewSelectedListener(OnFieldViewSelectedListener onFieldViewSelectedListener) {
        mOnFieldViewSelectedListener = onFieldViewSelectedListener;
    }

    public void setText(String str) {
        if (mCurrentIndex < 0 || mCurrentIndex > mFieldViews.size() + 1) {
            return;
        }
        // Digits are not accepted in the second field
        if (mCurrentIndex == 1) {
            if (nums.contains(str)) {
                return;
            }
        }
        RadioButton radioButton = mFieldViews.get(mCurrentIndex);
        radioButton.setText(str);
        // The new-energy layout shows only while the eighth field is empty.
        mNewEnergyLl.setVisibility(AbStringUtils.isNullOrEmpty(mFieldViews.get(7).getText().toString()) ? VISIBLE : GONE);
        // Checking the next button fires the group listener, which advances mCurrentIndex; at
        // index 7 the check stays on the last field.
        if (mCurrentIndex < 7) {
            radioButton.setChecked(false);
            mFieldViews.get(mCurrentIndex + 1).setChecked(true);
        }
    }

    public void delete() {
        if (mCurrentIndex < 0 || mCurrentIndex > mFieldViews.size() + 1) {
            return;
        }
        RadioButton radioButton = mFieldViews.get(mCurrentIndex);
        // At index 3 with field 3 empty, field 2 is cleared and becomes current; a filled field is
        // only cleared and keeps the check.
        if (radioButton.getText().equals("")) {
            if (mCurrentIndex > 0 && mCurrentIndex < 8) {
                radioButton.setChecked(false);
                RadioButton pre = mFieldViews.get(mCurrentIndex - 1);
                pre.setChecked(true);
                pre.setText("");
            }
        } else {
            radioButton.setText("");
        }
        mNewEnergyLl.setVisibility(!AbStringUtils.isNullOrEmpty(mFieldViews.get(7).getText().toString()) ? GONE : VISIBLE);
    }

    public String getLicensePlate() {
        StringBuilder sb = new StringBuilder();
        for (RadioButton rb : mFieldViews) {
            // Each field's trimmed text is appended in index order.
            sb.append(AbStringUtils.nullOrString(rb.getText().toString().trim()));
        }
        return sb.toString();
    }
}
