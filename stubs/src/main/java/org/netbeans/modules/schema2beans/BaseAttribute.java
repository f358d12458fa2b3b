/*
 * A small replacement of the schema2beans runtime that the beans were written for: not the
 * original. The beans only hand out empty arrays of it.
 */
package org.netbeans.modules.schema2beans;

public class BaseAttribute {
}
