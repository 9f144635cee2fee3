/*
 * Centred message dialog on CommonDialog showing either one confirm button or a confirm-and-cancel
 * pair. Constructors store the title and type; setWindowParams applies the layout, shows the title
 * and picks the button set by type. The getters then return those buttons for callers to wire, and
 * both return null until setWindowParams has run.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

import com.mitano.hunbohui.R;

public class HotelOrderDialog extends CommonDialog{
    private Button mConfirmBtn;
    private Button mCancleBtn;
    private TextView mTitle;
    private String title;
    private Context mContext;
    private int mType;

    public HotelOrderDialog(Context context) {
        super(context);
        mContext = context;
    }

    public HotelOrderDialog(Context context,int theme){
        super(context, theme);
        mContext = context;
    }

    public HotelOrderDialog(Context context,int theme,String title){
        super(context,theme);
        this.mContext=context;
        this.title=title;
    }

    public HotelOrderDialog(Context context,int theme,String title,int type){
        super(context, theme);
        this.mContext=context;
        this.title=title;
        this.mType=type;
    }

    public HotelOrderDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener){
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    public void setWindowParams() {
        super.setWindowParams(R.layout.hotelorder_dialog_layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER, true, true);

        mTitle = (TextView) findViewById(R.id.hotelorder_dialog_tv);
        // Constructors without a title leave it null, which TextView shows as empty text.
        mTitle.setText(title);

        // Type 1 shows only the single confirm button, so getCancleBtn stays null; any other type,
        // including the default 0, shows the two-button row.
        if(mType==1){
            findViewById(R.id.hotelorder_dialog_two_btn_ll).setVisibility(View.GONE);
            mConfirmBtn = (Button) findViewById(R.id.hotelorder_dialog_one_btn_confirm);
            mConfirmBtn.setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.hotelorder_dialog_one_btn_confirm).setVisibility(View.GONE);
            findViewById(R.id.hotelorder_dialog_two_btn_ll).setVisibility(View.VISIBLE);
            mConfirmBtn = (Button) findViewById(R.id.hotelorder_dialog_two_btn_confirm);
            mCancleBtn = (Button) findViewById(R.id.hotelorder_dialog_two_btn_cancle);
        }

    }

    public Button getCancleBtn() {
        return mCancleBtn;
    }

    public Button getConfirmBtn() {
        return mConfirmBtn;
    }
}
