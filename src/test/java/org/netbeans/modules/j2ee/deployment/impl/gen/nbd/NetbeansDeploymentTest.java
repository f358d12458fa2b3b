package org.netbeans.modules.j2ee.deployment.impl.gen.nbd;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class NetbeansDeploymentTest {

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

	static NetbeansDeployment read(String xml) throws Exception {
		return NetbeansDeployment.read(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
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
		assertEquals(nd, again);
		assertEquals(2, again.getConfigBean(0).sizePropertyDescrip());
	}

	@Test
	void systemOnlyDocTypeIsWrittenSoThatItReadsBack() throws Exception {
		String xml = "<?xml version='1.0'?>\n<!DOCTYPE netbeans-deployment SYSTEM \"nbd.dtd\">\n"
			+ "<netbeans-deployment><icon>i</icon><disconnected-string>d</disconnected-string></netbeans-deployment>";
		NetbeansDeployment nd = NetbeansDeployment.readNoEntityResolver(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		NetbeansDeployment again = NetbeansDeployment.readNoEntityResolver(new ByteArrayInputStream(write(nd).getBytes(StandardCharsets.UTF_8)));
		assertEquals(nd, again);
		assertNull(again.fetchDocType().getPublicId());
		assertEquals("nbd.dtd", again.fetchDocType().getSystemId());
	}
}
