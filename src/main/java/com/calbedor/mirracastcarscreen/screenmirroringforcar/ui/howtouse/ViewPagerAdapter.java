/*
 * Supplies the three guide pages to the ViewPager2 on the how-to-use screen, building a new
 * fragment for each position.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.howtouse;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ViewPagerAdapter extends FragmentStateAdapter {

    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return FragmentHowToUse1.newInstance();
            case 1:
                return FragmentHowToUse2.newInstance();
            case 2:
                return FragmentHowToUse3.newInstance();
            default:
                return FragmentHowToUse1.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        // This count must agree with the cases in createFragment; raising it without adding a case
        // shows the first page again at the new positions.
        return 3;
    }
}
