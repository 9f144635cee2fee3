/*
 * Lets the user edit an invitation's share title, text and cover, then share it to a social
 * channel or as a poster. At startup ARouter injects the invitation id, and initData asks
 * InvitationPresenter for the invitation status. onDataSuccess3 then either loads share data
 * through the share presenter into bindDataOnView or shows a reviewing fragment instead. A share
 * button first sends the title and text for review, and performShare runs on the saved clicked
 * view from textReviewSuccess or from an error with num 71. Changing the cover runs pick, crop,
 * upload, image review and icon post in that order, with mLocalPath and mShareImageUrl carrying
 * state between the steps.
 */
package com.solletia.mv.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.FragmentUtil;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.config.albummoudle.PhotoPickerConfig;
import com.solletia.componentservice.callback.UploadImgListCallBack;
import com.solletia.componentservice.helper.BizCodeEnum;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.Photo;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.my.contract.InvitationShareContract;
import com.solletia.mv.my.model.entity.MvShareInfoVo;
import com.solletia.mv.my.presenter.InvitationSharePresenter;
import com.solletia.mv.presenter.AeControlPresenter;
import com.solletia.mv.presenter.InvitationPresenter;
import com.solletia.mv.router.MvRouterUtil;
import com.solletia.mv.ui.fragment.PosterDialogFragment;
import com.solletia.invitation.unlock.ui.fragment.UnlockTipFragment;
import com.solletia.mv.utils.MvReviewUtil;
import com.solletia.mv.view.IAeControlView;
import com.solletia.mv.view.IInvShareView;
import com.solletia.mv.view.IInvitationView;
import com.solletia.mv.vo.InvitationStatusVo;
import com.solletia.mv.vo.ThemeRightVo;
import com.norrorio.socialization.share.ShareObject;
import com.norrorio.socialization.share.ShareUtil;
import com.norrorio.socialization.share.callback.ShareListener;
import com.norrorio.socialization.share.model.ShareResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.blurry.Blurry;

public class InvitationShareActivity extends JHBaseActivity implements InvitationShareContract.View, IInvitationView.Status,
        IInvShareView.PostShareIcon, IAeControlView.Text, IAeControlView.ReviewImage {
    /**
     * Request codes for onActivityResult: a picker result is answered with a crop request, and a
     * crop result starts the upload.
     */
    private static final int REQUEST_CROP = 70;
    private static final int REQUEST_SELECT_PHOTO = 71;
    @BindView(R2.id.ll_share_contain)
    LinearLayout mLlShareContain;

    @BindView(R2.id.et_title)
    EditText mEtTitle;

    @BindView(R2.id.et_content)
    EditText mEtContent;

    @BindView(R2.id.sdv_cover)
    SimpleDraweeView sdvCover;

    @BindView(R2.id.tv_another_btn)
    TextView mTvAnotherBtn;

    @BindView(R2.id.cl_wrap)
    ConstraintLayout mClWrap;

    @BindView(R2.id.v_root)
    ViewGroup mVRoot;


    @BindView(R2.id.tv_title_text)
    TextView tvTitleText;

    @BindView(R2.id.rl_title_bar)
    RelativeLayout mRlTitleBar;

    @BindView(R2.id.tv_close_btn)
    TextView tvCloseBtn;

    @BindView(R2.id.iv_back)
    ImageView ivBack;

    @BindView(R2.id.tv_wx_btn)
    TextView mTvWxBtn;

    @BindView(R2.id.tv_wx_circle_btn)
    TextView mTvWxCircleBtn;

    @BindView(R2.id.tv_poster_btn)
    TextView mTvPosterBtn;

    @BindView(R2.id.tv_qq)
    TextView mTvQq;

    @BindView(R2.id.tv_sina)
    TextView mTvSina;

    @BindView(R2.id.tv_qq_qzone)
    TextView mTvQqQzone;

    @BindView(R2.id.scroll_view)
    ScrollView mScrollView;

    @BindView(R2.id.fl_contain)
    FrameLayout flContain;

    @BindView(R2.id.tv_change_img)
    TextView mTvChangeImg;

    @BindView(R2.id.v_change_img)
    View mVChangeImg;

    /**
     * Set from the launching Intent by ARouter.getInstance().inject in initViews; package-private
     * so the injector class in the same package can assign them.
     */
    String mInvitationId;
    boolean mReload;

    private InvitationShareContract.Presenter mPresenter;
    private MvShareInfoVo mShareInfo;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    /**
     * Title and subtitle pairs rotated by notifyShareContent; stays null until share data with a
     * non-empty list arrives.
     */
    private List<MvShareInfoVo.ShareContentListVo> mShareContents;
    /**
     * Counts rotations and is never reset, so a reload continues the rotation where it left off.
     */
    private int mIndex = 0;
    private PosterDialogFragment mPosterDialogFragment;
    private UnlockTipFragment mUnlockTipFragment;

    /**
     * URL returned by the upload, used for image review and sent as shareIconUrl; mLocalPath is
     * the cropped file shown on the cover and used as the shared image.
     */
    private String mShareImageUrl;
    private String mLocalPath;

    private AlbumService mAlbumService;


    private InvitationPresenter mInvitationPresenter;
    private AeControlPresenter mAeControlPresenter;
    /**
     * Kept between building a review request and parsing its result, since parseReviewResult is
     * given the same param object.
     */
    private MvReviewUtil.ReviewParam mImageReviewParam;
    private MvReviewUtil.ReviewParam mReviewParam;
    /**
     * The share button last clicked, remembered across the asynchronous text review so
     * performShare knows which channel to use.
     */
    private View mClickView;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so the getIntent call below reads the new Intent's extras rather
        // than those of the Intent that first launched the activity.
        setIntent(intent);
        if (getIntent().getBooleanExtra("reload", false)) {
            // 重新加载数据
            initData();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.mv_activity_mv_share;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setTranslucentAll(getWindow(), false);
        // Injection has to run before anything reads mInvitationId, including the retry action of
        // the error view set up below.
        ARouter.getInstance().inject(this);
        applyNavigationInsets(mVRoot);

        mAeControlPresenter = new AeControlPresenter();

        // Focus starts on the wrapper rather than on an edit field, and the window pans instead of
        // resizing when the keyboard opens.
        mClWrap.requestFocus();

        mLlShareContain.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, new float[]{20, 20, 20, 20, 0, 0, 0, 0}, R.color.white));
        mPresenter = new InvitationSharePresenter(this, this);
        mInvitationPresenter = new InvitationPresenter();
        mAbEmptyViewHelper = new AbEmptyViewHelper(mScrollView, this);
        // The error view's retry action fetches share data again for the same invitation id.
        mAbEmptyViewHelper.setErrorViewWithJump(getResources().getString(R.string.mv_suddenly_sharing_can_t_go_out), getResources().getString(R.string.mv_try_again_later), null, R.drawable.mv_ic_share_err, R.color.service_cl_ffffff, v -> mPresenter.getShareDatas(mInvitationId));

        ivBack.setOnClickListener(v -> {
            // The normal back behaviour runs only when the router util reports that it did not
            // handle the navigation.
            if (!MvRouterUtil.goBack(mContext)) {
                superOnBackPressed();
            }
        });
        tvCloseBtn.setOnClickListener(v -> {
            ARouter.getInstance().build("/mv/invitation/MarryInvitationActivity").withInt("tab", 1).withInt("needLogin", 1).navigation();
        });

        mTvAnotherBtn.setOnClickListener(v -> {
            notifyShareContent();
        });

        // A cover tap starts the photo picker, and the chain continues in onActivityResult;
        // nothing happens before share data has loaded.
        sdvCover.setOnClickListener(v -> {
            if (mShareInfo == null) {
                return;
            }
            // 不能换图
            if (mShareInfo.getSlaveFlag() == 2) {
                return;
            }
            selectPhoto();
        });
        // Both cursors stay hidden until their field is tapped.
        mEtTitle.setCursorVisible(false);
        mEtTitle.setOnClickListener(v -> {
            mEtTitle.setCursorVisible(true);
        });

        mEtContent.setCursorVisible(false);
        mEtContent.setOnClickListener(v -> {
            mEtContent.setCursorVisible(true);
        });
        // One debounced listener serves all six share buttons; it only records the clicked view
        // and requests a text review of title and content, and sharing waits for
        // textReviewSuccess.
        View.OnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mClickView = view;
                mAeControlPresenter.reviewText(true, 0, InvitationShareActivity.this);
            }
        };

        mTvWxBtn.setOnClickListener(listener);
        mTvWxCircleBtn.setOnClickListener(listener);
        mTvPosterBtn.setOnClickListener(listener);
        mTvQq.setOnClickListener(listener);
        mTvQqQzone.setOnClickListener(listener);
        mTvSina.setOnClickListener(listener);
        // Looked up by simple class name; if it stays null, onActivityResult and uploadPhoto skip
        // their work.
        mAlbumService = (AlbumService) ComponentManager.getInstance().getService(AlbumService.class.getSimpleName());
    }

    @Override
    public void initData() {
        // Starts the load chain; share data is fetched only later, from onDataSuccess3, when the
        // status allows it.
        mInvitationPresenter.checkInvitationStatus(true, this);
    }

    /**
     * Each social button logs a share event with its channel label, the invitation id and the link
     * (empty before share info loads), then shares with its channel code: the QQ button sends 1
     * and the Weibo button sends 5. The poster button logs its own event and opens the poster
     * dialog, and any other view does nothing.
     */
    private void performShare(View view) {
        if (view.getId() == R.id.tv_wx_btn) {
            HashMap<String, String> map = new HashMap<>();
            map.put("share_channel", "微信");
            map.put("invitationId", mInvitationId);
            map.put("link", mShareInfo != null ? mShareInfo.getShareLink() : "");
            setBuryingPoint(view, "share", map);
            doShareInvitation(3);
        } else if (view.getId() == R.id.tv_wx_circle_btn) {
            HashMap<String, String> map = new HashMap<>();
            map.put("share_channel", "朋友圈");
            map.put("invitationId", mInvitationId);
            map.put("link", mShareInfo != null ? mShareInfo.getShareLink() : "");
            setBuryingPoint(view, "share", map);
            doShareInvitation(4);
        } else if (view.getId() == R.id.tv_poster_btn) {
            setBuryingPoint(view, "invitation_share_poster");
            showPosterDialog(mShareInfo);
        } else if (view.getId() == R.id.tv_qq) {
            HashMap<String, String> map = new HashMap<>();
            map.put("share_channel", "QQ");
            map.put("invitationId", mInvitationId);
            map.put("link", mShareInfo != null ? mShareInfo.getShareLink() : "");
            setBuryingPoint(view, "share", map);
            doShareInvitation(1);
        } else if (view.getId() == R.id.tv_qq_qzone) {
            HashMap<String, String> map = new HashMap<>();
            map.put("share_channel", "QQ空间");
            map.put("invitationId", mInvitationId);
            map.put("link", mShareInfo != null ? mShareInfo.getShareLink() : "");
            setBuryingPoint(view, "share", map);
            doShareInvitation(2);
        } else if (view.getId() == R.id.tv_sina) {
            HashMap<String, String> map = new HashMap<>();
            map.put("share_channel", "微博");
            map.put("invitationId", mInvitationId);
            map.put("link", mShareInfo != null ? mShareInfo.getShareLink() : "");
            setBuryingPoint(view, "share", map);
            doShareInvitation(5);
        }
    }

    /**
     * Single-photo picker with three columns, preview on and no camera; the result returns to
     * onActivityResult with REQUEST_SELECT_PHOTO.
     */
    private void selectPhoto() {
        new PhotoPickerConfig.PhotoPickerBuilder()
                .setGridColumnCount(3)
                .setPhotoCount(1)
                .setPreviewEnabled(true)
                .setShowCamera(false)
                .start((Activity) mContext, REQUEST_SELECT_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or a missing album service, ends the pick-crop chain without a
        // message.
        if (resultCode != Activity.RESULT_OK || mAlbumService == null) {
            return;
        }
        if (requestCode == REQUEST_SELECT_PHOTO) {
            List<Photo> path = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
            // Only the first selected photo is used. Its path is a plain file path, so the file
            // scheme is added to make a Uri.
            Uri uri = Uri.parse("file://" + path.get(0).getPath());
            if (uri != null) {
                // 跳转到裁剪界面
                mAlbumService.startImageCropActivity((Activity) mContext, 720, 720, uri, REQUEST_CROP);
            }
        } else if (requestCode == REQUEST_CROP) {
            // 保存了裁剪信息的uri
            mLocalPath = mAlbumService.getImageCropUri(mContext, data);
            // The crop path is stored first because imageReviewSuccess later shows it on the cover
            // and saves it as the share image.
            uploadPhoto(mLocalPath);
        }
    }

    /**
     * Uploads one file under the INVITATION business code. Only successData acts: it takes the
     * first returned URL and starts the image review. The other callbacks are empty, so a failed
     * upload ends the chain with no message.
     */
    private void uploadPhoto(String localPath) {
        if (mAlbumService != null) {
            ArrayList<String> list = new ArrayList<>();
            list.add(localPath);
            mAlbumService.doUploadImgList(this, true, false, BizCodeEnum.INVITATION, list, new UploadImgListCallBack() {
                @Override
                public void successData(List<String> yourPaths) {
                    // 图片上传成功后送审
                    if (!isEmpty(yourPaths)) {
                        mShareImageUrl = yourPaths.get(0);
                        mAeControlPresenter.reviewImage(true, InvitationShareActivity.this);
                    }
                }

                @Override
                public void success(Map<String, String> result, int index) {
                }

                @Override
                public void fail(List<String> netErrPic, int status) {
                }

                @Override
                public void onError(Throwable e, int statusCode) {
                }
            });
        }
    }

    @Override
    public HashMap<String, Object> getParams2(int num) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("invitationId", mInvitationId);
        map.put("shareIconUrl", mShareImageUrl);
        return map;
    }

    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        if (baseResponse.getCmd() == 1515) {
            // 重新加载数据
            mPresenter.getShareDatas(mInvitationId);
        } else if (baseResponse.getCmd() == 1516) {
            // what 为 1 时关闭弹框，否则重新加载数据
            if (baseResponse.getWhat() == 1) {
                if (mUnlockTipFragment != null) {
                    mUnlockTipFragment.dismissAllowingStateLoss();
                    mUnlockTipFragment = null;
                }
            }
            if (baseResponse.getWhat() != 1) {
                mPresenter.getShareDatas(mInvitationId);
            }
        } else if (baseResponse.getCmd() == 1517) {
            // 关闭解锁弹框
            if (mUnlockTipFragment != null) {
                mUnlockTipFragment.dismissAllowingStateLoss();
                mUnlockTipFragment = null;
            }
        } else if (baseResponse.getCmd() == 1524) {
            // 更新分享图片路径
            if (mShareInfo != null)
                mShareInfo.setSelectPath((String) baseResponse.getData());
        }
    }

    @Override
    public void bindDataOnView(HttpResult<MvShareInfoVo> mInvitationVoHttpResult) {
        // A missing result or empty data leaves the previous share info and screen unchanged.
        if (null == mInvitationVoHttpResult || mInvitationVoHttpResult.getData() == null) {
            return;
        }
        mShareInfo = mInvitationVoHttpResult.getData();
        // slaveFlag 2 hides the change-image hint, the same value for which the cover click
        // refuses to open the picker.
        mTvChangeImg.setVisibility(mShareInfo.getSlaveFlag() == 2 ? View.GONE : View.VISIBLE);
        mVChangeImg.setVisibility(mShareInfo.getSlaveFlag() == 2 ? View.GONE : View.VISIBLE);
        // Loads the cover with 20 rounded corners under the RULE_500 crop rule.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvCover)
                .setCornerRadii(20)
                .setUrl(mInvitationVoHttpResult.getData().getCover(), ImgCropRuleEnum.RULE_500)
                .builder();
        // Text is replaced only when the list is non-empty; otherwise the previous list and the
        // current title and content stay.
        if (!isEmpty(mInvitationVoHttpResult.getData().getShareContentList())) {
            mShareContents = mInvitationVoHttpResult.getData().getShareContentList();
            notifyShareContent();
        }
        ThemeRightVo themeRightVo = mInvitationVoHttpResult.getData().getThemeRight();
        // Right status 3 or 4 shows the unlock tip. The tip is created once and later only given
        // the new ThemeRightVo. Any other status, or no theme right, dismisses and clears it, so a
        // later match creates it again.
        if (themeRightVo != null && (themeRightVo.getRightStatus() == 3 || themeRightVo.getRightStatus() == 4)) {
            if (mUnlockTipFragment == null) {
                mUnlockTipFragment = (UnlockTipFragment) ARouter.getInstance().build("/mv/invitation/UnlockTipFragment").withSerializable("ThemeRightVo", themeRightVo).navigation();
                mUnlockTipFragment.show(getSupportFragmentManager(), "UnlockTipFragment");
            } else {
                mUnlockTipFragment.setThemeRightVo(themeRightVo);
            }
        } else {
            if (mUnlockTipFragment != null) {
                mUnlockTipFragment.dismissAllowingStateLoss();
                mUnlockTipFragment = null;
            }
        }
    }

    private void showPosterDialog(MvShareInfoVo shareInfo) {
        // Does nothing before share info is loaded; the only caller passes mShareInfo itself.
        if (mShareInfo == null) {
            return;
        }
        mPosterDialogFragment = (PosterDialogFragment) ARouter.getInstance().build("/mv/invitation/PosterDialogFragment")
                .withObject("KEY_SHARE_INFO", shareInfo).withString("KEY_INVITATION_ID", mInvitationId)
                .navigation();
        mPosterDialogFragment.setShowsDialog(false);
        mPosterDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Removes the blur layer that onShow added to the root view.
                Blurry.delete((ViewGroup) findViewById(R.id.v_root));
            }
        });
        mPosterDialogFragment.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Blurry adds its layer as a view tagged Blurry, so finding one means a blur is
                // already present and another would stack on it.
                View v = findViewById(R.id.v_root).findViewWithTag("Blurry");
                if (v != null) {
                    return;
                }
                // Blur radius 25 on a half-size sample, drawn off the main thread and faded in
                // over 500 ms.
                Blurry.with(mContext)
                        .radius(25)
                        .sampling(2)
                        .async()
                        .animate(500)
                        .onto((ViewGroup) findViewById(R.id.v_root));
            }
        });
        mPosterDialogFragment.smartShowNow(getSupportFragmentManager(), "PosterDialogFragment");
    }

    /**
     * Shares the invitation as a web link on the given channel with the edited title and content;
     * it returns early before share info is loaded.
     */
    private void doShareInvitation(int channel) {
        if (mShareInfo == null) {
            return;
        }
        // A reviewed picked cover, or a path set by command 1524, takes priority over the server
        // cover.
        String imagePath = mShareInfo.getSelectPath() == null ? mShareInfo.getCover() : mShareInfo.getSelectPath();
        ShareObject shareObj = new ShareObject();
        shareObj.setTitle(mEtTitle.getText().toString());
        // 5 为微博
        if (channel == 5) {
            // Weibo's description joins title and content with a space, so title A and content B
            // give "A B"; other channels get the content only.
            shareObj.setDescription(mEtTitle.getText().toString() + " " + mEtContent.getText().toString());
        } else {
            shareObj.setDescription(mEtContent.getText().toString());
        }
        shareObj.setImageUrlOrPath(imagePath);
        // The title is URL-encoded in UTF-8 before it goes into the link, so "Our Day" becomes
        // Our+Day; if encoding throws, the title stays empty. It is appended with &, so the share
        // link is expected to carry a query already.
        String title = "";
        try {
            title = URLEncoder.encode(mEtTitle.getText().toString(), "utf-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        shareObj.setTargetUrl(mShareInfo.getShareLink() + "&title=" + title);


        // The result comes back to mShareListener, which shows a toast.
        ShareUtil.shareWeb(mContext, channel, shareObj, mShareListener);
    }

    @Override
    public void setDataCommonCall(Throwable e) {
        // Hands load errors to the empty view helper, which holds the error view and retry action
        // set up in initViews.
        mAbEmptyViewHelper.endRefreshNotList(e, null);
    }

    private void notifyShareContent() {
        // 循环切换分享文案
        if (isEmpty(mShareContents)) {
            return;
        }
        // Wraps with modulo: with three entries, the fourth call (mIndex 3) shows entry 0 again.
        int index = mIndex % mShareContents.size();
        mEtTitle.setText(mShareContents.get(index).getMainTitle());
        mEtContent.setText(mShareContents.get(index).getSubtitle());
        mIndex++;
    }


    /**
     * Both image hooks return null. Only the five listed response strings show a toast, and any
     * other response is ignored.
     */
    private ShareListener mShareListener = new ShareListener() {
        @Override
        public String imageLocalPathWrap(String imageUrl) {
            return null;
        }

        @Override
        public Bitmap getExceptionImage() {
            return null;
        }

        @Override
        public void onShareResponse(ShareResult shareResult) {
            if (null == shareResult) {
                return;
            }
            switch (shareResult.getResponse()) {
                case "RESPONSE_SHARE_SUCCESS":
                    AbToast.show("分享成功");
                    break;
                case "RESPONSE_SHARE_FAILURE":
                    AbToast.show("分享失败");
                    break;
                case "RESPONSE_SHARE_HAS_CANCEL":
                    AbToast.show("分享已取消");
                    break;
                case "RESPONSE_SHARE_AUTH_DENIED":
                    AbToast.show("分享被拒绝");
                    break;
                case "RESPONSE_SHARE_NOT_INSTALL":
                    AbToast.show("应用未安装");
                    break;
            }
        }

    };

    @Override
    public HashMap<String, Object> getParams3(int num) {
        // Only the invitation id is sent; num is not used.
        HashMap<String, Object> map = new HashMap<>();
        map.put("invitationId", mInvitationId);
        return map;
    }

    @Override
    public void onDataSuccess2(Object data, int num) {
    }

    @Override
    public void onDataSuccess3(InvitationStatusVo data, int num) {
        // Any status other than 2 loads share data and shows the share form. Status 2, or no
        // status at all, hides the form and adds the reviewing fragment into fl_contain.
        if (data != null && data.getInvitationShowStatusNew() != 2) {
            mPresenter.getShareDatas(mInvitationId);
            mScrollView.setVisibility(View.VISIBLE);
            flContain.setVisibility(View.GONE);
        } else {
            mScrollView.setVisibility(View.GONE);
            flContain.setVisibility(View.VISIBLE);
            Fragment fragment = (Fragment) ARouter.getInstance().build("/mv/invitation/InvReviewingFragment").navigation();
            FragmentUtil.addFragment(getSupportFragmentManager(), R.id.fl_contain, fragment);
        }
    }

    @Override
    public void onDataError(int num, Throwable throwable, int arg) {
        // An error with num 71 still runs the share for the saved button, so the share goes ahead
        // without a review result.
        if (num == 71) {
            performShare(mClickView);
        }
    }

    @Override
    public HashMap<String, Object> imageReviewParams(int num) {
        // Returns null after a toast when there is no uploaded URL; otherwise it keeps the param
        // object for imageReviewSuccess to parse.
        if (isEmpty(mShareImageUrl)) {
            showLongToast("图片上传失败，请重试");
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(mShareImageUrl);
        mImageReviewParam = MvReviewUtil.getImageReviewParam(list);
        return mImageReviewParam.map;
    }

    @Override
    public void imageReviewSuccess(String map, int num) {
        // A count of 0 or less passes: the cropped local file becomes the share image and the
        // cover, and then the icon is posted with getParams2. Otherwise a review dialog appears
        // and nothing changes. This relies on mShareInfo being loaded, which the cover click
        // already requires.
        int unpassSize = MvReviewUtil.parseReviewResult(mImageReviewParam, map);
        if (unpassSize <= 0) {
            mShareInfo.setSelectPath(mLocalPath);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvCover)
                    .setCornerRadii(20)
                    .setUrl(mLocalPath, ImgCropRuleEnum.RULE_500)
                    .builder();
            // 审核通过 上传到后台
            mInvitationPresenter.postShareIcon(true, this);
        } else {
            MvReviewUtil.showImageReviewDialog(mContext);
        }
    }

    @Override
    public HashMap<String, Object> textReviewParams(int num) {
        // Title first, content second; textReviewSuccess parses the result against the param kept
        // in mReviewParam.
        ArrayList<String> list = new ArrayList<>();
        list.add(getTextStr(mEtTitle));
        list.add(getTextStr(mEtContent));
        mReviewParam = MvReviewUtil.getTextReviewParam(list);
        return mReviewParam.map;
    }

    @Override
    public void textReviewSuccess(String map, int num) {
        int unpassSize = MvReviewUtil.parseReviewResult(mReviewParam, map);
        // Only an exact count of zero lets the share run for mClickView.
        if (unpassSize == 0) {
            // 审核通过
            performShare(mClickView);
        } else {
            // 审核失败 弹框
            MvReviewUtil.showTextReviewDialog(mContext);
        }
    }
}
