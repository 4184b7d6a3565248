/*
 * Tab host. Index i ties together tabs[i], fragments[i] and the fragment tag String.valueOf(i).
 * onCreate either takes back restored fragments by tag or adds all four in one synchronous
 * transaction, then shows tab 0. showTab shows one fragment, hides the other three and recolours
 * the labels, using current to skip a repeated tap. Red-point events come through EventBus between
 * the register call in onCreate and the unregister call in onDestroy. Activity results are passed
 * on to every fragment.
 */
package com.yy.tool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.entity.SwitchVo;
import com.yy.base.event.RedPointEventMessage;
import com.yy.base.im.MyTIMManager;
import com.yy.base.utils.AppUtil;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivityHomeBinding;
import com.yy.tool.fragment.MessageFragment;
import com.yy.tool.fragment.MineFragment;
import com.yy.tool.fragment.SplicingFragment;
import com.yy.tool.fragment.VideoFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home: the tools, video, message and mine tabs. All four fragments are added at once so that the
 * message tab reports its red point before it is opened.
 */
public class HomeActivity extends BaseActivity {

    private ActivityHomeBinding homeBinding;
    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;
    /**
     * The value -1 means no tab is shown yet, so the first showTab(0) always runs. A recreated
     * activity starts at -1 again and therefore reopens on tab 0.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        homeBinding.setHomeHandler(new HomeHandler());
        tabs = new TextView[]{homeBinding.tabSplicing, homeBinding.tabVideo, homeBinding.tabMessage, homeBinding.tabMine};
        EventBus.getDefault().register(this);
        SwitchVo switchVo = AppUtil.getLoginResponse().getSwitchVo();
        // IM is started only when the stored login carries a switch object that enables the IM
        // entrance. A null switch skips IM.
        if (switchVo != null && switchVo.isHasImEntrance()) {
            MyTIMManager.getInstance().initAndLogin();
        }
        for (int i = 0; i < fragments.length; i++) {
            // A restored activity gets its fragments back from the fragment manager.
            fragments[i] = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
        }
        // Only slot 0 is checked, because the four fragments are always added in the same
        // transaction and are treated as all present or all absent.
        if (fragments[0] == null) {
            fragments[0] = new SplicingFragment();
            fragments[1] = new VideoFragment();
            fragments[2] = new MessageFragment();
            fragments[3] = new MineFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                transaction.add(R.id.home_content, fragments[i], String.valueOf(i));
            }
            // commitNow attaches the fragments synchronously, so they are already added when
            // showTab(0) hides and shows them right after.
            transaction.commitNow();
        }
        showTab(0);
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        current = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            // Every label is recoloured on each switch, so only the chosen tab keeps the
            // app_tab_on colour.
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.app_tab_on : R.color.app_tab_off));
        }
        transaction.commitNow();
    }

    /**
     * Pickers started from a tab answer this activity; the fragments check their request codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each fragment receives every result, including results for requests it did not start.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedPointEvent(RedPointEventMessage event) {
        // Other message types are ignored, and the red point appears or hides according to the
        // flag in the event.
        if (Constant.SHOW_MESSAGE_RED.equals(event.getMessageType())) {
            homeBinding.messageRed.setVisibility(event.isShowRedPoint() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public class HomeHandler {
        public void onClick(View view) {
            // The match is by identity with the bound TextViews, so a view that is not one of the
            // four tabs does nothing.
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i] == view) {
                    showTab(i);
                }
            }
        }
    }
}
