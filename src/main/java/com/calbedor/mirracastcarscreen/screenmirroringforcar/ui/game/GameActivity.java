/*
 * Hosts a web game inside a fragment under a shared header, showing the subtitle and back button
 * and hiding the main title. The back button reports the game-to-home event through handInternFis,
 * and each resume sets the header menu button again.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.game;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtano.bqsdk.h5game.acitivty.H5GameFragment;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivityGameBinding;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.BaseActivity;

import analytics.InternAdEvent;

public class GameActivity extends BaseActivity {
    private static String TAG = "SCForScar";

    private ActivityGameBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityGameBinding.inflate(getLayoutInflater());
        binding.headerLayout.headerTitleSub.setVisibility(View.VISIBLE);
        binding.headerLayout.headerTitle.setVisibility(View.GONE);
        binding.headerLayout.btnBack.setVisibility(View.VISIBLE);
        binding.headerLayout.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handInternFis(InternAdEvent.GAME_TO_HOME.getEventName());
            }
        });
        // The content view is set before the fragment transaction so that the container with id
        // fragment_container exists when the fragment is added to it.
        setContentView(binding.getRoot());

        // The fragment is added only on a fresh start; a restored instance brings back the
        // fragment that was added earlier.
        if (savedInstanceState == null) {
            // The game address is fixed in code, so pointing the screen at another game means
            // changing this string.
            Fragment fragment = H5GameFragment.newInstance("https://static.games.example/sc-for-car/");
            FragmentManager mFragmentManager = getSupportFragmentManager();
            FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.add(R.id.fragment_container, fragment);
            mFragmentTransaction.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not once in onCreate, so the header's menu button is set
        // again each time the screen comes back to the front.
        setMenuButton(binding.headerLayout);
    }

}
