package com.welnotix.android.framework.control.command;

import android.os.Handler;
import android.os.Looper;

import com.welnotix.android.framework.base.BaseModule;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.ModuleID;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Carries commands between the modules and the screens. A receiver (a module, an activity, a
 * dialog...) registers a map CommandID -> one of its public methods; a command runs that method
 * on every receiver that has the command's id, with the command's params as arguments. The
 * modules of ModuleID are created on the first command.
 */
public final class CommandCenter {

    private static final String TAG = "CommandCenter";
    private static final CommandCenter instance = new CommandCenter();

    private final Map<Object, Map<CommandID, Method>> receivers = new LinkedHashMap<>();
    private final Map<ModuleID, BaseModule> modules = new EnumMap<>(ModuleID.class);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean modulesCreated;

    public static CommandCenter getInstance() {
        return instance;
    }

    private CommandCenter() {
    }

    public synchronized void register(Object receiver, Map<CommandID, Method> commandMap) {
        if (receiver != null && commandMap != null) {
            receivers.put(receiver, commandMap);
        }
    }

    /** Called by each new module. */
    public synchronized void registerModule(ModuleID id, BaseModule module, Map<CommandID, Method> commandMap) {
        if (id != null) {
            modules.put(id, module);
        }
        register(module, commandMap);
    }

    public synchronized void unregister(Object receiver) {
        receivers.remove(receiver);
    }

    public void unregisterReceiver(Object receiver) {
        unregister(receiver);
    }

    public void removeListener(Object receiver) {
        unregister(receiver);
    }

    public void removeDataChangeObserver(Object receiver) {
        unregister(receiver);
    }

    public synchronized boolean isRegistered(Object receiver) {
        return receivers.containsKey(receiver);
    }

    /** Runs the command on every receiver that has its id, on the calling thread. */
    public void execute(Command command) {
        if (command == null) {
            return;
        }
        createModules();
        List<Object> targets = new ArrayList<>();
        List<Method> methods = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, Map<CommandID, Method>> entry : receivers.entrySet()) {
                Method method = entry.getValue().get(command.getId());
                if (method != null) {
                    targets.add(entry.getKey());
                    methods.add(method);
                }
            }
        }
        for (int i = 0; i < targets.size(); i++) {
            invoke(targets.get(i), methods.get(i), command);
        }
    }

    /**
     * As sendCommand(command, moduleId): the module id names the sending module (ShopModule's
     * REQUEST_MOUNTS_SUCCESS, a screen's LOGOUT), and the command reaches every receiver of its id.
     */
    public void execute(Command command, ModuleID moduleId) {
        execute(command);
    }

    /** Runs the command on the given module only. */
    private void executeOnModule(Command command, ModuleID moduleId) {
        if (command == null) {
            return;
        }
        createModules();
        BaseModule module;
        Method method = null;
        synchronized (this) {
            module = modules.get(moduleId);
            Map<CommandID, Method> map = module == null ? null : receivers.get(module);
            if (map != null) {
                method = map.get(command.getId());
            }
        }
        if (method != null) {
            invoke(module, method, command);
        }
    }

    public void sendCommand(Command command) {
        execute(command);
    }

    /** The module id names the sending module; the command reaches every receiver of its id. */
    public void sendCommand(Command command, ModuleID moduleId) {
        execute(command);
    }

    /** As sendCommand(command, moduleId), run on the main thread after delayMillis. */
    public void sendCommand(final Command command, ModuleID moduleId, long delayMillis) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                execute(command);
            }
        }, delayMillis);
    }

    public void send(Command command) {
        execute(command);
    }

    public void dispatch(Command command) {
        execute(command);
    }

    public void dispatchCommand(Command command) {
        execute(command);
    }

    public void runCommand(Command command) {
        execute(command);
    }

    /** Runs the command later, on the main thread. */
    public void commandAsync(final Command command) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                execute(command);
            }
        });
    }

    public void executeForModule(Command command, ModuleID moduleId) {
        executeOnModule(command, moduleId);
    }

    public void executeInModule(Command command, ModuleID moduleId) {
        executeOnModule(command, moduleId);
    }

    public void sendCommandToModule(Command command, ModuleID moduleId) {
        execute(command, moduleId);
    }

    private void createModules() {
        synchronized (this) {
            if (modulesCreated) {
                return;
            }
            modulesCreated = true;
        }
        for (ModuleID id : ModuleID.values()) {
            synchronized (this) {
                if (modules.containsKey(id)) {
                    continue;
                }
            }
            try {
                Class<?> moduleClass = Class.forName(id.getModuleClassName());
                moduleClass.getConstructor().newInstance();
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                Log.d(TAG, "no module for " + id);
            } catch (Exception e) {
                Log.e(TAG, "module " + id + ": " + e);
            }
        }
    }

    /**
     * The method gets the command's params, as many as it takes (missing ones are null); of
     * overloads registered under one name, the one taking as many params as the command carries.
     */
    private void invoke(Object receiver, Method method, Command command) {
        Object[] params = command.getParams();
        int given = params == null ? 0 : params.length;
        if (method.getParameterTypes().length != given) {
            for (Method other : receiver.getClass().getMethods()) {
                if (other.getName().equals(method.getName()) && other.getParameterTypes().length == given) {
                    method = other;
                    break;
                }
            }
        }
        int count = method.getParameterTypes().length;
        Object[] args = new Object[count];
        for (int i = 0; i < count && params != null && i < params.length; i++) {
            args[i] = params[i];
        }
        try {
            method.setAccessible(true);
            method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            Log.e(TAG, command.getId() + " -> " + method.getName() + ": " + e.getCause());
            e.getCause().printStackTrace();
        } catch (Exception e) {
            Log.e(TAG, command.getId() + " -> " + method.getName() + ": " + e);
        }
    }
}
