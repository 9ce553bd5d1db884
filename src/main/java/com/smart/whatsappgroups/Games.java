/*
 * A Latest screen that lists the groups under the database node "Games".
 */
package com.smart.whatsappgroups;

public class Games extends Latest {
}
