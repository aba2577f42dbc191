/*
 * The first how-to-use page is a fragment with no arguments or saved state. The host gets it from
 * newInstance, and the fragment manager then calls onCreateView, which builds the view through the
 * FragmentHowToUse1Binding class.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.howtouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.FragmentHowToUse1Binding;

/**
 * First how-to-use page: a picture and one line of text, both from the layout.
 */
public class FragmentHowToUse1 extends Fragment {
    public static FragmentHowToUse1 newInstance() {
        return new FragmentHowToUse1();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container up to the fragment manager.
        // Only the root view is returned; the binding object is not kept.
        return FragmentHowToUse1Binding.inflate(inflater, container, false).getRoot();
    }
}
