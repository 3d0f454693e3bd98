/*
 * View binding for the activity_guide layout: it inflates or receives the layout's root and
 * resolves a checkbox and four buttons by id into final fields. Both inflate overloads lead into
 * bind, which looks each view up in a fixed order. bind fails with the resource name of the first
 * missing view, so a holder is built only when every view exists.
 */
package com.fenvevia.windowmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevia.windowmanager.R;

public final class ActivityGuideBinding implements ViewBinding {
  /**
   * The root as a LinearLayoutCompat, returned by getRoot. bind casts the given view to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox agreed;

  @NonNull
  public final Button confirm;

  @NonNull
  public final Button exit;

  @NonNull
  public final Button requireOpenAdb;

  @NonNull
  public final Button requireOpenShellTest;

  private ActivityGuideBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox agreed,
      @NonNull Button confirm, @NonNull Button exit, @NonNull Button requireOpenAdb,
      @NonNull Button requireOpenShellTest) {
    this.rootView = rootView;
    this.agreed = agreed;
    this.confirm = confirm;
    this.exit = exit;
    this.requireOpenAdb = requireOpenAdb;
    this.requireOpenShellTest = requireOpenShellTest;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and the view is added afterwards only on request. So
    // attachToParent true needs a non-null parent, while the parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agreed;
      // The lookup covers the root's children, and a miss yields null.
      CheckBox agreed = ViewBindings.findChildViewById(rootView, id);
      if (agreed == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.requireOpenAdb;
      Button requireOpenAdb = ViewBindings.findChildViewById(rootView, id);
      if (requireOpenAdb == null) {
        break missingId;
      }

      id = R.id.requireOpenShellTest;
      Button requireOpenShellTest = ViewBindings.findChildViewById(rootView, id);
      if (requireOpenShellTest == null) {
        break missingId;
      }

      return new ActivityGuideBinding((LinearLayoutCompat) rootView, agreed, confirm, exit,
          requireOpenAdb, requireOpenShellTest);
    }
    // For example, if agreed is found but confirm is absent, id still holds R.id.confirm.
    // getResourceName then gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
