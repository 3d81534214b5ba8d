/*
 * Stand-in for com.azoft.carousellayoutmanager.CarouselLayoutManager (the carousel layout manager
 * library, which no registry here serves). Own code written from the app's calls: it lays the
 * items side by side, one item width apart, around the centre of the RecyclerView, scrolls them
 * horizontally (endlessly when circleLayout is true), and lets a PostLayoutListener scale and
 * shift each item by its distance from the centre.
 */
package com.azoft.carousellayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;

    /**
     * Gives the scale and shift of one laid-out child. itemPositionToCenterDiff is 0 for the centred
     * item, and -1 / 1 for the items one place to the left / right.
     */
    public interface PostLayoutListener {
        ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    private final int orientation;
    private final boolean circleLayout;
    private PostLayoutListener postLayoutListener;
    private int maxVisibleItems = 1;
    // Scroll position in pixels: item n is centred when it equals n * itemWidth.
    private int scrollOffset;
    private int itemWidth = 1;

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        this.orientation = orientation;
        this.circleLayout = circleLayout;
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    /**
     * The number of items laid out on each side of the centred one.
     */
    public void setMaxVisibleItems(int maxVisibleItems) {
        this.maxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public void scrollToPosition(int position) {
        scrollOffset = position * itemWidth;
        requestLayout();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        int width = Math.max(1, getDecoratedMeasuredWidth(first));
        detachAndScrapView(first, recycler);
        // Keeps the same item centred when the item width changes.
        scrollOffset = Math.round((float) scrollOffset / itemWidth * width);
        itemWidth = width;
        scrollOffset = bound(scrollOffset, state.getItemCount());
        fill(recycler, state.getItemCount());
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (getChildCount() == 0 || count == 0) {
            return 0;
        }
        int target = bound(scrollOffset + dx, count);
        int consumed = circleLayout ? dx : target - scrollOffset;
        scrollOffset = target;
        fill(recycler, count);
        return consumed;
    }

    /**
     * The scroll, in pixels, that centres the item nearest to the centre.
     */
    int offsetToCentre() {
        return Math.round((float) scrollOffset / itemWidth) * itemWidth - scrollOffset;
    }

    private int bound(int offset, int count) {
        int total = count * itemWidth;
        if (circleLayout) {
            return ((offset % total) + total) % total;
        }
        return Math.max(0, Math.min(offset, total - itemWidth));
    }

    private void fill(RecyclerView.Recycler recycler, int count) {
        detachAndScrapAttachedViews(recycler);
        float centre = (float) scrollOffset / itemWidth;
        // Positions nearest the centre first, so that an item shown twice in a short circle keeps
        // its nearer place.
        List<Integer> positions = new ArrayList<>();
        List<Integer> items = new ArrayList<>();
        int nearest = Math.round(centre);
        for (int distance = 0; distance <= maxVisibleItems + 1; distance++) {
            for (int position : new int[]{nearest - distance, nearest + distance}) {
                int item = circleLayout ? ((position % count) + count) % count : position;
                if (item < 0 || item >= count || items.contains(item) || Math.abs(position - centre) > maxVisibleItems + 0.5f) {
                    continue;
                }
                positions.add(position);
                items.add(item);
            }
        }
        // Added farthest first, so the centred item is drawn on top.
        for (int i = positions.size() - 1; i >= 0; i--) {
            View child = recycler.getViewForPosition(items.get(i));
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            float diff = positions.get(i) - centre;
            int left = (getWidth() - width) / 2 + Math.round(diff * itemWidth);
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            if (postLayoutListener != null) {
                ItemTransformation transformation = postLayoutListener.transformChild(child, diff, orientation);
                child.setScaleX(transformation.scaleX);
                child.setScaleY(transformation.scaleY);
                child.setTranslationX(transformation.translationX);
                child.setTranslationY(transformation.translationY);
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }
}
