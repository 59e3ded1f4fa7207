/*
 * Extends BaseSharingRule with a single sharedFrom value of type SharedTo and maps it to and from
 * XML. writeFields writes the inherited fields first and then sharedFrom, and loadFields reads
 * them back in that same order. write tags the element with an xsi type naming this class.
 */
package com.sforce.soap.metadata;

import com.sforce.ws.ConnectionException;
import com.sforce.ws.bind.TypeInfo;
import com.sforce.ws.bind.TypeMapper;
import com.sforce.ws.parser.XmlInputStream;
import com.sforce.ws.parser.XmlOutputStream;
import com.sforce.ws.util.Verbose;

import java.io.IOException;

import javax.xml.namespace.QName;

public class OwnerSharingRule extends BaseSharingRule {

    /**
     * Bounds of 1 and 1 make sharedFrom an element that must appear exactly once.
     */
    private static final TypeInfo sharedFrom__typeInfo = new TypeInfo("http://soap.sforce.com/2006/04/metadata","sharedFrom","http://soap.sforce.com/2006/04/metadata","SharedTo",1,1,true);

    private boolean sharedFrom__is_set = false;

    /**
     * Has no default, so the getter returns null until setSharedFrom is called or load reads the
     * element.
     */
    private SharedTo sharedFrom;

    public SharedTo getSharedFrom() {
       return this.sharedFrom;
    }
      
    public void setSharedFrom(SharedTo sharedFrom) {
       this.sharedFrom = sharedFrom;
       this.sharedFrom__is_set = true;
    }
      
    public void write(QName __element, XmlOutputStream __out, TypeMapper __typeMapper)
      throws IOException{
      __out.writeStartTag(__element.getNamespaceURI(), __element.getLocalPart());
      __typeMapper.writeXsiType(__out, "http://soap.sforce.com/2006/04/metadata", "OwnerSharingRule");
      writeFields(__out, __typeMapper);
      __out.writeEndTag(__element.getNamespaceURI(), __element.getLocalPart());
    }
    
    protected void writeFields(XmlOutputStream __out, TypeMapper __typeMapper) throws IOException {
        super.writeFields(__out, __typeMapper);
        __typeMapper.writeObject(__out, sharedFrom__typeInfo, sharedFrom, sharedFrom__is_set);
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
        
        // Uses verifyElement rather than isElement, matching the required bounds. When the element
        // is present, it is read as a SharedTo and stored through the setter, which raises the
        // flag.
        __in.peekTag();
        if (__typeMapper.verifyElement(__in, sharedFrom__typeInfo)) {
            setSharedFrom((com.sforce.soap.metadata.SharedTo)__typeMapper.readObject(__in, sharedFrom__typeInfo, com.sforce.soap.metadata.SharedTo.class));
        }
    }
    
    /**
     * Adds the inherited text after the class name, then sharedFrom quoted and followed by a
     * newline.
     */
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("[OwnerSharingRule ");
      sb.append(super.toString());
      sb.append(" sharedFrom=");
      sb.append("'" + Verbose.toString(sharedFrom) + "'\n");
      sb.append("]\n");
      return sb.toString();
    }
}
