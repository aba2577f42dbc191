/*
 * Exposes the views of the billing screen layout as typed final fields and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload calls into ViewDataBinding with a fixed
 * numeric constant. This abstract type only carries view references; the concrete subclass finds
 * the views and tracks rebinding state.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

/**
 * Abstract, so callers work with this type from inflate or bind while the lookups and dirty-state
 * handling live in the subclass.
 */
public abstract class ActivityBillingStandardBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor; the NonNull marks state that every one of
     * these views must exist in the layout.
     */
    @NonNull
    public final RelativeLayout btnClose;
    @NonNull
    public final RelativeLayout btnFreeTrial;
    @NonNull
    public final RelativeLayout btnLifetime;
    @NonNull
    public final RelativeLayout btnMonthly;
    @NonNull
    public final RippleView btnPrivacyPolicy;
    @NonNull
    public final RelativeLayout closeLayout;
    @NonNull
    public final AppCompatImageView ivBestOffer;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivMove;
    @NonNull
    public final TextView tvBillingDesc01;
    @NonNull
    public final TextView tvBillingDesc02;
    @NonNull
    public final TextView tvButtonFreeTrialDesc;
    @NonNull
    public final TextView tvButtonFreeTrialLabel;
    @NonNull
    public final TextView tvButtonLifetimeDesc;
    @NonNull
    public final TextView tvButtonLifetimeLabel;
    @NonNull
    public final TextView tvButtonMonthlyDesc;
    @NonNull
    public final TextView tvButtonMonthlyLabel;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvPolicyDesc;

    /**
     * The view arguments after _localFieldCount are taken by position and assigned to the fields
     * of the same names, so a caller passing them in another order would put the wrong view into a
     * field or fail on a cast.
     */
    public ActivityBillingStandardBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout btnClose,
            RelativeLayout btnFreeTrial, RelativeLayout btnLifetime, RelativeLayout btnMonthly,
            RippleView btnPrivacyPolicy, RelativeLayout closeLayout, AppCompatImageView ivBestOffer,
            AppCompatImageView ivClose, AppCompatImageView ivMove, TextView tvBillingDesc01,
            TextView tvBillingDesc02, TextView tvButtonFreeTrialDesc, TextView tvButtonFreeTrialLabel,
            TextView tvButtonLifetimeDesc, TextView tvButtonLifetimeLabel, TextView tvButtonMonthlyDesc,
            TextView tvButtonMonthlyLabel, TextView tvClose, TextView tvPolicyDesc) {
        // _localFieldCount is the number of observable fields the base class must watch; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnFreeTrial = btnFreeTrial;
        this.btnLifetime = btnLifetime;
        this.btnMonthly = btnMonthly;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.closeLayout = closeLayout;
        this.ivBestOffer = ivBestOffer;
        this.ivClose = ivClose;
        this.ivMove = ivMove;
        this.tvBillingDesc01 = tvBillingDesc01;
        this.tvBillingDesc02 = tvBillingDesc02;
        this.tvButtonFreeTrialDesc = tvButtonFreeTrialDesc;
        this.tvButtonFreeTrialLabel = tvButtonFreeTrialLabel;
        this.tvButtonLifetimeDesc = tvButtonLifetimeDesc;
        this.tvButtonLifetimeLabel = tvButtonLifetimeLabel;
        this.tvButtonMonthlyDesc = tvButtonMonthlyDesc;
        this.tvButtonMonthlyLabel = tvButtonMonthlyLabel;
        this.tvClose = tvClose;
        this.tvPolicyDesc = tvPolicyDesc;
    }

    @NonNull
    public static ActivityBillingStandardBinding inflate(@NonNull LayoutInflater inflater) {
        // Simplest form: no parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBillingStandardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload below, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBillingStandardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same numeric constant is used here, in the other inflate and in bind; the three must
        // stay identical.
        return ViewDataBinding.<ActivityBillingStandardBinding>inflateInternal(inflater, 2131492892, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBillingStandardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must put it into a hierarchy or set it as the content view.
        return ViewDataBinding.<ActivityBillingStandardBinding>inflateInternal(inflater, 2131492892, null, false, component);
    }

    public static ActivityBillingStandardBinding bind(@NonNull View view) {
        // For a view that is already inflated; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBillingStandardBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call returns a general binding, so its result is cast to this type.
        return (ActivityBillingStandardBinding)bind(component, view, 2131492892);
    }
}
