/*
 * Holds a web-context-root element whose only content is an ordered list of comment strings.
 * readNode collects the comment nodes of a DOM element and writeNode prints them back between the
 * element's tags. The setters, adder and remover change the list and fire PropertyChangeEvents
 * through a lazily created PropertyChangeSupport, which a parent may replace through
 * _setPropertyChangeSupport. beanProp exposes the list reflectively under the property name or the
 * element name, and mergeUpdate replaces the comments with another bean's.
 */
package org.netbeans.modules.j2ee.deployment.impl.gen.nbd;

// BEGIN_NOI18N

/**
 * The bean of the optional web-context-root element. It holds the comments that every bean here
 * keeps.
 */
public class WebContextRoot extends org.netbeans.modules.schema2beans.BaseBean
							implements org.netbeans.modules.j2ee.deployment.impl.gen.nbd.CommonBean, org.netbeans.modules.schema2beans.Bean
{

	/**
	 * Property name used in event names, nameChild results and beanProp.
	 */
	static public final String COMMENTS = "Comments";	// NOI18N

	private static final org.netbeans.modules.schema2beans.Version baseBeanRuntimeVersion = new org.netbeans.modules.schema2beans.Version(3, 6, 1);

	/**
	 * Comment texts in document order; null entries are kept but not written.
	 */
	private java.util.List<String> _Comments;

	/**
	 * Null for a root bean; names and paths then use the fixed "WebContextRoot" and
	 * "/web-context-root".
	 */
	private org.netbeans.modules.schema2beans.BaseBean parent;
	/**
	 * Null while nobody listens; the setters then change the list without building events.
	 */
	private java.beans.PropertyChangeSupport eventListeners;
	/**
	 * Caches one BeanProp per name given to beanProp.
	 */
	private java.util.Map propByName = new java.util.HashMap(2, 1.0f);

	public WebContextRoot() {
		super(null, baseBeanRuntimeVersion);
		_Comments = new java.util.ArrayList();
	}

	/**
	 * Copy of the comments. Listeners are carried over only when justData is false.
	 */
	public WebContextRoot(WebContextRoot source, org.netbeans.modules.schema2beans.BaseBean parent, boolean justData) {
		super(null, baseBeanRuntimeVersion);
		this.parent = parent;
		_Comments = new java.util.ArrayList();
		// The comment strings are shared by reference, which is enough since strings are
		// immutable.
		for (String i : source._Comments) {
			_Comments.add(i);
		}
		// The copy gets its own support, holding the same listener objects, so its events name the
		// copy as their source.
		if ( !justData && source.eventListeners != null) {
			this.eventListeners = new java.beans.PropertyChangeSupport(this);
			java.beans.PropertyChangeListener[] pcls = source.eventListeners.getPropertyChangeListeners();
			for (int i = 0; i < pcls.length; i++)
				eventListeners.addPropertyChangeListener(pcls[i]);
		}
	}

	/**
	 * Null clears the list; an array equal to the current list is a no-op with no event.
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
			// The same single-insert or single-remove detection as in NetbeansDeployment.
			if (oldSize + 1 == newSize  ||  oldSize == newSize + 1) {
				boolean matches = true;
				int ix = 0;
				int jx = 0;
				// Example: old [a, b], new [a, x, b]. At ix=jx=1, x differs from b but new[2]
				// equals b, so addIx=1 and jx skips ahead; the loop ends with one edit, so only x
				// is inserted at index 1 with one event.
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
				// Reached with no mismatch when the difference is at the end, e.g. old [a, b, c]
				// and new [a, b] gives removeIx=2.
				if (matches  &&  addIx == -1  &&  removeIx == -1) {
					if (oldSize + 1 == newSize) {
						addIx = oldSize;
					} else { // oldSize == newSize + 1
						removeIx = newSize;
					}
				}
			}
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
				// More than one edit, or a size change other than one: one event for the whole
				// list, index -1, fired after the replacement below.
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
	 * An out-of-range index throws from getComments before any change. Listeners are told before
	 * the entry is set, so they still read the old value.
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
	 * Returns the new index, size minus one; the event name carries it in hex.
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
	 * Removes the first entry equal to value and returns where it was, or -1 with no change and no
	 * event.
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

	public void _setParent(org.netbeans.modules.schema2beans.BaseBean parent) {
		this.parent = parent;
	}

	/**
	 * Root path is "/web-context-root"; otherwise the parent's path plus the parent's XPath-style
	 * name for this bean.
	 */
	public String _getXPathExpr() {
		if (parent == null)
			return "/web-context-root";	// NOI18N
		return parent._getXPathExpr() + "/" + parent.nameChild(this, false, false, true);
	}

	/**
	 * The element name is the parent's DTD name for this bean, or "web-context-root" when there is no
	 * parent or the parent does not know this bean.
	 */
	public void writeNode(java.io.Writer out) throws java.io.IOException {
		String dtd;
		if (parent == null)
			dtd = "web-context-root";	// NOI18N
		else {
			dtd = parent.nameChild(this, false, true);
			if (dtd == null)
				dtd = "web-context-root";	// NOI18N
		}
		writeNode(out, dtd, null, "", new java.util.HashMap());	// NOI18N
	}

	/**
	 * Comments go one tab deeper than the tags; when namespaceName is set, both tags take the
	 * prefix uriToPrefix gives for it. The text is written as is between the comment markers.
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
		// Strips the added tab so the end tag lines up with the start tag.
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
	 * Only the comments are read; the namespace map is not needed below this element.
	 */
	public void readNode(org.w3c.dom.Node doc, java.util.Map nsToUri) {
		// Appends, so reading twice keeps both sets of comments; element and text children are
		// ignored.
		org.w3c.dom.NodeList children = doc.getChildNodes();
		int len = children.getLength();
		for (int i = 0; i < len; i++) {
			org.w3c.dom.Node curChild = children.item(i);
			if (curChild instanceof org.w3c.dom.Comment) {
				_Comments.add(((org.w3c.dom.CharacterData) curChild).getData());
			}
		}
	}

	/**
	 * Always succeeds; there is nothing here to check.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	}

	/**
	 * Creates the support on first use; later setter calls fire through it.
	 */
	public void addPropertyChangeListener(java.beans.PropertyChangeListener l) {
		if (eventListeners == null) {
			eventListeners = new java.beans.PropertyChangeSupport(this);
		}
		eventListeners.addPropertyChangeListener(l);
	}

	/**
	 * Once the last listener is gone the support is dropped, so the setters stop building events.
	 */
	public void removePropertyChangeListener(java.beans.PropertyChangeListener l) {
		if (eventListeners == null) {
			return;
		}
		eventListeners.removePropertyChangeListener(l);
		if (!eventListeners.hasListeners(null)) {
			eventListeners = null;
		}
	}

	/**
	 * Called by a parent to share its support; passing null turns events off for this bean.
	 */
	public void _setPropertyChangeSupport(java.beans.PropertyChangeSupport p) {
		this.eventListeners = p;
	}

	/**
	 * Event paths chain up through parents: the parent's name, "/", and this bean's name in that
	 * parent.
	 */
	public String nameSelf() {
		if (parent != null) {
			return parent.nameSelf() + "/" + parent.nameChild(this, false, false);
		}
		return "WebContextRoot";	// NOI18N
	}

	public String nameChild(Object target, boolean longName, boolean dtdName) {
		return nameChild(target, longName, dtdName, false);
	}

	/**
	* Return the name of the specified child or null if not known
	* xpath: if true and both longName and dtdName are false then return an xpath expression
	*/
	public String nameChild(Object target, boolean longName, boolean dtdName, boolean xpath) {
		// Matches comments by identity, so an equal but distinct String gives null; index 11 gives
		// "Comments.b" since indices are hex. dtdName and xpath do not change the result, and
		// other targets give null.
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
		return null;
	}

	/**
	 * There are no bean children.
	 */
	public void childBeans(boolean recursive, java.util.List children) {
	}

	public boolean equals(Object o) {
		return (o instanceof WebContextRoot)  &&  equals((WebContextRoot) o);
	}

	/**
	* Deep equality - equivalent if same XML output
	*/
	public boolean equals(WebContextRoot inst) {
		if (inst == this) {
			return true;
		}
		if (inst == null) {
			return false;
		}
		// Equal when the comment lists match element by element, nulls included.
		return _Comments.equals(inst._Comments);
	}

	/**
	 * Uses the same list as equals, so equal beans hash alike.
	 */
	public int hashCode() {
		int hash = 17;

		hash = 37 * hash + (_Comments == null ? 0 : _Comments.hashCode());
		return hash;
	}

	public org.netbeans.modules.schema2beans.BeanProp beanProp(String name) {
		if (name == null)
			return null;

		// A cache hit returns at once; otherwise the name is interned so the == tests match the
		// constant and the literal.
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
				} else if (name == "comment") { // NOI18N
					bp = beanProp(COMMENTS);
					propByName.put(name, bp);
					return bp;
				} else {
					// Unknown names throw IllegalArgumentException; a missing accessor becomes a
					// RuntimeException.
					throw new IllegalArgumentException(name+" is not a valid property name for WebContextRoot");	// NOI18N
				}
			} catch (NoSuchMethodException ex) {
				throw new RuntimeException(ex);
			}
			bp = new org.netbeans.modules.schema2beans.ReflectiveBeanProp(this, elemName, propName, type, this.getClass(), true, setter, arraySetter, getter, arrayGetter, indexAdder, indexRemover);
			propByName.put(name, bp);
		}
		return bp;
	}

	/**
	 * Kept after the first call: a root creates its own manager, a child uses its parent's.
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
	 * The argument must be a WebContextRoot. Its comments replace this bean's.
	 */
	public void mergeUpdate(org.netbeans.modules.schema2beans.BaseBean mergingBean) {
		WebContextRoot source = (WebContextRoot) mergingBean;
		// Goes through setComments, so equal comment lists fire nothing and a one-entry difference
		// fires a single indexed event.
		this.setComments(source.getComments());
	}
}
// END_NOI18N
