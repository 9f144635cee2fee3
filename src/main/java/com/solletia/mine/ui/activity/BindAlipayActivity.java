/*
 * Lets the user bind an Alipay account for the first time (mType 0) or update an existing one (any
 * other mType). On a first bind the user types name and ID card; on an update those come read-only
 * from mAlipayVo. The flow starts when the user requests a code, which the presenter sends and
 * counts down through onTick and onFinish. Pressing bind first validates the code, and only a
 * successful onCheckVerificationCode triggers bindAlipay or updateAlipay. API error 50801 opens
 * BindAlipayFailureActivity for a result, and cancelling there clears the entered code.
 */
package com.solletia.mine.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.exception.ApiException;
import com.solletia.component.listeners.MyTextWatcher;
import com.solletia.component.utils.ColorPhrase;
import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.mine.model.AlipayVo;
import com.solletia.mine.presenter.BindAlipayPresenter;
import com.solletia.mine.presenter.CheckVerificationCodePresenter;
import com.solletia.mine.ui.view.IBindAlipayView;

import java.util.List;

/**
 * Description：绑定支付宝
 */
@Route(path = "/hbh_app/mine/BindAlipayActivity")
public class BindAlipayActivity extends JHBaseTitleActivity implements IBindAlipayView {

    /**
     * Request code for the failure screen; onActivityResult matches on it.
     */
    public static final int REQUEST_AUTHENTICATION_FAILED = 1;
    
    /**
     * Injected from "KEY_TYPE"; 0 selects first binding and any other value selects update.
     */
    @Autowired(name = "KEY_TYPE")
    int mType;
    /**
     * Read only in update mode; stays null when the extra is missing or no serialization service
     * exists.
     */
    @Autowired(name = "KEY_ALIPAY_INFO")
    AlipayVo mAlipayVo;

    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.tv_send_phone)
    TextView mTvSendPhone;
    @BindView(R.id.tv_agree_protocol)
    TextView mTvAgreeProtocol;
    @BindView(R.id.tv_bind_immediately)
    TextView mTvBindImmediately;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_real_name_tag)
    TextView mTvRealNameTag;
    @BindView(R.id.ll_name_wrap)
    LinearLayout mLlNameWrap;
    @BindView(R.id.tv_id_card)
    TextView mTvIdCard;
    @BindView(R.id.tv_real_card_id_tag)
    TextView mTvRealCardIdTag;
    @BindView(R.id.ll_id_card_wrap)
    LinearLayout mLlIdCardWrap;
    @BindView(R.id.iv_protocol_check)
    ImageView mIvProtocolCheck;
    /**
     * Order matters: index 0 name, 1 ID card, 2 Alipay account, 3 verification code, and every
     * get(n) below relies on it.
     */
    @BindViews({R.id.et_name, R.id.et_id_card, R.id.et_alipay_account, R.id.et_verification_code})
    List<EditText> mEditTexts;

    private BindAlipayPresenter mPresenter;
    private CheckVerificationCodePresenter mCheckVerificationCodePresenter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before mType and mAlipayVo are read below, or they keep their defaults.
        JHRoute.inject(this);
        mPresenter = new BindAlipayPresenter(this);
        mCheckVerificationCodePresenter = new CheckVerificationCodePresenter(this);
        // 首次绑定时填写姓名和身份证号，否则展示已有的认证信息
        if (mType == 0) {
            mEditTexts.get(0).setVisibility(View.VISIBLE);
            mLlNameWrap.setVisibility(View.GONE);
            mEditTexts.get(1).setVisibility(View.VISIBLE);
            mLlIdCardWrap.setVisibility(View.GONE);
        } else {
            mEditTexts.get(0).setVisibility(View.GONE);
            mEditTexts.get(1).setVisibility(View.GONE);
            // In update mode without mAlipayVo, the name and ID-card inputs stay hidden and empty.
            if (mAlipayVo != null) {
                mLlNameWrap.setVisibility(View.VISIBLE);
                mLlIdCardWrap.setVisibility(View.VISIBLE);
                setText(mTvName, mAlipayVo.getLegalizeName());
                // The hidden edit texts get the same values as the labels, so the list passed to
                // isAllInput and read by getTextStr carries them too.
                setText(mEditTexts.get(0), mAlipayVo.getLegalizeName());
                setText(mTvIdCard, mAlipayVo.getLegalizeIdcard());
                setText(mEditTexts.get(1), mAlipayVo.getLegalizeIdcard());
                // The verified tags show only when getLegalizeSign() is exactly 1.
                mTvRealNameTag.setVisibility(mAlipayVo.getLegalizeSign() == 1 ? View.VISIBLE : View.GONE);
                mTvRealCardIdTag.setVisibility(mAlipayVo.getLegalizeSign() == 1 ? View.VISIBLE : View.GONE);
            }
        }

        // Assumes BaseApplication.mUserInfoVo is already set; the same phone is used for sending
        // and validating the code.
        mTvSendPhone.setText(getString(R.string.the_verification_code_will_be_sent_to,
                BaseApplication.mUserInfoVo.getPhone()));
        mTitleBar.setTitle(R.string.alipay_account_binding);
        // The bind button starts disabled and is turned on only by the text watcher or the
        // protocol toggle.
        mTvBindImmediately.setEnabled(false);
        //处理协议富文本
        CharSequence csTvAgreeProtocol = ColorPhrase.from("我同意<绑定服务协议>")
                .withSeparator("<>").innerColor(Color.rgb(0x2E, 0x6A, 0xDC))
                .outerColor(Color.rgb(0x53, 0x53, 0x53)).format();
        mTvAgreeProtocol.setText(csTvAgreeProtocol);

        // One watcher is shared by all four fields, so any edit re-checks that everything is
        // filled and the protocol box is ticked.
        MyTextWatcher myTextWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvBindImmediately.setEnabled(mPresenter.isAllInput(mEditTexts)
                        && mIvProtocolCheck.isSelected());
            }
        };

        for (EditText editText : mEditTexts) {
            editText.addTextChangedListener(myTextWatcher);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public int layoutId() {
        return R.layout.activity_bind_alipay;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 59500 ms shows "59s".
        mTvGetCode.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTvGetCode.setEnabled(true);
        mTvGetCode.setText(getString(R.string.resend));
    }

    @Override
    public void onGetVerificationCode(boolean success) {
        // On success the button stays disabled until onFinish re-enables it; on failure it is
        // re-enabled at once with the resend label.
        mTvGetCode.setEnabled(!success);
        if (!success) {
            mTvGetCode.setText(getString(R.string.resend));
        }
    }

    @Override
    public void onCheckVerificationCode(boolean success) {
        if (success) {
            String legalizeName = getTextStr(mEditTexts.get(0));
            String legalizeIdcard = getTextStr(mEditTexts.get(1));
            String alipayNo = getTextStr(mEditTexts.get(2));
            // A first bind sends the typed name, ID card and account; an update sends only the
            // stored legalize id and the new account.
            if (mType == 0) {
                mPresenter.bindAlipay(legalizeName, legalizeIdcard, alipayNo, this);
            } else {
                mPresenter.updateAlipay(mAlipayVo.getUserLegalizeId(), getTextStr(mEditTexts.get(2)), this);
            }
        }
    }

    @OnClick({R.id.tv_get_code, R.id.tv_agree_protocol, R.id.tv_bind_immediately, R.id.iv_protocol_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Sends a code only when the button is enabled, i.e. not during a countdown.
                if (mTvGetCode.isEnabled()) {
                    mPresenter.withdrawSendCode(BaseApplication.mUserInfoVo.getPhone(), this);
                }
                break;
            case R.id.tv_agree_protocol:
                CiwHelper.startActivity((BaseActivity) mContext, BaseHttpUrl.AGREEMENT_CASH);
                break;
            case R.id.tv_bind_immediately:
                String phone = BaseApplication.mUserInfoVo.getPhone();
                String code = getTextStr(mEditTexts.get(3));
                // Binding does not start here; it starts in onCheckVerificationCode once the code
                // is accepted.
                mCheckVerificationCodePresenter.validCode(phone, code, this);
                break;
            case R.id.iv_protocol_check:
                // The image's selected state serves as the checkbox, and the bind button is
                // re-evaluated right after toggling it.
                mIvProtocolCheck.setSelected(!mIvProtocolCheck.isSelected());
                mTvBindImmediately.setEnabled(mPresenter.isAllInput(mEditTexts) && mIvProtocolCheck.isSelected());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter's countdown when the screen is destroyed.
        mPresenter.cancelCountDown();
    }

    @Override
    public void onBindAlipaySuccess(HttpResult<Integer> data) {
        // Success needs a non-null result and a non-null, non-zero payload; a payload of 0 falls
        // through to the failure toast.
        if (data != null && data.getData() != null && data.getData() != 0) {
            if (mType == 0) {
                // A first bind opens the info screen without finishing this one.
                JHRoute.start("/hbh_app/mine/AlipayInfoActivity");
            } else {
                // An update hands RESULT_OK back to the caller and closes.
                setResult(Activity.RESULT_OK);
                finish();
            }

        } else {
            if (mType == 0) {
                showLongToast("绑定失败");
            } else {
                showLongToast("更新失败");
            }
        }
    }

    @Override
    public void onBindAlipayFailure(Throwable e) {
        // Only ApiException code 50801 is handled here; the instanceof check also rules out null.
        if (e != null && e instanceof ApiException && ((ApiException) e).getCode() == 50801) {
            JHRoute.start("/hbh_app/mine/BindAlipayFailureActivity", mContext, REQUEST_AUTHENTICATION_FAILED);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The failure screen returns RESULT_CANCELED, which clears the code; that edit fires the
        // shared watcher, which re-checks the bind button.
        if (requestCode == REQUEST_AUTHENTICATION_FAILED && resultCode == Activity.RESULT_CANCELED) {
            mEditTexts.get(3).setText("");
        }
    }

}
