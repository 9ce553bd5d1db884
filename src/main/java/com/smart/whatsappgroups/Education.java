/*
 * A Latest screen that lists the groups under the database node "Education".
 */
package com.smart.whatsappgroups;

public class Education extends Latest {
}
