/*
 * A Latest screen that lists the groups under the database node "Animals".
 */
package com.smart.whatsappgroups;

public class Animals extends Latest {
}
