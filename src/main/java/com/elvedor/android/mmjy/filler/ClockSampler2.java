/*
 * Keeps one int, mask, which every instance method flips at its start by XOR with a
 * method-specific constant before one fixed action. The action is a three-way report on successive
 * System.currentTimeMillis readings, an empty ten-pass loop, a new Date, or a RuntimeException
 * wrapping a checked Exception saying "Failed". Some throwing methods catch and rethrow that same
 * exception, which changes nothing the caller sees. The static methods print "Hello" and use no
 * state. Methods don't call each other, so call order affects only the intermediate values of
 * mask, never its final value.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Defaults to 0. After any set of calls it is the XOR of their constants. Example: wrapFailure
     * (0x36) then raiseFailure (0x36) returns it to 0.
     */
    private int mask;

    void delayBriefly() {
        mask ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockOrder() {
        mask ^= 0x35;
        // The else-if takes a third reading instead of reusing the second, so the two tests
        // compare t1 against different instants. Only a system clock set back between calls leads
        // into the first branch.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortNow() {
        mask ^= 0x08;
        throw new RuntimeException(new Exception("Failed"));
    }

    void signalFault() {
        mask ^= 0x5d;
        throw new RuntimeException(new Exception("Failed"));
    }

    void watchClock() {
        mask ^= 0x56;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void idleSpin() {
        mask ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockDrift() {
        mask ^= 0x5e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        mask ^= 0x36;
        // The catch receives the exception just created and throws the same instance, so its stack
        // trace, cause and message are unchanged; the caller sees exactly what a plain throw would
        // give.
        try {
            throw new RuntimeException(new Exception("Failed"));
        } catch (RuntimeException ex) {
            throw ex;
        }
    }

    void throwAgain() {
        mask ^= 0x62;
        throw new RuntimeException(new Exception("Failed"));
    }

    void stallLoop() {
        mask ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date stampDate() {
        mask ^= 0x2c;
        // Returns a distinct Date on every call, so a caller may mutate it without affecting later
        // results.
        return new Date();
    }

    void yieldLoop() {
        mask ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate() {
        mask ^= 0x38;
        return new Date();
    }

    void sampleClock() {
        mask ^= 0x64;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        // mask has already been toggled by 0x53 before the try, and the exception leaving the
        // method does not undo it.
        mask ^= 0x53;
        try {
            throw new RuntimeException(new Exception("Failed"));
        } catch (RuntimeException ex) {
            throw ex;
        }
    }

    Date snapDate() {
        mask ^= 0x4a;
        return new Date();
    }

    Date peekDate() {
        mask ^= 0x60;
        return new Date();
    }

    void holdBriefly() {
        mask ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void coolDown() {
        mask ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date fetchDate() {
        mask ^= 0x2b;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void burnCycles() {
        mask ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date timestampDate() {
        // 0x4c is also checkClockTick's constant, so one call of each cancels out.
        mask ^= 0x4c;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void tickLoop() {
        mask ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void inspectClock() {
        mask ^= 0x12;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetLoud(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        // Shares 0x25 with yieldLoop, so the two together leave mask unchanged.
        mask ^= 0x25;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        mask ^= 0x4c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseBriefly() {
        mask ^= 0x24;
        // Ten iterations with an empty body; apart from mask the method changes nothing.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        mask ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped() {
        mask ^= 0x0f;
        throw new RuntimeException(new Exception("Failed"));
    }

    void waitBriefly() {
        mask ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseFailure() {
        mask ^= 0x36;
        throw new RuntimeException(new Exception("Failed"));
    }

    Date nowDate() {
        // Like the other Date methods, it reads the clock once, through the Date constructor, at
        // millisecond precision.
        mask ^= 0x63;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }
}
