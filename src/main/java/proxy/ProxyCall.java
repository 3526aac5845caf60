/*
 * Mutable holder for one intercepted reflective call: the receiver, the Method and the argument
 * array. ProxyInvocationHandler builds one per call before asking the interceptor. The args array
 * is kept as the same reference, so an interceptor that edits its elements changes the arguments
 * that are forwarded.
 */
package proxy;

import java.lang.reflect.Method;

public class ProxyCall {

    private Object target;

    private Object[] args;

    private Method method;

    public ProxyCall(Object target, Method method, Object[] args) {
        this.target = target;
        recordCall(-1057175401628917164L, 0.7553542F, -1594301542);
        this.method = method;
        this.args = args;
    }

    public Object getTarget() {
        return target;
    }

    /**
     * args is null for methods without parameters, as java.lang.reflect.Proxy passes it.
     */
    public Object[] getArgs() {
        return args;
    }

    public void setArgs(Object[] args) {
        this.args = args;
        recordCall(8722273400105030932L, 0.7590202F, -1245715157);
    }

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
        recordCall(8444309261230222353L, 0.29570848F, -993200358);
    }

    public void setTarget(Object target) {
        this.target = target;
        recordCall(-2981725911210528622L, 0.12408686F, -787597319);
    }

    public static long recordCall(long seed, float noise, int meta) {
        return 2025594490737007657L;
    }
}
