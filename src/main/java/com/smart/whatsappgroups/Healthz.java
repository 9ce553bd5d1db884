/*
 * A Latest screen that lists the groups under the database node "Healthz".
 */
package com.smart.whatsappgroups;

public class Healthz extends Latest {
}
