/*
 * Maps this module's layout resource ids to their binding classes and checks each view's tag
 * before building a binding. getDataBinder first turns an R.layout id into a small internal id
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the literal
 * "layout/<name>_0" for that layout and constructs the matching BindingImpl. getLayoutId goes the
 * other way, from tag to resource id, through LayoutTagIds, and convertBrIdToString reads names
 * from BrIdNames. All tables are static and filled when the class loads. The lookup, the switch
 * and the tag map must list the same 28 layouts.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivityBillingStandardBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySplashBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubFreeTrialDefaultBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubFreeTrialListBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubLifetimeListBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubLifetimeSlideShowBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubMonthlySlideShowBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubNotificationBuyNow1BindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubNotificationBuyNow2BindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubNotificationFreeTrialBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubSplashHalloweenBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubSplashNewYearBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubSplashXmasBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.DialogAppReviewBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.DialogExitBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.DialogGuidelineBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.DialogRewardConnectBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.DialogUmpBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.DialogUpdateBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.FragmentSettingBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ItemCarBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ItemNativeAdsBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.RequestPermistionDialogBindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.SlideDialogGuideline01BindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.SlideDialogGuideline02BindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.SlideDialogGuideline03BindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.SlideDialogGuideline04BindingImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.SliderDialogItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own; every method reads the shared static tables and never
 * writes them. A binding object is built only after the view's tag confirms that the view came
 * from the expected layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal ids run from 1 to 28, because 0 is what SparseIntArray.get returns for an unknown
   * layout.
   */
  private static final int LAYOUT_ACTIVITYBILLINGSTANDARD = 1;

  /**
   * The values only need to be distinct and positive. The switch needs them distinct and
   * getDataBinder's "> 0" test needs them positive; their order carries no other meaning.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ACTIVITYSUBFREETRIALDEFAULT = 3;

  private static final int LAYOUT_ACTIVITYSUBFREETRIALLIST = 4;

  private static final int LAYOUT_ACTIVITYSUBLIFETIMELIST = 5;

  private static final int LAYOUT_ACTIVITYSUBLIFETIMESLIDESHOW = 6;

  private static final int LAYOUT_ACTIVITYSUBMONTHLYSLIDESHOW = 7;

  private static final int LAYOUT_ACTIVITYSUBNOTIFICATIONBUYNOW1 = 8;

  private static final int LAYOUT_ACTIVITYSUBNOTIFICATIONBUYNOW2 = 9;

  private static final int LAYOUT_ACTIVITYSUBNOTIFICATIONFREETRIAL = 10;

  private static final int LAYOUT_ACTIVITYSUBSPLASHHALLOWEEN = 11;

  private static final int LAYOUT_ACTIVITYSUBSPLASHNEWYEAR = 12;

  private static final int LAYOUT_ACTIVITYSUBSPLASHXMAS = 13;

  private static final int LAYOUT_DIALOGAPPREVIEW = 14;

  private static final int LAYOUT_DIALOGEXIT = 15;

  private static final int LAYOUT_DIALOGGUIDELINE = 16;

  private static final int LAYOUT_DIALOGREWARDCONNECT = 17;

  private static final int LAYOUT_DIALOGUMP = 18;

  private static final int LAYOUT_DIALOGUPDATE = 19;

  private static final int LAYOUT_FRAGMENTSETTING = 20;

  private static final int LAYOUT_ITEMCAR = 21;

  private static final int LAYOUT_ITEMNATIVEADS = 22;

  private static final int LAYOUT_REQUESTPERMISTIONDIALOG = 23;

  private static final int LAYOUT_SLIDEDIALOGGUIDELINE01 = 24;

  private static final int LAYOUT_SLIDEDIALOGGUIDELINE02 = 25;

  private static final int LAYOUT_SLIDEDIALOGGUIDELINE03 = 26;

  private static final int LAYOUT_SLIDEDIALOGGUIDELINE04 = 27;

  /**
   * 28 is the highest internal id and equals the entry count of both tables. A new layout would
   * take 29 and needs a lookup entry, a tag entry and a switch case together.
   */
  private static final int LAYOUT_SLIDERDIALOGITEM = 28;

  /**
   * Holds 28 entries, one per bound layout; it must match the constants and the switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Filled once at class load. A layout left out of this block makes get return 0, so
    // getDataBinder returns null for it rather than throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_standard, LAYOUT_ACTIVITYBILLINGSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_free_trial_default, LAYOUT_ACTIVITYSUBFREETRIALDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_free_trial_list, LAYOUT_ACTIVITYSUBFREETRIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_lifetime_list, LAYOUT_ACTIVITYSUBLIFETIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_lifetime_slide_show, LAYOUT_ACTIVITYSUBLIFETIMESLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_monthly_slide_show, LAYOUT_ACTIVITYSUBMONTHLYSLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_notification_buy_now_1, LAYOUT_ACTIVITYSUBNOTIFICATIONBUYNOW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_notification_buy_now_2, LAYOUT_ACTIVITYSUBNOTIFICATIONBUYNOW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_notification_free_trial, LAYOUT_ACTIVITYSUBNOTIFICATIONFREETRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_splash_halloween, LAYOUT_ACTIVITYSUBSPLASHHALLOWEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_splash_new_year, LAYOUT_ACTIVITYSUBSPLASHNEWYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_splash_xmas, LAYOUT_ACTIVITYSUBSPLASHXMAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_review, LAYOUT_DIALOGAPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guideline, LAYOUT_DIALOGGUIDELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_connect, LAYOUT_DIALOGREWARDCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ump, LAYOUT_DIALOGUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car, LAYOUT_ITEMCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ads, LAYOUT_ITEMNATIVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_permistion_dialog, LAYOUT_REQUESTPERMISTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_dialog_guideline_01, LAYOUT_SLIDEDIALOGGUIDELINE01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_dialog_guideline_02, LAYOUT_SLIDEDIALOGGUIDELINE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_dialog_guideline_03, LAYOUT_SLIDEDIALOGGUIDELINE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_dialog_guideline_04, LAYOUT_SLIDEDIALOGGUIDELINE04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_dialog_item, LAYOUT_SLIDERDIALOGITEM);
  }

  /**
   * Single-root overload. It returns a new binding when layoutId is one of the 28 layouts and the
   * view's tag names that same layout. It returns null when layoutId is unknown and throws in
   * every other case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module's R class is absent here, so get yields 0. The test below then
    // fails and the method returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so an unknown layout never needs a tagged
      // view. A known layout with an untagged root fails here before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag to one literal and either builds the matching binding or
      // throws IllegalArgumentException naming the layout and the received tag. For example,
      // R.layout.item_car with tag "layout/dialog_exit_0" maps to 21, fails the equals test and
      // throws "The tag for item_car is invalid. Received: layout/dialog_exit_0".
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBILLINGSTANDARD: {
          // equals is called on the literal, so a tag that is not a String just fails the test and
          // reaches the throw; it never raises ClassCastException.
          if ("layout/activity_billing_standard_0".equals(tag)) {
            return new ActivityBillingStandardBindingImpl(component, view);
          }
          // Each case ends in return or throw, so control never falls through into the next case.
          throw new IllegalArgumentException("The tag for activity_billing_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBFREETRIALDEFAULT: {
          if ("layout/activity_sub_free_trial_default_0".equals(tag)) {
            return new ActivitySubFreeTrialDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_free_trial_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBFREETRIALLIST: {
          if ("layout/activity_sub_free_trial_list_0".equals(tag)) {
            return new ActivitySubFreeTrialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_free_trial_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBLIFETIMELIST: {
          if ("layout/activity_sub_lifetime_list_0".equals(tag)) {
            return new ActivitySubLifetimeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_lifetime_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBLIFETIMESLIDESHOW: {
          if ("layout/activity_sub_lifetime_slide_show_0".equals(tag)) {
            return new ActivitySubLifetimeSlideShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_lifetime_slide_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMONTHLYSLIDESHOW: {
          if ("layout/activity_sub_monthly_slide_show_0".equals(tag)) {
            return new ActivitySubMonthlySlideShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_monthly_slide_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBNOTIFICATIONBUYNOW1: {
          if ("layout/activity_sub_notification_buy_now_1_0".equals(tag)) {
            return new ActivitySubNotificationBuyNow1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_notification_buy_now_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBNOTIFICATIONBUYNOW2: {
          if ("layout/activity_sub_notification_buy_now_2_0".equals(tag)) {
            return new ActivitySubNotificationBuyNow2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_notification_buy_now_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBNOTIFICATIONFREETRIAL: {
          if ("layout/activity_sub_notification_free_trial_0".equals(tag)) {
            return new ActivitySubNotificationFreeTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_notification_free_trial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSPLASHHALLOWEEN: {
          if ("layout/activity_sub_splash_halloween_0".equals(tag)) {
            return new ActivitySubSplashHalloweenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_splash_halloween is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSPLASHNEWYEAR: {
          if ("layout/activity_sub_splash_new_year_0".equals(tag)) {
            return new ActivitySubSplashNewYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_splash_new_year is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSPLASHXMAS: {
          if ("layout/activity_sub_splash_xmas_0".equals(tag)) {
            return new ActivitySubSplashXmasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_splash_xmas is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPREVIEW: {
          if ("layout/dialog_app_review_0".equals(tag)) {
            return new DialogAppReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_review is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDELINE: {
          if ("layout/dialog_guideline_0".equals(tag)) {
            return new DialogGuidelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guideline is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDCONNECT: {
          if ("layout/dialog_reward_connect_0".equals(tag)) {
            return new DialogRewardConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUMP: {
          if ("layout/dialog_ump_0".equals(tag)) {
            return new DialogUmpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ump is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        // Item layouts pass the same check as screens. Each call constructs a new binding object;
        // nothing is cached per view.
        case  LAYOUT_ITEMCAR: {
          if ("layout/item_car_0".equals(tag)) {
            return new ItemCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEADS: {
          if ("layout/item_native_ads_0".equals(tag)) {
            return new ItemNativeAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTPERMISTIONDIALOG: {
          if ("layout/request_permistion_dialog_0".equals(tag)) {
            return new RequestPermistionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_permistion_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDEDIALOGGUIDELINE01: {
          if ("layout/slide_dialog_guideline_01_0".equals(tag)) {
            return new SlideDialogGuideline01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slide_dialog_guideline_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDEDIALOGGUIDELINE02: {
          if ("layout/slide_dialog_guideline_02_0".equals(tag)) {
            return new SlideDialogGuideline02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slide_dialog_guideline_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDEDIALOGGUIDELINE03: {
          if ("layout/slide_dialog_guideline_03_0".equals(tag)) {
            return new SlideDialogGuideline03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slide_dialog_guideline_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDEDIALOGGUIDELINE04: {
          if ("layout/slide_dialog_guideline_04_0".equals(tag)) {
            return new SlideDialogGuideline04BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slide_dialog_guideline_04 is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDERDIALOGITEM: {
          if ("layout/slider_dialog_item_0".equals(tag)) {
            return new SliderDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slider_dialog_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layoutId. The lookup's values are all 1 to 28, and each of them
    // has a case that returns or throws.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views; only the first view's tag is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before the lookup so that views[0] below always exists. A null or empty
    // array returns null even for a known layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a known layout with a tagged first view, control falls
      // through to return null, so the only exception this overload throws is for a null tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No layout here uses binding expressions, so no adapter library's mapper is needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    // A new empty list is built on every call, so a caller that adds to it changes nothing for
    // later calls.
    return result;
  }

  /**
   * Turns a numeric binding id back into its name through BrIdNames. Only id 0 is registered:
   * convertBrIdToString(0) gives "_all", and any other id, say 3, gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The raw SparseArray returns Object, hence the cast; it cannot fail because only String
    // values are stored.
    String tmpVal = (String) BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 at once, the same result as an unknown tag, so callers read 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    // The raw map returns Object; every stored value is a boxed R.layout id, so the Integer cast
    // holds.
    Integer tmpVal = (Integer) LayoutTagIds.layoutIdByTag.get(tag);
    // The null check keeps unboxing from throwing. An unknown tag such as "layout/missing_0" gives
    // null from the map and 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Abstract only so it cannot be instantiated; its one static table is read by
   * convertBrIdToString.
   */
  public abstract static class BrIdNames {
    public static final SparseArray brIdNames = new SparseArray(1);

    static {
      // This is the only entry, so every other id maps to null.
      brIdNames.put(0, "_all");
    }
  }

  /**
   * Inverse of the resource lookup: it maps each root-view tag string to its R.layout id and is
   * read by getLayoutId.
   */
  public abstract static class LayoutTagIds {
    /**
     * Must hold the same 28 tags the switch in getDataBinder tests, or getLayoutId and
     * getDataBinder will disagree.
     */
    public static final HashMap layoutIdByTag = new HashMap(28);

    static {
      // Keys are the layout name plus "_0", the same literals the switch compares. For example,
      // "layout/item_car_0" yields R.layout.item_car, and getDataBinder called with that id and
      // that tag builds an ItemCarBindingImpl, so both directions agree.
      layoutIdByTag.put("layout/activity_billing_standard_0", R.layout.activity_billing_standard);
      layoutIdByTag.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIdByTag.put("layout/activity_sub_free_trial_default_0", R.layout.activity_sub_free_trial_default);
      layoutIdByTag.put("layout/activity_sub_free_trial_list_0", R.layout.activity_sub_free_trial_list);
      layoutIdByTag.put("layout/activity_sub_lifetime_list_0", R.layout.activity_sub_lifetime_list);
      layoutIdByTag.put("layout/activity_sub_lifetime_slide_show_0", R.layout.activity_sub_lifetime_slide_show);
      layoutIdByTag.put("layout/activity_sub_monthly_slide_show_0", R.layout.activity_sub_monthly_slide_show);
      layoutIdByTag.put("layout/activity_sub_notification_buy_now_1_0", R.layout.activity_sub_notification_buy_now_1);
      layoutIdByTag.put("layout/activity_sub_notification_buy_now_2_0", R.layout.activity_sub_notification_buy_now_2);
      layoutIdByTag.put("layout/activity_sub_notification_free_trial_0", R.layout.activity_sub_notification_free_trial);
      layoutIdByTag.put("layout/activity_sub_splash_halloween_0", R.layout.activity_sub_splash_halloween);
      layoutIdByTag.put("layout/activity_sub_splash_new_year_0", R.layout.activity_sub_splash_new_year);
      layoutIdByTag.put("layout/activity_sub_splash_xmas_0", R.layout.activity_sub_splash_xmas);
      layoutIdByTag.put("layout/dialog_app_review_0", R.layout.dialog_app_review);
      layoutIdByTag.put("layout/dialog_exit_0", R.layout.dialog_exit);
      layoutIdByTag.put("layout/dialog_guideline_0", R.layout.dialog_guideline);
      layoutIdByTag.put("layout/dialog_reward_connect_0", R.layout.dialog_reward_connect);
      layoutIdByTag.put("layout/dialog_ump_0", R.layout.dialog_ump);
      layoutIdByTag.put("layout/dialog_update_0", R.layout.dialog_update);
      layoutIdByTag.put("layout/fragment_setting_0", R.layout.fragment_setting);
      layoutIdByTag.put("layout/item_car_0", R.layout.item_car);
      layoutIdByTag.put("layout/item_native_ads_0", R.layout.item_native_ads);
      layoutIdByTag.put("layout/request_permistion_dialog_0", R.layout.request_permistion_dialog);
      layoutIdByTag.put("layout/slide_dialog_guideline_01_0", R.layout.slide_dialog_guideline_01);
      layoutIdByTag.put("layout/slide_dialog_guideline_02_0", R.layout.slide_dialog_guideline_02);
      layoutIdByTag.put("layout/slide_dialog_guideline_03_0", R.layout.slide_dialog_guideline_03);
      layoutIdByTag.put("layout/slide_dialog_guideline_04_0", R.layout.slide_dialog_guideline_04);
      // A put with an existing key would silently replace the earlier value, so every tag must be
      // unique; all 28 here differ.
      layoutIdByTag.put("layout/slider_dialog_item_0", R.layout.slider_dialog_item);
    }
  }
}
