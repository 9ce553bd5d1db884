/*
 * A Latest screen that lists the groups under the database node "Funy".
 */
package com.smart.whatsappgroups;

public class Funy extends Latest {
}
