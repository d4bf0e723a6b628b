/*
 * Groups small instance helpers that first flip bits of the shared mask field with a fixed
 * constant and then do one task. Each task is one of these: return the current time as a Date,
 * print which way the system clock moved between reads, run an empty ten-step loop, or throw an
 * unchecked exception. The static helpers only print Hello and touch no state. XOR is commutative
 * and self-inverse, so the mask after any run of calls depends only on which methods ran an odd
 * number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 as an int field default. Each instance method XORs in its own constant, so a
     * second call to the same method undoes the first: 0 ^ 0x51 = 0x51, and 0x51 ^ 0x51 = 0.
     */
    private int mask;

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause. The wrapper's message becomes the
     * cause's toString, java.lang.Exception: Failed.
     */
    void abortNow() {
        // Runs before the throw, so the toggle persists even though the call fails. After abortNow
        // and then throwError, mask is 0x51 ^ 0x14 = 0x45.
        mask ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so null or an empty array is accepted. It neither reads nor changes mask, and
     * the other static Hello printers here behave the same way.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        mask ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date on each call, holding the current time in milliseconds since the epoch, so
     * a caller mutating one result cannot affect later ones.
     */
    Date getDate() {
        mask ^= 7;
        return new Date();
    }

    void fail() {
        // Continuing the example above, 0x45 ^ 0x15 = 0x50, and a second fail call would flip the
        // same bits back to 0x45.
        mask ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once, then reads it again separately for each test. The three messages
     * therefore compare the first read against two different later reads rather than against one.
     */
    void checkClockSkew() {
        mask ^= 0x16;
        long currentTimeMillis = System.currentTimeMillis();
        // Can only be true if the wall clock was set back between reads, since
        // System.currentTimeMillis follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        mask ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        mask ^= 0x39;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void crash() {
        mask ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        mask ^= 0x32;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        mask ^= 0x4b;
        return new Date();
    }

    void wrapFailure() {
        mask ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        mask ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        mask ^= 0x3d;
        return new Date();
    }

    void checkTimeDirection() {
        mask ^= 9;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        mask ^= 0x47;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        mask ^= 0x49;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakRun() {
        mask ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        mask ^= 0x33;
        return new Date();
    }

    void inspectClock() {
        mask ^= 0x3c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        mask ^= 0x17;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        mask ^= 8;
        return new Date();
    }

    void testClock() {
        mask ^= 0x1f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        mask ^= 0xb;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        mask ^= 0x2e;
        return new Date();
    }

    void explode() {
        mask ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so apart from the mask toggle the call has no
     * observable effect. Changing the bound 10 alters only how many iterations run.
     */
    void spinWait() {
        mask ^= 0x19;
        for (int i = 0; i < 10; i++) { }
    }

    void idleLoop() {
        mask ^= 0x17;
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        mask ^= 0xf;
        for (int i = 0; i < 10; i++) { }
    }

    void pause() {
        mask ^= 0x1e;
        for (int i = 0; i < 10; i++) { }
    }

    void stall() {
        mask ^= 0x5a;
        for (int i = 0; i < 10; i++) { }
    }

    void delayLoop() {
        mask ^= 0x40;
        for (int i = 0; i < 10; i++) { }
    }

    void waitCycles() {
        mask ^= 0x27;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Starting from mask 0, calling burnCycles and then delayLoop leaves 0x4a ^ 0x40 = 0x0a,
     * because the shared 0x40 bit cancels.
     */
    void burnCycles() {
        mask ^= 0x4a;
        for (int i = 0; i < 10; i++) { }
    }
}
