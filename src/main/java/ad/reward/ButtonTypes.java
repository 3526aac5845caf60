/*
 * Five int constants, ONE to FIVE, with values 1 to 5, nested so callers write ButtonType.ONE and
 * so on.
 */
package ad.reward;

public interface ButtonTypes {
    interface ButtonType {
        public static final int ONE = 1;
        public static final int TWO = 2;
        public static final int THREE = 3;
        public static final int FOUR = 4;
        public static final int FIVE = 5;
    }
}
