/*
 * Shows one row of the abnormal-account dialog: a masked phone number and a last-operation time,
 * each hidden when its data is missing or fails the checks.
 */
package com.solletia.mine.ui.adapter;

import android.content.Context;
import android.util.Base64;

import com.solletia.R;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.vo.FamilyAbnormalVo;

/**
 * 账号异常账号适配器
 */
public class AccountExceptinAdapter extends CommonRecyclerViewAdapter<FamilyAbnormalVo> {

    /**
     * Prefix that the decoded mobile value must start with; any other decoded value hides the
     * phone number.
     */
    private final String MOBILESTART = "hbh#";

    public AccountExceptinAdapter(Context context) {
        super(context, R.layout.dialog_account_exception_item_layout);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, FamilyAbnormalVo vo, int position) {
        if (!AbStringUtils.isNullOrEmpty(vo.getMobile())) {
            holder.setVisible(R.id.tv_phone_number, true);
            // The stored mobile is Base64 text (flag 0 is Base64.DEFAULT), and the decoded bytes
            // become a String in the platform default charset.
            String mobile = new String(Base64.decode(vo.getMobile(), 0));
            if (mobile.startsWith(MOBILESTART)) {
                // replace removes every occurrence of the prefix, not only the leading one, before
                // the length check.
                String substring = mobile.replace(MOBILESTART, "");
                // Only an 11-character remainder is masked, keeping the first 3 and last 4
                // characters, so "13812345678" becomes "138****5678"; any other length hides the
                // view.
                if (substring.length() == 11) {
                    String start = substring.substring(0, 3);
                    String end = substring.substring(7);
                    holder.setText(R.id.tv_phone_number, start + "****" + end);
                } else {
                    holder.setVisible(R.id.tv_phone_number, false);
                }
            } else {
                holder.setVisible(R.id.tv_phone_number, false);
            }
        } else {
            holder.setVisible(R.id.tv_phone_number, false);
        }
        if (!AbStringUtils.isNullOrEmpty(vo.getLastOptTime())) {
            holder.setVisible(R.id.tv_time, true);
            holder.setText(R.id.tv_time, vo.getLastOptTime());
        } else {
            holder.setVisible(R.id.tv_time, false);
        }
    }

}
