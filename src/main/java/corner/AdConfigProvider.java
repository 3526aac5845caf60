package corner;

/**
 * A view with rounded corners: one radius for all four, or one for each.
 */
public interface AdConfigProvider {

    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft);
}
