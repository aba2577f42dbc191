/*
 * Binds the main screen's layout to typed fields: it inflates activity_main, or takes an already
 * inflated root, looks up each required child by id, and builds a holder whose public fields give
 * direct access to those views. inflate always ends in bind, so every route to an instance passes
 * the same lookups. bind either returns a complete object or throws, so no view field is left
 * null. The header child is wrapped in a nested MenuTopBinding rather than stored as a plain view.
 * getRoot hands back the top RelativeLayout for use as the screen's content.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds one final reference per required view, each set once in the private constructor, so an
 * instance can only come from bind.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final NestedScrollView bodyLayout;

  @NonNull
  public final MaterialCardView btnApps;

  @NonNull
  public final MaterialCardView btnCompass;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final MaterialCardView btnGames;

  @NonNull
  public final MaterialCardView btnGames2;

  @NonNull
  public final MaterialCardView btnRadio;

  @NonNull
  public final MaterialCardView btnSettingButton;

  @NonNull
  public final MaterialCardView btnWifiShare;

  @NonNull
  public final MaterialCardView carSyncButton;

  @NonNull
  public final MaterialCardView compassButton;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final MaterialCardView gpsBtn;

  /**
   * Not a view but the binding of the header child, built by MenuTopBinding.bind on the view found
   * under the headerLayout id.
   */
  @NonNull
  public final MenuTopBinding headerLayout;

  @NonNull
  public final AppCompatTextView howToConnect;

  @NonNull
  public final MaterialCardView icStore;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final MaterialCardView localtionButton;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final MaterialCardView nativeAdsView;

  @NonNull
  public final AppCompatImageView premiumImage;

  @NonNull
  public final MaterialCardView repairAndMaintenanceButton;

  @NonNull
  public final AppCompatTextView tvPrinterStatus;

  @NonNull
  public final AppCompatTextView tvWhatToPrint;

  @NonNull
  public final MaterialCardView upgradePremium;

  @NonNull
  public final MaterialCardView vinCheckButton;

  @NonNull
  public final MaterialCardView weatherButton;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; the
   * arguments arrive in field declaration order and are stored unchanged.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull NestedScrollView bodyLayout,
      @NonNull MaterialCardView btnApps, @NonNull MaterialCardView btnCompass,
      @NonNull AppCompatButton btnConnect, @NonNull MaterialCardView btnGames,
      @NonNull MaterialCardView btnGames2, @NonNull MaterialCardView btnRadio,
      @NonNull MaterialCardView btnSettingButton, @NonNull MaterialCardView btnWifiShare,
      @NonNull MaterialCardView carSyncButton, @NonNull MaterialCardView compassButton,
      @NonNull RelativeLayout footerLayout, @NonNull MaterialCardView gpsBtn,
      @NonNull MenuTopBinding headerLayout, @NonNull AppCompatTextView howToConnect,
      @NonNull MaterialCardView icStore, @NonNull AppCompatImageView imgHeader,
      @NonNull MaterialCardView localtionButton, @NonNull LinearLayout middleLayout,
      @NonNull MaterialCardView nativeAdsView, @NonNull AppCompatImageView premiumImage,
      @NonNull MaterialCardView repairAndMaintenanceButton,
      @NonNull AppCompatTextView tvPrinterStatus, @NonNull AppCompatTextView tvWhatToPrint,
      @NonNull MaterialCardView upgradePremium, @NonNull MaterialCardView vinCheckButton,
      @NonNull MaterialCardView weatherButton) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bodyLayout = bodyLayout;
    this.btnApps = btnApps;
    this.btnCompass = btnCompass;
    this.btnConnect = btnConnect;
    this.btnGames = btnGames;
    this.btnGames2 = btnGames2;
    this.btnRadio = btnRadio;
    this.btnSettingButton = btnSettingButton;
    this.btnWifiShare = btnWifiShare;
    this.carSyncButton = carSyncButton;
    this.compassButton = compassButton;
    this.footerLayout = footerLayout;
    this.gpsBtn = gpsBtn;
    this.headerLayout = headerLayout;
    this.howToConnect = howToConnect;
    this.icStore = icStore;
    this.imgHeader = imgHeader;
    this.localtionButton = localtionButton;
    this.middleLayout = middleLayout;
    this.nativeAdsView = nativeAdsView;
    this.premiumImage = premiumImage;
    this.repairAndMaintenanceButton = repairAndMaintenanceButton;
    this.tvPrinterStatus = tvPrinterStatus;
    this.tvWhatToPrint = tvWhatToPrint;
    this.upgradePremium = upgradePremium;
    this.vinCheckButton = vinCheckButton;
    this.weatherButton = weatherButton;
  }

  /**
   * Returns the same object passed to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place getRoot, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the root to parent itself if asked. Passing parent
   * even when not attaching lets the inflater build the root's layout params from it. parent must
   * be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Ends in bind, so freshly inflated and existing roots pass the same checks.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in declaration order and stops at the first one
   * not found. For example, if adViewContainer and bodyLayout are found but btnApps is not, id is
   * left at R.id.btnApps, the labelled block is left, and the method throws with that id's name.
   * Only when all lookups succeed does control reach the constructor call.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was missing.
    int id;
    // Labelled block used as the single exit for any failed lookup; falling out of it means id
    // names the missing view.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      NestedScrollView bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.btnApps;
      MaterialCardView btnApps = ViewBindings.findChildViewById(rootView, id);
      if (btnApps == null) {
        break missingId;
      }

      id = R.id.btnCompass;
      MaterialCardView btnCompass = ViewBindings.findChildViewById(rootView, id);
      if (btnCompass == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      AppCompatButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnGames;
      MaterialCardView btnGames = ViewBindings.findChildViewById(rootView, id);
      if (btnGames == null) {
        break missingId;
      }

      id = R.id.btnGames2;
      MaterialCardView btnGames2 = ViewBindings.findChildViewById(rootView, id);
      if (btnGames2 == null) {
        break missingId;
      }

      id = R.id.btnRadio;
      MaterialCardView btnRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio == null) {
        break missingId;
      }

      id = R.id.btnSettingButton;
      MaterialCardView btnSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingButton == null) {
        break missingId;
      }

      id = R.id.btnWifiShare;
      MaterialCardView btnWifiShare = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiShare == null) {
        break missingId;
      }

      id = R.id.carSyncButton;
      MaterialCardView carSyncButton = ViewBindings.findChildViewById(rootView, id);
      if (carSyncButton == null) {
        break missingId;
      }

      id = R.id.compassButton;
      MaterialCardView compassButton = ViewBindings.findChildViewById(rootView, id);
      if (compassButton == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.gpsBtn;
      MaterialCardView gpsBtn = ViewBindings.findChildViewById(rootView, id);
      if (gpsBtn == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // Found as a plain View because only its own children are needed; it must exist before
      // MenuTopBinding.bind is called on it.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Binds the header's children; any exception this call raises propagates out of this method.
      MenuTopBinding binding_headerLayout = MenuTopBinding.bind(headerLayout);

      id = R.id.howToConnect;
      AppCompatTextView howToConnect = ViewBindings.findChildViewById(rootView, id);
      if (howToConnect == null) {
        break missingId;
      }

      // The id in the layout is ic_store, so search the XML for that spelling rather than icStore.
      id = R.id.ic_store;
      MaterialCardView icStore = ViewBindings.findChildViewById(rootView, id);
      if (icStore == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      AppCompatImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.localtionButton;
      MaterialCardView localtionButton = ViewBindings.findChildViewById(rootView, id);
      if (localtionButton == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.nativeAdsView;
      MaterialCardView nativeAdsView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsView == null) {
        break missingId;
      }

      id = R.id.premiumImage;
      AppCompatImageView premiumImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumImage == null) {
        break missingId;
      }

      id = R.id.repairAndMaintenanceButton;
      MaterialCardView repairAndMaintenanceButton = ViewBindings.findChildViewById(rootView, id);
      if (repairAndMaintenanceButton == null) {
        break missingId;
      }

      id = R.id.tvPrinterStatus;
      AppCompatTextView tvPrinterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterStatus == null) {
        break missingId;
      }

      id = R.id.tvWhatToPrint;
      AppCompatTextView tvWhatToPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatToPrint == null) {
        break missingId;
      }

      id = R.id.upgradePremium;
      MaterialCardView upgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (upgradePremium == null) {
        break missingId;
      }

      id = R.id.vinCheckButton;
      MaterialCardView vinCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (vinCheckButton == null) {
        break missingId;
      }

      id = R.id.weatherButton;
      MaterialCardView weatherButton = ViewBindings.findChildViewById(rootView, id);
      if (weatherButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's top element to be
      // a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityMainBinding((RelativeLayout) rootView, adViewContainer, bodyLayout,
          btnApps, btnCompass, btnConnect, btnGames, btnGames2, btnRadio, btnSettingButton,
          btnWifiShare, carSyncButton, compassButton, footerLayout, gpsBtn, binding_headerLayout,
          howToConnect, icStore, imgHeader, localtionButton, middleLayout, nativeAdsView,
          premiumImage, repairAndMaintenanceButton, tvPrinterStatus, tvWhatToPrint, upgradePremium,
          vinCheckButton, weatherButton);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time instead of later at the first use of a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
