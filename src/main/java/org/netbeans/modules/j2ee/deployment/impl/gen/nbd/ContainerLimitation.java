/*
 * Holds one XML element of a schema2beans bean graph: an ordered list of XML comment strings plus
 * three boolean flags for ear, war and ejbjar deployment. Data comes in from a DOM node through
 * readNode, or through the typed setters and the generic name-based accessors, and goes out
 * through writeNode as indented XML text. The setters skip a value equal to the current one; while
 * listeners are registered they build a PropertyChangeEvent named from nameSelf plus the property,
 * with a hex index for comments. Property metadata is built lazily by reflection and cached in
 * propByName. The parent link drives names, XPath expressions and the shared graph manager.
 */
package org.netbeans.modules.j2ee.deployment.impl.gen.nbd;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseAttribute;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Bean;
import org.netbeans.modules.schema2beans.BeanProp;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.ReflectiveBeanProp;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Attr;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Comment;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implements both CommonBean and Bean. Many Bean operations that would need a DOM tree, known
 * values or attribute support throw UnsupportedOperationException here.
 */
public class ContainerLimitation extends BaseBean implements CommonBean, Bean
{	
	/**
	 * Java-style property names, used in event names and as beanProp keys; the XML element names
	 * ("comment", "ear-deploy" and so on) are handled as aliases.
	 */
	public static final String COMMENTS = "Comments";	// NOI18N
	public static final String EAR_DEPLOY = "EarDeploy";	// NOI18N
	public static final String WAR_DEPLOY = "WarDeploy";	// NOI18N
	public static final String EJBJAR_DEPLOY = "EjbjarDeploy";	// NOI18N

	/**
	 * Comment texts in document order. Entries may be null: setComments accepts null elements and
	 * writeNode skips them.
	 */
	private List _Comments;
	/**
	 * The flags default to false and are written as empty elements only when true.
	 */
	private boolean _EarDeploy;
	private boolean _WarDeploy;
	private boolean _EjbjarDeploy;

	private static final Version baseBeanRuntimeVersion = new Version(3, 6, 1);
	/**
	 * Null for a root bean, which changes the results of nameSelf, dtdName, _getXPathExpr,
	 * beanProp() and graphManager.
	 */
	private BaseBean parent;
	/**
	 * Stays null while nobody listens; every mutator tests it, so no events are built in that
	 * case.
	 */
	private PropertyChangeSupport eventListeners;	
	/**
	 * Caches BeanProp objects keyed by property name, by DTD element name, and by "" for the
	 * root's own descriptor.
	 */
	private Map propByName = new HashMap(6, 1.0f);	
	/**
	 * Built on first use by prepareBeanPropList, in the order Comments, EarDeploy, WarDeploy,
	 * EjbjarDeploy.
	 */
	private List beanPropList = null;
	
	public ContainerLimitation()
	{
		this(null, baseBeanRuntimeVersion);
	}
	
	/**
	 * Leaves parent and eventListeners null; the events argument is not read.
	 */
	public ContainerLimitation(Vector events, Version ver)
	{
		super(null, ver);
		_Comments = new ArrayList();		
	}
	
	public ContainerLimitation(ContainerLimitation source)
	{
		this(source, false);
	}

	public ContainerLimitation(ContainerLimitation source, boolean justData)
	{
		this(source, null, justData);
	}
	
	/**
	 * Builds the copy used by clone and cloneData; parent is taken from baseBean, never from the
	 * source.
	 */
	public ContainerLimitation(ContainerLimitation source, BaseBean baseBean, boolean justData)
	{
		super(null, baseBeanRuntimeVersion);
		
		parent = baseBean;	
		_Comments = new ArrayList();
	
		// Copies into a fresh list so that later edits to either bean's comments do not affect the
		// other.
		for (String _tmp: (List<String>) source._Comments)
			_Comments.add(_tmp);
	
		_EarDeploy = source._EarDeploy;
		_WarDeploy = source._WarDeploy;
		_EjbjarDeploy = source._EjbjarDeploy;

		// Listeners are re-registered on a new PropertyChangeSupport so that events from the copy
		// name the copy as their source; justData skips this step.
		if (!justData && source.eventListeners != null) {
			eventListeners = new PropertyChangeSupport(this);
			
			PropertyChangeListener[] ls = source.eventListeners.getPropertyChangeListeners();
			for (int i = 0; i < ls.length; ++i)
				eventListeners.addPropertyChangeListener(ls[i]);
		}
	}
	
	/**
	 * Replaces the whole comment list; a null array is treated as empty.
	 */
	public void setComments(String[] value)
	{
		if (value == null) {
			value = new String[0];
		}
		// Same length and same elements (null-aware) means nothing changes, so the method returns
		// without firing an event.
		if (value.length == sizeComments()) {
			int i = 0;
			for (; i < value.length; ++i) {
				if (value[i] == null) {
					if (getComments(i) != null)
						break;
				}
				else {
					if (!value[i].equals(getComments(i)))
						break;
				}
			}
			if (i == value.length)
				return;
		}
		PropertyChangeEvent ev = null;
		int add = -1, remove = -1;
		if (eventListeners != null) {			
			int oldlen = sizeComments();
			int newlen = value.length;

			// A single insertion or removal is reported as an indexed change
			if (oldlen+1 == newlen || oldlen == newlen+1) {	
				boolean match = true;
				// Walks both arrays in step and allows one skipped position. Example: old [a,b,c]
				// and new [a,c]: at i=1, j=1 "c" differs from "b" but matches old[2], so remove=1
				// and i moves past it. For old [a,c] and new [a,b,c], new[2] matches old[1], so
				// add=1. A second mismatch cancels both.
				for (int i = 0, j = 0; i<oldlen && j<newlen; ) {
				   if (value[j] == null ? getComments(i) != null : !value[j].equals(getComments(i))) {
				        if (add != -1 || remove != -1) {
				   	    	remove = add = -1;
				   	    	match = false;
				   	    	break;			   
				   	    }
						else if (oldlen == newlen+1 && i+1<oldlen && (value[j] == null ? getComments(i+1) == null : value[j].equals(getComments(i+1)))) {
							remove = i;
							++i;
						}	
						else if (oldlen+1 == newlen && j+1<newlen && (value[j+1] == null ? getComments(i) == null : value[j+1].equals(getComments(i)))) {
							add = j;
							++j;
						}	
						else {
							remove = add = -1;
							match = false;
							break;
						}					
					}		
					++i;
					++j;
				}				
				// No mismatch inside the shared prefix means the change is at the end. Example:
				// old [a] and new [a,b] gives add=1.
				if (match && add == -1 && remove == -1) {
					if (oldlen+1 == newlen)
						add = oldlen;
					else if (oldlen == newlen+1)
						remove = newlen;
				}								
			}									
					
			// A single insert or removal edits the list in place and fires one indexed event, e.g.
			// "…/Comments.a" for index 10, then returns before the bulk replace.
			if (add >= 0) {
				ev = new PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS +'.' + Integer.toHexString(add), null, value[add]);
				_Comments.add(add, value[add]);
				eventListeners.firePropertyChange(ev);
				return;
			}
			else if (remove >= 0) {
				ev = new PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS +'.' + Integer.toHexString(remove), getComments(remove), null);
				_Comments.remove(remove);
				eventListeners.firePropertyChange(ev);
				return;
			}			
			else {
				// Any other change is reported as one event with index -1, carrying the old and
				// new arrays. It is fired only after the list has been rebuilt below.
				ev = new PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS +".-1", getComments(), value);	// NOI18N
			}			
		}		
		
		// Reached either without listeners, where no diff is computed, or for a multi-element
		// change.
		_Comments.clear();
		((ArrayList) _Comments).ensureCapacity(value.length);
		for (int i = 0; i<value.length; ++i)
			_Comments.add(value[i]);
		if (ev != null)
			eventListeners.firePropertyChange(ev);
	}

	/**
	 * Replaces one entry; an out-of-range index fails in getComments before any event is fired.
	 */
	public void setComments(int index, String value)
	{
		if (value == null ? getComments(index) == null : value.equals(getComments(index)))
			return;

		if (eventListeners != null) {			
			// The event is fired before the list is updated, so a listener that reads
			// getComments(index) still sees the old value.
			PropertyChangeEvent ev = new PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS +'.' + Integer.toHexString(index), getComments(index), value);	// NOI18N
			eventListeners.firePropertyChange(ev);
		}
		_Comments.set(index, value);
	}
	
	public String[] getComments()
	{
		String[] arr = new String[_Comments.size()];		
		return (String[])_Comments.toArray(arr);
	}
	
	/**
	 * Returns the live backing list, so changes made through it fire no events.
	 */
	public List fetchCommentsList()
	{
		return _Comments;
	}
	
	public String getComments(int index)
	{
		return (String)_Comments.get(index);
	}
	
	public int sizeComments()
	{
		return _Comments.size();
	}
	
	/**
	 * Appends to the list even when the value is null or already present, and returns the new
	 * index, size-1.
	 */
	public int addComments(String value)
	{
		_Comments.add(value);
		if (eventListeners != null) {
			PropertyChangeEvent ev = new PropertyChangeEvent(this,nameSelf() + "/" + COMMENTS +'.' + Integer.toHexString(_Comments.size()-1),null, value);
			eventListeners.firePropertyChange(ev);			
		}
		return _Comments.size() - 1;
	}

	/**
	 * indexOf uses equals, so only the first equal entry is removed. It returns -1, with no event,
	 * when the value is absent.
	 */
	public int removeComments(String value)
	{
		int ind = _Comments.indexOf(value);
		if (ind >= 0) {		
			_Comments.remove(ind);
			if (eventListeners != null) {
				PropertyChangeEvent ev = new PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS +'.' + Integer.toHexString(ind), value, null);	// NOI18N
				eventListeners.firePropertyChange(ev);
			}				
		}		
		return ind;
	} 
	
	public void setEarDeploy(boolean value)
	{
		if (value == _EarDeploy)
			return;		
		
		PropertyChangeEvent ev = null;
		if (eventListeners != null) {			
			// The old value is read before the field is assigned, and the event is fired only
			// after the assignment.
			ev = new PropertyChangeEvent(this, nameSelf() + "/" + EAR_DEPLOY, isEarDeploy()? Boolean.TRUE : Boolean.FALSE, value ? Boolean.TRUE : Boolean.FALSE);	// NOI18N
		}		
		
		_EarDeploy = value;

		if (ev != null)
			eventListeners.firePropertyChange(ev);
	}
	
	public boolean isEarDeploy()
	{
		return _EarDeploy;
	}
	
	public void setWarDeploy(boolean value)
	{
		if (value == _WarDeploy)
			return;		
		
		PropertyChangeEvent ev = null;
		if (eventListeners != null) {			
			ev = new PropertyChangeEvent(this, nameSelf() + "/" + WAR_DEPLOY, isWarDeploy()? Boolean.TRUE : Boolean.FALSE, value ? Boolean.TRUE : Boolean.FALSE);	// NOI18N
		}		
		
		_WarDeploy = value;

		if (ev != null)
			eventListeners.firePropertyChange(ev);
	}
	
	public boolean isWarDeploy()
	{
		return _WarDeploy;
	}
	
	public void setEjbjarDeploy(boolean value)
	{
		if (value == _EjbjarDeploy)
			return;		
		
		PropertyChangeEvent ev = null;
		if (eventListeners != null) {			
			ev = new PropertyChangeEvent(this, nameSelf() + "/" + EJBJAR_DEPLOY, isEjbjarDeploy()? Boolean.TRUE : Boolean.FALSE, value ? Boolean.TRUE : Boolean.FALSE);	// NOI18N
		}		
		
		_EjbjarDeploy = value;

		if (ev != null)
			eventListeners.firePropertyChange(ev);
	}
	
	public boolean isEjbjarDeploy()
	{
		return _EjbjarDeploy;
	}
	
	
	public void _setParent(BaseBean parent) {
		this.parent = parent;
	}

	/**
	 * The root yields "/container-limitation"; otherwise the parent's path is joined with the
	 * XPath name the parent gives this bean.
	 */
	public String _getXPathExpr() {
		if (parent == null) {
			return "/container-limitation";
			}
		String parentPath = parent._getXPathExpr();
		String selfName = parent.nameChild(this, false, false, true);
		return new StringBuffer()
			.append(parentPath)
			.append("/")
			.append(selfName)
			.toString();
		}		
		
	/**
	 * Throws unless nameChild recognizes obj; for comments this needs the identical String
	 * instance held in the list.
	 */
	public String _getXPathExpr(Object obj) {
		String relSelf = nameChild(obj, false, false, true);
		if (relSelf == null) 			
			throw new IllegalArgumentException("childObj (" + obj.toString() + ") is not a child of this bean (ContainerLimitation).");
		
		return new StringBuffer()
			.append(_getXPathExpr())
			.append("/")
			.append(relSelf)
			.toString();
	}

	/**
	 * Uses the DTD name the parent assigns to this bean, and falls back to "container-limitation"
	 * for a root or an unnamed child.
	 */
	public void writeNode(Writer out) throws IOException {
		String nodeName;
		if (parent == null )
			nodeName = "container-limitation";
		else {
			nodeName = parent.nameChild(this, false, true);
			if (nodeName == null)
				nodeName = "container-limitation";
		}				
		writeNode(out, nodeName, "");	// NOI18N
	} 		
	     	
	public void writeNode(Writer out, String name, String indent) throws IOException {										 		 			 		     		
		writeNode(out, name, null, indent, new HashMap()) ;     		
	}
	
	/**
	 * When uri is non-null, the prefix is looked up in uriToPrefix and written on both the opening
	 * and closing tags.
	 */
	public void writeNode(Writer out, String name, String uri, String indent, Map uriToPrefix) throws IOException {										 		 			 		     		
		
		out.write(indent);
		out.write("<");	// NOI18N
		if (uri != null) {
			out.write((String)uriToPrefix.get(uri));
			out.write(":");
		}
		out.write(name);
		out.write(">\n");	// NOI18N
		
		// The extra indent is one tab; the closing tag strips exactly that last character to get
		// back the caller's indent.
		indent += "	";	

		// Each non-null comment becomes an XML comment on its own line; the text is written as is.
		Iterator it = _Comments.iterator();		
		while (it.hasNext()) {
			String _tmp = (String)it.next(); 
			if (_tmp != null) {
				out.write(indent);
				out.write("<!--");
				out.write(_tmp);
				out.write("-->\n");
			}
		}
	
	
		// A false flag writes nothing, and readNode treats an empty element as true, so flags
		// survive a write/read round trip.
		if (_EarDeploy) {
			out.write(indent);
			out.write("<ear-deploy");	// NOI18N
			out.write("/>\n");	// NOI18N					     
		}
	
	
	
		if (_WarDeploy) {
			out.write(indent);
			out.write("<war-deploy");	// NOI18N
			out.write("/>\n");	// NOI18N					     
		}
	
	
	
		if (_EjbjarDeploy) {
			out.write(indent);
			out.write("<ejbjar-deploy");	// NOI18N
			out.write("/>\n");	// NOI18N					     
		}
	
	
		out.write(indent.substring(0,indent.length()-1));
		out.write("</");	// NOI18N
		if (uri != null) {
			out.write((String)uriToPrefix.get(uri));
			out.write(":");
		}
		out.write(name);
		out.write(">\n");	// NOI18N
	}	
		
	/**
	 * Starts with an empty namespace map.
	 */
	public void readNode(Node parentNode) {
		readNode(parentNode, new HashMap());
	}
	
	/**
	 * Adds comments to those already present rather than replacing them; flags are overwritten
	 * only when their element appears.
	 */
	public void readNode(Node parentNode, Map ns) {		
		boolean copy;
		if (parentNode.hasAttributes()) {
			copy = true;
			NamedNodeMap attrMap = parentNode.getAttributes();
			int len = attrMap.getLength();
			for (int aInd = 0; aInd<len; ++aInd) {
				Attr attr = (Attr)attrMap.item(aInd);
				String name = attr.getName();				
				if (name.startsWith("xmlns:")) {	// NOI18N
					// Copies the caller's map on the first xmlns: attribute, so declarations on
					// this element never leak back into the caller's map.
					if (copy) {
						copy = false;
						ns = new HashMap(ns);
					}
					// Drops the six characters of "xmlns:", so "xmlns:j2ee" maps the prefix "j2ee"
					// to its URI.
					ns.put(name.substring(6, name.length()), attr.getValue());
				}
			}
		}
			
		NodeList children = parentNode.getChildNodes();
		int len = children.getLength();
		for (int _curInd = 0; _curInd < len; ++_curInd) {
			Node child = children.item(_curInd);
			// Interning lets the == comparisons below match the string literals; the local name is
			// used when the node was parsed namespace-aware.
			String name = child.getLocalName() == null? child.getNodeName().intern() : child.getLocalName().intern();			
			String elementDataStr = "";	// NOI18N
			// Holds the first child's node value, for a text child the element's text.
			if (child.getFirstChild() != null)
				elementDataStr = child.getFirstChild().getNodeValue();			



			if (child instanceof Comment) {
				String content = ((CharacterData)child).getData();
				_Comments.add(content);
			}
			
			else if (name == "ear-deploy") {
				// An empty element means true. Otherwise Boolean.valueOf gives true only for
				// "true" in any letter case, so text such as "yes" reads as false.
				if (child.getFirstChild() == null)
					_EarDeploy = true;
				else
					_EarDeploy = Boolean.valueOf(elementDataStr).booleanValue();
			}

			
			else if (name == "war-deploy") {
				if (child.getFirstChild() == null)
					_WarDeploy = true;
				else
					_WarDeploy = Boolean.valueOf(elementDataStr).booleanValue();
			}

			
			else if (name == "ejbjar-deploy") {
				if (child.getFirstChild() == null)
					_EjbjarDeploy = true;
				else
					_EjbjarDeploy = Boolean.valueOf(elementDataStr).booleanValue();
			}

		}
	}
	
	/**
	 * No constraints are checked.
	 */
	public void validate() throws ValidateException
	{
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		if (eventListeners == null)
			eventListeners = new PropertyChangeSupport(this);
		eventListeners.addPropertyChangeListener(listener);
	}

	/**
	 * Drops the support object once no listener registered for all properties remains, which
	 * switches the setters back to the no-event path.
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		if (eventListeners == null)
			return;

		eventListeners.removePropertyChangeListener(listener);
		if (!eventListeners.hasListeners(null))
			eventListeners = null;
	}

	/**
	 * Replaces the listener support outright, discarding listeners already registered here.
	 */
	public void _setPropertyChangeSupport(PropertyChangeSupport support) {
		eventListeners = support;
	}
	
	/**
	 * "comments" appends one String and "comments[]" replaces the whole array. Boolean properties
	 * need a Boolean value, or the cast fails.
	 */
	public void changePropertyByName(String propName, Object value) {
		if (propName == null)
			return;
		
		propName = propName.intern();		
		if (propName == "comments")
			addComments((String)value);
		else if (propName == "comments[]")	// NOI18N
			setComments((String[])value);
		else if (propName == "earDeploy")
			setEarDeploy(((Boolean)value).booleanValue());
		else if (propName == "warDeploy")
			setWarDeploy(((Boolean)value).booleanValue());
		else if (propName == "ejbjarDeploy")
			setEjbjarDeploy(((Boolean)value).booleanValue());
		else
			throw new IllegalArgumentException(propName +" is not a valid property name for ContainerLimitation");	// NOI18N		
	}

	/**
	 * The name is interned so that any string equal to a valid name matches.
	 */
	public Object fetchPropertyByName(String propName) {
		// A null name stays null and falls through to the exception. There is no single-element
		// "comments" case here.
		if (propName != null)
			propName = propName.intern();
		if (propName == "comments[]")	// NOI18N
			return getComments();
		if (propName == "earDeploy")
			return isEarDeploy() ? Boolean.TRUE : Boolean.FALSE;
		if (propName == "warDeploy")
			return isWarDeploy() ? Boolean.TRUE : Boolean.FALSE;
		if (propName == "ejbjarDeploy")
			return isEjbjarDeploy() ? Boolean.TRUE : Boolean.FALSE;
		throw new IllegalArgumentException(propName +" is not a valid property name for ContainerLimitation");	// NOI18N
	}

	/**
	 * Builds a slash-separated path from the root, e.g. "ContainerLimitation" alone for a root
	 * bean.
	 */
	public String nameSelf() {
		if (parent != null) {
			String parentName = parent.nameSelf();
			String myPropName = parent.nameChild(this, false, false);
			return new StringBuffer().append(parentName).append("/").append(myPropName).toString();	// NOI18N
		}
		
		return "ContainerLimitation";
	}

	public String nameChild(Object childObj)
	{
		return nameChild(childObj, false, false);
	}
	
	public String nameChild(Object childObj, boolean prop, boolean dtd)
	{
		return nameChild(childObj, prop, dtd, false);
	}

	/**
	 * Comments are matched by identity, not equals, and named "Comments.<hex index>" unless prop
	 * is set.
	 */
	public String nameChild(Object childObj, boolean prop, boolean dtd, boolean xpath)
	{
		if (childObj instanceof String) {
			for (int i = 0; i<_Comments.size(); ++i) {
				if (childObj == _Comments.get(i))
					return prop ? COMMENTS : COMMENTS +'.' + Integer.toHexString(i);
			}
		}
	
		// A Boolean is matched by value against the flags in order, so the first flag holding that
		// value names it. For example, if EarDeploy and WarDeploy are both false, Boolean.FALSE is
		// named EarDeploy.
		if (childObj instanceof Boolean) {
			if (((Boolean)childObj).booleanValue() == _EarDeploy)
			{			
				if (prop)
					return EAR_DEPLOY;
				else if (dtd)
					return "ear-deploy";	// NOI18N	
				else if (xpath)
					return "ear-deploy";	// NOI18N	
				else
					return EAR_DEPLOY;
			}

			if (((Boolean)childObj).booleanValue() == _WarDeploy)
			{			
				if (prop)
					return WAR_DEPLOY;
				else if (dtd)
					return "war-deploy";	// NOI18N	
				else if (xpath)
					return "war-deploy";	// NOI18N	
				else
					return WAR_DEPLOY;
			}

			if (((Boolean)childObj).booleanValue() == _EjbjarDeploy)
			{			
				if (prop)
					return EJBJAR_DEPLOY;
				else if (dtd)
					return "ejbjar-deploy";	// NOI18N	
				else if (xpath)
					return "ejbjar-deploy";	// NOI18N	
				else
					return EJBJAR_DEPLOY;
			}

		}
	
		return null;

	}
	
	public BaseBean[] childBeans(boolean recursive) {
		List childL = new LinkedList();
		childBeans(recursive, childL);
		return (BaseBean[])childL.toArray(new BaseBean[childL.size()]);
	}
	
	/**
	 * This bean holds no child beans, so the list is left unchanged and childBeans(boolean)
	 * returns an empty array.
	 */
	public void childBeans(boolean recursive, List childL) {		
    }	
    
	public boolean equals(Object o)
	{
		return o instanceof ContainerLimitation && equals((ContainerLimitation)o);
	}
	
	/**
	 * Compares comments pairwise with null-aware equals, then the three flags.
	 */
	public boolean equals(ContainerLimitation inst)
	{
		if (inst == this)
			return true;
		if (inst == null)
			return false;
	
		if ( sizeComments() != inst.sizeComments() )
			return false;
		Iterator iter1 = _Comments.iterator();
		Iterator iter2 = inst._Comments.iterator();
		while (iter1.hasNext() && iter2.hasNext()) {
			String val1 = (String)iter1.next();
			String val2 = (String)iter2.next();		
			if (val1 == null ? val2 != null : !val1.equals(val2))
				return false;
		}
	
		if ( _EarDeploy != inst._EarDeploy ) 
			return false;
	
		if ( _WarDeploy != inst._WarDeploy ) 
			return false;
	
		if ( _EjbjarDeploy != inst._EjbjarDeploy ) 
			return false;
	
		return true;
	} /* equals() */

    /**
     * Equal beans hash equally, because List.hashCode depends only on the elements. Here a true
     * flag contributes 0 and a false flag 1.
     */
    public int hashCode()
    {
		int hash = 17;
	
		hash = 37 * hash + ( null == _Comments ? 0 : _Comments.hashCode());
	
		hash = 37 * hash + ( _EarDeploy ? 0 : 1);
	
		hash = 37 * hash + ( _WarDeploy ? 0 : 1);
	
		hash = 37 * hash + ( _EjbjarDeploy ? 0 : 1);
	
		return hash;
    } /* hashCode() */
    
	public void dump(StringBuffer str, String indent){
		str.append(toString());
	}
	
	/**
	 * Interns the name so the == tests below match the constants. The result is cached, so
	 * reflection runs once per name.
	 */
	public BeanProp beanProp(String name)
	{
		if (name == null)
			return null;
			
		BeanProp prop = (BeanProp) propByName.get(name);
		if (prop == null) {
			Method writer, arrayWriter, reader, arrayReader, adder, remover;
			String propName, propDTDName;
			int flags;
			writer = arrayWriter = reader = arrayReader = adder = remover = null;
						
			name = name.intern();
			try {
				if (name == COMMENTS) {
					flags = 69424;
					propName = COMMENTS;
					propDTDName = "comment";	// NOI18N
					reader = this.getClass().getMethod("getComments", new Class[] { int.class });	// NOI18N
					arrayReader = this.getClass().getMethod("getComments", new Class[] {});	// NOI18N
					writer = this.getClass().getMethod("setComments", new Class[] { int.class, String.class });	// NOI18N
					arrayWriter = this.getClass().getMethod("setComments", new Class[] { String[].class });	// NOI18N
					adder = this.getClass().getMethod("addComments", new Class[] { String.class });	// NOI18N
					remover = this.getClass().getMethod("removeComments", new Class[] { String.class });	// NOI18N
				}
				else 	
				if (name == EAR_DEPLOY) {
					flags = 66320;
					propName = EAR_DEPLOY;
					propDTDName = "ear-deploy";	// NOI18N
					writer = this.getClass().getMethod("setEarDeploy", new Class[] { Boolean.TYPE });	// NOI18N
					reader = this.getClass().getMethod("isEarDeploy", new Class[] {});	// NOI18N
				}
				else 	
				if (name == WAR_DEPLOY) {
					flags = 66320;
					propName = WAR_DEPLOY;
					propDTDName = "war-deploy";	// NOI18N
					writer = this.getClass().getMethod("setWarDeploy", new Class[] { Boolean.TYPE });	// NOI18N
					reader = this.getClass().getMethod("isWarDeploy", new Class[] {});	// NOI18N
				}
				else 	
				if (name == EJBJAR_DEPLOY) {
					flags = 66320;
					propName = EJBJAR_DEPLOY;
					propDTDName = "ejbjar-deploy";	// NOI18N
					writer = this.getClass().getMethod("setEjbjarDeploy", new Class[] { Boolean.TYPE });	// NOI18N
					reader = this.getClass().getMethod("isEjbjarDeploy", new Class[] {});	// NOI18N
				}				
				else {
					// DTD element names resolve to the Java property's descriptor and are then
					// cached under the DTD name as well.
					if (name == "comment") {
						prop = beanProp(COMMENTS);
						propByName.put(name, prop);
						return prop;
					}		
					if (name == "ear-deploy") {
						prop = beanProp(EAR_DEPLOY);
						propByName.put(name, prop);
						return prop;
					}		
					if (name == "war-deploy") {
						prop = beanProp(WAR_DEPLOY);
						propByName.put(name, prop);
						return prop;
					}		
					if (name == "ejbjar-deploy") {
						prop = beanProp(EJBJAR_DEPLOY);
						propByName.put(name, prop);
						return prop;
					}					

					throw new IllegalArgumentException(name +" is not a valid property name for ContainerLimitation");	// NOI18N
				}				
			}
			catch (NoSuchMethodException e) {
				// Only reachable if a named accessor is absent from the runtime class.
				throw new RuntimeException(e);
			}
			
			prop = new ReflectiveBeanProp(this, propDTDName, propName, flags,
				this.getClass(), false,
				writer, arrayWriter, reader, arrayReader, adder, remover);
			propByName.put(name, prop);
		}
		return prop;
	}

	/**
	 * The root caches its own descriptor under the key ""; a child asks its parent for the
	 * descriptor of the property it occupies.
	 */
	public BeanProp beanProp()
	{
		// We are the root.
		if (parent == null) {
			BeanProp prop = (BeanProp) propByName.get("");
			if (prop == null) {
				prop = new ReflectiveBeanProp(this, "container-limitation","ContainerLimitation",544,ContainerLimitation.class,isRoot(),null,null,null,null,null,null);	// NOI18N
				propByName.put("",prop);	// NOI18N
			}
			return prop;
		}
		else {
			String myName = parent.nameChild(this, true, false);
			return parent.beanProp(myName);
		}
	}
	
	/**
	 * Index 0 is Comments and 1 to 3 are the flags in declaration order; other indexes throw from
	 * List.get.
	 */
	public BeanProp beanProp(int index)
	{
		prepareBeanPropList();
		return (BeanProp)beanPropList.get(index);
	}
	
	public BaseBean parent() { return parent; }
	
	public Bean _getParent()
	{
		return parent;
	}
	
	public BaseBean	newInstance(String name)
	{
		throw new UnsupportedOperationException("Not implemented");	// NOI18N
	}
	
	public String	dtdName()
	{
		if (parent == null) {
			return "container-limitation";
		}
		else {
			return parent.nameChild(this, false, true);
		}
	}

	/**
	 * Comment-node operations throw, because comments are kept only as plain strings in _Comments.
	 */
	public org.w3c.dom.Comment[] comments()
	{
		throw new UnsupportedOperationException("Not implemented");	// NOI18N
	}

	public org.w3c.dom.Comment addComment(String xpath)
	{
		throw new UnsupportedOperationException("Not implemented");	// NOI18N
	}
	
	public void removeComment(org.w3c.dom.Comment node)
	{
		throw new UnsupportedOperationException("Not implemented");	// NOI18N
	}

	public void createProperty(String name, String accessor, Class type)
	{
		throw new UnsupportedOperationException("Not implemented");	// NOI18N
	}
	
	public void createProperty(String name, String accessor, int flags, Class type)
	{
		throw new UnsupportedOperationException("Not implemented");	// NOI18N
	}
	
	public void createRoot(String name, String dtdName, int flags, Class type)
	{
		throw new UnsupportedOperationException("Not implemented");	// NOI18N
	}
	
	public java.lang.Object[] knownValues(String property)
	{
		throw new UnsupportedOperationException("Not implemented");	// NOI18N
	}
	
	public void addKnownValue(String property, Object value)
	{		
		throw new UnsupportedOperationException("Not implemented");	// NOI18N
	}
	
	public void createAttribute(String propertyName, String attributeName, int type,
		String[] values, String defaultValue)
	{
		throw new UnsupportedOperationException("Not implemented");	// NOI18N
	}

	public void createAttribute(String propertyName, String attributeName, String uri, int type,
		String[] values, String defaultValue) {		
		throw new UnsupportedOperationException("Not implemented");	// NOI18N
    	}
	
	public void setAttributeValue(String propertyName, String attributeName, String value)
	{
		throw new UnsupportedOperationException("Not implemented");	// NOI18N
	}

	public void setAttributeValue(String propertyName, String value)
	{
		throw new UnsupportedOperationException("Not implemented");	// NOI18N
	}

	public String	getAttributeValue(String propertyName)
	{
		throw new UnsupportedOperationException("Not implemented");	// NOI18N
	}

	public String	getAttributeValue(String propertyName, String attributeName)
	{
		throw new UnsupportedOperationException("Not implemented");	// NOI18N
	}
	
	public void setAttributeValue(String propertyName, int ix, String attributeName, String value)
	{
		throw new UnsupportedOperationException("Not implemented");	// NOI18N
	}
	
	public String	getAttributeValue(String propertyName, int ix, String attributeName)
	{
		throw new UnsupportedOperationException("Not implemented");	// NOI18N
	}
	
	/**
	 * The element carries no attributes, so these lookups return empty arrays instead of throwing.
	 */
	public String[] getAttributeNames(String propertyName)
	{
		return new String[0];	
	}

	public String[] getAttributeNames() {
		return new String[0];	
	}

	public BaseAttribute[] listAttributes(String propertyName)
	{
		return new BaseAttribute[0];
	}

	public BaseAttribute[] listAttributes() {
		return new BaseAttribute[0];
	}

	public String[] findAttributeValue(String propertyName, String attributeName) {
		return new String[0];
	}

	public String[] findPropertyValue(String attributeName, Object value)
	{
		throw new UnsupportedOperationException("Not implemented");	// NOI18N
	}

	public String[] findValue(Object value)
	{
		throw new UnsupportedOperationException("Not implemented");	// NOI18N
	}

    protected void buildPathName(StringBuffer prependThis) {              
        prependThis.append(nameSelf());
    }
	
	/**
	 * A root creates its own GraphManager; a child adopts its parent's, which keeps the whole tree
	 * on one manager.
	 */
	public GraphManager graphManager()
	{	
		if (graphManager == null) {
			if (parent == null)
				graphManager = new GraphManager(this);
			else
				graphManager = parent.graphManager();
		}		
		return graphManager;
	}

	public Object clone()
	{
		// clone keeps the registered listeners while cloneData drops them; both leave the copy
		// without a parent.
		return new ContainerLimitation(this, false);
	}

	public Object cloneData() {
		return new ContainerLimitation(this, true);
	}
	
	private void prepareBeanPropList() {
		if (beanPropList != null)
			return;

		beanPropList = new ArrayList(4);
		beanPropList.add(beanProp(COMMENTS));		
		beanPropList.add(beanProp(EAR_DEPLOY));		
		beanPropList.add(beanProp(WAR_DEPLOY));		
		beanPropList.add(beanProp(EJBJAR_DEPLOY));		
    	}

	protected java.util.Iterator beanPropsIterator()
	{
		prepareBeanPropList();
		return beanPropList.iterator();
		}

	public BeanProp[] beanProps() {
		prepareBeanPropList();
		// The array is sized 4 to match the four entries of beanPropList.
		BeanProp[] arr = new BeanProp[4];
		return (BeanProp[]) beanPropList.toArray(arr);
	}
	
	/**
	 * Accepts either the Java or the DTD name; for comments the value must be a whole String[].
	 */
	public void setValue(String propName, Object value)
	{
		propName = propName.intern();
		if (propName == COMMENTS || propName == "comment")
			setComments((String[])value);
		else if (propName == EAR_DEPLOY || propName == "ear-deploy")
			setEarDeploy(((Boolean)value).booleanValue());
		else if (propName == WAR_DEPLOY || propName == "war-deploy")
			setWarDeploy(((Boolean)value).booleanValue());
		else if (propName == EJBJAR_DEPLOY || propName == "ejbjar-deploy")
			setEjbjarDeploy(((Boolean)value).booleanValue());
		else
			throw new IllegalArgumentException(propName +" is not a valid property name for ContainerLimitation");	// NOI18N
	}
	
	/**
	 * Only comments are indexed. The flags reject any index, and other names throw as invalid.
	 */
	public void setValue(String propName, int index, Object value)
	{
		propName = propName.intern();
		if (propName == COMMENTS || propName == "comment")
			setComments(index, (String)value);
		else if (propName == EAR_DEPLOY || propName == "ear-deploy")
			throw new IllegalArgumentException(propName +" is not an indexed property for ContainerLimitation");	// NOI18N
		else if (propName == WAR_DEPLOY || propName == "war-deploy")
			throw new IllegalArgumentException(propName +" is not an indexed property for ContainerLimitation");	// NOI18N
		else if (propName == EJBJAR_DEPLOY || propName == "ejbjar-deploy")
			throw new IllegalArgumentException(propName +" is not an indexed property for ContainerLimitation");	// NOI18N
		else
			throw new IllegalArgumentException(propName +" is not a valid property name for ContainerLimitation");	// NOI18N
	}
	
	public Object getValue(String propName)
	{
		propName = propName.intern();
		if (propName == COMMENTS || propName == "comment")
			return getComments();
		else if (propName == EAR_DEPLOY || propName == "ear-deploy")
			return isEarDeploy() ? Boolean.TRUE : Boolean.FALSE;
		else if (propName == WAR_DEPLOY || propName == "war-deploy")
			return isWarDeploy() ? Boolean.TRUE : Boolean.FALSE;
		else if (propName == EJBJAR_DEPLOY || propName == "ejbjar-deploy")
			return isEjbjarDeploy() ? Boolean.TRUE : Boolean.FALSE;
		else
			throw new IllegalArgumentException(propName +" is not a valid property name for ContainerLimitation");	// NOI18N
	}
	
	public Object getValue(String propName, int index)
	{
		propName = propName.intern();
		if (propName == COMMENTS || propName == "comment")
			return getComments(index);
		else if (propName == EAR_DEPLOY || propName == "ear-deploy") {
			// Only positive indexes are rejected, so 0 or a negative index returns the flag.
			if (index > 0)
				throw new IllegalArgumentException("index > 0");	// NOI18N
			return isEarDeploy() ? Boolean.TRUE : Boolean.FALSE;
		}
		else if (propName == WAR_DEPLOY || propName == "war-deploy") {
			if (index > 0)
				throw new IllegalArgumentException("index > 0");	// NOI18N
			return isWarDeploy() ? Boolean.TRUE : Boolean.FALSE;
		}
		else if (propName == EJBJAR_DEPLOY || propName == "ejbjar-deploy") {
			if (index > 0)
				throw new IllegalArgumentException("index > 0");	// NOI18N
			return isEjbjarDeploy() ? Boolean.TRUE : Boolean.FALSE;
		}
		else
			throw new IllegalArgumentException(propName +" is not a valid property name for ContainerLimitation");	// NOI18N
	}
	
	/**
	 * Applies the peer's values through the setters, so events fire only for values that change.
	 * Any other bean type fails at the cast.
	 */
	public void mergeUpdate(BaseBean bean) {
		ContainerLimitation peer = (ContainerLimitation) bean;

		setComments(peer.getComments());
		setEarDeploy(peer.isEarDeploy());
		setWarDeploy(peer.isWarDeploy());
		setEjbjarDeploy(peer.isEjbjarDeploy());
	}
	
	public void write(Writer out, String entityEncoding) throws IOException {
		writeNode(out);
	}
	
	/**
	 * The PrintWriter uses the platform default charset and is flushed but not closed, so the
	 * caller's stream stays open.
	 */
	public void write(OutputStream out) throws IOException {
		PrintWriter pw = new PrintWriter(out);
		writeNode(pw);
		pw.flush();
	}
}
