/*
 * Adds spacing around RecyclerView items, choosing the scheme from the layout manager. In a grid,
 * the spacing across the spans is split so that each cell gives up about the same total width, or
 * height in a horizontal grid. In a linear list, every item is padded on all sides, and only the
 * last item is padded on the trailing edge. getItemOffsets handles grids itself and hands linear
 * managers to getLinearItemOffsets; any other layout manager gets no offsets. Both spacings are
 * fixed at construction.
 */
package com.vd.video.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Spacings in pixels, since item offsets are pixel values: leftRight for horizontal gaps and
     * topBottom for vertical ones.
     */
    private int leftRight;
    private int topBottom;

    public SpacesItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager.LayoutParams lp;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager mLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int position = parent.getChildAdapterPosition(view);
            int totalSpanCount = mLayoutManager.getSpanCount();
            if (mLayoutManager.getOrientation() == OrientationHelper.VERTICAL) {

                int spanGroupIndex = mLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, totalSpanCount);
                // Only the first row gets a top offset. Every row gets a bottom offset, so the gap
                // between rows is topBottom rather than twice that.
                if (spanGroupIndex == 0) {
                    outRect.top = topBottom;
                }
                outRect.bottom = topBottom;
                if (lp.getSpanSize() == totalSpanCount) {
                    outRect.left = leftRight;
                    outRect.right = leftRight;
                } else {
                    // Each cell's left and right add up to leftRight*(n+1)/n, so cells shrink
                    // equally and the gaps stay even. With 2 spans and leftRight 20, span 0 gets
                    // left 20 and right 10, and span 1 gets left 10 and right 20. That gives 20 at
                    // both outer edges and 10+10 between the cells.
                    outRect.left = (int) ((float) (totalSpanCount - lp.getSpanIndex()) / totalSpanCount * leftRight);
                    outRect.right = (int) ((float) leftRight * (totalSpanCount + 1) / totalSpanCount - outRect.left);
                }
            } else {
                int spanGroupIndex = mLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, totalSpanCount);
                // Horizontal grids mirror the vertical case: only the first column gets a left
                // offset, and the span split is applied to top and bottom instead.
                if (spanGroupIndex == 0) {
                    outRect.left = leftRight;
                }
                outRect.right = leftRight;
                if (lp.getSpanSize() == totalSpanCount) {
                    outRect.top = topBottom;
                    outRect.bottom = topBottom;
                } else {
                    outRect.top = (int) ((float) (totalSpanCount - lp.getSpanIndex()) / totalSpanCount * topBottom);
                    outRect.bottom = (int) ((float) topBottom * (totalSpanCount + 1) / totalSpanCount - outRect.top);
                }
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            getLinearItemOffsets(outRect, view, parent, state);
        }
    }


    private void getLinearItemOffsets(Rect outRect, View view,
                                      RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (linearLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
            int position = parent.getChildAdapterPosition(view);
            // Only the last adapter position adds a bottom offset. Every item has a top offset, so
            // items sit topBottom apart, with the same padding after the last one.
            if (position == linearLayoutManager.getItemCount() - 1) {
                outRect.bottom = topBottom;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.right = leftRight;
        } else {
            int position = parent.getChildAdapterPosition(view);
            // In a horizontal list, only the last item gets a right offset, which closes the row
            // the way the vertical case closes the column.
            if (position == linearLayoutManager.getItemCount() - 1) {
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.bottom = topBottom;
        }
    }


    /**
     * Simpler grid spacing that pads each cell's top and left and adds a right offset only to
     * trailing cells. In a vertical grid, a cell ends its row when position+1 is a multiple of the
     * span count. In a horizontal grid, the last column is found from the item count: 7 items in 3
     * spans leave remain 1, so only position 6, the one greater than 5, gets the right offset.
     */
    private void getGridItemOffsets(Rect outRect, View view,
                                    RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int totalItemCount = gridLayoutManager.getItemCount();
        int remain = totalItemCount % gridLayoutManager.getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        if (gridLayoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            if ((position + 1) % gridLayoutManager.getSpanCount() == 0) {
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
        } else {
            if (remain == 0 && position > totalItemCount - gridLayoutManager.getSpanCount() - 1) {
                outRect.right = leftRight;
            } else if (remain != 0 && position > totalItemCount - remain - 1) {
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
        }
    }
}
