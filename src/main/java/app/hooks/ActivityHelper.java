package app.hooks;

/**
 * Part class that LifecycleHook, a Kotlin multi-file facade, extends.
 */
public class ActivityHelper {
}
