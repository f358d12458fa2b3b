/*
 * A small replacement of the schema2beans runtime that the beans were written for: not the
 * original. Describes one property of a bean: its owner, element name, property name and type flags.
 */
package org.netbeans.modules.schema2beans;

public class BeanProp {
	private final BaseBean bean;
	private final String dtdName;
	private final String name;
	private final int type;

	public BeanProp(BaseBean bean, String dtdName, String name, int type) {
		this.bean = bean;
		this.dtdName = dtdName;
		this.name = name;
		this.type = type;
	}
}
