package app.popup;

import app.model.update.UpdateModel;

/**
 * 更新检查结果：服务端 appupdate 的 model（无更新时可能为空）。
 */
public interface ConfigLoadCallback {
    void onConfigLoaded(UpdateModel model);
}
