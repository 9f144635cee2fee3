/*
 * Non-cancellable dialog with three modes chosen by setType: an explanation (1000), phone and
 * SMS-code entry (2000), and confirmation of a known number's middle four digits (3000). setType
 * and setPhoneNumber must be called before show, because setWindowParam registers on the EventBus
 * and builds the layout from those fields. Code requests and saves go out through
 * ISaveUserRelation, and the results come back as BaseResponse events. A cmd 1301 event starts the
 * resend countdown, and a cmd 1302 event logs analytics, opens the confirm dialog and closes this
 * one.
 */
package com.solletia.mine.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solletia.R;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.listeners.MyTextWatcher;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.dialog.JHBaseDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountReasonDialog extends JHBaseDialog {
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.middle_four)
    FourCodeView mMiddleFour;
    @BindView(R.id.tv_okay)
    TextView mTvOkay;
    @BindView(R.id.cl_four_number)
    ConstraintLayout mClFourNumber;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.et_verification_code)
    EditText mEtVerificationCode;
    @BindView(R.id.cl_verification_code)
    ConstraintLayout mClVerificationCode;
    @BindView(R.id.tv_front_three)
    TextView mTvFrontThree;
    @BindView(R.id.tv_behind_four)
    TextView mTvBehindFour;

    /**
     * Mode constants matched by setLayout and sure; their values agree with the types
     * AccountExceptionDialog passes in.
     */
    private final int CAUSE_EXPLANATION = 1000;
    private final int INPUT_PHONE_NUMBER = 2000;
    private final int FOUR_NUMBER = 3000;
    /**
     * -1 matches no mode, so an unset type leaves the base layout and makes the okay button do
     * nothing.
     */
    private int mType = -1;
    /**
     * Expected middle four digits of mPhoneNumber; stays null unless the number is exactly 11
     * characters.
     */
    private String mMiddleFourNumber;
    /**
     * Input for mode 3000 and overwritten by saveAppUserRelation in mode 2000; a 1302 event hands
     * it to showConfirmDialog.
     */
    private String mPhoneNumber;
    /**
     * True while the countdown runs, so that text changes cannot re-enable the get-code button.
     */
    private boolean isTimeDowning = false;

    public AccountReasonDialog(Context context) {
        super(context);
    }

    private void checkGetCodeStatus() {
        // Enables the button only for exactly 11 trimmed characters; getCode does the full
        // validation.
        mTvGetCode.setEnabled(mEtPhoneNumber.getText().toString().trim().length() == 11);
    }

    @Override
    protected void setWindowParam() {
        // After registration this dialog receives every BaseResponse posted to the default bus,
        // delivered on the main thread.
        EventBus.getDefault().register(this);
        setLayout();
        setWindowParams(AbDisplayUtil.dip2px(300), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        setCanceledOnTouchOutside(false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(BaseResponse baseEvent) {
        if (baseEvent != null) {
            int cmd = baseEvent.getCmd();
            // On 1301 the 60-second countdown starts and the code field becomes able to take
            // focus.
            if (cmd == 1301) {
                initTimer();
                mEtVerificationCode.setFocusable(true);
                mEtVerificationCode.setFocusableInTouchMode(true);
            } else if (cmd == 1302) {
                if (mType == INPUT_PHONE_NUMBER) {
                    AnalysisUtils.getInstance().postBuryingPoint(mTvOkay, "mine_family_conflict_new", null, null, "tap", null, null);
                } else if (mType == FOUR_NUMBER) {
                    AnalysisUtils.getInstance().postBuryingPoint(mTvOkay, "mine_family_conflict_select_confirm", null, null, "tap", null, null);
                }
                mISaveUserRelation.showConfirmDialog(mPhoneNumber);
                dismiss();
            }
        }
    }

    private void setLayout() {
        switch (mType) {
            case FOUR_NUMBER:
                initFourNumber();
                break;
            case CAUSE_EXPLANATION:
                mTvTitle.setText("可能有以下原因造成这种情况");
                mTvReason.setVisibility(View.VISIBLE);
                // The explanation mode hides the close icon, leaving the okay button as its way
                // out.
                mIvClose.setVisibility(View.INVISIBLE);
                break;
            case INPUT_PHONE_NUMBER:
                inputPhoneNumber();
                break;
            default:
                break;

        }

    }

    private void initFourNumber() {
        mTvTitle.setText("请确认中间四位号码");
        mClFourNumber.setVisibility(View.VISIBLE);
        // Example: for an 11-character number, indices 0-2 are shown in front, 7-10 are shown
        // behind, and 3-6 become the expected middle four.
        if (!AbStringUtils.isNullOrEmpty(mPhoneNumber) && mPhoneNumber.length() == 11) {
            mTvFrontThree.setText(mPhoneNumber.substring(0, 3));
            mTvBehindFour.setText(mPhoneNumber.substring(7));
            mMiddleFourNumber = mPhoneNumber.substring(3, 7);
        }
        mMiddleFour.showSoftInput();
    }

    private void inputPhoneNumber() {
        mTvTitle.setText("请填写您爱人手机号");
        mEtPhoneNumber.setVisibility(View.VISIBLE);
        mClVerificationCode.setVisibility(View.VISIBLE);
        // Re-evaluates the button state on each edit unless a countdown is running.
        mEtPhoneNumber.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isTimeDowning) {
                    checkGetCodeStatus();
                }
            }

        });
        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        mEtPhoneNumber.postDelayed(() -> inputManager.showSoftInput(mEtPhoneNumber, 0), 200);
    }

    /**
     * Must be called before show, because setLayout and sure both read the mode.
     */
    public void setType(int type) {
        this.mType = type;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.mPhoneNumber = phoneNumber;
    }

    @Override
    public void initViews() {

    }

    @Override
    public int layoutId() {
        return R.layout.dialog_account_reason_layout;
    }

    @OnClick({R.id.iv_close, R.id.tv_get_code, 2131362306, R.id.tv_okay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_get_code:
                String phoneNumber = mEtPhoneNumber.getText().toString().trim();
                getCode(phoneNumber);
                break;
            case R.id.tv_okay:
                sure();
                break;
            default:
                break;
        }
    }

    private void getCode(String phoneNumber) {
        // Only a valid number is sent, under the key phone; the countdown starts when a 1301 event
        // arrives, not here.
        if (AbStringUtils.isPhoneNumberValid(phoneNumber)) {
            HashMap<String, Object> map = new HashMap<>(2);
            map.put("phone", phoneNumber);
            mISaveUserRelation.requestCode(map);
        } else {
            AbToast.show("手机格式不正确");
        }
    }

    private void initTimer() {
        // 60000 ms in total with 1000 ms ticks. The label shows whole seconds left, so 42500 ms
        // remaining renders as 42s. Each call starts an independent timer.
        CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isTimeDowning = true;
                mTvGetCode.setText(millisUntilFinished / 1000 + "s");
                mTvGetCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // Re-enables the button according to the current input, then restores its label.
                isTimeDowning = false;
                checkGetCodeStatus();
                mTvGetCode.setText("获取验证码");
            }
        };
        countDownTimer.start();
    }

    /**
     * Okay-button dispatch: mode 3000 checks the digits, 1000 just closes, 2000 validates and
     * saves, and an unset mode does nothing.
     */
    private void sure() {
        switch (mType) {
            case FOUR_NUMBER:
                checkFour();
                break;
            case CAUSE_EXPLANATION:
                dismiss();
                break;
            case INPUT_PHONE_NUMBER:
                saveAppUserRelation();
                break;
            default:
                break;
        }
    }

    private void checkFour() {
        String input = mMiddleFour.getCode();
        if (AbStringUtils.isNullOrEmpty(input) && input.length() != 4) {
            AbToast.show("手机号不匹配，请重新确认");
            return;
        }
        // When no expected digits exist, as with a number that is not 11 characters, a tap does
        // nothing.
        if (!AbStringUtils.isNullOrEmpty(mMiddleFourNumber)) {
            if (mMiddleFourNumber.equals(input)) {
                HashMap map = new HashMap(1);
                // The number is prefixed with hbh# and Base64-encoded without line breaks, the
                // same form AccountExceptionDialog decodes from list items.
                String value = new String(Base64.encodeToString(("hbh#" + mPhoneNumber).getBytes(), Base64.NO_WRAP));
                map.put("mobile", value);
                mISaveUserRelation.saveSuccess(map);
            } else {
                AbToast.show("手机号不匹配，请重新确认");
            }
        }
    }

    private void saveAppUserRelation() {
        // Stored in the field so that the later 1302 event confirms the number that was actually
        // saved.
        mPhoneNumber = mEtPhoneNumber.getText().toString().trim();
        if (AbStringUtils.isNullOrEmpty(mPhoneNumber)) {
            AbToast.show("手机号不能为空");
            return;
        }
        if (!AbStringUtils.isPhoneNumberValid(mPhoneNumber)) {
            AbToast.show("手机格式不正确");
            return;
        }
        String verificationCode = mEtVerificationCode.getText().toString().trim();
        if (AbStringUtils.isNullOrEmpty(mEtVerificationCode.getText().toString().trim())) {
            AbToast.show("验证码不能为空");
            return;
        }
        // The payload carries the encoded number under mobile and the trimmed code under smsCode.
        HashMap map = new HashMap(2);
        String value = new String(Base64.encodeToString(("hbh#" + mPhoneNumber).getBytes(), Base64.NO_WRAP));
        map.put("mobile", value);
        map.put("smsCode", verificationCode);
        mISaveUserRelation.saveSuccess(map);
    }

    /**
     * Callbacks supplied by the opener; any mode that can request codes, save or receive a 1302
     * event needs them set.
     */
    public interface ISaveUserRelation {
        void saveSuccess(HashMap<String, Object> map);

        void requestCode(HashMap<String, Object> map);

        void showConfirmDialog(String phoneNumber);
    }

    private ISaveUserRelation mISaveUserRelation;

    public void setISaveUserRelation(ISaveUserRelation mISaveUserRelation) {
        this.mISaveUserRelation = mISaveUserRelation;
    }
}
