/*
 * A Latest screen that lists the groups under the database node "Art".
 */
package com.smart.whatsappgroups;

public class Art extends Latest {
}
