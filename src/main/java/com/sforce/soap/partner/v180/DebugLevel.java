/*
 * Declares three debug levels as enum constants, in a fixed declaration order.
 */
package com.sforce.soap.partner.v180;

@SuppressWarnings("all")
public enum DebugLevel {
    None,
    DebugOnly,
    Db;
}
