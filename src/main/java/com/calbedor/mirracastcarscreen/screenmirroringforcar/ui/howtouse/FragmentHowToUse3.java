/*
 * The third how-to-use page is a stateless fragment built by newInstance. Its view comes directly
 * from its layout resource, with no binding class.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.howtouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

/**
 * How-to-use page 3: a picture and one line of text, both from the layout.
 */
public class FragmentHowToUse3 extends Fragment {
    public static FragmentHowToUse3 newInstance() {
        return new FragmentHowToUse3();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // the container once.
        return inflater.inflate(R.layout.fragment_how_to_use3, container, false);
    }
}
