/*
 * Stand-in for the GDT SDK's PrivateController: what device data the app lets it use.
 */
package com.qq.gdt.action;

public interface PrivateController
{
    boolean isCanUsePhoneState();
    String getDevImei();
}
