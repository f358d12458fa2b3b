/*
 * Checks the PropertyChangeEvents that setters fire, as heard by one Recorder on the root bean.
 * Event names are paths from the root, with .n naming an index and .-1 a whole-array replacement.
 * Array setters compare the new array with the old. An equal array fires nothing, and an insert in
 * front or a single removal fires one indexed event. Other changes fire one bulk event that
 * carries the old array. Tests clear rec.events before the step they check.
 */
package org.netbeans.modules.j2ee.deployment.impl.gen.nbd;

import static org.junit.jupiter.api.Assertions.*;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

class ChangeEventsTest {

	static class Recorder implements PropertyChangeListener {
		final List<PropertyChangeEvent> events = new ArrayList<>();

		public void propertyChange(PropertyChangeEvent e) {
			events.add(e);
		}
	}

	/**
	 * JUnit makes a new test instance per method by default, so each test gets its own recorder.
	 */
	final Recorder rec = new Recorder();

	NetbeansDeployment listened() throws Exception {
		NetbeansDeployment nd = NetbeansDeploymentTest.read(NetbeansDeploymentTest.DOC);
		nd.addPropertyChangeListener(rec);
		return nd;
	}

	static ConfigBean configBean(NetbeansDeployment nd, String comment) {
		ConfigBean cb = nd.newConfigBean();
		cb.addComments(comment);
		return cb;
	}

	/** From [a, b] to [b, a, b]: one element inserted in front, reported as one indexed event. */
	<T> void assertInsertInFront(Consumer<T[]> set, Supplier<T[]> get, T[] ab, T[] bab, String path) {
		// Setting [a, b] first and then clearing leaves only the event of the second call.
		set.accept(ab);
		rec.events.clear();
		set.accept(bab);
		assertArrayEquals(bab, get.get());
		assertEquals(1, rec.events.size());
		PropertyChangeEvent ev = rec.events.get(0);
		assertEquals(path + ".0", ev.getPropertyName());
		assertNull(ev.getOldValue());
		assertEquals(bab[0], ev.getNewValue());
	}

	@Test
	void arraySettersDetectAnInsertOnlyWhenTheNewArrayIsLonger() throws Exception {
		NetbeansDeployment nd = listened();
		String[] ab = {"a", "b"};
		String[] bab = {"b", "a", "b"};
		assertInsertInFront(nd::setComments, nd::getComments, ab, bab, "/NetbeansDeployment/Comments");
		ConfigBean a = configBean(nd, "a");
		ConfigBean b = configBean(nd, "b");
		// The third element is a new bean equal to b but not the same object, and the insert is
		// still found, so the tail is compared by content.
		assertInsertInFront(nd::setConfigBean, nd::getConfigBean, new ConfigBean[] {a, b}, new ConfigBean[] {b, a, configBean(nd, "b")},
			"/NetbeansDeployment/ConfigBean");

		// A fresh graph is needed because the root's config bean array was just replaced.
		nd = listened();
		ContainerLimitation cl = nd.getContainerLimitation();
		assertInsertInFront(cl::setComments, cl::getComments, ab, bab, "/NetbeansDeployment/ContainerLimitation/Comments");
		ConfigBean cb = nd.getConfigBean(1);
		assertInsertInFront(cb::setComments, cb::getComments, ab, bab, "/NetbeansDeployment/ConfigBean.1/Comments");
		PropertyDescrip pa = new PropertyDescrip("a", "ha");
		PropertyDescrip pb = new PropertyDescrip("b", "hb");
		assertInsertInFront(cb::setPropertyDescrip, cb::getPropertyDescrip, new PropertyDescrip[] {pa, pb},
			new PropertyDescrip[] {new PropertyDescrip("b", "hb"), pa, pb}, "/NetbeansDeployment/ConfigBean.1/PropertyDescrip");
		// After the insert this bean holds [b, a, b], so index 2 is pb, as the expected path says.
		PropertyDescrip pd = cb.getPropertyDescrip(2);
		assertInsertInFront(pd::setComments, pd::getComments, ab, bab, "/NetbeansDeployment/ConfigBean.1/PropertyDescrip.2/Comments");
		WebContextRoot wcr = nd.getWebContextRoot();
		assertInsertInFront(wcr::setComments, wcr::getComments, ab, bab, "/NetbeansDeployment/WebContextRoot/Comments");
	}

	@Test
	void aShorterArrayThatIsNoSingleRemovalIsOneBulkEvent() throws Exception {
		NetbeansDeployment nd = listened();
		nd.setComments(new String[] {"a", "b", "c"});
		rec.events.clear();
		String[] xa = {"x", "a"};
		nd.setComments(xa);
		assertArrayEquals(xa, nd.getComments());
		assertEquals(1, rec.events.size());
		assertEquals("/NetbeansDeployment/Comments.-1", rec.events.get(0).getPropertyName());
		assertArrayEquals(new String[] {"a", "b", "c"}, (String[]) rec.events.get(0).getOldValue());
	}

	/**
	 * Compares the name and both values with equals, so boxed booleans match.
	 */
	void assertEvent(int index, String name, Object oldValue, Object newValue) {
		PropertyChangeEvent ev = rec.events.get(index);
		assertEquals(name, ev.getPropertyName());
		assertEquals(oldValue, ev.getOldValue());
		assertEquals(newValue, ev.getNewValue());
	}

	@Test
	void rootListenerHearsRootAndNestedChangesUntilRemoved() throws Exception {
		NetbeansDeployment nd = listened();
		PropertyDescrip pb = nd.getConfigBean(0).getPropertyDescrip(1);
		// Counting: four single changes, one removal from [first, second] to [second], and ten
		// appends make 15. The tenth append lands at index 10, which the name shows as a.
		nd.setIcon("new.gif");
		nd.getContainerLimitation().setWarDeploy(true);
		nd.getConfigBean(1).getPropertyDescrip(0).setPropertyName("z");
		nd.getConfigBean(0).removePropertyDescrip(pb);
		nd.setComments(new String[] {"second"});
		for (int i = 1; i < 11; i++) {
			nd.addComments("c" + i);
		}
		assertEquals(15, rec.events.size());
		assertEvent(0, "/NetbeansDeployment/Icon", "server.gif", "new.gif");
		assertEvent(1, "/NetbeansDeployment/ContainerLimitation/WarDeploy", false, true);
		assertEvent(2, "/NetbeansDeployment/ConfigBean.1/PropertyDescrip.0/PropertyName", "c", "z");
		// Removing a bean reports the bean as the old value and null as the new one.
		assertEvent(3, "/NetbeansDeployment/ConfigBean.0/PropertyDescrip.1", pb, null);
		assertEvent(4, "/NetbeansDeployment/Comments.0", "first", null);
		assertEvent(14, "/NetbeansDeployment/Comments.a", null, "c10");

		nd.removePropertyChangeListener(rec);
		rec.events.clear();
		nd.setIcon("other.gif");
		nd.getContainerLimitation().setEjbjarDeploy(true);
		nd.getConfigBean(1).getPropertyDescrip(0).setHelpid("q");
		nd.getWebContextRoot().addComments("w");
		assertTrue(rec.events.isEmpty());
	}

	@Test
	void anEqualArrayFiresNothingAndSizesApartByMoreThanOneFireOneBulkEvent() throws Exception {
		NetbeansDeployment nd = listened();
		// Both arrays equal the current ones, the config bean array only through a copy made by
		// the three-argument constructor, so nothing fires.
		nd.setComments(new String[] {"first", "second"});
		nd.setConfigBean(new ConfigBean[] {new ConfigBean(nd.getConfigBean(0), null, true), nd.getConfigBean(1)});
		assertTrue(rec.events.isEmpty());

		nd.setComments(new String[] {"a", "b", "c", "d"});
		// Going from two elements to four is no single insert, and null empties the array, which
		// is reported as an empty new array.
		nd.setConfigBean(null);
		assertEquals(2, rec.events.size());
		assertEquals("/NetbeansDeployment/Comments.-1", rec.events.get(0).getPropertyName());
		assertArrayEquals(new String[] {"first", "second"}, (String[]) rec.events.get(0).getOldValue());
		assertEquals("/NetbeansDeployment/ConfigBean.-1", rec.events.get(1).getPropertyName());
		assertEquals(0, ((ConfigBean[]) rec.events.get(1).getNewValue()).length);
		assertArrayEquals(new String[] {"a", "b", "c", "d"}, nd.getComments());
		assertEquals(0, nd.sizeConfigBean());
	}
}
