package com.vd.video.utils.RecyclerViewSlideUtil;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipes the top card of an OverLayCardLayoutManager stack away in any direction; the cards below
 * move up as it goes. The listener removes the swiped item.
 */
public class RenRenCallback extends ItemTouchHelper.SimpleCallback {

    private OnSwipeListener swipeListener;

    public RenRenCallback() {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN);
    }

    public void setSwipeListener(OnSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // only the top card (the last item) can be swiped
        if (viewHolder.getLayoutPosition() != recyclerView.getAdapter().getItemCount() - 1) {
            return 0;
        }
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (swipeListener != null) {
            swipeListener.onSwiped(viewHolder.getLayoutPosition(), direction);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        float fraction = (float) Math.min(1, Math.sqrt(dX * dX + dY * dY) / (recyclerView.getWidth() * 0.5f));
        int count = recyclerView.getChildCount();
        // the top card is the last child; the others rise one level with the swipe
        for (int i = 0; i < count - 1; i++) {
            OverLayCardLayoutManager.place(recyclerView.getChildAt(i), count - 1 - i, fraction,
                    OverLayCardLayoutManager.transYGap(recyclerView));
        }
        if (swipeListener != null) {
            swipeListener.onSwipeTo(viewHolder, dX);
        }
    }

    public interface OnSwipeListener {

        /** index: the adapter position of the swiped card; direction: an ItemTouchHelper direction. */
        void onSwiped(int index, int direction);

        /** dx: how far the top card is dragged sideways. */
        void onSwipeTo(RecyclerView.ViewHolder viewHolder, float dx);
    }
}
