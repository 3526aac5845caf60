package game.module.reward.page;

/**
 * 广告结果回调：是否成功及附带数据
 */
public interface ResponseHandler {
    void handleResponse(boolean success, String data);
}
