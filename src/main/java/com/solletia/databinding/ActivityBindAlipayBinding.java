/*
 * Gives typed access to the views of the activity_bind_alipay layout, whose root must be a
 * ScrollView. The views are four EditText inputs, an ImageView, two LinearLayout wrappers and
 * eight TextViews. inflate builds the layout and passes its root to bind, and bind can also be
 * used alone on a root inflated elsewhere. bind checks fifteen child ids one at a time and builds
 * the holder only if all of them resolve, so callers can rely on every public field being
 * non-null.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

/**
 * 绑定支付宝
 */
public final class ActivityBindAlipayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the inflated root to be a ScrollView and casts it to this
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etAlipayAccount;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivProtocolCheck;

  @NonNull
  public final LinearLayout llIdCardWrap;

  @NonNull
  public final LinearLayout llNameWrap;

  @NonNull
  public final TextView tvAgreeProtocol;

  @NonNull
  public final TextView tvBindImmediately;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealCardIdTag;

  @NonNull
  public final TextView tvRealNameTag;

  @NonNull
  public final TextView tvSendPhone;

  /**
   * Private, so callers get instances from inflate or bind, which pass only views already found.
   */
  private ActivityBindAlipayBinding(@NonNull ScrollView rootView,
      @NonNull EditText etAlipayAccount, @NonNull EditText etIdCard, @NonNull EditText etName,
      @NonNull EditText etVerificationCode, @NonNull ImageView ivProtocolCheck,
      @NonNull LinearLayout llIdCardWrap, @NonNull LinearLayout llNameWrap,
      @NonNull TextView tvAgreeProtocol, @NonNull TextView tvBindImmediately,
      @NonNull TextView tvGetCode, @NonNull TextView tvIdCard, @NonNull TextView tvName,
      @NonNull TextView tvRealCardIdTag, @NonNull TextView tvRealNameTag,
      @NonNull TextView tvSendPhone) {
    this.rootView = rootView;
    this.etAlipayAccount = etAlipayAccount;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etVerificationCode = etVerificationCode;
    this.ivProtocolCheck = ivProtocolCheck;
    this.llIdCardWrap = llIdCardWrap;
    this.llNameWrap = llNameWrap;
    this.tvAgreeProtocol = tvAgreeProtocol;
    this.tvBindImmediately = tvBindImmediately;
    this.tvGetCode = tvGetCode;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvRealCardIdTag = tvRealCardIdTag;
    this.tvRealNameTag = tvRealNameTag;
    this.tvSendPhone = tvSendPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is inflated without parent layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. The parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_bind_alipay, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAlipayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order listed, and only the first missing id is reported. A layout missing
    // both et_name and tv_send_phone therefore fails naming et_name.
    missingId: {
      // id must be set before each findViewById, because after a break the code below reads it to
      // name the missing view.
      id = R.id.et_alipay_account;
      EditText etAlipayAccount = rootView.findViewById(id);
      if (etAlipayAccount == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_protocol_check;
      ImageView ivProtocolCheck = rootView.findViewById(id);
      if (ivProtocolCheck == null) {
        break missingId;
      }

      // Layout containers are required just like the inputs, so a missing ll_id_card_wrap fails
      // binding even though no text is read from it.
      id = R.id.ll_id_card_wrap;
      LinearLayout llIdCardWrap = rootView.findViewById(id);
      if (llIdCardWrap == null) {
        break missingId;
      }

      id = R.id.ll_name_wrap;
      LinearLayout llNameWrap = rootView.findViewById(id);
      if (llNameWrap == null) {
        break missingId;
      }

      id = R.id.tv_agree_protocol;
      TextView tvAgreeProtocol = rootView.findViewById(id);
      if (tvAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.tv_bind_immediately;
      TextView tvBindImmediately = rootView.findViewById(id);
      if (tvBindImmediately == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_real_card_id_tag;
      TextView tvRealCardIdTag = rootView.findViewById(id);
      if (tvRealCardIdTag == null) {
        break missingId;
      }

      id = R.id.tv_real_name_tag;
      TextView tvRealNameTag = rootView.findViewById(id);
      if (tvRealNameTag == null) {
        break missingId;
      }

      id = R.id.tv_send_phone;
      TextView tvSendPhone = rootView.findViewById(id);
      if (tvSendPhone == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ScrollView, which is a separate error
      // from the missing-view one below.
      return new ActivityBindAlipayBinding((ScrollView) rootView, etAlipayAccount, etIdCard, etName,
          etVerificationCode, ivProtocolCheck, llIdCardWrap, llNameWrap, tvAgreeProtocol,
          tvBindImmediately, tvGetCode, tvIdCard, tvName, tvRealCardIdTag, tvRealNameTag,
          tvSendPhone);
    }
    // Turns the numeric id into a readable name of the form package:id/entry for the exception
    // text, for example the name for R.id.et_verification_code.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws NullPointerException, which is unchecked, so callers that inflate a
    // mismatched layout crash unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
