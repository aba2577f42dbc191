/*
 * Binds the settings layout to typed references. Both inflate overloads produce a root view and
 * hand it to bind. Bind looks up thirteen child views by resource ID in a fixed order and passes
 * them, with the root, to the private constructor. The resulting object exposes each child as a
 * public final field and the root through getRoot, and none of these references change after
 * construction. If any lookup fails, bind stops there and throws a NullPointerException naming the
 * first missing ID, so a layout that lacks or renames a view fails at binding time rather than
 * when the field is first used.
 */
package com.galtano.bqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.bqsdk.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * ViewBinding class for the bgsdk_activity_settings.xml layout.
 * Provides type-safe access to all views in the layout.
 */
public final class BgsdkActivitySettingsBinding implements ViewBinding {

    // ---------------------------------------------------------------------------------------------
    // WIDGET REFERENCES
    // ---------------------------------------------------------------------------------------------

    @NonNull
    private final LinearLayout rootView; // Root view (LinearLayout container)

    /**
     * Looked up first in bind, so if it is absent the error names btn_first_open, no matter which
     * other views are also missing.
     */
    @NonNull
    public final MaterialButton btnFirstOpen; // Button with ID btn_first_open

    @NonNull
    public final MaterialRadioButton darkModeBatterySaverRadioButton; // Battery saver mode option

    @NonNull
    public final MaterialRadioButton darkModeNoRadioButton; // Dark mode off option

    /**
     * Bound directly from the root by its own ID, separately from the four radio buttons; bind
     * does not check that those buttons sit inside this group.
     */
    @NonNull
    public final RadioGroup darkModeRadioGroup; // RadioGroup for dark mode selection

    @NonNull
    public final MaterialRadioButton darkModeSystemRadioButton; // Follow system mode option

    @NonNull
    public final MaterialRadioButton darkModeYesRadioButton; // Dark mode on option

    @NonNull
    public final TextView headlineText; // Headline text

    /**
     * If the view with ID log_bug is not a TextInputEditText, the assignment in bind fails with a
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final TextInputEditText logBug; // Input field with ID log_bug

    @NonNull
    public final TextInputLayout logTextInputLayout; // Input layout with ID logTextInputLayout

    @NonNull
    public final SwitchMaterial switchTestAlwaysIntern; // Switch with ID switchTestAlwaysIntern

    @NonNull
    public final SwitchMaterial switchTestAlwaysVip; // Switch with ID switchTestAlwaysVip

    @NonNull
    public final TextView textTestAlwaysIntern; // Text with ID textTestAlwaysIntern

    /**
     * Last in the lookup order, so its absence is reported only when all twelve other views were
     * found.
     */
    @NonNull
    public final TextView textTestAlwaysVip; // Text with ID textTestAlwaysVip

    // ---------------------------------------------------------------------------------------------
    // INFLATION HELPERS
    // ---------------------------------------------------------------------------------------------

    /**
     * Inflates the layout without adding it to a parent ViewGroup.
     */
    @NonNull
    public static BgsdkActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams from a parent, and it is left detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to a parent container.
     */
    @NonNull
    public static BgsdkActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
        // parent rather than the new layout root when it attaches by itself; passing parent still
        // lets the root's layout attributes become LayoutParams for that parent.
        View root = inflater.inflate(R.layout.bgsdk_activity_settings, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with null, this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        // Bind runs after the root has already been added, so if it throws for a missing view, the
        // parent keeps the inflated view even though no binding is returned.
        return bind(root);
    }

    // ---------------------------------------------------------------------------------------------
    // GETTER
    // ---------------------------------------------------------------------------------------------

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout instance that bind received, so getRoot and every child
        // field refer to one view tree.
        return rootView;
    }

    // ---------------------------------------------------------------------------------------------
    // CONSTRUCTOR
    // ---------------------------------------------------------------------------------------------

    private BgsdkActivitySettingsBinding(@NonNull LinearLayout rootView,
                                         @NonNull MaterialButton btnFirstOpen,
                                         @NonNull MaterialRadioButton darkModeBatterySaverRadioButton,
                                         @NonNull MaterialRadioButton darkModeNoRadioButton,
                                         @NonNull RadioGroup darkModeRadioGroup,
                                         @NonNull MaterialRadioButton darkModeSystemRadioButton,
                                         @NonNull MaterialRadioButton darkModeYesRadioButton,
                                         @NonNull TextView headlineText,
                                         @NonNull TextInputEditText logBug,
                                         @NonNull TextInputLayout logTextInputLayout,
                                         @NonNull SwitchMaterial switchTestAlwaysIntern,
                                         @NonNull SwitchMaterial switchTestAlwaysVip,
                                         @NonNull TextView textTestAlwaysIntern,
                                         @NonNull TextView textTestAlwaysVip) {
        // Only bind calls this constructor, and only after every reference has been checked
        // non-null, which is what keeps the @NonNull field annotations true.
        this.rootView = rootView;
        this.btnFirstOpen = btnFirstOpen;
        this.darkModeBatterySaverRadioButton = darkModeBatterySaverRadioButton;
        this.darkModeNoRadioButton = darkModeNoRadioButton;
        this.darkModeRadioGroup = darkModeRadioGroup;
        this.darkModeSystemRadioButton = darkModeSystemRadioButton;
        this.darkModeYesRadioButton = darkModeYesRadioButton;
        this.headlineText = headlineText;
        this.logBug = logBug;
        this.logTextInputLayout = logTextInputLayout;
        this.switchTestAlwaysIntern = switchTestAlwaysIntern;
        this.switchTestAlwaysVip = switchTestAlwaysVip;
        this.textTestAlwaysIntern = textTestAlwaysIntern;
        this.textTestAlwaysVip = textTestAlwaysVip;
    }

    // ---------------------------------------------------------------------------------------------
    // BIND HELPER
    // ---------------------------------------------------------------------------------------------

    /**
     * Binds the view hierarchy to this ViewBinding instance.
     * Finds all referenced views by ID and assigns them to the corresponding fields.
     */
    @NonNull
    public static BgsdkActivitySettingsBinding bind(@NonNull View rootView) {

        // Each block fetches the view by its resource ID
        // and throws readable error if any ID is missing (in case of layout mismatch)

        int id = R.id.btn_first_open;
        // findChildViewById searches the root's descendants for the ID and returns null when none
        // matches; id keeps the ID of the current lookup so the failure path at the end can name
        // it.
        MaterialButton btnFirstOpen = ViewBindings.findChildViewById(rootView, id);

        // Each nested check continues only if the previous view was found; falling out at any
        // level skips the remaining lookups and leaves id set to the ID that just failed.
        if (btnFirstOpen != null) {

            id = R.id.darkModeBatterySaverRadioButton;
            MaterialRadioButton darkModeBatterySaverRadioButton =
                    ViewBindings.findChildViewById(rootView, id);

            if (darkModeBatterySaverRadioButton != null) {

                id = R.id.darkModeNoRadioButton;
                MaterialRadioButton darkModeNoRadioButton =
                        ViewBindings.findChildViewById(rootView, id);

                // Example: if btn_first_open and darkModeBatterySaverRadioButton are found but
                // darkModeNoRadioButton is not, control leaves here with id equal to
                // R.id.darkModeNoRadioButton, and the message names that ID even if later views
                // are also missing.
                if (darkModeNoRadioButton != null) {

                    id = R.id.darkModeRadioGroup;
                    RadioGroup darkModeRadioGroup =
                            ViewBindings.findChildViewById(rootView, id);

                    // The group is checked after two of its buttons and before the other two; this
                    // order only decides which ID is reported when several are missing.
                    if (darkModeRadioGroup != null) {

                        id = R.id.darkModeSystemRadioButton;
                        MaterialRadioButton darkModeSystemRadioButton =
                                ViewBindings.findChildViewById(rootView, id);

                        if (darkModeSystemRadioButton != null) {

                            id = R.id.darkModeYesRadioButton;
                            MaterialRadioButton darkModeYesRadioButton =
                                    ViewBindings.findChildViewById(rootView, id);

                            if (darkModeYesRadioButton != null) {

                                id = R.id.headlineText;
                                TextView headlineText =
                                        ViewBindings.findChildViewById(rootView, id);

                                if (headlineText != null) {

                                    id = R.id.log_bug;
                                    TextInputEditText logBug =
                                            ViewBindings.findChildViewById(rootView, id);

                                    // The edit text and its TextInputLayout are each found by
                                    // their own ID from the root, not through one another.
                                    if (logBug != null) {

                                        id = R.id.logTextInputLayout;
                                        TextInputLayout logTextInputLayout =
                                                ViewBindings.findChildViewById(rootView, id);

                                        if (logTextInputLayout != null) {

                                            id = R.id.switchTestAlwaysIntern;
                                            SwitchMaterial switchTestAlwaysIntern =
                                                    ViewBindings.findChildViewById(rootView, id);

                                            if (switchTestAlwaysIntern != null) {

                                                id = R.id.switchTestAlwaysVip;
                                                SwitchMaterial switchTestAlwaysVip =
                                                        ViewBindings.findChildViewById(rootView, id);

                                                if (switchTestAlwaysVip != null) {

                                                    id = R.id.textTestAlwaysIntern;
                                                    TextView textTestAlwaysIntern =
                                                            ViewBindings.findChildViewById(rootView, id);

                                                    if (textTestAlwaysIntern != null) {

                                                        id = R.id.textTestAlwaysVip;
                                                        TextView textTestAlwaysVip =
                                                                ViewBindings.findChildViewById(rootView, id);

                                                        // Reaching this point means all thirteen lookups
                                                        // returned views; the cast of the root to
                                                        // LinearLayout then throws ClassCastException if
                                                        // bind was given a view of another type.
                                                        if (textTestAlwaysVip != null) {

                                                            // All views found successfully.
                                                            return new BgsdkActivitySettingsBinding(
                                                                    (LinearLayout) rootView,
                                                                    btnFirstOpen,
                                                                    darkModeBatterySaverRadioButton,
                                                                    darkModeNoRadioButton,
                                                                    darkModeRadioGroup,
                                                                    darkModeSystemRadioButton,
                                                                    darkModeYesRadioButton,
                                                                    headlineText,
                                                                    logBug,
                                                                    logTextInputLayout,
                                                                    switchTestAlwaysIntern,
                                                                    switchTestAlwaysVip,
                                                                    textTestAlwaysIntern,
                                                                    textTestAlwaysVip
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // If we reached here, at least one view ID is missing.
        // Build readable error message with the resource name
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric ID into its full package, type and name form for the
        // message; the exception is a NullPointerException even though the cause is a view missing
        // from the layout.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
