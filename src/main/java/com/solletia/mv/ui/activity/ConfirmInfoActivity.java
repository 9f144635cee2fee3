/*
 * Collects wedding details (groom and bride names, wedding time, address and a map point) and
 * submits them after a text review. The mType launch extra picks the mode. 1 fills the form from
 * the other extras; any other value asks the presenter for saved wedding info and binds it. Saving
 * checks that all four fields are filled, reviews the three text fields, and proceeds only when
 * none comes back as "block". In mode 1 it requests a date-format list and returns the edits as an
 * activity result; otherwise it creates the invitation, posts an event and finishes.
 */
package com.solletia.mv.ui.activity;

import android.app.Activity;
import android.content.Intent;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.listeners.MyTextWatcher;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.InputFilterUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.DelContentEditText;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.dialog.CommonDialog;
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
import com.norrorio.lib.utils.ATimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 信息确认
 */
public class ConfirmInfoActivity extends JHBaseActivity implements ConfirmInfoContract.View,
        IAeControlView.Text, IAeControlView.GetDateFormat, IAeControlView.GetWeddingInfo,
        IAeControlView.GetInfoConfig, IAeControlView.CreateInvitation {
    @BindView(R2.id.mv_rl_title_bar)
    RelativeLayout mRlTitleBar;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.et_groom_name)
    DelContentEditText mEtGroomName;
    @BindView(R2.id.et_bride_name)
    DelContentEditText mEtBrideName;
    @BindView(R2.id.ll_select_time)
    LinearLayout mLlSelectTime;
    @BindView(R2.id.tv_select_time)
    TextView mTvSelectTime;
    @BindView(R2.id.et_wedding_location)
    EditText mEtWeddingLocation;
    @BindView(R2.id.tv_to_map_marker)
    TextView mTvToMapMarker;
    @BindView(R2.id.tv_generate_btn)
    TextView mTvGenerateBtnBack;
    @BindView(R2.id.iv_map_location)
    ImageView mMapLocation;
    @BindView(R2.id.mv_v_root)
    ViewGroup mVRoot;
    @BindView(R2.id.mv_map_view)
    MapView mvMapView;
    @BindView(R2.id.mv_rl_marker_layout)
    RelativeLayout mRlMarkerLayout;

    private ConfirmInfoPresenter mPresenter;
    private AeControlPresenter mAeControlPresenter;
    /**
     * The marked wedding location; null means no point is marked. In that state the save button
     * first offers to mark one, and the submitted coordinates are empty strings.
     */
    private LatLng mLatLng;
    private BaiduMap mBaiduMap;

    /**
     * Shared-preferences key under which onGetWeddingInfoSuccess caches the fetched wedding info
     * as JSON.
     */
    private final String MV_WEDDING_INPUT_INFO = "entered_wedding_information"; // 已输入的人婚信息
    private TimePickerView pvTime;
    /**
     * These fields are package-visible so the ARouter injector can write launch extras into them;
     * their initial values act as fallbacks when an extra is missing.
     */
    String mMusicVideoPath;
    String mBoyName;
    String mGirlName;
    long mDate;
    /**
     * 0 means a date with hour and minute, 1 means a date only; this selects the display format
     * and is sent with the date.
     */
    int mWeddingTimeType = 0;
    String mAddress;
    double mWeddingLng;
    double mWeddingLat;
    long mInvitationId;
    long mThemeId;
    int mType; // 0:新增，1:编辑
    /**
     * Kept from textReviewParams because textReviewSuccess needs its encryptKey to decode the
     * review response.
     */
    private MvReviewUtil.ReviewParam mTextReviewParam;

    @Override
    public int layoutId() {
        return R.layout.mv_activity_sureinfo;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), false);
        // Fills mType, names, date, address, coordinates and ids from the launch extras; initData
        // branches on mType, so this must run first.
        ARouter.getInstance().inject(this);
        mRlTitleBar.setBackground(getCompatDrawable(mContext, R.color.service_main_invitation_color));
        //适配小黑条
        applyNavigationInsets(mVRoot);
        //违规提示图标
        mEtGroomName.setErrorIcon(getCompatDrawable(mContext, R.drawable.mv_ic_ae_element_violation));
        mEtBrideName.setErrorIcon(getCompatDrawable(mContext, R.drawable.mv_ic_ae_element_violation));
        mPresenter = new ConfirmInfoPresenter(this);
        mAeControlPresenter = new AeControlPresenter();
        //地图
        initMap();
        //事件
        DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    finish();
                } else if (v.getId() == R.id.ll_select_time) {
                    //选时间
                    showTimePick();
                } else if (v.getId() == R.id.tv_generate_btn) {
                    setBuryingPoint(v, "invitation_info_save");
                    // With no marked point the user can still save via the negative button or go
                    // pick a point; either way, review starts only after checkInfo passes.
                    if (mLatLng == null) {
                        //build dialog
                        new CommonDialog.Builder(mContext)
                                .setContent(getString(R.string.mv_please_mark_the_wedding_address_on_the_map))
                                .setShowClose(false)
                                .setNegativeButton(R.string.mv_not_marked_for_now, (dialog1, which) -> {
                                    dialog1.dismiss();
                                    if (checkInfo()) {
                                        // 审核
                                        mAeControlPresenter.reviewText(true, 0, ConfirmInfoActivity.this);
                                    }
                                })
                                .setPositiveButton(R.string.mv_go_mark, (dialog12, which) -> {
                                    dialog12.dismiss();
                                    jumpLocationSearch();
                                }).create().show();
                    } else {
                        if (checkInfo()) {
                            // 审核
                            mAeControlPresenter.reviewText(true, 0, ConfirmInfoActivity.this);
                        }
                    }
                } else if (v.getId() == R.id.iv_map_location) {
                    //地图定位
                    jumpLocationSearch();
                }
            }
        };
        mIvBack.setOnClickListener(clickListener);
        mLlSelectTime.setOnClickListener(clickListener);
        mTvGenerateBtnBack.setOnClickListener(clickListener);
        mMapLocation.setOnClickListener(clickListener);

        //输入框变化
        mEtWeddingLocation.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE hides the locate icon but keeps its layout space, while
                // changeToMarkBtnStatus uses GONE for the marker layout.
                mMapLocation.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                changeToMarkBtnStatus(s);
            }
        });

        //地图点击
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

            @Override
            public void onMapClick(LatLng latLng) {
                //跳转选择地址
                jumpLocationSearch();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning true marks the POI click as handled.
                jumpLocationSearch();
                return true;
            }
        });
    }

    /**
     * 获取过滤
     *
     * @param totalWeigh 最大长度
     */
    private InputFilter[] getAddressFilters(int totalWeigh) {
        // Address input is limited by a plain length filter of totalWeigh plus the two other
        // filters from InputFilterUtils; setFilters replaces any filters set before.
        return new InputFilter[]{
                InputFilterUtils.getLengthFilter(totalWeigh),
                InputFilterUtils.getNrCharFilter(),
                InputFilterUtils.getEmojiFilter()
        };
    }


    /**
     * 获取过滤
     *
     * @param totalWeigh 总权重，中文计2，其他计1
     */
    private InputFilter[] getNameFilters(int totalWeigh) {
        return new InputFilter[]{
                // 按权重限制长度
                new InputFilter.LengthFilter(totalWeigh / 2) {
                    // Characters in the range U+4E00 to U+9FA5 weigh 2; every other char,
                    // including each half of a surrogate pair, weighs 1.
                    Pattern pattern = Pattern.compile("[\u4e00-\u9FA5]");

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // The overridden filter does its own weighting and never calls the
                        // LengthFilter base logic, so the totalWeigh / 2 passed to the constructor
                        // does not limit input.
                        int keep = 0;
                        int old = 0;
                        // old is the weight of the whole current text before the edit.
                        for (int i = 0; i < dest.length(); i++) {
                            //这里是中文
                            if (pattern.matcher(dest.charAt(i) + "").matches()) {
                                old += 2;
                            } else {
                                old += 1;
                            }
                        }
                        // oldSub is the weight of the chars of dest from dstart up to dend. It is
                        // subtracted as the weight freed by the replaced range.
                        int oldSub = 0;
                        for (int i = dstart; i < dend; i++) {
                            //这里是中文
                            if (pattern.matcher(dest.charAt(i) + "").matches()) {
                                oldSub += 2;
                            } else {
                                oldSub += 1;
                            }
                        }

                        // d is the weight still free once the replaced range is removed, e.g.
                        // totalWeigh 16 with "张三" (weight 4) and an insertion at its end gives 16
                        // - (4 - 0) = 12.
                        int d = totalWeigh - (old - oldSub);

                        // When d is zero or negative, keep stays 0 and all input is rejected.
                        if (d > 0) {
                            int count = 0;
                            // keep counts source chars that fit. Tracing 14 Latin letters with d =
                            // 12: count reaches 12 at index 11, rest is 0, keep becomes 12 and the
                            // first 12 letters are accepted.
                            for (int length = source.length(); keep < length; keep++) {
                                if (pattern.matcher(source.charAt(keep) + "").matches()) {
                                    count += 2;
                                } else {
                                    count += 1;
                                }
                                int rest = d - count;
                                // An exact fit keeps the current char. An overflow (for example a
                                // weight-2 char with only 1 left) stops before it, so that char is
                                // dropped.
                                if (rest <= 0) {
                                    if (rest == 0) {
                                        keep += 1;
                                    }
                                    break;
                                }
                            }
                        }

                        // Nothing fits, so the empty string rejects the whole insertion.
                        if (keep <= 0) {
                            return "";
                        } else if (keep >= end - start) {
                            // Null tells the framework to accept the source unchanged.
                            return null; // keep original
                        } else {
                            int newDend = start + keep;
                            // If the cut would end on a high surrogate, it is moved back one char
                            // so a surrogate pair is never split; if that leaves nothing, the
                            // input is rejected.
                            if (Character.isHighSurrogate(source.charAt(newDend - 1))) {
                                --newDend;
                                if (newDend == start) {
                                    return "";
                                }
                            }
                            return source.subSequence(start, newDend);
                        }
                    }
                },
                InputFilterUtils.getNrCharFilter(),
                InputFilterUtils.getEmojiFilter()
        };
    }


    private void initMap() {
        //1-获取百度地图引用。
        mBaiduMap = mvMapView.getMap();
        // Pads the map content 10dp on the left and bottom.
        mBaiduMap.setViewPadding(AbDisplayUtil.dip2px(10), 0, 0, AbDisplayUtil.dip2px(10));
        mvMapView.showScaleControl(false);
        mvMapView.showZoomControls(false);
        // Gestures are off, so the map only shows the marker and taps reach the click listener,
        // which opens the location search.
        mBaiduMap.getUiSettings().setAllGesturesEnabled(false);
    }

    /**
     * 选择地址界面
     */
    private void jumpLocationSearch() {
        Intent intent = new Intent(mContext, LocationSearchAcitivty.class);
        // Passes the current address text so the search screen can start from it.
        intent.putExtra("edit_location", mEtWeddingLocation.getText().toString());
        startActivity(intent);
    }

    @Override
    public void initData() {
        // Edit mode fills the form straight from the launch extras without a network fetch.
        if (mType == 1) {
            //回显数据
            setText(mEtGroomName, mBoyName);
            setText(mEtBrideName, mGirlName);
            //婚期
            if (mDate > 0L) {
                // Time type 0 shows hour and minute; any other value shows the date only.
                if (mWeddingTimeType == 0) {
                    mTvSelectTime.setText(ATimeUtils.millisecondsToString("yyyy年MM月dd日HH时mm分", mDate));
                } else {
                    mTvSelectTime.setText(ATimeUtils.millisecondsToString("yyyy年MM月dd日", mDate));
                }
            }
            //婚礼地址
            setText(mEtWeddingLocation, mAddress);
            //过滤器
            InputFilter[] nameFilters = getNameFilters(16);
            mEtBrideName.setFilters(nameFilters);
            mEtGroomName.setFilters(nameFilters);
            mEtWeddingLocation.setFilters(getAddressFilters(20));
            // 获取信息字数配置
            mAeControlPresenter.getWeddingInfoConfig(false, this);
            //地址定位
            if (mWeddingLng != 0 && mWeddingLat != 0) {
                mLatLng = new LatLng(mWeddingLat, mWeddingLng);
                markToMap(mLatLng);
            }
        } else {
            //获取已填信息
            mPresenter.getUserWedding(true, this);
        }
    }

    /**
     * 加载更改btn
     *
     * @param s 地址输入内容
     */
    private void changeToMarkBtnStatus(CharSequence s) {
        if (s.length() > 0) {
            mRlMarkerLayout.setVisibility(View.VISIBLE);
        } else {
            mRlMarkerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetWeddingInfoSuccess(com.solletia.mv.my.model.entity.WeddingInfoVo vo) {
        if (vo == null) return;
        // A null vo returns early and leaves any earlier cached JSON untouched.
        AbSharedPreferencesUtil.putString(MV_WEDDING_INPUT_INFO, new Gson().toJson(vo));
    }

    /**
     * 绑定数据
     *
     * @param vo 婚礼信息
     */
    private void bindData(com.solletia.mv.my.model.entity.WeddingInfoVo vo) {
        // Only non-empty values overwrite the inputs, so blank saved fields leave what is already
        // there.
        if (!isEmpty(vo.getWeddingBoy())) {
            mEtGroomName.setText(vo.getWeddingBoy());
        }
        if (!isEmpty(vo.getWeddingGirl())) {
            mEtBrideName.setText(vo.getWeddingGirl());
        }
        // A zero date means none is saved; mDate and mWeddingTimeType then keep their current
        // values.
        if (vo.getWeddingDate() != 0L) {
            mDate = vo.getWeddingDate();
            mWeddingTimeType = vo.getWeddingTimeType();
            if (vo.getWeddingTimeType() == 0) {
                mTvSelectTime.setText(ATimeUtils.millisecondsToString("yyyy年MM月dd日HH时mm分", vo.getWeddingDate()));
            } else {
                mTvSelectTime.setText(ATimeUtils.millisecondsToString("yyyy年MM月dd日", vo.getWeddingDate()));
            }
        }
        if (!isEmpty(vo.getWeddingAddress())) {
            mEtWeddingLocation.setText(vo.getWeddingAddress());
        }
        //过滤器
        InputFilter[] nameFilters = getNameFilters(16);
        mEtBrideName.setFilters(nameFilters);
        mEtGroomName.setFilters(nameFilters);
        mEtWeddingLocation.setFilters(getAddressFilters(20));
        // Both coordinates must be non-zero before the point is marked and stored in mLatLng.
        if (vo.getWeddingLat() != 0 && vo.getWeddingLng() != 0) {
            mLatLng = new LatLng(vo.getWeddingLat(), vo.getWeddingLng());
            markToMap(mLatLng);
        }
    }

    /**
     * 检查信息
     *
     * @return 信息是否完整
     */
    private boolean checkInfo() {
        boolean isPass = true;
        // The time field is only filled by initData, bindData or onReceive, so empty text means no
        // date was chosen.
        if (mEtGroomName.getText().toString().length() == 0
                || mEtBrideName.getText().toString().length() == 0
                || mTvSelectTime.getText().toString().length() == 0
                || mEtWeddingLocation.getText().toString().length() == 0) {
            isPass = false;
            showLongToast(R.string.mv_please_enter_the_full_wedding_information);
        }
        return isPass;
    }


    /**
     * 回调
     *
     * @param response 事件
     */
    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // Calls super first so the base class still handles every event, including null ones.
        if (response == null) {
            return;
        }
        //定位成功
        if (response.getCode() == 1504) {
            mLatLng = (LatLng) response.getData();
            markToMap(mLatLng);
        }
        //日期选择
        if (response.getCmd() == 1522
                && response.getData() instanceof MvCalendarFragment.DateWrapVo) {
            MvCalendarFragment.DateWrapVo vo = (MvCalendarFragment.DateWrapVo) response.getData();
            // The stored wedding time is the sum of the wrapper's date and time parts.
            mDate = vo.getDate() + vo.getTime();
            // Time type 1 stores and shows a date only; any other type is stored as 0 and shown
            // with hour and minute.
            if (vo.getTimeType() == 1) {
                mWeddingTimeType = 1;
                mTvSelectTime.setText(ATimeUtils.millisecondsToString("yyyy年MM月dd日", mDate));
            } else {
                mWeddingTimeType = 0;
                mTvSelectTime.setText(ATimeUtils.millisecondsToString("yyyy年MM月dd日HH时mm分", mDate));
            }
        }
    }

    /**
     * 选婚宴时间
     */
    private void showTimePick() {
        // Closes the keyboard first so it does not cover the calendar dialog.
        if (Keyboard.isSoftInputShow(this)) {
            Keyboard.closeKeyboard(mEtBrideName, this);
        }
        // Passes the current time type and date so the calendar opens preset to them.
        JHBaseDialogFragment fragment = (JHBaseDialogFragment) ARouter.getInstance().build("/mv/invitation/MvCalendarFragment")
                .withInt("KEY_WEDDING_INFO_SELECT_TIME", mWeddingTimeType)
                .withLong("KEY_WEDDING_INFO_DATE", mDate).navigation();
        fragment.setUseTranslucent(true);
        fragment.smartShowNow(getSupportFragmentManager(), "MvCalendarFragment");
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mvMapView.onDestroy();
    }

    private void markToMap(LatLng latLng) {
        // Clears all overlays first, so only one marker is ever shown.
        mBaiduMap.clear();
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.mv_ic_marka);
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .icon(bitmap);
        // Centers the camera on the point at zoom 15.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(latLng, 15f);
        mBaiduMap.animateMapStatus(mapStatusUpdate);
        mBaiduMap.addOverlay(markerOptions);
        // Hides the hint once a point is marked.
        mTvToMapMarker.setVisibility(View.GONE);
    }

    @Override
    public void onGenerateSuccess(HttpResult<Integer> result) {
        //跳转等
        if (result != null && result.getData() > 0) {
            ARouter.getInstance()
                    .build("/mv/invitation/InvitationPreviewActivity")
                    .withString("KEY_INVITATION_ID", String.valueOf(result.getData()))
                    .withString("KEY_MUSIC_VIDEO_PATH", mMusicVideoPath)
                    .navigation();
        }
    }

    @Override
    public HashMap<String, Object> textReviewParams(int requestCode) {
        // Returning null when required fields are empty stops the review request; checkInfo also
        // shows its toast here.
        if (!checkInfo()) {
            return null;
        }
        // The order groom, bride, address must match the index checks in textReviewSuccess.
        ArrayList<String> content = new ArrayList<>();
        //文本审核
        content.add(getTextStr(mEtGroomName));
        content.add(getTextStr(mEtBrideName));
        content.add(getTextStr(mEtWeddingLocation));
        // Keeps the whole param object, not just its map, so its encryptKey is available when the
        // response comes back.
        mTextReviewParam = MvReviewUtil.getTextReviewParam(content);
        return mTextReviewParam.map;
    }

    @Override
    public void textReviewSuccess(String content, int requestCode) {
        //这里需要重组数据
        String throughAES256 = AES256.decryptAES(content, mTextReviewParam.encryptKey.getBytes());
        List<ReviewResultVo> reviewContents = new Gson().fromJson(throughAES256, new TypeToken<List<ReviewResultVo>>() {
        }.getType());
        int size = 0;
        if (!isEmpty(reviewContents)) {
            // Result i is tied to field i only when that field still contains the reviewed
            // content; setError(true) shows the error icon set in initViews.
            for (int i = 0, length = reviewContents.size(); i < length; i++) {
                ReviewResultVo reviewResultVo = reviewContents.get(i);
                if (reviewResultVo == null) {
                    continue;
                }
                if (i == 0 && getTextStr(mEtGroomName).contains(reviewResultVo.getContent())) {
                    mEtGroomName.setError("block".equals(reviewResultVo.getSuggestion()));
                } else if (i == 1 && getTextStr(mEtBrideName).contains(reviewResultVo.getContent())) {
                    mEtBrideName.setError("block".equals(reviewResultVo.getSuggestion()));
                } else if (i == 2 && getTextStr(mEtWeddingLocation).contains(reviewResultVo.getContent())) {
                    // The address field has no error icon, so a right-hand drawable marks a
                    // blocked address and is cleared otherwise.
                    if ("block".equals(reviewResultVo.getSuggestion())) {
                        mEtWeddingLocation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mv_ic_ae_element_violation, 0);
                    } else {
                        mEtWeddingLocation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
                // Blocked items are counted even when their content no longer matches a field, so
                // any block stops the save.
                if ("block".equals(reviewResultVo.getSuggestion())) {
                    size++;
                }
            }

        }
        // With no blocked item, edit mode moves to the date-format request and other modes create
        // the invitation.
        if (size == 0) {
            //获取时间
            if (mType == 1) {
                mPresenter.getDateFormatList(true, this);
            } else {
                mPresenter.createInvitation(true, this);
            }
        } else {
            MvReviewUtil.showTextReviewDialog(mContext, "您输入的婚礼信息含敏感内容，请修改后保存。");
        }
    }

    @Override
    public HashMap<String, Object> getParams4(int requestCode) {
        // Returning null when no date is set stops the request.
        if (mDate <= 0) {
            return null;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("weddingDate", mDate);
        map.put("weddingTimeType", mWeddingTimeType);
        return map;
    }

    @Override
    public void onDataSuccess4(DateFormatVo dateFormatVos, int requestCode) {
        // A null result or an empty date list returns without setting a result, so the screen
        // stays open.
        if (dateFormatVos == null || isEmpty(dateFormatVos.getWeddingDateList())) {
            return;
        }
        // Only edit mode hands the edited values back to the caller with RESULT_OK.
        if (mType == 1) {
            Intent intent = new Intent();
            intent.putExtra("KEY_WEDDING_INFO_BOY", mEtGroomName.getText().toString());
            intent.putExtra("KEY_WEDDING_INFO_GIRL", mEtBrideName.getText().toString());
            intent.putExtra("KEY_WEDDING_INFO_DATE", mDate);
            intent.putExtra("KEY_WEDDING_INFO_SELECT_TIME", mWeddingTimeType);
            intent.putExtra("KEY_WEDDING_INFO_DATE_FORMAT_LIST", dateFormatVos.getWeddingDateList());
            intent.putExtra("KEY_WEDDING_INFO_ADDRESS", mEtWeddingLocation.getText().toString());
            // An unmarked location is returned as 0.0 for both coordinates.
            intent.putExtra("longitude", mLatLng == null ? 0.0 : mLatLng.longitude);
            intent.putExtra("latitude", mLatLng == null ? 0.0 : mLatLng.latitude);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onDataError(int code, Throwable e, int requestCode) {
        // Codes 71 and 72 lead to the same next step as a clean review; all other error codes are
        // ignored here.
        if (code == 71 || code == 72) {
            if (mType == 1) {
                mPresenter.getDateFormatList(true, this);
            } else {
                mPresenter.createInvitation(true, this);
            }
        }
    }

    @Override
    public HashMap<String, Object> getParams5(int requestCode) {
        HashMap<String, Object> map = new HashMap<>();
        // Sends mInvitationId even when it is zero.
        map.put("invitationId", mInvitationId);
        return map;
    }

    @Override
    public void onDataSuccess5(com.solletia.mv.my.model.entity.WeddingInfoVo vo, int requestCode) {
        // A null vo skips binding, but the length config is still requested.
        if (vo != null) {
            bindData(vo);
        }
        //文案字数限制
        mAeControlPresenter.getWeddingInfoConfig(false, this);
    }

    @Override
    public HashMap<String, Object> getParams6(int requestCode) {
        HashMap<String, Object> map = new HashMap<>();
        // invitationId and themeId are sent only when non-zero.
        if (mInvitationId != 0) {
            map.put("invitationId", mInvitationId);
        }
        if (mThemeId != 0) {
            map.put("themeId", mThemeId);
        }
        // Coordinates are sent as strings, empty when no point is marked.
        map.put("weddingLat", mLatLng == null ? "" : mLatLng.latitude + "");
        map.put("weddingLng", mLatLng == null ? "" : mLatLng.longitude + "");
        map.put("weddingBoy", mEtGroomName.getText().toString());
        map.put("weddingGirl", mEtBrideName.getText().toString());
        map.put("weddingDate", mDate);
        map.put("weddingAddress", mEtWeddingLocation.getText().toString());
        map.put("weddingTimeType", mWeddingTimeType);
        return map;
    }

    @Override
    public void onDataSuccess6(String invitationId, int requestCode) {
        // Stores the returned id, posts it with mThemeId as event -1000 and closes the screen.
        mInvitationId = ParseUtil.parseLong(invitationId);
        post(-1000, new WeddingInfoVo(mThemeId, mInvitationId));
        finish();
    }

    /**
     * A non-static inner class used as the event payload; this class only calls the two-id
     * constructor, so status stays 0 and the other fields stay null.
     */
    class WeddingInfoVo {
        public int status = 0;
        public String boyName;
        public String girlName;
        public String address;
        public String date;
        public String longitude;
        public String latitude;
        public String weddingTimeType;
        public long invitationId;
        public long themeId;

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

    @Override
    public HashMap<String, Object> getConfigParams(int requestCode) {
        // Requests the "txtlen" setting for bizType "1"; the capacity of 3 only sizes the map.
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("bizType", "1");
        params.put("setting", "txtlen");
        return params;
    }

    @Override
    public void onDataConfigSuccess(List<InvInfoConfigVo> listConfig, int requestCode) {
        // Each recognized id replaces that field's filters with ones built from the configured
        // value; entries with other ids and null entries are skipped.
        if (listConfig != null) {
            for (InvInfoConfigVo invInfoConfigVo : listConfig) {
                if (invInfoConfigVo == null) {
                    continue;
                }
                if ("weddingBoy".equals(invInfoConfigVo.getId())) {
                    InputFilter[] filters = getNameFilters(ParseUtil.parseInt(invInfoConfigVo.getValue()));
                    mEtGroomName.setFilters(filters);
                } else if ("weddingGirl".equals(invInfoConfigVo.getId())) {
                    InputFilter[] filters = getNameFilters(ParseUtil.parseInt(invInfoConfigVo.getValue()));
                    mEtBrideName.setFilters(filters);
                } else if ("weddingAddress".equals(invInfoConfigVo.getId())) {
                    InputFilter[] filters = getAddressFilters(ParseUtil.parseInt(invInfoConfigVo.getValue()));
                    mEtWeddingLocation.setFilters(filters);
                }
            }
        }
    }
}
