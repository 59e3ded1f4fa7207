package com.sforce.soap.metadata;

/**
 * Two access levels, Read then Edit, in that ordinal order.
 */
public enum ShareAccessLevelReadEdit {
    Read, 
    Edit, 

}
