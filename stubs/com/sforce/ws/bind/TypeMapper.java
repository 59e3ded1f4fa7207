// Stands in for the binding runtime's class of the same name: a small replacement written from its callers.
package com.sforce.ws.bind;

import com.sforce.ws.ConnectionException;
import com.sforce.ws.parser.XmlInputStream;
import com.sforce.ws.parser.XmlOutputStream;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamConstants;

/**
 * Writes the fields of a binding as elements and reads them back. A field that was never set is
 * left out; one set to null is written as a nil element.
 */
public class TypeMapper {

    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /**
     * An xsi:type attribute on the start tag just written, naming a type of the given namespace.
     */
    public void writeXsiType(XmlOutputStream out, String namespace, String type) throws IOException {
        out.writeAttribute(XSI, "type", out.prefix(namespace) + ":" + type);
    }

    /**
     * An array gives one element for each item; an XMLizable writes itself.
     */
    public void writeObject(XmlOutputStream out, TypeInfo info, Object value, boolean isSet) throws IOException {
        if (!isSet) {
            return;
        }
        if (value == null) {
            writeNil(out, info);
        } else if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                writeObject(out, info, Array.get(value, i), true);
            }
        } else {
            ((XMLizable) value).write(new QName(info.namespace, info.name), out, this);
        }
    }

    public void writeString(XmlOutputStream out, TypeInfo info, String value, boolean isSet) throws IOException {
        if (!isSet) {
            return;
        }
        if (value == null) {
            writeNil(out, info);
        } else {
            out.writeStartTag(info.namespace, info.name);
            out.writeText(value);
            out.writeEndTag(info.namespace, info.name);
        }
    }

    private void writeNil(XmlOutputStream out, TypeInfo info) throws IOException {
        out.writeStartTag(info.namespace, info.name);
        out.writeAttribute(XSI, "nil", "true");
        out.writeEndTag(info.namespace, info.name);
    }

    public void consumeStartTag(XmlInputStream in) throws IOException, ConnectionException {
        if (in.peekTag() != XMLStreamConstants.START_ELEMENT) {
            throw new ConnectionException("Expected a start tag, found " + found(in));
        }
        in.next();
    }

    public void consumeEndTag(XmlInputStream in) throws IOException, ConnectionException {
        if (in.peekTag() != XMLStreamConstants.END_ELEMENT) {
            throw new ConnectionException("Expected an end tag, found " + found(in));
        }
        in.next();
    }

    /**
     * Whether the next tag starts the element that info describes.
     */
    public boolean isElement(XmlInputStream in, TypeInfo info) throws IOException {
        return in.peekTag() == XMLStreamConstants.START_ELEMENT
                && info.namespace.equals(in.getNamespace()) && info.name.equals(in.getName());
    }

    /**
     * For a required element: true when it is next, else a ConnectionException.
     */
    public boolean verifyElement(XmlInputStream in, TypeInfo info) throws IOException, ConnectionException {
        if (!isElement(in, info)) {
            throw new ConnectionException("Expected {" + info.namespace + "}" + info.name + ", found " + found(in));
        }
        return true;
    }

    /**
     * An array type reads every consecutive element that info names. An XMLizable is created as
     * the class its xsi:type names in the declared type's package, else as the declared type.
     */
    public Object readObject(XmlInputStream in, TypeInfo info, Class<?> type) throws IOException, ConnectionException {
        if (type.isArray()) {
            List<Object> items = new ArrayList<>();
            while (isElement(in, info)) {
                items.add(readObject(in, info, type.getComponentType()));
            }
            return items.toArray((Object[]) Array.newInstance(type.getComponentType(), items.size()));
        }
        if (isNil(in)) {
            consumeStartTag(in);
            consumeEndTag(in);
            return null;
        }
        Class<?> actual = type;
        String xsiType = in.getAttributeValue(XSI, "type");
        if (xsiType != null) {
            String name = type.getName();
            name = name.substring(0, name.lastIndexOf('.') + 1) + xsiType.substring(xsiType.indexOf(':') + 1);
            try {
                actual = Class.forName(name, true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new ConnectionException("Unknown xsi:type " + xsiType);
            }
            if (!type.isAssignableFrom(actual)) {
                throw new ConnectionException("xsi:type " + xsiType + " is not a " + type.getSimpleName());
            }
        }
        XMLizable value;
        try {
            value = (XMLizable) actual.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new ConnectionException("Cannot create " + actual.getName() + ": " + e);
        }
        value.load(in, this);
        return value;
    }

    /**
     * The element's text; a nil element gives null.
     */
    public String readString(XmlInputStream in, TypeInfo info, Class<?> type) throws IOException, ConnectionException {
        boolean nil = isNil(in);
        consumeStartTag(in);
        String text = nil ? null : in.nextText();
        consumeEndTag(in);
        return text;
    }

    private boolean isNil(XmlInputStream in) {
        return "true".equals(in.getAttributeValue(XSI, "nil"));
    }

    private String found(XmlInputStream in) throws IOException {
        switch (in.peekTag()) {
            case XMLStreamConstants.START_ELEMENT:
                return "{" + in.getNamespace() + "}" + in.getName();
            case XMLStreamConstants.END_ELEMENT:
                return "the end of {" + in.getNamespace() + "}" + in.getName();
            default:
                return "the end of the document";
        }
    }
}
