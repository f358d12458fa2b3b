/*
 * Holds a config-bean element in memory as two ordered lists, comment strings and PropertyDescrip
 * children, either of which may hold nulls. readNode fills the lists from a DOM node and writeNode
 * prints them back as XML, comments first. Setters, adders and removers point each new child's
 * parent and listener support at this bean and fire PropertyChangeEvents named from nameSelf. One
 * PropertyChangeSupport, created lazily by addPropertyChangeListener, is shared down the tree
 * through _setPropertyChangeSupport; while it is null, changes happen without events. beanProp
 * exposes each list reflectively by property or element name, and mergeUpdate and the copy
 * constructor reuse or rebuild children.
 */
package org.netbeans.modules.j2ee.deployment.impl.gen.nbd;

// BEGIN_NOI18N

/**
 * The bean of a config-bean element: its comments and its property-descrip children.
 */
public class ConfigBean extends org.netbeans.modules.schema2beans.BaseBean
							implements org.netbeans.modules.j2ee.deployment.impl.gen.nbd.CommonBean, org.netbeans.modules.schema2beans.Bean
{

	/**
	 * Property names; they form the part before the hex index in event names and nameChild
	 * results, and beanProp accepts them beside the element names.
	 */
	static public final String COMMENTS = "Comments";	// NOI18N
	static public final String PROPERTY_DESCRIP = "PropertyDescrip";	// NOI18N

	private static final org.netbeans.modules.schema2beans.Version baseBeanRuntimeVersion = new org.netbeans.modules.schema2beans.Version(3, 6, 1);

	/**
	 * Comment texts in document order; null entries are allowed and writeNode skips them.
	 */
	private java.util.List<String> _Comments;
	/**
	 * Children in document order; null slots are kept by the setters and the copy constructor but
	 * skipped when writing, validating, listing child beans or forwarding listeners.
	 */
	private java.util.List<PropertyDescrip> _PropertyDescrip;

	/**
	 * Null for a root bean, which changes how nameSelf, _getXPathExpr, writeNode and graphManager
	 * resolve names.
	 */
	private org.netbeans.modules.schema2beans.BaseBean parent;
	/**
	 * Null until a listener is added or a parent pushes its support down; every setter checks it
	 * and skips the diff and the events while it is null.
	 */
	private java.beans.PropertyChangeSupport eventListeners;
	/**
	 * Cache of BeanProp objects keyed by the name passed to beanProp, so each key's reflective
	 * property is built at most once.
	 */
	private java.util.Map propByName = new java.util.HashMap(4, 1.0f);

	/**
	 * Starts with empty lists, no parent and no listeners, ready for readNode or the setters.
	 */
	public ConfigBean() {
		super(null, baseBeanRuntimeVersion);
		_Comments = new java.util.ArrayList();
		_PropertyDescrip = new java.util.ArrayList();
	}

	/**
	 * Deep copy. The property-descrip children are rebuilt through newPropertyDescrip with this
	 * bean as their parent. Listeners are carried over only when justData is false.
	 */
	public ConfigBean(ConfigBean source, org.netbeans.modules.schema2beans.BaseBean parent, boolean justData) {
		super(null, baseBeanRuntimeVersion);
		this.parent = parent;
		_Comments = new java.util.ArrayList();
		// Strings are immutable, so adding the same references gives an independent list.
		for (String i : source._Comments) {
			_Comments.add(i);
		}
		_PropertyDescrip = new java.util.ArrayList();
		for (PropertyDescrip i : source._PropertyDescrip) {
			// Null slots stay null at the same index; every other child is copied with the new
			// bean as its parent.
			_PropertyDescrip.add(i==null? null : newPropertyDescrip(i, this, justData));
		}
		// The copy gets its own support whose source is the copy, holding the same listener
		// objects as the source bean.
		if ( !justData && source.eventListeners != null) {
			this.eventListeners = new java.beans.PropertyChangeSupport(this);
			java.beans.PropertyChangeListener[] pcls = source.eventListeners.getPropertyChangeListeners();
			for (int i = 0; i < pcls.length; i++)
				eventListeners.addPropertyChangeListener(pcls[i]);
		}
	}

	/**
	 * Replaces the whole list. Null counts as an empty array and so clears all comments; an array
	 * equal element by element to the current list returns early with no event.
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
		// Stays null when nobody listens, so the list is then replaced silently.
		java.beans.PropertyChangeEvent ev = null;
		if (eventListeners != null) {
			// addIx and removeIx stay -1 unless the new array differs from the old by exactly one
			// inserted or removed element; then only that element changes and one indexed event is
			// fired.
			int addIx = -1;
			int removeIx = -1;
			int oldSize = sizeComments();
			int newSize = value.length;
			// The same single-insert or single-remove detection as in NetbeansDeployment.
			if (oldSize + 1 == newSize  ||  oldSize == newSize + 1) {
				boolean matches = true;
				int ix = 0;
				int jx = 0;
				// Example: old [a, b, c], new [a, c]. At ix=jx=1, c differs from b but equals
				// old[2], so removeIx=1 and ix skips ahead; the loop ends with matches still true
				// and only index 1 is removed. A second mismatch after one skip means more than
				// one edit, so both indices reset to -1.
				while (ix < oldSize  &&  jx < newSize) {
					if (!(value[jx] == null? getComments(ix) == null : value[jx].equals(getComments(ix)))) {
						if (addIx != -1  ||  removeIx != -1) {
							matches = false;
							addIx = removeIx = -1;
							break;
						}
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
				// No mismatch inside the common part means the extra element is at the end, e.g.
				// old [a, b] and new [a, b, x] gives addIx=2.
				if (matches  &&  addIx == -1  &&  removeIx == -1) {
					if (oldSize + 1 == newSize) {
						addIx = oldSize;
					} else { // oldSize == newSize + 1
						removeIx = newSize;
					}
				}
			}
			// The insert event is built before the list changes and fired after it, so listeners
			// see the new element in place; the index in the event name is hex, e.g. index 10
			// becomes ".a".
			if (addIx >= 0) {
				java.beans.PropertyChangeEvent added_ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS + '.' + Integer.toHexString(addIx), null, value[addIx]);	// NOI18N
				_Comments.add(addIx, value[addIx]);
				eventListeners.firePropertyChange(added_ev);
				return;
			} else if (removeIx >= 0) {
				// The old value is captured before the removal so the event can carry it.
				java.beans.PropertyChangeEvent removed_ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS + '.' + Integer.toHexString(removeIx), getComments(removeIx), null);	// NOI18N
				_Comments.remove(removeIx);
				eventListeners.firePropertyChange(removed_ev);
				return;
			} else {
				// Any other change is reported as one event for the whole list, with index -1 and
				// the old and new arrays, fired only after the list below has been replaced.
				ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS + ".-1", getComments(), value);	// NOI18N
			}
		}

		_Comments.clear();
		((java.util.ArrayList)_Comments).ensureCapacity(value.length);
		for (int i = 0; i < value.length; i++)
			_Comments.add(value[i]);
		if (ev != null) {
			eventListeners.firePropertyChange(ev);
		}
	}

	/**
	 * Replaces one entry. An out-of-range index throws from getComments before anything changes;
	 * an equal value returns with no event. Listeners are told before the list is updated, so
	 * during the callback getComments(index) still returns the old value.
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

	public String[] getComments() {
		String[] arr = new String[_Comments.size()];
		return _Comments.toArray(arr);
	}

	public String getComments(int index) {
		return _Comments.get(index);
	}

	public int sizeComments() {
		return _Comments.size();
	}

	/**
	 * Appends and returns the new element's index, size minus one; the event name carries that
	 * same index in hex.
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
	 * Removes only the first entry equal to value (indexOf uses equals and also matches null) and
	 * returns its former index, or -1 with no event when none matches.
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
	 * Same flow as setComments(String[]), with elements compared by PropertyDescrip.equals; a null
	 * array clears all children.
	 */
	public void setPropertyDescrip(PropertyDescrip[] value) {
		if (value == null) {
			value = new PropertyDescrip[0];
		}
		if (value.length == sizePropertyDescrip()) {
			boolean same = true;
			for (int ix = 0; ix < value.length; ++ix) {
				if (!(value[ix] == null? getPropertyDescrip(ix) == null : value[ix].equals(getPropertyDescrip(ix)))) {
					same = false;
					break;
				}
			}
			if (same) {
				return;
			}
		}

		// Each new element is bound to this bean's listener support and parent before the diff.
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
			int oldSize = sizePropertyDescrip();
			int newSize = value.length;
			if (oldSize + 1 == newSize  ||  oldSize == newSize + 1) {
				boolean matches = true;
				int ix = 0;
				int jx = 0;
				while (ix < oldSize  &&  jx < newSize) {
					if (!(value[jx] == null? getPropertyDescrip(ix) == null : value[jx].equals(getPropertyDescrip(ix)))) {
						if (addIx != -1  ||  removeIx != -1) {
							matches = false;
							addIx = removeIx = -1;
							break;
						}
						if (oldSize == newSize + 1  &&  ix + 1 < oldSize  &&  (value[jx] == null? getPropertyDescrip(ix + 1) == null : value[jx].equals(getPropertyDescrip(ix + 1)))) {
							removeIx = ix;
							++ix;
						} else if (oldSize + 1 == newSize  &&  jx + 1 < newSize  &&  (value[jx + 1] == null? getPropertyDescrip(ix) == null : value[jx + 1].equals(getPropertyDescrip(ix)))) {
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
			// As in setComments, the single-element shortcuts return here and skip the full
			// replacement below.
			if (addIx >= 0) {
				java.beans.PropertyChangeEvent added_ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + PROPERTY_DESCRIP + '.' + Integer.toHexString(addIx), null, value[addIx]);	// NOI18N
				_PropertyDescrip.add(addIx, value[addIx]);
				eventListeners.firePropertyChange(added_ev);
				return;
			} else if (removeIx >= 0) {
				java.beans.PropertyChangeEvent removed_ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + PROPERTY_DESCRIP + '.' + Integer.toHexString(removeIx), getPropertyDescrip(removeIx), null);	// NOI18N
				_PropertyDescrip.remove(removeIx);
				eventListeners.firePropertyChange(removed_ev);
				return;
			} else {
				ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + PROPERTY_DESCRIP + ".-1", getPropertyDescrip(), value);	// NOI18N
			}
		}

		// Full replacement: the list takes the array's order and its null slots.
		_PropertyDescrip.clear();
		((java.util.ArrayList)_PropertyDescrip).ensureCapacity(value.length);
		for (int i = 0; i < value.length; i++)
			_PropertyDescrip.add(value[i]);
		if (ev != null) {
			eventListeners.firePropertyChange(ev);
		}
	}

	/**
	 * Binds the new child to this bean before firing, so a listener that inspects it sees its new
	 * parent and support. An equal value returns with no event.
	 */
	public void setPropertyDescrip(int index, PropertyDescrip value) {
		if (value == null? getPropertyDescrip(index) == null : value.equals(getPropertyDescrip(index))) {
			return;
		}
		if (value != null) {
			value._setParent(this);
			value._setPropertyChangeSupport(eventListeners);
		}
		if (eventListeners != null) {
			java.beans.PropertyChangeEvent ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + PROPERTY_DESCRIP + "." + Integer.toHexString(index), getPropertyDescrip(index), value); // NOI18N
			eventListeners.firePropertyChange(ev);
		}
		_PropertyDescrip.set(index, value);
	}

	/**
	 * Returns a new array on each call, so changing the array does not change the bean; the
	 * children in it are the same objects.
	 */
	public PropertyDescrip[] getPropertyDescrip() {
		PropertyDescrip[] arr = new PropertyDescrip[_PropertyDescrip.size()];
		return _PropertyDescrip.toArray(arr);
	}

	public PropertyDescrip getPropertyDescrip(int index) {
		return _PropertyDescrip.get(index);
	}

	public int sizePropertyDescrip() {
		return _PropertyDescrip.size();
	}

	/**
	 * Binds the child before appending it and returns its index, size minus one; null is appended
	 * as an empty slot.
	 */
	public int addPropertyDescrip(PropertyDescrip value) {
		if (value != null) {
			value._setParent(this);
			value._setPropertyChangeSupport(eventListeners);
		}
		_PropertyDescrip.add(value);
		if (eventListeners != null) {
			java.beans.PropertyChangeEvent ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + PROPERTY_DESCRIP + "." + Integer.toHexString(_PropertyDescrip.size() - 1), null, value); // NOI18N
			eventListeners.firePropertyChange(ev);
		}
		return _PropertyDescrip.size() - 1;
	}

	/**
	 * Finds the first child equal to value by PropertyDescrip.equals, not by identity, so an equal
	 * but distinct child can be the one removed; returns -1 when none matches.
	 */
	public int removePropertyDescrip(PropertyDescrip value) {
		int pos = _PropertyDescrip.indexOf(value);
		if (pos >= 0) {
			_PropertyDescrip.remove(pos);
			if (eventListeners != null) {
				java.beans.PropertyChangeEvent ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + PROPERTY_DESCRIP + "." + Integer.toHexString(pos), value, null); // NOI18N
				eventListeners.firePropertyChange(ev);
			}
		}
		return pos;
	}

	/**
	 * Factory used by readNode for each property-descrip element.
	 */
	public PropertyDescrip newPropertyDescrip() {
		return new PropertyDescrip();
	}

	/**
	* returns a copy of inst, linked to this graph iff justData is false
	*/
	public PropertyDescrip newPropertyDescrip(PropertyDescrip inst, org.netbeans.modules.schema2beans.BaseBean parentBean, boolean justData) {
		return new PropertyDescrip(inst, parentBean, justData);
	}

	public void _setParent(org.netbeans.modules.schema2beans.BaseBean parent) {
		this.parent = parent;
	}

	/**
	 * A root yields "/config-bean"; otherwise the parent's path is extended by the parent's
	 * XPath-style name for this bean, so the recursion climbs to the root.
	 */
	public String _getXPathExpr() {
		if (parent == null)
			return "/config-bean";	// NOI18N
		return parent._getXPathExpr() + "/" + parent.nameChild(this, false, false, true);
	}

	/**
	 * The element name is the parent's DTD name for this bean, or "config-bean" when there is no
	 * parent or the parent does not know this bean.
	 */
	public void writeNode(java.io.Writer out) throws java.io.IOException {
		String dtd;
		if (parent == null)
			dtd = "config-bean";	// NOI18N
		else {
			dtd = parent.nameChild(this, false, true);
			if (dtd == null)
				dtd = "config-bean";	// NOI18N
		}
		writeNode(out, dtd, null, "", new java.util.HashMap());	// NOI18N
	}

	/**
	 * Writes the start tag at the given indent, prefixed with the prefix uriToPrefix maps
	 * namespaceName to when one is given, then the content one tab deeper, then the end tag.
	 * Comment text is written as is, and all comments come before all children, so comments that
	 * sat between children move ahead of them on a round trip.
	 */
	public void writeNode(java.io.Writer out, String dtd, String namespaceName, String indent, java.util.Map uriToPrefix) throws java.io.IOException {
		out.write(indent);
		out.write("<");	// NOI18N
		if (namespaceName != null) {
			out.write((String) uriToPrefix.get(namespaceName));
			out.write(":");	// NOI18N
		}
		out.write(dtd);
		out.write(">\n");	// NOI18N
		indent += "\t";	// NOI18N
		for (String j : _Comments) {
			if (j != null) {
				out.write(indent);
				out.write("<!--");	// NOI18N
				out.write(j);
				out.write("-->\n");	// NOI18N
			}
		}
		for (PropertyDescrip j : _PropertyDescrip) {
			if (j != null) {
				j.writeNode(out, "property-descrip", null, indent, uriToPrefix);	// NOI18N
			}
		}
		// Drops the tab added above so the end tag lines up with the start tag.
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
	 * Appends to the existing lists rather than clearing them, so reading into a bean that already
	 * holds data keeps the old entries first.
	 */
	public void readNode(org.w3c.dom.Node doc, java.util.Map nsToUri) {
		if (doc.hasAttributes()) {
			org.w3c.dom.NamedNodeMap m = doc.getAttributes();
			// The caller's namespace map is copied on the first xmlns: declaration, so
			// declarations here reach this element's children but never change the caller's map.
			boolean copyMap = true;
			for (int i = 0; i < m.getLength(); i++) {
				org.w3c.dom.Attr attr = (org.w3c.dom.Attr) m.item(i);
				String name = attr.getName();
				if (name.startsWith("xmlns:")) {	// NOI18N
					if (copyMap) {
						copyMap = false;
						nsToUri = new java.util.HashMap(nsToUri);
					}
					// Stores the prefix after "xmlns:", e.g. xmlns:nb maps nb to the attribute's
					// URI.
					nsToUri.put(name.substring(6, name.length()), attr.getValue());
				}
			}
		}
		org.w3c.dom.NodeList children = doc.getChildNodes();
		int len = children.getLength();
		for (int i = 0; i < len; i++) {
			org.w3c.dom.Node curChild = children.item(i);
			// Interned so the == test against the literal below works; nodes without a local name
			// fall back to the node name.
			String ln = (curChild.getLocalName() == null ? curChild.getNodeName().intern() : curChild.getLocalName().intern());
			// Comments are collected; text and other elements are skipped.
			if (curChild instanceof org.w3c.dom.Comment) {
				_Comments.add(((org.w3c.dom.CharacterData) curChild).getData());
			} else if (ln == "property-descrip") {	// NOI18N
				// The child is linked to this bean's parent link and listener support before it
				// reads its own subtree.
				PropertyDescrip x = newPropertyDescrip();
				x._setPropertyChangeSupport(this.eventListeners);
				x._setParent(this);
				x.readNode(curChild, nsToUri);
				_PropertyDescrip.add(x);
			}
		}
	}

	/**
	 * Validates each non-null child in order and stops at the first ValidateException; the
	 * comments are not checked.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		// Validating property PropertyDescrip
		for (int _index = 0; _index < sizePropertyDescrip(); ++_index) {
			PropertyDescrip element = getPropertyDescrip(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	/**
	 * The same listener is also registered on every current property-descrip child.
	 */
	public void addPropertyChangeListener(java.beans.PropertyChangeListener l) {
		// Created lazily; children added or set later receive this support through those methods.
		if (eventListeners == null) {
			eventListeners = new java.beans.PropertyChangeSupport(this);
		}
		eventListeners.addPropertyChangeListener(l);
		for (PropertyDescrip o : _PropertyDescrip) {
			if (o != null) {
				o.addPropertyChangeListener(l);
			}
		}
	}

	/**
	 * Removes from the children first, then from this bean; when no listeners remain the support
	 * is dropped, so the setters go back to silent updates.
	 */
	public void removePropertyChangeListener(java.beans.PropertyChangeListener l) {
		for (PropertyDescrip o : _PropertyDescrip) {
			if (o != null) {
				o.removePropertyChangeListener(l);
			}
		}
		if (eventListeners == null) {
			return;
		}
		eventListeners.removePropertyChangeListener(l);
		// hasListeners(null) looks only at listeners registered for all properties.
		if (!eventListeners.hasListeners(null)) {
			eventListeners = null;
		}
	}

	/**
	 * Pushes one support object down the subtree, so events from any child go to the same
	 * listeners.
	 */
	public void _setPropertyChangeSupport(java.beans.PropertyChangeSupport p) {
		this.eventListeners = p;
		for (PropertyDescrip o : _PropertyDescrip) {
			if (o != null) {
				o._setPropertyChangeSupport(p);
			}
		}
	}

	/**
	 * Builds the event path as the parent's path, "/", and this bean's name in the parent; a root
	 * is named "ConfigBean".
	 */
	public String nameSelf() {
		if (parent != null) {
			return parent.nameSelf() + "/" + parent.nameChild(this, false, false);
		}
		return "ConfigBean";	// NOI18N
	}

	public String nameChild(Object target, boolean longName, boolean dtdName) {
		return nameChild(target, longName, dtdName, false);
	}

	/**
	* Return the name of the specified child or null if not known
	* xpath: if true and both longName and dtdName are false then return an xpath expression
	*/
	public String nameChild(Object target, boolean longName, boolean dtdName, boolean xpath) {
		// Comments are matched by identity, not equals, so only the exact String object stored in
		// the list is found; for them dtdName and xpath are ignored.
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
		}
		// Flags are checked in the order longName, dtdName, xpath, and the first true one wins.
		// Index 0 gives "PropertyDescrip.0" or "property-descrip[position()=1]", since XPath
		// positions start at 1; index 10 gives "PropertyDescrip.a" in hex.
		if (target instanceof PropertyDescrip) {
			PropertyDescrip s = (PropertyDescrip) target;
			int ix = 0;
			for (PropertyDescrip jx : _PropertyDescrip) {
				if (s == jx) {
					if (longName) {
						return PROPERTY_DESCRIP;	// NOI18N
					} else if (dtdName) {
						return "property-descrip";	// NOI18N
					} else if (xpath) {
						return "property-descrip[position()="+(ix+1)+"]";	// NOI18N
					} else {
						return PROPERTY_DESCRIP + '.' + Integer.toHexString(ix);	// NOI18N
					}
				}
				++ix;
			}
		}
		return null;
	}

	/**
	 * With recursive set, each child's descendants are added before the child itself.
	 */
	public void childBeans(boolean recursive, java.util.List children) {
		for (PropertyDescrip o : _PropertyDescrip) {
			if (o != null) {
				if (recursive) {
					o.childBeans(true, children);
				}
				children.add(o);
			}
		}
	}

	public boolean equals(Object o) {
		return (o instanceof ConfigBean)  &&  equals((ConfigBean) o);
	}

	/**
	* Deep equality - equivalent if same XML output
	*/
	public boolean equals(ConfigBean inst) {
		if (inst == this) {
			return true;
		}
		if (inst == null) {
			return false;
		}
		// Lists compare element by element with equals, so order and null slots both count.
		return _Comments.equals(inst._Comments)  &&  _PropertyDescrip.equals(inst._PropertyDescrip);
	}

	/**
	 * Built from the same two lists as equals, so equal beans hash alike.
	 */
	public int hashCode() {
		int hash = 17;

		hash = 37 * hash + (_Comments == null ? 0 : _Comments.hashCode());
		hash = 37 * hash + (_PropertyDescrip == null ? 0 : _PropertyDescrip.hashCode());
		return hash;
	}

	/**
	 * The cache is checked first; on a miss the name is interned so the == tests below compare
	 * against the constants and literals.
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
				} else if (name == PROPERTY_DESCRIP) {
					type = 66096;
					propName = PROPERTY_DESCRIP; elemName = "property-descrip";	// NOI18N
					setter = this.getClass().getMethod("setPropertyDescrip", new Class[]{int.class, PropertyDescrip.class});	// NOI18N
					arraySetter = this.getClass().getMethod("setPropertyDescrip", new Class[]{PropertyDescrip[].class});	// NOI18N
					getter = this.getClass().getMethod("getPropertyDescrip", new Class[]{int.class});	// NOI18N
					arrayGetter = this.getClass().getMethod("getPropertyDescrip", new Class[]{});	// NOI18N
					indexAdder = this.getClass().getMethod("addPropertyDescrip", new Class[]{PropertyDescrip.class});	// NOI18N
					indexRemover = this.getClass().getMethod("removePropertyDescrip", new Class[]{PropertyDescrip.class});	// NOI18N
				} else if (name == "comment") { // NOI18N
					bp = beanProp(COMMENTS);
					propByName.put(name, bp);
					return bp;
				} else if (name == "property-descrip") { // NOI18N
					bp = beanProp(PROPERTY_DESCRIP);
					propByName.put(name, bp);
					return bp;
				} else {
					// Unknown names throw; a missing accessor is wrapped in a RuntimeException.
					throw new IllegalArgumentException(name+" is not a valid property name for ConfigBean");	// NOI18N
				}
			} catch (NoSuchMethodException ex) {
				throw new RuntimeException(ex);
			}
			// Built once per name and cached; the accessors found above let schema2beans read and
			// change the list reflectively.
			bp = new org.netbeans.modules.schema2beans.ReflectiveBeanProp(this, elemName, propName, type, this.getClass(), true, setter, arraySetter, getter, arrayGetter, indexAdder, indexRemover);
			propByName.put(name, bp);
		}
		return bp;
	}

	/**
	 * A root bean creates its own GraphManager and any other bean takes its parent's, so a whole
	 * tree shares one; the result is kept after the first call.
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
	 * The argument must be a ConfigBean. Existing property-descrip children are merged into where
	 * possible, so their identity and listeners are kept.
	 */
	public void mergeUpdate(org.netbeans.modules.schema2beans.BaseBean mergingBean) {
		ConfigBean source = (ConfigBean) mergingBean;
		// Goes through setComments, so unchanged comments fire nothing and a one-entry change
		// fires one indexed event.
		this.setComments(source.getComments());
		PropertyDescrip[] sourceSubArray = source.getPropertyDescrip();
		int oldSize = this.sizePropertyDescrip();
		// Same size: each slot is merged in place. Existing children are updated by their own
		// mergeUpdate, a null target gets a linked copy, and a null source empties the slot. The
		// list is written directly, so these slot changes fire no event from this bean.
		if (oldSize == sourceSubArray.length) {
			for (int index=0; index<sourceSubArray.length; index++) {
				PropertyDescrip newTarget = null;
				PropertyDescrip sourceSub = sourceSubArray[index];
				if (sourceSub != null) {
					PropertyDescrip oldTarget = this.getPropertyDescrip(index);
					if (oldTarget == null) {
						newTarget = new PropertyDescrip(sourceSub, this, false);
					} else {
						oldTarget.mergeUpdate(sourceSub);
						newTarget = oldTarget;
					}
				}
				this._PropertyDescrip.set(index, newTarget);
			}
		} else {
			// Different size: an old child is reused only when it sits at the same index and
			// equals the source element; every other slot gets a copy linked to this bean.
			// Example: old [p, q] and source [p2, r, s] with p2 equal to p give [p, copy of r,
			// copy of s].
			PropertyDescrip[] newTargetArray = new PropertyDescrip[sourceSubArray.length];
			for (int index=0; index<sourceSubArray.length; index++) {
				PropertyDescrip newTarget = null;
				PropertyDescrip sourceSub = sourceSubArray[index];
				if (sourceSub != null) {
					PropertyDescrip oldTarget = null;
					if (index < oldSize  &&  sourceSub.equals(this.getPropertyDescrip(index))) {
						oldTarget = this.getPropertyDescrip(index);
					}
					newTarget = (oldTarget == null? new PropertyDescrip(sourceSub, this, false) : oldTarget);
				}
				newTargetArray[index] = newTarget;
			}
			// setPropertyDescrip binds parents and listener support and fires the events for the
			// new array.
			this.setPropertyDescrip(newTargetArray);
		}
	}
}
// END_NOI18N
