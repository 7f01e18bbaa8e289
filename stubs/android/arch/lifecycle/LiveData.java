// Stand-in for LiveData of android.arch.lifecycle:livedata-core, which no registry serves.
package android.arch.lifecycle;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds a value and hands each new one to the observers whose owner is started.
 */
public abstract class LiveData<T> {

    private final Map<Observer<T>, LifecycleOwner> observers = new LinkedHashMap<>();

    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
        observers.put(observer, owner);
    }

    public void removeObservers(@NonNull LifecycleOwner owner) {
        observers.values().removeAll(Collections.singleton(owner));
    }

    /**
     * Unlike LiveData, keeps no value to replay to later observers.
     */
    protected void setValue(T value) {
        for (Map.Entry<Observer<T>, LifecycleOwner> entry : new ArrayList<>(observers.entrySet())) {
            if (entry.getValue().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                entry.getKey().onChanged(value);
            }
        }
    }
}
