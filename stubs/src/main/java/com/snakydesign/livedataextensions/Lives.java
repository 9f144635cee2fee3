// Stand-in for LiveData extensions "lives" (not served by the registry): only what this project calls.
package com.snakydesign.livedataextensions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * LiveData combinators built on MediatorLiveData. zip waits until every source has emitted since
 * the last combined value, emits zipFunction of those latest values, then waits again.
 */
public final class Lives {
    private Lives() {
    }

    public static <X, Y, R> LiveData<R> zip(LiveData<X> first, LiveData<Y> second,
                                            Function2<? super X, ? super Y, ? extends R> zipFunction) {
        MediatorLiveData<R> result = new MediatorLiveData<>();
        Slot<X> a = new Slot<>();
        Slot<Y> b = new Slot<>();
        Runnable combine = () -> {
            if (a.emitted && b.emitted) {
                R value = zipFunction.invoke(a.value, b.value);
                a.reset();
                b.reset();
                result.setValue(value);
            }
        };
        result.addSource(first, value -> {
            a.set(value);
            combine.run();
        });
        result.addSource(second, value -> {
            b.set(value);
            combine.run();
        });
        return result;
    }

    public static <X, Y, Z, R> LiveData<R> zip(LiveData<X> first, LiveData<Y> second, LiveData<Z> third,
                                               Function3<? super X, ? super Y, ? super Z, ? extends R> zipFunction) {
        MediatorLiveData<R> result = new MediatorLiveData<>();
        Slot<X> a = new Slot<>();
        Slot<Y> b = new Slot<>();
        Slot<Z> c = new Slot<>();
        Runnable combine = () -> {
            if (a.emitted && b.emitted && c.emitted) {
                R value = zipFunction.invoke(a.value, b.value, c.value);
                a.reset();
                b.reset();
                c.reset();
                result.setValue(value);
            }
        };
        result.addSource(first, value -> {
            a.set(value);
            combine.run();
        });
        result.addSource(second, value -> {
            b.set(value);
            combine.run();
        });
        result.addSource(third, value -> {
            c.set(value);
            combine.run();
        });
        return result;
    }

    /** Latest value of one source and whether it arrived since the last combination. */
    private static final class Slot<T> {
        T value;
        boolean emitted;

        void set(T value) {
            this.value = value;
            this.emitted = true;
        }

        void reset() {
            value = null;
            emitted = false;
        }
    }
}
