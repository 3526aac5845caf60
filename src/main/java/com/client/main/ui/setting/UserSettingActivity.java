/*
 * Hosts the user settings screen: initPage binds the container from the activity layout and adds a
 * UserSettingFragment into it under the tag "userSettingFragment", and onStart sets up back
 * navigation each time the activity becomes visible.
 */
package com.client.main.ui.setting;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.client.main.R;
import com.app.base.ui.activity.BaseActivity2;

import usersetting.UserSettingFragment;

import app.util4.FragmentUtil;

/**
 * 用户设置页面
 */
public class UserSettingActivity extends BaseActivity2 {

    private FrameLayout container;

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public boolean needsStatusBarPadding() {
        return false;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        bindViews();
        addUserSettingFragment();
    }

    private void bindViews() {
        container = findViewById(R.id.container);
    }

    private void addUserSettingFragment() {
        // container must already be bound, since its id is the target; initPage calls bindViews
        // first for that reason.
        FragmentUtil.addFragment(this, container.getId(), UserSettingFragment.newInstance(),
                "userSettingFragment");
    }

    @Override
    public void onStart() {
        super.onStart();
        setupBackNavigation();
    }
}
