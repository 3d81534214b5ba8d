/*
 * Stand-in for com.azoft.carousellayoutmanager.ItemTransformation (the carousel layout manager
 * library, which no registry here serves): the scale and shift that CarouselLayoutManager applies
 * to one child after laying it out.
 */
package com.azoft.carousellayoutmanager;

public class ItemTransformation {

    final float scaleX;
    final float scaleY;
    final float translationX;
    final float translationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
    }
}
