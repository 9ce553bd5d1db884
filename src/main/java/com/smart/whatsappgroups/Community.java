/*
 * A Latest screen that lists the groups under the database node "Community".
 */
package com.smart.whatsappgroups;

public class Community extends Latest {
}
