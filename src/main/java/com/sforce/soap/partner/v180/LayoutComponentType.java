/*
 * Declares four kinds of layout component: field, separator, SControl and empty space.
 */
package com.sforce.soap.partner.v180;

@SuppressWarnings("all")
public enum LayoutComponentType {
	Field,
	Separator,
	SControl,
	EmptySpace;
}
