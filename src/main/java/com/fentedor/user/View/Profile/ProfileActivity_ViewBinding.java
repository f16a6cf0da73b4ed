/*
 * Connects ProfileActivity's @BindView fields and @OnClick handlers to real views.
 * ButterKnife.bind in the activity reaches this class through its name. The constructor looks up
 * each view by id under a root view and fails if a view is missing or has the wrong type. It
 * attaches click listeners that forward to the activity's handler methods. unbind undoes all of
 * this in one call and may run only once.
 */
package com.fentedor.user.View.Profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.CustomViews.SemiBoldEditText;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the bindings as already released.
   */
  private ProfileActivity target;

  /**
   * These six fields hold the views that were given click listeners, so unbind can detach them
   * later.
   */
  private View view2131296489;

  private View view2131296472;

  private View view2131296492;

  private View view2131296822;

  private View view2131296339;

  private View view2131296838;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The window's decor view is used as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view has this id. The description string names the field and
    // the handler, and appears in that error.
    view = Utils.findRequiredView(source, R.id.imgRight, "field 'imgRight' and method 'onNotificationClick'");
    // castView checks that the view is the declared field type and throws otherwise.
    target.imgRight = Utils.castView(view, R.id.imgRight, "field 'imgRight'", ImageView.class);
    view2131296489 = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap cannot
    // open NotificationActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onsetDrawer'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onsetDrawer();
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", BoldTextView.class);
    target.llLeftButtons = Utils.findRequiredViewAsType(source, R.id.llLeftButtons, "field 'llLeftButtons'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgUserProfile, "field 'imgUserProfile' and method 'setProfile'");
    target.imgUserProfile = Utils.castView(view, R.id.imgUserProfile, "field 'imgUserProfile'", CircleImageView.class);
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setProfile();
      }
    });
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", BoldTextView.class);
    target.llLinearMain = Utils.findRequiredViewAsType(source, R.id.llLinearMain, "field 'llLinearMain'", LinearLayout.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", SemiBoldEditText.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", SemiBoldEditText.class);
    target.edtMobileNo = Utils.findRequiredViewAsType(source, R.id.edtMobileNo, "field 'edtMobileNo'", SemiBoldEditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", SemiBoldEditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", SemiBoldEditText.class);
    view = Utils.findRequiredView(source, R.id.txtChange, "field 'txtChange' and method 'onChangeClick'");
    target.txtChange = Utils.castView(view, R.id.txtChange, "field 'txtChange'", SemiBoldTextView.class);
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSigninClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", BoldButton.class);
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSigninClick();
      }
    });
    target.txtEmptyText = Utils.findRequiredViewAsType(source, R.id.txtEmptyText, "field 'txtEmptyText'", RegularTextView.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.btnTryAgain, "field 'btnTryAgain'", Button.class);
    target.llEmptyLayout = Utils.findRequiredViewAsType(source, R.id.llEmptyLayout, "field 'llEmptyLayout'", LinearLayout.class);
    target.flyProfile = Utils.findRequiredViewAsType(source, R.id.flyProfile, "field 'flyProfile'", FrameLayout.class);
    target.edtLanguage = Utils.findRequiredViewAsType(source, R.id.edtLanguage, "field 'edtLanguage'", SemiBoldEditText.class);
    view = Utils.findRequiredView(source, R.id.txtLanguageChange, "field 'txtLanguageChange' and method 'funChangeLanguage'");
    target.txtLanguageChange = Utils.castView(view, R.id.txtLanguageChange, "field 'txtLanguageChange'", SemiBoldTextView.class);
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.funChangeLanguage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.imgRight = null;
    target.imgBack = null;
    target.txtTitle = null;
    target.llLeftButtons = null;
    target.imgUserProfile = null;
    target.imgEdit = null;
    target.txtUserName = null;
    target.llLinearMain = null;
    target.edtEmail = null;
    target.cardView = null;
    target.edtName = null;
    target.edtMobileNo = null;
    target.edtAddress = null;
    target.edtPassword = null;
    target.txtChange = null;
    target.btnSubmit = null;
    target.txtEmptyText = null;
    target.btnTryAgain = null;
    target.llEmptyLayout = null;
    target.flyProfile = null;
    target.edtLanguage = null;
    target.txtLanguageChange = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listeners.
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
  }
}
