/*
 * LiveData for one-shot events. setValue raises a shared pending flag, and each wrapped observer
 * delivers a value only if it can clear that flag. As a result, a value is handed out once and is
 * not replayed when an observer resubscribes.
 */
package com.yc.chat.util;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class LiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    public void call() {

        // Fires an event with no payload, so observers receive null.
        setValue(null);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {

        // Observe the internal MutableLiveData
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {

                // compareAndSet lets only the first observer that runs after a setValue receive
                // the value; the other observers of the same value are skipped.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {

        // The flag is raised before super.setValue dispatches, so observers called synchronously
        // from it already see the event as pending.
        mPending.set(true);
        super.setValue(t);
    }
}
