/*
 * A Latest screen that lists the groups under the database node "Businesss".
 */
package com.smart.whatsappgroups;

public class Businesss extends Latest {
}
