/*
 * A small replacement of the schema2beans runtime that the beans were written for: not the
 * original. The marker type of a bean; no member is called through it.
 */
package org.netbeans.modules.schema2beans;

public interface Bean {
}
