/*
 * Connects the views of BillingActivity's layout to its fields and click methods for
 * ButterKnife.bind in onCreate. The constructor looks up each view by id and casts it to the
 * field's type. For the five buttons it also sets a debouncing click listener that calls the
 * matching *Clicked method, keeping those views in fields so unbind can remove the listeners.
 * unbind works once and clears only those listeners and references, leaving the activity's fields
 * set.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public class BillingActivity_ViewBinding implements Unbinder {

   /**
    * Held so unbind can detach the listener; a null value here also marks bindings that were
    * already cleared.
    */
   public View btnCloseView;

   public View btnBuyWeeklyView;

   public View btnTrial3DaysView;

   public View btnMonthlyView;

   public View btnLoadMoreView;

   /**
    * Every lookup is required: a missing id or a view of another type throws, with the quoted
    * field and method names in the message, so the layout must contain all these ids.
    */
   public BillingActivity_ViewBinding(final BillingActivity target, View source) {
      View view;
      view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'btnCloseClicked'");
      target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", RippleView.class);
      btnCloseView = view;
      // DebouncingOnClickListener drops further clicks until the current one has been handled, so
      // a quick double tap calls btnCloseClicked once; that handler itself only sets a ripple
      // listener.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.btnCloseClicked();
         }
      });
      // Views without a click method are found and cast in one call and are not kept for unbind.
      target.closeLayout = Utils.findRequiredViewAsType(source, R.id.closeLayout, "field 'closeLayout'", RelativeLayout.class);
      target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
      target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
      target.tvBillingTitle = Utils.findRequiredViewAsType(source, R.id.tvBillingTitle, "field 'tvBillingTitle'", TextView.class);
      view = Utils.findRequiredView(source, R.id.btnTrial3Days, "field 'btnTrial3Days' and method 'btnTrial3DaysClicked'");
      target.btnTrial3Days = Utils.castView(view, R.id.btnTrial3Days, "field 'btnTrial3Days'", RippleView.class);
      btnTrial3DaysView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.btnTrial3DaysClicked();
         }
      });
      view = Utils.findRequiredView(source, R.id.btnBuyWeekly, "field 'btnBuyWeekly' and method 'btnBuyWeeklyClicked'");
      target.btnBuyWeekly = Utils.castView(view, R.id.btnBuyWeekly, "field 'btnBuyWeekly'", RippleView.class);
      btnBuyWeeklyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.btnBuyWeeklyClicked();
         }
      });
      view = Utils.findRequiredView(source, R.id.btnMonthly, "field 'btnMonthly' and method 'btnMonthlyClicked'");
      target.btnMonthly = Utils.castView(view, R.id.btnMonthly, "field 'btnMonthly'", RippleView.class);
      btnMonthlyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.btnMonthlyClicked();
         }
      });
      target.tvBillingButtonLabel = Utils.findRequiredViewAsType(source, R.id.tvBillingButtonLabel, "field 'tvBillingButtonLabel'", TextView.class);
      target.tvBillingSubtitle = Utils.findRequiredViewAsType(source, R.id.tvBillingSubtitle, "field 'tvBillingSubtitle'", TextView.class);
      target.tvTitleBillingWeekly = Utils.findRequiredViewAsType(source, R.id.tvTitleBillingWeekly, "field 'tvTitleBillingWeekly'", TextView.class);
      target.tvSubtitleBillingWeekly = Utils.findRequiredViewAsType(source, R.id.tvSubtitleBillingWeekly, "field 'tvSubtitleBillingWeekly'", TextView.class);
      target.tvTitleBillingMonthly = Utils.findRequiredViewAsType(source, R.id.tvTitleBillingMonthly, "field 'tvTitleBillingMonthly'", TextView.class);
      target.tvSubtitleBillingMonthly = Utils.findRequiredViewAsType(source, R.id.tvSubtitleBillingMonthly, "field 'tvSubtitleBillingMonthly'", TextView.class);
      target.tvBillingDesc01 = Utils.findRequiredViewAsType(source, R.id.tvBillingDesc01, "field 'tvBillingDesc01'", TextView.class);
      target.tvBillingDesc02 = Utils.findRequiredViewAsType(source, R.id.tvBillingDesc02, "field 'tvBillingDesc02'", TextView.class);
      target.tvPolicyDesc = Utils.findRequiredViewAsType(source, R.id.tvPolicyDesc, "field 'tvPolicyDesc'", TextView.class);
      target.ivMove = Utils.findRequiredViewAsType(source, R.id.ivMove, "field 'ivMove'", AppCompatImageView.class);
      view = Utils.findRequiredView(source, R.id.btnLoadMore, "field 'btnLoadMore' and method 'btnLoadMoreClicked'");
      target.btnLoadMore = Utils.castView(view, R.id.btnLoadMore, "field 'btnLoadMore'", RippleView.class);
      btnLoadMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.btnLoadMoreClicked();
         }
      });
      target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
   }

   @Override
   public void unbind() {
      // btnCloseView is null only after a previous unbind, so a second call fails instead of
      // clearing twice.
      if (btnCloseView == null) throw new IllegalStateException("Bindings already cleared.");

      // Only listeners and this object's references are cleared; the activity's view fields keep
      // pointing at the views.
      btnCloseView.setOnClickListener(null);
      btnCloseView = null;
      btnTrial3DaysView.setOnClickListener(null);
      btnTrial3DaysView = null;
      btnBuyWeeklyView.setOnClickListener(null);
      btnBuyWeeklyView = null;
      btnMonthlyView.setOnClickListener(null);
      btnMonthlyView = null;
      btnLoadMoreView.setOnClickListener(null);
      btnLoadMoreView = null;
   }
}
