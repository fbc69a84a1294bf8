/*
 * Holds immutable X and Y scale factors and pixel translations for one child; transformChild
 * returns it for the layout code to apply.
 */
package com.evbero.common.recyclerview.layoutmanager;

public class ItemTransformation {
    final float mScaleX;
    final float mScaleY;
    final float mTranslationX;
    final float mTranslationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        mTranslationX = translationX;
        mTranslationY = translationY;
    }
}
