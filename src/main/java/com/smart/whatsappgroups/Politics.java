package com.smart.whatsappgroups;

public class Politics extends Latest {
}
