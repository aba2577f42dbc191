/*
 * Holds typed references to the error layout's root LinearLayout and its two buttons, so the
 * activity reads them as fields instead of searching the view tree. inflate builds the layout and
 * looks each child up once, and the private constructor makes inflate the only way to get an
 * instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

/**
 * View binding of layout error_activity (ErrorActivity).
 */
public final class ErrorActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Button supportButton;

  private ErrorActivityBinding(@NonNull LinearLayout rootView, @NonNull Button retryButton,
      @NonNull Button supportButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.supportButton = supportButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller places it, for example as
    // the activity's content view.
    View root = inflater.inflate(R.layout.error_activity, null, false);
    return new ErrorActivityBinding((LinearLayout) root, root.findViewById(R.id.retryButton),
        root.findViewById(R.id.supportButton));
  }
}
