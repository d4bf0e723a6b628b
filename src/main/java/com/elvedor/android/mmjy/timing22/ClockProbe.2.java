/*
 * Each instance method XORs a fixed mask into one private int and then does one simple thing:
 * returns a fresh Date, compares clock readings and prints a verdict, throws a wrapped runtime
 * exception, or runs an empty ten-step loop. The static printers run without an instance and touch
 * no state. The int is the only state the instance methods share. No method's result depends on
 * it, so the methods can be called in any order.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockProbe {
    /**
     * The field starts at 0 by Java's default. Each method XORs in a fixed mask, so the value
     * depends only on which methods ran an odd number of times, and order never matters. For
     * example, getCurrentDate and compareClockTicks both apply 3, so 0 ^ 3 ^ 3 brings it back to
     * 0.
     */
    private int mixState;

    /**
     * The mask is toggled before the Date is built, so the field changes even if the caller drops
     * the result. Each call returns a new mutable Date holding the clock time at construction, and
     * the caller owns it.
     */
    Date getCurrentDate() {
        mixState ^= 3;
        return new Date();
    }

    /**
     * This method never returns normally. The checked Exception is caught at once and rethrown
     * wrapped, so callers need no throws clause. They receive a RuntimeException whose getCause()
     * is the Exception with message "Failed". The XOR above runs first and stays applied.
     */
    void throwWrapped() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The wall clock is read three times, not twice: once for start, once more for the < test and
     * again for the == test. For example, start is 1000, the first re-read gives 1000 so < fails,
     * and the second gives 1001 so == fails too. The forward message then prints even though no
     * time had passed at the first check.
     */
    void checkClockDirection() {
        mixState ^= 0x18;
        long start = System.currentTimeMillis();
        // A lower later reading can happen because currentTimeMillis follows the system clock,
        // which can be set back. That is the only case in which this branch runs.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void haltWithError() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        mixState ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This follows the same pattern as getCurrentDate with its own mask. getAccessDate applies the
     * same 0x30, so one call of each leaves the field as it was.
     */
    Date getTimestamp() {
        mixState ^= 0x30;
        return new Date();
    }

    void checkClockMotion() {
        mixState ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapshotDate() {
        mixState ^= 0x11;
        return new Date();
    }

    Date getCreatedDate() {
        mixState ^= 0x52;
        return new Date();
    }

    Date getExpiryDate() {
        mixState ^= 0x48;
        return new Date();
    }

    Date getUpdatedDate() {
        mixState ^= 0xd;
        return new Date();
    }

    void failOperation() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        mixState ^= 0x5b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortTask() {
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getAccessDate() {
        mixState ^= 0x30;
        return new Date();
    }

    /**
     * The args array is ignored, so null or an empty array both work. The method is not named
     * main, so the launcher will not use it as an entry point. The other static printers in this
     * class behave the same way.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFault() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLoadDate() {
        mixState ^= 0x1f;
        return new Date();
    }

    void measureClockDrift() {
        mixState ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        mixState ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getModifiedDate() {
        mixState ^= 0x60;
        return new Date();
    }

    void compareClockTicks() {
        mixState ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        mixState ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportFailure() {
        mixState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void trackClockTime() {
        mixState ^= 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashOnFailure() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i exists only inside the loop, so the XOR is the only lasting
     * effect. The count of 10 is fixed and does not depend on any input.
     */
    void spinWaitShort() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWaitLong() {
        mixState ^= 0x61;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWaitMedium() {
        mixState ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWaitSmall() {
        mixState ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWaitExtended() {
        mixState ^= 0x1f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWaitPaused() {
        mixState ^= 0x1c;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * spinWaitIdle uses the same 0x28 mask as abortTask, so one call of each cancels out.
     * abortTask's toggle still takes effect even though that method then throws.
     */
    void spinWaitIdle() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }
}
