/*
 * Shows a non-cancelable five-star rating dialog in which each star button stores its number in
 * the shared rating field and repaints the five star images, while the submit button reads that
 * field to decide what to report. The rating starts at zero, and submit will not close the dialog
 * while it is still zero. onCreate inflates the layout before setClickListeners runs, because
 * every listener reaches its views through binding. Results go out through an optional
 * ReviewListener, which is null-checked before each call.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.DialogAppReviewBinding;

import helper.DialogHelper;

public class AppReviewDialog extends Dialog {
    public final Activity activity;
    /**
     * Zero means no star has been picked yet. The star buttons only ever set it to a value from 1
     * to 5, so submit can treat zero as unrated.
     */
    public int rating = 0;
    public DialogAppReviewBinding binding;
    public final ReviewListener listener;

    public interface ReviewListener {
        void onRatingSubmitted(int rating, boolean hasOpenedPlayStore);
        void onCancel();
    }

    /**
     * The activity also serves as the dialog's Context and is kept for showing toasts and reading
     * strings. The listener may be null, and the second argument to super selects the dialog
     * theme.
     */
    public AppReviewDialog(@NonNull Activity context, @Nullable ReviewListener listener) {
        super(context, 2132017447);
        this.activity = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, as Android rejects feature
        // requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DialogAppReviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside taps do not close it, so the close and submit buttons are the
        // only ways out.
        setCancelable(false);

        DialogHelper.startMoveAnimation(binding.ivMove);

        setClickListeners();
    }

    public void setClickListeners() {
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Closing reports onCancel to the listener, if there is one, and dismisses without
                // passing any rating.
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });

        binding.btnSubmit.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // With no star chosen, a toast is shown and the early return keeps the dialog
                // open.
                if (rating == 0) {
                    Toast.makeText(activity, activity.getResources().getString(2131952303), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (listener != null) {
                    // With a listener, a rating of 4 or 5 is passed with hasOpenedPlayStore set to
                    // true and no toast, while ratings 1 to 3 show a toast and pass false. For
                    // example, tapping the third star and then submit calls onRatingSubmitted(3,
                    // false).
                    if (rating >= 4) {
                        listener.onRatingSubmitted(rating, true);
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(2131952122), Toast.LENGTH_SHORT).show();
                        listener.onRatingSubmitted(rating, false);
                    }
                } else {
                    // Without a listener, every nonzero rating gets the same toast as a low rating
                    // and nothing is reported.
                    Toast.makeText(activity, activity.getResources().getString(2131952122), Toast.LENGTH_SHORT).show();
                }

                // Reached for every nonzero rating, so the dialog always closes once a rating has
                // been submitted.
                dismiss();
            }
        });

        // Each star button sets rating to its own number, gives the first that many images one
        // drawable and the rest another, so the row always mirrors the current choice. A later tap
        // simply overwrites the previous value.
        binding.btnRate1.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                rating = 1;
                binding.ivRate1.setImageResource(2131165650);
                binding.ivRate2.setImageResource(2131165649);
                binding.ivRate3.setImageResource(2131165649);
                binding.ivRate4.setImageResource(2131165649);
                binding.ivRate5.setImageResource(2131165649);
            }
        });
        binding.btnRate2.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                rating = 2;
                binding.ivRate1.setImageResource(2131165650);
                binding.ivRate2.setImageResource(2131165650);
                binding.ivRate3.setImageResource(2131165649);
                binding.ivRate4.setImageResource(2131165649);
                binding.ivRate5.setImageResource(2131165649);
            }
        });

        binding.btnRate3.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                rating = 3;
                binding.ivRate1.setImageResource(2131165650);
                binding.ivRate2.setImageResource(2131165650);
                binding.ivRate3.setImageResource(2131165650);
                binding.ivRate4.setImageResource(2131165649);
                binding.ivRate5.setImageResource(2131165649);
            }
        });

        binding.btnRate4.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                rating = 4;
                binding.ivRate1.setImageResource(2131165650);
                binding.ivRate2.setImageResource(2131165650);
                binding.ivRate3.setImageResource(2131165650);
                binding.ivRate4.setImageResource(2131165650);
                binding.ivRate5.setImageResource(2131165649);
            }
        });

        // The fifth button gives all five images the same drawable that the lower buttons use for
        // their chosen stars.
        binding.btnRate5.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                rating = 5;
                binding.ivRate1.setImageResource(2131165650);
                binding.ivRate2.setImageResource(2131165650);
                binding.ivRate3.setImageResource(2131165650);
                binding.ivRate4.setImageResource(2131165650);
                binding.ivRate5.setImageResource(2131165650);
            }
        });
    }
}
