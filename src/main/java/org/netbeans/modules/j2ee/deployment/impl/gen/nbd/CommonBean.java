package org.netbeans.modules.j2ee.deployment.impl.gen.nbd;

/**
 * Implemented by every bean of a netbeans-deployment document.
 */
public interface CommonBean {
}
