/*
 * Holds typed references to the store-edit layout's root RelativeLayout and its ten child views,
 * so callers reach them without repeated lookups. Both inflate methods create the hierarchy and
 * end in bind, and a caller holding an already inflated root can call bind directly. bind finds
 * every child by ID in a fixed order and builds an instance only when all ten are present. The
 * fields are final and set once, so an instance always reflects the hierarchy it was bound to.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsActivityEditStoreBinding implements ViewBinding {

  /**
   * This is the view passed to bind, typed by the cast made there, and callers reach it only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bbsEditStoreBottomPush;

  @NonNull
  public final TextView bbsEditStoreBottomPushText;

  @NonNull
  public final ImageView bbsEditStoreImg1;

  @NonNull
  public final ImageView bbsEditStoreImg2;

  /**
   * This is the only editable view among the bound children.
   */
  @NonNull
  public final EditText bbsEditStoreMoney;

  @NonNull
  public final TextView bbsEditStoreName;

  @NonNull
  public final TextView bbsEditStoreNext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * The constructor is private so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private BbsActivityEditStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bbsEditStoreBottomPush,
      @NonNull TextView bbsEditStoreBottomPushText, @NonNull ImageView bbsEditStoreImg1,
      @NonNull ImageView bbsEditStoreImg2, @NonNull EditText bbsEditStoreMoney,
      @NonNull TextView bbsEditStoreName, @NonNull TextView bbsEditStoreNext,
      @NonNull RecyclerView recyclerView, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.bbsEditStoreBottomPush = bbsEditStoreBottomPush;
    this.bbsEditStoreBottomPushText = bbsEditStoreBottomPushText;
    this.bbsEditStoreImg1 = bbsEditStoreImg1;
    this.bbsEditStoreImg2 = bbsEditStoreImg2;
    this.bbsEditStoreMoney = bbsEditStoreMoney;
    this.bbsEditStoreName = bbsEditStoreName;
    this.bbsEditStoreNext = bbsEditStoreNext;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsActivityEditStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityEditStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching happens separately so bind always
    // receives this layout's own root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bbs_activity_edit_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivityEditStoreBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the absent view, and the error
    // reports the first missing one in this order.
    int id;
    missingId: {
      id = R.id.bbs_edit_store_bottom_push;
      RelativeLayout bbsEditStoreBottomPush = rootView.findViewById(id);
      if (bbsEditStoreBottomPush == null) {
        break missingId;
      }

      id = R.id.bbs_edit_store_bottom_push_text;
      TextView bbsEditStoreBottomPushText = rootView.findViewById(id);
      if (bbsEditStoreBottomPushText == null) {
        break missingId;
      }

      id = R.id.bbs_edit_store_img1;
      ImageView bbsEditStoreImg1 = rootView.findViewById(id);
      if (bbsEditStoreImg1 == null) {
        break missingId;
      }

      id = R.id.bbs_edit_store_img2;
      ImageView bbsEditStoreImg2 = rootView.findViewById(id);
      if (bbsEditStoreImg2 == null) {
        break missingId;
      }

      id = R.id.bbs_edit_store_money;
      EditText bbsEditStoreMoney = rootView.findViewById(id);
      if (bbsEditStoreMoney == null) {
        break missingId;
      }

      id = R.id.bbs_edit_store_name;
      TextView bbsEditStoreName = rootView.findViewById(id);
      if (bbsEditStoreName == null) {
        break missingId;
      }

      id = R.id.bbs_edit_store_next;
      TextView bbsEditStoreNext = rootView.findViewById(id);
      if (bbsEditStoreNext == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs only
      // after all ten children were found.
      return new BbsActivityEditStoreBinding((RelativeLayout) rootView, bbsEditStoreBottomPush,
          bbsEditStoreBottomPushText, bbsEditStoreImg1, bbsEditStoreImg2, bbsEditStoreMoney,
          bbsEditStoreName, bbsEditStoreNext, recyclerView, text1, text2);
    }
    // This point is reached only through a break. For example, if bbs_edit_store_img2 is absent,
    // id equals R.id.bbs_edit_store_img2 and getResourceName gives its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
