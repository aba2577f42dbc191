// Stand-in for the image slider com.smarteist:autoimageslider, which the registry does not serve. Own code,
// written from the callers in this repository: a plain view that shows the first page of its adapter.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Shows the first page of its {@link SliderViewAdapter} (again after each notifyDataSetChanged). The
 * animation, indicator and auto-cycle settings are accepted and not acted on: pages do not move.
 */
public class SliderView extends FrameLayout {

    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    /** Told when another page comes into view. */
    public interface OnSliderPageListener {
        void onSliderPageChanged(int position);
    }

    private final Runnable adapterObserver = this::showFirstPage;
    private SliderViewAdapter<?> adapter;
    private OnSliderPageListener pageListener;
    private int currentPage = -1;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        if (adapter != null) {
            adapter.unregisterObserver(adapterObserver);
        }
        adapter = sliderAdapter;
        if (adapter != null) {
            adapter.registerObserver(adapterObserver);
        }
        showFirstPage();
    }

    public void setCurrentPageListener(OnSliderPageListener listener) {
        this.pageListener = listener;
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setAutoCycleDirection(int direction) {
    }

    public void setScrollTimeInSec(int seconds) {
    }

    public void setIndicatorVisibility(boolean visible) {
    }

    public void setIndicatorEnabled(boolean enabled) {
    }

    public void startAutoCycle() {
    }

    private void showFirstPage() {
        removeAllViews();
        int previous = currentPage;
        currentPage = adapter != null && adapter.getCount() > 0 ? 0 : -1;
        if (currentPage == 0) {
            addView(createPage(adapter, 0));
        }
        // Fires only when page 0 appears after no page was shown; as pages never move, no other
        // position is ever reported, unlike the library's sliding pages.
        if (pageListener != null && currentPage != previous && currentPage >= 0) {
            pageListener.onSliderPageChanged(currentPage);
        }
    }

    private <VH extends SliderViewAdapter.ViewHolder> android.view.View createPage(SliderViewAdapter<VH> from,
                                                                                   int position) {
        VH holder = from.onCreateViewHolder(this);
        from.onBindViewHolder(holder, position);
        if (holder.itemView.getParent() == null && holder.itemView.getLayoutParams() == null) {
            holder.itemView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return holder.itemView;
    }
}
