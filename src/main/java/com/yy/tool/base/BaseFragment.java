/*
 * Base class for fragments. onCreateView inflates the layout id from setLayout, stores the
 * activity as mContext, then calls initView, initData and initEvent in that order with the root
 * view. It also provides an empty click handler and a goActivity helper that starts an activity.
 */
package com.yy.tool.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected Context mContext;
    protected View mView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root element's layout_ attributes are not applied
        // against a container.
        mView = inflater.inflate(setLayout(), null);
        // mContext is set before the init hooks run, so subclasses can use it inside them.
        mContext = getActivity();
        initView(mView);
        initData(mView);
        initEvent(mView);
        return mView;
    }

    protected abstract int setLayout();

    protected void initView(View view) {

    }

    protected void initData(View view) {

    }

    protected void initEvent(View view) {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Uses mContext, so it works only after onCreateView has run.
     */
    protected void goActivity(Class<? extends AppCompatActivity> activity) {
        Intent intent = new Intent(mContext, activity);
        mContext.startActivity(intent);
    }
}
