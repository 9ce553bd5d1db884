package com.smart.whatsappgroups;

public class Sciencea extends Latest {
}
