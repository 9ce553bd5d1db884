package com.smart.whatsappgroups;

public class Travels extends Latest {
}
