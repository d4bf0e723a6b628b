/*
 * Exposes a set of instance methods that each fold a fixed constant into the private scrambleKey
 * with XOR and then do one small thing. Some return a fresh Date, some compare clock readings and
 * print a message, some always throw an unchecked exception, and some run an empty counting loop.
 * The static greeting methods never touch the field. Because XOR is commutative and self-inverse,
 * the field's value depends only on which methods ran an odd number of times, not on the order of
 * the calls.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Shared by every instance method of one object; each call XORs in its constant, so two calls
     * with equal constants cancel out.
     */
    private int scrambleKey;

    /**
     * The XOR runs before the throw, so the field change persists even though this method never
     * returns normally.
     */
    void throwWrapped() {
        scrambleKey ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method omit a throws
            // clause; the original is kept as the cause, with message "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot read or change scrambleKey; args is ignored, and an empty or null array
     * changes nothing.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        scrambleKey ^= 0x22;
        // Wall-clock milliseconds, which can move backward if the system time is adjusted; that is
        // the only way the first branch can run.
        long start = System.currentTimeMillis();

        // Each condition reads the clock again, so the branches compare start against different
        // readings: with start 1000, a read of 1000 here and 1001 on the next test skips both
        // earlier branches and prints the forward message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        scrambleKey ^= 0x2f;
        // Every call builds a new Date, so a caller that mutates the result does not affect later
        // results.
        return new Date();
    }

    Date currentTimestamp() {
        scrambleKey ^= 0x54;
        return new Date();
    }

    void checkClockTick() {
        // Uses the same constant as currentInstant, so calling both once leaves scrambleKey
        // unchanged.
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

    void checkClockJump() {
        scrambleKey ^= 0x59;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentMoment() {
        scrambleKey ^= 0x2;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped() {
        scrambleKey ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped() {
        scrambleKey ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentInstant() {
        scrambleKey ^= 0x37;
        return new Date();
    }

    void throwError() {
        scrambleKey ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapAndThrow() {
        scrambleKey ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Like the other throwing methods, this one always ends in the RuntimeException and
            // never returns.
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        scrambleKey ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntime() {
        scrambleKey ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failNow() {
        scrambleKey ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same fixed greeting as the other static greeting methods, which differ only in
     * name.
     */
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentTime() {
        scrambleKey ^= 0x48;
        return new Date();
    }

    void checkClockRate() {
        scrambleKey ^= 0x35;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        scrambleKey ^= 0x1;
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

    void signalFailure() {
        scrambleKey ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        scrambleKey ^= 0xe;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAgain() {
        scrambleKey ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        scrambleKey ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        scrambleKey ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentClock() {
        scrambleKey ^= 0x17;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void abortWithError() {
        scrambleKey ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void idle() {
        scrambleKey ^= 0x5;
        // The loop body is empty and i is local, so the XOR above is the only lasting effect, and
        // no real delay is promised.
        for (int i = 0;i < 10;i++) {}

    }

    void spinWait() {
        scrambleKey ^= 0x5b;
        for (int i = 0;i < 10;i++) {}

    }

    void pause() {
        scrambleKey ^= 0x4f;
        for (int i = 0;i < 10;i++) {}

    }

    void busyWait() {
        scrambleKey ^= 0x45;
        for (int i = 0;i < 10;i++) {}

    }

    void delayLoop() {
        scrambleKey ^= 0x4e;
        for (int i = 0;i < 10;i++) {}

    }

    /**
     * Same empty ten-step loop as the other waiting methods; only its constant differs.
     */
    void waitLoop() {
        scrambleKey ^= 0x17;
        for (int i = 0;i < 10;i++) {}

    }
}
