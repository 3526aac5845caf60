package app.popup.reward;

import app.sdk.core.R;

/**
 * 领取弹窗页（AppLauncher 弹窗类型 4、5）：与 PackRewardActivity 同一份 DialogAdInfo，领取样式的布局。
 */
public class TakePopup extends PackRewardActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.qfq_activity_take_popup;
    }
}
