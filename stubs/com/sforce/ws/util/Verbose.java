// Stands in for the binding runtime's class of the same name: a small replacement written from its callers.
package com.sforce.ws.util;

import java.util.Arrays;

/**
 * The text that the bindings' toString shows for a field.
 */
public class Verbose {

    /**
     * An array as its items' own toString, comma separated in brackets; null as null.
     */
    public static String toString(Object value) {
        return value instanceof Object[] ? Arrays.toString((Object[]) value) : String.valueOf(value);
    }
}
