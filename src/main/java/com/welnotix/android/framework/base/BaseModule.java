package com.welnotix.android.framework.base;

import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.ModuleID;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * A module that carries out commands: its command map (filled by registerCommands) binds each
 * CommandID to one of its public methods. A new module puts itself into CommandCenter.
 */
public abstract class BaseModule {

    private final Map<CommandID, Method> commandMap = new HashMap<>();

    public BaseModule() {
        try {
            registerCommands(commandMap);
        } catch (NoSuchMethodException e) {
            Log.e("BaseModule", "registerCommands " + getClass().getName() + ": " + e);
        }
        CommandCenter.getInstance().registerModule(getModuleId(), this, commandMap);
    }

    protected abstract ModuleID getModuleId();

    protected abstract void registerCommands(Map<CommandID, Method> map) throws NoSuchMethodException;

    /** How long the module's fetched data counts as fresh, in ms; 0 means no limit. */
    public long timeOutInMills() {
        return 0;
    }

    public void onDestroy() {
        CommandCenter.getInstance().unregister(this);
    }
}
