// Stand-in for Observer of android.arch.lifecycle:livedata-core, which no registry serves.
package android.arch.lifecycle;

import android.support.annotation.Nullable;

/**
 * Receives the values that a LiveData is set to.
 */
public interface Observer<T> {
    void onChanged(@Nullable T t);
}
