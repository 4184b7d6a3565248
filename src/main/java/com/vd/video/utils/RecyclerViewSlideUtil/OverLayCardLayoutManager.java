package com.vd.video.utils.RecyclerViewSlideUtil;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vd.video.utils.SizeUtil;

/**
 * Lays the last items out as a stack of centred cards: the last item on top, each card below it
 * smaller and lower by one step, at most MAX_SHOW_COUNT cards.
 */
public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {

    private static final int MAX_SHOW_COUNT = 4;
    private static final float SCALE_GAP = 0.05f;
    private static final float TRANS_Y_GAP_DP = 14;

    private final float transYGap;

    public OverLayCardLayoutManager(Context context) {
        transYGap = SizeUtil.dp2px(context, TRANS_Y_GAP_DP);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        // added bottom card first, so the last item is drawn on top
        for (int position = Math.max(0, itemCount - MAX_SHOW_COUNT); position < itemCount; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
            layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2,
                    widthSpace / 2 + getDecoratedMeasuredWidth(view),
                    heightSpace / 2 + getDecoratedMeasuredHeight(view));
            place(view, itemCount - 1 - position, 0, transYGap);
        }
    }

    /**
     * Puts a card at its level of the stack; fraction (0..1) of the top card's swipe lifts it one
     * level towards the top.
     */
    static void place(View view, int level, float fraction, float transYGap) {
        float lift = Math.max(0, level - fraction);
        view.setScaleX(1 - SCALE_GAP * lift);
        view.setScaleY(1 - SCALE_GAP * lift);
        view.setTranslationY(transYGap * lift);
    }

    static float transYGap(View view) {
        return SizeUtil.dp2px(view.getContext(), TRANS_Y_GAP_DP);
    }
}
