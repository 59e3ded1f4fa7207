/*
 * Enum of five mobile session timeout choices, from Never to ThirtyMinutes.
 */
package com.sforce.soap.metadata;

public enum MobileSessionTimeout {
    Never, 
    OneMinute, 
    FiveMinutes, 
    TenMinutes, 
    ThirtyMinutes, 

}
