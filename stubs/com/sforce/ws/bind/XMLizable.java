// Stands in for the binding runtime's interface of the same name: a small replacement written from its callers.
package com.sforce.ws.bind;

import com.sforce.ws.ConnectionException;
import com.sforce.ws.parser.XmlInputStream;
import com.sforce.ws.parser.XmlOutputStream;

import java.io.IOException;

import javax.xml.namespace.QName;

/**
 * A binding that writes itself as one XML element and loads itself back from one.
 */
public interface XMLizable {

    void write(QName element, XmlOutputStream out, TypeMapper typeMapper) throws IOException;

    void load(XmlInputStream in, TypeMapper typeMapper) throws IOException, ConnectionException;
}
