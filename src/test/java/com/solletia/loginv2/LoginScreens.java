package com.solletia.loginv2;

import android.widget.TextView;
import android.widget.Toast;

import com.solletia.component.basiclib.R;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the login screens show: their toasts are AbToast's own layout, whose text sits in tv_tip.
 * All toasts of the test are kept, since background requests of other parts may toast after the
 * screen's own.
 */
public final class LoginScreens {

    private LoginScreens() {
    }

    public static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView tip = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_tip);
            if (tip != null) texts.add(tip.getText().toString());
        }
        return texts;
    }
}
