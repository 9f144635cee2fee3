/*
 * Gives typed access to the views of the activity_change_environment layout, whose root must be a
 * RelativeLayout. The views are a Button, a RadioGroup, three RadioButton fields and two
 * TextViews. inflate builds the layout and calls bind, which finds the seven ids in order and
 * throws a NullPointerException naming the first one absent.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

/**
 * 环境切换
 */
public final class ActivityChangeEnvironmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * The three RadioButton fields are only found by id under the root; the binding does not check
   * that they sit inside rgEnv.
   */
  @NonNull
  public final RadioButton rbBeta;

  @NonNull
  public final RadioButton rbDebug;

  @NonNull
  public final RadioButton rbRelease;

  @NonNull
  public final RadioGroup rgEnv;

  @NonNull
  public final TextView tvEnv;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private, so only bind calls it, after every lookup has succeeded.
   */
  private ActivityChangeEnvironmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull RadioButton rbBeta, @NonNull RadioButton rbDebug,
      @NonNull RadioButton rbRelease, @NonNull RadioGroup rgEnv, @NonNull TextView tvEnv,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rbBeta = rbBeta;
    this.rbDebug = rbDebug;
    this.rbRelease = rbRelease;
    this.rgEnv = rgEnv;
    this.tvEnv = tvEnv;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_change_environment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEnvironmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup. So when, for example, rb_debug is missing, the exit
    // reports R.id.rb_debug, and rb_release, rg_env, tv_env and tv_label are not checked.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rb_beta;
      RadioButton rbBeta = rootView.findViewById(id);
      if (rbBeta == null) {
        break missingId;
      }

      id = R.id.rb_debug;
      RadioButton rbDebug = rootView.findViewById(id);
      if (rbDebug == null) {
        break missingId;
      }

      id = R.id.rb_release;
      RadioButton rbRelease = rootView.findViewById(id);
      if (rbRelease == null) {
        break missingId;
      }

      id = R.id.rg_env;
      RadioGroup rgEnv = rootView.findViewById(id);
      if (rgEnv == null) {
        break missingId;
      }

      id = R.id.tv_env;
      TextView tvEnv = rootView.findViewById(id);
      if (tvEnv == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityChangeEnvironmentBinding((RelativeLayout) rootView, btnConfirm, rbBeta,
          rbDebug, rbRelease, rgEnv, tvEnv, tvLabel);
    }
    // Converts the failing id into a package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
