package com.smart.whatsappgroups;

public class Relationships extends Latest {
}
