// Stand-in for Firebase's heartbeat consumer, the type whose registered set the heartbeat component receives.
package com.google.firebase.l;

public interface e {
}
