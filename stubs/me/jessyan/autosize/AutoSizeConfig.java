package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

/** Stand-in for AndroidAutoSize's AutoSizeConfig (library not served): keeps the unit settings; no screen adaptation. */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final UnitsManager mUnitsManager = new UnitsManager();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public UnitsManager getUnitsManager() {
        return mUnitsManager;
    }
}
