package app.model;

/**
 * StateService.getStateError()的返回类型（账户状态错误信息）
 */
public class UserProfile {
    public String message;
}
