/*
 * Exposes a pager's card views, their count and base elevation, plus an elevation multiplier
 * constant.
 */
package com.yy.tool.listener;

import androidx.cardview.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 4;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
