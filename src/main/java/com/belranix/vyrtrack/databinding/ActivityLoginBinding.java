/*
 * Binds activity_login's five required children to typed fields in one pass. Both inflate
 * overloads inflate the layout detached, attach it only on request, and hand the root to bind.
 * bind searches below the root for each id in turn, then either builds the binding through the
 * private constructor or throws with the first missing id. Nothing is looked up again later, so
 * the fields keep the views that were found at bind time.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belranix.americanetgps.R;

/**
 * Typed view references for R.layout.activity_login: the three sign-in fields, the sign-in button
 * and the web link. The root is a RelativeLayout.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etLoginAccount;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginUsername;

  @NonNull
  public final LinearLayout lyLoginWeb;

  @NonNull
  public final RelativeLayout rlLoginLogin;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText etLoginAccount,
      @NonNull EditText etLoginPassword, @NonNull EditText etLoginUsername,
      @NonNull LinearLayout lyLoginWeb, @NonNull RelativeLayout rlLoginLogin) {
    this.rootView = rootView;
    this.etLoginAccount = etLoginAccount;
    this.etLoginPassword = etLoginPassword;
    this.etLoginUsername = etLoginUsername;
    this.lyLoginWeb = lyLoginWeb;
    this.rlLoginLogin = rlLoginLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root the layout's own root. The parent contributes only layout
    // params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing child; its id is reported after the block.
    int id;
    missingId: {
      // findChildViewById searches only below rootView and returns null when rootView is not a
      // ViewGroup; in that case this first lookup fails and et_login_account is reported.
      id = R.id.et_login_account;
      // A view with this id that is not an EditText throws ClassCastException here, rather than
      // being reported as missing.
      EditText etLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (etLoginAccount == null) {
        break missingId;
      }

      // Ids are checked in alphabetical order, so when password and username are both absent, the
      // message names et_login_password.
      id = R.id.et_login_password;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_username;
      EditText etLoginUsername = ViewBindings.findChildViewById(rootView, id);
      if (etLoginUsername == null) {
        break missingId;
      }

      id = R.id.ly_login_web;
      LinearLayout lyLoginWeb = ViewBindings.findChildViewById(rootView, id);
      if (lyLoginWeb == null) {
        break missingId;
      }

      id = R.id.rl_login_login;
      RelativeLayout rlLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginLogin == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, etLoginAccount, etLoginPassword,
          etLoginUsername, lyLoginWeb, rlLoginLogin);
    }
    // getResourceName gives the package:type/entry form, so the message ends in
    // id/et_login_password for that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
