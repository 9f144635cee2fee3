/*
 * Binds the mv_fragment_feedback layout, a LinearLayout root with two EditTexts, a RecyclerView
 * and a TextView. They are found by the ids et_contact_information, et_feedback, recyclerView and
 * tv_im. Callers inflate through one of the two overloads, which both end in bind, or call bind on
 * a tree they already hold. The root is cast only when the binding is built, after all four
 * lookups have succeeded.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvFragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContactInformation;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvIm;

  private MvFragmentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContactInformation, @NonNull EditText etFeedback,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvIm) {
    this.rootView = rootView;
    this.etContactInformation = etContactInformation;
    this.etFeedback = etFeedback;
    this.recyclerView = recyclerView;
    this.tvIm = tvIm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately, so
    // the method returns the inflated root rather than the parent, and a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.mv_fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFragmentFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.et_contact_information;
      // The four lookups run in declaration order and stop at the first null, so the exception
      // names one id even if several are absent; for example, a layout lacking both et_feedback
      // and tv_im reports et_feedback.
      EditText etContactInformation = rootView.findViewById(id);
      if (etContactInformation == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = rootView.findViewById(id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_im;
      TextView tvIm = rootView.findViewById(id);
      if (tvIm == null) {
        break missingId;
      }

      return new MvFragmentFeedbackBinding((LinearLayout) rootView, etContactInformation, etFeedback,
          recyclerView, tvIm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
