/*
 * A Latest screen that lists the groups under the database node "Girls".
 */
package com.smart.whatsappgroups;

public class Girls extends Latest {
}
