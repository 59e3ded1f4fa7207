/*
 * Holds the criteria-based and owner-based sharing rules for opportunities and maps them to and
 * from XML in the metadata namespace. write opens the element, tags it with an xsi type naming
 * this class, and calls writeFields. writeFields writes the inherited SharingRules fields first,
 * then criteriaBasedRules and ownerRules. On input, load consumes the start tag and loadFields
 * reads in the same sequence, so the write and read orders must stay aligned. Setters raise an
 * __is_set flag per field, and writeFields passes that flag to writeObject with the value.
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

public class OpportunitySharingRules extends SharingRules {

    /**
     * Bounds of 0 and -1 occurrences let criteriaBasedRules be left out of the XML or repeated.
     */
    private static final TypeInfo criteriaBasedRules__typeInfo = new TypeInfo("http://soap.sforce.com/2006/04/metadata","criteriaBasedRules","http://soap.sforce.com/2006/04/metadata","OpportunityCriteriaBasedSharingRule",0,-1,true);

    private boolean criteriaBasedRules__is_set = false;

    /**
     * Empty by default, so the getter returns a zero-length array until the setter or loadFields
     * replaces it.
     */
    private OpportunityCriteriaBasedSharingRule[] criteriaBasedRules = new OpportunityCriteriaBasedSharingRule[0];

    public OpportunityCriteriaBasedSharingRule[] getCriteriaBasedRules() {
       return this.criteriaBasedRules;
    }
      
    public void setCriteriaBasedRules(OpportunityCriteriaBasedSharingRule[] criteriaBasedRules) {
       this.criteriaBasedRules = criteriaBasedRules;
       this.criteriaBasedRules__is_set = true;
    }
      
    private static final TypeInfo ownerRules__typeInfo = new TypeInfo("http://soap.sforce.com/2006/04/metadata","ownerRules","http://soap.sforce.com/2006/04/metadata","OpportunityOwnerSharingRule",0,-1,true);

    private boolean ownerRules__is_set = false;

    private OpportunityOwnerSharingRule[] ownerRules = new OpportunityOwnerSharingRule[0];

    public OpportunityOwnerSharingRule[] getOwnerRules() {
       return this.ownerRules;
    }
      
    /**
     * Replaces the array reference and marks the field as set, whether the argument is null, empty
     * or filled.
     */
    public void setOwnerRules(OpportunityOwnerSharingRule[] ownerRules) {
       this.ownerRules = ownerRules;
       this.ownerRules__is_set = true;
    }
      
    public void write(QName __element, XmlOutputStream __out, TypeMapper __typeMapper)
      throws IOException{
      __out.writeStartTag(__element.getNamespaceURI(), __element.getLocalPart());
      __typeMapper.writeXsiType(__out, "http://soap.sforce.com/2006/04/metadata", "OpportunitySharingRules");
      writeFields(__out, __typeMapper);
      __out.writeEndTag(__element.getNamespaceURI(), __element.getLocalPart());
    }
    
    protected void writeFields(XmlOutputStream __out, TypeMapper __typeMapper) throws IOException {
        super.writeFields(__out, __typeMapper);
        __typeMapper.writeObject(__out, criteriaBasedRules__typeInfo, criteriaBasedRules, criteriaBasedRules__is_set);
        __typeMapper.writeObject(__out, ownerRules__typeInfo, ownerRules, ownerRules__is_set);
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
        
        // Each peek moves the stream to the next tag so isElement can check it. If an element is
        // absent, nothing is read and that field keeps its default empty array with the flag still
        // false.
        __in.peekTag();
        if (__typeMapper.isElement(__in, criteriaBasedRules__typeInfo)) {
            setCriteriaBasedRules((com.sforce.soap.metadata.OpportunityCriteriaBasedSharingRule[])__typeMapper.readObject(__in, criteriaBasedRules__typeInfo, com.sforce.soap.metadata.OpportunityCriteriaBasedSharingRule[].class));
        }
        
        __in.peekTag();
        if (__typeMapper.isElement(__in, ownerRules__typeInfo)) {
            setOwnerRules((com.sforce.soap.metadata.OpportunityOwnerSharingRule[])__typeMapper.readObject(__in, ownerRules__typeInfo, com.sforce.soap.metadata.OpportunityOwnerSharingRule[].class));
        }
    }
    
    /**
     * Puts the inherited text after the class name, then each list in quotes ending with a
     * newline.
     */
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("[OpportunitySharingRules ");
      sb.append(super.toString());
      sb.append(" criteriaBasedRules=");
      sb.append("'" + Verbose.toString(criteriaBasedRules) + "'\n");
      sb.append(" ownerRules=");
      sb.append("'" + Verbose.toString(ownerRules) + "'\n");
      sb.append("]\n");
      return sb.toString();
    }
}
