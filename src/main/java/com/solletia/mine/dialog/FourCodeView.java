/*
 * Displays a code as four separate boxes, while the actual typing goes into one EditText from the
 * inflated layout. Each text change rebuilds the character list from the full text and redraws the
 * four TextViews from it. getCode reads straight from the EditText. Every constructor runs
 * loadView before initEvent, because the watcher attaches to the field that loadView fills.
 */
package com.solletia.mine.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solletia.R;
import com.solletia.component.listeners.MyTextWatcher;
import com.solletia.component.utils.AbStringUtils;

import java.util.ArrayList;
import java.util.List;

public class FourCodeView extends FrameLayout {

    private TextView mTvCode1;
    private TextView mTvCode2;
    private TextView mTvCode3;
    private TextView mTvCode4;
    private EditText mEtCode;
    /**
     * Holds one entry per character of the current text; it can grow past four, but only the first
     * four are shown.
     */
    private List<String> codes = new ArrayList<>();
    private Context mContext;
    private InputMethodManager imm;

    public FourCodeView(Context context) {
        super(context);
        mContext = context;
        loadView();
        initEvent();
    }

    public FourCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        loadView();
        initEvent();
    }

    public FourCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        loadView();
        initEvent();
    }

    private void loadView() {
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Passing this as the root attaches the layout's views directly to this FrameLayout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_four_number_layout, this);
        findViewId(view);
    }

    private void findViewId(View view) {
        mTvCode1 = view.findViewById(R.id.tv_code1);
        mTvCode2 = view.findViewById(R.id.tv_code2);
        mTvCode3 = view.findViewById(R.id.tv_code3);
        mTvCode4 = view.findViewById(R.id.tv_code4);
        mEtCode = view.findViewById(R.id.et_code);
    }

    private void initEvent() {
        mEtCode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                String mString = sequence.toString();
                // The list is rebuilt from the whole text each time, so deletions and pastes leave
                // no stale characters. For example, text 73 gives [7, 3], which fills boxes one
                // and two and blanks three and four.
                codes.clear();
                if (!AbStringUtils.isNullOrEmpty(mString)) {
                    for (int i = 0; i < mString.length(); i++) {
                        codes.add(String.valueOf(mString.charAt(i)));
                    }
                }
                showCode();
            }
        });
    }

    private void showCode() {
        // Each box shows the character at its index, or is cleared when the text is shorter than
        // that.
        if(codes.size() >= 1){
            mTvCode1.setText(codes.get(0));
        } else {
            mTvCode1.setText("");
        }
        if(codes.size() >= 2){
            mTvCode2.setText(codes.get(1));
        } else {
            mTvCode2.setText("");
        }
        if(codes.size() >= 3){
            mTvCode3.setText(codes.get(2));
        } else {
            mTvCode3.setText("");
        }
        if(codes.size() >= 4){
            mTvCode4.setText(codes.get(3));
        } else {
            mTvCode4.setText("");
        }
    }

    public void showSoftInput() {
        if (null != imm && null != mEtCode) {
            // The request runs 200 ms later through the EditText's message queue; nothing is
            // scheduled if the input service or the field is missing.
            mEtCode.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(mEtCode, 0);
                }
            }, 200);
        }
    }

    public String getCode() {
        // Returns the trimmed text, which may hold more or fewer than four characters; it is null
        // only when the EditText was not found.
        return mEtCode != null ? mEtCode.getText().toString().trim() : null;
    }
}
