package com.smart.whatsappgroups;

public class Sportss extends Latest {
}
