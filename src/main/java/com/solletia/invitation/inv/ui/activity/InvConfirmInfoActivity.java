/*
 * Collects groom and bride names, a wedding date and an address, then either returns them to the
 * caller or saves them as an invitation, depending on mType. initData fills the form from intent
 * extras or fetches saved wedding data, and once that is done it requests per-field length limits
 * that replace the default input filters. The generate button runs checkInfo and then a remote
 * text review; textReviewParams must run before textReviewSuccess because it keeps the key that
 * decrypts the reply. With no blocked text, mode 1 fetches a date-format list and returns a
 * result, and other modes create the invitation and finish.
 */
package com.solletia.invitation.inv.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.listeners.MyTextWatcher;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.InputFilterUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.DelContentEditText;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.utils.Keyboard;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.my.contract.ConfirmInfoContract;
import com.solletia.mv.my.presenter.ConfirmInfoPresenter;
import com.solletia.mv.my.view.activity.LocationSearchAcitivty;
import com.solletia.mv.presenter.AeControlPresenter;
import com.solletia.mv.ui.fragment.MvCalendarFragment;
import com.solletia.mv.utils.AES256;
import com.solletia.mv.utils.MvReviewUtil;
import com.solletia.mv.view.IAeControlView;
import com.solletia.mv.vo.DateFormatVo;
import com.solletia.mv.vo.InvInfoConfigVo;
import com.solletia.mv.vo.ReviewResultVo;
import com.solletia.tracker.lifecycle.PageName;
import com.norrorio.lib.utils.ATimeUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

@PageName("invitation_sure_info")
public class InvConfirmInfoActivity extends JHBaseActivity implements ConfirmInfoContract.View, IAeControlView.Text, IAeControlView.GetDateFormat, IAeControlView.GetWeddingInfo, IAeControlView.GetInfoConfig, IAeControlView.CreateInvitation {
    /**
     * Shared-preferences key under which onGetWeddingInfoSuccess stores wedding info as JSON.
     */
    private final String MV_WEDDING_INPUT_INFO = "entered_wedding_information";
    @BindView(R2.id.rl_title_bar)
    RelativeLayout mRlTitleBar;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.et_bridegroom_name)
    DelContentEditText mEtGroomName;
    @BindView(R2.id.v_root)
    ViewGroup mVRoot;
    @BindView(R2.id.ll_select_time)
    LinearLayout mLlSelectTime;
    @BindView(R2.id.tv_select_time)
    TextView mTvSelectTime;
    @BindView(R2.id.tv_generate_btn)
    TextView mTvGenerateBtnBack;
    @BindView(R2.id.tv_to_map_marker)
    TextView mTvToMapMarker;
    @BindView(R2.id.et_wedding_location)
    EditText mEtWeddingLocation;
    @BindView(R2.id.iv_map_location)
    ImageView mMapLocation;
    @BindView(R2.id.et_bride_name)
    DelContentEditText mEtBrideName;
    @BindView(R2.id.rl_marker_layout)
    RelativeLayout mRlMarkerLayout;

    @Autowired(name = "KEY_MUSIC_VIDEO_PATH")
    String mMusicVideoPath;//音乐视频的路径
    @Autowired(name = "KEY_WEDDING_INFO_BOY")
    String mBoyName;
    @Autowired(name = "KEY_WEDDING_INFO_GIRL")
    String mGirlName;
    /**
     * Wedding date in epoch milliseconds, as passed to millisecondsToString; zero or less means no
     * date, which getParams4 treats as nothing to send.
     */
    @Autowired(name = "KEY_WEDDING_INFO_DATE")
    long mDate;
    @Autowired(name = "KEY_WEDDING_INFO_SELECT_TIME")
    int mWeddingTimeType = 0;//婚礼时间类型：0时间日期，1日期
    @Autowired(name = "KEY_WEDDING_INFO_ADDRESS")
    String mAddress;
    @Autowired(name = "longitude")
    double mWeddingLng;
    @Autowired(name = "latitude")
    double mWeddingLat;
    @Autowired(name = "KEY_INVITATION_ID")
    long mInvitationId;
    @Autowired(name = "KEY_THEME_ID")
    long mThemeId;
    /**
     * Mode flag: 1 means the form comes from the intent and the result goes back to the caller;
     * any other value loads saved data and creates an invitation.
     */
    @Autowired(name = "KEY_TYPE")
    int mType;
    private TimePickerView pvTime;//时间选择器
    private ConfirmInfoPresenter mPresenter;
    private AeControlPresenter mAeControlPresenter;
    /**
     * Set by textReviewParams and read in textReviewSuccess, whose encryptKey decrypts the review
     * reply, so the request must be built before its result is handled.
     */
    private MvReviewUtil.ReviewParam mTextReviewParam;

    @Override
    public int layoutId() {
        return R.layout.mv_activity_sureinfo;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), false);
        getWindow().setNavigationBarColor(Color.WHITE);
        // Fills the @Autowired fields from the launch intent; the code below and initData read
        // them.
        ARouter.getInstance().inject(this);
        mRlTitleBar.setBackground(getCompatDrawable(mContext, R.color.service_main_invitation_color));
        applyNavigationInsets(mVRoot);
        mEtGroomName.setErrorIcon(getCompatDrawable(mContext, R.drawable.mv_ic_ae_element_violation));
        mEtBrideName.setErrorIcon(getCompatDrawable(mContext, R.drawable.mv_ic_ae_element_violation));
        mPresenter = new ConfirmInfoPresenter(this);
        mAeControlPresenter = new AeControlPresenter();
        initMap();

        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    finish();
                } else if (v.getId() == R.id.ll_select_time) {
                    showTimePick();
                } else if (v.getId() == R.id.tv_generate_btn) {
                    //生成
                    setBuryingPoint(v, "invitation_info_save");
                    // checkInfo stops here with a toast when any field is empty; textReviewParams
                    // checks again before the request is built.
                    if (!checkInfo()) return;
                    // fromType 0 comes back to textReviewParams and textReviewSuccess; the save
                    // itself continues only from textReviewSuccess or onDataError.
                    mAeControlPresenter.reviewText(true, 0, InvConfirmInfoActivity.this);
                } else if (v.getId() == R.id.iv_map_location) {
                    jumpLocationSearch();
                }
            }
        };
        mIvBack.setOnClickListener(listener);
        mLlSelectTime.setOnClickListener(listener);
        mTvGenerateBtnBack.setOnClickListener(listener);
        mMapLocation.setOnClickListener(listener);

        mEtWeddingLocation.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The map icon turns INVISIBLE rather than GONE, so it keeps its space while the
                // address is empty, whereas changeToMarkBtnStatus removes the marker row entirely.
                mMapLocation.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                changeToMarkBtnStatus(s);
            }
        });
    }


    /**
     * Address filters: a plain length cap of characterNum, then getNrCharFilter and the emoji
     * filter from InputFilterUtils.
     */
    private InputFilter[] getAddressFilters(int characterNum) {
        return new InputFilter[]{InputFilterUtils.getLengthFilter(characterNum), InputFilterUtils.getNrCharFilter(), InputFilterUtils.getEmojiFilter()};
    }

    /**
     * Names get a weighted length filter in which each char in U+4E00 to U+9FA5 counts as 2 and
     * any other char as 1, so a limit of 16 allows 8 such ideographs or 16 Latin letters, followed
     * by the same two InputFilterUtils filters the address uses.
     */
    private InputFilter[] getNameFilters(final int characterNum) {
        InputFilter[] inputFilters = new InputFilter[3];
        inputFilters[0] = new InputFilter.LengthFilter(characterNum / 2) {
            Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                int sindex = 0;
                int count = 0;

                // 汉字按 2 个字符计，其余按 1 个
                int destCount = dest.length();
                // Weight of the whole current text, before the part being replaced is taken off.
                for (int dindex = 0; dindex < destCount; dindex++) {
                    if (pattern.matcher("" + dest.charAt(dindex)).matches()) {
                        count = count + 2;
                    } else {
                        count = count + 1;
                    }
                }

                int replaceCount = 0;
                // Weighs the characters of dest being replaced (dstart to dend), and
                // subtracts that weight from the used count.
                for (int dindex = dstart; dindex < dend; dindex++) {
                    if (pattern.matcher("" + dest.charAt(dindex)).matches()) {
                        replaceCount = replaceCount + 2;
                    } else {
                        replaceCount = replaceCount + 1;
                    }
                }


                // Remaining budget is the limit minus the weight of the text that survives the
                // edit; with limit 16, dest "ab" and nothing replaced it is 16 - (2 - 0) = 14.
                int allowCount = characterNum - (count - replaceCount);
                if (allowCount > 0) {
                    int sourceLen = source.length();
                    int count1 = 0;
                    // Adds source weights until the budget is reached, leaving sindex as the
                    // number of chars that fit. With a budget of 14 and eight ideographs, the
                    // seventh brings count1 to 14, del is 0, sindex becomes 7 and seven are kept;
                    // with a budget of 13 the seventh makes del -1 and six are kept.
                    for (; sindex < sourceLen; sindex++) {
                        if (pattern.matcher("" + source.charAt(sindex)).matches()) {
                            count1 = count1 + 2;
                        } else {
                            count1 = count1 + 1;
                        }

                        int del = allowCount - count1;
                        if (del <= 0) {
                            if (del == 0) {
                                sindex++;
                            }
                            break;
                        }
                    }
                }

                // When nothing fits or the budget is already used up, the empty string rejects the
                // insertion; when everything fits, null tells the framework to accept source
                // unchanged.
                if (sindex <= 0) {
                    return "";
                } else if (sindex >= end - start) {
                    return null;
                } else {
                    int newIndex = sindex + start;
                    end = newIndex;
                    // Keeps a surrogate pair whole: if the cut would end on a high surrogate it is
                    // dropped too, and if that leaves nothing the insertion is rejected.
                    if (Character.isHighSurrogate(source.charAt(end - 1))) {
                        --end;
                        if (end == start) {
                            return "";
                        }
                    }
                    return source.subSequence(start, end);
                }
            }
        };
        inputFilters[1] = InputFilterUtils.getNrCharFilter();
        inputFilters[2] = InputFilterUtils.getEmojiFilter();
        return inputFilters;
    }

    private void jumpLocationSearch() {

        Intent intent = new Intent(mContext, LocationSearchAcitivty.class);
        // Passes the current address text; the activity is started without asking for a result, so
        // nothing here reads a location back.
        intent.putExtra("edit_location", mEtWeddingLocation.getText().toString());
        startActivity(intent);
    }

    @Override
    public void initData() {
        // Mode 1 shows the values passed in the intent, and the date line is filled only when
        // mDate is positive; other modes load the last saved data from the server instead.
        if (mType == 1) {
            //EditText信息要赋值！
            setText(mEtGroomName, mBoyName);
            setText(mEtBrideName, mGirlName);
            if (mDate > 0) {
                if (mWeddingTimeType == 0) {
                    // Any time type other than 0 is shown as date only.
                    mTvSelectTime.setText(ATimeUtils.millisecondsToString("yyyy年MM月dd日HH时mm分", mDate));
                } else {
                    mTvSelectTime.setText(ATimeUtils.millisecondsToString("yyyy年MM月dd日", mDate));
                }
            }
            setText(mEtWeddingLocation, mAddress);
            // Filters are attached after the text is set because TextView.setText runs the current
            // filters and would otherwise trim prefilled values; 16 and 20 stay in force until
            // onDataConfigSuccess replaces them.
            InputFilter[] nameFilters = getNameFilters(16);
            mEtBrideName.setFilters(nameFilters);
            mEtGroomName.setFilters(nameFilters);
            mEtWeddingLocation.setFilters(getAddressFilters(20));
            mAeControlPresenter.getWeddingInfoConfig(false, InvConfirmInfoActivity.this);
        } else {
            //需要从服务器获取上次保存的数据
            mPresenter.getUserWedding(true, InvConfirmInfoActivity.this);
        }
    }

    /**
     * Shows the marker row only while the address has text.
     */
    private void changeToMarkBtnStatus(CharSequence s) {
        //可选地址
        if (s.length() > 0) {
            mRlMarkerLayout.setVisibility(View.VISIBLE);
        } else {
            mRlMarkerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetWeddingInfoSuccess(com.solletia.mv.my.model.entity.WeddingInfoVo weddingInfoVo) {
        if (weddingInfoVo == null) {
            return;
        }
        // Stores the whole entity as Gson JSON, overwriting any earlier value under this key; a
        // null entity leaves the stored value as it was.
        AbSharedPreferencesUtil.putString(MV_WEDDING_INPUT_INFO, new Gson().toJson(weddingInfoVo));
    }

    /**
     * Copies saved wedding data into the form, skipping empty names and address and a zero date so
     * those fields keep what they had; date and time type also go into mDate and mWeddingTimeType
     * so later requests send them.
     */
    private void bindData(com.solletia.mv.my.model.entity.WeddingInfoVo weddingInfo) {
        if (!isEmpty(weddingInfo.getWeddingBoy())) mEtGroomName.setText(weddingInfo.getWeddingBoy());
        if (!isEmpty(weddingInfo.getWeddingGirl())) mEtBrideName.setText(weddingInfo.getWeddingGirl());
        if (weddingInfo.getWeddingDate() != 0) {
            mDate = weddingInfo.getWeddingDate();
            mWeddingTimeType = weddingInfo.getWeddingTimeType();
            if (weddingInfo.getWeddingTimeType() == 0) {
                mTvSelectTime.setText(ATimeUtils.millisecondsToString("yyyy年MM月dd日HH时mm分", weddingInfo.getWeddingDate()));
            } else {
                mTvSelectTime.setText(ATimeUtils.millisecondsToString("yyyy年MM月dd日", weddingInfo.getWeddingDate()));
            }
        }
        if (!isEmpty(weddingInfo.getWeddingAddress())) mEtWeddingLocation.setText(weddingInfo.getWeddingAddress());
        // As in initData, filters go on after the text so setText does not cut saved values.
        InputFilter[] nameFilters = getNameFilters(16);
        mEtBrideName.setFilters(nameFilters);
        mEtGroomName.setFilters(nameFilters);
        mEtWeddingLocation.setFilters(getAddressFilters(20));
        if (weddingInfo.getWeddingLat() != 0) {
            weddingInfo.getWeddingLng();
        }
    }

    /**
     * Returns false with a toast when any of the four fields is empty; the date counts as missing
     * when the time label has no text.
     */
    private boolean checkInfo() {
        if (mEtGroomName.getText().toString().length() == 0
                || mEtBrideName.getText().toString().length() == 0
                || mTvSelectTime.getText().toString().length() == 0
                || mEtWeddingLocation.getText().toString().length() == 0) {
            showLongToast(R.string.mv_please_enter_the_full_wedding_information);
            return false;
        }
        return true;
    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        if (response == null) {
            return;
        }
        response.getCode();
        // Command 1522 with a DateWrapVo payload is a calendar pick; other commands and other
        // payload types are ignored here.
        if (response.getCmd() == 1522) {
            if (response.getData() instanceof MvCalendarFragment.DateWrapVo) {
                MvCalendarFragment.DateWrapVo dateWrapVo = (MvCalendarFragment.DateWrapVo) response.getData();
                // The wrapper's date and time parts are summed into one millisecond value; time
                // type 1 is shown as date only, any other type as date and time.
                long dateTime = dateWrapVo.getDate() + dateWrapVo.getTime();
                mDate = dateTime;
                if (dateWrapVo.getTimeType() == 1) {
                    mWeddingTimeType = 1;
                    mTvSelectTime.setText(ATimeUtils.millisecondsToString("yyyy年MM月dd日", dateTime));
                } else {
                    mWeddingTimeType = 0;
                    mTvSelectTime.setText(ATimeUtils.millisecondsToString("yyyy年MM月dd日HH时mm分", dateTime));
                }
            }
        }
    }

    private void showTimePick() {
        // Hides the soft keyboard first; mEtBrideName is only the view handed to closeKeyboard.
        if (Keyboard.isSoftInputShow(this))
            Keyboard.closeKeyboard(mEtBrideName, this);

        // Opens the calendar dialog through its ARouter path with the current time type and date,
        // so it starts from the present selection; the cast is needed because navigation returns
        // Object.
        JHBaseDialogFragment jhBaseDialogFragment = (JHBaseDialogFragment) ARouter.getInstance().build("/hbh_inv/invitation/MvCalendarFragment")
                .withInt("KEY_WEDDING_INFO_SELECT_TIME", mWeddingTimeType)
                .withLong("KEY_WEDDING_INFO_DATE", mDate)
                .navigation();
        jhBaseDialogFragment.setUseTranslucent(true);
        jhBaseDialogFragment.smartShowNow(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onGenerateSuccess(HttpResult<Integer> integerHttpResult) {
        // Opens the preview only for a positive id, passed as a string extra along with the video
        // path received at launch.
        if (integerHttpResult != null && integerHttpResult.getData() > 0)
            ARouter.getInstance().build("/hbh_inv/invitation/InvitationPreviewActivity")
                    .withString("KEY_INVITATION_ID", "" + String.valueOf(integerHttpResult.getData()))
                    .withString("KEY_MUSIC_VIDEO_PATH", mMusicVideoPath)
                    .navigation();
    }

    @Override
    public HashMap<String, Object> textReviewParams(int fromType) {
        // With any field empty the caller gets null instead of a parameter map.
        if (!checkInfo()) return null;

        // Order matters: textReviewSuccess reads result 0 as groom, 1 as bride and 2 as location.
        ArrayList<String> list = new ArrayList<>();
        list.add(getTextStr(mEtGroomName));
        list.add(getTextStr(mEtBrideName));
        list.add(getTextStr(mEtWeddingLocation));
        // Keeps the whole param object, not just its map, so its encryptKey is still there when
        // the reply arrives.
        mTextReviewParam = MvReviewUtil.getTextReviewParam(list);
        return mTextReviewParam.map;
    }

    @Override
    public void textReviewSuccess(String result, int fromType) {
        // The reply is AES-decrypted with the key from textReviewParams, then parsed by Gson as a
        // list of ReviewResultVo.
        String enJson = AES256.decryptAES(result, mTextReviewParam.encryptKey.getBytes());
        Type type = new TypeToken<List<ReviewResultVo>>() {
        }.getType();
        List<ReviewResultVo> vos = new Gson().fromJson(enJson, type);
        int error = 0;
        if (!isEmpty(vos)) {
            for (int i = 0; i < vos.size(); i++) {
                ReviewResultVo vo = vos.get(i);
                if (vo == null) continue;
                // A field is marked only when its current text still contains the flagged content,
                // and a non-block suggestion clears its mark; the location field shows a right
                // compound drawable instead of setError.
                if (i == 0 && getTextStr(mEtGroomName).contains(vo.getContent())) {
                    mEtGroomName.setError("block".equals(vo.getSuggestion()));
                } else if (i == 1 && getTextStr(mEtBrideName).contains(vo.getContent())) {
                    mEtBrideName.setError("block".equals(vo.getSuggestion()));
                } else if (i == 2 && getTextStr(mEtWeddingLocation).contains(vo.getContent())) {
                    if ("block".equals(vo.getSuggestion())) {
                        mEtWeddingLocation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mv_ic_ae_element_violation, 0);
                    } else {
                        mEtWeddingLocation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
                // Every block suggestion counts, even when no field was marked because its text
                // changed after the request.
                if ("block".equals(vo.getSuggestion())) error++;
            }
        }
        
        // No blocks: the save continues, by mode.
        if (error == 0) {
            if (mType == 1) {
                mPresenter.getDateFormatList(true, InvConfirmInfoActivity.this);
            } else {
                mPresenter.createInvitation(true, InvConfirmInfoActivity.this);
            }
        } else if (error > 0) {
            MvReviewUtil.showTextReviewDialog(mContext, "您输入的婚礼信息含敏感内容，请修改后保存。");
        }
    }

    @Override
    public HashMap<String, Object> getParams4(int requestTag) {
        // Without a chosen date there is nothing to format, so null is returned instead of a map.
        if (mDate <= 0) {
            return null;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("weddingDate", mDate);
        map.put("weddingTimeType", mWeddingTimeType);
        return map;
    }

    @Override
    public void onDataSuccess4(DateFormatVo dateFormatVo, int requestTag) {
        // A null result or an empty list leaves the screen open, so the user can tap again.
        if (dateFormatVo == null || isEmpty(dateFormatVo.getWeddingDateList())) {
            return;
        }

        // Only mode 1 acts here, returning the current form values and the format list as
        // RESULT_OK; for other modes this callback does nothing.
        if (mType == 1) {
            Intent intent = new Intent();
            intent.putExtra("KEY_WEDDING_INFO_BOY", mEtGroomName.getText().toString());
            intent.putExtra("KEY_WEDDING_INFO_GIRL", mEtBrideName.getText().toString());
            intent.putExtra("KEY_WEDDING_INFO_DATE", mDate);
            intent.putExtra("KEY_WEDDING_INFO_SELECT_TIME", mWeddingTimeType);
            intent.putExtra("KEY_WEDDING_INFO_DATE_FORMAT_LIST", dateFormatVo.getWeddingDateList());
            intent.putExtra("KEY_WEDDING_INFO_ADDRESS", mEtWeddingLocation.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
    }

    @Override
    public void onDataError(int requestTag, Throwable e, int type) {
        // A failure of request 71 or 72 does not block the user: the flow continues just as after
        // a clean review. Other tags are ignored here.
        switch (requestTag) {
            case 71:
            case 72:
                //这两个接口出错时，直接保存
                if (mType == 1) {
                    mPresenter.getDateFormatList(true, InvConfirmInfoActivity.this);
                } else {
                    mPresenter.createInvitation(true, InvConfirmInfoActivity.this);
                }
                break;
        }
    }

    @Override
    public HashMap<String, Object> getParams5(int requestTag) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // mInvitationId is sent every time, even when it is 0.
        paramsMap.put("invitationId", mInvitationId);
        return paramsMap;
    }

    @Override
    public void onDataSuccess5(com.solletia.mv.my.model.entity.WeddingInfoVo weddingInfoVo, int requestTag) {
        // Binds only when data came back, but the length-limit request is made either way.
        if (weddingInfoVo != null) bindData(weddingInfoVo);

        mAeControlPresenter.getWeddingInfoConfig(false, InvConfirmInfoActivity.this);
    }

    @Override
    public HashMap<String, Object> getParams6(int requestTag) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Ids are added only when nonzero; names and address are read fresh from the views, while
        // date and time type come from fields kept in step by onReceive and bindData.
        if (mInvitationId != 0) paramsMap.put("invitationId", mInvitationId);
        if (mThemeId != 0) paramsMap.put("themeId", mThemeId);
        paramsMap.put("weddingBoy", mEtGroomName.getText().toString());
        paramsMap.put("weddingGirl", mEtBrideName.getText().toString());
        paramsMap.put("weddingDate", mDate);
        paramsMap.put("weddingAddress", mEtWeddingLocation.getText().toString());
        paramsMap.put("weddingTimeType", mWeddingTimeType);
        return paramsMap;
    }

    @Override
    public void onDataSuccess6(String result, int requestTag) {
        // The reply string is parsed as the new invitation id, which is posted with the theme id
        // as event -1000 before the screen closes.
        mInvitationId = ParseUtil.parseLong(result);
        post(-1000, new WeddingInfoVo(mThemeId, mInvitationId));
        finish();
    }

    @Override
    public HashMap<String, Object> getConfigParams(int requestTag) {
        HashMap<String, Object> paramsMap = new HashMap<>(3);
        paramsMap.put("bizType", "1");
        paramsMap.put("setting", "txtlen");
        return paramsMap;
    }

    @Override
    public void onDataConfigSuccess(List<InvInfoConfigVo> data, int requestTag) {
        if (data == null) {
            return;
        }
        // Each entry's id picks the field and its value becomes the new limit; null entries and
        // unknown ids are skipped. Since the name filter weighs ideographs as 2, a value of 10
        // allows 5 of them.
        for (InvInfoConfigVo vo : data) {
            if (vo == null) continue;
            if ("weddingBoy".equals(vo.getId())) {//新郎
                InputFilter[] nameFilters = getNameFilters(ParseUtil.parseInt(vo.getValue()));
                mEtGroomName.setFilters(nameFilters);
            } else if ("weddingGirl".equals(vo.getId())) {//新娘
                InputFilter[] nameFilters = getNameFilters(ParseUtil.parseInt(vo.getValue()));
                mEtBrideName.setFilters(nameFilters);
            } else if ("weddingAddress".equals(vo.getId())) {//地点
                mEtWeddingLocation.setFilters(getAddressFilters(ParseUtil.parseInt(vo.getValue())));
            }
        }
    }

    private void initMap() {
    }

    /**
     * Event payload posted by onDataSuccess6; inside this activity the simple name WeddingInfoVo
     * means this class, so the entity class of the same name is written fully qualified every
     * time.
     */
    class WeddingInfoVo {
        public String boyName;
        public String girlName;
        public String address;
        public String date;
        public String longitude;
        public String latitude;
        public String weddingTimeType;
        public long themeId;
        public long invitationId;
        public int status = 0;

        public WeddingInfoVo(long themeId, long invitationId) {
            this.themeId = themeId;
            this.invitationId = invitationId;
        }

        public WeddingInfoVo(String boyName, String girlName, String address, String date, String longitude, String latitude, String weddingTimeType) {
            this.boyName = boyName;
            this.girlName = girlName;
            this.address = address;
            this.date = date;
            this.longitude = longitude;
            this.latitude = latitude;
            this.weddingTimeType = weddingTimeType;
        }
    }
}
