/*
 * Lets the user edit a name and a phone number and returns them to the caller. initData reads the
 * starting values from the extras "user_name" and "user_tel" and fills both fields. It also
 * installs text watchers that show each field's clear icon only while that field has text.
 * initViews sets up the title bar and caps input lengths. Tapping the right title-bar text
 * validates both values and, if they pass, finishes with RESULT_OK and the trimmed values under
 * the same two keys.
 */
package com.solletia.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.order.R;
import com.solletia.order.R2;

public class EditUserActivity extends JHBaseTitleActivity {

  private String userName;
  private String tel;
  @BindView(R2.id.et_user)
  EditText mEtUser;
  @BindView(R2.id.iv_user_clear)
  ImageView mIvUserClear;
  @BindView(R2.id.et_tel)
  EditText mEtTel;
  @BindView(R2.id.iv_tel_clear)
  ImageView mIvTelClear;

  @Override
  public int layoutId() {
    return R.layout.order_activity_edit_user;
  }

  @Override
  public void initData() {

    // getStringExtra yields null when the caller omits a key; both values pass through
    // AbStringUtils.nullOrString before reaching the EditTexts.
    userName = getIntent().getStringExtra("user_name");
    tel = getIntent().getStringExtra("user_tel");
    mEtUser.setText(AbStringUtils.nullOrString(userName));
    TextUtils.setSelection(mEtUser);
    mEtTel.setText(AbStringUtils.nullOrString(tel));
    TextUtils.setSelection(mEtTel);
    mEtUser.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only an empty field hides its icon. INVISIBLE, rather than GONE, keeps the icon's space
        // in the layout, so the row does not shift when the icon reappears.
        if(s.length()>0){
          mIvUserClear.setVisibility(View.VISIBLE);
        }else{
          mIvUserClear.setVisibility(View.INVISIBLE);
        }
      }
    });

    mEtTel.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if(s.length()>0){
          mIvTelClear.setVisibility(View.VISIBLE);
        }else{
          mIvTelClear.setVisibility(View.INVISIBLE);
        }
      }
    });

    // Save handler on the title bar's right text. Each check below shows a toast and returns on
    // failure, leaving the activity open with its input intact.
    AbViewUtils.setOnclickLis(mTitleBar.getRightFirstTextView(), new View.OnClickListener(){
      @Override
      public void onClick(View v) {
        // The name is checked first: trimmed, it needs at least two characters. For example, " a "
        // trims to "a", length 1, and saving stops here before the phone is examined.
        if(mEtUser.getText().toString().trim().length()<2){
          AbToast.show("请完善使用者名称");
          return;
        }
        // Only a trimmed name of two or more characters reaches this check. The trimmed phone text
        // must then pass AbStringUtils.isPhone.
        if(!AbStringUtils.isPhone(mEtTel.getText().toString().trim())){
          AbToast.show("请输入正确的手机号码");
          return;
        }
        Intent intent = new Intent();
        // The results use the same keys as the incoming extras, so the caller reads them back the
        // way it supplied them.
        intent.putExtra("user_name",mEtUser.getText().toString().trim());
        intent.putExtra("user_tel",mEtTel.getText().toString().trim());
        setResult(RESULT_OK,intent);
        finish();
      }
    });
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    mTitleBar.setTitle("编辑地址");
    mTitleBar.setRightFirstTxt("保存");
    mTitleBar.getRightFirstTextView().setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
    // setFilters replaces any existing filters on the field. The LengthFilters cap the name at 10
    // characters and the phone at 11, which also cuts down pasted input.
    mEtUser.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
    mEtTel.setFilters(new InputFilter[] {new InputFilter.LengthFilter(11)});
  }

  @OnClick({R2.id.iv_user_clear, R2.id.iv_tel_clear})
  public void onViewClicked(View view) {
    // Clearing the text fires the watcher above with an empty Editable, which hides the matching
    // clear icon.
    if (view.getId() == R.id.iv_user_clear) {
      mEtUser.setText("");
    } else if (view.getId() == R.id.iv_tel_clear) {
      mEtTel.setText("");
    }
  }
}
