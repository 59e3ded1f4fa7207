/*
 * Contract for an object holding one string array, read by getFlexiPages and replaced by
 * setFlexiPages.
 */
package com.sforce.soap.partner;

public interface IDescribeFlexiPages_element {
    public String[] getFlexiPages();

    public void setFlexiPages(String[] flexiPages);
}
