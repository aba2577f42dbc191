/*
 * Wraps the content_game layout, whose root is the only view this binding exposes. inflate
 * inflates the layout and passes it to bind, which casts the root to ConstraintLayout without
 * looking up any children.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public final class ContentGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentGameBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGameBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null would be stored and later
    // returned by getRoot despite its @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    return new ContentGameBinding((ConstraintLayout) rootView);
  }
}
