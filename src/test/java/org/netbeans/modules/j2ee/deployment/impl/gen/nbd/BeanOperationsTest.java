/*
 * Checks operations on a whole bean graph: validation, three ways of copying, mergeUpdate and
 * access to properties by name. Each test starts from doc(), a fresh parse of the shared sample,
 * so edits never carry between tests.
 */
package org.netbeans.modules.j2ee.deployment.impl.gen.nbd;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.netbeans.modules.schema2beans.ValidateException;

class BeanOperationsTest {

	static NetbeansDeployment doc() throws Exception {
		return NetbeansDeploymentTest.read(NetbeansDeploymentTest.DOC);
	}

	/**
	 * Passes only if validate throws ValidateException with exactly this message.
	 */
	static void assertInvalid(String message, NetbeansDeployment nd) {
		assertEquals(message, assertThrows(ValidateException.class, nd::validate).getMessage());
	}

	@Test
	void validatePassesACompleteGraphAndNamesTheMissingProperty() throws Exception {
		NetbeansDeployment nd = doc();
		nd.validate();
		PropertyDescrip pd = nd.getConfigBean(1).getPropertyDescrip(0);
		// The nulls pile up, so each message shows which check validate reaches first:
		// propertyName is checked before helpid, and the root's icon and then its disconnected
		// string are checked before anything in the config beans.
		pd.setHelpid(null);
		assertInvalid("getHelpid() == null", nd);
		pd.setPropertyName(null);
		assertInvalid("getPropertyName() == null", nd);
		nd.setDisconnectedString(null);
		assertInvalid("getDisconnectedString() == null", nd);
		nd.setIcon(null);
		assertInvalid("getIcon() == null", nd);
	}

	@Test
	void copiesAreEqualAndIndependentCloneKeepsListenersCloneDataDropsThem() throws Exception {
		NetbeansDeployment nd = doc();
		ChangeEventsTest.Recorder rec = new ChangeEventsTest.Recorder();
		nd.addPropertyChangeListener(rec);
		NetbeansDeployment copy = new NetbeansDeployment(nd);
		NetbeansDeployment clone = (NetbeansDeployment) nd.clone();
		NetbeansDeployment data = (NetbeansDeployment) nd.cloneData();
		// All three copies equal the original and hash alike, yet each holds its own nested beans.
		for (NetbeansDeployment c : new NetbeansDeployment[] {copy, clone, data}) {
			assertEquals(nd, c);
			assertEquals(nd.hashCode(), c.hashCode());
			assertNotSame(nd.getConfigBean(1).getPropertyDescrip(0), c.getConfigBean(1).getPropertyDescrip(0));
		}

		copy.getConfigBean(0).getPropertyDescrip(0).setPropertyName("changed");
		copy.getContainerLimitation().setWarDeploy(true);
		assertEquals("a", nd.getConfigBean(0).getPropertyDescrip(0).getPropertyName());
		assertFalse(nd.getContainerLimitation().isWarDeploy());
		assertNotEquals(nd, copy);

		// rec was added to nd before copying. After it is cleared, the clone's change reaches rec,
		// while the two changes on the cloneData copy add nothing.
		rec.events.clear();
		clone.getConfigBean(1).getPropertyDescrip(0).setHelpid("x");
		assertEquals(1, rec.events.size());
		data.getConfigBean(1).getPropertyDescrip(0).setHelpid("x");
		data.setIcon("y");
		assertEquals(1, rec.events.size());
	}

	@Test
	void mergeUpdateMakesTheGraphEqualAndKeepsItsNestedBeans() throws Exception {
		// Source gets new values at several depths. The target's nested beans are saved first so
		// that, after the merge, the test can check that mergeUpdate updated them in place rather
		// than replacing them.
		NetbeansDeployment target = doc();
		NetbeansDeployment source = doc();
		source.setIcon("merged.gif");
		source.addComments("third");
		source.getContainerLimitation().setEjbjarDeploy(true);
		source.getConfigBean(0).getPropertyDescrip(1).setPropertyName("merged");
		source.getConfigBean(1).addPropertyDescrip(new PropertyDescrip("d", "hd"));
		source.getWebContextRoot().addComments("more");
		ContainerLimitation cl = target.getContainerLimitation();
		ConfigBean cb = target.getConfigBean(0);
		PropertyDescrip pd = cb.getPropertyDescrip(1);
		WebContextRoot wcr = target.getWebContextRoot();

		target.mergeUpdate(source);
		assertEquals(source, target);
		assertSame(cl, target.getContainerLimitation());
		assertSame(cb, target.getConfigBean(0));
		assertSame(pd, cb.getPropertyDescrip(1));
		assertSame(wcr, target.getWebContextRoot());
	}

	@Test
	void propertiesByNameAndTheirErrors() throws Exception {
		NetbeansDeployment nd = doc();
		nd.changePropertyByName("icon", "n.gif");
		assertEquals("n.gif", nd.fetchPropertyByName("icon"));
		// A new String is not the interned constant, so the lookup must compare names by content.
		assertEquals("n.gif", nd.fetchPropertyByName(new String("icon")));
		assertEquals(Boolean.TRUE, nd.getContainerLimitation().fetchPropertyByName(new String("earDeploy")));
		assertEquals("a", nd.getConfigBean(0).getPropertyDescrip(0).fetchPropertyByName(new String("propertyName")));
		// On the comments array the change appends, leaving first and second in place, and the
		// suffix [] fetches the whole array.
		nd.changePropertyByName("comments", "third");
		assertArrayEquals(new String[] {"first", "second", "third"}, (String[]) nd.fetchPropertyByName("comments[]"));
		// Element names, bean names and comment all resolve, and index 0 on the single
		// ContainerLimitation gives that bean.
		nd.setValue("disconnected-string", "x");
		assertEquals("x", nd.getValue("DisconnectedString"));
		nd.setValue("Comments", 0, "zero");
		assertEquals("zero", nd.getValue("comment", 0));
		assertSame(nd.getConfigBean(1), nd.getValue("config-bean", 1));
		assertSame(nd.getContainerLimitation(), nd.getValue("ContainerLimitation", 0));

		// Unknown names throw IllegalArgumentException on every route, as does an index used on
		// the single icon property.
		assertThrows(IllegalArgumentException.class, () -> nd.getValue("nothing"));
		assertThrows(IllegalArgumentException.class, () -> nd.changePropertyByName("nothing", null));
		assertThrows(IllegalArgumentException.class, () -> nd.fetchPropertyByName("nothing"));
		assertThrows(IllegalArgumentException.class, () -> nd.setValue("icon", 0, "x"));
		assertThrows(IllegalArgumentException.class, () -> nd.getValue("icon", 1));
	}
}
