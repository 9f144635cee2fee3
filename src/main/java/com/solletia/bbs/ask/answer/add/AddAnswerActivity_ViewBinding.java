/*
 * Finds the screen's views by id, assigns them to AddAnswerActivity's fields, and clears those
 * fields again on unbind.
 */
package com.solletia.bbs.ask.answer.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;

public class AddAnswerActivity_ViewBinding implements Unbinder {
  private AddAnswerActivity target;

  public AddAnswerActivity_ViewBinding(AddAnswerActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddAnswerActivity_ViewBinding(AddAnswerActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, and the field
    // name appears in the message.
    target.mProblem = Utils.findRequiredViewAsType(source, R.id.problem, "field 'mProblem'", TextView.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    target.mImageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'mImageList'", RecyclerView.class);
    target.mAddImageBtn = Utils.findRequiredViewAsType(source, R.id.add_image_btn, "field 'mAddImageBtn'", ImageView.class);
    target.mGoneKeyboardBtn = Utils.findRequiredViewAsType(source, R.id.gone_keyboard_btn, "field 'mGoneKeyboardBtn'", LinearLayout.class);
    target.mAddImageLayout = Utils.findRequiredViewAsType(source, R.id.add_image_layout, "field 'mAddImageLayout'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", TextView.class);
    target.titleBarText = Utils.findRequiredViewAsType(source, R.id.title_bar_text, "field 'titleBarText'", TextView.class);
    target.postBtn = Utils.findRequiredViewAsType(source, R.id.post_btn, "field 'postBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    AddAnswerActivity target = this.target;
    // A second unbind throws, because the first one sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are null from here on.
    target.mProblem = null;
    target.mEditContent = null;
    target.mImageList = null;
    target.mAddImageBtn = null;
    target.mGoneKeyboardBtn = null;
    target.mAddImageLayout = null;
    target.rootView = null;
    target.backBtn = null;
    target.titleBarText = null;
    target.postBtn = null;
  }
}
