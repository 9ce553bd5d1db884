/*
 * A Latest screen that lists the groups under the database node "Fooods".
 */
package com.smart.whatsappgroups;

public class Fooods extends Latest {
}
