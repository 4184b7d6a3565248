/*
 * Bottom photo-source sheet built on GG_BaseDlg. Each constructor lets the base set up the dialog,
 * optionally records a LayoutType, then calls initView to inflate the sheet and wire its three
 * buttons. The camera and file buttons start a capture or a gallery pick through GG_PhotoToolUtil
 * with the owning Activity, then cancel the sheet; the cancel button only cancels. The getters
 * expose the three TextViews so callers can relabel or restyle them after construction.
 */
package com.yy.chat.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yy.chat.R;
import com.yy.chat.utils.GG_PhotoToolUtil;

public class GG_SelectPhotoDlg extends GG_BaseDlg {

    private TextView mTvCamera;
    private TextView mTvFile;
    private TextView mTvCancel;

    /**
     * Defaults to TITLE. Constructors that take a type overwrite it before initView reads it, so
     * it must be set before initView runs.
     */
    private LayoutType mLayoutType = LayoutType.TITLE;

    public TextView getFromCameraView() {
        return mTvCamera;
    }

    public TextView getFromFileView() {
        return mTvFile;
    }

    public TextView getCancelView() {
        return mTvCancel;
    }

    public LayoutType getLayoutType() {
        return mLayoutType;
    }

    public GG_SelectPhotoDlg(Activity activity, float dim, int layoutResID) {
        super(activity, dim, layoutResID);

        initView(activity);
    }

    public GG_SelectPhotoDlg(Activity activity, float dim, int layoutResID, LayoutType type) {
        super(activity, dim, layoutResID);

        mLayoutType = type;

        initView(activity);
    }

    public GG_SelectPhotoDlg(Activity activity, int layoutResID) {
        super(activity, layoutResID);

        initView(activity);
    }

    public GG_SelectPhotoDlg(Activity activity, int layoutResID, LayoutType type) {
        super(activity, layoutResID);

        mLayoutType = type;

        initView(activity);
    }

    public GG_SelectPhotoDlg(Activity activity) {
        super(activity);

        initView(activity);
    }

    public GG_SelectPhotoDlg(Activity activity, LayoutType type) {
        super(activity);

        mLayoutType = type;

        initView(activity);
    }

    /**
     * Runs once per construction. The act parameter is captured by the click listeners and passed
     * to GG_PhotoToolUtil.
     */
    protected void initView(final Activity act) {
        View view = null;

        switch (mLayoutType) {
            // The sheet has no title row, so both types show it.
            case TITLE:
            case NO_TITLE:
                view = LayoutInflater.from(getContext()).inflate(R.layout.gg_dialog_select_photo, null);
                break;
        }

        // The layout must contain tv_camera, tv_file and tv_cancel, because listeners are set on
        // these views below without null checks.
        mTvCamera = view.findViewById(R.id.tv_camera);
        mTvFile = view.findViewById(R.id.tv_file);
        mTvCancel = view.findViewById(R.id.tv_cancel);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        mTvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the capture with the host Activity, then closes the sheet.
                GG_PhotoToolUtil.openCameraImage(act);
                cancel();
            }
        });

        mTvFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GG_PhotoToolUtil.openLocalImage(act);
                cancel();
            }
        });

        setContentView(view);

        // Sets bottom gravity on the layout params inherited from GG_BaseDlg. This runs after
        // setContentView, at the end of every constructor.
        mLayoutParams.gravity = Gravity.BOTTOM;
    }

    public enum LayoutType {
        TITLE,
        NO_TITLE,
    }
}
