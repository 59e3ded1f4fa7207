/*
 * Declares five email priorities from Highest down to Lowest, so ordinal order follows priority.
 */
package com.sforce.soap.partner.v180;

@SuppressWarnings("all")
public enum EmailPriority {
    Highest,
    High,
    Normal,
    Low,
    Lowest;
}
