/*
 * Each instance method XORs a fixed mask into the private state field, then performs one action.
 * That action is to create a Date for the current time, read the system clock up to three times
 * and print whether it went backward, stayed equal or advanced, throw a RuntimeException caused by
 * a checked Exception, or run a ten-pass empty loop. Static greeting methods print "Hello" and
 * leave state alone. XOR undoes itself, so state records only the parity of each mask's use,
 * independent of call order.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockProbe2 {
    /**
     * Begins at 0. Some masks repeat: throwWrapped and stallLoop both use 0x3f, getTimestamp and
     * checkClockTick use 0x4, getTickCount and spinWait use 0x5a, and explodeChain and getStamp
     * use 0x55. For example, getTimestamp then checkClockTick gives 0 ^ 0x4 = 0x4, then 0x4 ^ 0x4
     * = 0.
     */
    private int state;

    void throwWrapped() {
        // The mask is applied before the throw, so even a call that ends in an exception changes
        // state.
        state ^= 0x3f;
        // The checked Exception is caught immediately and rethrown as the cause of a
        // RuntimeException, so callers need not declare or catch a checked type; getCause()
        // returns the Exception with message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void raiseFailure() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Static and independent of state; args is never read, so any array, or null, gives the same
     * output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        state ^= 0x28;
        // before is read once; each comparison below calls currentTimeMillis again, so up to three
        // readings are taken.
        long before = System.currentTimeMillis();
        // Fires only if the wall clock moved backward between the two readings. Otherwise the
        // equality test uses a third reading, so equal second and first readings followed by a
        // later third still print "moving forward".
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    void triggerError() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void failFast() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date getTimestamp() {
        // Updated on every call, before the Date is created.
        state ^= 0x4;
        // A fresh Date for the current millisecond; because each call allocates its own object,
        // changing one returned Date does not affect another.
        return new Date();
    }

    Date getInstant() {
        state ^= 0x4f;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void panicWrap() {
        state ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date getSnapshot() {
        state ^= 0x20;
        return new Date();
    }

    Date getMoment() {
        state ^= 0x48;
        return new Date();
    }

    Date getReading() {
        state ^= 0x63;
        return new Date();
    }

    void causeFault() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date getClockTime() {
        state ^= 0x27;
        return new Date();
    }

    Date getTick() {
        state ^= 0x2c;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 0x1d;
        // Same three-reading comparison as checkClockOrder; only the mask differs.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void explodeChain() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date getMark() {
        state ^= 0x16;
        return new Date();
    }

    Date getStamp() {
        state ^= 0x55;
        return new Date();
    }

    void forceFailure() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void throwChain() {
        // Like the other throwing methods, this one never returns normally; the caller always
        // receives a RuntimeException.
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void checkClockStall() {
        state ^= 0x33;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseChain() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        state ^= 0x5b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEpoch() {
        state ^= 0x61;
        return new Date();
    }

    Date getWallClock() {
        state ^= 0x59;
        return new Date();
    }

    void checkClockJump() {
        state ^= 0x24;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTickCount() {
        state ^= 0x5a;
        return new Date();
    }

    void checkClockTick() {
        state ^= 0x4;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockValue() {
        state ^= 0x12;
        return new Date();
    }

    void spinWait() {
        // Same mask as getTickCount, so one call of each leaves state unchanged.
        state ^= 0x5a;
        // The empty loop counts i from 0 to 9 and changes nothing, so only the XOR above has an
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        // Last of the loop methods; like the others it alters state only through its XOR.
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

}
