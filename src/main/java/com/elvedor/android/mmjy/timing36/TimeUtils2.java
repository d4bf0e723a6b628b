/*
 * Groups instance helpers that each first XOR a fixed constant into the private flags field and
 * then do one of four things. They either throw a wrapped checked exception, print one line based
 * on successive System.currentTimeMillis readings, return a new Date for the current instant, or
 * run an empty ten-step loop. The static methods only print Hello and cannot touch flags. No
 * method calls another, so no call order is required. The only shared state is flags, which starts
 * at 0 and changes on every instance call, including calls that end by throwing.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeUtils2 {
    // Scratch bits flipped by every instance method; never read.
    private int flags;

    /**
     * Always ends with a RuntimeException whose getCause() is a checked Exception with message
     * "Failed". Wrapping it means callers need no throws clause. The XOR below runs before the
     * throw, so flags changes even though the call fails.
     */
    void abortWithCause() {
        // XOR with a fixed constant undoes itself: from 0, one call leaves 61 and a second call
        // restores 0.
        flags ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        flags ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines, picked by comparing a saved millisecond reading with
     * later reads. Nothing is returned, and the only lasting effect besides output is the flags
     * toggle.
     */
    void checkClockDirection() {
        flags ^= 17;
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch can
        // actually be taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This test uses a third, fresh read rather than the one tested above. For example,
            // with start 1000, a second read of 1000 and a third read of 1001, the forward message
            // is printed.
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond. Two results are
     * equal only if taken in the same millisecond, and a caller can change one returned object
     * without affecting any later result.
     */
    Date sampleDate() {
        flags ^= 46;
        return new Date();
    }

    /**
     * Uses the same constant 33 as pollDate, so calling readDate and then pollDate leaves flags
     * where it started: 5 ^ 33 ^ 33 = 5.
     */
    Date readDate() {
        flags ^= 33;
        return new Date();
    }

    void checkClockSkew() {
        flags ^= 92;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date fetchDate() {
        flags ^= 100;
        return new Date();
    }

    void checkClockOrder() {
        flags ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void compareClockTicks() {
        flags ^= 94;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrapped() {
        flags ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it has no access to flags. args is never read, so an empty array or null both
     * just print Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date pollDate() {
        flags ^= 33;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void crashWithCause() {
        flags ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapDate() {
        flags ^= 67;
        return new Date();
    }

    void probeClockDrift() {
        flags ^= 60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 100, the same constant as fetchDate, so one call to each cancels out and restores
     * flags.
     */
    void rethrowWrapped() {
        flags ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        flags ^= 48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date grabDate() {
        flags ^= 54;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        flags ^= 39;
        return new Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void traceClockStatus() {
        flags ^= 31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void wrapAndThrow() {
        flags ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        flags ^= 75;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockTrend() {
        flags ^= 84;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        flags ^= 40;
        return new Date();
    }

    void checkClockPhaseLock() {
        flags ^= 78;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The loop body is empty and i is local, so the flags toggle is the only lasting effect. From
     * 0, calling spinIdle then busyWait leaves 63 ^ 4 = 59.
     */
    void spinIdle() {
        flags ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        flags ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 84, the same constant as checkClockTrend, so one call to each leaves flags unchanged.
     */
    void pauseBriefly() {
        flags ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        flags ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares constant 54 with grabDate, so the two cancel when each is called once.
     */
    void stallLoop() {
        flags ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares constant 3 with raiseWrapped, so the two cancel. The cancel still holds if
     * raiseWrapped throws, because its toggle runs before the throw.
     */
    void burnCycles() {
        flags ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        flags ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBriefly() {
        flags ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        flags ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Does no setup of its own. flags starts at Java's default of 0.
     */
    public TimeUtils2() {
        super();
    }
}
