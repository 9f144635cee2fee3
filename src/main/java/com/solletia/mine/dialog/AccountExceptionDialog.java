/*
 * Non-cancellable dialog that lists conflicting family accounts and routes the user into
 * AccountReasonDialog variants. The host supplies the list through setData, and setWindowParam
 * loads it into the adapter. Tapping an item whose Base64 mobile decodes to the "hbh#" prefix plus
 * 11 characters opens the middle-four-digit check. The header links open the explanation or
 * phone-entry variants. Network work is delegated through INetWorkRequest, which the host must set
 * before any non-explanation variant calls back, and a confirmed save closes both the confirm
 * dialog and this one.
 */
package com.solletia.mine.dialog;

import android.content.Context;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.mine.ui.adapter.AccountExceptinAdapter;
import com.solletia.vo.FamilyAbnormalVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AccountExceptionDialog extends JHBaseDialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_question_mark)
    ImageView mIvQuestionMark;
    @BindView(R.id.tv_question)
    TextView mTvQuestion;
    @BindView(R.id.tv_never)
    TextView mTvNever;
    @BindView(R.id.tv_next)
    TextView mTvNext;

    /**
     * Replaced as a whole by setData; item clicks index into whichever list is current at click
     * time.
     */
    private List<FamilyAbnormalVo> mList = new ArrayList<>();

    public AccountExceptionDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void setWindowParam() {
        // The adapter is filled only in this hook, so a list passed to setData after it runs is
        // never displayed, only used for click lookups.
        AccountExceptinAdapter exceptinAdapter = new AccountExceptinAdapter(mContext);
        new RecyclerBuild(mRecyclerView)
                .bindAdapter(exceptinAdapter, false)
                .setLinerLayout(true)
                .setItemSpace(AbDisplayUtil.dip2px(10));
        exceptinAdapter.setOnItemClickListener(new MultiItemTypeRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Guards against a click position past the end of the list, for example after
                // setData swapped in a shorter list.
                if (mList.size() > position){
                    FamilyAbnormalVo familyAbnormalVo = mList.get(position);
                    // Example: a mobile that decodes to "hbh#" followed by 11 digits passes both
                    // checks and yields the 11 digits; any other decoded form is ignored without
                    // feedback.
                    String decodePhoneNumber = new String(Base64.decode(familyAbnormalVo.getMobile(),Base64.DEFAULT));
                    if (decodePhoneNumber.startsWith("hbh#")){
                        // replace removes every occurrence of the prefix, not only the leading
                        // one, before the length check.
                        String  phoneNumber = decodePhoneNumber.replace("hbh#","");
                        if (phoneNumber.length() == 11){
                            initAccountDialog(3000,phoneNumber);
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        if (AbPreconditions.checkNotEmptyArray(mList)) {
            // With two or fewer items the vertical scrollbar is switched off and sized to zero.
            if (mList.size() <= 2){
                mRecyclerView.setScrollbarFadingEnabled(true);
                mRecyclerView.setVerticalScrollBarEnabled(false);
                mRecyclerView.setScrollBarSize(0);
            }
            exceptinAdapter.addAll(mList);
        }
        setWindowParams(AbDisplayUtil.dip2px(300), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Outside touches do not cancel the dialog; onKeyDown handles the back key.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_account_exception_layout;
    }

    /**
     * The icon and its label both open the explanation variant (type 1000); tv_never opens phone
     * entry (2000); tv_next records an analytics point and closes.
     */
    @OnClick({R.id.iv_question_mark, R.id.tv_question, R.id.tv_never, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_question_mark:
            case R.id.tv_question:
                initAccountDialog(1000,null);
                break;
            case R.id.tv_never:
                initAccountDialog(2000,null);
                break;
            case R.id.tv_next:
                AnalysisUtils.getInstance().setBuryingPoint(view, "mine_family_conflict_ignore");
                dismiss();
                break;
            default:break;
        }

    }

    /**
     * The type selects the AccountReasonDialog layout, and phoneNumber is passed on only when it
     * is non-empty. Type 1000 gets no callback, so only the other types can request codes or save.
     * Their callbacks forward to mINetWorkRequest, which must be non-null by the time they fire.
     */
    private void initAccountDialog(int type,String phoneNumber) {
        AccountReasonDialog accountReasonDialog = new AccountReasonDialog(mContext);
        accountReasonDialog.setType(type);
        if(!AbStringUtils.isNullOrEmpty(phoneNumber)){
            accountReasonDialog.setPhoneNumber(phoneNumber);
        }
        if(type != 1000){
            accountReasonDialog.setISaveUserRelation(new AccountReasonDialog.ISaveUserRelation() {
                @Override
                public void saveSuccess(HashMap map) {
                    mINetWorkRequest.saveRelation(map);
                }

                @Override
                public void requestCode(HashMap<String, Object> map) {
                    mINetWorkRequest.requestCode(map);
                }

                @Override
                public void showConfirmDialog(String phoneNumber) {
                    // On confirmation, both the confirm dialog and this exception dialog are
                    // dismissed.
                    ConfirmDialog confirmDialog = new ConfirmDialog(mContext, phoneNumber);
                    confirmDialog.setCallBack(() -> {
                        confirmDialog.dismiss();
                        dismiss();
                    });
                    confirmDialog.show();
                }
            });
        }
        accountReasonDialog.show();
    }

    public void setData(List<FamilyAbnormalVo> list) {
        this.mList = list;
    }

    private INetWorkRequest mINetWorkRequest;

    /**
     * Implemented by the host to perform the save and code requests that the child dialog
     * collects.
     */
    public interface INetWorkRequest {
        void saveRelation(HashMap<String, Object> map);

        void requestCode(HashMap<String,Object> map);
    }

    public void setINetWorkRequest(INetWorkRequest iNetWorkRequest) {
        this.mINetWorkRequest = iNetWorkRequest;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is reported as unhandled and never reaches the superclass handler; all
        // other keys pass through normally.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
