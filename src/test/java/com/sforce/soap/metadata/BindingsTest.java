/*
 * Tests the metadata bindings by writing them to XML and loading them back through UpdateMetadata.
 * The checks cover four things: subclasses survive by their xsi:type, required elements are
 * enforced on load, element order is enforced on load, and unset fields differ from null ones.
 * Helpers wrap any Metadata in an updateMetadata element, write it to a UTF-8 string and parse it
 * with a fresh TypeMapper. The failure cases edit or hand-write that XML and check the
 * ConnectionException message.
 */
package com.sforce.soap.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sforce.ws.ConnectionException;
import com.sforce.ws.bind.TypeMapper;
import com.sforce.ws.parser.XmlInputStream;
import com.sforce.ws.parser.XmlOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.xml.namespace.QName;

import org.junit.Test;

public class BindingsTest {

    private static final String NS = "http://soap.sforce.com/2006/04/metadata";

    private static String write(UpdateMetadata update) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        XmlOutputStream out = new XmlOutputStream(bytes);
        update.write(new QName(NS, "updateMetadata"), out, new TypeMapper());
        out.flush();
        return bytes.toString("UTF-8");
    }

    private static UpdateMetadata load(String xml) throws IOException, ConnectionException {
        UpdateMetadata update = new UpdateMetadata();
        update.load(new XmlInputStream(new ByteArrayInputStream(xml.getBytes("UTF-8"))), new TypeMapper());
        return update;
    }

    /**
     * setCurrentName is called even for null, which the tests treat differently from never calling
     * it (see updateMetadataNeedsCurrentName).
     */
    private static UpdateMetadata update(String currentName, Metadata metadata) {
        UpdateMetadata update = new UpdateMetadata();
        update.setCurrentName(currentName);
        update.setMetadata(metadata);
        return update;
    }

    /**
     * Returns a new object built from the XML, so getClass on it shows which class the xsi:type
     * recreated.
     */
    private static Metadata roundTrip(Metadata metadata) throws Exception {
        return load(write(update("Name", metadata))).getMetadata();
    }

    /**
     * Only a ConnectionException passes here. An IOException propagates, and the AssertionError
     * from fail is not caught, so a load that succeeds fails the test.
     */
    private static void assertFails(String xml, String expected) throws IOException {
        try {
            load(xml);
            fail("loaded " + xml);
        } catch (ConnectionException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(expected));
        }
    }

    /**
     * Each object type's rules are read back as arrays. Checking item [1] shows a second
     * consecutive element was read, and its class shows the subclass came back from xsi:type.
     * Owner rules get a SharedTo because loading one without it fails.
     */
    @Test
    public void sharingRulesLoadBackWithTheirRules() throws Exception {
        CustomObjectSharingRules custom = new CustomObjectSharingRules();
        custom.setCriteriaBasedRules(new CustomObjectCriteriaBasedSharingRule[] {
            new CustomObjectCriteriaBasedSharingRule(), new CustomObjectCriteriaBasedSharingRule() });
        custom.setOwnerRules(new CustomObjectOwnerSharingRule[] { new CustomObjectOwnerSharingRule() });
        custom.getOwnerRules()[0].setSharedFrom(new SharedTo());
        custom = (CustomObjectSharingRules) roundTrip(custom);
        assertEquals(2, custom.getCriteriaBasedRules().length);
        assertEquals(CustomObjectCriteriaBasedSharingRule.class, custom.getCriteriaBasedRules()[1].getClass());
        assertEquals(CustomObjectOwnerSharingRule.class, custom.getOwnerRules()[0].getClass());

        LeadSharingRules lead = new LeadSharingRules();
        lead.setCriteriaBasedRules(new LeadCriteriaBasedSharingRule[] {
            new LeadCriteriaBasedSharingRule(), new LeadCriteriaBasedSharingRule() });
        lead.setOwnerRules(new LeadOwnerSharingRule[] { new LeadOwnerSharingRule() });
        lead.getOwnerRules()[0].setSharedFrom(new SharedTo());
        lead = (LeadSharingRules) roundTrip(lead);
        assertEquals(2, lead.getCriteriaBasedRules().length);
        assertEquals(LeadCriteriaBasedSharingRule.class, lead.getCriteriaBasedRules()[1].getClass());
        assertEquals(LeadOwnerSharingRule.class, lead.getOwnerRules()[0].getClass());
        assertEquals(SharedTo.class, lead.getOwnerRules()[0].getSharedFrom().getClass());

        OpportunitySharingRules opportunity = new OpportunitySharingRules();
        opportunity.setCriteriaBasedRules(new OpportunityCriteriaBasedSharingRule[] {
            new OpportunityCriteriaBasedSharingRule(), new OpportunityCriteriaBasedSharingRule() });
        opportunity.setOwnerRules(new OpportunityOwnerSharingRule[] { new OpportunityOwnerSharingRule() });
        opportunity.getOwnerRules()[0].setSharedFrom(new SharedTo());
        opportunity = (OpportunitySharingRules) roundTrip(opportunity);
        assertEquals(2, opportunity.getCriteriaBasedRules().length);
        assertEquals(OpportunityCriteriaBasedSharingRule.class, opportunity.getCriteriaBasedRules()[1].getClass());
        assertEquals(OpportunityOwnerSharingRule.class, opportunity.getOwnerRules()[0].getClass());
    }

    /**
     * Writing succeeds without sharedFrom; only the load rejects the missing element, naming it in
     * the message.
     */
    @Test
    public void ownerRuleNeedsSharedFrom() throws Exception {
        OwnerSharingRule rule = new OwnerSharingRule();
        rule.setSharedFrom(new SharedTo());
        rule = (OwnerSharingRule) roundTrip(rule);
        assertEquals(OwnerSharingRule.class, rule.getClass());
        assertEquals(SharedTo.class, rule.getSharedFrom().getClass());

        assertFails(write(update("Name", new OwnerSharingRule())), "sharedFrom");
    }

    /**
     * nameless never calls setCurrentName, so the load must fail and name currentName.
     */
    @Test
    public void updateMetadataNeedsCurrentName() throws Exception {
        UpdateMetadata update = load(write(update("Lead", new LeadSharingRules())));
        assertEquals("Lead", update.getCurrentName());
        assertEquals(LeadSharingRules.class, update.getMetadata().getClass());

        UpdateMetadata nameless = new UpdateMetadata();
        nameless.setMetadata(new LeadSharingRules());
        assertFails(write(nameless), "currentName");
    }

    /**
     * A null name set explicitly loads back as null, unlike the never-set name above, while the
     * never-set criteriaBasedRules leaves no element at all.
     */
    @Test
    public void unsetFieldIsLeftOutAndNullComesBackNull() throws Exception {
        String xml = write(update(null, new LeadSharingRules()));
        assertFalse(xml, xml.contains("criteriaBasedRules"));
        assertNull(load(xml).getCurrentName());
    }

    /**
     * The attribute value is prefix:LeadSharingRules, so replacing the text after the colon swaps
     * only the type name. An unknown class fails to resolve, and SharedTo resolves but is not a
     * subclass of the declared type.
     */
    @Test
    public void xsiTypeMustNameASubclassOfTheDeclaredType() throws Exception {
        String xml = write(update("Lead", new LeadSharingRules()));
        assertFails(xml.replace(":LeadSharingRules\"", ":NoSuchRules\""), "NoSuchRules");
        assertFails(xml.replace(":LeadSharingRules\"", ":SharedTo\""), "SharedTo");
    }

    /**
     * Hand-written so ownerRules comes before criteriaBasedRules; the load must reject the order
     * and name the element out of place.
     */
    @Test
    public void elementOutOfOrderFails() throws Exception {
        assertFails("<m:updateMetadata xmlns:m=\"" + NS + "\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
                + "<m:currentName>Lead</m:currentName><m:metadata xsi:type=\"m:LeadSharingRules\">"
                + "<m:ownerRules xsi:type=\"m:LeadOwnerSharingRule\"><m:sharedFrom/></m:ownerRules>"
                + "<m:criteriaBasedRules xsi:type=\"m:LeadCriteriaBasedSharingRule\"/>"
                + "</m:metadata></m:updateMetadata>", "criteriaBasedRules");
    }
}
