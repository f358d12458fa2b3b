/*
 * Checks reading and writing of the root bean: parsing from a stream, a file, a FileObject or a
 * DOM document, exact serialized output, doctype and schemaLocation, flag elements, comments and
 * dump. The other test classes here share the helpers in, read and write and the sample DOC, and
 * they depend on its values. write emits UTF-8 bytes and decodes them the same way, so
 * read(write(nd)) is a full round trip.
 */
package org.netbeans.modules.j2ee.deployment.impl.gen.nbd;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.openide.filesystems.FileObject;
import org.xml.sax.SAXException;

class NetbeansDeploymentTest {

	/**
	 * Holds two root comments, an icon, a disconnected string, a container limitation with only
	 * ear-deploy, config beans holding property names a and b, then c, and a web context root
	 * whose only content is a comment. Other tests assert these values.
	 */
	static final String DOC = "<?xml version='1.0' encoding='UTF-8'?>\n"
		+ "<netbeans-deployment>\n"
		+ "  <!--first--><!--second-->\n"
		+ "  <icon>server.gif</icon>\n"
		+ "  <disconnected-string>offline</disconnected-string>\n"
		+ "  <container-limitation><ear-deploy/></container-limitation>\n"
		+ "  <config-bean>\n"
		+ "    <property-descrip><property-name>a</property-name><helpid>ha</helpid></property-descrip>\n"
		+ "    <property-descrip><property-name>b</property-name><helpid>hb</helpid></property-descrip>\n"
		+ "  </config-bean>\n"
		+ "  <config-bean>\n"
		+ "    <property-descrip><property-name>c</property-name><helpid>hc</helpid></property-descrip>\n"
		+ "  </config-bean>\n"
		+ "  <web-context-root><!--root--></web-context-root>\n"
		+ "</netbeans-deployment>\n";

	/**
	 * Encodes as UTF-8 to match the declaration in the documents parsed here.
	 */
	static InputStream in(String xml) {
		return new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
	}

	static NetbeansDeployment read(String xml) throws Exception {
		return NetbeansDeployment.read(in(xml));
	}

	static String write(NetbeansDeployment nd) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		nd.write(out);
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void readWriteRoundTrip() throws Exception {
		NetbeansDeployment nd = read(DOC);
		assertArrayEquals(new String[] {"first", "second"}, nd.getComments());
		assertEquals("server.gif", nd.getIcon());
		assertEquals("offline", nd.getDisconnectedString());
		assertTrue(nd.getContainerLimitation().isEarDeploy());
		assertFalse(nd.getContainerLimitation().isWarDeploy());
		assertEquals(2, nd.sizeConfigBean());
		assertEquals("b", nd.getConfigBean(0).getPropertyDescrip(1).getPropertyName());
		assertEquals("hc", nd.getConfigBean(1).getPropertyDescrip(0).getHelpid());
		assertArrayEquals(new String[] {"root"}, nd.getWebContextRoot().getComments());

		NetbeansDeployment again = read(write(nd));
		// The graph written and read back equals the first one and keeps both property descrips.
		assertEquals(nd, again);
		assertEquals(2, again.getConfigBean(0).sizePropertyDescrip());
	}

	@Test
	void everyReadPathGivesTheSameGraph(@TempDir Path dir) throws Exception {
		NetbeansDeployment expected = read(DOC);
		File f = dir.resolve("nbd.xml").toFile();
		Files.writeString(f.toPath(), DOC);
		assertEquals(expected, NetbeansDeployment.read(f));
		assertEquals(expected, NetbeansDeployment.read(new FileObject(f)));
		assertEquals(expected, NetbeansDeployment.readNoEntityResolver(in(DOC)));
		assertEquals(expected, NetbeansDeployment.createGraph(in(DOC)));
		assertEquals(expected, new NetbeansDeployment(NamingTest.parse(DOC), 0));
	}

	@Test
	void schemaLocationIsReadUnderAnyPrefixAndWrittenBack() throws Exception {
		// The unusual prefix s shows that the attribute is read regardless of prefix, and writing
		// keeps the value.
		NetbeansDeployment nd = read("<netbeans-deployment xmlns:s='http://www.w3.org/2001/XMLSchema-instance'"
			+ " s:schemaLocation='urn:nbd nbd.xsd'/>");
		assertEquals("urn:nbd nbd.xsd", nd._getSchemaLocation());
		assertEquals("urn:nbd nbd.xsd", read(write(nd))._getSchemaLocation());
	}

	@Test
	void writesToFileAndFileObjectWithTextEscaped(@TempDir Path dir) throws Exception {
		NetbeansDeployment nd = NetbeansDeployment.createGraph();
		// The icon holds all three characters XML must escape in text. The written file escapes
		// them, and reading restores the original.
		nd.setIcon("a&b<c>d");
		File f = dir.resolve("out.xml").toFile();
		nd.write(f);
		String text = Files.readString(f.toPath());
		assertTrue(text.contains("<icon>a&amp;b&lt;c&gt;d</icon>"), text);
		assertEquals("a&b<c>d", read(text).getIcon());

		FileObject folder = new FileObject(dir.toFile());
		// The first write creates the file with the same text, and a second write to the same name
		// replaces its content.
		nd.write(folder, "created.xml");
		assertEquals(text, Files.readString(dir.resolve("created.xml")));
		nd.setIcon("second");
		nd.write(folder, "created.xml");
		assertEquals("second", NetbeansDeployment.read(dir.resolve("created.xml").toFile()).getIcon());
	}

	@Test
	void graphBuiltInCodeIsWrittenAsBuilt() throws Exception {
		// Built entirely in code, including a comment and a property descrip that are removed
		// again. The exact output shows that removed items are gone, that indentation is by tabs
		// and that a true flag is an empty element.
		NetbeansDeployment nd = NetbeansDeployment.createGraph();
		nd.addComments("x");
		nd.addComments("y");
		nd.removeComments("x");
		nd.setIcon("i");
		nd.setDisconnectedString("d");
		ContainerLimitation cl = nd.newContainerLimitation();
		cl.setWarDeploy(true);
		nd.setContainerLimitation(cl);
		ConfigBean cb = nd.newConfigBean();
		PropertyDescrip keep = cb.newPropertyDescrip();
		keep.setPropertyName("keep");
		keep.setHelpid("hk");
		PropertyDescrip drop = cb.newPropertyDescrip();
		drop.setPropertyName("drop");
		cb.addPropertyDescrip(keep);
		cb.addPropertyDescrip(drop);
		cb.removePropertyDescrip(drop);
		nd.addConfigBean(cb);
		nd.setWebContextRoot(nd.newWebContextRoot());
		nd.getWebContextRoot().addComments("w");
		// The declaration uses single quotes and a space before ?>, unlike the sample that is read
		// in.
		assertEquals("<?xml version='1.0' encoding='UTF-8' ?>\n"
			+ "<netbeans-deployment>\n"
			+ "\t<!--y-->\n"
			+ "\t<icon>i</icon>\n"
			+ "\t<disconnected-string>d</disconnected-string>\n"
			+ "\t<container-limitation>\n"
			+ "\t\t<war-deploy/>\n"
			+ "\t</container-limitation>\n"
			+ "\t<config-bean>\n"
			+ "\t\t<property-descrip>\n"
			+ "\t\t\t<property-name>keep</property-name>\n"
			+ "\t\t\t<helpid>hk</helpid>\n"
			+ "\t\t</property-descrip>\n"
			+ "\t</config-bean>\n"
			+ "\t<web-context-root>\n"
			+ "\t\t<!--w-->\n"
			+ "\t</web-context-root>\n"
			+ "</netbeans-deployment>\n", write(nd));
	}

	@Test
	void systemOnlyDocTypeIsWrittenSoThatItReadsBack() throws Exception {
		// After a round trip the doctype still has no public id and keeps its system id.
		String xml = "<?xml version='1.0'?>\n<!DOCTYPE netbeans-deployment SYSTEM \"nbd.dtd\">\n"
			+ "<netbeans-deployment><icon>i</icon><disconnected-string>d</disconnected-string></netbeans-deployment>";
		NetbeansDeployment nd = NetbeansDeployment.readNoEntityResolver(in(xml));
		NetbeansDeployment again = NetbeansDeployment.readNoEntityResolver(in(write(nd)));
		assertEquals(nd, again);
		assertNull(again.fetchDocType().getPublicId());
		assertEquals("nbd.dtd", again.fetchDocType().getSystemId());
	}

	@Test
	void docTypeIsKeptAndCanBeChanged() throws Exception {
		// A PUBLIC doctype is written back as read, and changeDocType replaces both ids in the
		// output.
		NetbeansDeployment nd = NetbeansDeployment.readNoEntityResolver(in(
			"<!DOCTYPE netbeans-deployment PUBLIC \"-//Test//DTD NBD//EN\" \"nbd.dtd\">\n<netbeans-deployment/>"));
		assertEquals("-//Test//DTD NBD//EN", nd.fetchDocType().getPublicId());
		assertTrue(write(nd).contains("\n<!DOCTYPE netbeans-deployment PUBLIC \"-//Test//DTD NBD//EN\" \"nbd.dtd\">\n"));
		nd.changeDocType("-//Other//EN", "other.dtd");
		assertTrue(write(nd).contains("\n<!DOCTYPE netbeans-deployment PUBLIC \"-//Other//EN\" \"other.dtd\">\n"));
	}

	@Test
	void containerLimitationFlagsAreTrueWhenEmptyOrTrueTextAndOnlyTrueOnesAreWritten() throws Exception {
		// An empty element and TRUE in capitals read as true, and false reads as false. Writing
		// emits only the true flags, each as an empty element.
		NetbeansDeployment nd = read("<netbeans-deployment><container-limitation><ear-deploy/>"
			+ "<war-deploy>TRUE</war-deploy><ejbjar-deploy>false</ejbjar-deploy></container-limitation></netbeans-deployment>");
		ContainerLimitation cl = nd.getContainerLimitation();
		assertTrue(cl.isEarDeploy());
		assertTrue(cl.isWarDeploy());
		assertFalse(cl.isEjbjarDeploy());
		String out = write(nd);
		assertTrue(out.contains("<ear-deploy/>") && out.contains("<war-deploy/>"), out);
		assertFalse(out.contains("ejbjar-deploy"), out);
	}

	@Test
	void commentsAreWrittenInOrderAndNullsSkipped() throws Exception {
		NetbeansDeployment nd = NetbeansDeployment.createGraph();
		// The null in the middle is skipped, and the rest keep their order.
		nd.setComments(new String[] {"one", null, "two"});
		String out = write(nd);
		assertTrue(out.contains("\t<!--one-->\n\t<!--two-->\n"), out);
		assertArrayEquals(new String[] {"one", "two"}, read(out).getComments());
	}

	@Test
	void aDocumentThatIsNotWellFormedIsRefused() {
		// The icon element is never closed.
		assertThrows(SAXException.class, () -> read("<netbeans-deployment><icon></netbeans-deployment>"));
	}

	@Test
	void dumpGivesTheBeanAsXml() throws Exception {
		// dump on the root writes the whole document, while dump on a nested bean writes only that
		// bean's element.
		NetbeansDeployment nd = NetbeansDeployment.readNoEntityResolver(in(DOC));
		StringBuffer root = new StringBuffer();
		nd.dump(root, "");
		assertTrue(root.toString().contains("<icon>server.gif</icon>"), root.toString());
		assertTrue(root.toString().contains("<property-name>c</property-name>"), root.toString());

		StringBuffer nested = new StringBuffer();
		nd.getConfigBean(0).getPropertyDescrip(1).dump(nested, "");
		assertTrue(nested.toString().startsWith("<property-descrip>"), nested.toString());
		assertTrue(nested.toString().contains("<property-name>b</property-name>"), nested.toString());
		assertFalse(nested.toString().contains("netbeans-deployment"), nested.toString());
	}
}
