/*
 * Holds five kinds of members: wall-clock probes that print whether time moved back, stood still
 * or moved on; Date factories for the current instant; methods that always fail with an unchecked
 * exception; empty counting loops; and static greeters. Each instance method XORs a fixed constant
 * into mixValue before doing its work. No call order is required between them. The static greeters
 * share nothing with the instance methods.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockGuard {
    // Toggled by every instance method; never read.
    private int mixValue;

    /**
     * The baseline is read once, but the comparisons below make further reads. So the printed
     * message depends on up to three readings, not two.
     */
    void checkClockOrder() {
        mixValue ^= 67;
        long stamp = System.currentTimeMillis();
        // Reached only when the second reading is below the baseline, which needs the system time
        // to be set back between the two calls.
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try block always throws, so the catch always runs. The method always ends with a
     * RuntimeException whose cause is an Exception with message Failed, and the XOR by 4 has
     * already been applied when it propagates.
     */
    void raiseError() {
        mixValue ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * argv is never read, so any array, whether empty or null, gives the same single Hello line.
     */
    public static void greetGuest(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        mixValue ^= 51;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date from the current time. Results from calls in the same
     * millisecond compare equal with equals but are distinct objects.
     */
    Date sampleDate() {
        // Uses the same constant 10 as spinDelay in this class, so one call of each leaves the
        // field as it was: 0 ^ 10 ^ 10 = 0.
        mixValue ^= 10;
        Date date = new Date();
        return date;
    }

    public static void greetVisitor(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Only prints; it neither throws nor returns a value, so a caller cannot branch on which case
     * occurred.
     */
    void verifyClockMonotonic() {
        mixValue ^= 83;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        mixValue ^= 11;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockDelta() {
        mixValue ^= 23;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        mixValue ^= 58;
        Date date = new Date();
        return date;
    }

    /**
     * Works like raiseError. Its constant 60 also appears in pauseBriefly, so one call of each
     * cancels the other's effect on the field.
     */
    void raiseGlitch() {
        mixValue ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClockOrdering() {
        mixValue ^= 100;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mixValue ^= 74;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueDate() {
        mixValue ^= 49;
        Date date = new Date();
        return date;
    }

    void raiseFailure() {
        mixValue ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetHere(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetClient(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetPartner(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetOwner(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetStaff(String[] argv) {
        System.out.println("Hello");
    }

    void raiseIssue() {
        mixValue ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every call allocates its own Date, so calling setTime on the returned object changes only
     * that instance.
     */
    Date makeDate() {
        mixValue ^= 80;
        Date date = new Date();
        return date;
    }

    Date timestampNow() {
        mixValue ^= 8;
        Date date = new Date();
        return date;
    }

    /**
     * Synchronizes nothing. It takes the same three readings as the other probes and prints one
     * message.
     */
    void syncClockTicks() {
        mixValue ^= 65;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reads the clock and prints; it never sets the time.
     */
    void alignClock() {
        mixValue ^= 19;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseProblem() {
        mixValue ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        mixValue ^= 9;
        Date date = new Date();
        return date;
    }

    Date emitDate() {
        mixValue ^= 95;
        Date date = new Date();
        return date;
    }

    void verifyClockSkew() {
        mixValue ^= 22;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        mixValue ^= 77;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseException() {
        mixValue ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * i stays local to the empty loop, so after the call the XOR by 10 is the only change.
     */
    void spinDelay() {
        mixValue ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        mixValue ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixValue ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        mixValue ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixValue ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        mixValue ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdTicks() {
        mixValue ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Does not sleep or yield the thread. It returns after ten empty iterations with the field
     * XORed by 73.
     */
    void sleepSpin() {
        mixValue ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }
}
