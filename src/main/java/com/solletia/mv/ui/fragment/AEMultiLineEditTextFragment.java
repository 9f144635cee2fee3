/*
 * A dialog fragment that edits one multi-line text element. Each line is an EditText row in
 * mLlContent, and each row is backed by a StringBuilder item that its text watcher keeps current.
 * In initViews the injected element list is filtered down to editable text elements, and mPosition
 * picks the one whose value list and length limit fill the rows. Prev and next post command 1510
 * with the lines; when command 1511 arrives, onReceive moves to the adjacent text element, posts
 * 1514 and rebuilds the rows. Sure either posts 1510 and dismisses, or, when mNeedCloseActivity is
 * set, starts a text review, and on success or error type 71 posts -1000 and finishes the host
 * activity.
 */
package com.solletia.mv.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.InputFilterUtils;
import com.solletia.component.utils.MyTextWatch;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.presenter.AeControlPresenter;
import com.solletia.mv.utils.KeyboardStateObserver;
import com.solletia.mv.utils.MvReviewUtil;
import com.solletia.mv.view.IAeControlView;
import com.solletia.mv.vo.ElementVo;
import com.solletia.tracker.lifecycle.PageName;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The review flow runs through the IAeControlView.Text methods below; the sure button passes this
 * fragment to AeControlPresenter.reviewText.
 */
@PageName("invitation_make_input")
public class AEMultiLineEditTextFragment extends JHBaseDialogFragment implements IAeControlView.Text {
    @BindView(R2.id.cl_root)
    ConstraintLayout mClRoot;
    @BindView(R2.id.tv_measure)
    TextView mTvMeasure;
    @BindView(R2.id.sv_content)
    ScrollView mSvContent;
    @BindView(R2.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R2.id.tv_tips)
    TextView mTvTips;
    @BindView(R2.id.tv_change_line)
    TextView mTvChangeLine;
    @BindView(R2.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R2.id.tv_pre)
    TextView mTvPre;
    @BindView(R2.id.tv_next)
    TextView mTvNext;
    @BindView(R2.id.tv_sure)
    TextView mTvSure;

    /**
     * Set by ARouter injection at the start of initViews; mPosition indexes the full element list,
     * not only its text elements.
     */
    @Autowired(name = "KEY_ELEMENT_LIST")
    ArrayList<ElementVo> mElementVos;
    @Autowired(name = "KEY_POSITION")
    int mPosition;

    /**
     * initViews replaces both mContents and mMaxLength from the selected element whenever
     * mElementVos is non-empty.
     */
    @Autowired(name = "KEY_AE_EDIT_CONTENTS")
    ArrayList<String> mContents;
    @Autowired(name = "KEY_AE_EDIT_CONTENT_MAX_LENGTH")
    int mMaxLength;
    @Autowired(name = "KEY_NEED_CLOSE_ACTIVITY")
    boolean mNeedCloseActivity;

    private AeControlPresenter mAeControlPresenter;

    /**
     * Rebuilt on each element switch; the buttons and completeFinish read the lines from its
     * StringBuilder items.
     */
    private ItemAdapter mDataAdapter;
    /**
     * Height of one line of mTvMeasure, used as the unit for sizing the scroll view and for scroll
     * offsets.
     */
    private int mMeasuredHeight;
    /**
     * Set when a row gains focus and advanced by the change-line button.
     */
    private int mFocusPosition = 0; // 输入框焦点位置
    private int mFragmentSeq; // 组别Seq
    private KeyboardStateObserver mKeyboardStateObserver;
    private MvReviewUtil.ReviewParam mTextReviewParam;
    /**
     * Stays null after sure, so a later 1511 response does not move to another element.
     */
    private Boolean mNext; // 前往上一个或下一个，为true则下一个，否则为上一个
    /**
     * Both stay -1 when no element qualifies, and being equal they make modifyPreAndNextEnable
     * hide both buttons.
     */
    private int mStartPosition = -1, mEndPosition = -1; // 第一个和最后一个文本元素

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.no_dim_dialog);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Falls back to the activity window when there is no dialog, so keyboard changes are
        // observed in either case.
        Window window = getDialog() == null ? getActivity().getWindow() : getDialog().getWindow();
        mKeyboardStateObserver = KeyboardStateObserver.getKeyboardStateObserver(window);
        mKeyboardStateObserver.setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            //软键盘显示，获取焦点
            @Override
            public void onKeyboardShow() {
                requestEditTextFocus();
            }

            //软键盘隐藏
            @Override
            public void onKeyboardHide() {
                // Moving focus to the container takes it from the rows, and each row's focus
                // listener then hides its clear icon.
                mLlContent.requestFocus();
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.mv_ae_muti_line_edittext_fragment;
    }

    @Override
    public void initData() {

    }

    /**
     * 大于10行时限制scrollView的高度
     */
    private void adjustSvContent() {
        if (!isEmpty(mContents) && mContents.size() > 10) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mSvContent.getLayoutParams();
            // 显示10.5行的高度
            layoutParams.height = (int) (dip2px(mContext, 20) + 10.5f * mMeasuredHeight);
            mSvContent.setLayoutParams(layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mSvContent.getLayoutParams();
            // This branch is needed because adjustSvContent runs again after each element switch
            // and must undo a fixed height left by a longer element.
            layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            mSvContent.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Injection must come first, since every later step reads the injected fields.
        ARouter.getInstance().inject(this);
        // Keeps the size calls below from failing when no contents argument was passed and there
        // is no element list.
        mContents = mContents == null ? new ArrayList<String>() : mContents;
        mAeControlPresenter = new AeControlPresenter();

        // measure(0, 0) passes UNSPECIFIED specs, so the line height is known before layout.
        mTvMeasure.measure(0, 0);
        mMeasuredHeight = mTvMeasure.getMeasuredHeight();

        adjustSvContent();

        // Finds the first and last editable text elements. Entries that are null, named nan, nv,
        // shijian or didian, or have a type other than 0 are skipped. Example: types [1,0,0,2,0]
        // give start 1 and end 4.
        if (!isEmpty(mElementVos)) {
            for (int i = 0; i < mElementVos.size(); i++) {
                ElementVo elementVo = mElementVos.get(i);
                if (null == elementVo || "nan".equals(elementVo.getElementName())
                        || "nv".equals(elementVo.getElementName())
                        || "shijian".equals(elementVo.getElementName())
                        || "didian".equals(elementVo.getElementName())
                        || 0 != elementVo.getElementType()) {
                    continue;
                }
                if (mStartPosition == -1) {
                    mStartPosition = i;
                }
                mEndPosition = i;
            }
        }

        // Depends on mStartPosition and mEndPosition found just above.
        modifyPreAndNextEnable();

        if (!isEmpty(mElementVos)) {
            ElementVo elementVo = mElementVos.get(mPosition);
            mFragmentSeq = elementVo.getFragmentSeq();
            // The element's own lines and limit replace the argument values.
            mContents = elementVo.getElementValueList();
            mContents = mContents == null ? new ArrayList<String>() : mContents;
            mMaxLength = elementVo.getTextMaxLength();
            if (!isEmpty(mContents)) {
                // The total limit is split evenly across the lines with integer division: 30 over
                // 3 lines gives 10 per line, and 31 over 3 also gives 10. With no lines the total
                // is kept.
                mMaxLength = elementVo.getTextMaxLength() / mContents.size();
            }
        }
        mTvTips.setText(getString(R.string.mv_tips_display_up_to_3_lines_of_10_words_each, mContents.size(), mMaxLength));
        // Moving to the next line only makes sense with more than one line.
        if (mContents.size() > 1) {
            mTvChangeLine.setVisibility(View.VISIBLE);
        } else {
            mTvChangeLine.setVisibility(View.GONE);
        }
        // Creates an adapter that inflates one row per item into mLlContent, laid out linearly.
        mDataAdapter = new UniversalBind.Builder<>(mLlContent, new ItemAdapter())
                .setLinearLayoutManager()
                .build().getAdapter();

        if (!isEmpty(mContents)) {
            // Null entries are dropped, so there can be fewer rows than mContents.size(). Each row
            // gets its own StringBuilder, so edits never change the element's String list.
            ArrayList<StringBuilder> strings = new ArrayList<>();
            for (int i = 0; i < mContents.size(); i++) {
                String item = mContents.get(i);
                if (null != item) {
                    strings.add(new StringBuilder(item));
                }
            }
            mDataAdapter.addAll(strings);
        }

        // One debounced listener serves all six clickable views and branches on the view id.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.cl_root) {
                    // Tapping outside the rows hides the keyboard.
                    hideSoftInput();
                } else if (v.getId() == R.id.tv_cancel) {
                    smartDismiss();
                    // With mNeedCloseActivity set, cancel also finishes the host activity, which
                    // it gets by casting mContext to Activity.
                    if (mNeedCloseActivity) {
                        ((Activity) mContext).finish();
                    }
                } else if (v.getId() == R.id.tv_change_line) {
                    // Moves focus to the next row. With 3 rows, pressing twice from row 0 reaches
                    // index 2 = size - 1, and modifyChangeLine then hides the button.
                    mFocusPosition++;
                    modifyChangeLine(mDataAdapter.size());
                    requestEditTextFocus();
                } else if (v.getId() == R.id.tv_pre) {
                    // Prev and next post every line, empty ones included, together with the
                    // current position. The move itself happens only when command 1511 arrives in
                    // onReceive.
                    mNext = false;
                    ArrayList<String> contents = new ArrayList<>();
                    for (StringBuilder stringBuilder : mDataAdapter.getList()) {
                        if (!isEmpty(stringBuilder.toString())) {
                        }
                        contents.add(stringBuilder.toString());
                    }
                    post(1510, new SimpleElementVo(contents, mFragmentSeq, mPosition));
                } else if (v.getId() == R.id.tv_next) {
                    // Same as prev, but mNext true makes onReceive search forward.
                    mNext = true;
                    ArrayList<String> contents = new ArrayList<>();
                    for (StringBuilder stringBuilder : mDataAdapter.getList()) {
                        if (!isEmpty(stringBuilder.toString())) {
                        }
                        contents.add(stringBuilder.toString());
                    }
                    post(1510, new SimpleElementVo(contents, mFragmentSeq, mPosition));
                } else if (v.getId() == R.id.tv_sure) {
                    // Unlike prev and next, sure collects only the non-empty lines.
                    mNext = null;
                    ArrayList<String> contents = new ArrayList<>();
                    for (StringBuilder stringBuilder : mDataAdapter.getList()) {
                        if (!isEmpty(stringBuilder.toString())) {
                            contents.add(stringBuilder.toString());
                        }
                    }
                    // With mNeedCloseActivity set, the text is reviewed first and completeFinish
                    // delivers it. Otherwise the dialog is dismissed and the lines are posted as
                    // 1510 at once.
                    if (mNeedCloseActivity) {
                        mAeControlPresenter.reviewText(true, 0, AEMultiLineEditTextFragment.this);
                    } else {
                        smartDismiss();
                        post(1510, new SimpleElementVo(contents, mFragmentSeq, mPosition));
                    }
                }
            }
        };
        mClRoot.setOnClickListener(listener);
        mTvCancel.setOnClickListener(listener);
        mTvChangeLine.setOnClickListener(listener);
        mTvPre.setOnClickListener(listener);
        mTvNext.setOnClickListener(listener);
        mTvSure.setOnClickListener(listener);
    }

    private void requestEditTextFocus() {
        try {
            // The row at mFocusPosition is a ViewGroup whose first child is the EditText. A
            // missing row or any other exception is caught, and focus stays where it was.
            EditText editText = (EditText) ((ViewGroup) mLlContent.getChildAt(mFocusPosition)).getChildAt(0);
            editText.requestFocus();
            // Puts the cursor at the end of the existing text.
            editText.setSelection(getTextStr(editText, false).length());
        } catch (Exception ignore) {
        }
    }

    private void modifyPreAndNextEnable() {
        // Equal bounds mean there are zero or one text elements, so neither button has anywhere to
        // go.
        if (mStartPosition == mEndPosition) {
            mTvPre.setVisibility(View.INVISIBLE);
            mTvNext.setVisibility(View.INVISIBLE);
        } else if (mPosition == mStartPosition) {
            mTvPre.setVisibility(View.INVISIBLE);
            mTvNext.setVisibility(View.VISIBLE);
        } else if (mPosition == mEndPosition) {
            mTvPre.setVisibility(View.VISIBLE);
            mTvNext.setVisibility(View.INVISIBLE);
        } else {
            mTvPre.setVisibility(View.VISIBLE);
            mTvNext.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSoftInput() {
        // The toggle is posted to the decor view of whichever window shows the fragment, so it
        // runs after the pending work on the main thread.
        if (getDialog() == null) {
            getActivity().getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getApplicationContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(2, 0);
                }
            });
        } else {
            getDialog().getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getApplicationContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(2, 0);
                }
            });
        }
    }

    @Override
    public HashMap<String, Object> textReviewParams(int type) {
        // Reads the text straight from each row's first child rather than from the adapter items,
        // empty lines included.
        ArrayList<String> contents = new ArrayList<>();
        int childCount = mLlContent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewGroup childAt = (ViewGroup) mLlContent.getChildAt(i);
            TextView tvInput = (TextView) childAt.getChildAt(0);
            contents.add(getTextStr(tvInput));
        }
        // Kept so textReviewSuccess can parse the result against the same contents.
        mTextReviewParam = MvReviewUtil.getTextReviewParam(contents);
        return mTextReviewParam.map;
    }

    @Override
    public void textReviewSuccess(String json, int type) {
        // A result of 0 or less delivers the text. Any higher result shows the review dialog and
        // leaves the fragment open.
        if (0 >= MvReviewUtil.parseReviewResult(mTextReviewParam, json)) {
            // 没有需要审核的内容
            completeFinish();
        } else {
            MvReviewUtil.showTextReviewDialog(mContext);
        }
    }

    private void completeFinish() {
        // Only reviews started under mNeedCloseActivity lead here, and onDataError is the other
        // caller, so the check keeps other errors from closing anything.
        if (mNeedCloseActivity) {
            ArrayList<String> contents = new ArrayList<>();
            for (StringBuilder stringBuilder : mDataAdapter.getList()) {
                if (!isEmpty(stringBuilder.toString())) {
                    contents.add(stringBuilder.toString());
                }
            }
            smartDismiss();
            // Posts the non-empty lines as command -1000, then finishes the host activity.
            post(-1000, new JsCallbackVo(contents));
            ((Activity) mContext).finish();
        }
    }

    @Override
    public void onDataError(int type, Throwable e, int requestCode) {
        // Error type 71 still completes, delivering the text without a review result.
        if (71 == type) {
            completeFinish();
        }
    }

    private void modifyChangeLine(int size) {
        // Hidden on the last row, since there is no further row to move to.
        if (mFocusPosition == size - 1) {
            mTvChangeLine.setVisibility(View.GONE);
        } else {
            mTvChangeLine.setVisibility(View.VISIBLE);
        }
    }

    private void smoothScrollTo(int focusPosition) {
        View childAt = mLlContent.getChildAt(focusPosition);
        // Returns when the row is missing or at least one line of it is visible.
        if (null == childAt) {
            return;
        }
        Rect rect = new Rect();
        childAt.getGlobalVisibleRect(rect);
        int height = rect.height();
        if (height >= mMeasuredHeight) {
            return;
        }
        // Only a clipped row scrolls, to its index times the line height; for example, row 12 at
        // 40px scrolls to 480.
        mSvContent.smoothScrollTo(0, focusPosition * mMeasuredHeight);
    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // 1511 answers the 1510 that prev or next posted. mNext null, after sure or before any
        // button, leaves the element as it is.
        if (response.getCmd() == 1511) {
            dismissRequestDialog();
            if (!isEmpty(mElementVos) && null != mNext) {
                if (mNext) {
                    // Scans forward from the next index for the nearest text element, using the
                    // same filter as initViews. If none is found, mPosition keeps its value.
                    for (int i = mPosition + 1; i < mElementVos.size(); i++) {
                        ElementVo elementVo = mElementVos.get(i);
                        if (null == elementVo || "nan".equals(elementVo.getElementName())
                                || "nv".equals(elementVo.getElementName())
                                || "shijian".equals(elementVo.getElementName())
                                || "didian".equals(elementVo.getElementName())
                                || 0 != elementVo.getElementType()) {
                            continue;
                        }
                        mPosition = i;
                        break;
                    }
                } else {
                    // Same filter, scanning backward from the previous index.
                    for (int i = mPosition - 1; i >= 0; i--) {
                        ElementVo elementVo = mElementVos.get(i);
                        if (null == elementVo || "nan".equals(elementVo.getElementName())
                                || "nv".equals(elementVo.getElementName())
                                || "shijian".equals(elementVo.getElementName())
                                || "didian".equals(elementVo.getElementName())
                                || 0 != elementVo.getElementType()) {
                            continue;
                        }
                        mPosition = i;
                        break;
                    }
                }

                // When no text element was found in that direction, the current element is
                // reloaded unchanged.
                ElementVo elementVo = mElementVos.get(mPosition);
                if (null == elementVo) {
                    return;
                }
                mFragmentSeq = elementVo.getFragmentSeq();
                mContents = elementVo.getElementValueList();
                mContents = mContents == null ? new ArrayList<String>() : mContents;
                mMaxLength = elementVo.getTextMaxLength();
                if (!isEmpty(mContents)) {
                    mMaxLength = elementVo.getTextMaxLength() / mContents.size();
                }

                // Announces the newly selected element as command 1514 before the rows are
                // rebuilt.
                post(1514, elementVo);

                // Runs after mContents has changed, so the height fits the new line count.
                adjustSvContent();
                modifyPreAndNextEnable();

                mTvTips.setText(getString(R.string.mv_tips_display_up_to_3_lines_of_10_words_each, mContents.size(), mMaxLength));
                if (mContents.size() > 1) {
                    mTvChangeLine.setVisibility(View.VISIBLE);
                } else {
                    mTvChangeLine.setVisibility(View.GONE);
                }
                // A new adapter and item list is built for the new element's lines, the same way
                // initViews builds them.
                mDataAdapter = new UniversalBind.Builder<>(mLlContent, new ItemAdapter())
                        .setLinearLayoutManager()
                        .build().getAdapter();

                if (!isEmpty(mContents)) {
                    ArrayList<StringBuilder> strings = new ArrayList<>();
                    for (int i = 0; i < mContents.size(); i++) {
                        String item = mContents.get(i);
                        if (null != item) {
                            strings.add(new StringBuilder(item));
                        }
                    }
                    mDataAdapter.addAll(strings);
                }
            }
        }
    }

    private class ItemAdapter extends ListBasedAdapterWrap<StringBuilder, ViewHolderHelper> {
        {
            // Each item uses the single-line row layout, which holds the EditText tv_content and
            // the clear icon iv_clear.
            addItemLayout(R.layout.mv_item_ae_single_line_edittext);
        }

        @Override
        public void onBindViewHolder(final ViewHolderHelper holder, final StringBuilder item, final int position) {
            if (null == item) {
                return;
            }
            final EditText content = holder.getView(R.id.tv_content);
            final ImageView clear = holder.getView(R.id.iv_clear);
            setText(content, item.toString());
            // Keeps each line on a single row, which scrolls sideways instead of wrapping.
            content.setHorizontallyScrolling(true);

            // The length filter reads mMaxLength at bind time, so the per-line limit must be set
            // before the rows are bound.
            content.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(mMaxLength),
                    InputFilterUtils.getNrCharFilter(), InputFilterUtils.getEmojiFilter()});
            content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // Gaining focus records the row index, shows its clear icon, updates the
                        // change-line button and scrolls the row into view.
                        mFocusPosition = position;
                        clear.setVisibility(View.VISIBLE);
                        modifyChangeLine(size());
                        smoothScrollTo(position);
                    } else {
                        clear.setVisibility(View.INVISIBLE);
                    }
                }
            });
            // The first row takes focus when it is bound, which sets mFocusPosition back to 0.
            if (0 == position) {
                content.requestFocus();
            }
            content.addTextChangedListener(new MyTextWatch() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Replaces the item's whole contents, so the StringBuilder that the buttons
                    // read matches the field.
                    item.delete(0, item.length());
                    item.append(s.toString());
                }
            });
            clear.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Clears the field through setText, so the text watcher also empties the item.
                    content.setText("");
                }
            });
        }
    }

    /**
     * Payload of command -1000, carrying only the non-empty lines.
     */
    public static class JsCallbackVo {
        public JsCallbackVo(ArrayList<String> contents) {
            this.contents = contents;
        }

        public ArrayList<String> contents;
    }

    /**
     * Payload of command 1510: the lines, the group seq, and mPosition passed as elementSeq.
     */
    public static class SimpleElementVo {
        public int fragmentSeq, elementSeq;
        public ArrayList<String> strings;

        public SimpleElementVo(ArrayList<String> strings, int fragmentSeq, int elementSeq) {
            this.strings = strings;
            this.fragmentSeq = fragmentSeq;
            this.elementSeq = elementSeq;
        }
    }
}
