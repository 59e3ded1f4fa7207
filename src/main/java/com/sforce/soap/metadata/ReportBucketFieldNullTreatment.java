/*
 * Enum with two constants, n and z, whose declaration order fixes their ordinals.
 */
package com.sforce.soap.metadata;

public enum ReportBucketFieldNullTreatment {
    n, 
    z, 

}
