/*
 * Builds a map from CommandID to a receiver's public method, looked up by name, and hands receiver
 * and map to CommandCenter. Callers chain register (or its aliases add and addCommand), then call
 * bindToCenter (or bind or register()) once the map is filled.
 */
package com.welnotix.android.framework.utils;

import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Fills a command map of a receiver: each CommandID is bound to the receiver's public method of
 * the given name (a missing one is logged and left out). bindToCenter registers the map.
 */
public final class CommandMapBuilder {

    private final Object receiver;
    private final Map<CommandID, Method> map;

    private CommandMapBuilder(Object receiver, Map<CommandID, Method> map) {
        this.receiver = receiver;
        // A map passed in is filled in place rather than copied, and null starts a new HashMap.
        this.map = map == null ? new HashMap<CommandID, Method>() : map;
    }

    public static CommandMapBuilder newBuilder(Object receiver, Map<CommandID, Method> map) {
        return new CommandMapBuilder(receiver, map);
    }

    public static CommandMapBuilder newBuilder(Object receiver) {
        return new CommandMapBuilder(receiver, null);
    }

    public static CommandMapBuilder create(Object receiver, Map<CommandID, Method> map) {
        return new CommandMapBuilder(receiver, map);
    }

    public static CommandMapBuilder create(Object receiver) {
        return new CommandMapBuilder(receiver, null);
    }

    public CommandMapBuilder register(CommandID id, String methodName) {
        // getMethods includes inherited public methods. The first one with a matching name wins,
        // and parameter types are not compared.
        for (Method method : receiver.getClass().getMethods()) {
            if (method.getName().equals(methodName)) {
                // Registering the same id again replaces the method stored for it.
                map.put(id, method);
                return this;
            }
        }
        // A name with no public method is only logged, and the builder continues without that id.
        Log.e("CommandMapBuilder", "no public method " + receiver.getClass().getName() + "." + methodName);
        return this;
    }

    public CommandMapBuilder add(CommandID id, String methodName) {
        return register(id, methodName);
    }

    public CommandMapBuilder addCommand(CommandID id, String methodName) {
        return register(id, methodName);
    }

    /** Registers the receiver with its map in CommandCenter. */
    public void bindToCenter() {
        CommandCenter.getInstance().register(receiver, map);
    }

    public void bind() {
        bindToCenter();
    }

    public void register() {
        bindToCenter();
    }
}
