/*
 * A single-method callback that hands one string to the receiver, so it can be implemented with a
 * lambda.
 */
package ad.reward;

public interface TextCallback {
    public void onText(String str);
}
