/*
 * Feeds the slider library one page per SliderData. The library asks getCount for the number of
 * pages, onCreateViewHolder inflates the slider page layout and finds its image view once per
 * holder, and onBindViewHolder sets that view's image to the drawable id of the item at the
 * requested position.
 */
package com.games.chopat.amdavadi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

/**
 * One slider page per item, showing its image.
 */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied, so getCount and onBindViewHolder read the caller's list as it
     * stands at each call.
     */
    private final ArrayList<SliderData> sliderItems;

    public SliderAdapter(Context context, ArrayList<SliderData> sliderDataArrayList) {
        this.context = context;
        this.sliderItems = sliderDataArrayList;
    }

    @Override
    public int getCount() {
        return sliderItems.size();
    }

    @Override
    public SliderAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false gives the page the parent's layout params without
        // adding it to the parent.
        View inflate = LayoutInflater.from(context).inflate(R.layout.slider_layout, parent, false);
        return new SliderAdapterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterViewHolder viewHolder, int position) {
        viewHolder.imageView.setImageResource(sliderItems.get(position).getImage());
    }

    static class SliderAdapterViewHolder extends SliderViewAdapter.ViewHolder {
        final ImageView imageView;

        SliderAdapterViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.myimage);
        }
    }
}
