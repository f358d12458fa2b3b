/*
 * A small replacement of the schema2beans runtime that the beans were written for: not the
 * original. A property descriptor that holds the bean's accessor methods found by reflection.
 */
package org.netbeans.modules.schema2beans;

import java.lang.reflect.Method;

public class ReflectiveBeanProp extends BeanProp {
	private final Class beanClass;
	private final boolean needsSetter;
	private final Method setter;
	private final Method arraySetter;
	private final Method getter;
	private final Method arrayGetter;
	private final Method adder;
	private final Method remover;

	public ReflectiveBeanProp(BaseBean bean, String dtdName, String name, int type, Class beanClass, boolean needsSetter,
			Method setter, Method arraySetter, Method getter, Method arrayGetter, Method adder, Method remover) {
		super(bean, dtdName, name, type);
		this.beanClass = beanClass;
		this.needsSetter = needsSetter;
		this.setter = setter;
		this.arraySetter = arraySetter;
		this.getter = getter;
		this.arrayGetter = arrayGetter;
		this.adder = adder;
		this.remover = remover;
	}
}
