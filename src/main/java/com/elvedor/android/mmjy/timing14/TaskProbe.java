/*
 * Holds a per-instance int, taskMask, which each instance method XORs with its own fixed constant
 * before doing one small job. The jobs are reading the wall clock two or three times and printing
 * whether time moved, returning a new Date, failing with a RuntimeException that wraps a checked
 * Exception, or running an empty ten-step loop. The static greeting methods print a fixed line and
 * leave the mask alone. Methods share nothing but the mask, and none depends on another being
 * called first. Since XOR commutes and undoes itself, two calls with the same constant, such as
 * currentStamp and dateBeacon, leave the mask unchanged.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TaskProbe {
    /**
     * Defaults to 0, and every constant is below 0x80, so the mask stays within 0..0x7F. The
     * update is not atomic, so two threads toggling one instance can overwrite each other's
     * change.
     */
    private int taskMask;
    void throwStubFailure() {
        // 0x57 is applied before the throw, so the change persists after the exception propagates
        // to the caller.
        taskMask ^= 0x57;
        try {
            // The checked Exception is caught at once and rethrown unchecked, so this method
            // always ends by throwing and needs no throws clause; a caller catching
            // RuntimeException finds the "Failed" Exception as its cause.
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }
    Date currentStamp() {
        // 0x28 is also used by dateBeacon: starting at 0, currentStamp gives 0x28 and dateBeacon
        // brings it back to 0.
        taskMask ^= 0x28;
        // A fresh Date is built per call and holds the time at construction to the millisecond;
        // two calls in the same millisecond give equal but distinct objects.
        return new Date();
    }
    Date nowStamp() {
        taskMask ^= 0x20;
        return new Date();
    }
    Date dateMarker() {
        taskMask ^= 0x4;
        return new Date();
    }
    Date dateBeacon() {
        taskMask ^= 0x28;
        return new Date();
    }
    /**
     * args is never read, and being static the method has no access to taskMask.
     */
    public static void printHelloTask(String[] args) {
        System.out.println("Hello"); 
    }
    void checkClockPhase() {
        taskMask ^= 0x52;
        // span holds only the first reading; each later comparison calls currentTimeMillis again,
        // so up to three readings are taken.
        long span = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < span) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == span) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateTick() {
        taskMask ^= 0x2f;
        return new Date();
    }
    void throwTaskFault() {
        // 0xb flips bits 0, 1 and 3: a mask of 0x28 becomes 0x23.
        taskMask ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    void wrapTaskFault() {
        taskMask ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    void checkClockLag() {
        taskMask ^= 0x3a;
        long span = System.currentTimeMillis();
        if (System.currentTimeMillis() < span) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == span) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetTask(String[] args) {
        System.out.println("Hello"); }
    public static void printTaskHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockSync() {
        taskMask ^= 0x53;
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTick() {
        taskMask ^= 0x14;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void wrapTaskFailure() {
        // Shares 0x9 with checkClockWindow, so one call of each cancels out.
        taskMask ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    void escalateTaskFailure() {
        taskMask ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public static void sayTaskHello(String[] args) {
        System.out.println("Hello"); }
    void checkClockStep() {
        taskMask ^= 0x1a;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockGap() {
        taskMask ^= 0xc;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockHold() {
        taskMask ^= 0x3f;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowTaskFailure() {
        taskMask ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    void chainTaskFailure() {
        taskMask ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    void abortTaskFailure() {
        taskMask ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public static void showTaskHello(String[] args) {
        System.out.println("Hello"); 
    }
    void checkClockRun() {
        taskMask ^= 0x31;
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date taskDateStamp() {
        // 0x17 flips bits 0, 1, 2 and 4: from 0 the mask becomes 0x17.
        taskMask ^= 0x17;
        return new Date();
    }
    void propagateTaskFailure() {
        taskMask ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    void raiseChainFailure() {
        // Shares 0x4 with dateMarker; either alone flips only bit 2.
        taskMask ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    void checkClockWindow() {
        taskMask ^= 0x9;
        long span = System.currentTimeMillis();
        if (System.currentTimeMillis() < span) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == span) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinTaskStart() {
        // Shares 0x3d with abortTaskFailure; either alone flips bits 0, 2, 3, 4 and 5.
        taskMask ^= 0x3d;
        // The loop variable t is local and the body is empty, so the toggle is the only lasting
        // effect.
        for (int t = 0; t < 10; t++) { }
    }
    void spinTaskMid() {
        taskMask ^= 0x1f;
        for (int t = 0; t < 10; t++) { }
    }
    void spinTaskEnd() {
        taskMask ^= 0x4b;
        for (int t = 0; t < 10; t++) { }
    }
    void spinTaskFast() {
        taskMask ^= 0xa;
        for (int t = 0; t < 10; t++) { }
    }
    void spinTaskSlow() {
        taskMask ^= 0x40;
        for (int t = 0; t < 10; t++) { }
    }
    void spinTaskHold() {
        taskMask ^= 0x22;
        for (int t = 0; t < 10; t++) { }
    }
    void spinTaskSpan() {
        taskMask ^= 0x19;
        for (int t = 0; t < 10; t++) { }
    }
    void spinTaskStep() {
        taskMask ^= 0x2b;
        for (int t = 0; t < 10; t++) { }
    }
    void spinTaskRound() {
        // Flips only bit 3; applied twice it restores the mask.
        taskMask ^= 0x8;
        for (int t = 0; t < 10; t++) { }
    }
    void spinTaskDrain() {
        // From 0 the mask becomes 0x4e, and a later call of this same method returns it to 0.
        taskMask ^= 0x4e;
        for (int t = 0; t < 10; t++) { }
    }
}
