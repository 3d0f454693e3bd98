/*
 * View binding for the activity_main layout, whose root is a FrameLayout. bind resolves a switch,
 * a radio group, three radio buttons, a button and an inner LinearLayoutCompat by id. inflate
 * creates the root and hands it to bind, which checks each child in a fixed order. bind either
 * builds the holder or throws with the resource name of the first missing view.
 */
package com.fenvevia.windowmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevia.windowmanager.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the layout's root, which getRoot returns. It is distinct from the public rootView
   * field, which holds the child view whose id is rootView.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final SwitchMaterial adas;

  @NonNull
  public final RadioButton closeMap;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioButton largeMap;

  @NonNull
  public final RadioGroup navigationType;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button seeLogs;

  @NonNull
  public final RadioButton smallMap;

  private ActivityMainBinding(@NonNull FrameLayout rootView_, @NonNull SwitchMaterial adas,
      @NonNull RadioButton closeMap, @NonNull FrameLayout container, @NonNull RadioButton largeMap,
      @NonNull RadioGroup navigationType, @NonNull LinearLayoutCompat rootView,
      @NonNull Button seeLogs, @NonNull RadioButton smallMap) {
    this.rootView_ = rootView_;
    this.adas = adas;
    this.closeMap = closeMap;
    this.container = container;
    this.largeMap = largeMap;
    this.navigationType = navigationType;
    this.rootView = rootView;
    this.seeLogs = seeLogs;
    this.smallMap = smallMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adas;
      SwitchMaterial adas = ViewBindings.findChildViewById(rootView, id);
      if (adas == null) {
        break missingId;
      }

      id = R.id.closeMap;
      RadioButton closeMap = ViewBindings.findChildViewById(rootView, id);
      if (closeMap == null) {
        break missingId;
      }

      // container needs no lookup because it is the root view itself, so the holder carries the
      // same FrameLayout as both root and container.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.largeMap;
      RadioButton largeMap = ViewBindings.findChildViewById(rootView, id);
      if (largeMap == null) {
        break missingId;
      }

      id = R.id.navigationType;
      RadioGroup navigationType = ViewBindings.findChildViewById(rootView, id);
      if (navigationType == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView2 because the parameter already uses the name rootView. This is the inner
      // layout, not the root.
      LinearLayoutCompat rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.seeLogs;
      Button seeLogs = ViewBindings.findChildViewById(rootView, id);
      if (seeLogs == null) {
        break missingId;
      }

      id = R.id.smallMap;
      RadioButton smallMap = ViewBindings.findChildViewById(rootView, id);
      if (smallMap == null) {
        break missingId;
      }

      // Reaching this point means all seven lookups succeeded.
      return new ActivityMainBinding((FrameLayout) rootView, adas, closeMap, container, largeMap,
          navigationType, rootView2, seeLogs, smallMap);
    }
    // For example, if adas and closeMap exist but largeMap is absent, id holds R.id.largeMap. The
    // thrown message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
