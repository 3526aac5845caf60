package app.ui.corner;

/**
 * A view whose corner radius can be changed after it is built.
 */
public interface CornerHelper {

    void setCornerRadius(float radius);
}
