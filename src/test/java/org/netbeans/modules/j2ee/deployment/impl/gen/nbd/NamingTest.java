package org.netbeans.modules.j2ee.deployment.impl.gen.nbd;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

class NamingTest {

	static Document parse(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
			.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	void configBeanXPathSelectsThatConfigBeanInTheWrittenDocument() throws Exception {
		NetbeansDeployment nd = NetbeansDeploymentTest.read(NetbeansDeploymentTest.DOC);
		Document doc = parse(NetbeansDeploymentTest.write(nd));
		XPath xp = XPathFactory.newInstance().newXPath();
		assertEquals("a", xp.evaluate(nd._getXPathExpr(nd.getConfigBean(0)) + "/property-descrip/property-name", doc));
		assertEquals("c", xp.evaluate(nd._getXPathExpr(nd.getConfigBean(1)) + "/property-descrip/property-name", doc));
	}
}
