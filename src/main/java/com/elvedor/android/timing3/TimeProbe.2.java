/*
 * Gathers clock checks, Date getters, fault raisers and empty loops behind one XOR-toggled mask
 * field. The check and log methods take a first currentTimeMillis() reading, then call it again
 * for each comparison and print whether time appeared to go back, stand still or move on. Fault
 * methods wrap a checked Exception in a RuntimeException and always throw. The static greeting
 * methods only print and are independent of any instance.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0; from there checkClockDrift() then checkClockSkew() gives 38 ^ 83 = 117. Pairs
     * of methods with equal constants cancel each other.
     */
    private int mask;

    void checkClockDrift() {
        mask ^= 38;

        // Example: t1 = 2000; a second read of 1999 prints the travelling message, while 2000 then
        // 2000 prints stood still, and 2000 then 2001 prints moving forward.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mask ^= 83;

        long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        mask ^= 92;

        long t5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        mask ^= 76;
        // Raised only to be caught on the next line, so callers face an unchecked exception and
        // throwFailure() needs no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause, keeping its Failed message for whoever
            // catches this.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call toggles by 40 and allocates a fresh Date; the returned time does not depend on
     * mask.
     */
    Date getDate() {
        mask ^= 40;
        return new Date();
    }

    Date getNow() {
        mask ^= 35;
        return new Date();
    }

    Date getTimestamp() {
        mask ^= 45;
        return new Date();
    }

    void raiseFault() {
        // Same constant as getTimestamp(); the toggle here happens before the throw, so it
        // persists even though the call fails.
        mask ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getClockTime() {
        mask ^= 28;
        return new Date();
    }

    Date getToday() {
        mask ^= 72;
        return new Date();
    }

    /**
     * args is never read; the method prints one line and returns, whatever it is passed.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void triggerFault() {
        mask ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDate() {
        mask ^= 17;
        return new Date();
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getDateTime() {
        mask ^= 63;
        return new Date();
    }

    void checkClockSync() {
        // 42 is shared with getInstant(), so a sync check followed by getInstant() leaves mask
        // unchanged.
        mask ^= 42;

        long t7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        mask ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        mask ^= 70;

        long t9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t9) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t9) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getInstant() {
        mask ^= 42;
        return new Date();
    }

    Date getClockDate() {
        mask ^= 43;
        return new Date();
    }

    void checkClockStep() {
        mask ^= 12;

        long t11 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t11) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t11) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        // Uses 76 like throwFailure(); a caught throwFailure() call and this check undo each
        // other's toggle.
        mask ^= 76;

        long t13 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t13) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t13) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockRate() {
        mask ^= 15;

        // Prints to System.out like the checks above; nothing is stored, so the result is visible
        // only in that output.
        long t15 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t15) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t15) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void causeError() {
        // 92 matches checkClockJump(), so the two cancel in mask even though this one always
        // throws.
        mask ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltRun() {
        mask ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        mask ^= 60;

        long t17 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t17) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t17) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
        mask ^= 20;
        // The empty ten-step loop has no side effect, so only the XOR by 20 remains after the
        // call.
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        mask ^= 9;
        for (int i = 0; i < 10; i++) {}
    }

    void waitLoop() {
        mask ^= 16;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        mask ^= 32;
        for (int i = 0; i < 10; i++) {}
    }

    void burnLoop() {
        mask ^= 69;
        for (int i = 0; i < 10; i++) {}
    }

    void countLoop() {
        mask ^= 26;
        for (int i = 0; i < 10; i++) {}
    }

    void sleepLoop() {
        mask ^= 19;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        mask ^= 4;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        // 35 is also getNow()'s constant; calling both restores the mask value they started from.
        mask ^= 35;
        for (int i = 0; i < 10; i++) {}
    }
}
