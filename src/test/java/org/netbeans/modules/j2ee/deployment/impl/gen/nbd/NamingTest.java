/*
 * Checks the names a bean gives itself and its children: event paths, bean and element names, and
 * XPath expressions, which are evaluated against the written document. It also checks the order of
 * childBeans, that one GraphManager serves the whole graph, and that BeanProp objects are built
 * once and shared.
 */
package org.netbeans.modules.j2ee.deployment.impl.gen.nbd;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.Test;
import org.netbeans.modules.schema2beans.BeanProp;
import org.netbeans.modules.schema2beans.GraphManager;
import org.w3c.dom.Document;

class NamingTest {

	static Document parse(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(NetbeansDeploymentTest.in(xml));
	}

	final XPath xp = XPathFactory.newInstance().newXPath();

	@Test
	void configBeanXPathSelectsThatConfigBeanInTheWrittenDocument() throws Exception {
		NetbeansDeployment nd = BeanOperationsTest.doc();
		Document doc = parse(NetbeansDeploymentTest.write(nd));
		assertEquals("a", xp.evaluate(nd._getXPathExpr(nd.getConfigBean(0)) + "/property-descrip/property-name", doc));
		assertEquals("c", xp.evaluate(nd._getXPathExpr(nd.getConfigBean(1)) + "/property-descrip/property-name", doc));
	}

	@Test
	void nestedBeansAreNamedForEventsDtdAndXPath() throws Exception {
		NetbeansDeployment nd = BeanOperationsTest.doc();
		ConfigBean cb = nd.getConfigBean(1);
		PropertyDescrip pd = nd.getConfigBean(0).getPropertyDescrip(1);
		assertEquals("/NetbeansDeployment/ConfigBean.0/PropertyDescrip.1", pd.nameSelf());
		// The flags pick the bean name or the element name, and the one-argument form adds the
		// index.
		assertEquals("ConfigBean", nd.nameChild(cb, true, false));
		assertEquals("config-bean", nd.nameChild(cb, false, true));
		assertEquals("ConfigBean.1", nd.nameChild(cb));
		assertEquals("icon", nd.nameChild(nd.getIcon(), false, true));
		assertEquals("Comments.1", nd.nameChild(nd.getComments(1)));
		// An equal but distinct String is not found, while the icon string itself is, so value
		// children are matched by identity.
		assertNull(nd.nameChild(new String("server.gif")));
		assertEquals("netbeans-deployment", nd.dtdName());
		assertEquals("property-descrip", pd.dtdName());
		assertSame(nd.getConfigBean(0), pd.parent());
		assertSame(nd, nd.getContainerLimitation().parent());

		Document doc = parse(NetbeansDeploymentTest.write(nd));
		assertEquals("hb", xp.evaluate(pd._getXPathExpr() + "/helpid", doc));
		assertEquals("1", xp.evaluate("count(" + nd.getContainerLimitation()._getXPathExpr() + "/ear-deploy)", doc));
		// The XPath string of a comment node is its text.
		assertEquals("root", xp.evaluate(nd.getWebContextRoot()._getXPathExpr() + "/comment()", doc));
		// A bean outside the graph has no expression.
		assertThrows(IllegalArgumentException.class, () -> nd._getXPathExpr(new ConfigBean()));
	}

	@Test
	void childBeansInFlatAndRecursiveOrderShareOneGraphManager() throws Exception {
		NetbeansDeployment nd = BeanOperationsTest.doc();
		ConfigBean cb0 = nd.getConfigBean(0);
		ConfigBean cb1 = nd.getConfigBean(1);
		// Flat order follows the property order, while recursive order lists each bean's
		// descendants before the bean itself.
		assertEquals(List.of(nd.getContainerLimitation(), cb0, cb1, nd.getWebContextRoot()), Arrays.asList(nd.childBeans(false)));
		assertEquals(List.of(nd.getContainerLimitation(), cb0.getPropertyDescrip(0), cb0.getPropertyDescrip(1), cb0,
			cb1.getPropertyDescrip(0), cb1, nd.getWebContextRoot()), Arrays.asList(nd.childBeans(true)));
		// Nested beans at every depth return the root's manager.
		GraphManager gm = nd.graphManager();
		assertNotNull(gm);
		assertSame(gm, cb1.getPropertyDescrip(0).graphManager());
		assertSame(gm, nd.getContainerLimitation().graphManager());
		assertSame(gm, nd.getWebContextRoot().graphManager());
	}

	@Test
	void beanPropsAreBuiltOnceSharedByBothNamesInFixedOrder() throws Exception {
		NetbeansDeployment nd = BeanOperationsTest.doc();
		// The constant, the bean name and the element name all give one BeanProp object.
		BeanProp icon = nd.beanProp(NetbeansDeployment.ICON);
		assertSame(icon, nd.beanProp("Icon"));
		assertSame(icon, nd.beanProp("icon"));
		String[] order = {NetbeansDeployment.COMMENTS, NetbeansDeployment.ICON, NetbeansDeployment.DISCONNECTED_STRING,
			NetbeansDeployment.CONTAINER_LIMITATION, NetbeansDeployment.CONFIG_BEAN, NetbeansDeployment.WEB_CONTEXT_ROOT};
		BeanProp[] all = nd.beanProps();
		assertEquals(order.length, all.length);
		// beanProps keeps the declared property order, and lookup by index agrees with it.
		for (int i = 0; i < order.length; i++) {
			assertSame(nd.beanProp(order[i]), all[i]);
			assertSame(all[i], nd.beanProp(i));
		}
		// A nested bean's own beanProp is the parent's property that holds it.
		assertSame(nd.beanProp("container-limitation"), nd.getContainerLimitation().beanProp());
		ConfigBean cb = nd.getConfigBean(1);
		assertSame(cb.beanProp(ConfigBean.PROPERTY_DESCRIP), cb.getPropertyDescrip(0).beanProp());
	}
}
