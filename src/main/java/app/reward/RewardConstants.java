/*
 * Groups five integer button type codes, numbered one through five.
 */
package app.reward;

public interface RewardConstants {

    interface ButtonTypes {

        int TYPE_ONE = 1;

        int TYPE_TWO = 2;

        int TYPE_THREE = 3;

        int TYPE_FOUR = 4;

        int TYPE_FIVE = 5;
    }
}
