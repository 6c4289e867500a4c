package com.jalvator.tech.unlockanydevice.Models;

/**
 * The device types offered by the first-run dialog. toString() gives the name stored under
 * "network".
 */
public enum Network {
    Samsung, Huawei, Oppo, Infinix, Acer, General
}
