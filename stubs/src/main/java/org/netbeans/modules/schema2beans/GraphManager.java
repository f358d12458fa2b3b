/*
 * A small replacement of the schema2beans runtime that the beans were written for: not the
 * original. One manager per bean graph, made by the root and shared by every nested bean.
 */
package org.netbeans.modules.schema2beans;

public class GraphManager {
	private final BaseBean root;

	public GraphManager(BaseBean root) {
		this.root = root;
	}
}
