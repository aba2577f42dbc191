/*
 * Presents a five-star rating card with an emoji face, a support button that opens an email to the
 * configured support address, and a close button that opens MainActivity. Tapping star N lights
 * stars 1 through N, turns the rest off and shows emoji N. The choice is only shown on screen and
 * is not stored or sent anywhere by this code.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.howtouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import helper.DialogHelper;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.FragmentHowToUseRateBinding;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.MainActivity;

public class FragmentHowToUseReview extends Fragment {
    /**
     * Set in onCreateView and used by the listeners set in onViewCreated, so onCreateView must run
     * first.
     */
    FragmentHowToUseRateBinding binding;

    /**
     * The root view is kept so the button listeners can take a Context from it.
     */
    View v;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHowToUseRateBinding.inflate(inflater, container, false);
        v = binding.getRoot();
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnSupport.setOnClickListener(button -> {
            // The recipient comes from the string resource cfg_email_support, and the other two
            // parameters of sendEmail are passed as null.
            DialogHelper.sendEmail(v.getContext(), getString(R.string.cfg_email_support), null, null);
        });

        binding.btnClose.setOnClickListener(button -> {
            // This only starts MainActivity; nothing here finishes the host activity.
            startActivity(new Intent(v.getContext(), MainActivity.class));
        });

        // Each star handler sets all five stars rather than only its own, so any earlier selection
        // is overwritten. For example, tapping star 2 after star 4 turns stars 3 and 4 back off.
        binding.ivStar1.setOnClickListener(v -> {
            binding.ivEmoji.setImageResource(R.drawable.image_emoj_1);
            binding.ivStar1.setImageResource(R.drawable.star_active);
            binding.ivStar2.setImageResource(R.drawable.star_off);
            binding.ivStar3.setImageResource(R.drawable.star_off);
            binding.ivStar4.setImageResource(R.drawable.star_off);
            binding.ivStar5.setImageResource(R.drawable.star_off);
        });

        binding.ivStar2.setOnClickListener(v -> {
            binding.ivEmoji.setImageResource(R.drawable.image_emoj_2);
            binding.ivStar1.setImageResource(R.drawable.star_active);
            binding.ivStar2.setImageResource(R.drawable.star_active);
            binding.ivStar3.setImageResource(R.drawable.star_off);
            binding.ivStar4.setImageResource(R.drawable.star_off);
            binding.ivStar5.setImageResource(R.drawable.star_off);
        });

        binding.ivStar3.setOnClickListener(v -> {
            binding.ivEmoji.setImageResource(R.drawable.image_emoj_3);
            binding.ivStar1.setImageResource(R.drawable.star_active);
            binding.ivStar2.setImageResource(R.drawable.star_active);
            binding.ivStar3.setImageResource(R.drawable.star_active);
            binding.ivStar4.setImageResource(R.drawable.star_off);
            binding.ivStar5.setImageResource(R.drawable.star_off);
        });

        binding.ivStar4.setOnClickListener(v -> {
            binding.ivEmoji.setImageResource(R.drawable.image_emoj_4);
            binding.ivStar1.setImageResource(R.drawable.star_active);
            binding.ivStar2.setImageResource(R.drawable.star_active);
            binding.ivStar3.setImageResource(R.drawable.star_active);
            binding.ivStar4.setImageResource(R.drawable.star_active);
            binding.ivStar5.setImageResource(R.drawable.star_off);
        });

        // Five stars: every star is active and the fifth emoji is shown.
        binding.ivStar5.setOnClickListener(v -> {
            binding.ivEmoji.setImageResource(R.drawable.image_emoj_5);
            binding.ivStar1.setImageResource(R.drawable.star_active);
            binding.ivStar2.setImageResource(R.drawable.star_active);
            binding.ivStar3.setImageResource(R.drawable.star_active);
            binding.ivStar4.setImageResource(R.drawable.star_active);
            binding.ivStar5.setImageResource(R.drawable.star_active);
        });
    }
}
