// Stands in for the binding runtime's class of the same name: a small replacement written from its callers.
package com.sforce.ws.bind;

/**
 * Describes one element of a binding. TypeMapper reads the element's namespace and name; the
 * bindings also pass its schema type, bounds and form, which this replacement does not need.
 */
public class TypeInfo {

    final String namespace;
    final String name;

    public TypeInfo(String namespace, String name, String typeNamespace, String type,
                    int minOccurs, int maxOccurs, boolean elementFormQualified) {
        this.namespace = namespace;
        this.name = name;
    }
}
