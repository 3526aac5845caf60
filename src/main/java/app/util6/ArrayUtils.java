/*
 * Wraps an array as a fixed-size List that writes through to it.
 */
package app.util6;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {

    /**
     * 将数组转换为List
     */
    public static<T> List<T> toList(T[] array) {
        return Arrays.asList(array);
    }

}
