/*
 * Binds the mv_item_blessing_list layout to typed fields: a FrameLayout and three TextViews under
 * a LinearLayout root. Inflating with or without a parent goes through bind. bind searches the
 * root's subtree for each id in turn, and either returns a fully populated binding or throws with
 * the name of the first id it could not find. Every field is final and non-null once a binding
 * exists.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvItemBlessingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Referenced by the id fl_foregreound exactly as spelled in the layout; renaming the field
   * without renaming the id in the layout breaks generation and lookup together.
   */
  @NonNull
  public final FrameLayout flForegreound;

  @NonNull
  public final TextView tvGreetings;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private MvItemBlessingListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flForegreound, @NonNull TextView tvGreetings, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flForegreound = flForegreound;
    this.tvGreetings = tvGreetings;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemBlessingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemBlessingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root rather than the
    // parent; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.mv_item_blessing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemBlessingListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // findViewById searches rootView and its descendants. It returns the first match it meets, so
    // if an id appears twice in this tree only one of those views is bound.
    missingId: {
      id = R.id.fl_foregreound;
      FrameLayout flForegreound = rootView.findViewById(id);
      if (flForegreound == null) {
        break missingId;
      }

      id = R.id.tv_greetings;
      TextView tvGreetings = rootView.findViewById(id);
      if (tvGreetings == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type fails here
      // with ClassCastException.
      return new MvItemBlessingListBinding((LinearLayout) rootView, flForegreound, tvGreetings,
          tvName, tvTime);
    }
    // Converts the saved integer id into its resource name so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
