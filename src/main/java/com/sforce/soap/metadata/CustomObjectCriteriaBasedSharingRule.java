/*
 * Binds a criteria-based rule with no fields of its own. write emits one element whose xsi:type
 * names this class, and load reads it back. The body passes up through BaseSharingRule to
 * Metadata, which writes and reads nothing, so the element stays empty.
 */
package com.sforce.soap.metadata;

import com.sforce.ws.ConnectionException;
import com.sforce.ws.bind.TypeMapper;
import com.sforce.ws.parser.XmlInputStream;
import com.sforce.ws.parser.XmlOutputStream;

import java.io.IOException;

import javax.xml.namespace.QName;

/**
 * A criteria-based sharing rule for a custom object.
 */
public class CustomObjectCriteriaBasedSharingRule extends BaseSharingRule {

    public void write(QName __element, XmlOutputStream __out, TypeMapper __typeMapper)
      throws IOException{
      __out.writeStartTag(__element.getNamespaceURI(), __element.getLocalPart());
      // Without this attribute, a field declared as a superclass would load back as that
      // superclass instead of as this class.
      __typeMapper.writeXsiType(__out, "http://soap.sforce.com/2006/04/metadata", "CustomObjectCriteriaBasedSharingRule");
      writeFields(__out, __typeMapper);
      __out.writeEndTag(__element.getNamespaceURI(), __element.getLocalPart());
    }
    
    protected void writeFields(XmlOutputStream __out, TypeMapper __typeMapper) throws IOException {
        super.writeFields(__out, __typeMapper);
    }
    
    public void load(XmlInputStream __in, TypeMapper __typeMapper)
      throws IOException, ConnectionException{
      __typeMapper.consumeStartTag(__in);
      loadFields(__in, __typeMapper);
      __typeMapper.consumeEndTag(__in);
    }
    
    protected void loadFields(XmlInputStream __in, TypeMapper __typeMapper)
      throws IOException, ConnectionException {
        super.loadFields(__in, __typeMapper);
    }
    
    /**
     * Nests the parents' text, giving "[CustomObjectCriteriaBasedSharingRule [BaseSharingRule
     * [Metadata ]\n]\n]\n".
     */
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("[CustomObjectCriteriaBasedSharingRule ");
      sb.append(super.toString());
      sb.append("]\n");
      return sb.toString();
    }
}
