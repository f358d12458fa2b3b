/*
 * Models the netbeans-deployment XML element as an editable bean tree. It holds a list of comment
 * strings, an icon string, a disconnected string, an optional ContainerLimitation child, a list of
 * ConfigBean children and an optional WebContextRoot child. The static read methods parse XML into
 * a DOM, then readNode fills the fields. The write methods emit the same element order back as
 * XML. Setters fire PropertyChangeEvents through one PropertyChangeSupport that is handed down to
 * every child, and the event names are built from nameSelf and nameChild. Copy constructors, clone
 * and mergeUpdate rebuild or reconcile whole subtrees.
 */
package org.netbeans.modules.j2ee.deployment.impl.gen.nbd;

import java.util.Iterator;

// BEGIN_NOI18N

public class NetbeansDeployment extends org.netbeans.modules.schema2beans.BaseBean
							implements org.netbeans.modules.j2ee.deployment.impl.gen.nbd.CommonBean, org.netbeans.modules.schema2beans.Bean
{

	/**
	 * These names are used as event path segments, as nameChild results and as keys for beanProp.
	 * Because they are compile-time constants they are interned, so the == comparisons against
	 * interned input in beanProp, setValue and getValue match them.
	 */
	static public final String COMMENTS = "Comments";	// NOI18N
	static public final String ICON = "Icon";	// NOI18N
	static public final String DISCONNECTED_STRING = "DisconnectedString";	// NOI18N
	static public final String CONTAINER_LIMITATION = "ContainerLimitation";	// NOI18N
	static public final String CONFIG_BEAN = "ConfigBean";	// NOI18N
	static public final String WEB_CONTEXT_ROOT = "WebContextRoot";	// NOI18N

	/**
	 * The no-argument, convenience and copy constructors pass this runtime version to the BaseBean
	 * super constructor.
	 */
	private static final org.netbeans.modules.schema2beans.Version baseBeanRuntimeVersion = new org.netbeans.modules.schema2beans.Version(3, 6, 1);
	
	/**
	 * Holds a document type declaration, either captured from a parsed DOM or built from public
	 * and system ids. When it is set, write(Writer, String) prints its toString() just before the
	 * root element.
	 */
	static public class DocType {
		private org.w3c.dom.NamedNodeMap entities;
		private String internalSubset;
		private String name;
		private org.w3c.dom.NamedNodeMap notations;
		private String publicId;
		private String systemId;

		/**
		 * Copies field by field. The two NamedNodeMap references are shared with orig rather than
		 * duplicated.
		 */
		public DocType(DocType orig) {
			this.entities = orig.getEntities();
			this.internalSubset = orig.getInternalSubset();
			this.name = orig.getName();
			this.notations = orig.getNotations();
			this.publicId = orig.getPublicId();
			this.systemId = orig.getSystemId();
		}

		/**
		 * Captures every part of a DOM DocumentType, including its entity and notation maps and
		 * its internal subset.
		 */
		public DocType(org.w3c.dom.DocumentType src) {
			this.entities = src.getEntities();
			this.internalSubset = src.getInternalSubset();
			this.name = src.getName();
			this.notations = src.getNotations();
			this.publicId = src.getPublicId();
			this.systemId = src.getSystemId();
		}

		/**
		 * Uses netbeans-deployment as the root element name, so the declaration matches what write
		 * emits.
		 */
		public DocType(String publicId, String systemId) {
			this("netbeans-deployment", publicId, systemId);	// NOI18N
		}

		/**
		 * Entities, notations and the internal subset stay null here, so toString prints no
		 * bracketed section for a declaration built this way.
		 */
		public DocType(String rootElement, String publicId, String systemId) {
			this.name = rootElement;
			this.publicId = publicId;
			this.systemId = systemId;
		}

		public org.w3c.dom.NamedNodeMap getEntities() {
			return entities;
		}

		public String getInternalSubset() {
			return internalSubset;
		}

		public String getName() {
			return name;
		}

		public org.w3c.dom.NamedNodeMap getNotations() {
			return notations;
		}

		public String getPublicId() {
			return publicId;
		}

		public String getSystemId() {
			return systemId;
		}

		/**
		 * Builds the declaration text from the public and system ids. For example, publicId P with
		 * systemId S gives <!DOCTYPE netbeans-deployment PUBLIC "P" "S">, and systemId S alone
		 * gives <!DOCTYPE netbeans-deployment SYSTEM "S">.
		 */
		public String toString() {
			String s = "<!DOCTYPE " + name;	// NOI18N
			if (publicId != null) {
				s += " PUBLIC \"" + publicId + "\"";
				if (systemId == null) {
					systemId = "SYSTEM";	// NOI18N
				}
			} else if (systemId != null) {
				// A system id alone needs the SYSTEM keyword.
				s += " SYSTEM";	// NOI18N
			}
			if (systemId != null) {
				s += " \"" + systemId + "\"";
			}
			// Each entity is printed inside brackets as <name>value</name>, using the node name
			// and value. Notations and the internal subset are not included in the output.
			if (entities != null) {
				int len = entities.getLength();
				if (len > 0) {
					s += " [";	// NOI18N
					for (int i = 0; i < len; i++) {
						org.w3c.dom.Node n = entities.item(i);
						s += "<" + n.getNodeName() + ">" + n.getNodeValue() + "</" + n.getNodeName() + ">";	// NOI18N
					}
					s += "]";	// NOI18N
				}
			}
			s += ">";	// NOI18N

			return s;
		}
	}

	/**
	 * Comment texts in document order. The list may contain null, and writeNode skips null
	 * entries.
	 */
	private java.util.List<String> _Comments;
	private String _Icon;
	private String _DisconnectedString;
	/**
	 * Optional single child. Null means the element is absent, and writeNode emits it only when it
	 * is non-null.
	 */
	private ContainerLimitation _ContainerLimitation;
	/**
	 * Repeated child elements in order. Entries may be null; writeNode, validate and childBeans
	 * skip null entries.
	 */
	private java.util.List<ConfigBean> _ConfigBean;
	private WebContextRoot _WebContextRoot;
	/**
	 * Value of xsi:schemaLocation, read from the root element's attributes. When it is non-null,
	 * writeNode declares the xsi namespace on this element.
	 */
	private String schemaLocation;

	/**
	 * Null for a root bean. nameSelf, _getXPathExpr, writeNode(Writer), dtdName, beanProp() and
	 * graphManager delegate to it when it is set.
	 */
	private org.netbeans.modules.schema2beans.BaseBean parent;
	/**
	 * Stays null until a listener is added or one is passed in by a parent. Every mutator checks
	 * for null before it builds an event, so a bean without listeners fires nothing.
	 */
	private java.beans.PropertyChangeSupport eventListeners;
	private DocType docType = null;
	/**
	 * Caches BeanProp descriptors under both the property name and the element name, plus the
	 * empty-string key that beanProp() uses for this bean itself.
	 */
	private java.util.Map propByName = new java.util.HashMap(8, 1.0f);
	/**
	 * Filled lazily by prepareBeanPropList, in a fixed order of six entries.
	 */
	private java.util.List beanPropList = null;

	/**
	 * Gives a bean with empty icon and disconnected strings, which already passes validate.
	 */
	public NetbeansDeployment() {
		this(null, baseBeanRuntimeVersion);
	}

	/**
	 * Only ver reaches the super constructor. Icon and disconnected string start as empty strings,
	 * the lists start empty, and both optional children start null.
	 */
	public NetbeansDeployment(java.util.Vector comments, org.netbeans.modules.schema2beans.Version ver) {
		super(null, ver);
		_Comments = new java.util.ArrayList();
		_Icon = "";	// NOI18N
		_DisconnectedString = "";	// NOI18N
		_ConfigBean = new java.util.ArrayList();
	}

	/**
	 * Sets the two required strings directly, without events. Passing null leaves a bean that
	 * validate rejects.
	 */
	public NetbeansDeployment(String Icon, String DisconnectedString) {
		super(null, baseBeanRuntimeVersion);
		_Comments = new java.util.ArrayList();
		_Icon = Icon;
		_DisconnectedString = DisconnectedString;
		_ConfigBean = new java.util.ArrayList();
	}

	/**
	 * A full copy that keeps listeners, the same as clone but with no parent.
	 */
	public NetbeansDeployment(NetbeansDeployment source) {
		this(source, false);
	}

	public NetbeansDeployment(NetbeansDeployment source, boolean justData) {
		this(source, null, justData);
	}

	/**
	 * Deep copy: comment strings are re-added to a new list, and each child bean is copied through
	 * the newX factory methods with this bean as parent. Null entries in the ConfigBean list stay
	 * null. The DocType and schemaLocation are carried over too.
	 */
	public NetbeansDeployment(NetbeansDeployment source, org.netbeans.modules.schema2beans.BaseBean parent, boolean justData) {
		super(null, baseBeanRuntimeVersion);
		this.parent = parent;
		_Comments = new java.util.ArrayList();
		for (String i : source._Comments) {
			_Comments.add(i);
		}
		_Icon = source._Icon;
		_DisconnectedString = source._DisconnectedString;
		// A child copy receives the same justData flag, so listener copying applies to the whole
		// subtree.
		_ContainerLimitation = (source._ContainerLimitation==null? null : newContainerLimitation(source._ContainerLimitation, this, justData));
		_ConfigBean = new java.util.ArrayList();
		for (ConfigBean i : source._ConfigBean) {
			_ConfigBean.add(i==null? null : newConfigBean(i, this, justData));
		}
		_WebContextRoot = (source._WebContextRoot==null? null : newWebContextRoot(source._WebContextRoot, this, justData));
		if (source.docType != null)
			docType = new DocType(source.docType);
		this.schemaLocation = source.schemaLocation;
		// Listeners are copied only when justData is false and the source has any. The new
		// PropertyChangeSupport names this copy as the event source.
		if ( !justData && source.eventListeners != null) {
			this.eventListeners = new java.beans.PropertyChangeSupport(this);
			java.beans.PropertyChangeListener[] pcls = source.eventListeners.getPropertyChangeListeners();
			for (int i = 0; i < pcls.length; i++)
				eventListeners.addPropertyChangeListener(pcls[i]);
		}
	}

	/**
	 * The cast requires doc to be an org.w3c.dom.Document; any other node type throws
	 * ClassCastException. The options argument takes no part in the result.
	 */
	public NetbeansDeployment(org.w3c.dom.Node doc, int options) {
		this();
		readFromDocument((org.w3c.dom.Document)doc);
	}

	/**
	 * Replaces the whole comment list. A null array counts as empty, and an element-wise equal
	 * array returns without any change or event. With listeners attached, a difference of exactly
	 * one inserted or removed element is applied in place and reported as a single indexed event.
	 * Any other change is reported as one bulk event with index -1.
	 */
	public void setComments(String[] value) {
		if (value == null) {
			value = new String[0];
		}
		if (value.length == sizeComments()) {
			boolean same = true;
			for (int ix = 0; ix < value.length; ++ix) {
				if (!(value[ix] == null? getComments(ix) == null : value[ix].equals(getComments(ix)))) {
					same = false;
					break;
				}
			}
			if (same) {
				return;
			}
		}
		java.beans.PropertyChangeEvent ev = null;
		if (eventListeners != null) {
			int addIx = -1;
			int removeIx = -1;
			int oldSize = sizeComments();
			int newSize = value.length;
			// Sizes that differ by anything other than one, including equal sizes with different
			// contents, go straight to the bulk replacement.
			if (oldSize + 1 == newSize  ||  oldSize == newSize + 1) {
				boolean matches = true;
				int ix = 0;
				int jx = 0;
				// ix walks the current list and jx walks the new array. At most one skip is
				// allowed, on the longer side only; a second mismatch makes the change count as a
				// bulk replacement.
				while (ix < oldSize  &&  jx < newSize) {
					if (!(value[jx] == null? getComments(ix) == null : value[jx].equals(getComments(ix)))) {
						if (addIx != -1  ||  removeIx != -1) {
							matches = false;
							addIx = removeIx = -1;
							break;
						}
						// When the current list is the longer one and the new element matches the
						// next current element, the current element at ix was removed. For example, with current [a,b,c] and new [a,c], the
						// mismatch is at ix=1, so removeIx is 1.
						if (oldSize == newSize + 1  &&  ix + 1 < oldSize  &&  (value[jx] == null? getComments(ix + 1) == null : value[jx].equals(getComments(ix + 1)))) {
							removeIx = ix;
							++ix;
						} else if (oldSize + 1 == newSize  &&  jx + 1 < newSize  &&  (value[jx + 1] == null? getComments(ix) == null : value[jx + 1].equals(getComments(ix)))) {
							addIx = jx;
							++jx;
						} else {
							matches = false;
							addIx = removeIx = -1;
							break;
						}
					}
					++ix;
					++jx;
				}
				// No mismatch during the walk means the extra element sits past the end of the
				// shorter list. For example, current [a,b] and new [a,b,c] give addIx 2, and
				// current [a,b,c] and new [a,b] give removeIx 2.
				if (matches  &&  addIx == -1  &&  removeIx == -1) {
					if (oldSize + 1 == newSize) {
						addIx = oldSize;
					} else { // oldSize == newSize + 1
						removeIx = newSize;
					}
				}
			}
			// The event name carries the index in hexadecimal, so index 10 becomes Comments.a.
			// Returning here skips the clear-and-refill below.
			if (addIx >= 0) {
				java.beans.PropertyChangeEvent added_ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS + '.' + Integer.toHexString(addIx), null, value[addIx]);	// NOI18N
				_Comments.add(addIx, value[addIx]);
				eventListeners.firePropertyChange(added_ev);
				return;
			} else if (removeIx >= 0) {
				java.beans.PropertyChangeEvent removed_ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS + '.' + Integer.toHexString(removeIx), getComments(removeIx), null);	// NOI18N
				_Comments.remove(removeIx);
				eventListeners.firePropertyChange(removed_ev);
				return;
			} else {
				// The old value is a snapshot array taken before the clear, so listeners get the
				// previous contents as well as the new array.
				ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS + ".-1", getComments(), value);	// NOI18N
			}
		}

		// Without listeners, every change takes this path, and no event is built.
		_Comments.clear();
		((java.util.ArrayList)_Comments).ensureCapacity(value.length);
		for (int i = 0; i < value.length; i++)
			_Comments.add(value[i]);
		if (ev != null) {
			eventListeners.firePropertyChange(ev);
		}
	}

	/**
	 * Index must be in range, because getComments(index) calls List.get and throws otherwise. The
	 * event fires before the list is updated, so a listener that reads the bean still sees the old
	 * value.
	 */
	public void setComments(int index, String value) {
		if (value == null? getComments(index) == null : value.equals(getComments(index))) {
			return;
		}
		if (eventListeners != null) {
			java.beans.PropertyChangeEvent ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS + "." + Integer.toHexString(index), getComments(index), value); // NOI18N
			eventListeners.firePropertyChange(ev);
		}
		_Comments.set(index, value);
	}

	/**
	 * Returns a new array each time, so changing it does not touch the bean.
	 */
	public String[] getComments() {
		String[] arr = new String[_Comments.size()];
		return _Comments.toArray(arr);
	}

	/**
	 * Returns the live backing list. Edits made through it fire no events.
	 */
	public java.util.List fetchCommentsList() {
		return _Comments;
	}

	public String getComments(int index) {
		return _Comments.get(index);
	}

	public int sizeComments() {
		return _Comments.size();
	}

	/**
	 * Appends and returns the new element's index. The event uses that index in hex with a null
	 * old value.
	 */
	public int addComments(String value) {
		_Comments.add(value);
		if (eventListeners != null) {
			java.beans.PropertyChangeEvent ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS + "." + Integer.toHexString(_Comments.size() - 1), null, value); // NOI18N
			eventListeners.firePropertyChange(ev);
		}
		return _Comments.size() - 1;
	}

	/**
	 * Removes the first element equal to value (List.indexOf uses equals) and returns its former
	 * index. Returns -1, with no event, when value is absent.
	 */
	public int removeComments(String value) {
		int pos = _Comments.indexOf(value);
		if (pos >= 0) {
			_Comments.remove(pos);
			if (eventListeners != null) {
				java.beans.PropertyChangeEvent ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS + "." + Integer.toHexString(pos), value, null); // NOI18N
				eventListeners.firePropertyChange(ev);
			}
		}
		return pos;
	}

	/**
	 * Equality is null-safe, and an unchanged value fires nothing. The event is built before the
	 * assignment so it captures the old value, then it is fired after the field changes.
	 */
	public void setIcon(String value) {
		if (value == null? _Icon == null : value.equals(_Icon)) {
			return;
		}
		java.beans.PropertyChangeEvent ev = null;
		if (eventListeners != null) {
			ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + ICON, getIcon(), value); // NOI18N
		}
		_Icon = value;
		if (ev != null) {
			eventListeners.firePropertyChange(ev);
		}
	}

	public String getIcon() {
		return _Icon;
	}

	/**
	 * Same flow as setIcon: null-safe no-op check, old value captured, field assigned, event
	 * fired.
	 */
	public void setDisconnectedString(String value) {
		if (value == null? _DisconnectedString == null : value.equals(_DisconnectedString)) {
			return;
		}
		java.beans.PropertyChangeEvent ev = null;
		if (eventListeners != null) {
			ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + DISCONNECTED_STRING, getDisconnectedString(), value); // NOI18N
		}
		_DisconnectedString = value;
		if (ev != null) {
			eventListeners.firePropertyChange(ev);
		}
	}

	public String getDisconnectedString() {
		return _DisconnectedString;
	}

	/**
	 * A new non-null child is given this bean's PropertyChangeSupport and parent before the event
	 * is built. The replaced child's own links are left as they are.
	 */
	public void setContainerLimitation(ContainerLimitation value) {
		if (value == null? _ContainerLimitation == null : value.equals(_ContainerLimitation)) {
			return;
		}
		if (value != null) {
			value._setPropertyChangeSupport(eventListeners);
			value._setParent(this);
		}
		java.beans.PropertyChangeEvent ev = null;
		if (eventListeners != null) {
			ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + CONTAINER_LIMITATION, getContainerLimitation(), value); // NOI18N
		}
		_ContainerLimitation = value;
		if (ev != null) {
			eventListeners.firePropertyChange(ev);
		}
	}

	public ContainerLimitation getContainerLimitation() {
		return _ContainerLimitation;
	}

	/**
	 * Replaces the whole ConfigBean list with the same single-add/single-remove detection as
	 * setComments(String[]). Every non-null element is first wired to this bean's listeners and
	 * parent, so added beans report through this graph.
	 */
	public void setConfigBean(ConfigBean[] value) {
		if (value == null) {
			value = new ConfigBean[0];
		}
		if (value.length == sizeConfigBean()) {
			boolean same = true;
			for (int ix = 0; ix < value.length; ++ix) {
				if (!(value[ix] == null? getConfigBean(ix) == null : value[ix].equals(getConfigBean(ix)))) {
					same = false;
					break;
				}
			}
			if (same) {
				return;
			}
		}

		// The wiring happens even for elements that are already in the list, which re-sets their
		// parent to this bean.
		for (int i = 0; i < value.length; i++) {
			if (value[i] != null) {
				value[i]._setPropertyChangeSupport(eventListeners);
				value[i]._setParent(this);
			}
		}
		java.beans.PropertyChangeEvent ev = null;

		if (eventListeners != null) {
			int addIx = -1;
			int removeIx = -1;
			int oldSize = sizeConfigBean();
			int newSize = value.length;
			if (oldSize + 1 == newSize  ||  oldSize == newSize + 1) {
				boolean matches = true;
				int ix = 0;
				int jx = 0;
				while (ix < oldSize  &&  jx < newSize) {
					if (!(value[jx] == null? getConfigBean(ix) == null : value[jx].equals(getConfigBean(ix)))) {
						if (addIx != -1  ||  removeIx != -1) {
							matches = false;
							addIx = removeIx = -1;
							break;
						}
						if (oldSize == newSize + 1  &&  ix + 1 < oldSize  &&  (value[jx] == null? getConfigBean(ix + 1) == null : value[jx].equals(getConfigBean(ix + 1)))) {
							removeIx = ix;
							++ix;
						} else if (oldSize + 1 == newSize  &&  jx + 1 < newSize  &&  (value[jx + 1] == null? getConfigBean(ix) == null : value[jx + 1].equals(getConfigBean(ix)))) {
							addIx = jx;
							++jx;
						} else {
							matches = false;
							addIx = removeIx = -1;
							break;
						}
					}
					++ix;
					++jx;
				}
				if (matches  &&  addIx == -1  &&  removeIx == -1) {
					if (oldSize + 1 == newSize) {
						addIx = oldSize;
					} else { // oldSize == newSize + 1
						removeIx = newSize;
					}
				}
			}
			// A single insertion or removal is applied in place, and the event path carries the
			// hex index, e.g. ConfigBean.3.
			if (addIx >= 0) {
				java.beans.PropertyChangeEvent added_ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + CONFIG_BEAN + '.' + Integer.toHexString(addIx), null, value[addIx]);	// NOI18N
				_ConfigBean.add(addIx, value[addIx]);
				eventListeners.firePropertyChange(added_ev);
				return;
			} else if (removeIx >= 0) {
				java.beans.PropertyChangeEvent removed_ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + CONFIG_BEAN + '.' + Integer.toHexString(removeIx), getConfigBean(removeIx), null);	// NOI18N
				_ConfigBean.remove(removeIx);
				eventListeners.firePropertyChange(removed_ev);
				return;
			} else {
				ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + CONFIG_BEAN + ".-1", getConfigBean(), value);	// NOI18N
			}
		}

		_ConfigBean.clear();
		((java.util.ArrayList)_ConfigBean).ensureCapacity(value.length);
		for (int i = 0; i < value.length; i++)
			_ConfigBean.add(value[i]);
		if (ev != null) {
			eventListeners.firePropertyChange(ev);
		}
	}

	/**
	 * Replaces one slot. Index must be in range for getConfigBean(index). The new bean is wired to
	 * this parent and its listeners, and the event fires before the list changes.
	 */
	public void setConfigBean(int index, ConfigBean value) {
		if (value == null? getConfigBean(index) == null : value.equals(getConfigBean(index))) {
			return;
		}
		if (value != null) {
			value._setParent(this);
		}
		if (value != null) {
			value._setPropertyChangeSupport(eventListeners);
		}

		if (eventListeners != null) {
			java.beans.PropertyChangeEvent ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + CONFIG_BEAN + "." + Integer.toHexString(index), getConfigBean(index), value); // NOI18N
			eventListeners.firePropertyChange(ev);
		}
		_ConfigBean.set(index, value);
	}

	public ConfigBean[] getConfigBean() {
		ConfigBean[] arr = new ConfigBean[_ConfigBean.size()];
		return _ConfigBean.toArray(arr);
	}

	public java.util.List fetchConfigBeanList() {
		return _ConfigBean;
	}

	public ConfigBean getConfigBean(int index) {
		return _ConfigBean.get(index);
	}

	public int sizeConfigBean() {
		return _ConfigBean.size();
	}

	/**
	 * Wires the bean to this graph, appends it, and returns its index. Null is appended as-is.
	 */
	public int addConfigBean(ConfigBean value) {
		if (value != null) {
			value._setParent(this);
		}
		if (value != null) {
			value._setPropertyChangeSupport(eventListeners);
		}
		_ConfigBean.add(value);
		if (eventListeners != null) {
			java.beans.PropertyChangeEvent ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + CONFIG_BEAN + "." + Integer.toHexString(_ConfigBean.size() - 1), null, value); // NOI18N
			eventListeners.firePropertyChange(ev);
		}
		return _ConfigBean.size() - 1;
	}

	/**
	 * Finds the first equal entry through List.indexOf and removes it. Returns -1 with no event
	 * when there is no match.
	 */
	public int removeConfigBean(ConfigBean value) {
		int pos = _ConfigBean.indexOf(value);
		if (pos >= 0) {
			_ConfigBean.remove(pos);
			if (eventListeners != null) {
				java.beans.PropertyChangeEvent ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + CONFIG_BEAN + "." + Integer.toHexString(pos), value, null); // NOI18N
				eventListeners.firePropertyChange(ev);
			}
		}
		return pos;
	}

	/**
	 * Same flow as setContainerLimitation: wire the new child, capture the old value, assign,
	 * fire.
	 */
	public void setWebContextRoot(WebContextRoot value) {
		if (value == null? _WebContextRoot == null : value.equals(_WebContextRoot)) {
			return;
		}
		if (value != null) {
			value._setPropertyChangeSupport(eventListeners);
			value._setParent(this);
		}
		java.beans.PropertyChangeEvent ev = null;
		if (eventListeners != null) {
			ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + WEB_CONTEXT_ROOT, getWebContextRoot(), value); // NOI18N
		}
		_WebContextRoot = value;
		if (ev != null) {
			eventListeners.firePropertyChange(ev);
		}
	}

	public WebContextRoot getWebContextRoot() {
		return _WebContextRoot;
	}

	/**
	 * Stores the xsi:schemaLocation text that writeNode emits on this element. Null suppresses the
	 * xsi declaration.
	 */
	public void _setSchemaLocation(String loc) {
		schemaLocation = loc;
	}

	public String _getSchemaLocation() {
		return schemaLocation;
	}

	public DocType fetchDocType() {
		return docType;
	}

	/**
	 * Replaces the declaration that write prints. Null removes it from the output.
	 */
	public void changeDocType(DocType docType) {
		this.docType = docType;
	}

	public void changeDocType(String publicId, String systemId) {
		this.docType = new DocType(publicId, systemId);
	}

	/**
	 * Factories used by readNode and the copy constructor. The copying overloads attach the copy
	 * to parentBean.
	 */
	public ContainerLimitation newContainerLimitation() {
		return new ContainerLimitation();
	}

	/**
	* returns a copy of inst, linked to this graph iff justData is false
	*/
	public ContainerLimitation newContainerLimitation(ContainerLimitation inst, org.netbeans.modules.schema2beans.BaseBean parentBean, boolean justData) {
		return new ContainerLimitation(inst, parentBean, justData);
	}

	public ConfigBean newConfigBean() {
		return new ConfigBean();
	}

	/**
	* returns a copy of inst, linked to this graph iff justData is false
	*/
	public ConfigBean newConfigBean(ConfigBean inst, org.netbeans.modules.schema2beans.BaseBean parentBean, boolean justData) {
		return new ConfigBean(inst, parentBean, justData);
	}

	public WebContextRoot newWebContextRoot() {
		return new WebContextRoot();
	}

	/**
	* returns a copy of inst, linked to this graph iff justData is false
	*/
	public WebContextRoot newWebContextRoot(WebContextRoot inst, org.netbeans.modules.schema2beans.BaseBean parentBean, boolean justData) {
		return new WebContextRoot(inst, parentBean, justData);
	}

	/**
	 * Re-points this bean's parent. nameSelf, _getXPathExpr and graphManager follow the new value
	 * on their next call.
	 */
	public void _setParent(org.netbeans.modules.schema2beans.BaseBean parent) {
		this.parent = parent;
	}
	/**
	 * A root gives /netbeans-deployment. A child appends to its parent's path the XPath step
	 * returned by parent.nameChild with the xpath flag set.
	 */
	public String _getXPathExpr() {
		String base;
		if (parent == null)
			base = "/netbeans-deployment";
		else {
			base = parent._getXPathExpr() + "/" + parent.nameChild(this, false, false, true);
		}
		return base;
	}
	/**
	 * Target must be a direct child; nameChild returns null for anything else, and that case
	 * throws. For the second ConfigBean the result is
	 * /netbeans-deployment/config-bean[position()=2].
	 */
	public String _getXPathExpr(Object target) {
		String name = nameChild(target, false, false, true);
		if (name == null)
			throw new IllegalArgumentException("childObj ("+target.toString()+") is not a child of this bean (NetbeansDeployment).");
		return _getXPathExpr()+"/"+name;
	}


	/**
	 * The FileObject is locked for the whole write; the stream is closed and the lock released
	 * even on failure.
	 */
	public void write(org.openide.filesystems.FileObject parentDir) throws java.io.IOException {
		// The data goes out as UTF-8 through write(OutputStream).
		org.openide.filesystems.FileLock lock = parentDir.lock();
		try (java.io.OutputStream out = parentDir.getOutputStream(lock)) {
			write(out);
		} finally {
			lock.releaseLock();
		}
	}

	/**
	 * Looks up fName under parentDir, creates an empty file when it is absent, then writes into
	 * it.
	 */
	public void write(org.openide.filesystems.FileObject parentDir, String fName) throws java.io.IOException {
		org.openide.filesystems.FileObject fo = parentDir.getFileObject(fName);
		if (fo == null) {
			fo = parentDir.createData(fName);
		}
		write(fo);
	}

	/**
	 * The stream is closed in finally, so a failed write still releases the file.
	 */
	public void write(java.io.File f) throws java.io.IOException {
		java.io.OutputStream out = new java.io.FileOutputStream(f);
		try {
			write(out);
		} finally {
			out.close();
		}
	}

	public void write(java.io.OutputStream out) throws java.io.IOException {
		write(out, null);
	}

	/**
	 * A null encoding becomes UTF-8. The flush pushes the buffered text to out, but out itself is
	 * not closed; closing it is up to the caller.
	 */
	public void write(java.io.OutputStream out, String encoding) throws java.io.IOException {
		if (encoding == null) {
			encoding = "UTF-8";
		}
		java.io.Writer w = new java.io.BufferedWriter(new java.io.OutputStreamWriter(out, encoding));
		write(w, encoding);
		w.flush();
	}

	/**
	 * Emits the XML declaration, then the DocType when one is set, then the root element at no
	 * indent. With UTF-8 the first line is <?xml version='1.0' encoding='UTF-8' ?>.
	 */
	public void write(java.io.Writer out, String encoding) throws java.io.IOException {
		out.write("<?xml version='1.0'");	// NOI18N
		if (encoding != null) {
			out.write(" encoding='" + encoding + "'");	// NOI18N
		}
		out.write(" ?>\n");	// NOI18N
		if (docType != null) {
			out.write(docType.toString());
			out.write("\n");	// NOI18N
		}
		writeNode(out, "netbeans-deployment", "");	// NOI18N
	}

	/**
	 * Under a parent, the element name comes from parent.nameChild in DTD form, falling back to
	 * netbeans-deployment when the parent does not recognise this bean.
	 */
	public void writeNode(java.io.Writer out) throws java.io.IOException {
		String dtd;
		if (parent == null)
			dtd = "netbeans-deployment";
		else {
			dtd = parent.nameChild(this, false, true);
			if (dtd == null)
				dtd = "netbeans-deployment";
		}
		writeNode(out, dtd, "");
	}

	/**
	 * Starts a fresh prefix map, so no namespace prefixes are known above this element.
	 */
	public void writeNode(java.io.Writer out, String dtd, String indent) throws java.io.IOException {
		writeNode(out, dtd, null, indent, new java.util.HashMap());
	}

	/**
	 * uriToPrefix maps a namespace URI to its prefix. The same map is passed down to the
	 * children, so a prefix registered at this level is seen by nested writes.
	 */
	public void writeNode(java.io.Writer out, String dtd, String namespaceName, String indent, java.util.Map uriToPrefix) throws java.io.IOException {
		// When namespaceName is non-null, its prefix must already be in uriToPrefix, or the lookup
		// yields null and the write fails.
		out.write(indent);
		out.write("<");	// NOI18N
		if (namespaceName != null) {
			out.write((String) uriToPrefix.get(namespaceName));
			out.write(":");	// NOI18N
		}
		out.write(dtd);
		// Registers the xsi prefix in the shared map before the children are written, so nested
		// writers see it.
		if (schemaLocation != null) {
			uriToPrefix.put("http://www.w3.org/2001/XMLSchema-instance", "xsi");	// NOI18N
			out.write(" xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xsi:schemaLocation='"+schemaLocation+"'");	// NOI18N
		}
		out.write(">\n");	// NOI18N
		// Children indent one tab deeper. The closing tag trims that last character, which returns
		// to the caller's indent.
		indent += "\t";	// NOI18N
		// Children always come out in this order: comments, icon, disconnected-string,
		// container-limitation, each config-bean, then web-context-root. Comment text is written
		// raw, while the icon and disconnected strings are escaped through XMLUtil.writeXML.
		for (String j : _Comments) {
			if (j != null) {			out.write(indent);
				out.write("<!--");	// NOI18N
				out.write(j);
				out.write("-->\n");	// NOI18N
			}
		}
		// A null icon or disconnected string omits the element entirely, while an empty string
		// produces an empty element.
		if (_Icon != null) {
			out.write(indent);
			out.write("<icon");
			out.write(">");
			org.netbeans.modules.schema2beans.XMLUtil.writeXML(out, _Icon, false);
			out.write("</icon>\n");
		}
		if (_DisconnectedString != null) {
			out.write(indent);
			out.write("<disconnected-string");
			out.write(">");
			org.netbeans.modules.schema2beans.XMLUtil.writeXML(out, _DisconnectedString, false);
			out.write("</disconnected-string>\n");
		}
		if (_ContainerLimitation != null) {
			_ContainerLimitation.writeNode(out, "container-limitation", null, indent, uriToPrefix);
		}
		for (ConfigBean j : _ConfigBean) {
			if (j != null) {
				j.writeNode(out, "config-bean", null, indent, uriToPrefix);
			}
		}
		if (_WebContextRoot != null) {
			_WebContextRoot.writeNode(out, "web-context-root", null, indent, uriToPrefix);
		}
		out.write(indent.substring(0, indent.length() - 1));
		out.write("</");	// NOI18N
		if (namespaceName != null) {
			out.write((String) uriToPrefix.get(namespaceName));
			out.write(":");	// NOI18N
		}
		out.write(dtd);
		out.write(">\n");	// NOI18N
	}

	/**
	* read and instantiate a tree of beans from a file
	*/
	public static NetbeansDeployment read(org.openide.filesystems.FileObject f) throws
		javax.xml.parsers.ParserConfigurationException, org.xml.sax.SAXException, java.io.IOException {
		// The stream is closed in finally, even when parsing throws.
		java.io.InputStream in = f.getInputStream();
		try {
			return read(in);
		} finally {
			in.close();
		}
	}

	/**
	* read and instantiate a tree of beans from a file
	*/
	public static NetbeansDeployment read(java.io.File f) throws
		javax.xml.parsers.ParserConfigurationException, org.xml.sax.SAXException, java.io.IOException {
		java.io.InputStream in = new java.io.FileInputStream(f);
		try {
			return read(in);
		} finally {
			in.close();
		}
	}

	/**
	* read and instantiate a tree of beans from an InputStream
	*/
	public static NetbeansDeployment read(java.io.InputStream in) throws
		javax.xml.parsers.ParserConfigurationException, org.xml.sax.SAXException, java.io.IOException {
		// Parses without validation and with the parser's default entity resolution.
		org.xml.sax.InputSource is = new org.xml.sax.InputSource(in);
		org.xml.sax.EntityResolver er = null;
		return read(is, false, er, null);
	}

	/**
	* read and instantiate a tree of beans from an InputStream
	* Uses an entity resolver which resolves every entity to empty content.
	*/
	public static NetbeansDeployment readNoEntityResolver(java.io.InputStream in) throws
		javax.xml.parsers.ParserConfigurationException, org.xml.sax.SAXException, java.io.IOException {
		// Every external entity the parser asks for resolves to zero bytes, so the document parses
		// without fetching anything.
		org.xml.sax.InputSource is = new org.xml.sax.InputSource(in);
		org.xml.sax.EntityResolver er = new org.xml.sax.EntityResolver() {
				public org.xml.sax.InputSource resolveEntity(String pubId, String sysId) {
					java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(new byte[0]);
					return new org.xml.sax.InputSource(bais);
				}
		};
		return read(is, false, er, null);
	}

	/**
	* read and instantiate a tree of beans from an InputSource using a
	* namespace aware parser
	*/
	public static NetbeansDeployment read(org.xml.sax.InputSource in, boolean validate,
		org.xml.sax.EntityResolver er, org.xml.sax.ErrorHandler eh) throws
		javax.xml.parsers.ParserConfigurationException, org.xml.sax.SAXException, java.io.IOException {

		// Namespace awareness is needed because readNode matches elements by local name. If the
		// parser does not support one of the two entity features, setFeature throws
		// ParserConfigurationException.
		javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
		factory.setValidating(validate);
		factory.setNamespaceAware(true);
		// do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		javax.xml.parsers.DocumentBuilder docBuilder = factory.newDocumentBuilder();
		if (er != null) {
			docBuilder.setEntityResolver(er);
		}
		if (eh != null) {
			docBuilder.setErrorHandler(eh);
		}

		org.w3c.dom.Document doc = docBuilder.parse(in);
		return read(doc);
	}

	/**
	* read and instantiate a tree of beans from an org.w3c.dom.Document
	*/
	public static NetbeansDeployment read(org.w3c.dom.Document doc) {
		// Builds an empty bean, then fills it from the DOM. The fields start at their constructor
		// defaults, so absent elements leave empty icon and disconnected strings.
		NetbeansDeployment n = new NetbeansDeployment();
		n.readFromDocument(doc);
		return n;
	}


	/**
	* read and instantiate a tree of beans from an org.w3c.dom.Document
	*/
	protected void readFromDocument(org.w3c.dom.Document doc) {
		// Keeps the first DocumentType child of the document, then reads the root element.
		org.w3c.dom.NodeList l = doc.getChildNodes();
		int len = l.getLength();
		for (int i = 0; i < len ; i++) {
			org.w3c.dom.Node curNode = l.item(i);
			if (curNode instanceof org.w3c.dom.DocumentType) {
				this.docType = new DocType((org.w3c.dom.DocumentType)l.item(i));
				break;
			}
		}
		readNode(doc.getDocumentElement());
	}

	/**
	* read and instantiate a tree of beans from an org.w3c.dom.Node
	*/
	public void readNode(org.w3c.dom.Node doc) {
		// Starts with an empty prefix map for the root element.
		readNode(doc, new java.util.HashMap());
	}

	/**
	* read and instantiate a tree of beans from an org.w3c.dom.Node
	*/
	public void readNode(org.w3c.dom.Node doc, java.util.Map nsToUri) {
		// Collects xmlns:prefix declarations into a copy of the inherited map, made at most once
		// per element, so the caller's map and sibling elements are not affected. It then finds
		// the prefix bound to the XML Schema instance namespace, defaulting to xsi. For example,
		// xmlns:s bound to that namespace makes it read s:schemaLocation.
		org.w3c.dom.NamedNodeMap m;
		if (doc.hasAttributes()) {
			m = doc.getAttributes();
			int len = m.getLength();
			org.w3c.dom.Attr attr;
			String name;
			boolean copyMap = true;
			for (int i = 0; i < len; i++) {
				attr = (org.w3c.dom.Attr) m.item(i);
				name = attr.getName();
				if (name.startsWith("xmlns:")) {
					if (copyMap) {
						copyMap = false;
						nsToUri = new java.util.HashMap(nsToUri);
					}
					nsToUri.put(name.substring(6, name.length()), attr.getValue());
				}
			}
			String xsiPrefix = "xsi";
			Iterator keys = nsToUri.keySet().iterator();
			while (keys.hasNext()) {
				String key = (String) keys.next();
				if ("http://www.w3.org/2001/XMLSchema-instance".equals(nsToUri.get(key))) {
					xsiPrefix = key;
					break;
				}
			}
			attr = (org.w3c.dom.Attr) m.getNamedItem(xsiPrefix + ":schemaLocation");
			if (attr != null) {
				schemaLocation = attr.getValue();
			}
		}
		org.w3c.dom.NodeList children = doc.getChildNodes();
		int len = children.getLength();
		for (int i = 0; i < len; i++) {
			org.w3c.dom.Node curChild = children.item(i);
			// Uses the local name when the parser supplies one, otherwise the node name. Interning
			// lets the == comparisons against string literals below match.
			String ln = (curChild.getLocalName() == null ? curChild.getNodeName().intern() : curChild.getLocalName().intern());
			String propVal = "";
			// A child with no content leaves propVal as the empty string. Otherwise only the first
			// child node's value is taken.
			if (curChild.getFirstChild() != null) propVal = curChild.getFirstChild().getNodeValue();
			// DOM comments are appended to the comment list. Icon, disconnected-string and the
			// single child elements overwrite earlier values when repeated, each config-bean is
			// appended, and text nodes or other names are ignored.
			if (curChild instanceof org.w3c.dom.Comment) {
				String s = ((org.w3c.dom.CharacterData) curChild).getData();
				_Comments.add(s);
			} else if (ln == "icon") {
				_Icon = propVal;
			} else if (ln == "disconnected-string") {
				_DisconnectedString = propVal;
			} else if (ln == "container-limitation") {
				// Each child is linked to this bean's listeners and parent before it reads its own
				// subtree, and it inherits the current prefix map.
				_ContainerLimitation = newContainerLimitation();
				_ContainerLimitation._setPropertyChangeSupport(this.eventListeners);
				_ContainerLimitation._setParent(this);
				_ContainerLimitation.readNode(curChild, nsToUri);
			} else if (ln == "config-bean") {
				ConfigBean x = newConfigBean();
				x._setPropertyChangeSupport(this.eventListeners);
				x._setParent(this);
				x.readNode(curChild, nsToUri);
				_ConfigBean.add(x);
			} else if (ln == "web-context-root") {
				_WebContextRoot = newWebContextRoot();
				_WebContextRoot._setPropertyChangeSupport(this.eventListeners);
				_WebContextRoot._setParent(this);
				_WebContextRoot.readNode(curChild, nsToUri);
			}
		}
	}

	/**
	 * Icon and disconnected string must be non-null, though empty strings pass. Non-null children
	 * are validated recursively, and the first failure throws.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		// Validating property Icon
		if (getIcon() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getIcon() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "icon", this);	// NOI18N
		}
		// Validating property DisconnectedString
		if (getDisconnectedString() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getDisconnectedString() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "disconnectedString", this);	// NOI18N
		}
		// Validating property ContainerLimitation
		if (getContainerLimitation() != null) {
			getContainerLimitation().validate();
		}
		// Validating property ConfigBean
		for (int _index = 0; _index < sizeConfigBean(); ++_index) {
			ConfigBean element = getConfigBean(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property WebContextRoot
		if (getWebContextRoot() != null) {
			getWebContextRoot().validate();
		}
	}


	/**
	 * Creates the support on first use, then registers the listener with every current child too,
	 * so events from anywhere in the subtree reach it.
	 */
	public void addPropertyChangeListener(java.beans.PropertyChangeListener l) {
		if (eventListeners == null) {
			eventListeners = new java.beans.PropertyChangeSupport(this);
		}
		eventListeners.addPropertyChangeListener(l);
		if (_ContainerLimitation != null) {
			_ContainerLimitation.addPropertyChangeListener(l);
		}
		for (ConfigBean o : _ConfigBean) {
			if (o != null) {
				o.addPropertyChangeListener(l);
			}
		}
		if (_WebContextRoot != null) {
			_WebContextRoot.addPropertyChangeListener(l);
		}
	}

	/**
	 * Removes the listener from the children first, then from this bean. The support is dropped
	 * when no listeners remain, so later setters stop building events.
	 */
	public void removePropertyChangeListener(java.beans.PropertyChangeListener l) {
		if (_ContainerLimitation != null) {
			_ContainerLimitation.removePropertyChangeListener(l);
		}
		for (ConfigBean o : _ConfigBean) {
			if (o != null) {
				o.removePropertyChangeListener(l);
			}
		}
		if (_WebContextRoot != null) {
			_WebContextRoot.removePropertyChangeListener(l);
		}
		if (eventListeners == null) {
			return;
		}
		eventListeners.removePropertyChangeListener(l);
		if (!eventListeners.hasListeners(null)) {
			eventListeners = null;
		}
	}

	/**
	 * Installs p on this bean and recursively on every current child, so the whole subtree shares
	 * one listener set. Passing null silences the subtree.
	 */
	public void _setPropertyChangeSupport(java.beans.PropertyChangeSupport p) {
		this.eventListeners = p;
		if (_ContainerLimitation != null) {
			_ContainerLimitation._setPropertyChangeSupport(p);
		}
		for (ConfigBean o : _ConfigBean) {
			if (o != null) {
				o._setPropertyChangeSupport(p);
			}
		}
		if (_WebContextRoot != null) {
			_WebContextRoot._setPropertyChangeSupport(p);
		}
	}

	/**
	* General property setter
	*/
	public void changePropertyByName(String name, Object value) {
		if (name == null) return;
		name = name.intern();
		if (name == "comments") {	// NOI18N
			addComments((String) value);
		} else if (name == "comments[]") {	// NOI18N
			setComments((String[]) value);
		} else if (name == "icon") {	// NOI18N
			setIcon((String) value);
		} else if (name == "disconnectedString") {	// NOI18N
			setDisconnectedString((String) value);
		} else if (name == "containerLimitation") {	// NOI18N
			setContainerLimitation((ContainerLimitation) value);
		} else if (name == "configBean") {	// NOI18N
			addConfigBean((ConfigBean) value);
		} else if (name == "configBean[]") {	// NOI18N
			setConfigBean((ConfigBean[]) value);
		} else if (name == "webContextRoot") {	// NOI18N
			setWebContextRoot((WebContextRoot) value);
		} else {
			throw new IllegalArgumentException(name+" is not a valid property name for NetbeansDeployment");	// NOI18N
		}
	}

	/**
	* General property getter
	*/
	public Object fetchPropertyByName(String name) {
		// Names are interned so they can be compared with ==.
		if (name != null) name = name.intern();
		if (name == "comments[]") {	// NOI18N
			return getComments();
		}
		if (name == "icon") {	// NOI18N
			return getIcon();
		}
		if (name == "disconnectedString") {	// NOI18N
			return getDisconnectedString();
		}
		if (name == "containerLimitation") {	// NOI18N
			return getContainerLimitation();
		}
		if (name == "configBean[]") {	// NOI18N
			return getConfigBean();
		}
		if (name == "webContextRoot") {	// NOI18N
			return getWebContextRoot();
		}
		throw new IllegalArgumentException(name+" is not a valid property name for NetbeansDeployment");	// NOI18N
	}

	/**
	 * A root yields /NetbeansDeployment. A child appends the short name its parent gives it, e.g.
	 * /NetbeansDeployment/ConfigBean.0.
	 */
	public String nameSelf() {
		if (parent != null) {
			return parent.nameSelf() + "/" + parent.nameChild(this, false, false);
		}
		return "/NetbeansDeployment";	// NOI18N
	}

	public String nameChild(Object target) {
		return nameChild(target, false, false);
	}

	/**
	 * The three-flag form disables the XPath style.
	 */
	public String nameChild(Object target, boolean longName, boolean dtdName) {
		return nameChild(target, longName, dtdName, false);
	}

	/**
	* Return the name of the specified child or null if not known
	* xpath: if true and both longName and dtdName are false then return an xpath expression
	*/
	public String nameChild(Object target, boolean longName, boolean dtdName, boolean xpath) {
		if (target instanceof String) {
			String s = (String) target;
			int ix = 0;
			for (String jx : _Comments) {
				if (s == jx) {
					if (longName) {
						return COMMENTS;	// NOI18N
					} else {
						return COMMENTS + '.' + Integer.toHexString(ix);	// NOI18N
					}
				}
				++ix;
			}
			if (s == _Icon) {
				if (longName) {
					return ICON;	// NOI18N
				} else if (dtdName) {
					return "icon";	// NOI18N
				} else if (xpath) {
					return "icon";	// NOI18N
				} else {
					return ICON;	// NOI18N
				}
			}
			if (s == _DisconnectedString) {
				if (longName) {
					return DISCONNECTED_STRING;	// NOI18N
				} else if (dtdName) {
					return "disconnected-string";	// NOI18N
				} else if (xpath) {
					return "disconnected-string";	// NOI18N
				} else {
					return DISCONNECTED_STRING;	// NOI18N
				}
			}
		}
		if (target instanceof WebContextRoot) {
			if (target == _WebContextRoot) {
				if (longName) {
					return WEB_CONTEXT_ROOT;	// NOI18N
				} else if (dtdName) {
					return "web-context-root";	// NOI18N
				} else if (xpath) {
					return "web-context-root";	// NOI18N
				} else {
					return WEB_CONTEXT_ROOT;	// NOI18N
				}
			}
		}
		if (target instanceof ConfigBean) {
			ConfigBean s = (ConfigBean) target;
			int ix = 0;
			for (ConfigBean jx : _ConfigBean) {
				if (s == jx) {
					if (longName) {
						return CONFIG_BEAN;	// NOI18N
					} else if (dtdName) {
						return "config-bean";	// NOI18N
					} else if (xpath) {
						// XPath positions count from 1.
						return "config-bean[position()="+(ix+1)+"]";	// NOI18N
					} else {
						return CONFIG_BEAN + '.' + Integer.toHexString(ix);	// NOI18N
					}
				}
				++ix;
			}
		}
		if (target instanceof ContainerLimitation) {
			if (target == _ContainerLimitation) {
				if (longName) {
					return CONTAINER_LIMITATION;	// NOI18N
				} else if (dtdName) {
					return "container-limitation";	// NOI18N
				} else if (xpath) {
					return "container-limitation";	// NOI18N
				} else {
					return CONTAINER_LIMITATION;	// NOI18N
				}
			}
		}
		return null;
	}

	/**
	* Return all children beans, recursively if requested
	*/
	public org.netbeans.modules.schema2beans.BaseBean[] childBeans(boolean recursive) {
		java.util.List children = new java.util.LinkedList();
		childBeans(recursive, children);
					return (org.netbeans.modules.schema2beans.BaseBean[]) children.toArray(new org.netbeans.modules.schema2beans.BaseBean[children.size()]);
	}

	/**
	 * Null entries are skipped. With recursive set, a child's descendants are added before the
	 * child itself, so deeper beans come first.
	 */
	public void childBeans(boolean recursive, java.util.List children) {
		if (_ContainerLimitation != null) {
			if (recursive) {
				_ContainerLimitation.childBeans(true, children);
			}
			children.add(_ContainerLimitation);
		}
		for (ConfigBean o : _ConfigBean) {
			if (o != null) {
				if (recursive) {
					o.childBeans(true, children);
				}
				children.add(o);
			}
		}
		if (_WebContextRoot != null) {
			if (recursive) {
				_WebContextRoot.childBeans(true, children);
			}
			children.add(_WebContextRoot);
		}
	}

	/**
	* Deep equality - equivalent if same XML output.
	*/
	public boolean equals(Object o) {
		return (o instanceof NetbeansDeployment)  &&  equals((NetbeansDeployment) o);
	}

	/**
	* Deep equality - equivalent if same XML output
	*/
	public boolean equals(NetbeansDeployment inst) {
		if (inst == this) {
			return true;
		}
		if (inst == null) {
			return false;
		}

		if (sizeComments() != inst.sizeComments()) {
			return false;	// Different number of comments.
		}
		{
			java.util.Iterator it1 = _Comments.iterator();
			java.util.Iterator it2 = inst._Comments.iterator();
			while (it1.hasNext()  && it2.hasNext()) {
				String o1 = (String) it1.next();
				String o2 = (String) it2.next();
				if (!(o1 == null? o2 == null : o1.equals(o2))) {
					return false;	// One of the properties is not equal.
				}
			}
		}

		if (!(_Icon == null? inst._Icon == null : _Icon.equals(inst._Icon))) {
			return false;
		}
		if (!(_DisconnectedString == null? inst._DisconnectedString == null : _DisconnectedString.equals(inst._DisconnectedString))) {
			return false;
		}
		if (!(_ContainerLimitation == null? inst._ContainerLimitation == null : _ContainerLimitation.equals(inst._ContainerLimitation))) {
			return false;
		}

		if (sizeConfigBean() != inst.sizeConfigBean()) {
			return false;	// Different number of configBeans.
		}
		{
			java.util.Iterator it1 = _ConfigBean.iterator();
			java.util.Iterator it2 = inst._ConfigBean.iterator();
			while (it1.hasNext()  && it2.hasNext()) {
				ConfigBean o1 = (ConfigBean) it1.next();
				ConfigBean o2 = (ConfigBean) it2.next();
				if (!(o1 == null? o2 == null : o1.equals(o2))) {
					return false;	// One of the properties is not equal.
				}
			}
		}

		if (!(_WebContextRoot == null? inst._WebContextRoot == null : _WebContextRoot.equals(inst._WebContextRoot))) {
			return false;
		}

		return true;
	}

	/**
	 * Combines the same six fields as equals with the usual 17/37 scheme. The list hashes come
	 * from List.hashCode, so they depend on the element hash codes.
	 */
	public int hashCode() {
		int hash = 17;

		hash = 37 * hash + (_Comments == null ? 0 : _Comments.hashCode());
		hash = 37 * hash + (_Icon == null ? 0 : _Icon.hashCode());
		hash = 37 * hash + (_DisconnectedString == null ? 0 : _DisconnectedString.hashCode());
		hash = 37 * hash + (_ContainerLimitation == null ? 0 : _ContainerLimitation.hashCode());
		hash = 37 * hash + (_ConfigBean == null ? 0 : _ConfigBean.hashCode());
		hash = 37 * hash + (_WebContextRoot == null ? 0 : _WebContextRoot.hashCode());
		return hash;
	}

	/**
	 * Appends this bean's toString() output to str.
	 */
	public void dump(StringBuffer str, String indent){
		str.append(toString());
	}


	/**
	 * Looks in the cache first. On a miss, a property-name constant builds a ReflectiveBeanProp
	 * from the public accessors of this class, while an element name resolves through the matching
	 * property name and is cached under both keys. The type values are passed through unchanged.
	 * An unknown name throws IllegalArgumentException, and a missing accessor is rethrown as
	 * RuntimeException.
	 */
	public org.netbeans.modules.schema2beans.BeanProp beanProp(String name) {
		if (name == null)
			return null;

		org.netbeans.modules.schema2beans.BeanProp bp = (org.netbeans.modules.schema2beans.BeanProp) propByName.get(name);
		if (bp == null) {
			name = name.intern();
			String propName = null;
			String elemName = null;
			// schema2beans property type flags
			int type = 0;
			java.lang.reflect.Method getter = null; 
			java.lang.reflect.Method setter = null;
			java.lang.reflect.Method arrayGetter = null;
			java.lang.reflect.Method arraySetter = null;
			java.lang.reflect.Method indexAdder = null;
			java.lang.reflect.Method indexRemover = null;
			boolean needsSetter = true;
			try {
				if (name == COMMENTS) {
					type = 69424;
					propName = COMMENTS; elemName = "comment";	// NOI18N
					setter = this.getClass().getMethod("setComments", new Class[]{int.class, java.lang.String.class});	// NOI18N
					arraySetter = this.getClass().getMethod("setComments", new Class[]{java.lang.String[].class});	// NOI18N
					getter = this.getClass().getMethod("getComments", new Class[]{int.class});	// NOI18N
					arrayGetter = this.getClass().getMethod("getComments", new Class[]{});	// NOI18N
					indexAdder = this.getClass().getMethod("addComments", new Class[]{java.lang.String.class});	// NOI18N
					indexRemover = this.getClass().getMethod("removeComments", new Class[]{java.lang.String.class});	// NOI18N
				} else if (name == ICON) {
					type = 65824;
					propName = ICON; elemName = "icon";	// NOI18N
					setter = this.getClass().getMethod("setIcon", new Class[]{java.lang.String.class});	// NOI18N
					getter = this.getClass().getMethod("getIcon", new Class[]{});	// NOI18N
				} else if (name == DISCONNECTED_STRING) {
					type = 65824;
					propName = DISCONNECTED_STRING; elemName = "disconnected-string";	// NOI18N
					setter = this.getClass().getMethod("setDisconnectedString", new Class[]{java.lang.String.class});	// NOI18N
					getter = this.getClass().getMethod("getDisconnectedString", new Class[]{});	// NOI18N
				} else if (name == CONTAINER_LIMITATION) {
					type = 66064;
					propName = CONTAINER_LIMITATION; elemName = "container-limitation";	// NOI18N
					setter = this.getClass().getMethod("setContainerLimitation", new Class[]{ContainerLimitation.class});	// NOI18N
					getter = this.getClass().getMethod("getContainerLimitation", new Class[]{});	// NOI18N
				} else if (name == CONFIG_BEAN) {
					type = 66096;
					propName = CONFIG_BEAN; elemName = "config-bean";	// NOI18N
					setter = this.getClass().getMethod("setConfigBean", new Class[]{int.class, ConfigBean.class});	// NOI18N
					arraySetter = this.getClass().getMethod("setConfigBean", new Class[]{ConfigBean[].class});	// NOI18N
					getter = this.getClass().getMethod("getConfigBean", new Class[]{int.class});	// NOI18N
					arrayGetter = this.getClass().getMethod("getConfigBean", new Class[]{});	// NOI18N
					indexAdder = this.getClass().getMethod("addConfigBean", new Class[]{ConfigBean.class});	// NOI18N
					indexRemover = this.getClass().getMethod("removeConfigBean", new Class[]{ConfigBean.class});	// NOI18N
				} else if (name == WEB_CONTEXT_ROOT) {
					type = 66064;
					propName = WEB_CONTEXT_ROOT; elemName = "web-context-root";	// NOI18N
					setter = this.getClass().getMethod("setWebContextRoot", new Class[]{WebContextRoot.class});	// NOI18N
					getter = this.getClass().getMethod("getWebContextRoot", new Class[]{});	// NOI18N
				} else if (name == "comment") { // NOI18N
					bp = beanProp(COMMENTS);
					propByName.put(name, bp);
					return bp;
				} else if (name == "icon") { // NOI18N
					bp = beanProp(ICON);
					propByName.put(name, bp);
					return bp;
				} else if (name == "disconnected-string") { // NOI18N
					bp = beanProp(DISCONNECTED_STRING);
					propByName.put(name, bp);
					return bp;
				} else if (name == "container-limitation") { // NOI18N
					bp = beanProp(CONTAINER_LIMITATION);
					propByName.put(name, bp);
					return bp;
				} else if (name == "config-bean") { // NOI18N
					bp = beanProp(CONFIG_BEAN);
					propByName.put(name, bp);
					return bp;
				} else if (name == "web-context-root") { // NOI18N
					bp = beanProp(WEB_CONTEXT_ROOT);
					propByName.put(name, bp);
					return bp;
				} else {
					throw new IllegalArgumentException(name+" is not a valid property name for NetbeansDeployment");	// NOI18N
				}
			} catch (NoSuchMethodException ex) {
				throw new RuntimeException(ex);
			}
			bp = new org.netbeans.modules.schema2beans.ReflectiveBeanProp(this, elemName, propName, type, this.getClass(), needsSetter, setter, arraySetter, getter, arrayGetter, indexAdder, indexRemover);
			propByName.put(name, bp);
		}
		return bp;
	}

	/**
	 * A root builds and caches its own descriptor under the empty-string key. A child instead asks
	 * its parent for the descriptor stored under the long name the parent uses for it.
	 */
	public org.netbeans.modules.schema2beans.BeanProp beanProp() {
		if (parent == null) {
			org.netbeans.modules.schema2beans.BeanProp bp = (org.netbeans.modules.schema2beans.BeanProp) propByName.get("");
			if (bp == null) {
				java.lang.reflect.Method getter = null; 
				java.lang.reflect.Method setter = null;
				java.lang.reflect.Method arrayGetter = null;
				java.lang.reflect.Method arraySetter = null;
				java.lang.reflect.Method indexAdder = null;
				java.lang.reflect.Method indexRemover = null;
				// schema2beans property type flags
				int type = 544;
				String propName = "NetbeansDeployment";	// NOI18N
				String elemName = "netbeans-deployment";	// NOI18N
				bp = new org.netbeans.modules.schema2beans.ReflectiveBeanProp(this, elemName, propName, type, NetbeansDeployment.class, isRoot(), setter, arraySetter, getter, arrayGetter, indexAdder, indexRemover);
				propByName.put("", bp);
			}
			return bp;
		}
		String thisName = parent.nameChild(this, true, false);
		return parent.beanProp(thisName);
	}
	/**
	 * Positions follow prepareBeanPropList: 0 comments, 1 icon, 2 disconnected string, 3 container
	 * limitation, 4 config beans, 5 web context root. An out-of-range n throws from List.get.
	 */
	public org.netbeans.modules.schema2beans.BeanProp beanProp(int n) {
		prepareBeanPropList();
		return (org.netbeans.modules.schema2beans.BeanProp) beanPropList.get(n);
	}


	public org.netbeans.modules.schema2beans.BaseBean parent() {
		return this.parent;
	}
	public org.netbeans.modules.schema2beans.Bean _getParent() {
		return this.parent;
	}
	/**
	 * These generic schema2beans operations throw UnsupportedOperationException on every call.
	 */
	public org.netbeans.modules.schema2beans.BaseBean newInstance(String name) {
		throw new UnsupportedOperationException("Not implemented");
	}
	public String dtdName() {
		if (parent == null)
			return "netbeans-deployment";
		else
			return (parent.nameChild(this, false, true));
	}
	public org.w3c.dom.Comment[] comments() {
		throw new UnsupportedOperationException("Not implemented");
	}
	public org.w3c.dom.Comment addComment(String text) {
		throw new UnsupportedOperationException("Not implemented");
	}
	public void removeComment(org.w3c.dom.Comment cmt) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createProperty(String childName, String childDtdName, Class childType) {
		throw new UnsupportedOperationException("Not implemented");
	}
	public void createProperty(String childName, String childDtdName, int childFlags, Class childClass) {
		throw new UnsupportedOperationException("Not implemented");
	}
	public void createRoot(String elemName, String dtdName, int flags, Class rootClass) {
		throw new UnsupportedOperationException("Not implemented");
	}
	public Object[] knownValues(String childName) {
		throw new UnsupportedOperationException("Not implemented");
	}
	public void addKnownValue(String name,Object value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createAttribute(String elementDtdName, String attrDtdName, int attrType, String[] values, String defaultValue) {
		throw new UnsupportedOperationException("Not implemented");
	}
	public void createAttribute(String elementDtdName, String attrDtdName, String namespace, int attrType, String[] values, String defaultValue) {
		throw new UnsupportedOperationException("Not implemented");
	}
	public void setAttributeValue(String elementDtdName, String attrDtdName, String value) {
		throw new UnsupportedOperationException("Not implemented");
	}
	public void setAttributeValue(String attrDtdName, String value) {
		throw new UnsupportedOperationException("Not implemented");
	}
	public String getAttributeValue(String attrDtdName) {
		throw new UnsupportedOperationException("Not implemented");
	}
	public String getAttributeValue(String elementDtdName, String attrDtdName) {
		throw new UnsupportedOperationException("Not implemented");
	}
	public void setAttributeValue(String elementDtdName, int elementIndex, String attrDtdName, String value) {
		throw new UnsupportedOperationException("Not implemented");
	}
	public String getAttributeValue(String elementDtdName, int index, String attrDtdName) {
		throw new UnsupportedOperationException("Not implemented");
	}
	/**
	 * The attribute queries return empty arrays, because this element's properties are all held in
	 * the fields above.
	 */
	public String[] getAttributeNames(String elementName) {
		return new String[0];
	}
	public String[] getAttributeNames() {
		return new String[0];
	}
	public org.netbeans.modules.schema2beans.BaseAttribute[] listAttributes(String elementDtdName) {
		return new org.netbeans.modules.schema2beans.BaseAttribute[0];
	}
	public org.netbeans.modules.schema2beans.BaseAttribute[] listAttributes() {
		return new org.netbeans.modules.schema2beans.BaseAttribute[0];
	}
	public String[] findAttributeValue(String elementDtdName, String elementValue) {
		return new String[0];
	}
	public String[] findPropertyValue(String childName, Object value) {
		throw new UnsupportedOperationException("Not implemented");
	}
	public String[] findValue(Object value) {
		throw new UnsupportedOperationException("Not implemented");
	}


	protected void buildPathName(StringBuffer parentPathName) {
		parentPathName.append( nameSelf() );
	}
	/**
	 * A root creates its own GraphManager. A child reuses its parent's, and the result is kept in
	 * the field for later calls.
	 */
	public org.netbeans.modules.schema2beans.GraphManager graphManager() {	
		if (graphManager==null) {
			if(parent == null){
				graphManager = new org.netbeans.modules.schema2beans.GraphManager(this);
			}else{
				graphManager = parent.graphManager();
			}
		}
		return graphManager;
	}
	/**
	 * The copy has no parent, so it is a root, and it keeps the listeners.
	 */
	public Object clone() {
		return new NetbeansDeployment(this, null,
			false //this is not cloneData type
			);
	}

	/**
	 * Same deep copy as clone, but without listeners.
	 */
	public Object cloneData() {
		return new NetbeansDeployment(this, null,
			true //this is cloneData type
			);
	}

	/**
	 * Builds the list once, in the order that beanProp(int) and beanProps rely on.
	 */
	private void prepareBeanPropList(){
		if(beanPropList == null){
			beanPropList = new java.util.ArrayList(6);
				beanPropList.add(beanProp(COMMENTS));
				beanPropList.add(beanProp(ICON));
				beanPropList.add(beanProp(DISCONNECTED_STRING));
				beanPropList.add(beanProp(CONTAINER_LIMITATION));
				beanPropList.add(beanProp(CONFIG_BEAN));
				beanPropList.add(beanProp(WEB_CONTEXT_ROOT));
		}
	}
	protected java.util.Iterator beanPropsIterator(){
		prepareBeanPropList();
		return beanPropList.iterator();
	}
	/**
	 * The array is sized for the six entries the list always holds once prepared.
	 */
	public org.netbeans.modules.schema2beans.BeanProp[] beanProps(){
		prepareBeanPropList();
		org.netbeans.modules.schema2beans.BeanProp []array = new org.netbeans.modules.schema2beans.BeanProp[6];
		return (org.netbeans.modules.schema2beans.BeanProp[])beanPropList.toArray(array);
	}
		/**
		 * Accepts either the property name or the element name. Lists take whole arrays here, so
		 * value must be a String[] or ConfigBean[] or the cast throws.
		 */
		public void setValue(String bp, Object value) {
			bp = bp.intern();
				if((bp==COMMENTS) || (bp=="comment") ) {	// NOI18N
					setComments((String[]) value);
				} else if((bp==ICON) || (bp=="icon") ) {	// NOI18N
					setIcon((String) value);
				} else if((bp==DISCONNECTED_STRING) || (bp=="disconnected-string") ) {	// NOI18N
					setDisconnectedString((String) value);
				} else if((bp==CONTAINER_LIMITATION) || (bp=="container-limitation") ) {	// NOI18N
					setContainerLimitation((ContainerLimitation) value);
				} else if((bp==CONFIG_BEAN) || (bp=="config-bean") ) {	// NOI18N
					setConfigBean((ConfigBean[]) value);
				} else if((bp==WEB_CONTEXT_ROOT) || (bp=="web-context-root") ) {	// NOI18N
					setWebContextRoot((WebContextRoot) value);
			} else {
				throw new IllegalArgumentException(bp+" is not a valid property name for NetbeansDeployment");	// NOI18N
			}
		}

		/**
		 * Only the two list properties accept an index. The other known names throw
		 * IllegalArgumentException.
		 */
		public void setValue(String bp, int index, Object value) {
			bp = bp.intern();
				if((bp==COMMENTS) || (bp=="comment") ) {	// NOI18N
					setComments(index, (String) value);
				} else if ((bp==ICON) || (bp=="icon") ) {	// NOI18N
				throw new IllegalArgumentException(bp+" is not an indexed property for NetbeansDeployment");	// NOI18N
				} else if ((bp==DISCONNECTED_STRING) || (bp=="disconnected-string") ) {	// NOI18N
				throw new IllegalArgumentException(bp+" is not an indexed property for NetbeansDeployment");	// NOI18N
				} else if ((bp==CONTAINER_LIMITATION) || (bp=="container-limitation") ) {	// NOI18N
				throw new IllegalArgumentException(bp+" is not an indexed property for NetbeansDeployment");	// NOI18N
				} else if((bp==CONFIG_BEAN) || (bp=="config-bean") ) {	// NOI18N
					setConfigBean(index, (ConfigBean) value);
				} else if ((bp==WEB_CONTEXT_ROOT) || (bp=="web-context-root") ) {	// NOI18N
				throw new IllegalArgumentException(bp+" is not an indexed property for NetbeansDeployment");	// NOI18N
			} else {
				throw new IllegalArgumentException(bp+" is not a valid property name for NetbeansDeployment");	// NOI18N
			}
		}

		/**
		 * List properties come back as fresh arrays from the array getters.
		 */
		public Object getValue(String bp) {
			bp = bp.intern();
				if((bp==COMMENTS) || (bp=="comment") ) {	// NOI18N
					return getComments();
				} else if((bp==ICON) || (bp=="icon") ) {	// NOI18N
					return getIcon();
				} else if((bp==DISCONNECTED_STRING) || (bp=="disconnected-string") ) {	// NOI18N
					return getDisconnectedString();
				} else if((bp==CONTAINER_LIMITATION) || (bp=="container-limitation") ) {	// NOI18N
					return getContainerLimitation();
				} else if((bp==CONFIG_BEAN) || (bp=="config-bean") ) {	// NOI18N
					return getConfigBean();
				} else if((bp==WEB_CONTEXT_ROOT) || (bp=="web-context-root") ) {	// NOI18N
					return getWebContextRoot();
			} else {
				throw new IllegalArgumentException(bp+" is not a valid property name for NetbeansDeployment");	// NOI18N
			}
		}

		/**
		 * List properties return the element at index. For single-valued properties any index of 0
		 * or below returns the value, and a positive index throws.
		 */
		public Object getValue(String bp, int index) {
			bp = bp.intern();
				if((bp==COMMENTS) || (bp=="comment") ) {	// NOI18N
					return getComments(index);
				} else if((bp==CONFIG_BEAN) || (bp=="config-bean") ) {	// NOI18N
					return getConfigBean(index);
				} else if((bp==ICON) || (bp=="icon") ) {	// NOI18N
				if (index > 0) 
					throw new IllegalArgumentException("index > 0"); // NOI18N
					return getIcon();
				} else if((bp==DISCONNECTED_STRING) || (bp=="disconnected-string") ) {	// NOI18N
				if (index > 0) 
					throw new IllegalArgumentException("index > 0"); // NOI18N
					return getDisconnectedString();
				} else if((bp==CONTAINER_LIMITATION) || (bp=="container-limitation") ) {	// NOI18N
				if (index > 0) 
					throw new IllegalArgumentException("index > 0"); // NOI18N
					return getContainerLimitation();
				} else if((bp==WEB_CONTEXT_ROOT) || (bp=="web-context-root") ) {	// NOI18N
				if (index > 0) 
					throw new IllegalArgumentException("index > 0"); // NOI18N
					return getWebContextRoot();
			} else {
				throw new IllegalArgumentException(bp+" is not a valid property name for NetbeansDeployment");	// NOI18N
			}
		}
	/**
	 * mergingBean must be a NetbeansDeployment or the cast throws. The comments and both strings
	 * are replaced through their setters, so the usual events fire.
	 */
	public void mergeUpdate(org.netbeans.modules.schema2beans.BaseBean mergingBean) {
			NetbeansDeployment source = (NetbeansDeployment) mergingBean;
				this.setComments(source.getComments());
				this.setIcon(source.getIcon());
				this.setDisconnectedString(source.getDisconnectedString());
				{
					ContainerLimitation sourceSub = source.getContainerLimitation();
					boolean freshInstanceCreated = false;
					ContainerLimitation oldTarget = null;
					ContainerLimitation newTarget = null;
					// For each single child: a null source clears the property, no current child
					// gets a copy of the source, and an existing child is merged in place without
					// calling the setter.
					if(sourceSub == null)  {
						newTarget = null;
						freshInstanceCreated = true;
					} else  {
						oldTarget = this.getContainerLimitation();
						if(oldTarget == null) {
							newTarget = new ContainerLimitation(sourceSub, this, false);
							freshInstanceCreated = true;
						} else  {
							oldTarget.mergeUpdate(sourceSub);
							newTarget = oldTarget;
							freshInstanceCreated = false;
						}
					}
					if(freshInstanceCreated)
						this.setContainerLimitation(newTarget);
				}
				{
					// Equal sizes merge slot by slot in place. Otherwise a new array is built in
					// which an existing bean survives only when it equals the source at the same
					// index, and everything else is copied. For example, old [A,B] and source
					// [A',B',C'] with A' equal to A give [A, copy of B', copy of C'].
					ConfigBean[] sourceSubArray = source.getConfigBean();
					int oldSize = this.sizeConfigBean();
					boolean oneToOne = (oldSize == sourceSubArray.length);
					if(oneToOne) {
						for(int index=0; index<sourceSubArray.length; index++) {
							ConfigBean newTarget=null;
							ConfigBean sourceSub = sourceSubArray[index];
							if (sourceSub == null) {
								newTarget = null;
							} else {
								ConfigBean oldTarget = null;
								if (index < oldSize)
									oldTarget = this.getConfigBean(index);
								if (oldTarget == null) {
									newTarget = new ConfigBean(sourceSub, this, false);
								} else {
									oldTarget.mergeUpdate(sourceSub);
									newTarget = oldTarget;
								}
							}
							// Writes straight into the list, so no property change event fires for
							// these slots.
							this._ConfigBean.set(index, newTarget);
						}
					} else {
						ConfigBean[] newTargetArray = new ConfigBean[sourceSubArray.length];
						for(int index=0; index<sourceSubArray.length; index++) {
							ConfigBean newTarget=null;
							ConfigBean sourceSub = sourceSubArray[index];
							if (sourceSub == null) {
								newTarget = null;
							} else {
								ConfigBean oldTarget = null;
								if(index < oldSize) {
									oldTarget = this.getConfigBean(index);
									if (!sourceSub.equals(oldTarget)) 
										oldTarget = null;
								}
								if (oldTarget == null) {
									newTarget = new ConfigBean(sourceSub, this, false);
								} else {
									newTarget = oldTarget;
								}
							}
							newTargetArray[index] = newTarget;
						}
						// Goes through the array setter, which wires parents and listeners and
						// fires either a single add/remove event or a bulk event.
						this.setConfigBean(newTargetArray);
					}
				}
				{
					WebContextRoot sourceSub = source.getWebContextRoot();
					boolean freshInstanceCreated = false;
					WebContextRoot oldTarget = null;
					WebContextRoot newTarget = null;
					if(sourceSub == null)  {
						newTarget = null;
						freshInstanceCreated = true;
					} else  {
						oldTarget = this.getWebContextRoot();
						if(oldTarget == null) {
							newTarget = new WebContextRoot(sourceSub, this, false);
							freshInstanceCreated = true;
						} else  {
							oldTarget.mergeUpdate(sourceSub);
							newTarget = oldTarget;
							freshInstanceCreated = false;
						}
					}
					if(freshInstanceCreated)
						this.setWebContextRoot(newTarget);
				}
	}

	/**
	 * Always true for this type. beanProp() uses it when it builds the root descriptor.
	 */
	public boolean isRoot(){
		return true;
	}
	/**
	* Create a tree of beans from an InputStream
	*/
	public static NetbeansDeployment createGraph(java.io.InputStream in, boolean validate) throws java.io.IOException, javax.xml.parsers.ParserConfigurationException, org.xml.sax.SAXException {
		return 		read(new org.xml.sax.InputSource(in), validate, null, null);
	}
	/**
	* Create a tree of beans from an InputStream
	*/
	public static NetbeansDeployment createGraph(java.io.InputStream in) throws java.io.IOException, javax.xml.parsers.ParserConfigurationException, org.xml.sax.SAXException {
		// Parses without validation.
		return 		createGraph(in, false);
	}
	/**
	* Create an empty tree of beans
	*/
	public static NetbeansDeployment createGraph() {
		// Returns a bean with empty icon and disconnected strings and no children.
		return new NetbeansDeployment();
	}

	/**
	*Create a tree of beans from an org.w3c.dom.Document
	*/
	public static NetbeansDeployment createGraph(org.w3c.dom.Document doc ) {
		// Wraps an already parsed DOM, capturing its DocType and root element.
		return read(doc);
	}
}
// END_NOI18N
