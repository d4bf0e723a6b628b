/*
 * Keeps one int that every instance method changes by XOR with its own constant. Around that it
 * offers four plain kinds of helper: clock checks that compare readings of
 * System.currentTimeMillis and print which way time moved, methods that always end by throwing a
 * RuntimeException that wraps a checked Exception, getters that return a new Date for the moment
 * of the call, and short empty loops. The static methods ignore their String array and print
 * "Hello". No method calls another or reads flags, so calls can come in any order. The final value
 * of flags depends only on which methods ran and how often, because two calls to the same method
 * cancel out.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 and changes only through XOR, so each method flips a fixed set of bits. For
     * example, two calls to throwFailure give 0 ^ 0x4 ^ 0x4 = 0, and idleLoop followed by busyWait
     * also gives 0, because both use 0x1a.
     */
    private int flags;

    /**
     * The XOR runs before the throw, so flags changes even though this method never returns
     * normally.
     */
    void throwFailure() {
        flags ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The method declares no checked exceptions, so the Exception must be caught and
            // wrapped before it can leave. Callers get a RuntimeException whose getCause() is the
            // "Failed" Exception.
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        flags ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The array is never read, so null, an empty array or any contents all just print "Hello".
     * Being static, it cannot touch flags.
     */
    public static void logHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a fresh Date from the current clock, so two calls a few milliseconds apart
     * return different, unequal objects. getLaunchDate, getSampleDate and the other Date getters
     * work the same way and hold no stored time.
     */
    Date getNowDate() {
        flags ^= 0x5f;
        return new Date();
    }

    Date getLaunchDate() {
        flags ^= 0x22;
        return new Date();
    }

    /**
     * Takes one reading and keeps it, then each branch takes a new reading of its own, so the
     * equality test compares against a third reading, not the second. For example, with a stored
     * 1000, a second reading of 1001 is not less, and a third of 1001 is not equal, so it prints
     * "moving forward". With a stored 1000 and a second reading of 990, it prints "time
     * travelling".
     */
    void detectClockJump() {
        flags ^= 0x4b;
        long currentTimeMillis = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch fires only if the system time
        // is set back between the two readings.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkWallClock() {
        flags ^= 0x54;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockState() {
        flags ^= 0x17;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        flags ^= 0x1e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] ss) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        flags ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithCause() {
        flags ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void wrapAndRethrow() {
        flags ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        flags ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSampleDate() {
        flags ^= 0xc;
        return new Date();
    }

    void rethrowAsRuntime() {
        flags ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as detectClockJump. Only the XOR constant differs, 0x40, which
     * flips a single bit.
     */
    void checkClockDrift() {
        flags ^= 0x40;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recheckClockOrder() {
        flags ^= 0x3;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWithCause() {
        flags ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        flags ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClock() {
        flags ^= 0x2c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        flags ^= 0x14;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and argument-free in effect, like greet and logHello. The output is always the same
     * line, whatever is passed.
     */
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    Date getMarkerDate() {
        flags ^= 0x3f;
        return new Date();
    }

    void triggerFailure() {
        flags ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        flags ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x4b, the same constant as detectClockJump, so calling one of each leaves flags as it
     * was.
     */
    void monitorClockShift() {
        flags ^= 0x4b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] ss) {
        System.out.println("Hello");
    }

    void signalFailure() {
        flags ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Like the other failure methods, it flips bits and then throws. Catching the RuntimeException
     * keeps the XOR already applied.
     */
    void panicWithFailure() {
        flags ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCreateDate() {
        flags ^= 0x1a;
        return new Date();
    }

    void raiseError() {
        flags ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i stays local, so ten iterations leave nothing behind. The only
     * lasting effect is the XOR.
     */
    void idleLoop() {
        flags ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        flags ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        flags ^= 0x36;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBriefly() {
        flags ^= 0x1c;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty ten-step loop. 0x3b flips five bits, and a second call restores them.
     */
    void spinLoop() {
        flags ^= 0x3b;
        for (int i = 0; i < 10; i++) {}
    }
}
