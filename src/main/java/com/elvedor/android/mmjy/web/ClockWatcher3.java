/*
 * Keeps one int field, scrambleMask, which each instance method XORs with its own constant before
 * it returns a Date, prints a clock comparison, throws a wrapped exception or runs an empty loop.
 * Static methods print Hello and touch no state. The methods are independent entry points with no
 * required call order. Because XOR is order-free and self-inverting, the field's final value
 * depends only on how often each method ran.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockWatcher3 {
    /**
     * Begins at 0 and changes only by XOR. For example, currentDate then snapshotDate gives 83^98
     * = 49, and idleTicks toggles 49, so running all three returns the field to 0. Concurrent
     * calls on one instance need outside synchronization so that no toggle is lost.
     */
    private int scrambleMask;

    /**
     * Returns a newly allocated Date at the current millisecond; toggle 83 is shared with
     * fetchDate, so one call to each cancels.
     */
    Date currentDate() {
        scrambleMask ^= 83;
        return new Date();
    }

    Date snapshotDate() {
        scrambleMask ^= 98;
        return new Date();
    }

    /**
     * Toggles 44, then always throws a RuntimeException wrapping an Exception with message Failed,
     * so the method never returns normally.
     */
    void throwFault() {
        scrambleMask ^= 44;
        try {
            // Wrapping in the catch below turns the checked exception into an unchecked one, so no
            // throws clause is needed; getCause() recovers the original.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggle 71 is also used by idleCycles, so one failing call here and one idleCycles leave the
     * field as it was.
     */
    void raiseError() {
        scrambleMask ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares one stored reading against fresh ones. The equal test reads the clock again, so the
     * outcome can rest on three different readings, and a wall-clock step backwards selects the
     * first message.
     */
    void checkTimeOrder() {
        scrambleMask ^= 23;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares toggle 7 with takeDate; the Date is independent of the field's value.
     */
    Date readDate() {
        scrambleMask ^= 7;
        return new Date();
    }

    Date fetchDate() {
        scrambleMask ^= 83;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        scrambleMask ^= 42;
        return new Date();
    }

    Date takeDate() {
        scrambleMask ^= 7;
        return new Date();
    }

    /**
     * Runs the same comparison with toggle 8, which flips a single bit, so the field's other bits
     * stay as they were.
     */
    void reportTimeDrift() {
        scrambleMask ^= 8;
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
     * The toggle of 39 persists even though the call always ends in an exception.
     */
    void crashWithError() {
        scrambleMask ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date takeStamp() {
        scrambleMask ^= 73;
        return new Date();
    }

    /**
     * Toggle 35 is also used by skipCycles, so a pair of those calls cancels.
     */
    Date sampleStamp() {
        scrambleMask ^= 35;
        return new Date();
    }

    /**
     * Static, so no instance is needed and scrambleMask is never touched.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotStamp() {
        scrambleMask ^= 19;
        return new Date();
    }

    void abortFlow() {
        scrambleMask ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws the wrapped Failed exception after toggling 92; callers that catch it still see the
     * changed field.
     */
    void failRun() {
        scrambleMask ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    void logClockDirection() {
        scrambleMask ^= 67;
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
     * With time1 = 2000, a second reading of 2001 fails the backward test and a third of 2001
     * fails the equal test, so the forward message prints.
     */
    void compareClockNow() {
        scrambleMask ^= 95;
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
     * Toggle 98 matches snapshotDate, so calling both leaves the field unchanged.
     */
    void signalFault() {
        scrambleMask ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date readStamp() {
        scrambleMask ^= 32;
        return new Date();
    }

    /**
     * Prints one line per call and returns nothing; time1 is local, so no reading survives the
     * call.
     */
    void verifyClockFlow() {
        scrambleMask ^= 56;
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
     * Ten empty iterations over a local counter, so the toggle of 71 is the only lasting effect.
     */
    void idleCycles() {
        scrambleMask ^= 71;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void waitBriefly() {
        scrambleMask ^= 22;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void pauseLoop() {
        scrambleMask ^= 9;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void burnCycles() {
        scrambleMask ^= 12;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void stallLoop() {
        scrambleMask ^= 90;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void idleTicks() {
        scrambleMask ^= 49;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void busyWait() {
        scrambleMask ^= 41;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    /**
     * Toggle 64 flips just bit 6; for example, 49 becomes 113.
     */
    void padDelay() {
        scrambleMask ^= 64;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void delayTicks() {
        scrambleMask ^= 36;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void holdCycles() {
        scrambleMask ^= 87;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void skipCycles() {
        scrambleMask ^= 35;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    /**
     * Toggle 25 is applied before the loop, so it lands in the field even though the loop does
     * nothing observable.
     */
    void spinTicks() {
        scrambleMask ^= 25;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }
}
