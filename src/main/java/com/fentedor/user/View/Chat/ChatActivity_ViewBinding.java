/*
 * Connects ChatActivity's @BindView fields and @OnClick methods to the views of its layout. When
 * created from the activity alone, it uses the window's decor view as the root. Each id is looked
 * up and cast to its field's type, and the back and send images get click listeners that call
 * onBackClick and sendMessage. unbind reverses all of this and may run only once.
 */
package com.fentedor.user.View.Chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.CustomViews.SemiBoldEditText;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Holds the back image so unbind can remove its click listener.
   */
  private View view2131296472;

  /**
   * Holds the send image so unbind can remove its click listener.
   */
  private View view2131296490;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // The whole window is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method that need the view, for use in that error message.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view2131296472 = view;
    // DebouncingOnClickListener drops repeat taps that arrive before clicks are re-enabled on the
    // main thread, so a quick double tap on back runs onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // findRequiredViewAsType combines the lookup with a type check. It fails with the field name
    // if the view has another type.
    target.imgUserProfile = Utils.findRequiredViewAsType(source, R.id.imgUserProfile, "field 'imgUserProfile'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", BoldTextView.class);
    target.llLinearMain = Utils.findRequiredViewAsType(source, R.id.llLinearMain, "field 'llLinearMain'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edtMessage, "field 'edtMessage'", SemiBoldEditText.class);
    view = Utils.findRequiredView(source, R.id.imgSend, "field 'imgSend' and method 'sendMessage'");
    target.imgSend = Utils.castView(view, R.id.imgSend, "field 'imgSend'", ImageView.class);
    view2131296490 = view;
    // The same debouncing keeps a fast double tap from sending one message twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtEmptyText = Utils.findRequiredViewAsType(source, R.id.txtEmptyText, "field 'txtEmptyText'", RegularTextView.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.btnTryAgain, "field 'btnTryAgain'", Button.class);
    target.llEmptyLayout = Utils.findRequiredViewAsType(source, R.id.llEmptyLayout, "field 'llEmptyLayout'", LinearLayout.class);
    target.txtNewMessage = Utils.findRequiredViewAsType(source, R.id.txtNewMessage, "field 'txtNewMessage'", SemiBoldTextView.class);
    target.txtNewDateTime = Utils.findRequiredViewAsType(source, R.id.txtNewDateTime, "field 'txtNewDateTime'", SemiBoldTextView.class);
    target.llyNew = Utils.findRequiredViewAsType(source, R.id.llyNew, "field 'llyNew'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind call throws, so the owner must call it at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.imgBack = null;
    target.imgUserProfile = null;
    target.txtName = null;
    target.llLinearMain = null;
    target.recyclerview = null;
    target.edtMessage = null;
    target.imgSend = null;
    target.progressBar = null;
    target.txtEmptyText = null;
    target.btnTryAgain = null;
    target.llEmptyLayout = null;
    target.txtNewMessage = null;
    target.txtNewDateTime = null;
    target.llyNew = null;
    target.llBottom = null;

    // Removing the listeners breaks the view-to-activity references that the anonymous listener
    // classes hold.
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
  }
}
