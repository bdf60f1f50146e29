// Stand-in for the image slider library (not served): shows the adapter's current page with one
// indicator dot per page below it. A tap on dot N tells the indicator listener N. With auto-cycle
// on and started, it moves one page every setScrollTimeInSec seconds, wrapping, forwards for a
// left-to-right direction and backwards for right-to-left.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;

/**
 * Pages here change only by auto-cycle, never by swiping, unlike the real slider, whose pages the
 * user can swipe.
 */
public class SliderView extends FrameLayout {
    private static final int DOT_SELECTED = Color.WHITE;
    private static final int DOT = Color.GRAY;

    private final FrameLayout page;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderViewAdapter adapter;
    private DrawController.ClickListener indicatorListener;
    private int position;
    private int direction = LAYOUT_DIRECTION_LTR;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (!autoCycle || adapter == null || adapter.getCount() == 0) {
                return;
            }
            int step = direction == LAYOUT_DIRECTION_RTL ? -1 : 1;
            showPage(Math.floorMod(position + step, adapter.getCount()));
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        page = new FrameLayout(context);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        indicator.removeAllViews();
        int size = Math.round(10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int dot = i;
            View view = new View(getContext());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (indicatorListener != null) {
                        indicatorListener.onIndicatorClicked(dot);
                    }
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Dots are plain square coloured views, unlike the real slider, which draws its own
            // indicator.
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            indicator.addView(view, params);
        }
        showPage(0);
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setScrollTimeInSec(int scrollTimeInSec) {
        this.scrollTimeInSec = scrollTimeInSec;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    public void setOnIndicatorClickListener(DrawController.ClickListener indicatorListener) {
        this.indicatorListener = indicatorListener;
    }

    @SuppressWarnings("unchecked")
    private void showPage(int position) {
        this.position = position;
        page.removeAllViews();
        if (adapter.getCount() == 0) {
            return;
        }
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(page);
        adapter.onBindViewHolder(holder, position);
        page.addView(holder.itemView);
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setBackgroundColor(i == position ? DOT_SELECTED : DOT);
        }
    }
}
