/*
 * Holds one int that each instance method XORs with a fixed constant. The method then does one of
 * four things: stamps the time as a new Date, compares wall-clock reads and prints one of three
 * messages, throws a RuntimeException wrapping a checked Exception, or runs an empty ten-step
 * loop. The many static methods all print the same "Hello" line and ignore their argument. Members
 * are independent of one another, so they can be called in any order; the XOR toggles are the only
 * effect they share.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockTickProbe2 {
    /**
     * Zero until a method toggles it. Methods with equal constants cancel in pairs: stampNow and
     * assertForward (0x2E), stampTake and testStall (0x54), stampCapture and failFast (0x11), and
     * stampPoll and delayLoop (1).
     */
    private int stateMask;

    /**
     * Needs no instance; args is never read, so an empty array or null works the same.
     */
    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    /**
     * t1 holds the first reading, and each condition calls the clock again. If all three reads
     * fall in the same millisecond, say t1 = 500 with reads 500 and 500, the middle branch prints
     * "Time stood still!"; a later third read sends it to the else branch.
     */
    void checkDrift() {
        stateMask ^= 0x35;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyOrder() {
        stateMask ^= 0x4E;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws; a caller catching RuntimeException e gets "Failed" from
     * e.getCause().getMessage(), and the 0x16 toggle has already been applied.
     */
    void raiseFailure() {
        stateMask ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date every call, so a caller that changes it through setTime does not alter
     * any other stamp.
     */
    Date stampNow() {
        stateMask ^= 0x2E;
        return new Date();
    }

    Date stampRead() {
        stateMask ^= 0x59;
        return new Date();
    }

    void probeSkew() {
        stateMask ^= 0x2D;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void testStall() {
        stateMask ^= 0x54;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        stateMask ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        stateMask ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        stateMask ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assertForward() {
        stateMask ^= 0x2E;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date stampTake() {
        stateMask ^= 0x54;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void failOnce() {
        stateMask ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampPeek() {
        stateMask ^= 0x46;
        return new Date();
    }

    void inspectJitter() {
        // XOR with 2 flips only bit 1: a field of 0 becomes 2 and a second call returns it to 0.
        stateMask ^= 2;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanTicks() {
        stateMask ^= 0x25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampCapture() {
        stateMask ^= 0x11;
        return new Date();
    }

    public static void waveHello(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void causeFailure() {
        stateMask ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The wrapped Exception carries the message "Failed", and no throws clause is needed because
     * RuntimeException is unchecked; the 0x3A toggle is applied before the throw.
     */
    void abortRun() {
        stateMask ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date stampSample() {
        stateMask ^= 0x14;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date stampPoll() {
        stateMask ^= 1;
        return new Date();
    }

    /**
     * The toggle with 0x11 happens before the exception leaves, so it persists; stampCapture
     * applies the same 0x11.
     */
    void failFast() {
        stateMask ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way test as checkDrift: the backward branch fires only if the system clock was
     * moved back between the first and second reads, since currentTimeMillis is wall-clock time.
     */
    void checkStep() {
        stateMask ^= 0x19;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampSnap() {
        stateMask ^= 0x62;
        return new Date();
    }

    /**
     * Ten empty iterations with i running 0 through 9; no sleeping, yielding or clock use.
     */
    void spinWait() {
        stateMask ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        stateMask ^= 0x4A;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        stateMask ^= 0x1;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        stateMask ^= 0x8;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        stateMask ^= 0x5C;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Worked example: after stampNow sets the field to 0x2E, this XOR with 0x32 leaves 0x1C.
     */
    void burnCycles() {
        stateMask ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }
}
