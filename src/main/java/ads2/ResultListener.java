/*
 * Single-method interface that accepts one non-null AdLoadParams argument.
 */
package ads2;

import androidx.annotation.NonNull;

import app.adload.AdLoadParams;

public interface ResultListener {
    void addResultListener(@NonNull AdLoadParams param);
}
