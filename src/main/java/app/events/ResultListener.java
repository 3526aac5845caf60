package app.events;

import app.checkin.CheckinConfig;

/**
 * 签到设置拉取结果回调，失败时为 null
 */
public interface ResultListener {
    void onResult(CheckinConfig config);
}
