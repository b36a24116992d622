/*
 * Holds string keys that identify ad channels; "gm" stands for GroMore.
 */
package com.valtano.adchannel.def;

public class ADChannelDef
{       
    
    public static String GM = "gm"; // GroMore  GroMore(穿山甲聚合)

}
