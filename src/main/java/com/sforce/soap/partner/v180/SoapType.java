/*
 * Declares SOAP value types; Java keywords such as boolean get a leading underscore.
 */
package com.sforce.soap.partner.v180;

@SuppressWarnings("all")
public enum SoapType {
	ID, base64Binary, _boolean, _double, _int, string, date, dateTime, time, anyType;
}
