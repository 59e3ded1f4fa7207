import com.sforce.soap.metadata.UpdateMetadata;
import com.sforce.ws.ConnectionException;
import com.sforce.ws.bind.TypeMapper;
import com.sforce.ws.parser.XmlInputStream;
import com.sforce.ws.parser.XmlOutputStream;

import java.io.FileInputStream;
import java.io.InputStream;

import javax.xml.namespace.QName;

/**
 * Loads an UpdateMetadata from the XML file named on the command line, prints it, then writes it
 * back as XML to standard output.
 */
public class RoundTrip {

    public static void main(String[] args) throws Exception {
        TypeMapper typeMapper = new TypeMapper();
        UpdateMetadata update = new UpdateMetadata();
        // args[0] names the input file; it is closed once load returns, before anything is
        // printed.
        try (InputStream in = new FileInputStream(args[0])) {
            update.load(new XmlInputStream(in), typeMapper);
        } catch (ConnectionException e) {
            // Only a document that does not match the bindings is reported here; I/O errors leave
            // main as exceptions.
            System.err.println(e.getMessage());
            System.exit(1);
        }
        System.out.println(update);
        XmlOutputStream out = new XmlOutputStream(System.out);
        update.write(new QName("http://soap.sforce.com/2006/04/metadata", "updateMetadata"), out, typeMapper);
        // Flush so the XML reaches standard output ahead of the trailing newline.
        out.flush();
        System.out.println();
    }
}
