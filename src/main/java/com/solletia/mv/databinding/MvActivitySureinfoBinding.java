/*
 * Binds the mv_activity_sureinfo layout, a LinearLayout root holding bride and groom name fields,
 * a wedding location field, back and map-location images, a time-selection row with its text, a
 * marker row, a title bar and a generate button. The inflate overloads inflate the layout and pass
 * the root to bind, which looks up eleven children by id in a fixed order and throws a
 * NullPointerException naming the first one absent. The root is exposed twice, as getRoot() and as
 * vRoot.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.DelContentEditText;
import com.solletia.mv.R;

public final class MvActivitySureinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DelContentEditText etBrideName;

  @NonNull
  public final DelContentEditText etGroomName;

  @NonNull
  public final EditText etWeddingLocation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMapLocation;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final RelativeLayout rlMarkerLayout;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvGenerateBtn;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvToMapMarker;

  @NonNull
  public final LinearLayout vRoot;

  /**
   * Private, so instances exist only through bind, after every argument has been checked for null.
   */
  private MvActivitySureinfoBinding(@NonNull LinearLayout rootView,
      @NonNull DelContentEditText etBrideName, @NonNull DelContentEditText etGroomName,
      @NonNull EditText etWeddingLocation, @NonNull ImageView ivBack,
      @NonNull ImageView ivMapLocation, @NonNull LinearLayout llSelectTime,
      @NonNull RelativeLayout rlMarkerLayout, @NonNull RelativeLayout rlTitleBar,
      @NonNull TextView tvGenerateBtn, @NonNull TextView tvSelectTime,
      @NonNull TextView tvToMapMarker, @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.etBrideName = etBrideName;
    this.etGroomName = etGroomName;
    this.etWeddingLocation = etWeddingLocation;
    this.ivBack = ivBack;
    this.ivMapLocation = ivMapLocation;
    this.llSelectTime = llSelectTime;
    this.rlMarkerLayout = rlMarkerLayout;
    this.rlTitleBar = rlTitleBar;
    this.tvGenerateBtn = tvGenerateBtn;
    this.tvSelectTime = tvSelectTime;
    this.tvToMapMarker = tvToMapMarker;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvActivitySureinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvActivitySureinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by the addView below, so attachToParent
    // true requires a non-null parent, while the parent otherwise only supplies layout params.
    View root = inflater.inflate(R.layout.mv_activity_sureinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvActivitySureinfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so a null result breaks out with id naming that view, and
    // the code after this block reports it; e.g. with et_bride_name present and et_groom_name
    // absent, the message names et_groom_name.
    missingId: {
      id = R.id.et_bride_name;
      // The two name fields are cast to DelContentEditText, so a plain EditText under these ids
      // would throw ClassCastException, while et_wedding_location below accepts any EditText.
      DelContentEditText etBrideName = (DelContentEditText) rootView.findViewById(id);
      if (etBrideName == null) {
        break missingId;
      }

      id = R.id.et_groom_name;
      DelContentEditText etGroomName = (DelContentEditText) rootView.findViewById(id);
      if (etGroomName == null) {
        break missingId;
      }

      id = R.id.et_wedding_location;
      EditText etWeddingLocation = (EditText) rootView.findViewById(id);
      if (etWeddingLocation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_map_location;
      ImageView ivMapLocation = (ImageView) rootView.findViewById(id);
      if (ivMapLocation == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      LinearLayout llSelectTime = (LinearLayout) rootView.findViewById(id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.rl_marker_layout;
      RelativeLayout rlMarkerLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlMarkerLayout == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_generate_btn;
      TextView tvGenerateBtn = (TextView) rootView.findViewById(id);
      if (tvGenerateBtn == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = (TextView) rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_to_map_marker;
      TextView tvToMapMarker = (TextView) rootView.findViewById(id);
      if (tvToMapMarker == null) {
        break missingId;
      }

      // vRoot is not looked up by id and needs no null check; it is the root cast to LinearLayout,
      // so vRoot and getRoot() are the same object.
      LinearLayout vRoot = (LinearLayout) rootView;

      // Reached only when all eleven lookups succeeded; a root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new MvActivitySureinfoBinding((LinearLayout) rootView, etBrideName, etGroomName,
          etWeddingLocation, ivBack, ivMapLocation, llSelectTime, rlMarkerLayout, rlTitleBar,
          tvGenerateBtn, tvSelectTime, tvToMapMarker, vRoot);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed lookup,
    // so the exception names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
