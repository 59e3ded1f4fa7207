package com.sforce.soap.metadata;

/**
 * Three access levels, Read, Edit and All, in that ordinal order, with no None.
 */
public enum ShareAccessLevelNoNone {
    Read, 
    Edit, 
    All, 

}
