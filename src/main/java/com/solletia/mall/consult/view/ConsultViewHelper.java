/*
 * Builds Android form rows for a consultation form from FiledVo field descriptions, and writes
 * user input back into those same FiledVo objects. addView turns the list into views through
 * getConsultViewList, which picks a builder by field type in checkType: text-like rows come from
 * getShortText, the phone row from getPhone, and tag-selection rows from getMoreValue with
 * MoreTagAdapter. A host may register ShowCodeVisible before addView so that its code view is
 * inserted right after the phone row, with mCodePosition recording where, and so that it hears
 * every phone edit. Each row keeps its FiledVo through listeners, so reading the values later
 * needs no walk through the views.
 */
package com.solletia.mall.consult.view;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletia.component.listeners.MyTextWatcher;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.mall.R;
import com.solletia.mall.consult.vo.FiledVo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ConsultViewHelper {

    private final LayoutInflater mInflater;

    private Context mContext;
    /**
     * Index of the code view within the list built by getConsultViewList. It stays -1 when no
     * phone field was seen or no code view was supplied, and it is never reset between builds.
     */
    private int mCodePosition=-1;
    private ShowCodeVisible mShowCodeVisible;


    public ConsultViewHelper(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Meaningful only after addView has run; -1 means no code view was added.
     */
    public int getCodePosition() {
        return mCodePosition;
    }

    /**
     * Views are appended after any children parentView already has, so getCodePosition matches the
     * child index only when parentView starts empty.
     */
    public void addView(LinearLayout parentView, List<FiledVo> filedVos) {
        List<View> viewList = getConsultViewList(filedVos);
        for (View view : viewList) {
            parentView.addView(view);
        }
    }

    /**
     * Must be set before addView for the code view to be inserted. The phone listener reads this
     * field at each change, so setting it later still delivers text updates.
     */
    public void setShowCodeVisible(ShowCodeVisible showCodeVisible) {
        this.mShowCodeVisible = showCodeVisible;
    }

    /**
     * Host hook: getCodeView supplies the view placed after the phone row, and setCodeVisible
     * receives the full phone text on each edit.
     */
    public interface ShowCodeVisible{
        void setCodeVisible(String text);

        View getCodeView();
    }


    /**
     * Walks the fields in order. Fields whose type yields no view are skipped, yet a phone field
     * still triggers the code-view insertion. When checkNotEmptyList rejects the input, the result
     * is an empty list.
     */
    private List<View> getConsultViewList(List<FiledVo> filedVos) {
        List<View> listViews = new ArrayList<>();
        if (AbPreconditions.checkNotEmptyList(filedVos)) {
            for (FiledVo fieldVo :
                    filedVos) {
                View view = checkType(fieldVo);
                if (view != null) {
                    listViews.add(view);
                }
                // the verification code view follows the phone field
                if (ConsultViewType.CONSULT_PHONE.equals(fieldVo.getType())) {
                    if (mShowCodeVisible != null && mShowCodeVisible.getCodeView() != null) {
                        listViews.add(mShowCodeVisible.getCodeView());
                        // Example: fields [name, phone] give the list [nameRow, phoneRow,
                        // codeView], so this stores 2. A later phone field would overwrite it.
                        mCodePosition = listViews.size()-1;
                    }
                }
            }
        }

        return listViews;
    }

    /**
     * Returns null for a null or empty type and for any type outside the six constants. Name
     * allows 30 characters and text allows 50, while checkbox, radio and store share the tag
     * builder.
     */
    private View checkType(FiledVo filedVo) {
        String fieldType = filedVo.getType();
        if (AbStringUtils.isNullOrEmpty(fieldType)) {
            return null;
        }
        if (ConsultViewType.CONSULT_NAME.equals(fieldType)) {//姓名、昵称
            return getShortText(filedVo, 30);
        } else if (ConsultViewType.CONSULT_TEXT.equals(fieldType)) {//文本输入框
            return getShortText(filedVo, 50);
        } else if (ConsultViewType.CONSULT_CHECKBOX.equals(fieldType)) {//多选
            return getMoreValue(filedVo);
        } else if (ConsultViewType.CONSULT_RADIO.equals(fieldType)) {//单选
            return getMoreValue(filedVo);
        } else if (ConsultViewType.CONSULT_PHONE.equals(fieldType)) {//手机号
            return getPhone(filedVo);
        } else if (ConsultViewType.CONSULT_STORE.equals(fieldType)) {//门店
            return getMoreValue(filedVo);
        }
        return null;
    }

    private View getMoreValue(final FiledVo fileVo) {
        // Inflating with a null root drops the layout's root params, so the parent's defaults
        // apply when the row is added.
        View moreTypeView = mInflater.inflate(R.layout.mall_consult_more_layout, null);
        TextView tvTitle = (TextView) moreTypeView.findViewById(R.id.tv_selection_title);
        TagFlowLayout tflSelection = (TagFlowLayout) moreTypeView.findViewById(R.id.tfl_selection);
        ImageView ivStar = (ImageView) moreTypeView.findViewById(R.id.iv_selection);
        //判断是否必填
        if (fileVo.getRequired() == 1) {
            ivStar.setVisibility(View.VISIBLE);
        } else if (fileVo.getRequired() == 0) {
            ivStar.setVisibility(View.INVISIBLE);
        } else {
            ivStar.setVisibility(View.INVISIBLE);
        }
        //判断title
        if (AbStringUtils.isNullOrEmpty(fileVo.getLabel())) {
            tvTitle.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(fileVo.getLabel());
        }
        //限制类型
        int max = 0;
        // Checkbox and store take their cap from the limit's max string, and Integer.parseInt
        // throws NumberFormatException on non-numeric text. Radio is fixed at one selection.
        if (ConsultViewType.CONSULT_CHECKBOX.equals(fileVo.getType()) || ConsultViewType.CONSULT_STORE.equals(fileVo.getType())) {
            if (fileVo.getLimit() != null && !AbStringUtils.isNullOrEmpty(fileVo.getLimit().getMax())) {
                max = Integer.parseInt(fileVo.getLimit().getMax());
                tflSelection.setMaxSelectCount(max);
            }
        } else if (ConsultViewType.CONSULT_RADIO.equals(fileVo.getType())) {
            tflSelection.setMaxSelectCount(1);
        }
        final List<FiledVo.OptionVo> options = fileVo.getOptions();
        // Mirrors the latest selection set so the click listener can see the current count.
        final ArrayList<Integer> selectedIndexes = new ArrayList<>();
        final int finalMax = max;
        // With no options, the row shows only the title and star, gets no adapter or listeners,
        // and never writes a value.
        if (!AbPreconditions.checkNotEmptyList(options)) {
            return moreTypeView;
        }
        tflSelection.setAdapter(new MoreTagAdapter(options, tflSelection));
        tflSelection.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Example: with max 2 and tags 0 and 1 selected, tapping tag 3 shows a toast
                // naming the label and the limit, while tapping 0 again does not because it is
                // already selected.
                if (AbPreconditions.checkNotEmptyList(selectedIndexes) && selectedIndexes.size() == finalMax && !selectedIndexes.contains(position)) {
                    AbToast.show(fileVo.getLabel() + "最多选" + finalMax + "个");
                }
                return false;
            }
        });
        tflSelection.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Rebuilt from scratch on each change. The value becomes the option values of all
                // selected positions in set order, skipping nulls, so fileVo ends up holding a
                // List rather than a String.
                selectedIndexes.clear();
                ArrayList<Object> value = new ArrayList<>();
                for (Integer in : selectPosSet) {
                    selectedIndexes.add(in);
                    if (options.get(in).getValue() != null)
                        value.add(options.get(in).getValue());
                }
                fileVo.setValue(value);
            }
        });
        return moreTypeView;
    }

    private View getPhone(final FiledVo fileVo) {
        View phoneView = mInflater.inflate(R.layout.mall_consult_phone_layout, null);
        ImageView mIvStar = (ImageView) phoneView.findViewById(R.id.iv_phone);
        TextView mTvTitle = (TextView) phoneView.findViewById(R.id.tv_phone_title);
        EditText mEtValue = (EditText) phoneView.findViewById(R.id.et_phone);
        //判断是否必填
        if (fileVo.getRequired() == 1) {
            mIvStar.setVisibility(View.VISIBLE);
        } else if (fileVo.getRequired() == 0) {
            mIvStar.setVisibility(View.INVISIBLE);
        } else {
            mIvStar.setVisibility(View.INVISIBLE);
        }
        //判断title
        if (AbStringUtils.isNullOrEmpty(fileVo.getLabel())) {
            mTvTitle.setVisibility(View.INVISIBLE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(fileVo.getLabel());
        }
        //判断placeholder
        if (AbStringUtils.isNullOrEmpty(fileVo.getPlaceholder())) {
            mEtValue.setHint(mContext.getResources().getString(R.string.mall_input));
        } else {
            mEtValue.setHint(fileVo.getPlaceholder());
        }
        // The prefill happens before the watcher is attached, so a prefilled number is not passed
        // to mShowCodeVisible until the user edits it.
        if (fileVo.getValue() != null) {
            String prefillText = String.valueOf(fileVo.getValue());
            if (!AbStringUtils.isNullOrEmpty(prefillText)) {
                mEtValue.setText(prefillText);
            }

        }
        mEtValue.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change overwrites the value with the whole current text and forwards that
                // text to the host.
                fileVo.setValue(String.valueOf(s));
                if (mShowCodeVisible != null)
                    mShowCodeVisible.setCodeVisible(String.valueOf(s));
            }
        });

        return phoneView;
    }

    private View getShortText(final FiledVo fileVo, int number) {
        View shortTextView = mInflater.inflate(R.layout.mall_consult_short_text_layout, null);
        ImageView mIvStar = (ImageView) shortTextView.findViewById(R.id.iv_short_text);
        TextView mTvTitle = (TextView) shortTextView.findViewById(R.id.tv_short_text_title);
        EditText mEtValue = (EditText) shortTextView.findViewById(R.id.et_short_text);
        //判断是否必填
        if (fileVo.getRequired() == 1) {
            mIvStar.setVisibility(View.VISIBLE);
        } else if (fileVo.getRequired() == 0) {
            mIvStar.setVisibility(View.INVISIBLE);
        } else {
            mIvStar.setVisibility(View.INVISIBLE);
        }
        //判断title
        if (AbStringUtils.isNullOrEmpty(fileVo.getLabel())) {
            mTvTitle.setVisibility(View.INVISIBLE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(fileVo.getLabel());
        }
        //判断placeholder
        if (AbStringUtils.isNullOrEmpty(fileVo.getPlaceholder())) {
            mEtValue.setHint(mContext.getResources().getString(R.string.mall_input));
        } else {
            mEtValue.setHint(fileVo.getPlaceholder());
        }
        if (fileVo.getValue() != null) {
            String prefillText = String.valueOf(fileVo.getValue());
            if (!AbStringUtils.isNullOrEmpty(prefillText)) {
                mEtValue.setText(prefillText);
            }

        }
        // Installed after the prefill, so the cap governs later typing and does not cut the
        // prefilled text.
        mEtValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
        mEtValue.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fileVo.setValue(String.valueOf(s));
            }
        });
        return shortTextView;
    }

    /**
     * Renders each option as a TextView; an empty option label leaves the layout's default text in
     * place.
     */
    class MoreTagAdapter extends TagAdapter<FiledVo.OptionVo> {

        private ViewGroup mViewGroup;

        public MoreTagAdapter(List<FiledVo.OptionVo> datas, ViewGroup viewGroup) {
            super(datas);
            mViewGroup = viewGroup;
        }

        @Override
        public View getView(FlowLayout parent, int position, FiledVo.OptionVo optionVo) {
            // Passing the flow layout as parent with attachToRoot false gives the tag proper
            // layout params, while TagFlowLayout does the attaching.
            TextView tvType = (TextView) mInflater.inflate(R.layout.mall_consult_more_item_layout, mViewGroup, false);
            if (!AbStringUtils.isNullOrEmpty(optionVo.getLabel())) {
                tvType.setText(optionVo.getLabel());
            }
            return tvType;
        }

    }
}
