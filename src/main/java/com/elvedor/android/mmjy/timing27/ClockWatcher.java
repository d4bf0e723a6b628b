/*
 * Each instance method does two things: it flips bits of the private counter tickState with its
 * own fixed XOR mask, then does one fixed action. The action is one of these: compare repeated
 * wall-clock readings and print which way time moved, return a fresh Date, throw a wrapped
 * exception, or run an empty ten-step loop. The static greeting methods print one line and never
 * touch the counter. XOR is commutative and self-inverse, so the counter depends only on how many
 * times each mask was applied, not on call order. No method needs another to run first.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockWatcher
{

    /**
     * Starts at 0, like any int field. Each bit ends up recording whether a mask touching it has
     * been applied an odd number of times. Example: checkClockOrder then snapshotDate gives 0 ^
     * 0x4c ^ 0x58 = 0x14, and a second checkClockOrder turns that into 0x58.
     */
    private int tickState;

    /**
     * Takes one clock reading, then calls System.currentTimeMillis again inside each comparison,
     * so up to three readings are taken. The printed verdict never depends on tickState.
     */
    void checkClockOrder() {
        tickState ^= 0x4c;
        long currentTimeMillis = System.currentTimeMillis();
        // True only if the second reading is earlier than the first, which happens when the system
        // clock is moved back between the two calls.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the current time in milliseconds. Each call creates a distinct
     * object, so a caller changing one with setTime leaves earlier results untouched.
     */
    Date snapshotDate() {
        tickState ^= 0x58;
        return new Date();
    }

    /**
     * Static, so it cannot reach tickState. The args array is never read and may be null or empty.
     */
    public static void greetBase(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkClockOrder, run after applying mask 0x0c.
     */
    void compareClockSkew() {
        tickState ^= 0xc;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection() {
        tickState ^= 0x44;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date dateAlt() {
        tickState ^= 0x64;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The mask is applied before the throw, so tickState changes even though every call ends in an
     * exception.
     */
    void raiseRejected() {
        tickState ^= 0x1e;
        try {
        // The checked Exception is caught at once and rethrown as a RuntimeException with it as
        // the cause. Callers therefore need no throws clause. The wrapper's own message becomes
        // cause.toString(), that is "java.lang.Exception: Failed".
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void raiseWrapped() {
        tickState ^= 0x1b;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void checkClockSkip() {
        tickState ^= 0x17;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        tickState ^= 0x2e;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    Date dateSnapshot() {
        tickState ^= 0x60;
        return new Date();
    }

    public static void greetQuietly(String[] args) {
        System.out.println("Hello");
    }

    Date dateValue() {
        tickState ^= 0x54;
        return new Date();
    }

    Date dateNow() {
        tickState ^= 0x2a;
        return new Date();
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        tickState ^= 0x5a;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateLatest() {
        tickState ^= 0x44;
        return new Date();
    }

    Date dateRecent() {
        tickState ^= 0x55;
        return new Date();
    }

    public static void greetLoudly(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        tickState ^= 0x12;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    /**
     * The loop body is empty and i is local, so the XOR is the only lasting effect. spinLoopA,
     * spinLoopD and raiseFailure all use 0x12, so any two of them called once each leave tickState
     * as it was.
     */
    void spinLoopA() {
        tickState ^= 0x12;
        for(int i = 0; i < 10; i++){}
    }
    void spinLoopB() {
        tickState ^= 0x2a;
        for(int i = 0; i < 10; i++){}
    }
    void spinLoopC() {
        tickState ^= 0x48;
        for(int i = 0; i < 10; i++){}
    }
    void spinLoopD() {
        tickState ^= 0x12;
        for(int i = 0; i < 10; i++){}
    }
    void spinLoopE() {
        tickState ^= 0x58;
        for(int i = 0; i < 10; i++){}
    }
    void spinLoopF() {
        tickState ^= 0x17;
        for(int i = 0; i < 10; i++){}
    }
    void spinLoopG() {
        tickState ^= 0x2c;
        for(int i = 0; i < 10; i++){}
    }
    void spinLoopH() {
        tickState ^= 0x1e;
        for(int i = 0; i < 10; i++){}
    }
    void spinLoopI() {
        tickState ^= 0x7;
        for(int i = 0; i < 10; i++){}
    }
    void spinLoopJ() {
        tickState ^= 0x23;
        for(int i = 0; i < 10; i++){}
    }
    void spinLoopK() {
        tickState ^= 0x48;
        for(int i = 0; i < 10; i++){}
    }

    /**
     * Shares mask 0x64 with dateAlt, so one call of each restores tickState while still returning
     * two separate Date objects.
     */
    Date dateFetch() {
        tickState ^= 0x64;
        return new Date();
    }

    void throwFailed() {
        tickState ^= 0x19;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        tickState ^= 0x61;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        tickState ^= 0x20;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseChained() {
        tickState ^= 0x4;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    /**
     * Mask 0x11 sets bits 0 and 4: from 0, one call gives 17 and a second call restores 0.
     */
    void checkClockLag() {
        tickState ^= 0x11;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
