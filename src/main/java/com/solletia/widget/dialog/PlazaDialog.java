/*
 * Full-screen overlay with a back button and two sections, one for login and one for starting
 * location. The caller wires these with setBack, setToLogin and setToLocation. Passing true to
 * setIsLoginIv or setIsLocationIv hides the matching section. Tapping the outer area dismisses the
 * dialog.
 */
package com.solletia.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solletia.R;
import com.solletia.component.base.BaseDialog;

public class PlazaDialog extends BaseDialog {

    @BindView(R.id.ll_login_success)
    LinearLayout loginSuccessLl;
    @BindView(R.id.ll_start_location)
    LinearLayout startLocationLl;
    @BindView(R.id.img_back)
    ImageView backIv;

    public PlazaDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void setWindowParam() {
        setWindowParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_plaza;
    }

    @OnClick({R.id.other_ll, R.id.dialog_ll})
    public void OnClick(View view) {
        // dialog_ll is routed here but has no case, so taps on it leave the dialog open.
        switch (view.getId()) {
            case R.id.other_ll:
                dismiss();
                break;
        }
    }

    public void setBack(View.OnClickListener listener) {
        backIv.setOnClickListener(listener);
    }

    public void setToLogin(View.OnClickListener listener) {
        loginSuccessLl.setOnClickListener(listener);
    }

    public void setToLocation(View.OnClickListener listener) {
        startLocationLl.setOnClickListener(listener);
    }

    /**
     * true hides the login section with GONE, so it takes no space, and false shows it again;
     * setIsLocationIv follows the same rule for the location section.
     */
    public void setIsLoginIv(boolean bool) {
        if (bool) {
            loginSuccessLl.setVisibility(View.GONE);
        } else {
            loginSuccessLl.setVisibility(View.VISIBLE);
        }
    }

    public void setIsLocationIv(boolean bool) {
        if (bool) {
            startLocationLl.setVisibility(View.GONE);
        } else {
            startLocationLl.setVisibility(View.VISIBLE);
        }
    }

}
