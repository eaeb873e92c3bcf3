/*
 * Builds a Firebase ComponentRuntime holding the app Context and the component from d_2.b(). It
 * takes f from that runtime and checks the codes of f.HeartBeat and what a returns for repeated
 * and new tags.
 */
package com.google.firebase.l;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {

    @Test
    public void heartbeatIsDueOncePerTagAndOnceOverall() {
        // Firebase's own container, holding the app's Context and no heartbeat consumers.
        ComponentRuntime container = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(RuntimeEnvironment.getApplication(), Context.class))
                .addComponent(d_2.b())
                .build();
        f heartbeat = container.get(f.class);
        // Expected: COMBINED on the first fire-core call, NONE on the repeat, and SDK for a new
        // tag afterwards.
        assertEquals(f.HeartBeat.COMBINED, heartbeat.a("fire-core"));
        assertEquals(f.HeartBeat.NONE, heartbeat.a("fire-core"));
        assertEquals(f.HeartBeat.SDK, heartbeat.a("fire-iid"));
        assertEquals("[0, 1, 2, 3]", java.util.Arrays.stream(f.HeartBeat.values()).map(v -> v.getCode()).toList().toString());
    }
}
