/*
 * A small replacement of the schema2beans runtime that the beans were written for: not the
 * original. The superclass of every bean, declaring what a bean calls on its parent, and the
 * toString() that a bean's dump() appends: the bean written as XML by its own writeNode.
 */
package org.netbeans.modules.schema2beans;

public abstract class BaseBean implements Bean {
	/** Each bean's graphManager() caches the graph's manager here. */
	protected GraphManager graphManager;

	private final Version version;

	public BaseBean(java.util.Vector comments, Version version) {
		this.version = version;
	}

	public boolean isRoot() {
		return false;
	}

	public abstract String nameSelf();

	public abstract String nameChild(Object target, boolean longName, boolean dtdName);

	public abstract String nameChild(Object target, boolean longName, boolean dtdName, boolean xpath);

	public abstract String _getXPathExpr();

	public abstract GraphManager graphManager();

	public abstract BeanProp beanProp(String name);

	public abstract void writeNode(java.io.Writer out) throws java.io.IOException;

	public String toString() {
		java.io.StringWriter out = new java.io.StringWriter();
		try {
			writeNode(out);
		} catch (java.io.IOException e) {
			// A StringWriter does not throw.
			throw new java.io.UncheckedIOException(e);
		}
		return out.toString();
	}
}
