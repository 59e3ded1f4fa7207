// Stands in for the binding runtime's class of the same name: a small replacement written from its callers,
// on the JDK's StAX writer.
package com.sforce.ws.parser;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes namespace-well-formed XML: a namespace gets a prefix, declared on the start tag where it
 * is first used.
 */
public class XmlOutputStream {

    private final XMLStreamWriter writer;
    private int prefixes;

    public XmlOutputStream(OutputStream out) throws IOException {
        try {
            writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out, "UTF-8");
        } catch (XMLStreamException e) {
            throw new IOException(e);
        }
    }

    public void writeStartTag(String namespace, String name) throws IOException {
        try {
            String prefix = writer.getPrefix(namespace);
            if (prefix != null) {
                writer.writeStartElement(prefix, name, namespace);
            } else {
                prefix = "ns" + (++prefixes);
                writer.writeStartElement(prefix, name, namespace);
                declare(prefix, namespace);
            }
        } catch (XMLStreamException e) {
            throw new IOException(e);
        }
    }

    public void writeEndTag(String namespace, String name) throws IOException {
        try {
            writer.writeEndElement();
        } catch (XMLStreamException e) {
            throw new IOException(e);
        }
    }

    /**
     * The prefix bound to the namespace, declared on the start tag just written if none is.
     */
    public String prefix(String namespace) throws IOException {
        try {
            String prefix = writer.getPrefix(namespace);
            if (prefix == null) {
                prefix = "ns" + (++prefixes);
                declare(prefix, namespace);
            }
            return prefix;
        } catch (XMLStreamException e) {
            throw new IOException(e);
        }
    }

    private void declare(String prefix, String namespace) throws XMLStreamException {
        writer.writeNamespace(prefix, namespace);
        writer.setPrefix(prefix, namespace);
    }

    /**
     * An attribute on the start tag just written.
     */
    public void writeAttribute(String namespace, String name, String value) throws IOException {
        String prefix = prefix(namespace);
        try {
            writer.writeAttribute(prefix, namespace, name, value);
        } catch (XMLStreamException e) {
            throw new IOException(e);
        }
    }

    public void writeText(String text) throws IOException {
        try {
            writer.writeCharacters(text);
        } catch (XMLStreamException e) {
            throw new IOException(e);
        }
    }

    public void flush() throws IOException {
        try {
            writer.flush();
        } catch (XMLStreamException e) {
            throw new IOException(e);
        }
    }
}
