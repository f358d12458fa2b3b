/*
 * A small replacement of the schema2beans runtime that the beans were written for: not the
 * original. The superclass of every bean, declaring only what a bean calls on its parent.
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
}
