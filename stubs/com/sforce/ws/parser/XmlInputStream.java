// Stands in for the binding runtime's class of the same name: a small replacement written from its callers,
// on the JDK's StAX reader.
package com.sforce.ws.parser;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Reads XML a tag at a time. The reader's current event is the next one not yet passed.
 */
public class XmlInputStream {

    private final XMLStreamReader reader;

    public XmlInputStream(InputStream in) throws IOException {
        try {
            XMLInputFactory factory = XMLInputFactory.newInstance();
            factory.setProperty(XMLInputFactory.IS_COALESCING, true);
            reader = factory.createXMLStreamReader(in);
        } catch (XMLStreamException e) {
            throw new IOException(e);
        }
    }

    /**
     * Moves to the next start or end tag (or the end of the document), skipping text and white
     * space, without passing it, so a second peek stays put. Returns its XMLStreamConstants kind.
     */
    public int peekTag() throws IOException {
        try {
            int event = reader.getEventType();
            while (event != XMLStreamConstants.START_ELEMENT && event != XMLStreamConstants.END_ELEMENT
                    && event != XMLStreamConstants.END_DOCUMENT) {
                event = reader.next();
            }
            return event;
        } catch (XMLStreamException e) {
            throw new IOException(e);
        }
    }

    /**
     * Passes the current tag.
     */
    public void next() throws IOException {
        try {
            reader.next();
        } catch (XMLStreamException e) {
            throw new IOException(e);
        }
    }

    public String getNamespace() {
        return reader.getNamespaceURI();
    }

    public String getName() {
        return reader.getLocalName();
    }

    /**
     * An attribute of the current start tag, or null.
     */
    public String getAttributeValue(String namespace, String name) {
        return reader.getAttributeValue(namespace, name);
    }

    /**
     * Passes the text that comes before the next tag, and returns it.
     */
    public String nextText() throws IOException {
        try {
            StringBuilder text = new StringBuilder();
            while (reader.isCharacters()) {
                text.append(reader.getText());
                reader.next();
            }
            return text.toString();
        } catch (XMLStreamException e) {
            throw new IOException(e);
        }
    }
}
