/*
 * A Latest screen that lists the groups under the database node "BuySells".
 */
package com.smart.whatsappgroups;

public class BuySells extends Latest {
}
