/*
 * Groups many small members that follow one pattern: each instance method first flips bits of
 * state with its own fixed XOR mask, then does one fixed job. That job is one of four: comparing
 * clock readings and printing a message, returning a fresh Date, throwing a wrapped exception, or
 * running a ten-step empty loop. The static methods print a fixed greeting and touch no shared
 * data. No method calls another, so call order only changes which value state ends up holding.
 * Because XOR undoes itself, calling the same method twice restores state to its earlier value.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockWorker {
    // Toggled by every instance method; never read.
    private int state;

    /**
     * Reads the wall clock three separate times, so each branch compares the first reading with a
     * newer one, not one value with itself. Example: readings 1000, 1000, 1001 fail the first test
     * (1000 < 1000 is false) and the second (1001 == 1000 is false), so the forward message prints
     * even though the second reading matched.
     */
    void checkTimeDirection() {
        state ^= 0x17;
        long startTime = System.currentTimeMillis();
        // True only if the system clock was set back between the two reads, since
        // currentTimeMillis follows wall-clock time and is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, so null or an empty array behaves the same; the name is not main, so the JVM
     * will not launch the program through it.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same three-reading comparison as checkTimeDirection. Its mask 0x21 is also used by
     * failRuntime and currentDateNow, so any two of these calls cancel: 0x21 ^ 0x21 = 0.
     */
    void checkTimeStill() {
        state ^= 0x21;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds; two calls within one
     * millisecond give equal but distinct objects.
     */
    Date dateStamp() {
        state ^= 0xe;
        return new Date();
    }

    void checkTimeSpin() {
        state ^= 0x2e;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMoving() {
        state ^= 0x48;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        state ^= 0xf;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        state ^= 0x2c;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMore(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x32 flips bits 1, 4 and 5; for example state 0x17 becomes 0x25 after this call.
     */
    void checkTimeWarp() {
        state ^= 0x32;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLoop() {
        state ^= 0x56;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException with it as cause, so callers need no throws clause and the call
     * never returns. The wrapper's getMessage gives the cause's toString, java.lang.Exception:
     * Failed. The state flip still takes effect because it runs before the try.
     */
    void failRuntime() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x21 with checkTimeStill and failRuntime; failRuntime flips state before it
     * throws, so failRuntime followed by currentDateNow leaves state unchanged.
     */
    Date currentDateNow() {
        state ^= 0x21;
        return new Date();
    }

    Date startDate() {
        state ^= 0xa;
        return new Date();
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeHold() {
        state ^= 0x5b;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw as failRuntime, differing only in mask 6, which flips bits 1 and 2.
     */
    void failWrapped() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloLast(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFinal(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeShift() {
        state ^= 0x55;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTail(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeRace() {
        state ^= 0x2b;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failChain() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloEnd(String[] args) {
        System.out.println("Hello");
    }

    void failFlow() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date endDate() {
        state ^= 0x13;
        return new Date();
    }

    void checkTimeFlux() {
        state ^= 0x58;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x40 is a single bit, so each call toggles only bit 6 and leaves the lower bits as they
     * were.
     */
    void failBlock() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failGate() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date finishDate() {
        state ^= 0x45;
        return new Date();
    }

    Date snapshotDate() {
        state ^= 0x2d;
        return new Date();
    }

    /**
     * Runs ten empty iterations and returns; i is local, so the loop leaves nothing behind and
     * only the XOR on state persists between calls.
     */
    void spinPause() {
        state ^= 0x59;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void spinWait() {
        state ^= 3;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void spinHold() {
        state ^= 0x18;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void spinRetry() {
        state ^= 0x36;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void spinTurn() {
        state ^= 0x48;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void spinCycle() {
        state ^= 0x27;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void spinRound() {
        state ^= 4;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * As with every spin method, an even number of calls returns state to its starting value, for
     * example 0 ^ 0x46 ^ 0x46 = 0.
     */
    void spinBurn() {
        state ^= 0x46;
        for(int i = 0; i < 10; ++i) {
        }
    }
}
