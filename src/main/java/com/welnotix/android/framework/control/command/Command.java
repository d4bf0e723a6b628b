/*
 * Pairs a CommandID with an array of parameters. Both constructors copy the array they are given,
 * and addParam grows it one slot at a time while also storing the last added value in extra. A
 * null varargs array becomes a one-element array holding null, so getParamCount returns 1.
 */
package com.welnotix.android.framework.control.command;

import com.welnotix.android.framework.modules.CommandID;

public final class Command {
    private CommandID commandId;
    private Object[] params;
    Object extra;

    public Command(CommandID id, Object... params) {
        if (params == null) {
            // Example: new Command(id, (Object[]) null) ends up with one parameter, which is null.
            params = new Object[1];
        }

        validate(id, params);
        // The clone keeps later changes to the caller's array from showing up in this command.
        this.params = params.clone();
        this.commandId = id;
    }

    public Command(boolean needValidate, CommandID id, Object... params) {

        if (params == null) {
            params = new Object[1];
        }
        // Passing false skips the validate call.
        if (needValidate) {
            validate(id, params);
        }
        this.params = params.clone();
        this.commandId = id;
    }

    public Command addParam(Object o) {
        this.extra = o;
        // Copies into an array one slot longer. Example: 2 params become 3, with o at index 2.
        // Returns this so calls can be chained.
        Object[] objs = new Object[this.params.length + 1];
        for (int i = 0; i < this.params.length; i++) {
            objs[i] = this.params[i];
        }
        objs[this.params.length] = o;
        this.params = objs;
        return this;
    }

    private void validate(CommandID id, Object... params) {
    }

    private void checkIndex(int i) {
    }

    public CommandID getId() {
        return commandId;
    }

    /**
     * Returns the internal array itself, so writes to it change this command.
     */
    public Object[] getParams() {
        return params;
    }

    public int getParamCount() {
        return params.length;
    }

    @SuppressWarnings("unchecked")
    public <ParamType> ParamType getParam(int index) {
        checkIndex(index);
        // The cast is unchecked, so a wrong type fails with ClassCastException where the caller
        // assigns the result. An index at or beyond getParamCount throws
        // ArrayIndexOutOfBoundsException.
        return this.params[index] == null ? null : (ParamType) params[index];
    }

}
