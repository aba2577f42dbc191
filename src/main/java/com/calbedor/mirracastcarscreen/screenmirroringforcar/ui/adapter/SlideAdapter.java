/*
 * Feeds an image-slider view whose pages each start as an empty FrameLayout and are filled on bind
 * from their SlideItem's layout. setItems swaps the whole list and notifies the slider; until it
 * is called, the count is 0.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.model.SlideItem;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a dialog's slider, each inflated from its slide's layout.
 */
public class SlideAdapter extends SliderViewAdapter<SlideAdapter.SlideHolder> {
    private final Context context;
    private List<SlideItem> items = new ArrayList<>();

    public SlideAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<SlideItem> items) {
        // The list is kept as passed, not copied, so the caller's later changes reach this adapter
        // without a notify.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SlideHolder onCreateViewHolder(ViewGroup parent) {
        // Every holder starts as a bare container, so one view type serves any slide layout.
        return new SlideHolder(new FrameLayout(context));
    }

    @Override
    public void onBindViewHolder(SlideHolder holder, int position) {
        FrameLayout page = (FrameLayout) holder.itemView;
        // Clearing first keeps a reused page from stacking the old slide's layout beside the new
        // one.
        page.removeAllViews();
        // attachToRoot is true, so the inflated layout is added straight into the page.
        LayoutInflater.from(context).inflate(items.get(position).getLayoutRes(), page, true);
    }

    static class SlideHolder extends SliderViewAdapter.ViewHolder {
        SlideHolder(FrameLayout itemView) {
            super(itemView);
        }
    }
}
