/*
 * Wraps the maps screen's inflated layout without any child lookups, so its only state is the root
 * view returned by getRoot.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityMapsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates activity_maps with attachToRoot false and attaches by hand if asked; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // No children are looked up, so this explicit check is the only way bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMapsBinding(rootView);
  }
}
