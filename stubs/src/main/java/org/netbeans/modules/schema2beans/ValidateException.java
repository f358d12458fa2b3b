/*
 * A small replacement of the schema2beans runtime that the beans were written for: not the
 * original. Thrown by validate() when a bean graph breaks a rule of its schema.
 */
package org.netbeans.modules.schema2beans;

public class ValidateException extends Exception {
	public enum FailureType {
		NULL_VALUE
	}

	private final FailureType failureType;
	private final String propertyName;
	private final transient Object bean;

	public ValidateException(String message, FailureType failureType, String propertyName, Object bean) {
		super(message);
		this.failureType = failureType;
		this.propertyName = propertyName;
		this.bean = bean;
	}
}
