/*
 * Holds one property description, made of an ordered list of comment strings, a property name and
 * a help id, and maps it to and from a property-descrip XML element. readNode fills the three
 * fields from a DOM node, and writeNode writes them back in a fixed order: comments, then
 * property-name, then helpid. Each setter returns early when the value is unchanged. When
 * listeners are registered, a setter fires a PropertyChangeEvent whose name is the nameSelf() path
 * plus the property, and list entries add a hex index. beanProp builds reflective BeanProp
 * descriptors on first request and caches them in propByName, while the generic setValue/getValue
 * and changePropertyByName dispatch on interned names compared with ==. The attribute, known-value
 * and DOM-comment operations of the bean interfaces either throw UnsupportedOperationException or
 * return empty arrays.
 */
package org.netbeans.modules.j2ee.deployment.impl.gen.nbd;

import java.beans.PropertyChangeEvent;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.netbeans.modules.schema2beans.BaseAttribute;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanProp;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.ReflectiveBeanProp;

/**
 * Values live in the three underscore fields. Every accessor, reader, writer, equals and hashCode
 * works on those fields directly.
 */
public class PropertyDescrip extends BaseBean implements CommonBean , org.netbeans.modules.schema2beans.Bean {
    static public final String COMMENTS = "Comments";	// NOI18N
    static public final String PROPERTY_NAME = "PropertyName";	// NOI18N
    static public final String HELPID = "Helpid";	// NOI18N
    
    /**
     * Runtime version handed to BaseBean by every constructor that is not given a version
     * explicitly.
     */
    static private final org.netbeans.modules.schema2beans.Version baseBeanRuntimeVersion = new org.netbeans.modules.schema2beans.Version(3, 6, 1);

	/**
	 * Ordered comment texts. Entries may be null when set through setComments, writeNode skips
	 * null entries, and nameChild finds entries by identity rather than equality.
	 */
	private java.util.List _Comments = new java.util.ArrayList();
	/**
	 * Both strings start empty rather than null, so a freshly built instance passes validate().
	 */
	private String _PropertyName="";
	private String _Helpid="";

    /**
     * Null means this bean is a root. The parent decides nameSelf, the XPath, dtdName, the shared
     * graph manager and the element name used by writeNode(Writer).
     */
    private BaseBean parent;
    
    /**
     * Stays null while nobody listens. Every mutator tests it and builds no event at all when it
     * is null, and removePropertyChangeListener resets it to null once the last listener is gone.
     */
    private java.beans.PropertyChangeSupport eventListeners;
    
    /**
     * Cache of BeanProp descriptors keyed by the name passed to beanProp. The empty-string key
     * holds this bean's own root descriptor.
     */
    private Map propByName;
    /**
     * Built on first use by prepareBeanPropList, in the fixed order Comments, PropertyName,
     * Helpid.
     */
    private List beanPropList; 
    
    public PropertyDescrip() {
	this(null, baseBeanRuntimeVersion);
    }

    /**
     * Starts with an empty comment list and both strings set to empty; no parent and no listeners.
     */
    public PropertyDescrip(java.util.Vector types, org.netbeans.modules.schema2beans.Version ver) {
	super(null, ver);
	this.propByName = new HashMap(16,1);

	this._PropertyName = "";
	this._Helpid = "";
    }
    
    /**
     * Stores both values as given. Null is accepted here, but validate() will then reject the
     * bean.
     */
    public PropertyDescrip(String propertyNameValue, String helpidValue) {
	super(null, baseBeanRuntimeVersion);
	this.propByName = new HashMap(16,1);

		_PropertyName = propertyNameValue;
	_Helpid = helpidValue;
	}	
	
    public PropertyDescrip(PropertyDescrip source) {
	this(source, false);
    }	
    

    public PropertyDescrip(PropertyDescrip source, boolean justData) {
	this(source, null, justData);
    }

    /**
     * Copies the comment strings into this bean's own new list, so later list edits on either bean
     * do not affect the other. The descriptor caches are not copied and are rebuilt on demand.
     * Listeners are carried over only when justData is false, registered on a new
     * PropertyChangeSupport whose event source is the copy.
     */
    public PropertyDescrip(PropertyDescrip source, BaseBean parent, boolean justData) {
	super(null, baseBeanRuntimeVersion);
	this.propByName = new HashMap(16,1);
	this.parent = parent;
	String comment;
	for (Iterator it = (source._Comments).iterator(); it.hasNext(); ) {
	    comment = (String) it.next();
	    _Comments.add(comment);
	}
	this._PropertyName = source._PropertyName;
	this._Helpid = source._Helpid;
	if (!justData) {
	    // must set up listeners
	    if (source.eventListeners != null) {
		this.eventListeners = new java.beans.PropertyChangeSupport(this);
		java.beans.PropertyChangeListener listeners[] =
		    source.eventListeners.getPropertyChangeListeners();
		for (int ii = 0; ii < listeners.length; ++ii) {
		    this.eventListeners.addPropertyChangeListener(listeners[ii]);
		}
	    }
	}
    }
    
    /**
     * @param value is an array of Strings
    */
    public void setComments(String[] value) {
	// A null array is treated as empty, so setComments(null) clears the list.
	if (value == null) value = new String[0];
		String[] oldValue;

	// Same length and element-wise equal (null-aware) means nothing changes, so the method returns
	// without firing any event.
	if (value.length == sizeComments()) {
	    boolean unchanged = true;
	    for (int ii = 0; ii < value.length; ++ii) {
		if (value[ii] == null ?
		    getComments(ii) != null :
		    !value[ii].equals(getComments(ii))) {
		    unchanged = false;
		    break;
		}
	    }
	    if (unchanged) {
		return;
	    }
	}
	// Do the block delete and rebuild
	java.beans.PropertyChangeEvent event = null;
	// With listeners present, the method tries to express the change as one insertion or one
	// removal, so it can fire a single-index event. Otherwise it fires one event with index -1
	// carrying the whole old and new arrays.
	if (eventListeners != null) {
	    int hintAdd = -1;
	    int hintRemove = -1;
	    int thisLen = sizeComments();
	    int thatLen = value.length;
	    // Only arrays whose lengths differ by exactly one can be a single insertion or removal;
	    // any other length difference goes straight to the whole-array event.
	    boolean likely = (thisLen+1 == thatLen || thisLen == thatLen+1);
	    if (likely) {
		int thisIdx,
		    thatIdx;
		// Walks both sequences in lockstep, advancing past equal elements, and allows exactly one
		// skipped element on the longer side.
		for (thisIdx = thatIdx = 0; thisIdx < thisLen && thatIdx < thatLen; ) {
		    if (value[thatIdx] == null ?
			getComments(thisIdx) == null :
			value[thatIdx].equals(getComments(thisIdx))) {
			++thatIdx;
			++thisIdx;
			continue;
		    }
		    // A second mismatch after one skip was already recorded means the change is more than
		    // one edit, so both hints are cleared.
		    if (hintAdd != -1 || hintRemove != -1) {
			likely = false;
			hintAdd = -1;
			hintRemove = -1;
			break;
		    }
		    // When the stored list is the longer one and the current value matches the next stored
		    // comment, the stored comment at thisIdx was deleted; thisIdx skips it and then steps past the match. Example: stored
		    // [a,b,c], new [a,c] gives hintRemove 1.
		    if (thisLen == thatLen+1 && thisIdx+1 < thisLen &&
			(value[thatIdx] == null ?
			 getComments(thisIdx+1)==null :
			 value[thatIdx].equals(getComments(thisIdx+1)))) {
			hintRemove = thisIdx++;
			++thisIdx;
			++thatIdx;
			continue;
		    }
		    // When the new array is the longer one and the next new value matches the current
		    // stored comment, value[thatIdx] was inserted; thatIdx skips it and then steps past the match. Example: stored [a,c], new
		    // [a,b,c] gives hintAdd 1.
		    if (thisLen+1 == thatLen && thatIdx+1 < thatLen &&
			(value[thatIdx+1] == null ?
			 getComments(thisIdx)==null :
			 value[thatIdx+1].equals(getComments(thisIdx)))) {
			hintAdd = thatIdx++;
			++thatIdx;
			++thisIdx;
			continue;
		    }
		    likely = false;
		    hintAdd = -1;
		    hintRemove = -1;
		    break;
		}
		// No mismatch inside the shorter length means the extra element sits at the end. Example:
		// stored [a,b] and new [a,b,c] give hintAdd 2, while stored [a,b,c] and new [a,b] give
		// hintRemove 2.
		if (likely && hintAdd == -1 && hintRemove == -1) {
		    // reached end before difference found
		    if (thisLen+1 == thatLen) {
			hintAdd = thisLen;
		    } else if (thisLen == thatLen+1) {
			hintRemove = thatLen;
		    }
		}
	    }
	    // The walk proved every other element already matches, so inserting just value[hintAdd]
	    // makes the list equal to value. The event is fired after the insertion; index 10, for
	    // instance, gives a name ending in "Comments.a".
	    if (hintAdd >= 0) {
		StringBuffer propStem = new StringBuffer();
		propStem.append(nameSelf());
		propStem.append("/Comments.");	// NOI18N
		propStem.append(Integer.toHexString(hintAdd));
		PropertyChangeEvent evt =
		    new PropertyChangeEvent(this, propStem.toString(), null,
			    value[hintAdd]);
		_Comments.add(hintAdd, value[hintAdd]);
		eventListeners.firePropertyChange(evt);
		return;
	    }
	    // The old value is read before the removal so the event can carry it; the event is fired
	    // after the list shrinks.
	    if (hintRemove >= 0) {
		StringBuffer propStem = new StringBuffer();
		propStem.append(nameSelf());
		propStem.append("/Comments.");	// NOI18N
		propStem.append(Integer.toHexString(hintRemove));
		PropertyChangeEvent evt =
		    new PropertyChangeEvent(this, propStem.toString(),
			    getComments(hintRemove), null);

		_Comments.remove(hintRemove);
		eventListeners.firePropertyChange(evt);
		return;
	    }
	    
	    // Fallback event: the old array is snapshotted now, because the list is cleared below.
	    StringBuffer propStem = new StringBuffer();
	    propStem.append(nameSelf());
	    propStem.append("/Comments.-1");	// NOI18N
	    oldValue = getComments();
	    event = new PropertyChangeEvent(this,
		    propStem.toString(), oldValue, value);
	}

	// Full rebuild. This is also the only path taken when there are no listeners, and the event,
	// if any, fires after the list holds the new contents.
	_Comments.clear();
	((ArrayList) _Comments).ensureCapacity(value.length);
	for (int ii = 0; ii < value.length; ++ii) {
	    _Comments.add(value[ii]);
	}
	if (event != null) {
	    eventListeners.firePropertyChange(event);
	}
    }

    /**
     * @param i is an int
     * @param value is a String
    */
    public void setComments(int i, String value) {
    	
    	// Equal values (null-aware) return early. An out-of-range i throws
    	// IndexOutOfBoundsException from the list here, before anything changes.
    	if (value == null ?
	    getComments(i) == null :
	    value.equals(getComments(i))) return;
	    // In this setter the listeners are notified before the list is updated, so during the
	    // callback getComments(i) still returns the old value.
	    if (eventListeners != null) {
		StringBuffer propStem = new StringBuffer();
		propStem.append(nameSelf());
		propStem.append("/Comments.");	// NOI18N
		propStem.append(Integer.toHexString(i));
		PropertyChangeEvent evt =
		    new PropertyChangeEvent(this, propStem.toString(),
			    getComments(i), value);
		eventListeners.firePropertyChange(evt);
	    }
	_Comments.set(i, value);
    }

    /**
     * @return an array of String
    */
    //
    // Return the value of the Comments element
    //
    public String[] getComments() {
    	// Returns a copy of the list, so changing the returned array does not change the bean.
    	String[] arr = new String[_Comments.size()];
    	return (String[]) _Comments.toArray(arr);
    }

    // Return the actual List
    public java.util.List fetchCommentsList() {
    	// Returns the live list itself; edits made through it fire no property change events.
    	return _Comments; 
    }

    /**
     * @return a String
     * @param i is an int
	*/
    public String getComments(int i) {
    	
		return (String)_Comments.get(i);
    }

    //
    // Return the size of the Comments[]
    //
    public int sizeComments() {
    	return _Comments.size();
    }
    
	/**
	 * @param value is a String
	 */
    public int addComments(String value) {
	// Appends at the end; the new index is size-1, which is used in the event name and returned.
	// Example: with two comments already present, the event name ends in "Comments.2" and the
	// method returns 2.
	_Comments.add(value);
	if (eventListeners != null) {
	    StringBuffer propStem = new StringBuffer();
	    propStem.append(nameSelf());
	    propStem.append("/Comments.");	// NOI18N
	    propStem.append(Integer.toHexString(_Comments.size() - 1));
	    PropertyChangeEvent evt =
		new PropertyChangeEvent(this, propStem.toString(), null, value);
	    eventListeners.firePropertyChange(evt);
	}
	return _Comments.size()-1;
    }
    
	/**
	 * @param value is a String
	 */
    public int removeComments(String value) {
	// indexOf uses equals, so only the first equal entry is removed. When no entry matches, the
	// method returns -1 and fires no event.
	int idx = _Comments.indexOf(value);
	if (idx >= 0) {
	    _Comments.remove(idx);
	    if (eventListeners != null) {
		StringBuffer propStem = new StringBuffer();
		propStem.append(nameSelf());
		propStem.append("/Comments.");	// NOI18N
		propStem.append(Integer.toHexString(idx));
		PropertyChangeEvent evt =
		    new PropertyChangeEvent(this, propStem.toString(), value, null);
		eventListeners.firePropertyChange(evt);
	    
	    }
	}
	return idx;
    }
    
    
    /**
     * @param value is a String
    */
    //
    // Setting the PropertyName element
    //
    public void setPropertyName(String value) {
        // Null-aware no-op check. The event is built before the assignment, so getPropertyName()
        // still yields the old value, and it is fired only after the field changes.
        if (value == null ? _PropertyName == null : value.equals(_PropertyName)) return;
    	java.beans.PropertyChangeEvent event = null;
    	if (eventListeners != null) {
		StringBuffer propStem = new StringBuffer();
		propStem.append(nameSelf());
		propStem.append("/PropertyName");	// NOI18N
		event = new PropertyChangeEvent(this, propStem.toString(), getPropertyName(), value);
	}
	    _PropertyName = value;
	    if (event != null) {
		eventListeners.firePropertyChange(event);
	    }
    }
    
    //
    // Return the value of the PropertyName element
    //
    public String getPropertyName() {
    	return _PropertyName;
    }
    
    /**
     * @param value is a String
    */
    //
    // Setting the Helpid element
    //
    public void setHelpid(String value) {
        // Same protocol as setPropertyName: compare, capture the old value into the event, assign,
        // then fire.
        if (value == null ? _Helpid == null : value.equals(_Helpid)) return;
    	java.beans.PropertyChangeEvent event = null;
    	if (eventListeners != null) {
		StringBuffer propStem = new StringBuffer();
		propStem.append(nameSelf());
		propStem.append("/Helpid");	// NOI18N
		event = new PropertyChangeEvent(this, propStem.toString(), getHelpid(), value);
	}
	    _Helpid = value;
	    if (event != null) {
		eventListeners.firePropertyChange(event);
	    }
    }
    
    //
    // Return the value of the Helpid element
    //
    public String getHelpid() {
    	return _Helpid;
    }
    
    public void _setParent(BaseBean parent) {
	this.parent = parent;
    }
    //
    // Return the XPath expression of this bean
    // 
    public String _getXPathExpr() {
	// A root bean has a fixed path. Otherwise the path is the parent's path plus the XPath-style
	// name the parent gives to this bean.
	if (parent == null)
	    return "/property-descrip";	// NOI18N
	else {
	    String parPath = parent._getXPathExpr();
	    String childName = parent.nameChild(this, false, false, true);
	    return parPath + "/" + childName;	// NOI18N
	}
    }
    
    //
    // Return the XPath expression of the given child of this bean
    //
    public String _getXPathExpr(Object childObj) {
	// nameChild matches by identity, so a String that is equal to a stored value but a different
	// object is not recognised and triggers the exception.
	String childName = nameChild(childObj, false, false, true);
	if (childName == null) {
	    throw new IllegalArgumentException("childObj ("+childObj.toString()	// NOI18N
		+") is not a child of this bean (PropertyDescrip).");	// NOI18N
	}
	return _getXPathExpr() + "/" + childName;	// NOI18N
    }
    
    //
    // Write this Bean into the specified Writer
    public void writeNode(java.io.Writer out) throws java.io.IOException {
	String name;
	// The element name comes from the parent's name for this child when one exists, and falls back
	// to the fixed root name when the parent returns null.
	if (parent == null) {
	    name = "property-descrip";	// NOI18N
	} else {
	    name = parent.nameChild(this, false, true);
	    if (name == null) {
		name = "property-descrip";	// NOI18N
	    }
	}
	writeNode(out, name, "");	// NOI18N
    }
    
    public void writeNode(java.io.Writer out, String name, String indent)
	    throws java.io.IOException {
	// Writes with no namespace and a fresh, empty prefix map.
	writeNode(out, name, null, indent, new HashMap());
    }
    
    //
    // Write this Bean, with the specified name, into the specified Writer
    public void writeNode(java.io.Writer out, String name, String nsp, String indent,
	java.util.Map nspToPrefixMap) throws java.io.IOException {
	out.write(indent);
	out.write("<");	// NOI18N
	// When a namespace is given, its prefix is looked up in nspToPrefixMap, so the map must
	// contain that namespace.
	if (nsp != null) {
	    out.write((String) nspToPrefixMap.get(nsp));
	    out.write(":");	// NOI18N
	}
	out.write(name);
	out.write(">\n");	// NOI18N
		
    	String item;
    	String itemIndent = indent + "\t";	// NOI18N
    	// Write the comments
	// Must write out in order
	for (java.util.Iterator it = _Comments.iterator(); it.hasNext(); ) {
	    item = (String) it.next();
	    if (item != null) {
		out.write(itemIndent);
		out.write("<!--");	// NOI18N
		out.write(item);
		out.write("-->\n");	// NOI18N
	    }
	}		
	
    	// A null field omits its element entirely; an empty string still writes an empty element.
    	if (_PropertyName != null) {
		out.write(itemIndent);
		out.write("<property-name");	// NOI18N
		out.write(">");	// NOI18N
		org.netbeans.modules.schema2beans.XMLUtil.writeXML(out, _PropertyName, false);
		out.write("</property-name>\n");	// NOI18N
	    }
    	if (_Helpid != null) {
		out.write(itemIndent);
		out.write("<helpid");	// NOI18N
		out.write(">");	// NOI18N
		org.netbeans.modules.schema2beans.XMLUtil.writeXML(out, _Helpid, false);
		out.write("</helpid>\n");	// NOI18N
	    }
	
	out.write(indent);
	out.write("</");	// NOI18N
	if (nsp != null) {
	    out.write((String) nspToPrefixMap.get(nsp));
	    out.write(":");	// NOI18N
	}
	out.write(name);
	out.write(">\n");	// NOI18N
    }
    
    public void readNode(org.w3c.dom.Node rootNode) {
	readNode(rootNode, new HashMap());
    }
    
    public void readNode(org.w3c.dom.Node rootNode, java.util.Map prefixToNspMap) {
	int ii, jj;
	// collect the namespace declarations of this node
	org.w3c.dom.NamedNodeMap attrMap;
	// The caller's prefix map is copied on the first xmlns: declaration, so declarations on this
	// node never leak into the caller's map. substring(6) strips "xmlns:", so xmlns:j="u" maps
	// prefix j to u.
	if (rootNode.hasAttributes()) {
	    boolean firstTime = true;
	    attrMap = rootNode.getAttributes();
	    for(ii = 0; ii < attrMap.getLength(); ++ii) {
		org.w3c.dom.Attr attr = (org.w3c.dom.Attr) attrMap.item(ii);
		String name = attr.getName();
		if (name.startsWith("xmlns:")) {	// NOI18N
		    if (firstTime) {
			// Don't touch map passed in to us for namespaces in use above
			firstTime = false;
			prefixToNspMap = new HashMap(prefixToNspMap);
		    }
		    prefixToNspMap.put(name.substring(6, name.length()), attr.getValue());
		}
	    }
	 }
	org.w3c.dom.Node childNode;
	// get a list of the children nodes
	org.w3c.dom.NodeList childNodes = rootNode.getChildNodes();
	for (ii = 0, jj = childNodes.getLength(); ii < jj; ++ii) {
	    childNode = childNodes.item(ii);
	    // Uses the local name for namespace-aware nodes and the node name otherwise. The result is
	    // interned so the == comparisons below against literals work.
	    String childNodeName = (childNode.getLocalName() == null ?
		 childNode.getNodeName().intern() :
		 childNode.getLocalName().intern());

	    // Only the first child's node value is taken, and an element with no children yields the
	    // empty string.
	    String childContent = "";	// NOI18N
	    if (childNode.getFirstChild() != null) {
		childContent = childNode.getFirstChild().getNodeValue();
	    }
	    // DOM comment nodes are appended to whatever the list already holds, so reading into a
	    // bean that already has comments keeps the existing ones.
	    if (childNode instanceof org.w3c.dom.Comment) {
		String comment = ((org.w3c.dom.CharacterData)childNode).getData();
		_Comments.add(comment);
	    }
	    else
	    if (childNodeName == "property-name") {	// NOI18N
		_PropertyName = childContent;
		}
	    else
	    if (childNodeName == "helpid") {	// NOI18N
		_Helpid = childContent;
		}
	    else
	    {
		// Found an unexpected element node
	    }
	}
    }
    
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	// Validating property PropertyName
	if (getPropertyName() == null) {
		throw new org.netbeans.modules.schema2beans.ValidateException("getPropertyName() == null",	// NOI18N
			org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE,
			"propertyName", this);	// NOI18N
	}
	// Validating property Helpid
	if (getHelpid() == null) {
		throw new org.netbeans.modules.schema2beans.ValidateException("getHelpid() == null",	// NOI18N
			org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE,
			"helpid", this);	// NOI18N
	}
    }
    
    
    
    public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
	// The support object is created lazily, which switches event building on in every mutator.
	if (eventListeners == null) {
	    eventListeners = new java.beans.PropertyChangeSupport(this);
	}
	eventListeners.addPropertyChangeListener(listener);
    }
    
    public void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
    	if (eventListeners == null) return;
	eventListeners.removePropertyChangeListener(listener);
	// With a null name, hasListeners checks only listeners registered for all properties, which is
	// how addPropertyChangeListener registers them. When none remain, the field returns to null.
	if (!eventListeners.hasListeners(null)) {
	    eventListeners = null;
	}
    }
    
    /** Provide support for firing property change events.
     * Use this call if you know what your doing. This is _not_ a public API call.
     */
    public void _setPropertyChangeSupport(java.beans.PropertyChangeSupport source) {
	// Replaces the listener support outright and may set it to null, which turns off all event
	// firing.
	this.eventListeners = source;
    }
    
    
    /**
     * The name is interned so the == tests against literals work. "comments" appends a single
     * comment, whereas "comments[]" replaces the whole list.
     */
    public void changePropertyByName(String name, Object value) {
    	if (name == null) return;
		String s = name.intern();
	if (s == "comments")	{ addComments((String) value); }	// NOI18N
	else
	if (s == "comments[]")	{ setComments((String[]) value); }	// NOI18N
	else
	if (s == "propertyName")	{ setPropertyName((String) value); }	// NOI18N
	else
	if (s == "helpid")	{ setHelpid((String) value); }	// NOI18N
	else
	throw new IllegalArgumentException(s+" is not a valid property name for PropertyDescrip");	// NOI18N
    }
    
    public Object fetchPropertyByName(String name) {
    	
	// Interning is needed because the names are compared with ==.
	if (name != null) name = name.intern();
	// Only the array form "comments[]" is accepted here; the singular "comments" that
	// changePropertyByName takes ends in the exception.
	if (name == "comments[]")	{ return getComments(); }	// NOI18N
	else
	if (name == "propertyName")	{ return getPropertyName(); }	// NOI18N
	else
	if (name == "helpid")	{ return getHelpid(); }	// NOI18N
	else
	throw new IllegalArgumentException(name+" is not a valid property name for PropertyDescrip");	// NOI18N
    }
    

    /**
     * A root bean yields "PropertyDescrip". A child yields the parent's nameSelf, a slash, and the
     * parent's name for this bean; this path prefixes every event name.
     */
    public String nameSelf() {
    	String result = "PropertyDescrip";	// NOI18N

	if (parent != null) {
	String basePath = parent.nameSelf();
	String baseProp = parent.nameChild(this,false,false);
	result = basePath + "/" + baseProp;	// NOI18N
	}
	return result;
    }
    
    public String nameChild(Object child) {
	return nameChild(child, false, false);
    }
    public String nameChild(Object child, boolean forProperties, boolean forDTD) {
	return nameChild(child, forProperties, forDTD, false);
    }
    /**
     * @param forDTD Set true for the PCDATA of a specified DTD node.  This is specifically
     * for <!ELEMENT> nodes.
     */
    public String nameChild(Object child, boolean forProperties, boolean forDTD, boolean forXPathExpr) {
	// Only String children can match, compared by identity, and comment entries are checked first.
	// Example: the third comment instance yields "Comments.2", or COMMENTS when forProperties is
	// set.
	if (child instanceof String) {
	    String data = (String) child;
	    int idx = 0;
	   for(Iterator it = _Comments.iterator(); it.hasNext() ;idx++) {
	      if (data == it.next()) {
		if (forProperties) {
		    return COMMENTS;
		} else {
		    return "Comments."+Integer.toHexString(idx);	// NOI18N
		}
	      }
	   }
	   if (data == _PropertyName) {
		if (forProperties) {
		    return PROPERTY_NAME;
		} else if (forDTD) {
		    return "property-name";	// NOI18N
		} else if (forXPathExpr) {
		    return "property-name";	// NOI18N				
		} else {
		    return "PropertyName";		// NOI18N
		}
	    }
	   if (data == _Helpid) {
		if (forProperties) {
		    return HELPID;
		} else if (forDTD) {
		    return "helpid";	// NOI18N
		} else if (forXPathExpr) {
		    return "helpid";	// NOI18N				
		} else {
		    return "Helpid";		// NOI18N
		}
	    }
	}
	return null;
    }
    
    /**
     * Collects into a list and converts it to an array. The array is empty here, because
     * childBeans(boolean, List) adds nothing.
     */
    public org.netbeans.modules.schema2beans.BaseBean[] childBeans(boolean recursive) {
	java.util.List children = new java.util.LinkedList();
	childBeans(recursive, children);
	org.netbeans.modules.schema2beans.BaseBean[] result = new org.netbeans.modules.schema2beans.BaseBean[children.size()];
	return (org.netbeans.modules.schema2beans.BaseBean[]) children.toArray(result);
    }

    public void childBeans(boolean recursive, java.util.List childList) {
	// There are no bean children!
    }
    
    public boolean equals(Object o) {
    	// We do a pretty thorough compare here
    	return o instanceof PropertyDescrip && equals((PropertyDescrip) o);
    }
    /**
     * After a size check, compares comments pair by pair (null-aware), then the two strings.
     */
    public boolean equals(PropertyDescrip inst) {
	if (inst == this) return true;
	if (inst == null) return false;
    	// checking scalar Comments
    	if (sizeComments() != inst.sizeComments()) return false;
	for (java.util.Iterator it1 = _Comments.iterator(), 
		it2 = inst._Comments.iterator();
		it1.hasNext() && it2.hasNext() ;) {
	    	String o1 = (String) it1.next();
	    	String o2 = (String) it2.next();
	    	if (o1 == null ?
		o2 != null :
		!o1.equals(o2)) return false;
	}
	
	// checking scalar PropertyName
    	if (_PropertyName == null ?
	inst._PropertyName != null :
	!_PropertyName.equals(inst._PropertyName)) return false;
	// checking scalar Helpid
    	if (_Helpid == null ?
	inst._Helpid != null :
	!_Helpid.equals(inst._Helpid)) return false;
	return true;
    }
    
    /**
     * Combines the three fields with the 17/37 scheme. List.hashCode depends on the elements, so
     * beans that are equal under equals get equal hashes.
     */
    public int hashCode() {
	int hash = 17;
    	// Scalar Comments
	hash = hash*37 + (_Comments==null? 0: _Comments.hashCode());
    	// Scalar PropertyName
	hash = hash*37 + (_PropertyName==null? 0: _PropertyName.hashCode());
    	// Scalar Helpid
	hash = hash*37 + (_Helpid==null? 0: _Helpid.hashCode());
	return hash;
    }
    

    
    /**
     * Appends only toString() and does not use the indent.
     */
    public void dump(StringBuffer str, String indent){
	str.append(toString());
    }
    
    /**
     * On a cache miss, looks up the accessor Methods by reflection for the bean names Comments,
     * PropertyName and Helpid. The XML names delegate to the bean-name entry and are cached under
     * their own key too, so both names share one BeanProp. Any other name throws.
     */
    public org.netbeans.modules.schema2beans.BeanProp beanProp(String name) {
	if (name == null) return null;
	BeanProp result = (BeanProp) propByName.get(name);
	if (result == null) {
	    // Not yet constructed, construct it!
	    String calledName = name.intern();
	    Method getterMethod = null;
	    Method setterMethod = null;
	    String propName = null;
	    String xmlName = null;
	    Method arrayGetter = null;
	    Method arraySetter = null;
	    Method indexAdder = null;
	    Method indexRemover = null;
	    int flags = 65824;
	    try {
	    if (calledName == "Comments") {	// NOI18N
		propName = COMMENTS;
		xmlName = "comment";	// NOI18N
		getterMethod = 
		this.getClass().
		getMethod(
			"getComments",
			new Class[] {java.lang.Integer.TYPE});	// NOI18N
		arrayGetter =
		this.getClass().
		getMethod(
			"getComments",
			new Class[] {});	// NOI18N
		setterMethod = 
		this.getClass().
		getMethod("setComments", new Class[] {java.lang.Integer.TYPE,	// NOI18N
			String.class});	// NOI18N
		arraySetter = 
		this.getClass().
		getMethod("setComments", new Class[] {String[].class});	// NOI18N
		indexAdder =
		this.getClass().
		getMethod("addComments", new Class[] {String.class});	// NOI18N
		indexRemover =
		this.getClass().
		getMethod("removeComments", new Class[] {String.class});	// NOI18N
		flags = 69424;
	    } else
	    if (calledName == "PropertyName") {	// NOI18N
		propName = PROPERTY_NAME;
		xmlName = "property-name";	// NOI18N
		setterMethod = 
		this.getClass().
		getMethod("setPropertyName", new Class[] {String.class});	// NOI18N
		getterMethod = 
		this.getClass().
		getMethod("getPropertyName", new Class[] {});	// NOI18N
		flags = 65824;
	    } else
	    if (calledName == "Helpid") {	// NOI18N
		propName = HELPID;
		xmlName = "helpid";	// NOI18N
		setterMethod = 
		this.getClass().
		getMethod("setHelpid", new Class[] {String.class});	// NOI18N
		getterMethod = 
		this.getClass().
		getMethod("getHelpid", new Class[] {});	// NOI18N
		flags = 65824;
	    } else
	    if (calledName == "comment") {	// NOI18N
		// Alias entry: resolves through the bean-name entry and stores the same instance under the
		// XML name.
		result = beanProp(COMMENTS);
		propByName.put(calledName, result);
		return result;
	    } else
	    if (calledName == "property-name") {	// NOI18N
		result = beanProp(PROPERTY_NAME);
		propByName.put(calledName, result);
		return result;
	    } else
	    if (calledName == "helpid") {	// NOI18N
		result = beanProp(HELPID);
		propByName.put(calledName, result);
		return result;
	    } else {
	        throw new IllegalArgumentException(calledName+" is not a valid property name for PropertyDescrip");	// NOI18N
	    }
	    } catch (NoSuchMethodException ex) {
		throw new RuntimeException(ex);
	    }
	    result = new ReflectiveBeanProp(this, xmlName,
		    propName,
		    flags,
		    this.getClass(), false,
		    setterMethod, arraySetter,
		    getterMethod, arrayGetter,
 		    indexAdder, indexRemover
 		    );
	    // Each descriptor is built once per name and reused on every later call.
	    propByName.put(calledName, result);
	}
	return result;
    }
    
    public org.netbeans.modules.schema2beans.BeanProp beanProp() {
	
	BeanProp result = null;
	// A root builds and caches its own descriptor under the empty key. A child instead asks its
	// parent for the descriptor of the property that holds it.
	if (parent == null) {
	    result = (BeanProp) propByName.get("");	// NOI18N
	    if (result == null) {
			String propName = "PropertyDescrip";	// NOI18N
			String xmlName  = "property-descrip";	// NOI18N
	        int flags       = 544;
		result = new ReflectiveBeanProp(this, xmlName,
		    propName,
		    flags,
		    PropertyDescrip.class, isRoot(),
		    null, null, null, null, null, null
		     );
		propByName.put("", result);	// NOI18N
	    }
	} else {
	    String parPropName = parent.nameChild(this, true, false);
	    result = parent.beanProp(parPropName);
	}
	return result;
    }
    
    /**
     * Indexes follow prepareBeanPropList: 0 is Comments, 1 is PropertyName, 2 is Helpid.
     */
    public org.netbeans.modules.schema2beans.BeanProp beanProp(int index) {
	prepareBeanPropList();
	return (BeanProp) beanPropList.get(index);
    }
    
    public org.netbeans.modules.schema2beans.BaseBean parent() {
	return parent;
    }
    
    public org.netbeans.modules.schema2beans.Bean  _getParent()  {
	return parent;
    }
    
    public org.netbeans.modules.schema2beans.BaseBean newInstance(String name) {
	throw new UnsupportedOperationException("Not implemented");	// NOI18N
	
    }
    
    /**
     * A root uses the fixed element name; a child uses the DTD-style name its parent assigns to
     * it.
     */
    public String dtdName() {
	if (parent == null) {
	    return "property-descrip";	// NOI18N
	} else {
	    return parent.nameChild(this, false, true);
	}
    }
    
    public org.w3c.dom.Comment[] comments() {
	throw new UnsupportedOperationException("Not implemented");	// NOI18N
	
    }
    
    public org.w3c.dom.Comment addComment(String comment) {
	throw new UnsupportedOperationException("Not implemented");	// NOI18N
	
    }
    
    public void removeComment(org.w3c.dom.Comment comment) {
	throw new UnsupportedOperationException("Not implemented");	// NOI18N
	
    }
    

    public void createProperty(String name, String xmlName, Class elemClass) {
	throw new UnsupportedOperationException("Not implemented");	// NOI18N
	
    }
    
    public void createProperty(String name, String xmlName, int flags, Class elemClass) {
	throw new UnsupportedOperationException("Not implemented");	// NOI18N
	
    }
    
    public void createRoot(String name, String xmlName, int flags, Class elemClass) {
	throw new UnsupportedOperationException("Not implemented");	// NOI18N
	
    }
    
    public Object[] knownValues(String name) {
	throw new UnsupportedOperationException("Not implemented");	// NOI18N
	
    }

    public void addKnownValue(String name, Object value) {
	throw new UnsupportedOperationException("Not implemented");	// NOI18N
	
    }
    
    public void createAttribute(String name, String xmlName, int flags
	, String[] enumValues, String defaultVal) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
        
    }
    public void createAttribute(String name, String xmlName, String defaultns,
	    int flags, String[] enumValues, String defaultVal) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
        
    }
    
    public void setAttributeValue(String name, String xmlName, String value) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
        
    }
    
    public void setAttributeValue(String xmlName, String value) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
        
    }
    
    public String getAttributeValue(String xmlName) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
        
    }
    
    public String getAttributeValue(String xmlName, String ns) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
        
    }
    
    public void setAttributeValue(String propName, int inx, String xmlName, String value) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
        
    }
    
    public String getAttributeValue(String propName, int inx, String xmlName) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
        
    }
    
    /**
     * This bean has no attributes, so all attribute listings return empty arrays instead of
     * throwing.
     */
    public String[] getAttributeNames(String propertyName) {
	return new String[0];
    }
    
    public String[] getAttributeNames() {
	return new String[0];
    }
    
    public org.netbeans.modules.schema2beans.BaseAttribute[] listAttributes(String propertyName) {
	return new BaseAttribute[0];
    }
    
    public org.netbeans.modules.schema2beans.BaseAttribute[] listAttributes() {
	return new BaseAttribute[0];
    }
    
    public String[] findAttributeValue(String name, String value) {
	return new String[0];
    }
    
    public String[] findPropertyValue(String name, Object value) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
        
    }
    
    public String[] findValue(Object value) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
        
    }
    
    /** Appends the path name of this bean, as given by nameSelf().
     */
    protected void buildPathName(StringBuffer result) {
	result.append(nameSelf());
    }

    /**
     * The graphManager field is inherited from BaseBean. A root creates its own manager, while a
     * child takes its parent's, so one tree shares a single manager.
     */
    public org.netbeans.modules.schema2beans.GraphManager graphManager() {
	if (this.graphManager == null) {
	    if (parent == null) {
		this.graphManager = new GraphManager(this);
	    }  else {
		this.graphManager = parent.graphManager();
	    }
	}
	return this.graphManager;
    }
    
    /**
     * clone keeps the listeners but not the parent; cloneData drops both.
     */
    public Object  clone() {
	return new PropertyDescrip(this, null, false);
    }
    public Object cloneData() {
	return new PropertyDescrip(this, null, true);
    }
    
    // Lazily builds the list of the bean props of Comments, PropertyName and Helpid
    private void prepareBeanPropList() {
	// The order of additions fixes the indexes that beanProp(int) and beanProps() expose.
	if (beanPropList == null) {
	    beanPropList = new ArrayList(3);
	    beanPropList.add(beanProp(COMMENTS));
	    beanPropList.add(beanProp(PROPERTY_NAME));
	    beanPropList.add(beanProp(HELPID));
	}
    }
    
    /** returns an iterator over all beanProps in this bean.
     */
    protected java.util.Iterator beanPropsIterator(){
    	prepareBeanPropList();
	return beanPropList.iterator();
    }
    
    public org.netbeans.modules.schema2beans.BeanProp[] beanProps() {
        prepareBeanPropList();
        // The array is pre-sized to the three descriptors, so toArray fills it in place.
        org.netbeans.modules.schema2beans.BeanProp[] bps = new org.netbeans.modules.schema2beans.BeanProp[3];
        return (org.netbeans.modules.schema2beans.BeanProp[]) beanPropList.toArray(bps);
    }
    
    /**
     * Accepts both the bean names and the XML names. Comments takes a whole String[] here; a null
     * name throws NullPointerException at intern.
     */
    public void setValue(String name, Object v) {
     	// this will throw an exception if the name is not a simple prop
        String prop = name.intern();
        if (prop == "Comments" || prop == "comment") {	// NOI18N
            setComments((String[]) v);
        } else
        if (prop == "PropertyName" || prop == "property-name") {	// NOI18N
            setPropertyName((String) v);
        } else
        if (prop == "Helpid" || prop == "helpid") {	// NOI18N
            setHelpid((String) v);
        } else throw new IllegalArgumentException(prop+" is not a valid property name for PropertyDescrip");	// NOI18N
    }
    
    /**
     * Only Comments is indexed. For the scalar names, an IllegalArgumentException says the
     * property is not indexed.
     */
    public void setValue(String name, int idx, Object v)
     	// this will throw an exception if the name is not an indexed prop
 {
String prop = name.intern();
if (prop == "Comments" || prop == "comment") setComments(idx, (String)v);	// NOI18N
else
if (prop == "PropertyName" || prop == "property-name") throw new IllegalArgumentException(prop+" is not an indexed property for PropertyDescrip");	// NOI18N
else
if (prop == "Helpid" || prop == "helpid") throw new IllegalArgumentException(prop+" is not an indexed property for PropertyDescrip");	// NOI18N
else throw new IllegalArgumentException(prop+" is not a valid property name for PropertyDescrip");	// NOI18N
}

public Object getValue(String name) {
String prop = name.intern();

if (prop == "Comments" || prop == "comment") return getComments();	// NOI18N
else
if (prop == "PropertyName" || prop == "property-name") return getPropertyName();	// NOI18N
else
if (prop == "Helpid" || prop == "helpid") return getHelpid();	// NOI18N
else throw new IllegalArgumentException(prop+" is not a valid property name for PropertyDescrip");	// NOI18N
}

/**
 * For the scalar names, any idx of 0 or below returns the value, and idx above 0 throws.
 */
public Object getValue(String name, int idx) {
String prop = name.intern();

if (prop == "Comments" || prop == "comment") return getComments(idx);	// NOI18N
else
if (prop == "PropertyName" || prop == "property-name") {if (idx > 0) throw new IllegalArgumentException("index > 0"); return getPropertyName();}	// NOI18N
else
if (prop == "Helpid" || prop == "helpid") {if (idx > 0) throw new IllegalArgumentException("index > 0"); return getHelpid();}	// NOI18N
else throw new IllegalArgumentException(prop+" is not a valid property name for PropertyDescrip");	// NOI18N
}

/**
 * Values flow from the argument into this bean through the ordinary setters, so events fire only
 * for fields that differ. An argument that is not a PropertyDescrip throws ClassCastException.
 */
public void mergeUpdate(BaseBean mergeTo)	{
setComments( ((PropertyDescrip) mergeTo).getComments() );
setPropertyName( ((PropertyDescrip) mergeTo).getPropertyName() );
setHelpid( ((PropertyDescrip) mergeTo).getHelpid() );
}
/**
 * Writes this bean as XML through writeNode(out).
 */
public void write(java.io.Writer out, String s) throws java.io.IOException	{
	writeNode(out);
}

public void write(java.io.OutputStream out) throws java.io.IOException	{
// The PrintWriter encodes with the platform default charset. The flush pushes the buffered text
// into the stream, which is left open for the caller.
java.io.PrintWriter pw = new java.io.PrintWriter(out);
writeNode(pw);
pw.flush();
}
}
