package hook;

/**
 * What an interceptor says about a proxied call. NOT_NEED: nothing to pass on to the listener.
 */
public class HookResult {

    public static final HookResult NOT_NEED = new HookResult();
}
