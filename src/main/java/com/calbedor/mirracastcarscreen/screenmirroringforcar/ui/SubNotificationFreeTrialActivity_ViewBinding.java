/*
 * Binds the close, subscribe and privacy-policy buttons of SubNotificationFreeTrialActivity's
 * layout. For each one it finds the view by id, keeps it and attaches a debouncing listener that
 * calls the activity's handler. Those handlers only install ripple listeners, so the real action
 * follows the ripple. unbind clears the listeners and references.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public class SubNotificationFreeTrialActivity_ViewBinding implements Unbinder {
   public SubNotificationFreeTrialActivity target;
   public View closeView;
   public View privacyPolicyView;
   public View subscribeNowView;

   public SubNotificationFreeTrialActivity_ViewBinding(SubNotificationFreeTrialActivity target, View source) {
      this.target = target;
      // Throws with this description when the id is missing from the layout, so all three buttons
      // must be present for the activity to bind.
      View view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
      this.closeView = view;
      // Clicks that arrive too soon after the previous one are ignored by the debouncing listener.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.btnCloseClicked();
         }
      });
      view = Utils.findRequiredView(source, R.id.btnSubscribeNow, "method 'btnSubscribeNowClicked'");
      this.subscribeNowView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.btnSubscribeNowClicked();
         }
      });
      view = Utils.findRequiredView(source, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
      this.privacyPolicyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.btnPrivacyPolicyClicked();
         }
      });
   }

   // Drops the click listeners and view references set up by the constructor.
   @Override
   public void unbind() {
      // A null target marks an already unbound binding, so a second unbind returns before it
      // touches the cleared view fields.
      if (this.target == null) {
         return;
      }
      this.target = null;

      this.closeView.setOnClickListener(null);
      this.closeView = null;
      this.subscribeNowView.setOnClickListener(null);
      this.subscribeNowView = null;
      this.privacyPolicyView.setOnClickListener(null);
      this.privacyPolicyView = null;
   }
}
