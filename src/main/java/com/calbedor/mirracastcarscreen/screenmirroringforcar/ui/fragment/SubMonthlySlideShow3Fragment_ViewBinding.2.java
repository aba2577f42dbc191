package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import binding.internal.ViewClickListener;
import binding.internal.ViewFinder;

/**
 * Wires the two buttons to the fragment's click methods and undoes that in unbind.
 */
public class SubMonthlySlideShow3Fragment_ViewBinding implements Unbinder {
  public SubMonthlySlideShow3Fragment target;

  public View btnFreeTrialView;

  public View btnPrivacyPolicyView;

  public SubMonthlySlideShow3Fragment_ViewBinding(final SubMonthlySlideShow3Fragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails if btnFreeTrial is absent from source, so the layout must contain both
    // button ids.
    view = ViewFinder.findRequiredView(source, R.id.btnFreeTrial, "method 'btnFreeTrialClicked'");
    btnFreeTrialView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnFreeTrialClicked();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
    btnPrivacyPolicyView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnPrivacyPolicyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws instead of silently passing, since target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the fragment can be
    // collected after unbind.
    btnFreeTrialView.setOnClickListener(null);
    btnFreeTrialView = null;
    btnPrivacyPolicyView.setOnClickListener(null);
    btnPrivacyPolicyView = null;
  }
}
