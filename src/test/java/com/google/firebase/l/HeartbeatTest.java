package com.google.firebase.l;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {

    /** The container Firebase would hand the factory: the app's Context and no heartbeat consumers. */
    private static final ComponentContainer CONTAINER = new ComponentContainer() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> T get(Class<T> type) {
            return type == Context.class ? (T) RuntimeEnvironment.getApplication() : null;
        }

        @Override
        public <T> Set<T> setOf(Class<T> type) {
            return Collections.emptySet();
        }
    };

    @Test
    public void heartbeatIsDueOncePerTagAndOnceOverall() {
        f heartbeat = d_2.b().getFactory().create(CONTAINER);
        assertEquals(f.a_2.COMBINED, heartbeat.a("fire-core"));
        assertEquals(f.a_2.NONE, heartbeat.a("fire-core"));
        assertEquals(f.a_2.SDK, heartbeat.a("fire-iid"));
        assertEquals("[0, 1, 2, 3]", java.util.Arrays.stream(f.a_2.values()).map(v -> v.f()).toList().toString());
    }
}
