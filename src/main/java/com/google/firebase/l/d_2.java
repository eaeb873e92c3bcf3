/*
 * Answers, for a given tag, which kind of heartbeat is due, by asking a lazily created storage
 * object whether an SDK heartbeat and a global heartbeat should be sent at the current time. The
 * static b registers this class as the f component, built from the Context and the set of e
 * providers. The private constructor wraps storage creation in Lazy and builds a one-thread
 * executor before delegating to the testing constructor.
 */
package com.google.firebase.l;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class d_2 implements f {
    private Provider<g> storageProvider;
    /**
     * Names each thread this factory creates so the executor's worker is recognizable.
     */
    private static final ThreadFactory THREAD_FACTORY =
            r -> new Thread(r, "heartbeat-information-executor");


    /**
     * The executor keeps no core threads, runs at most one, drops an idle thread after 30 seconds
     * and queues tasks without bound.
     */
    private d_2(final Context context, Set<e> heartbeatProviders) {
        // The Lazy wrapper defers g.getInstance(context) until the first call to a, keeping
        // component registration cheap.
        this(new Lazy<>(() -> g.getInstance(context)),
                heartbeatProviders,
                new ThreadPoolExecutor(
                        0,
                        1,
                        30L,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(),
                        THREAD_FACTORY));
    }

    @NonNull
    public static Component<f> b() {
        Component.Builder<f> builder =
                Component.builder(f.class);
        builder.add(Dependency.required(Context.class));
        builder.add(Dependency.setOf(e.class));
        builder.factory(
                container ->
                        new d_2(
                                container.get(Context.class),
                                container.setOf(e.class)));
        return builder.build();
    }

    @NonNull
    @Override
    public HeartBeat a(@NonNull String heartbeatTag) {
        // One timestamp feeds both checks so they judge the same instant.
        long timestamp = System.currentTimeMillis();
        boolean sdkHeartBeat = storageProvider.get().shouldSendSdkHeartBeat(heartbeatTag, timestamp);
        boolean globalHeartBeat = storageProvider.get().shouldSendGlobalHeartBeat(timestamp);
        // Both flags are tested first because checking global alone first would turn true/true
        // into GLOBAL instead of COMBINED; with sdk true and global false the result is SDK.
        if (sdkHeartBeat && globalHeartBeat) {
            return HeartBeat.COMBINED;
        }

        if (globalHeartBeat) {
            return HeartBeat.GLOBAL;
        }

        if (sdkHeartBeat) {
            return HeartBeat.SDK;
        }

        return HeartBeat.NONE;
    }

    // Visible for testing
    @VisibleForTesting
    d_2(
            Provider<g> storageController,
            Set<e> heartbeatProviders,
            Executor backgroundExecutor) {
        storageProvider = storageController;
    }
}
