/*
 * Lets a DialogFragment cut off its RxJava subscriptions: each lifecycle callback pushes an int
 * event into a BehaviorSubject. The two bind methods build transformers that end a subscription
 * either on a fixed event or on the event that closes the stage in which it was made.
 */
package com.solletia.component.rxjavabaselib;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.OutsideLifecycleException;
import com.trello.rxlifecycle.RxLifecycle;

import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/**
 * DialogFragment 生命周期绑定
 * <p>
 * Publishes each lifecycle step on a subject so Observables can be cut off with
 * {@link #bindToLifecycle()} or {@link #bindToLifecycleDestroy()}.
 */
public abstract class RxDialogFragment extends DialogFragment {

    /**
     * The codes follow the order of the lifecycle; the switch in DIALOG_FRAGMENT_LIFECYCLE keys on
     * them.
     */
    private static final int EVENT_CREATE = 0;
    private static final int EVENT_CREATE_VIEW = 1;
    private static final int EVENT_START = 2;
    private static final int EVENT_RESUME = 3;
    private static final int EVENT_PAUSE = 4;
    private static final int EVENT_STOP = 5;
    private static final int EVENT_DESTROY_VIEW = 6;
    private static final int EVENT_DESTROY = 7;

    /**
     * A BehaviorSubject replays its latest event, so bindToLifecycle reads the current stage at
     * subscribe time.
     */
    private final BehaviorSubject<Integer> mLifecycleSubject = BehaviorSubject.create();

    /**
     * Ends the subscription at the lifecycle event matching the one it was bound in, e.g. a
     * subscription made in onResume ends in onPause.
     */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(mLifecycleSubject, DIALOG_FRAGMENT_LIFECYCLE);
    }

    /**
     * Ends the subscription when the fragment is destroyed.
     */
    public <T> LifecycleTransformer<T> bindToLifecycleDestroy() {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, EVENT_DESTROY);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start-side events are sent after super, so they mark a stage that has already begun.
        mLifecycleSubject.onNext(EVENT_CREATE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLifecycleSubject.onNext(EVENT_CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(EVENT_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(EVENT_RESUME);
    }

    @Override
    public void onPause() {
        // End-side events are sent before super, so bound subscriptions end while the fragment is
        // still in the stage they expected.
        mLifecycleSubject.onNext(EVENT_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycleSubject.onNext(EVENT_STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mLifecycleSubject.onNext(EVENT_DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(EVENT_DESTROY);
        super.onDestroy();
    }

    /**
     * Maps the stage a subscription was made in to the event that ends it; for example, a
     * subscription made after onStart (2) ends at onStop (5).
     */
    private static final Func1<Integer, Integer> DIALOG_FRAGMENT_LIFECYCLE = new Func1<Integer, Integer>() {
        @Override
        public Integer call(Integer lastEvent) {
            switch (lastEvent) {
                case EVENT_CREATE:
                    return EVENT_DESTROY;
                case EVENT_CREATE_VIEW:
                    return EVENT_DESTROY_VIEW;
                case EVENT_START:
                    return EVENT_STOP;
                case EVENT_RESUME:
                    return EVENT_PAUSE;
                // A subscription made while paused runs until onStop, and one made after onStop
                // lasts until the view is destroyed.
                case EVENT_PAUSE:
                    return EVENT_STOP;
                case EVENT_STOP:
                    return EVENT_DESTROY_VIEW;
                case EVENT_DESTROY_VIEW:
                    return EVENT_DESTROY;
                // EVENT_DESTROY has no later event, so binding after onDestroy reaches
                // OutsideLifecycleException.
                default:
                    throw new OutsideLifecycleException("Cannot bind to Fragment lifecycle when outside of it.");
            }
        }
    };
}
