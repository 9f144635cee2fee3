/*
 * Shows one part's template elements as a square three-column grid: text elements (type 0) and
 * image elements (type 1). Their values, upload state and review result are kept on the shared
 * ElementVo objects. ARouter injection supplies the elements and wedding details, and initData
 * numbers the images and selects the first page. Events in onReceive, activity results and cell
 * clicks change items, start OSS uploads with retries, and request review through
 * AeControlPresenter; encrypted review replies are handled in onDataSuccess2. notifyTabUpdate
 * posts event 1511 with summary flags, and mPosition carries the clicked or targeted index until a
 * later result arrives.
 */
package com.solletia.mv.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solletia.album.model.MediaItem;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.callback.UploadImgListCallBack;
import com.solletia.componentservice.helper.BizCodeEnum;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.permission.PermissionManager;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.invitation.inv.ui.activity.InvConfirmInfoActivity;
import com.solletia.lib.oss.service.OssServiceImpl;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.album.model.ImageItem;
import com.solletia.mv.album.model.ImageItem_Table;
import com.solletia.mv.presenter.AeControlPresenter;
import com.solletia.mv.utils.AES256;
import com.solletia.mv.utils.MvReviewUtil;
import com.solletia.mv.view.IAeControlView;
import com.solletia.mv.view.IGetList;
import com.solletia.mv.vo.AETemplateVo;
import com.solletia.mv.vo.DateFormatVo;
import com.solletia.mv.vo.ElementVo;
import com.solletia.mv.vo.ReviewResultVo;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * description : 局部页面
 */
public class AEPartFragment extends JHBaseFragment implements IGetList<ElementVo>, IAeControlView.Text, IAeControlView.Image, IAeControlView.GetDateFormat {

    private static final int REQUEST_CHOOSE_PHOTO_FROM_ALBUM = 10002;
    /**
     * Payload strings for partial refreshes. The partial bind in MvAdapter tests them with
     * contains, in the order suggestion, select, images, date. Any other payload, such as "date",
     * falls through to a full bind.
     */
    public static final String PAY_LOADS_IMAGES = "PAY_LOADS_IMAGES";
    public static final String PAY_LOADS_DATE = "PAY_LOADS_DATE";
    public static final String PAY_LOADS_SELECT = "PAY_LOADS_SELECT";
    public static final String PAY_LOADS_SUGGESTION = "PAY_LOADS_SUGGESTION";
    /**
     * Request code for InvConfirmInfoActivity. Its result rewrites the wedding fields and is
     * posted as event 1513.
     */
    public static final int REQUEST_WEDDING_INFO = 100;

    @BindView(R2.id.rv_element)
    RecyclerView mRvElement;

    //输入框对话框
    private JHBaseDialogFragment mFragment;

    private MvAdapter mMvAdapter;
    /**
     * All elements of this part, from the arguments. The adapter is filled with these same
     * objects, so edits made through the adapter also show up here.
     */
    ArrayList<ElementVo> mElementVos;
    /**
     * One entry per page. initData fills each entry's image index set with the picture numbers of
     * the images on that page.
     */
    ArrayList<ElementVo> mPageElementVos;
    MvReviewUtil.ReviewParam mImageReviewParam;
    private MvReviewUtil.ReviewParam mReviewParam;


    int mType;//0:编辑（差信息）  1:预览


    //审核不通过的元素
    private Set<Long> mBlock = new HashSet<>();
    String mBoyName; //新郎名
    String mGirlName;//新娘名
    long mDate;//日期
    int mWeddingTimeType = 0;//0:选择时分秒,1:选择上午等时间
    String mAddress;//地点
    double mWeddingLng;//经纬度
    double mWeddingLat;//经纬度
    /**
     * Grid column count, also the divisor for the cell width in MvAdapter.
     */
    private int mSpanCount = 3;
    /**
     * Adapter index that later results apply to. A click sets it, and so does event 1510. It stays
     * -1 until then, which makes the photo result and the date event ignore it.
     */
    private int mPosition = -1;
    private AeControlPresenter mAeControlPresenter;

    OssServiceImpl mOssService;

    @Override
    public int layoutId() {
        return R.layout.mv_ae_part_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before initData, which reads the injected element lists, and before
        // uploadImage, which uses mOssService.
        ARouter.getInstance().inject(this);

        // The padding must be set before the adapter is built. The MvAdapter constructor reads
        // getPaddingLeft to size the cells.
        int padding = dip2px(mContext, 9);
        mRvElement.setPadding(padding, padding, padding, padding);
        mAeControlPresenter = new AeControlPresenter();

        mMvAdapter = (MvAdapter) new UniversalBind.Builder<>(mRvElement, new MvAdapter()).setGridLayoutManager(mSpanCount).build().getAdapter();
    }

    @Override
    public void initData() {
        //首次进入页面默认选中第一页
        if (!isEmpty(mElementVos)) {
            // Image numbering starts at 1. The counter moves on for every image, whether or not a
            // number was assigned. Example: text, image with seq 0, image with seq 5. The first
            // image gets 1 and the counter becomes 2. The second image keeps 5 and the counter
            // becomes 3.
            int imagePosition = 1;
            for (int i = 0; i < mElementVos.size(); i++) {
                ElementVo elementVo = mElementVos.get(i);
                if (elementVo != null && elementVo.getElementType() == 1) {
                    if (elementVo.getElementPicSeq() == 0) {

                        elementVo.setElementPicSeq(imagePosition);
                    }
                    // Every page entry with the same pageSeq records this picture number.
                    // mPageElementVos must be non-null whenever an image element exists.
                    for (ElementVo vo : mPageElementVos) {
                        if (vo != null && vo.getPageSeq() == elementVo.getPageSeq()) {
                            vo.getImageIndexSet().add(elementVo.getElementPicSeq());
                        }
                    }
                    imagePosition++;
                }
            }

            mMvAdapter.addAll(mElementVos);

        }

        // On first entry the first page is selected, which marks its cells in the grid.
        if (!isEmpty(mPageElementVos)) {
            setSelectItem(mPageElementVos.get(0));
        }

    }

    /**
     * Acts only when the given element belongs to this fragment. It compares fragmentSeq with the
     * first adapter item, on the assumption that all items share one fragmentSeq.
     */
    private void setSelectItem(ElementVo elementVo) {
        if (elementVo != null) {
            if (mRvElement.getAdapter() != null && !isEmpty(mMvAdapter.getList())) {
                ElementVo vo = mMvAdapter.getList().get(0);

                if (vo != null && vo.getFragmentSeq() == elementVo.getFragmentSeq()) {

                    List<ElementVo> list = mMvAdapter.getList();
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ElementVo elementVo1 = list.get(i);
                        if (elementVo1 != null) {
                            // Every cell on the same page as the given element becomes selected,
                            // and every other cell is cleared.
                            elementVo1.setSelect(elementVo1.getPageSeq() == elementVo.getPageSeq());
                        }
                    }
                    // Refreshes the whole list, but with the select payload, so only the selected
                    // state of each cell is rebound.
                    mRvElement.getAdapter().notifyItemRangeChanged(0, mMvAdapter.size(), PAY_LOADS_SELECT);
                }
            }
        }
    }

    @Override
    public List<ElementVo> getList() {
        return mMvAdapter.getList();
    }

    @Override
    public HashMap<String, Object> textReviewParams(int position) {
        if ((mMvAdapter != null && mMvAdapter.size() > position) && mMvAdapter.get(position) != null) {
            ElementVo elementVo = mMvAdapter.get(position);

            if (elementVo == null) {
                return null;
            }
            ArrayList<String> list = new ArrayList<>();

            // getElementValueList must be non-null for the element at this position.
            for (String value : elementVo.getElementValueList()) {

                if (isEmpty(value)) {
                    continue;
                }
                list.add(value);
            }

            mReviewParam = MvReviewUtil.getTextReviewParam(list);
            elementVo.setKey(mReviewParam.encryptKey);

            if (isEmpty(list)) {
                notifyTabUpdate(elementVo);
                return null;
            }

            return mReviewParam.map;
        }
        return null;
    }

    @Override
    public void textReviewSuccess(String encrypt, int position) {

        // Text review shares the reply handling with image review. It passes a null MediaItem, so
        // no local image history row is written.
        onDataSuccess2(encrypt, null, position);
    }

    /**
     * Decrypts the reply with the key saved on the element, parses it as a list of ReviewResultVo
     * and uses the first entry's suggestion. An empty list or null first entry marks the element
     * "review" without changing the block set or redrawing. Either way the tab summary is posted
     * at the end.
     */
    void onDataSuccess2(String encrypt, MediaItem mediaItem, int position) {
        if ((mMvAdapter != null && mMvAdapter.size() > position) && mMvAdapter.get(position) != null) {
            ElementVo elementVo = mMvAdapter.get(position);
            // The element must already carry a key from textReviewParams or getParams3. A key set
            // by a later request for the same element replaces the earlier one.
            String content = AES256.decryptAES(encrypt, elementVo.getKey().getBytes());

            Gson gson = new Gson();
            List<ReviewResultVo> list = gson.fromJson(content, new TypeToken<List<ReviewResultVo>>() {
            }.getType());
            if (isEmpty(list) || list.get(0) == null) {

                if (mMvAdapter.size() > position) {
                    elementVo = mMvAdapter.getList().get(position);
                    elementVo.setSuggestion("review");
                }
            } else {
                elementVo.setSuggestion(list.get(0).getSuggestion());
                Log.e(TAG_LOG, "审核结果：" + position + "_" + elementVo.getSuggestion());
                Log.e(TAG_LOG, "审核照片：" + elementVo.getElementValue());

                // The local image history is written only for a passed image review that came with
                // a MediaItem. Uploads started by event 1540 supply that MediaItem.
                if ("pass".equals(elementVo.getSuggestion()) && elementVo.getElementType() == 1 && mediaItem != null) {
                    long userId = ParseUtil.parseLong(UserInfoPreference.getInstance().getUserId());
                    // Only a positive user id writes history.
                    if (userId > 0) {
                        ImageItem imageItem = new ImageItem(userId, System.currentTimeMillis(), mediaItem);

                        // Looks up a row for the same user and path. A new path is inserted; an
                        // existing row only gets its uploadTime refreshed.
                        ImageItem selectedImageItem = SQLite.select().from(ImageItem.class).where(ImageItem_Table.userId.eq(userId),
                                ImageItem_Table.path.eq(imageItem.path)).querySingle();
                        if (selectedImageItem == null) {
                            imageItem.insert();

                            // Caps the history at 100 rows per user. Rows are ordered by
                            // uploadTime descending, and offset 100 picks the 101st newest, which
                            // is deleted. Example: with 100 rows stored, this insert makes 101,
                            // and the oldest is removed. Only one row is removed per insert.
                            ImageItem delItem = SQLite.select().from(ImageItem.class).where(ImageItem_Table.userId.eq(userId)).offset(100).limit(1).orderBy(ImageItem_Table.uploadTime, false).querySingle();
                            if (delItem != null) {
                                delItem.delete();
                            }
                        } else {
                            selectedImageItem.uploadTime = imageItem.uploadTime;
                            selectedImageItem.update();
                        }
                    }

                }

                // The block set is keyed by template element id. A later non-block result for the
                // same element removes it, and the set size is stored on the element for the tab
                // summary.
                if ("block".equals(list.get(0).getSuggestion())) {
                    mBlock.add(elementVo.getTemplateAeElementId());
                } else {
                    mBlock.remove(elementVo.getTemplateAeElementId());
                }

                elementVo.setBlockCount(mBlock.size());

                if (mRvElement.getAdapter() != null) {
                    // The suggestion payload rebinds only the violation overlay of this one cell.
                    mRvElement.getAdapter().notifyItemRangeChanged(position, 1, PAY_LOADS_SUGGESTION);
                }

            }

            notifyTabUpdate(elementVo);
        }
    }

    /**
     * 通知外层更新tab状态
     */
    private void notifyTabUpdate(ElementVo elementVo) {


        // Scans only image elements. hasContent stays true only while every image value contains
        // "http", and it stops checking after the first miss. uploadTypeCount becomes 1 once any
        // image is in upload state 1. With no image elements the result is true and 0. Both values
        // go onto the passed element, which is posted as event 1511.
        List<ElementVo> list = mMvAdapter.getList();
        boolean hasContent = true;
        int uploadTypeCount = 0;
        for (int i = 0; i < list.size(); i++) {
            ElementVo elementVo1 = list.get(i);
            if (elementVo1 != null && elementVo1.getElementType() == 1) {

                if (hasContent) {
                    // Each image element must have a non-null value. A local path set by the photo
                    // picker has no "http", so it does not count as content.
                    hasContent = elementVo1.getElementValue().contains("http");
                }


                if (uploadTypeCount == 0) {
                    uploadTypeCount = elementVo1.getUploadType() == 1 ? 1 : uploadTypeCount;
                }
            }
        }


        elementVo.setAllHasContent(hasContent);
        elementVo.setAllUploadType(uploadTypeCount);
        post(1511, elementVo);
    }

    @Override
    public HashMap<String, Object> getParams3(int position) {

        if ((mMvAdapter != null && mMvAdapter.size() > position) && mMvAdapter.get(position) != null) {
            ElementVo elementVo = mMvAdapter.get(position);

            if (elementVo == null) {
                return null;
            }
            ArrayList<String> list = new ArrayList<>();
            list.add(elementVo.getElementValue());
            mImageReviewParam = MvReviewUtil.getImageReviewParam(list);
            elementVo.setKey(mImageReviewParam.encryptKey);

            return mImageReviewParam.map;
        }
        return null;
    }

    @Override
    public void onDataSuccess3(String encrypt, MediaItem mediaItem, int position) {
        onDataSuccess2(encrypt, mediaItem, position);
    }


    @Override
    public void onDataError(int reqID, Throwable e, int position) {
        // For request ids 71 and 72 the element is only marked "review". It is not redrawn, and no
        // tab update is posted. Other failures change nothing.
        if (reqID == 71 || reqID == 72) {
            if (mMvAdapter.size() > position) {
                ElementVo elementVo = mMvAdapter.getList().get(position);
                elementVo.setSuggestion("review");
            }
        }
    }

    @Override
    public HashMap<String, Object> getParams4(int position) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Only indexes from 1 to size-1 get date parameters. Index 0 or an out-of-range index
        // returns an empty map, while an unset date (zero or below) returns null.
        if (position > 0 && position < mMvAdapter.size()) {
            if (mDate <= 0) {
                return null;
            }

            hashMap.put("weddingDate", mDate);
            hashMap.put("weddingTimeType", mWeddingTimeType);

            ElementVo elementVo = mMvAdapter.get(position);
            if (elementVo != null) {
                hashMap.put("elementDateFormat", elementVo.getElementDateFormatNew());
            }
            return hashMap;
        } else {
            return hashMap;
        }
    }

    @Override
    public void onDataSuccess4(DateFormatVo data, int position) {
        if (data != null) {
            if (!isEmpty(data.getWeddingDateList())) {

                if (position > 0 && position < mMvAdapter.size()) {
                    ElementVo elementVo = mMvAdapter.get(position);
                    if (elementVo == null || data.getWeddingDateList().get(0) == null) {
                        return;
                    }

                    elementVo.setElementValue(data.getWeddingDateList().get(0).getWeddingDateStr());
                    elementVo.setWeddingDate(mDate);
                    elementVo.setWeddingTimeType(mWeddingTimeType);
                    if (mRvElement.getAdapter() != null) {
                        // The "date" payload contains none of the PAY_LOADS keys, so the adapter
                        // performs a full bind of this cell.
                        mRvElement.getAdapter().notifyItemChanged(position, "date");
                    }
                }
            }
        }
    }

    protected Intent createIntent() {
        // Gallery pick of any image type from external media storage.
        Intent intenst = new Intent(Intent.ACTION_PICK);
        intenst.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intenst;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent ends here, even when the result is OK.
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_WEDDING_INFO) {

                mBoyName = data.getStringExtra("KEY_WEDDING_INFO_BOY");
                mGirlName = data.getStringExtra("KEY_WEDDING_INFO_GIRL");
                // A missing date extra defaults to the current time, while a missing injected
                // argument reads as zero.
                mDate = data.getLongExtra("KEY_WEDDING_INFO_DATE", System.currentTimeMillis());
                mWeddingTimeType = data.getIntExtra("KEY_WEDDING_INFO_SELECT_TIME", 0);
                mAddress = data.getStringExtra("KEY_WEDDING_INFO_ADDRESS");
                mWeddingLng = data.getDoubleExtra("longitude", 0);
                mWeddingLat = data.getDoubleExtra("latitude", 0);

                AETemplateVo templateVo = new AETemplateVo();

                templateVo.setWeddingBoy(mBoyName);
                templateVo.setWeddingGirl(mGirlName);
                templateVo.setWeddingDate(mDate);
                templateVo.setWeddingTimeType(mWeddingTimeType);
                templateVo.setWeddingDateList(data.getParcelableArrayListExtra("KEY_WEDDING_INFO_DATE_FORMAT_LIST"));
                templateVo.setWeddingAddress(mAddress);
                templateVo.setWeddingLng(mWeddingLng);
                templateVo.setWeddingLat(mWeddingLat);

                // Posts event 1513, the same command onReceive handles to rewrite the name, date
                // and address cells.
                post(1513, templateVo);

            } else if (requestCode == REQUEST_CHOOSE_PHOTO_FROM_ALBUM) {


            } else if (requestCode == 69) {

            } else if (requestCode == 111) {
                //选择照片完成
                ArrayList<String> pathList = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // Handles the picker result of request code 111. Only the first path is used, and
                // it goes to the image element at mPosition. The element is marked as uploading
                // (state 1) and updated, the whole cell is rebound, and the tab summary is posted.
                ElementVo elementVo = null;
                if (mMvAdapter.size() > mPosition && mPosition >= 0) {
                    elementVo = mMvAdapter.get(mPosition);
                }
                if (elementVo != null && elementVo.getElementType() == 1 && !isEmpty(pathList)) {
                    elementVo.setElementValue(pathList.get(0));
                    elementVo.setUploadType(1);
                    elementVo.setUpdate(true);

                    if (mRvElement.getAdapter() != null) {
                        mRvElement.getAdapter().notifyItemRangeChanged(mPosition, 1);
                    }

                    List<String> imgPathList = new ArrayList<>();
                    imgPathList.add(elementVo.getElementValue());

                    BaseActivity activity = (BaseActivity) getActivity();

                    notifyTabUpdate(elementVo);
                }

            }
        }
    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        if (response.getCmd() == 1509) {
            if (response.getData() instanceof ElementVo) {
                ElementVo elementVo = (ElementVo) response.getData();
                setSelectItem(elementVo);  //左侧小tab 显示选中项
            }
        } else if (response.getCmd() == 1510) {
            //点击多行大段文字

            if (response.getData() instanceof AEMultiLineEditTextFragment.SimpleElementVo) {
                // The event carries the target element's adapter index, its fragmentSeq and the
                // edited lines.
                AEMultiLineEditTextFragment.SimpleElementVo elementVo = (AEMultiLineEditTextFragment.SimpleElementVo) response.getData();


                // mPosition is overwritten before the checks below, so it changes even when the
                // event is ignored.
                mPosition = elementVo.elementSeq;

                ElementVo element = null;
                if (mMvAdapter.size() > mPosition) {
                    element = mMvAdapter.get(mPosition);
                }

                // Events for another fragment, or for an index past the list end, are ignored.
                if (element == null || element.getFragmentSeq() != elementVo.fragmentSeq) {
                    return;
                }
                if (element.getElementType() == 0) {
                    ArrayList<String> list = elementVo.strings;
                    // The line list is kept separately, and the value is the same lines joined
                    // with newlines. Example: ["a", "b"] gives "a\nb".
                    element.setElementValueList(list);

                    element.setElementValue(TextUtils.join("\n", list));
                    element.setUpdate(true);

                    if (mRvElement.getAdapter() != null) {
                        mRvElement.getAdapter().notifyItemRangeChanged(mPosition, 1);
                    }
                    //通知外层更新按钮状态

                    mAeControlPresenter.reviewText(false, mPosition, this);
                }
            }
        } else if (response.getCmd() == 1513) {

            //更新基础信息
            if (response.getData() instanceof AETemplateVo) {
                // Event 1513 copies the wedding fields and rewrites the cells by element name.
                // "nan" and "nv" take the two names and "didian" takes the address. "shijian"
                // takes the formatted string whose format id equals the element's; with no match
                // it keeps its old value. A full dataset refresh follows.
                AETemplateVo vo = (AETemplateVo) response.getData();

                mBoyName = vo.getWeddingBoy();
                mGirlName = vo.getWeddingGirl();
                mDate = vo.getWeddingDate();
                mWeddingTimeType = vo.getWeddingTimeType();
                mAddress = vo.getWeddingAddress();
                mWeddingLng = vo.getWeddingLng();
                mWeddingLat = vo.getWeddingLat();

                for (ElementVo elementVo : mMvAdapter.getList()) {
                    if (elementVo == null) {
                        continue;
                    }

                    if ("nan".equals(elementVo.getElementName())) {
                        elementVo.setElementValue(vo.getWeddingBoy());
                    } else if ("nv".equals(elementVo.getElementName())) {
                        elementVo.setElementValue(vo.getWeddingGirl());
                    } else if ("shijian".equals(elementVo.getElementName())) {

                        ArrayList<DateFormatVo.DateFormatItemVo> list = vo.getWeddingDateList();
                        if (!isEmpty(list)) {
                            for (DateFormatVo.DateFormatItemVo itemVo : list) {
                                if (elementVo.getElementDateFormatNew() == itemVo.getElementDateFormat()) {
                                    elementVo.setElementValue(itemVo.getWeddingDateStr());
                                    break;
                                }

                            }

                        }

                    } else if ("didian".equals(elementVo.getElementName())) {
                        elementVo.setElementValue(vo.getWeddingAddress());
                    }
                }


                mMvAdapter.notifyDataSetChanged();

            }
        } else if (response.getCmd() == 1540) {
            // Event 1540 carries a SparseArray of picked media keyed by picture number. The what
            // field holds the target fragmentSeq, so batches for other fragments are ignored.
            if (response.getData() == null || isEmpty(mMvAdapter.getList()) || mMvAdapter.get(0) == null) {
                return;
            }

            SparseArray<MediaItem> sparseArray = (SparseArray<MediaItem>) response.getData();

            if (sparseArray == null) {
                return;
            }
            int fragmentSeq = response.getWhat();
            if (mMvAdapter.get(0).getFragmentSeq() != fragmentSeq) {
                return;
            }

            List<ElementVo> datas = mMvAdapter.getList();
            for (int i = 0; i < datas.size(); i++) {

                ElementVo elementVo = datas.get(i);
                if (elementVo == null || elementVo.getElementType() != 1) {
                    continue;
                }

                // Matching is by the picture number that initData assigned. Example: keys 2 and 3
                // match the images showing 2 and 3, and images without a key are left alone.
                int index = sparseArray.indexOfKey(elementVo.getElementPicSeq());
                if (index >= 0) {

                    MediaItem mediaItem = sparseArray.valueAt(index);
                    // Removing the entry changes the posted array itself. Each MediaItem is
                    // therefore consumed once and is gone for any other receiver.
                    sparseArray.removeAt(index);

                    elementVo.setLocalCropPicValue(mediaItem.cropPath);
                    elementVo.setUploadType(1);
                    elementVo.setUpdate(true);
                    if (mRvElement.getAdapter() != null) {
                        mRvElement.getAdapter().notifyItemRangeChanged(i, 1, PAY_LOADS_IMAGES);
                    }
                    // Each matched image starts its own upload at index i, and the local crop
                    // shows in the cell meanwhile.
                    uploadImage((BaseActivity) getActivity(), mediaItem, mediaItem.cropPath, i);
                }
            }
        } else if (response.getCmd() == 1522) {
            // The calendar result is ignored in mode 0. In other modes it applies only when
            // mPosition points at a "shijian" element.
            if (mType == 0) {
                return;
            }
            //更新日期
            if (response.getData() instanceof MvCalendarFragment.DateWrapVo) {

                if (mPosition < 0 || mPosition >= mMvAdapter.size()) {
                    return;
                }

                ElementVo elementVo = mMvAdapter.get(mPosition);
                if (elementVo == null) {
                    return;
                }

                if (!"shijian".equals(elementVo.getElementName())) {
                    return;
                }

                MvCalendarFragment.DateWrapVo wrapVo = (MvCalendarFragment.DateWrapVo) response.getData();

                //选择了今日或今晚
                if (wrapVo.getTimeType() == 1) {

                    mDate = wrapVo.getDate();
                    mWeddingTimeType = 1;

                } else {
                    // For other time types, the time part is added to the date, and the time type
                    // is set to 0.
                    mDate = wrapVo.getDate() + wrapVo.getTime();
                    mWeddingTimeType = 0;
                }


                // The position passed here is the one getParams4 and onDataSuccess4 check, so the
                // formatted date lands on the same cell.
                mAeControlPresenter.getDateFormatList(true, this, mPosition);

            }
        }
    }

    /**
     * Uploads one file through OSS with the INVITATION biz code and passes the adapter index so
     * the callbacks can find the element. On success it swaps the local crop for the uploaded
     * value, sets upload state 0 and starts the image review. fail and onError both go to
     * reUploadImage with the same arguments.
     */
    private void uploadImage(BaseActivity activity, MediaItem mediaItem, String path, int position) {


        ArrayList<String> list = new ArrayList<>();
        list.add(path);
        mOssService.doUploadImgList(activity,
                position, false, false, BizCodeEnum.INVITATION, list,
                new UploadImgListCallBack() {
                    @Override
                    public void success(Map<String, String> map, int position) {
                        ElementVo elementVo = null;
                        // The index may no longer exist if the list changed while the upload ran;
                        // nothing is done then.
                        if (mMvAdapter.size() > position) {
                            elementVo = mMvAdapter.get(position);
                        }

                        if (elementVo == null) {
                            return;
                        }

                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            String key = entry.getKey();
                            // A map entry matches when the element's local crop path contains its
                            // key. A cleared crop path, or no matching key, leaves the element
                            // unchanged.
                            if (elementVo.getLocalCropPicValue() != null && elementVo.getLocalCropPicValue().contains(key)) {
                                elementVo.setLocalCropPicValue("");
                                elementVo.setElementValue(entry.getValue());
                                elementVo.setUploadType(0);
                                if (mRvElement.getAdapter() != null) {
                                    mRvElement.getAdapter().notifyItemRangeChanged(position, 1, PAY_LOADS_IMAGES);
                                }

                                mAeControlPresenter.reviewImage(false, position, mediaItem, AEPartFragment.this);
                            }
                        }


                    }

                    @Override
                    public void successData(List<String> list) {

                    }

                    @Override
                    public void fail(List<String> failList, int position) {

                        reUploadImage(activity, mediaItem, path, position);
                    }

                    @Override
                    public void onError(Throwable e, int position) {
                        reUploadImage(activity, mediaItem, path, position);
                    }

                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AbRxJavaUtils.unSubscribe(mPosition);
    }

    /**
     * Retries at once, with no delay. The count starts at 0 and rises by one per failure. Example:
     * the first attempt fails, retries raise the count to 1, 2, 3 and 4, and the fifth failure
     * finds 4. The element is then marked failed (state -1), the count resets for a later upload,
     * and the tab summary is posted.
     */
    private void reUploadImage(BaseActivity activity, MediaItem mediaItem, String path, int position) {
        ElementVo elementVo = null;
        if (mMvAdapter.size() > position) {
            elementVo = mMvAdapter.get(position);
        }


        if (elementVo != null) {
            if (elementVo.getRepeatCount() >= 4) {
                elementVo.setUploadType(-1);
                elementVo.setRepeatCount(0);

                if (mRvElement.getAdapter() != null) {
                    mRvElement.getAdapter().notifyItemRangeChanged(position, 1, PAY_LOADS_IMAGES);
                }

                notifyTabUpdate(elementVo);
                return;
            }

            elementVo.setRepeatCount(elementVo.getRepeatCount() + 1);

            uploadImage(activity, mediaItem, path, position);
        }

    }

    @Override
    public void onDataSuccess3(String encrypt, int position) {
    }


    /**
     * Square grid cells with a fixed width. hasUploadOne is recomputed on each click and read
     * again inside the permission callback.
     */
    private class MvAdapter extends ListBasedAdapterWrap<ElementVo, ViewHolderHelper> {
        private int padding;
        private int width;
        boolean hasUploadOne = false;

        private MvAdapter() {
            addItemLayout(R.layout.mv_item_ae_part);
            padding = (dip2px(mContext, 3));
            // Example: with a UI width of 1080 and 27px of list padding, the cell width is (1080 -
            // 54) / 3 = 342.
            width = (int) ((BaseLibConfig.UI_WIDTH - mRvElement.getPaddingLeft() * 2) / (mSpanCount * 1.0f));
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper holder, ElementVo item, int position, List payloads) {
            if (item == null) {
                return;
            }
            if (payloads.get(0) == null) {
                return;
            }
            Log.e("onBindView-payloads", "onBindViewHolder:" + position + " Suggestion" + item.getSuggestion());

            FrameLayout violation = holder.getView(R.id.fl_violation);
            TextView tvViolation = holder.getView(R.id.tv_violation);
            String payload = (String) payloads.get(0);
            if (payload.contains(PAY_LOADS_SUGGESTION)) {
                violation.setVisibility("block".equals(item.getSuggestion()) ? View.VISIBLE : View.GONE);
                tvViolation.setVisibility("block".equals(item.getSuggestion()) ? View.VISIBLE : View.GONE);

            } else if (payload.contains(PAY_LOADS_SELECT)) {
                holder.itemView.setSelected(item.getSelect());

            } else if (payload.contains(PAY_LOADS_IMAGES)) {

                SimpleDraweeView draweeView = holder.getView(R.id.sdv_image);
                TextView upload = holder.getView(R.id.tv_in_upload);
                ImageView ivTakePhoto = holder.getView(R.id.iv_take_photo);


                if (item.getElementType() == 1) {
                    if (item.getUploadType() == 0) {
                        upload.setVisibility(View.GONE);
                    } else if (item.getUploadType() == 1) {
                        upload.setVisibility(View.VISIBLE);
                        upload.setText("上传中…");
                        upload.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mv_ic_ae_part_uploading, 0, 0);
                    } else if (item.getUploadType() == -1) {
                        upload.setVisibility(View.VISIBLE);
                        upload.setText("上传失败");
                        upload.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }

                    if (isEmpty(item.getElementValue())) {
                        draweeView.setVisibility(View.INVISIBLE);
                    } else {
                        draweeView.setVisibility(View.VISIBLE);

                        new FrescoLoaderUtils
                                .FrescoBuilder(draweeView)
                                .setUrl(item.getElementValue(), ImgCropRuleEnum.RULE_150, item.getElementSizeWidth(), item.getElementSizeHeight())
                                .builder();
                    }

                    // Shows the take-photo icon if the upload failed, or if the element is not
                    // uploading and has no value. Example: state 0 with an empty value shows it.
                    // State 1 hides it. State -1 shows it even when a value exists.
                    if (item.getUploadType() == -1 || !(item.getUploadType() == 1 || !isEmpty(item.getElementValue()))) {
                        ivTakePhoto.setVisibility(View.VISIBLE);
                    } else {
                        ivTakePhoto.setVisibility(View.GONE);
                    }
                }
            } else if (payload.contains(PAY_LOADS_DATE)) {

                TextView tvContent = holder.getView(R.id.tv_content);
                if ("shijian".equals(item.getElementName())) {
                    tvContent.setText("【婚礼时间】\n" + nullToEmpty(item.getElementValue()));
                }

            } else {
                onBindViewHolder(holder, item, position);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper holder, ElementVo item, int position) {
            if (item == null) {
                return;
            }
            Log.e("onBindViewHolder", "onBindViewHolder:" + position + " Suggestion" + item.getSuggestion());
            holder.itemView.setPadding(padding, padding, padding, padding);

            // Each cell gets the computed width as both width and height, which makes it square.
            holder.itemView.getLayoutParams().width = width;
            holder.itemView.getLayoutParams().height = width;

            SimpleDraweeView draweeView = holder.getView(R.id.sdv_image);
            ImageView ivTakePhoto = holder.getView(R.id.iv_take_photo);
            TextView tvUpload = holder.getView(R.id.tv_in_upload);
            TextView tvContent = holder.getView(R.id.tv_content);
            TextView tvIndex = holder.getView(R.id.tv_index);
            FrameLayout violation = holder.getView(R.id.fl_violation);
            TextView tvViolation = holder.getView(R.id.tv_violation);

            holder.itemView.setEnabled(true);
            holder.itemView.setSelected(item.getSelect());
            violation.setVisibility("block".equals(item.getSuggestion()) ? View.VISIBLE : View.INVISIBLE);
            tvViolation.setVisibility("block".equals(item.getSuggestion()) ? View.VISIBLE : View.INVISIBLE);


            if (item.getUploadType() == 0) {
                tvUpload.setVisibility(View.GONE);
            } else if (item.getUploadType() == 1) {
                tvUpload.setVisibility(View.VISIBLE);
                tvUpload.setText("上传中…");
                tvUpload.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mv_ic_ae_part_uploading, 0, 0);
            } else if (item.getUploadType() == -1) {
                tvUpload.setVisibility(View.VISIBLE);
                tvUpload.setText("上传失败");
                tvUpload.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            if (item.getElementType() == 1) {
                // The badge shows the picture number that initData assigned and that the 1540
                // batches use as keys.
                setText(tvIndex, String.valueOf(item.getElementPicSeq()));
                tvIndex.setVisibility(View.VISIBLE);
            } else {
                tvIndex.setVisibility(View.GONE);
            }

            // Reset step; without it a recycled holder would keep the image, icon or text of its
            // previous element.
            draweeView.setVisibility(View.INVISIBLE);
            ivTakePhoto.setVisibility(View.GONE);
            tvContent.setVisibility(View.INVISIBLE);

            tvContent.setTextColor(getCompatColor(mContext, R.color.service_cl_ffffff));

            switch (item.getElementType()) {
                case 0://文字
                    if (item.getElementName() != null) {
                        if ("nan".equals(item.getElementName())) {
                            tvContent.setText("【新郎姓名】\n" + nullToEmpty(item.getElementValue()));
                        } else if ("nv".equals(item.getElementName())) {
                            tvContent.setText("【新娘姓名】\n" + nullToEmpty(item.getElementValue()));
                        } else if ("shijian".equals(item.getElementName())) {
                            tvContent.setText("【婚礼时间】\n" + nullToEmpty(item.getElementValue()));
                        } else if ("didian".equals(item.getElementName())) {
                            tvContent.setText("【地点】\n" + nullToEmpty(item.getElementValue()));
                        } else {
                            // Other text elements show their lines joined with newlines; the same
                            // applies when the name is null.
                            setText(tvContent, TextUtils.join("\n", item.getElementValueList()));
                        }
                    } else {
                        setText(tvContent, TextUtils.join("\n", item.getElementValueList()));
                    }


                    tvContent.setVisibility(View.VISIBLE);
                    break;
                case 1://图片

                    if (isEmpty(item.getElementValue())) {
                        draweeView.setVisibility(View.INVISIBLE);
                    } else {
                        draweeView.setVisibility(View.VISIBLE);

                        new FrescoLoaderUtils
                                .FrescoBuilder(draweeView)
                                .setUrl(item.getElementValue(), ImgCropRuleEnum.RULE_150, item.getElementSizeWidth(), item.getElementSizeHeight())
                                .builder();

                    }

                    if (item.getUploadType() == -1 || !(item.getUploadType() == 1 || !isEmpty(item.getElementValue()))) {
                        ivTakePhoto.setVisibility(View.VISIBLE);
                    } else {
                        ivTakePhoto.setVisibility(View.GONE);
                    }

                    break;
                default:
                    break;
            }

            holder.itemView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    // The index is recorded before the immutable check, so even a locked cell
                    // becomes the target of later results.
                    mPosition = position;

                    if (item.getElementImmutable() == 1) {
                        return;
                    }


                    hasUploadOne = false;

                    ElementVo templateVo = null;

                    // Finds the first image element as a fallback and checks whether any image
                    // already has a value; the loop stops at the first one found.
                    for (ElementVo elementVo : getList()) {
                        if (elementVo == null || elementVo.getElementType() != 1) {
                            continue;
                        }

                        if (templateVo == null) {
                            templateVo = elementVo;
                        }

                        if (!isEmpty(elementVo.getElementValue())) {
                            hasUploadOne = true;
                            break;
                        }
                    }


                    if (item.getElementType() == 1) {
                        // For an image cell, event 1514 carries the clicked item once any image
                        // has a value, and the first image element otherwise. The fallback is
                        // non-null here because the clicked item is itself an image.
                        if (hasUploadOne) {
                            post(1514, item);
                        } else {
                            post(1514, templateVo);
                        }

                    } else {
                        post(1514, item);
                    }

                    // In mode 0 the four wedding fields open the info activity instead of an
                    // editor; the reply returns under REQUEST_WEDDING_INFO.
                    if (mType == 0 && ("nan".equals(item.getElementName()) || "nv".equals(item.getElementName()) || "shijian".equals(item.getElementName()) || "didian".equals(item.getElementName()))) {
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
                    } else {
                        // A zero delay still runs the block on a later pass of the main thread,
                        // after this click handler has returned.
                        holder.itemView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // In mode 1 the "shijian" cell opens the calendar dialog instead
                                // of the text editor.
                                if (mType == 1 && "shijian".equals(item.getElementName())) {
                                    //点击日期弹出日历

                                    ((JHBaseDialogFragment) ARouter.getInstance().build("/hbh_inv/invitation/MvCalendarFragment").navigation())
                                            .smartShowNow(getChildFragmentManager());
                                    return;
                                }


                                switch (item.getElementType()) {
                                    case 0://输入文字
                                        int maxLength = item.getTextMaxLength();

                                        if (!isEmpty(item.getElementValueList())) {
                                            // The length limit is split evenly across the lines
                                            // with integer division. Example: 20 with 3 lines
                                            // gives 6. An empty line list keeps the full limit.
                                            maxLength = item.getTextMaxLength() / item.getElementValueList().size();

                                        }

                                        //多文本编辑框
                                        mFragment = (JHBaseDialogFragment) ARouter.getInstance().build("/hbh_inv/invitation/AEPartEditTextFragment")
                                                .withSerializable("KEY_ELEMENT_LIST", (Serializable) getList())
                                                .withSerializable("KEY_AE_EDIT_CONTENTS", item.getElementValueList())
                                                .withInt("KEY_AE_EDIT_CONTENT_MAX_LENGTH", maxLength)
                                                .withInt("KEY_POSITION", position)
                                                .navigation();

                                        mFragment.setUseSoftInput(true);

                                        mFragment.smartShowNow(getChildFragmentManager());
                                        break;
                                    case 1://选择照片


                                        // The picker opens only after storage permission is
                                        // granted.
                                        PermissionManager.checkStorage(AEPartFragment.this, new PermissionManager.PermissionListener() {
                                            @Override
                                            public void onGranted(List<String> permissionList) {
                                                int maxSelect = 0;

                                                ArrayList<ElementVo> list = new ArrayList<>();

                                                // If an image already has a value, only the clicked
                                                // element goes to the picker, with KEY_CHANGE true.
                                                // Otherwise every image element of this part goes,
                                                // so they can be filled at once.
                                                if (hasUploadOne) {
                                                    list.add(item);
                                                } else {
                                                    for (ElementVo elementVo : mElementVos) {
                                                        if (elementVo == null || elementVo.getElementType() != 1) {
                                                            continue;
                                                        }

                                                        list.add(elementVo);
                                                    }
                                                }

                                                post(-1519, maxSelect);
                                                ((JHBaseDialogFragment) ARouter.getInstance().build("/hbh_inv/invitation/VInvPickPhotoForFragment")
                                                        .withSerializable("KEY_ELEMENT_LIST", list)
                                                        .withSerializable("KEY_PAGE_ELEMENT_LIST", mPageElementVos)
                                                        .withInt("customRequestCode", 111)
                                                        .withBoolean("KEY_CHANGE", hasUploadOne)
                                                        .navigation())
                                                        .smartShowNow(getActivity().getSupportFragmentManager(), R.id.fl_photos);


                                            }
                                        });
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }, 0L);
                    }
                }
            });
        }
    }
}
