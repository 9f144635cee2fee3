/*
 * Binds the tab layout, a LinearLayout root with a plain View found as line and a MagicIndicator
 * found as magic_tab_store: inflate builds R.layout.mall_layout_tab_view and passes the root to
 * bind, which returns the binding or throws naming the first ID it could not find.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallLayoutTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicTabStore;

  private MallLayoutTabViewBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull MagicIndicator magicTabStore) {
    this.rootView = rootView;
    this.line = line;
    this.magicTabStore = magicTabStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method adds the root itself, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mall_layout_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      // line is typed as View, so any view type carrying this ID is accepted; magic_tab_store must
      // be a MagicIndicator, or the assignment throws ClassCastException.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.magic_tab_store;
      MagicIndicator magicTabStore = rootView.findViewById(id);
      if (magicTabStore == null) {
        break missingId;
      }

      return new MallLayoutTabViewBinding((LinearLayout) rootView, line, magicTabStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
