/*
 * Declares a fluent chain of per-scene requirements in which each require step returns the chain
 * so calls can be linked, and each reports through ChainCallback with success or an error code and
 * message. The has methods answer a yes-or-no question per scene for the same seven requirement
 * kinds.
 */
package ads2;

public interface ConditionChain {
    ConditionChain requireLogin(String scene, ChainCallback callback);
    ConditionChain requireAdWatch(String scene, ChainCallback callback);
    ConditionChain requireNotice(String scene, ChainCallback callback);
    ConditionChain requireAuth(String scene, ChainCallback callback);
    ConditionChain requireVip(String scene, ChainCallback callback);
    ConditionChain requireTask(String scene, ChainCallback callback);
    ConditionChain requireBind(String scene, ChainCallback callback);

    boolean hasLogin(String scene);
    boolean hasAdWatch(String scene);
    boolean hasNotice(String scene);
    boolean hasAuth(String scene);
    boolean hasVip(String scene);
    boolean hasTask(String scene);
    boolean hasBind(String scene);

    interface ChainCallback {
        void onSuccess();
        void onError(int errorCode, String errorMsg);
    }
}
