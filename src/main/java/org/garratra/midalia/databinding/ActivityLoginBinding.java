/*
 * Holds typed references to the views of the activity_login layout. The usual path is inflate,
 * which builds the view tree, then bind, which looks up each required child by id. bind stops at
 * the first child that is absent and throws NullPointerException naming it; otherwise it hands
 * every found view to the constructor. The constructor only stores them in public final fields, so
 * a binding's references are fixed once it exists, and it never changes any view's state. The
 * getters at the end work differently: each searches the root on every call and returns whatever
 * findViewById yields, null included.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this class's fields.
 */
@SuppressLint("NonConstantResourceId")
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and used as the starting point of every getter
   * below. bind casts the view it receives to FrameLayout only after all child lookups pass, so a
   * root of another type fails with ClassCastException at that late step.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Every field from here on is final and set once in the constructor. A binding made by bind has
   * each of them non-null, because bind returns only after every lookup in it has found a view.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * bind assigns the lookup result to a local of this declared type, so the view under
   * auth_submit_button must be an AppCompatButton or a subclass of it.
   */
  @NonNull
  public final AppCompatButton authSubmitButton;

  @NonNull
  public final ImageView authTopBanner;

  /**
   * bind requires this to be an ImageView; getTvIconClose searches the separate id tvIconClose and
   * returns a TextView.
   */
  @NonNull
  public final ImageView authTopClose;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final AppCompatButton btnGoogleLogin;

  @NonNull
  public final AppCompatButton btnStartTrial;

  @NonNull
  public final AppCompatButton buttonRegister;

  /**
   * Found under the id editLoginEmail. getEtLoginEmail searches etLoginEmail instead, so the field
   * and that getter can refer to different views, or the getter can return null.
   */
  @NonNull
  public final EditText editLoginEmail;

  /**
   * Likewise separate from getEtLoginPassword, which searches etLoginPassword rather than this
   * field's id.
   */
  @NonNull
  public final EditText editLoginPassword;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final EditText editUserPhone;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final EditText editVerificationCodeRepeat;

  @NonNull
  public final ImageView imageTubeAvatar;

  @NonNull
  public final LinearLayout layoutAuthForm;

  @NonNull
  public final ConstraintLayout layoutAuthInner;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutRegisterGroup1;

  @NonNull
  public final LinearLayout layoutRegisterGroup2;

  @NonNull
  public final LinearLayout layoutRightContent;

  @NonNull
  public final LinearLayout layoutSignIn;

  @NonNull
  public final ConstraintLayout layoutSubmitGroup;

  @NonNull
  public final LinearLayout layoutTerms;

  @NonNull
  public final LinearLayout layoutThirdLogin;

  @NonNull
  public final LinearLayout layoutTopWrapper;

  /**
   * Of a class from org.garratra.views. bind requires it under network_content_view exactly as it
   * requires the platform widgets, so its absence aborts the whole binding.
   */
  @NonNull
  public final NetworkContentView networkContentView;

  @NonNull
  public final RadioButton radioOptionLogin;

  @NonNull
  public final RadioButton radioOptionRegister;

  @NonNull
  public final RadioButton radioOptionTry;

  /**
   * Held next to the three RadioButton fields; the binding neither reads nor sets which one is
   * checked.
   */
  @NonNull
  public final RadioGroup radiogroupOptions;

  /**
   * Bound from scrollAuthView; getScrollView searches the separate id scrollView, so the two are
   * not interchangeable.
   */
  @NonNull
  public final ScrollView scrollAuthView;

  /**
   * Typed as CoreIconTextView, as is textLoginMsugIcon, so bind fails if the view under
   * textBackIcon is a plain TextView.
   */
  @NonNull
  public final CoreIconTextView textBackIcon;

  /**
   * Plain TextView fields such as this one accept any TextView subclass under their id, since the
   * cast only checks assignability.
   */
  @NonNull
  public final TextView textLoginMessage;

  @NonNull
  public final TextView textLoginMessageDesc;

  @NonNull
  public final CoreIconTextView textLoginMsugIcon;

  /**
   * Declared as ImageView, so only ImageView methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final ImageView textLogo;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewPassword;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView textViewUserPhone;

  @NonNull
  public final TextView textViewVerCode;

  @NonNull
  public final TextView textViewerrPassword;

  @NonNull
  public final TextView txtBenefits;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtPasswordHint;

  @NonNull
  public final TextView txtPasswordLength;

  @NonNull
  public final TextView txtThirdLogin;

  @NonNull
  public final TextView txtThirdLoginText;

  /**
   * Last field. The constructor's parameters follow this same order, and bind passes its locals in
   * that order too.
   */
  @NonNull
  public final TextView txtWrongPhoneFormat;

  public ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatButton authSubmitButton, @NonNull ImageView authTopBanner,
      @NonNull ImageView authTopClose, @NonNull ImageView backgroundImage,
      @NonNull AppCompatButton btnGoogleLogin, @NonNull AppCompatButton btnStartTrial,
      @NonNull AppCompatButton buttonRegister, @NonNull EditText editLoginEmail,
      @NonNull EditText editLoginPassword, @NonNull EditText editUserName,
      @NonNull EditText editUserPhone, @NonNull EditText editVerificationCode,
      @NonNull EditText editVerificationCodeRepeat, @NonNull ImageView imageTubeAvatar,
      @NonNull LinearLayout layoutAuthForm, @NonNull ConstraintLayout layoutAuthInner,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutPassword,
      @NonNull LinearLayout layoutRegisterGroup1, @NonNull LinearLayout layoutRegisterGroup2,
      @NonNull LinearLayout layoutRightContent, @NonNull LinearLayout layoutSignIn,
      @NonNull ConstraintLayout layoutSubmitGroup, @NonNull LinearLayout layoutTerms,
      @NonNull LinearLayout layoutThirdLogin, @NonNull LinearLayout layoutTopWrapper,
      @NonNull NetworkContentView networkContentView, @NonNull RadioButton radioOptionLogin,
      @NonNull RadioButton radioOptionRegister, @NonNull RadioButton radioOptionTry,
      @NonNull RadioGroup radiogroupOptions, @NonNull ScrollView scrollAuthView,
      @NonNull CoreIconTextView textBackIcon, @NonNull TextView textLoginMessage,
      @NonNull TextView textLoginMessageDesc, @NonNull CoreIconTextView textLoginMsugIcon,
      @NonNull ImageView textLogo, @NonNull TextView textViewEmail,
      @NonNull TextView textViewPassword, @NonNull TextView textViewUserName,
      @NonNull TextView textViewUserPhone, @NonNull TextView textViewVerCode,
      @NonNull TextView textViewerrPassword, @NonNull TextView txtBenefits,
      @NonNull TextView txtErrorMessage, @NonNull TextView txtPasswordHint,
      @NonNull TextView txtPasswordLength, @NonNull TextView txtThirdLogin,
      @NonNull TextView txtThirdLoginText, @NonNull TextView txtWrongPhoneFormat) {
    // Assignments only; no view is searched, attached or modified while constructing.
    this.rootView = rootView;
    this.appBar = appBar;
    this.authSubmitButton = authSubmitButton;
    this.authTopBanner = authTopBanner;
    this.authTopClose = authTopClose;
    this.backgroundImage = backgroundImage;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnStartTrial = btnStartTrial;
    this.buttonRegister = buttonRegister;
    this.editLoginEmail = editLoginEmail;
    this.editLoginPassword = editLoginPassword;
    this.editUserName = editUserName;
    this.editUserPhone = editUserPhone;
    this.editVerificationCode = editVerificationCode;
    this.editVerificationCodeRepeat = editVerificationCodeRepeat;
    this.imageTubeAvatar = imageTubeAvatar;
    this.layoutAuthForm = layoutAuthForm;
    this.layoutAuthInner = layoutAuthInner;
    this.layoutEmail = layoutEmail;
    this.layoutPassword = layoutPassword;
    this.layoutRegisterGroup1 = layoutRegisterGroup1;
    this.layoutRegisterGroup2 = layoutRegisterGroup2;
    this.layoutRightContent = layoutRightContent;
    this.layoutSignIn = layoutSignIn;
    this.layoutSubmitGroup = layoutSubmitGroup;
    this.layoutTerms = layoutTerms;
    this.layoutThirdLogin = layoutThirdLogin;
    this.layoutTopWrapper = layoutTopWrapper;
    this.networkContentView = networkContentView;
    this.radioOptionLogin = radioOptionLogin;
    this.radioOptionRegister = radioOptionRegister;
    this.radioOptionTry = radioOptionTry;
    this.radiogroupOptions = radiogroupOptions;
    this.scrollAuthView = scrollAuthView;
    this.textBackIcon = textBackIcon;
    this.textLoginMessage = textLoginMessage;
    this.textLoginMessageDesc = textLoginMessageDesc;
    this.textLoginMsugIcon = textLoginMsugIcon;
    this.textLogo = textLogo;
    this.textViewEmail = textViewEmail;
    this.textViewPassword = textViewPassword;
    this.textViewUserName = textViewUserName;
    this.textViewUserPhone = textViewUserPhone;
    this.textViewVerCode = textViewVerCode;
    this.textViewerrPassword = textViewerrPassword;
    this.txtBenefits = txtBenefits;
    this.txtErrorMessage = txtErrorMessage;
    this.txtPasswordHint = txtPasswordHint;
    this.txtPasswordLength = txtPasswordLength;
    this.txtThirdLogin = txtThirdLogin;
    this.txtThirdLoginText = txtThirdLoginText;
    // The final modifier means none of these references can be replaced after this point.
    this.txtWrongPhoneFormat = txtWrongPhoneFormat;
  }

  /**
   * Returns the stored root on each call, typed as View to meet the ViewBinding contract; no
   * lookup happens here.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root's own layout_ attributes get no LayoutParams
    // from a container. The new tree is placed nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it; passing null with
   * true throws NullPointerException after inflation.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which bind needs. A non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, the inflated tree stays in parent.
      parent.addView(root);
    }
    // Any missing required child surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with break.
    // Falling through to the return inside it means every lookup succeeded.
    missingId: {
      // id is set before each lookup so that after a break it holds exactly the id that failed.
      // For example, if auth_top_close is absent, the three checks before it pass and control
      // leaves the block with id equal to R.id.auth_top_close.
      id = R.id.appBar;
      // findChildViewById is generic, so the result is cast to the declared local type at this
      // assignment. A view of some other class under the id throws ClassCastException instead of
      // reaching the break.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.auth_submit_button;
      AppCompatButton authSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (authSubmitButton == null) {
        break missingId;
      }

      id = R.id.auth_top_banner;
      ImageView authTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (authTopBanner == null) {
        break missingId;
      }

      id = R.id.auth_top_close;
      ImageView authTopClose = ViewBindings.findChildViewById(rootView, id);
      if (authTopClose == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.btn_auth_try_later;
      ImageView btnAuthTryLater = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthTryLater == null) {
        break missingId;
      }

      id = R.id.btn_google_login;
      AppCompatButton btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btn_start_trial;
      AppCompatButton btnStartTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTrial == null) {
        break missingId;
      }

      id = R.id.buttonRegister;
      AppCompatButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      // Lookup order matters only for which id is reported when several views are absent: the
      // earliest in this sequence wins. With both editLoginEmail and editUserName missing, for
      // example, the message names editLoginEmail.
      id = R.id.editLoginEmail;
      EditText editLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (editLoginEmail == null) {
        break missingId;
      }

      id = R.id.editLoginPassword;
      EditText editLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPassword == null) {
        break missingId;
      }

      id = R.id.editUserName;
      EditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.editUserPhone;
      EditText editUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (editUserPhone == null) {
        break missingId;
      }

      id = R.id.editVerificationCode;
      EditText editVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerificationCode == null) {
        break missingId;
      }

      id = R.id.editVerificationCodeRepeat;
      EditText editVerificationCodeRepeat = ViewBindings.findChildViewById(rootView, id);
      if (editVerificationCodeRepeat == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      CoreIconTextView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.imageTubeAvatar;
      ImageView imageTubeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageTubeAvatar == null) {
        break missingId;
      }

      id = R.id.layout_auth_form;
      LinearLayout layoutAuthForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthForm == null) {
        break missingId;
      }

      // layout_auth_inner must be a ConstraintLayout, while layout_auth_form above is cast to
      // LinearLayout; the types come from the local declarations, not from the layout.
      id = R.id.layout_auth_inner;
      ConstraintLayout layoutAuthInner = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthInner == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layoutRegisterGroup1;
      LinearLayout layoutRegisterGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterGroup1 == null) {
        break missingId;
      }

      id = R.id.layoutRegisterGroup2;
      LinearLayout layoutRegisterGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterGroup2 == null) {
        break missingId;
      }

      id = R.id.layoutRightContent;
      LinearLayout layoutRightContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightContent == null) {
        break missingId;
      }

      id = R.id.layoutSignIn;
      LinearLayout layoutSignIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignIn == null) {
        break missingId;
      }

      id = R.id.layoutSubmitGroup;
      ConstraintLayout layoutSubmitGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmitGroup == null) {
        break missingId;
      }

      id = R.id.layoutTerms;
      LinearLayout layoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerms == null) {
        break missingId;
      }

      id = R.id.layoutThirdLogin;
      LinearLayout layoutThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdLogin == null) {
        break missingId;
      }

      id = R.id.layoutTopWrapper;
      LinearLayout layoutTopWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopWrapper == null) {
        break missingId;
      }

      // A custom view is looked up the same way as the platform widgets; its class must be the
      // NetworkContentView imported at the top.
      id = R.id.network_content_view;
      NetworkContentView networkContentView = ViewBindings.findChildViewById(rootView, id);
      if (networkContentView == null) {
        break missingId;
      }

      id = R.id.radioOptionLogin;
      RadioButton radioOptionLogin = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionLogin == null) {
        break missingId;
      }

      id = R.id.radioOptionRegister;
      RadioButton radioOptionRegister = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionRegister == null) {
        break missingId;
      }

      id = R.id.radioOptionTry;
      RadioButton radioOptionTry = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionTry == null) {
        break missingId;
      }

      id = R.id.radiogroupOptions;
      RadioGroup radiogroupOptions = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupOptions == null) {
        break missingId;
      }

      // The view must be android.widget.ScrollView or a subclass; the androidx NestedScrollView
      // does not extend it and would fail the cast.
      id = R.id.scrollAuthView;
      ScrollView scrollAuthView = ViewBindings.findChildViewById(rootView, id);
      if (scrollAuthView == null) {
        break missingId;
      }

      id = R.id.textBackIcon;
      CoreIconTextView textBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (textBackIcon == null) {
        break missingId;
      }

      id = R.id.textLoginMessage;
      TextView textLoginMessage = ViewBindings.findChildViewById(rootView, id);
      if (textLoginMessage == null) {
        break missingId;
      }

      id = R.id.textLoginMessageDesc;
      TextView textLoginMessageDesc = ViewBindings.findChildViewById(rootView, id);
      if (textLoginMessageDesc == null) {
        break missingId;
      }

      id = R.id.textLoginMsugIcon;
      CoreIconTextView textLoginMsugIcon = ViewBindings.findChildViewById(rootView, id);
      if (textLoginMsugIcon == null) {
        break missingId;
      }

      id = R.id.textLogo;
      ImageView textLogo = ViewBindings.findChildViewById(rootView, id);
      if (textLogo == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewPassword;
      TextView textViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewPassword == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.textViewUserPhone;
      TextView textViewUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserPhone == null) {
        break missingId;
      }

      id = R.id.textViewVerCode;
      TextView textViewVerCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerCode == null) {
        break missingId;
      }

      id = R.id.textViewerrPassword;
      TextView textViewerrPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewerrPassword == null) {
        break missingId;
      }

      id = R.id.txtBenefits;
      TextView txtBenefits = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefits == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtPasswordHint;
      TextView txtPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordHint == null) {
        break missingId;
      }

      id = R.id.txtPasswordLength;
      TextView txtPasswordLength = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordLength == null) {
        break missingId;
      }

      id = R.id.txtThirdLogin;
      TextView txtThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtThirdLogin == null) {
        break missingId;
      }

      id = R.id.txtThirdLoginText;
      TextView txtThirdLoginText = ViewBindings.findChildViewById(rootView, id);
      if (txtThirdLoginText == null) {
        break missingId;
      }

      // Final lookup; after it every local passed to the constructor has been checked against
      // null.
      id = R.id.txtWrongPhoneFormat;
      TextView txtWrongPhoneFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongPhoneFormat == null) {
        break missingId;
      }

      // Reached only when no break fired, which is the one way bind returns a value.
      return new ActivityLoginBinding((FrameLayout) rootView, appBar, authSubmitButton,
          authTopBanner, authTopClose, backgroundImage, btnGoogleLogin, btnStartTrial,
          buttonRegister, editLoginEmail, editLoginPassword, editUserName, editUserPhone,
          editVerificationCode, editVerificationCodeRepeat, imageTubeAvatar, layoutAuthForm,
          layoutAuthInner, layoutEmail, layoutPassword, layoutRegisterGroup1, layoutRegisterGroup2,
          layoutRightContent, layoutSignIn, layoutSubmitGroup, layoutTerms, layoutThirdLogin,
          layoutTopWrapper, networkContentView, radioOptionLogin, radioOptionRegister,
          radioOptionTry, radiogroupOptions, scrollAuthView, textBackIcon, textLoginMessage,
          textLoginMessageDesc, textLoginMsugIcon, textLogo, textViewEmail, textViewPassword,
          textViewUserName, textViewUserPhone, textViewVerCode, textViewerrPassword, txtBenefits,
          txtErrorMessage, txtPasswordHint, txtPasswordLength, txtThirdLogin,
          txtThirdLoginText, txtWrongPhoneFormat);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName turns
    // it into the package:type/entry form, so the message shows the id's name rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding: callers receive either a
    // complete one or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The sign-in, sign-up and third-party areas that LoginActivity switches between, looked up by id.
  public TextView getTvRegisterPasswordError() { return rootView.findViewById(R.id.tvRegisterPasswordError); }
  /**
   * Unlike the fields, these getters search rootView with findViewById on every call and cache
   * nothing, so a missing id yields null rather than an exception. Keep the result in a local when
   * it is used several times.
   */
  public TextView getTvLoginPasswordError() { return rootView.findViewById(R.id.tvLoginPasswordError); }
  public TextView getTvLoginEmailError() { return rootView.findViewById(R.id.tvLoginEmailError); }
  public TextView getTvRegisterNameError() { return rootView.findViewById(R.id.tvRegisterNameError); }
  public TextView getTvRegisterEmailError() { return rootView.findViewById(R.id.tvRegisterEmailError); }
  public TextView getTvRegisterGenderError() { return rootView.findViewById(R.id.tvRegisterGenderError); }
  public TextView getTvRegisterBirthError() { return rootView.findViewById(R.id.tvRegisterBirthError); }
  /**
   * findViewById is generic too, so the returned view is cast to each getter's declared type at
   * the call; a view of another class under the id throws ClassCastException.
   */
  public EditText getEtRegisterUserMail() { return rootView.findViewById(R.id.etRegisterUserMail); }
  public EditText getEtLoginPassword() { return rootView.findViewById(R.id.etLoginPassword); }
  public EditText getEtRegisterUserPassword() { return rootView.findViewById(R.id.etRegisterUserPassword); }
  public EditText getEtRegisterUserName() { return rootView.findViewById(R.id.etRegisterUserName); }
  public EditText getEtLoginEmail() { return rootView.findViewById(R.id.etLoginEmail); }
  public EditText getEtRegisterUserPasswordConfirm() { return rootView.findViewById(R.id.etRegisterUserPasswordConfirm); }
  public TextView getTvIconClose() { return rootView.findViewById(R.id.tvIconClose); }
  public TextView getTvBack() { return rootView.findViewById(R.id.tvBack); }
  /**
   * Typed as TextView, so a Button or AppCompatButton under btnRegisterWithEmail also satisfies
   * it, both being TextView subclasses.
   */
  public TextView getBtnRegisterWithEmail() { return rootView.findViewById(R.id.btnRegisterWithEmail); }
  public TextView getBtnSignIn() { return rootView.findViewById(R.id.btnSignIn); }
  public TextView getBtnRegister() { return rootView.findViewById(R.id.btnRegister); }
  public TextView getTvOtherWayFastLogin() { return rootView.findViewById(R.id.tvOtherWayFastLogin); }
  /**
   * Each getter's id is independent of bind's checks, so these can return null even on a binding
   * that bind produced.
   */
  public TextView getTvFastLogin() { return rootView.findViewById(R.id.tvFastLogin); }
  public TextView getTvRegister() { return rootView.findViewById(R.id.tvRegister); }
  public TextView getTvLogin() { return rootView.findViewById(R.id.tvLogin); }
  public TextView getTvPrivacyPolicyAndTermOfUse() { return rootView.findViewById(R.id.tvPrivacyPolicyAndTermOfUse); }
  public TextView getTvForgetPassword() { return rootView.findViewById(R.id.tvForgetPassword); }
  public TextView getTvRegisterBirth() { return rootView.findViewById(R.id.tvRegisterBirth); }
  /**
   * Requires the view under tvIconLogo to be an ImageView or a subclass of it.
   */
  public ImageView getTvIconLogo() { return rootView.findViewById(R.id.tvIconLogo); }
  public ImageView getIvBackground() { return rootView.findViewById(R.id.ivBackground); }
  /**
   * An ImageButton under btnLoginWithFB fits the ImageView return type, ImageButton being a
   * subclass of ImageView.
   */
  public ImageView getBtnLoginWithFB() { return rootView.findViewById(R.id.btnLoginWithFB); }
  public ImageView getBtnLoginWithGoogle() { return rootView.findViewById(R.id.btnLoginWithGoogle); }
  public LinearLayout getLlThirdPartyLoginArea() { return rootView.findViewById(R.id.llThirdPartyLoginArea); }
  public LinearLayout getLlRegisterArea() { return rootView.findViewById(R.id.llRegisterArea); }
  public LinearLayout getLlLoginNow() { return rootView.findViewById(R.id.llLoginNow); }
  public LinearLayout getLlLoginArea() { return rootView.findViewById(R.id.llLoginArea); }
  public LinearLayout getLlLine() { return rootView.findViewById(R.id.llLine); }
  public LinearLayout getLlHintLoginNow() { return rootView.findViewById(R.id.llHintLoginNow); }
  public LinearLayout getLlBackground() { return rootView.findViewById(R.id.llBackground); }
  public LinearLayout getLlRegisterBirth() { return rootView.findViewById(R.id.llRegisterBirth); }
  public LinearLayout getLlHintLoginNowRegister() { return rootView.findViewById(R.id.llHintLoginNowRegister); }
  public LinearLayout getLlContent() { return rootView.findViewById(R.id.llContent); }
  /**
   * The group and the three RadioButton getters that follow are separate lookups; nothing here
   * ties the buttons to the group.
   */
  public RadioGroup getRgRegisterGender() { return rootView.findViewById(R.id.rgRegisterGender); }
  public RadioButton getRbOther() { return rootView.findViewById(R.id.rbOther); }
  public RadioButton getRbMale() { return rootView.findViewById(R.id.rbMale); }
  public RadioButton getRbFemale() { return rootView.findViewById(R.id.rbFemale); }
  /**
   * Returns null when the layout holds no view with the id scrollView; no fallback to the
   * scrollAuthView field is made.
   */
  public ScrollView getScrollView() { return rootView.findViewById(R.id.scrollView); }
}
