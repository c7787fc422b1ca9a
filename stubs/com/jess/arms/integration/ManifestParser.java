package com.jess.arms.integration;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MVPArms' ManifestParser (library not served): creates the ConfigModules the manifest's meta-data names. */
public final class ManifestParser {
    private static final String MODULE_VALUE = "ConfigModule";
    private final Context mContext;

    public ManifestParser(Context context) {
        this.mContext = context;
    }

    public List<ConfigModule> parse() {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData == null) return modules;
            for (String key : appInfo.metaData.keySet()) {
                // A named class that is not a ConfigModule fails at this cast with an uncaught
                // ClassCastException, whereas MVPArms' ManifestParser checks the instance type
                // first and throws its own RuntimeException.
                if (MODULE_VALUE.equals(appInfo.metaData.get(key)))
                    modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException("Unable to load ConfigModule", e);
        }
        return modules;
    }
}
