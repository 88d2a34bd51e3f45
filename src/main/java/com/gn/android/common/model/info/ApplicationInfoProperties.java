/*
 * Flattens an ApplicationInfo into java.util.Properties whose keys all start with "application
 * info/". toProperties first collects fields into a raw HashMap, adding each guarded field only
 * when the running SDK level reaches its guard. It then decodes the flags bit mask into a
 * comma-separated list of constant names. Finally it copies every entry into the Properties,
 * turning nulls into the text "null" and every other value into its toString form.
 * PropertiesConverter merges this result into its own Properties when it meets an ApplicationInfo
 * value.
 */
package com.gn.android.common.model.info;

import android.content.pm.ApplicationInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import com.gn.android.common.model.version.AndroidVersion;
import com.gn.base.exception.NullArgumentException;

public final class ApplicationInfoProperties {

    /**
     * Never null; it is read anew on each toProperties call.
     */
    private final ApplicationInfo applicationInfo;

    public ApplicationInfoProperties(ApplicationInfo applicationInfo) {
        if (applicationInfo == null)
            throw new NullArgumentException();

        this.applicationInfo = applicationInfo;
    }

    public final Properties toProperties() {
        Properties properties = new Properties();
        ApplicationInfo info = this.applicationInfo;

        // Ints, booleans, strings and nulls share one raw map here, and Properties is filled only
        // at the end, because Hashtable rejects null values.
        HashMap dictionary = new HashMap();

        // Read once for the field guards; the flag tests below query the level again on each test.
        int sdkVersion = AndroidVersion.getSdkInt();

        // Each guard keeps a field out of the map on older levels, so there the key is absent
        // rather than set to "null".
        if (sdkVersion >= 14)
            dictionary.put("application info/uiOptions", info.uiOptions);
        if (sdkVersion >= 13)
            dictionary.put("application info/compatibleWidthLimitDp", info.compatibleWidthLimitDp);
        if (sdkVersion >= 13)
            dictionary.put("application info/largestWidthLimitDp", info.largestWidthLimitDp);
        if (sdkVersion >= 13)
            dictionary.put("application info/requiresSmallestWidthDp", info.requiresSmallestWidthDp);
        if (sdkVersion >= 9)
            dictionary.put("application info/logo", info.logo);
        if (sdkVersion >= 9)
            dictionary.put("application info/nativeLibraryDir", info.nativeLibraryDir);
        if (sdkVersion >= 8)
            dictionary.put("application info/backupAgentName", info.backupAgentName);
        if (sdkVersion >= 4)
            dictionary.put("application info/targetSdkVersion", info.targetSdkVersion);
        // Fields from here on are added without an SDK check.
        dictionary.put("application info/className", info.className);
        dictionary.put("application info/dataDir", info.dataDir);
        dictionary.put("application info/descriptionRes", info.descriptionRes);
        dictionary.put("application info/enabled", info.enabled);
        {
            // Decodes the bit mask into names; for example, a mask with only FLAG_HAS_CODE and
            // FLAG_DEBUGGABLE set yields "FLAG_DEBUGGABLE, FLAG_HAS_CODE", in the order of the
            // tests below.
            int flags = info.flags;
            // Each matched flag appends its name and a ", " separator, and the last separator is
            // trimmed after all tests.
            StringBuilder builder = new StringBuilder(1000);
            // Each test masks the flag's bit and compares it with the constant, so a flag counts
            // only when its bit is set; && evaluates the level check first, so flags newer than
            // the running SDK are skipped.
            if (AndroidVersion.getSdkInt() >= 12 && (flags & ApplicationInfo.FLAG_STOPPED) == ApplicationInfo.FLAG_STOPPED) {
                builder.append("FLAG_STOPPED");
                builder.append(", ");
            }
            if (AndroidVersion.getSdkInt() >= 11 && (flags & ApplicationInfo.FLAG_LARGE_HEAP) == ApplicationInfo.FLAG_LARGE_HEAP) {
                builder.append("FLAG_LARGE_HEAP");
                builder.append(", ");
            }
            if (AndroidVersion.getSdkInt() >= 11 && (flags & ApplicationInfo.FLAG_SUPPORTS_XLARGE_SCREENS) == ApplicationInfo.FLAG_SUPPORTS_XLARGE_SCREENS) {
                builder.append("FLAG_SUPPORTS_XLARGE_SCREENS");
                builder.append(", ");
            }
            if (AndroidVersion.getSdkInt() >= 8 && (flags & ApplicationInfo.FLAG_ALLOW_BACKUP) == ApplicationInfo.FLAG_ALLOW_BACKUP) {
                builder.append("FLAG_ALLOW_BACKUP");
                builder.append(", ");
            }
            if (AndroidVersion.getSdkInt() >= 8 && (flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) == ApplicationInfo.FLAG_EXTERNAL_STORAGE) {
                builder.append("FLAG_EXTERNAL_STORAGE");
                builder.append(", ");
            }
            if (AndroidVersion.getSdkInt() >= 8 && (flags & ApplicationInfo.FLAG_KILL_AFTER_RESTORE) == ApplicationInfo.FLAG_KILL_AFTER_RESTORE) {
                builder.append("FLAG_KILL_AFTER_RESTORE");
                builder.append(", ");
            }
            if (AndroidVersion.getSdkInt() >= 8 && (flags & ApplicationInfo.FLAG_RESTORE_ANY_VERSION) == ApplicationInfo.FLAG_RESTORE_ANY_VERSION) {
                builder.append("FLAG_RESTORE_ANY_VERSION");
                builder.append(", ");
            }
            if (AndroidVersion.getSdkInt() >= 8 && (flags & ApplicationInfo.FLAG_VM_SAFE_MODE) == ApplicationInfo.FLAG_VM_SAFE_MODE) {
                builder.append("FLAG_VM_SAFE_MODE");
                builder.append(", ");
            }
            if (AndroidVersion.getSdkInt() >= 4 && (flags & ApplicationInfo.FLAG_RESIZEABLE_FOR_SCREENS) == ApplicationInfo.FLAG_RESIZEABLE_FOR_SCREENS) {
                builder.append("FLAG_RESIZEABLE_FOR_SCREENS");
                builder.append(", ");
            }
            if (AndroidVersion.getSdkInt() >= 4 && (flags & ApplicationInfo.FLAG_SUPPORTS_LARGE_SCREENS) == ApplicationInfo.FLAG_SUPPORTS_LARGE_SCREENS) {
                builder.append("FLAG_SUPPORTS_LARGE_SCREENS");
                builder.append(", ");
            }
            if (AndroidVersion.getSdkInt() >= 4 && (flags & ApplicationInfo.FLAG_SUPPORTS_NORMAL_SCREENS) == ApplicationInfo.FLAG_SUPPORTS_NORMAL_SCREENS) {
                builder.append("FLAG_SUPPORTS_NORMAL_SCREENS");
                builder.append(", ");
            }
            if (AndroidVersion.getSdkInt() >= 4 && (flags & ApplicationInfo.FLAG_SUPPORTS_SCREEN_DENSITIES) == ApplicationInfo.FLAG_SUPPORTS_SCREEN_DENSITIES) {
                builder.append("FLAG_SUPPORTS_SCREEN_DENSITIES");
                builder.append(", ");
            }
            if (AndroidVersion.getSdkInt() >= 4 && (flags & ApplicationInfo.FLAG_SUPPORTS_SMALL_SCREENS) == ApplicationInfo.FLAG_SUPPORTS_SMALL_SCREENS) {
                builder.append("FLAG_SUPPORTS_SMALL_SCREENS");
                builder.append(", ");
            }
            if (AndroidVersion.getSdkInt() >= 4 && (flags & ApplicationInfo.FLAG_TEST_ONLY) == ApplicationInfo.FLAG_TEST_ONLY) {
                builder.append("FLAG_TEST_ONLY");
                builder.append(", ");
            }
            if (AndroidVersion.getSdkInt() >= 4 && (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) {
                builder.append("FLAG_UPDATED_SYSTEM_APP");
                builder.append(", ");
            }
            // These flags are tested on every SDK level.
            if ((flags & ApplicationInfo.FLAG_ALLOW_CLEAR_USER_DATA) == ApplicationInfo.FLAG_ALLOW_CLEAR_USER_DATA) {
                builder.append("FLAG_ALLOW_CLEAR_USER_DATA");
                builder.append(", ");
            }
            if ((flags & ApplicationInfo.FLAG_ALLOW_TASK_REPARENTING) == ApplicationInfo.FLAG_ALLOW_TASK_REPARENTING) {
                builder.append("FLAG_ALLOW_TASK_REPARENTING");
                builder.append(", ");
            }
            if ((flags & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE) {
                builder.append("FLAG_DEBUGGABLE");
                builder.append(", ");
            }
            if ((flags & ApplicationInfo.FLAG_FACTORY_TEST) == ApplicationInfo.FLAG_FACTORY_TEST) {
                builder.append("FLAG_FACTORY_TEST");
                builder.append(", ");
            }
            if ((flags & ApplicationInfo.FLAG_HAS_CODE) == ApplicationInfo.FLAG_HAS_CODE) {
                builder.append("FLAG_HAS_CODE");
                builder.append(", ");
            }
            if ((flags & ApplicationInfo.FLAG_PERSISTENT) == ApplicationInfo.FLAG_PERSISTENT) {
                builder.append("FLAG_PERSISTENT");
                builder.append(", ");
            }
            if ((flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                builder.append("FLAG_SYSTEM");
                builder.append(", ");
            }
            // Remove the trailing ", " separator.
            if (builder.length() > 0)
                builder.setLength(builder.length() - ", ".length());
            // A mask with none of the tested bits set gives an empty string here, not "null".
            dictionary.put("application info/flags", builder.toString());
        }
        dictionary.put("application info/icon", info.icon);
        dictionary.put("application info/labelRes", info.labelRes);
        dictionary.put("application info/manageSpaceActivityName", info.manageSpaceActivityName);
        dictionary.put("application info/name", info.name);
        dictionary.put("application info/taskAffinity", info.taskAffinity);
        dictionary.put("application info/theme", info.theme);
        dictionary.put("application info/uid", info.uid);
        // metaData is a Bundle that may be null; it is stored as its toString text or as the
        // literal "null".
        if(info.metaData != null)
            dictionary.put("application info/metaData", info.metaData.toString());
        else
            dictionary.put("application info/metaData", "null");
        // nonLocalizedLabel is a CharSequence that may be null; like the other nullable fields, it
        // becomes "null" in the copy loop below.
        dictionary.put("application info/nonLocalizedLabel", info.nonLocalizedLabel);
        dictionary.put("application info/packageName", info.packageName);
        dictionary.put("application info/permission", info.permission);
        dictionary.put("application info/processName", info.processName);
        dictionary.put("application info/publicSourceDir", info.publicSourceDir);
        dictionary.put("application info/sourceDir", info.sourceDir);

        // Copies the map into Properties; a null value becomes the string "null", so put never
        // receives null, and all other values, ints and booleans included, are stored through
        // toString.
        for (Map.Entry item : (Set<Map.Entry>) dictionary.entrySet()) {
            String key = (String) item.getKey();
            Object value = item.getValue() != null ? item.getValue() : "null";
            // HashMap keys are unique, so each collected field yields exactly one property.
            properties.put(key, value.toString());
        }

        // Entry order carries no meaning, since both HashMap and Properties are unordered.
        return properties;
    }

}
