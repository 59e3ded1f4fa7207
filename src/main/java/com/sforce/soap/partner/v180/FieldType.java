/*
 * Declares field data types; _boolean, _int and _double are underscored because boolean, int and
 * double are reserved Java words.
 */
package com.sforce.soap.partner.v180;

@SuppressWarnings("all")
public enum FieldType {
	string, picklist, multipicklist, combobox, reference, base64, _boolean, currency, textarea, _int, 
	_double, percent, phone, id, date, datetime, time, url, email, encryptedstring, anyType;
}
