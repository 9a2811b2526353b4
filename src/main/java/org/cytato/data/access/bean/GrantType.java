/*
 * Defines three constants whose declaration order fixes ordinals: ALLOW 0, DENY 1, LIMIT 2.
 */
package org.cytato.data.access.bean;

public enum GrantType {

	ALLOW,
	DENY,
	LIMIT;
}
