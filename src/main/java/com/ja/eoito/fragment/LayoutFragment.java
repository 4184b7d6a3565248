/*
 * Shows a text input and a confirm button. Confirm turns away blank input with a toast and
 * otherwise routes to the edit activity with the typed text as the "content" extra. While its view
 * exists the fragment is registered on the default EventBus, and any EditPicEven posted in that
 * time empties the input.
 */
package com.ja.eoito.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ja.eoito.R;
import com.ja.eoito.databinding.FragmentLayoutBinding;
import com.ja.eoito.even.EditPicEven;
import com.yy.base.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LayoutFragment extends Fragment {

    private FragmentLayoutBinding layoutBinding;

    public LayoutFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_layout, container, false);
        // Hands the layout's data binding the handler whose onClick dispatches on view ids.
        layoutBinding.setLayoutHandler(new LayoutHandler());
        // Pairs with the unregister in onDestroyView, so a recreated view registers again. Until
        // then, any posted EditPicEven clears the input.
        EventBus.getDefault().register(this);
        return layoutBinding.getRoot();
    }

    @Subscribe
    public void OnPicEdit(EditPicEven event){
        layoutBinding.edtContent.setText("");
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    //自定义事件
    public class LayoutHandler {

        public void onClick(View view){
            switch (view.getId()){

                case R.id.tv_confirm:
                    // StringUtil.isBlank decides whether there is content. The text is read again
                    // below for the extra.
                    if (StringUtil.isBlank(layoutBinding.edtContent.getText().toString())){
                        Toast.makeText(getContext(), "请填写内容", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Sends the text unchanged, not trimmed, as the "content" string extra and
                    // navigates with the fragment's context.
                    ARouter.getInstance().build("/layout_module/edit_activity")
                            .withString("content",layoutBinding.edtContent.getText().toString())
                            .navigation(getContext());
                    break;

            }
        }
    }

}
