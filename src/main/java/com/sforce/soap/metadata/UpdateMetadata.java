/*
 * Pairs a currentName string with a Metadata value and maps both to and from XML in the metadata
 * namespace. It implements XMLizable directly, so writeFields and loadFields have no inherited
 * fields to handle, and write emits no xsi type. Both fields are declared with bounds of 1 and 1.
 * loadFields reads currentName before metadata, the same order in which writeFields writes them.
 */
package com.sforce.soap.metadata;

import com.sforce.ws.ConnectionException;
import com.sforce.ws.bind.TypeInfo;
import com.sforce.ws.bind.TypeMapper;
import com.sforce.ws.bind.XMLizable;
import com.sforce.ws.parser.XmlInputStream;
import com.sforce.ws.parser.XmlOutputStream;
import com.sforce.ws.util.Verbose;

import java.io.IOException;

import javax.xml.namespace.QName;

public class UpdateMetadata implements XMLizable {

    /**
     * currentName is typed as an XML Schema string, so it goes through writeString and readString
     * rather than the object methods.
     */
    private static final TypeInfo currentName__typeInfo = new TypeInfo("http://soap.sforce.com/2006/04/metadata","currentName","http://www.w3.org/2001/XMLSchema","string",1,1,true);

    private boolean currentName__is_set = false;

    private String currentName;

    public String getCurrentName() {
       return this.currentName;
    }
      
    public void setCurrentName(String currentName) {
       this.currentName = currentName;
       this.currentName__is_set = true;
    }
      
    private static final TypeInfo metadata__typeInfo = new TypeInfo("http://soap.sforce.com/2006/04/metadata","metadata","http://soap.sforce.com/2006/04/metadata","Metadata",1,1,true);

    private boolean metadata__is_set = false;

    /**
     * Declared as the base Metadata type, so the setter accepts any Metadata instance; it stays
     * null until set or loaded.
     */
    private Metadata metadata;

    public Metadata getMetadata() {
       return this.metadata;
    }
      
    public void setMetadata(Metadata metadata) {
       this.metadata = metadata;
       this.metadata__is_set = true;
    }
      
    public void write(QName __element, XmlOutputStream __out, TypeMapper __typeMapper)
      throws IOException{
      __out.writeStartTag(__element.getNamespaceURI(), __element.getLocalPart());
      writeFields(__out, __typeMapper);
      __out.writeEndTag(__element.getNamespaceURI(), __element.getLocalPart());
    }
    
    protected void writeFields(XmlOutputStream __out, TypeMapper __typeMapper) throws IOException {
        __typeMapper.writeString(__out, currentName__typeInfo, currentName, currentName__is_set);
        __typeMapper.writeObject(__out, metadata__typeInfo, metadata, metadata__is_set);
    }
    
    public void load(XmlInputStream __in, TypeMapper __typeMapper)
      throws IOException, ConnectionException{
      __typeMapper.consumeStartTag(__in);
      loadFields(__in, __typeMapper);
      __typeMapper.consumeEndTag(__in);
    }
    
    protected void loadFields(XmlInputStream __in, TypeMapper __typeMapper)
      throws IOException, ConnectionException {
        
        __in.peekTag();
        // currentName is required: if it is not the next element, verifyElement throws.
        if (__typeMapper.verifyElement(__in, currentName__typeInfo)) {
            setCurrentName(__typeMapper.readString(__in, currentName__typeInfo, java.lang.String.class));
        }
        
        // Like currentName, metadata is checked with verifyElement, so it is required and must
        // come right after currentName.
        __in.peekTag();
        if (__typeMapper.verifyElement(__in, metadata__typeInfo)) {
            setMetadata((com.sforce.soap.metadata.Metadata)__typeMapper.readObject(__in, metadata__typeInfo, com.sforce.soap.metadata.Metadata.class));
        }
    }
    
    /**
     * Each field is quoted and ends in a newline, and no superclass text is added because the
     * class extends only Object.
     */
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("[UpdateMetadata ");
      sb.append(" currentName=");
      sb.append("'" + Verbose.toString(currentName) + "'\n");
      sb.append(" metadata=");
      sb.append("'" + Verbose.toString(metadata) + "'\n");
      sb.append("]\n");
      return sb.toString();
    }
}
