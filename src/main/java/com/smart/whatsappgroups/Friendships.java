/*
 * A Latest screen that lists the groups under the database node "Friendships".
 */
package com.smart.whatsappgroups;

public class Friendships extends Latest {
}
