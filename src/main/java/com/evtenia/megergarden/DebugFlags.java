/*
 * Holds one global debug switch, DEBUG, set to false.
 */
package com.evtenia.megergarden;

/**
 * Debug flags.
 *
 */
public final class DebugFlags {

  public static final Boolean DEBUG = false;
}
