/*
 * Binds the home_model_topstore_layout layout, whose LinearLayout root contains twenty-one
 * required children: six ImageViews, one LinearLayout, three RelativeLayouts, nine TextViews and
 * two RecyclerViews. The two inflate overloads create the view tree and hand it to bind, which
 * fetches each child by id in a fixed order and stops at the first one missing, throwing with that
 * id's resource name. On success every field is non-null and final, so callers can fill the
 * RecyclerViews and set the numbered views without further lookups.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

/**
 * A view binding for layout file home_model_topstore_layout.xml
 */
public final class HomeModelTopstoreLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * down, down2 and down3 share a numbering scheme with up, title, reply and gonglueLayout;
   * nothing in this class ties one numbered view to another, so any grouping is up to the code
   * that uses them.
   */
  public final ImageView down;

  public final ImageView down2;

  public final ImageView down3;

  public final LinearLayout gonglue;

  public final RelativeLayout gonglueLayout1;

  public final RelativeLayout gonglueLayout2;

  public final RelativeLayout gonglueLayout3;

  public final TextView more;

  /**
   * Neither RecyclerView gets an adapter or layout manager here; a RecyclerView shows no items
   * until its caller sets both.
   */
  public final RecyclerView recyclerLvpaiView;

  public final RecyclerView recyclerView;

  public final TextView reply1;

  public final TextView reply2;

  public final TextView reply3;

  public final TextView title;

  public final TextView title1;

  public final TextView title2;

  public final TextView title3;

  public final TextView tvDesc;

  public final ImageView up;

  public final ImageView up2;

  public final ImageView up3;

  /**
   * Parameters follow the field order, which is alphabetical by name; many share a type, so
   * swapping two of the same type would still compile, and this list must stay in step with the
   * call in bind.
   */
  private HomeModelTopstoreLayoutBinding(LinearLayout rootView, ImageView down, ImageView down2,
      ImageView down3, LinearLayout gonglue, RelativeLayout gonglueLayout1,
      RelativeLayout gonglueLayout2, RelativeLayout gonglueLayout3, TextView more,
      RecyclerView recyclerLvpaiView, RecyclerView recyclerView, TextView reply1, TextView reply2,
      TextView reply3, TextView title, TextView title1, TextView title2, TextView title3,
      TextView tvDesc, ImageView up, ImageView up2, ImageView up3) {
    this.rootView = rootView;
    this.down = down;
    this.down2 = down2;
    this.down3 = down3;
    this.gonglue = gonglue;
    this.gonglueLayout1 = gonglueLayout1;
    this.gonglueLayout2 = gonglueLayout2;
    this.gonglueLayout3 = gonglueLayout3;
    this.more = more;
    this.recyclerLvpaiView = recyclerLvpaiView;
    this.recyclerView = recyclerView;
    this.reply1 = reply1;
    this.reply2 = reply2;
    this.reply3 = reply3;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.tvDesc = tvDesc;
    this.up = up;
    this.up2 = up2;
    this.up3 = up3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeModelTopstoreLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeModelTopstoreLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params; the root is attached below
    // when asked, never twice.
    View root = inflater.inflate(R.layout.home_model_topstore_layout, parent, false);
    // addView runs only after inflation, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeModelTopstoreLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order; with down present but down2 missing, the block breaks with id
    // equal to R.id.down2 and no later view is looked up.
    missingId: {
      id = R.id.down;
      ImageView down = rootView.findViewById(id);
      if (down == null) {
        break missingId;
      }

      id = R.id.down2;
      ImageView down2 = rootView.findViewById(id);
      if (down2 == null) {
        break missingId;
      }

      id = R.id.down3;
      ImageView down3 = rootView.findViewById(id);
      if (down3 == null) {
        break missingId;
      }

      id = R.id.gonglue;
      LinearLayout gonglue = rootView.findViewById(id);
      if (gonglue == null) {
        break missingId;
      }

      id = R.id.gonglue_layout1;
      RelativeLayout gonglueLayout1 = rootView.findViewById(id);
      if (gonglueLayout1 == null) {
        break missingId;
      }

      id = R.id.gonglue_layout2;
      RelativeLayout gonglueLayout2 = rootView.findViewById(id);
      if (gonglueLayout2 == null) {
        break missingId;
      }

      id = R.id.gonglue_layout3;
      RelativeLayout gonglueLayout3 = rootView.findViewById(id);
      if (gonglueLayout3 == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      // recycler_lvpai_view and recycler_view are distinct ids and both are required; findViewById
      // searches the root and all its descendants, so either can sit at any depth.
      id = R.id.recycler_lvpai_view;
      RecyclerView recyclerLvpaiView = rootView.findViewById(id);
      if (recyclerLvpaiView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reply1;
      TextView reply1 = rootView.findViewById(id);
      if (reply1 == null) {
        break missingId;
      }

      id = R.id.reply2;
      TextView reply2 = rootView.findViewById(id);
      if (reply2 == null) {
        break missingId;
      }

      id = R.id.reply3;
      TextView reply3 = rootView.findViewById(id);
      if (reply3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      id = R.id.up2;
      ImageView up2 = rootView.findViewById(id);
      if (up2 == null) {
        break missingId;
      }

      id = R.id.up3;
      ImageView up3 = rootView.findViewById(id);
      if (up3 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the root cast needs the
      // layout's top element to be a LinearLayout, otherwise ClassCastException is thrown here.
      return new HomeModelTopstoreLayoutBinding((LinearLayout) rootView, down, down2, down3, gonglue,
          gonglueLayout1, gonglueLayout2, gonglueLayout3, more, recyclerLvpaiView, recyclerView,
          reply1, reply2, reply3, title, title1, title2, title3, tvDesc, up, up2, up3);
    }
    // Reached only through a break, so id names the first missing view; getResourceName throws
    // Resources.NotFoundException if that id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
