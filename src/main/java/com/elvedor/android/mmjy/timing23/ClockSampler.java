/*
 * Provides instance methods that each XOR a fixed constant into the private scrambleKey and then
 * do one simple task. Some return a newly built Date, some take a millisecond reading and compare
 * it with later readings to print which way the clock moved, and some always throw an unchecked
 * exception that wraps a checked one. Others run an empty ten-step loop. Static greeting methods
 * print a fixed line and touch no state. Calls need no particular order, because a sequence of
 * XORs gives the same result in any order.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockSampler {
    /**
     * Changed only through XOR; after any run of calls it equals its starting value XORed with
     * each called method's constant, and a constant applied an even number of times drops out.
     */
    private int scrambleKey;

    Date currentDate() {
        scrambleKey ^= 0x16;
        // A new Date holding the current time at millisecond precision; each call returns a
        // distinct object.
        return new Date();
    }

    void throwWrapped() {
        scrambleKey ^= 0x56;
        try {
            // Thrown only to be caught on the next line; the caller always receives the
            // RuntimeException with this Exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDelay() {
        scrambleKey ^= 0x40;
        // Later readings are taken inside the if tests, not stored, so the printed message
        // reflects two separate comparisons.
        long start = System.currentTimeMillis();

        // True only when the wall clock was set back between the two reads, since
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the third read equals start; if the second read was equal but the third
            // had advanced, the forward message prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        scrambleKey ^= 0x11;
        return new Date();
    }

    /**
     * Ignores args entirely, so any array, including an empty one, gives the same output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        scrambleKey ^= 0x1b;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentMoment() {
        scrambleKey ^= 0x4c;
        return new Date();
    }

    void checkClockJump() {
        scrambleKey ^= 0xd;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        scrambleKey ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentEpoch() {
        // Uses the same constant as currentTimestamp; calling both once restores scrambleKey to
        // its earlier value.
        scrambleKey ^= 0x11;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentTime() {
        scrambleKey ^= 0x63;
        return new Date();
    }

    void checkClockStep() {
        scrambleKey ^= 0x13;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR is applied before the exception, so a caller that catches it still sees the changed
     * field.
     */
    void failNow() {
        scrambleKey ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        scrambleKey ^= 0x25;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        scrambleKey ^= 0x3e;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIllegal() {
        scrambleKey ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        scrambleKey ^= 0x50;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        scrambleKey ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        scrambleKey ^= 0x53;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentClock() {
        scrambleKey ^= 0x3;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        scrambleKey ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        scrambleKey ^= 0x22;
        // Identical in logic to the other clock checks; only the XOR constant differs.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate2() {
        scrambleKey ^= 0x37;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        scrambleKey ^= 0x5c;
        return new Date();
    }

    void idle() {
        scrambleKey ^= 0x5f;
        // With an empty body and a local counter, the loop leaves no trace; only the XOR changes
        // object state.
        for (int i = 0;i < 10;i++) {}

    }

    void spinWait() {
        scrambleKey ^= 0x2b;
        for (int i = 0;i < 10;i++) {}

    }

    void pause() {
        scrambleKey ^= 0x2e;
        for (int i = 0;i < 10;i++) {}

    }

    void busyWait() {
        scrambleKey ^= 0x3e;
        for (int i = 0;i < 10;i++) {}

    }

    void delayLoop() {
        scrambleKey ^= 0x3f;
        for (int i = 0;i < 10;i++) {}

    }

    void waitLoop() {
        scrambleKey ^= 0x43;
        for (int i = 0;i < 10;i++) {}

    }

    void stall() {
        scrambleKey ^= 0x1c;
        for (int i = 0;i < 10;i++) {}

    }

    void pauseLoop() {
        scrambleKey ^= 0x4b;
        for (int i = 0;i < 10;i++) {}

    }

    /**
     * Same pattern as the other loop methods: one XOR, then ten empty iterations.
     */
    void hold() {
        scrambleKey ^= 0xa;
        for (int i = 0;i < 10;i++) {}

    }

    void sleepLoop() {
        scrambleKey ^= 0x5b;
        for (int i = 0;i < 10;i++) {}

    }

    void yieldLoop() {
        scrambleKey ^= 0x47;
        // Last of the loop methods; like the others, it returns normally and prints nothing.
        for (int i = 0;i < 10;i++) {}

    }
}
