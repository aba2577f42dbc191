/*
 * Exercises the guide screens by building them with Robolectric, clicking their views directly and
 * reading the intents they start from the shadow activity, without launching the next screen.
 * Helpers scroll a RecyclerView to a row so its holder exists, read a TextView's text, and read
 * which drawable resource an ImageView was loaded from. Screens reached from Home are built from
 * the intent Home started, so extras arrive as they do in the app. Lists are checked by item
 * counts and by the text and images of chosen rows.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.adapter.AnswerAdapter;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.adapter.FaqAdapter;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.carsync.CarBrandDetailActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.carsync.GuidelineActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.carsync.HowToUseActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog.ExitDialog;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.howtouse.ActivityHowToUse;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.howtouse.FragmentHowToUseReview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The guides: Car Sync brand lists by region and a brand's detail with its FAQ, the supported-cars
 * list, the how-to-use pager and the rating page.
 */
@RunWith(RobolectricTestRunner.class)
public class GuidesTest {

    private static void idle() {
        // Runs every task already posted, such as layout passes and list updates, without moving
        // the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and then idling lays the row out; otherwise a row off screen has no holder and
        // reading its itemView fails.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int shownRes(View view, int id) {
        // Compares resource ids, since the drawables themselves cannot be compared by equality.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Starts the screen as Home's view starts it. */
    private static <T extends Activity> T fromHome(int viewId, Class<T> screen) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click only records the start, so the screen must then be built from that intent by
        // hand.
        home.findViewById(viewId).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Fails early if Home started a different screen than the test expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void carSyncOpensItsGuideOnceAndRegionChipSwitchesTheBrandsThatOpenTheirDetail() {
        GuidelineActivity guide = fromHome(R.id.carSyncButton, GuidelineActivity.class);
        // The first visit also starts HowToUseActivity; the second instance below starts nothing,
        // so the guide is shown only once.
        assertEquals(HowToUseActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        RecyclerView list = guide.binding.recyclerView;
        assertEquals("Acura", text(row(list, 0), R.id.car_brand_name));
        // The default region lists 12 brands, the Canada chip 11 and Europe 20, so each count
        // tells which list is bound.
        assertEquals(12, list.getAdapter().getItemCount());

        guide.binding.canadaButton.performClick();
        assertEquals(11, list.getAdapter().getItemCount());
        // Row 5 of the Canada list is clicked; its detail must carry the region in the carSelect
        // extra.
        row(list, 5).performClick();
        Intent detail = shadowOf(guide).getNextStartedActivity();
        assertEquals(CarBrandDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("canada", detail.getStringExtra("carSelect"));
        CarBrandDetailActivity kia = Robolectric.buildActivity(CarBrandDetailActivity.class, detail).setup().get();
        // The first FAQ names the brand, which shows that the clicked row's brand reached the
        // detail screen.
        assertEquals("How do I connect my phone to my Kia?", text(row(kia.binding.faqRecyclerView, 0), R.id.question));

        guide.binding.europe.performClick();
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("Alfa Romeo", text(row(list, 0), R.id.car_brand_name));

        // Built without an intent, this second instance shows whether the shown-once state
        // persisted from the first.
        GuidelineActivity again = Robolectric.buildActivity(GuidelineActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
        // Back on the guide must show an ExitDialog.
        again.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
    }

    @Test
    public void brandDetailShowsItsAppAndFaqAnswersExpandIntoLinks() {
        // carBrand is a position in the chosen region's list; 3 in europe must show the image and
        // app name asserted below.
        Intent intent = new Intent().putExtra("carBrand", 3).putExtra("carSelect", "europe");
        CarBrandDetailActivity detail = Robolectric.buildActivity(CarBrandDetailActivity.class, intent).setup().get();
        assertEquals("Android Auto", detail.binding.appName.getText().toString());
        assertEquals(R.drawable.audi_car, shownRes(detail.binding.getRoot(), R.id.carImage));

        // The store button must start an intent whose data is the store details address of the app
        // package.
        detail.binding.googlePlayButton.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.projection.gearhead",
                shadowOf(detail).getNextStartedActivity().getDataString());

        View faq = row(detail.binding.faqRecyclerView, 1);
        // FAQ rows start collapsed; a click expands the answers and turns the arrow up, and a
        // second click collapses them again.
        assertEquals(View.GONE, faq.findViewById(R.id.answersLayout).getVisibility());
        faq.performClick();
        assertEquals(View.VISIBLE, faq.findViewById(R.id.answersLayout).getVisibility());
        assertEquals(R.drawable.arrow_up, shownRes(faq, R.id.arrow));
        // Answer row 1 is a link, and its click must start ACTION_VIEW on its address.
        View link = row(faq.findViewById(R.id.answerRecyclerView), 1);
        assertEquals("Android Auto help", text(link, R.id.answer));
        link.findViewById(R.id.answer).performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://support.google.com/androidauto", opened.getDataString());
        faq.performClick();
        assertEquals(View.GONE, faq.findViewById(R.id.answersLayout).getVisibility());
    }

    @Test
    public void recycledFaqAndAnswerRowsKeepNothingOfTheirLastItem() {
        Intent intent = new Intent().putExtra("carBrand", 3).putExtra("carSelect", "europe");
        CarBrandDetailActivity detail = Robolectric.buildActivity(CarBrandDetailActivity.class, intent).setup().get();
        RecyclerView faqs = detail.binding.faqRecyclerView;
        View faq = row(faqs, 1);
        faq.performClick();
        RecyclerView answers = faq.findViewById(R.id.answerRecyclerView);
        View link = row(answers, 1);
        ((AnswerAdapter) answers.getAdapter()).onBindViewHolder((AnswerAdapter.AnswerViewHolder) answers.getChildViewHolder(link), 0);
        link.findViewById(R.id.answer).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());

        ((FaqAdapter) faqs.getAdapter()).onBindViewHolder((FaqAdapter.FaqViewHolder) faqs.getChildViewHolder(faq), 0);
        assertEquals(View.GONE, faq.findViewById(R.id.answersLayout).getVisibility());
        assertEquals(R.drawable.arrow_down, shownRes(faq, R.id.arrow));
    }

    @Test
    public void supportedCarsListsItsBrandsAndBackReturns() {
        CarSupportedActivity supported = Robolectric.buildActivity(CarSupportedActivity.class).setup().get();
        RecyclerView list = supported.binding.rvCar;
        // Ten brands are expected, with the name and logo of row 0 checked.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("BMW", text(row(list, 0), R.id.tvName));
        assertEquals(R.drawable.logo_bmw, shownRes(row(list, 0), R.id.ivIcon));
        supported.binding.btnBack.performClick();
        // The back button must finish the screen; isFinishing reports this without the screen
        // being destroyed.
        assertTrue(supported.isFinishing());
    }

    @Test
    public void howToUseShowsThreePagesOpensSupportedCarsAndGoesBack() {
        ActivityHowToUse howTo = fromHome(R.id.howToConnect, ActivityHowToUse.class);
        ViewPager2 pager = howTo.findViewById(R.id.viewPager);
        // ViewPager2 adds its pages in posted work, so the idle must come before the count and
        // page checks.
        idle();
        assertEquals(3, pager.getAdapter().getItemCount());
        assertTrue(((TextView) howTo.findViewById(R.id.text_htu1)).isShown());
        // Passing false jumps straight to the third page without a scroll animation, so one idle
        // is enough.
        pager.setCurrentItem(2, false);
        idle();
        // FragmentStateAdapter tags page fragments 'f' plus the item id, so 'f2' is the third page
        // when ids equal positions.
        View page3 = howTo.getSupportFragmentManager().findFragmentByTag("f2").getView();
        // The text is read as the second child of the page's root group, so this check depends on
        // the layout's child order.
        assertEquals(howTo.getString(R.string.guides_text_htu_3), ((TextView) ((ViewGroup) page3).getChildAt(1)).getText().toString());

        howTo.findViewById(R.id.ripple_support_printer).performClick();
        assertEquals(CarSupportedActivity.class.getName(), shadowOf(howTo).getNextStartedActivity().getComponent().getClassName());
        howTo.findViewById(R.id.iv_back).performClick();
        assertTrue(howTo.isFinishing());
    }

    @Test
    public void reviewPageLightsStarsUpToTheTappedOneAndOffersSupportAndClose() {
        // A plain FragmentActivity hosts the review fragment on its own, without the how-to pager.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentHowToUseReview()).commitNow();
        View page = host.findViewById(R.id.ivEmoji).getRootView();
        // Tapping star 3 lights stars up to 3 and leaves star 4 off; tapping star 1 afterwards
        // must switch star 2 off again.
        page.findViewById(R.id.ivStar3).performClick();
        assertEquals(R.drawable.image_emoj_3, shownRes(page, R.id.ivEmoji));
        assertEquals(R.drawable.star_active, shownRes(page, R.id.ivStar3));
        assertEquals(R.drawable.star_off, shownRes(page, R.id.ivStar4));
        page.findViewById(R.id.ivStar1).performClick();
        assertEquals(R.drawable.star_off, shownRes(page, R.id.ivStar2));

        page.findViewById(R.id.btnSupport).performClick();
        // Only that some screen was started is checked, not which one.
        assertNotNull(shadowOf(host).getNextStartedActivity());
        page.findViewById(R.id.btnClose).performClick();
        // Close must return to Home by starting MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
