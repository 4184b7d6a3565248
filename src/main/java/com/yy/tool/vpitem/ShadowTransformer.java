package com.yy.tool.vpitem;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.yy.tool.listener.CardAdapter;

/**
 * Shrinks the cards beside the centred one and lifts the centred card's shadow to
 * CardAdapter.MAX_ELEVATION_FACTOR times the base elevation.
 */
public class ShadowTransformer implements ViewPager.PageTransformer {

    private static final float SIDE_SCALE = 0.9f;

    private ViewPager mViewPager;
    private CardAdapter mAdapter;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        mViewPager = viewPager;
        mAdapter = adapter;
    }

    @Override
    public void transformPage(View page, float position) {
        CardView cardView = null;
        for (int i = 0; i < mAdapter.getCount() && cardView == null; i++) {
            CardView card = mAdapter.getCardViewAt(i);
            if (card != null && (card == page || card.getParent() == page)) {
                cardView = card;
            }
        }
        if (cardView == null) {
            return;
        }
        // With side padding the centred page does not sit at 0, so shift by the padding share.
        int clientWidth = mViewPager.getMeasuredWidth() - mViewPager.getPaddingLeft() - mViewPager.getPaddingRight();
        if (clientWidth > 0) {
            position -= (float) mViewPager.getPaddingLeft() / clientWidth;
        }
        float away = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - SIDE_SCALE) * away;
        cardView.setScaleX(scale);
        cardView.setScaleY(scale);
        float base = mAdapter.getBaseElevation();
        cardView.setCardElevation(base + base * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * (1f - away));
    }
}
