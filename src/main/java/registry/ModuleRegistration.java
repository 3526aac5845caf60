package registry;

/**
 * Marks a module class with the module names it is registered under; the matching entries are
 * written by hand in the library's IQfqModuleLoader.
 */
public @interface ModuleRegistration {
    String[] ids();
}
