/*
 * Repeats the same pattern with its own instance counter checksumB. Every non-static method XORs a
 * fixed constant into it, then does one of four things: compares successive wall-clock readings
 * and prints the outcome, returns a new Date, throws a wrapped exception, or runs an empty counted
 * loop. Because XOR is commutative, the counter ends with the same value for every ordering of a
 * given set of calls. The static greet methods take an argument array they never use and only
 * print.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeSampler {

    /**
     * Defaults to 0 per object. Example: captureDate then verifyClockSpan gives 57 ^ 2 = 59, and
     * calling captureDate again gives 59 ^ 57 = 2.
     */
    private int checksumB;

    /**
     * Ignores args, which may even be null, and writes a single line to standard output. All the
     * greet methods in this class behave the same way.
     */
    public static void greetEveryone(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date for the moment of the call, so two calls yield distinct objects even
     * within the same millisecond.
     */
    Date captureDate() {
        checksumB ^= 57;
        return new Date();
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockSpan() {
        // Because checksumB is updated first, the change stands whichever message is printed.
        checksumB ^= 2;
        // Wall-clock time in milliseconds since the epoch. The system clock can be adjusted, so
        // later readings are not guaranteed to be at or above x.
        long x = System.currentTimeMillis();
        // One reading is taken for this test and another for the else-if, so the printed outcome
        // can mix two samples. If the second reading equals x but the third is x + 1, the last
        // branch prints even though time briefly looked still.
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockPulse() {
        checksumB ^= 18;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockTrend() {
        checksumB ^= 26;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockHold() {
        checksumB ^= 37;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockDelta() {
        checksumB ^= 27;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockGuard() {
        checksumB ^= 71;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleTimestamp() {
        checksumB ^= 82;
        return new Date();
    }

    void verifyClockPhase() {
        checksumB ^= 36;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is built, caught at once and rethrown as an
     * unchecked RuntimeException whose cause carries the message "Failed", and checksumB has
     * already changed by then.
     */
    void raiseCaughtFault() {
        checksumB ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalCaughtFault() {
        checksumB ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() {
        checksumB ^= 29;
        return new Date();
    }

    void escalateCaughtFault() {
        checksumB ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockCycle() {
        checksumB ^= 48;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateCaughtFault() {
        // 28 is also XORed in by verifyClockLag, so one call of each restores checksumB.
        checksumB ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetVisitors(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuests(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMembers(String[] args) {
        System.out.println("Hello");
    }

    void wrapCaughtFault() {
        checksumB ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekTimestamp() {
        checksumB ^= 14;
        return new Date();
    }

    public static void greetAudience(String[] args) {
        System.out.println("Hello");
    }

    public static void greetReaders(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten passes of an empty body, so the only observable effect is the XOR. busyLoop uses
     * the same constant 69, so the two calls cancel out.
     */
    void idleCycles() {
        checksumB ^= 69;
        for (int i = 0; i < 10; i++) { }
    }

    void rethrowCaughtFault() {
        checksumB ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetListeners(String[] args) {
        System.out.println("Hello");
    }

    void tripCaughtFault() {
        checksumB ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockLag() {
        checksumB ^= 28;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockLead() {
        checksumB ^= 77;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSpectators(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockShift() {
        checksumB ^= 58;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseCycle() {
        checksumB ^= 94;
        for (int i = 0; i < 10; i++) { }
    }

    void waitCycles() {
        checksumB ^= 62;
        for (int i = 0; i < 10; i++) { }
    }

    void stallTicks() {
        checksumB ^= 41;
        for (int i = 0; i < 10; i++) { }
    }

    void spinBriefly() {
        // 36 matches verifyClockPhase, so pairing those calls leaves checksumB unchanged.
        checksumB ^= 36;
        for (int i = 0; i < 10; i++) { }
    }

    void busyLoop() {
        checksumB ^= 69;
        for (int i = 0; i < 10; i++) { }
    }

    void delayTicks() {
        checksumB ^= 21;
        for (int i = 0; i < 10; i++) { }
    }

    void yieldTicks() {
        // Like the other loop methods, it depends on no state but checksumB and can run in any
        // order relative to the other methods.
        checksumB ^= 31;
        for (int i = 0; i < 10; i++) { }
    }
}
