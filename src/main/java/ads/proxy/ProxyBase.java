package ads.proxy;

/**
 * Part class that GeneralUtilsProxy, a Kotlin multi-file facade, extends.
 */
public class ProxyBase {
}
