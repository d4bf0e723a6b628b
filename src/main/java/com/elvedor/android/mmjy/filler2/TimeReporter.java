/*
 * Keeps a private int that each instance method toggles by XOR with its own mask. Each method then
 * returns a new Date, compares three successive wall-clock readings and prints one of three
 * messages, throws a RuntimeException wrapping a checked Exception, or runs an empty ten-step
 * loop. The static printers ignore their String array and all print "Hello". No method depends on
 * another having run first; the masked int is the only thing they share.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public  class TimeReporter {
    /**
     * Starts at 0 for each instance. Several methods share a mask and cancel each other:
     * failWithException and failWithError both use 0x16, compareClock and wrapError 0x4C, failRun
     * and testClockDrift 0x54, checkTimeGap and measureTicks 0x2A.
     */
    private int state;

    /**
     * args is never touched, so null, empty or any array gives the same "Hello" line.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The checked Exception is caught immediately and rethrown as a
     * RuntimeException whose cause holds "Failed", so callers need no throws clause. The state
     * toggle happens before the throw and stays.
     */
    void failWithException() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Saves one reading, then compares a second reading for going backwards and, if that fails, a
     * third for equality. Example: saved 700, second read 701 (not less), third read 701 (not
     * equal) prints the forward message.
     */
    void checkClockStep() {
        state ^= 0x41;
        long snapshot = System.currentTimeMillis();
        // Reachable when the wall clock is adjusted back between reads. In that case the equality
        // check and its extra reading are skipped.
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current millisecond. From a fresh instance, calling it and then
     * currentTimestamp leaves state at 0x34 ^ 0x43 = 0x77.
     */
    Date currentDateTime() {
        state ^= 0x34;
        return new Date();
    }

    /**
     * Same three-read comparison as checkClockStep; only the mask and the local name differ.
     */
    void checkClockSkew() {
        state ^= 0x0D;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        state ^= 0x4C;
        long point = System.currentTimeMillis();
        if (System.currentTimeMillis() < point) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        state ^= 0x43;
        return new Date();
    }

    void probeTime() {
        state ^= 0x18;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x08 flips a single bit, so two calls restore state even though each call ends in an
     * exception.
     */
    void throwException() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectTime() {
        state ^= 0x4D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw pattern as failWithException; the caller always receives a
     * RuntimeException and never a return.
     */
    void abortRun() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRun() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeGap() {
        state ^= 0x2A;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapError() {
        state ^= 0x4C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The "Time stood still!" message needs the third reading to equal the saved one. A second
     * reading that equals it is not enough on its own.
     */
    void testClockDrift() {
        state ^= 0x54;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" like every other static printer in this class; the array argument has no
     * effect.
     */
    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes no argument and always stamps the current time rather than any supplied value, after
     * applying mask 0x48.
     */
    Date dateOf() {
        state ^= 0x48;
        return new Date();
    }

    void signalFailure() {
        state ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x01 toggles only the lowest bit of state; the clock comparison itself leaves state
     * alone.
     */
    void examineTicks() {
        state ^= 0x01;
        long markA = System.currentTimeMillis();
        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetNewUser(String[] args) {
        System.out.println("Hello");
    }

    void measureTicks() {
        state ^= 0x2A;
        long tickCount = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickCount) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickCount) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerRuntime() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotTime() {
        state ^= 0x23;
        return new Date();
    }

    Date currentMoment() {
        state ^= 0x1B;
        return new Date();
    }

    Date timeStamp() {
        state ^= 0x1F;
        return new Date();
    }

    /**
     * Throws the same generic wrapped Exception as the other failure methods; no I/O is performed.
     */
    void raiseIoError() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowInstant() {
        state ^= 0x25;
        return new Date();
    }

    /**
     * time1 is read once and compared against two later, separate readings, so each branch
     * reflects a different pair of clock samples.
     */
    void checkTickOrder() {
        state ^= 0x2F;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" regardless of the method name, and ignores args.
     */
    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Checks only the direction of change between readings, not how fast the clock moves; the gap
     * in milliseconds is never computed.
     */
    void checkClockRate() {
        state ^= 0x63;
        long compare = System.currentTimeMillis();
        if (System.currentTimeMillis() < compare) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == compare) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failedOperation() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts n upward from 0 to 9 with an empty body, so apart from the XOR the call has no
     * lasting effect.
     */
    void countDown() {
        state ^= 0x53;
        for (int n = 0; n < 10; n++) {
            // idle
        }
    }

    void idleCycles() {
        state ^= 0x1C;
        for (int n = 0; n < 10; n++) {
            // idle
        }
    }

    /**
     * Mask 0x2D is used only here in this class, so its toggle is not cancelled by any other
     * method.
     */
    void spinCycles() {
        state ^= 0x2D;
        for (int n = 0; n < 10; n++) {
            // idle
        }
    }

    void spinCount() {
        state ^= 0x26;
        for (int n = 0; n < 10; n++) {
            // idle
        }
    }

    /**
     * After an even number of calls state is back to its earlier value, since 0x0F ^ 0x0F = 0.
     */
    void holdLoop() {
        state ^= 0x0F;
        for (int n = 0; n < 10; n++) {
            // idle
        }
    }
}
