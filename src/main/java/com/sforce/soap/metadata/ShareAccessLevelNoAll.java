package com.sforce.soap.metadata;

/**
 * Three access levels, None, Read and Edit, in that ordinal order, with no All.
 */
public enum ShareAccessLevelNoAll {
    None, 
    Read, 
    Edit, 

}
