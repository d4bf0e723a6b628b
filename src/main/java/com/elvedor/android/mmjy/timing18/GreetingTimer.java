/*
 * Mirrors the other clock helpers with its own set of XOR constants and method names. Clock checks
 * take a start reading and print whether later readings went back, matched, or went past it. Date
 * getters return a new Date per call, and failure methods always throw a RuntimeException wrapping
 * a checked Exception. Static greeting methods only print Hello, and spin methods loop ten times.
 * Instance methods share just the state field, and each flips its own bits in it before doing its
 * work.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class GreetingTimer {

    // Toggled by the instance methods; never read.
    private int state;

    /**
     * Prints Hello whatever args holds, including null, because the array is never touched. Being
     * static, it needs no instance and does not change state.
     */
    public static void sayHelloInit(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a message from up to three reads of System.currentTimeMillis. The result is only
     * printed, so callers cannot branch on what was observed.
     */
    void checkClockPulse() {
        // Toggles can cancel across methods: checkClockPulse and checkClockBurst both XOR 0x5c, so
        // from 0, one call of each leaves 92 and then 0 again.
        state ^= 0x5c;
        long start = System.currentTimeMillis();
        // A smaller second read means the wall clock was set backward between the two reads;
        // currentTimeMillis does not promise to be monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call, so two calls made within the same millisecond
     * give equal but separate objects.
     */
    Date fetchDate() {
        state ^= 0x53;
        return new Date();
    }

    /**
     * The toggle on state runs before the throw, so it persists even though the method always
     * exits by throwing. The caller receives a RuntimeException whose cause is an Exception with
     * message "Failed".
     */
    void breakFailure() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pickDate() {
        state ^= 0x49;
        return new Date();
    }

    Date currentDate() {
        state ^= 0x1a;
        return new Date();
    }

    void throwFailure() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other date getters, it shares no Date between calls; only its XOR constant differs.
     */
    Date loadDate() {
        state ^= 0x18;
        return new Date();
    }

    Date stampDate() {
        state ^= 0x1f;
        return new Date();
    }

    void abortFailure() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloLast(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        state ^= 0x15;
        return new Date();
    }

    void checkClockStall() {
        state ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void dropFailure() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockReverse() {
        state ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloNow(String[] args) {
        System.out.println("Hello");
    }

    void explodeFailure() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        state ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void faultFailure() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void panicFailure() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void bailFailure() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloBack(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSoon(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 0x21;
        return new Date();
    }

    /**
     * Uses the same three-read pattern as the other checks, so it can print a different message
     * than a check run a moment earlier when reads cross a millisecond boundary.
     */
    void checkClockFreeze() {
        state ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 0x5b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBurst() {
        state ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        state ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations, from i = 0 through 9, follow the toggle; nothing but state changes.
     */
    void spinTight() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinYield() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

}
