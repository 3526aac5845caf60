/*
 * Groups empty marker annotation types nested in one holder class. None declares a retention, so
 * the default CLASS retention applies and reflection cannot read them at runtime.
 */
package app.annotation;

public class Annotations {

    public @interface Deprecated {
    }

    public @interface Required {
    }

    public @interface Default {
    }

    public @interface Callback2 {
    }

    public @interface Uploader {
    }

    public @interface Identifier {
    }

    public @interface Optional {
    }

    public @interface Handler2 {
    }

    public @interface Pattern {
    }

    public @interface Sensitive {
    }

    public @interface Tracked {
    }

    public @interface Internal {
    }

    public @interface Experimental {
    }

    public @interface Description {
    }

    public @interface Versioned {
    }
}
