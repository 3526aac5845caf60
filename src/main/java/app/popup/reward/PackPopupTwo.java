package app.popup.reward;

import app.sdk.core.R;

/**
 * 第二种奖励弹窗页（AppLauncher 弹窗类型 3）：与 PackRewardActivity 同一份 DialogAdInfo，另一种样式的布局。
 */
public class PackPopupTwo extends PackRewardActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.qfq_activity_pack_popup_two;
    }
}
