package app.popup.reward;

import android.view.View;

import app.sdk.core.R;
import app.ads.model.DialogAdInfo;

/**
 * 奖励弹窗页（AppLauncher 弹窗类型 2）：extra "ext_popwindow_model"（DialogAdInfo）的标题、text1~3、
 * 上方按钮（able 为 1 时显示，isVideo 为 1 时带视频标记）、关闭按钮和广告位 adCode；结果的发送与关闭同 PopWindowActivity。
 */
public class PackRewardActivity extends PopWindowActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.qfq_activity_pack_reward;
    }

    @Override
    protected String bindModel() {
        DialogAdInfo model = (DialogAdInfo) getIntent().getSerializableExtra("ext_popwindow_model");
        if (model == null) {
            return null;
        }
        setText(R.id.qfq_pop_window_title_tv, model.title);
        setText(R.id.qfq_pop_window_coin_tv, model.text1);
        setText(R.id.qfq_pop_window_desc_tv, model.text2);
        setText(R.id.qfq_pop_window_bottom_btn, model.text3);
        DialogAdInfo.TopButtonInfo button = model.topButtonInfo;
        bindButton(R.id.qfq_pop_window_top_btn, button != null && button.able == 1 ? button.text : null,
                button == null ? null : button.data);
        findViewById(R.id.qfq_pop_window_video_iv).setVisibility(button != null && button.able == 1 && button.isVideo == 1
                ? View.VISIBLE : View.GONE);
        if (model.closeButton != null) {
            closeVisible = model.closeButton.visible;
            closeTime = model.closeButton.time;
            closeData = model.closeButton.data;
        }
        prepareAd(model.adCode, null, null);
        return model.fromUrl;
    }
}
