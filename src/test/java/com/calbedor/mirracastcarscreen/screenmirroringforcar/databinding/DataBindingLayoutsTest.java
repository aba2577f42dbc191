/*
 * Checks every layout in the data-binding mapper's tag table. Each one is inflated through
 * DataBindingUtil with the app theme, and the result must be a generated BindingImpl class. All of
 * that class's public View fields must also be non-null.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.DataBinderMapperImpl;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout the data-binding mapper knows inflates through DataBindingUtil into its Impl with
 * every view field bound (root tag, mapper entry and ids agree).
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        // Inflating with the app theme lets layouts that refer to theme attributes resolve them.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Map<?, ?> layouts = DataBinderMapperImpl.LayoutTagIds.layoutIdByTag;
        // A lower bound catches a mapper that lost entries without failing when layouts are added.
        assertTrue(layouts.size() >= 28);
        for (Map.Entry<?, ?> entry : layouts.entrySet()) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) entry.getValue(), null, false);
            // The layout tag is the assertion message, so a failure names the layout that broke.
            assertNotNull(entry.getKey().toString(), binding);
            assertTrue(entry.getKey().toString(), binding.getClass().getSimpleName().endsWith("BindingImpl"));
            // getFields lists public fields only, including inherited ones, which is where the
            // generated classes hold their bound views.
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(entry.getKey() + " " + field.getName(), field.get(binding));
                }
            }
        }
    }
}
