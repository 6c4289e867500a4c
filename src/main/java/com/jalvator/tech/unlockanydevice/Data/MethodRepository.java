/*
 * Holds the fixed list of unlock methods that the rest of the app reads. Each entry pairs a device
 * type with a title and step-by-step solution text. The list is filtered by type, and the order
 * within each type is kept: AppTest builds its expected list by comparing getCompany().toString()
 * with the stored type name. The text may hold a marker such as "[img src=recovery_keys/]", which
 * TextViewWithImages draws as the named drawable.
 */
package com.jalvator.tech.unlockanydevice.Data;

import com.jalvator.tech.unlockanydevice.Models.Method;
import com.jalvator.tech.unlockanydevice.Models.Network;

import java.util.Arrays;
import java.util.List;

/** Built-in unlock methods, each tied to one device type. */
public class MethodRepository {

    /**
     * One shared text used by five entries: the Samsung, Oppo, Infinix and Acer "Google Find My
     * Device erase" methods and the General "Android Device Manager erase" method. Editing it
     * changes all five.
     */
    private static final String FIND_MY_DEVICE = "1. On another phone or computer, open google.com/android/find.\n"
            + "2. Sign in with the Google account used on the locked phone.\n"
            + "3. Select the phone and tap Erase device.\n"
            + "4. After the reset, sign in with the same Google account.";

    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws UnsupportedOperationException
     * and only set works. The list holds 14 entries: Samsung 3, Huawei 2, Oppo 2, Infinix 2, Acer
     * 2 and General 3. Order matters, because screens and tests index a type's methods by
     * position; for example, Huawei position 0 is "Factory reset from eRecovery". Only the first
     * Samsung entry has an image marker, and AppTest's image test relies on that one match.
     */
    public static List<Method> methodList = Arrays.asList(
            new Method(Network.Samsung, "Factory reset from recovery mode",
                    "1. Turn the phone off.\n"
                    + "2. Hold Volume Up + Power (add Bixby or Home on older models) until the logo shows.\n"
                    + "[img src=recovery_keys/]\n"
                    + "3. Use the volume keys to select Wipe data/factory reset and press Power.\n"
                    + "4. Confirm, then choose Reboot system now.\n"
                    + "All data is erased."),
            new Method(Network.Samsung, "Samsung Find My Mobile",
                    "1. Open findmymobile.samsung.com and sign in with your Samsung account.\n"
                    + "2. Select the phone and choose Unlock.\n"
                    + "3. Confirm with your Samsung account password.\n"
                    + "Works only if remote unlock was enabled on the phone."),
            new Method(Network.Samsung, "Google Find My Device erase", FIND_MY_DEVICE),
            new Method(Network.Huawei, "Factory reset from eRecovery",
                    "1. Turn the phone off.\n"
                    + "2. Hold Volume Up + Power until the logo shows.\n"
                    + "3. Select Wipe data/factory reset and confirm.\n"
                    + "4. Select Reboot."),
            new Method(Network.Huawei, "Huawei Find Device",
                    "1. Open cloud.huawei.com and sign in with your HUAWEI ID.\n"
                    + "2. Open Find Device and select the phone.\n"
                    + "3. Choose Erase data to remove the lock screen."),
            new Method(Network.Oppo, "Factory reset from recovery mode",
                    "1. Turn the phone off.\n"
                    + "2. Hold Volume Down + Power until the recovery menu shows.\n"
                    + "3. Choose Wipe data, then Format data, and confirm.\n"
                    + "4. Restart the phone."),
            new Method(Network.Oppo, "Google Find My Device erase", FIND_MY_DEVICE),
            new Method(Network.Infinix, "Factory reset from recovery mode",
                    "1. Turn the phone off.\n"
                    + "2. Hold Volume Up + Power until the recovery menu shows.\n"
                    + "3. Select Wipe data/factory reset with the volume keys and press Power.\n"
                    + "4. Confirm, then choose Reboot system now."),
            new Method(Network.Infinix, "Google Find My Device erase", FIND_MY_DEVICE),
            new Method(Network.Acer, "Factory reset from recovery mode",
                    "1. Turn the device off.\n"
                    + "2. Hold Volume Down + Power until the recovery menu shows.\n"
                    + "3. Select Wipe data/factory reset and confirm.\n"
                    + "4. Select Reboot system now."),
            new Method(Network.Acer, "Google Find My Device erase", FIND_MY_DEVICE),
            new Method(Network.General, "Android Device Manager erase", FIND_MY_DEVICE),
            new Method(Network.General, "Factory reset from recovery mode",
                    "1. Turn the phone off.\n"
                    + "2. Hold Volume Up + Power (or Volume Down + Power) until recovery shows.\n"
                    + "3. Select Wipe data/factory reset and confirm.\n"
                    + "4. Reboot and sign in with the Google account used before."),
            new Method(Network.General, "Smart Lock trusted place or device",
                    "If Smart Lock was set up, go to a trusted place or connect a trusted "
                    + "Bluetooth device and the phone stays unlocked.\n"
                    + "Then change the screen lock in Settings > Security."));
}
