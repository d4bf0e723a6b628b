/*
 * Groups small instance methods that each first XOR a fixed mask into the private state field.
 * After that, each one returns a new Date for the current time, compares clock readings and prints
 * which way time moved, throws a RuntimeException wrapping an Exception with message "Failed", or
 * runs an empty ten-step loop. The static methods only print Hello. The methods never call each
 * other and share only state. XOR is commutative and undoes itself, so state depends only on which
 * masks were applied an odd number of times, not on call order, and no call sequence is required.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class DateChecks {
    /**
     * Starts at 0 and is changed only by XOR with a per-method mask; for example sampleDate then
     * fetchDate gives 0x4f ^ 0x0d = 0x42, and a second sampleDate leaves 0x0d.
     */
    private int state;

    /**
     * Flips state by 0x4f before creating the Date; countLoop uses the same mask, so one call of
     * each leaves state unchanged.
     */
    Date sampleDate() {
        state ^= 0x4f;
        // new Date() captures the current system time to the millisecond, and every call returns a
        // separate instance.
        return new java.util.Date();
    }

    /**
     * Always throws: the XOR runs first and stays applied, then a RuntimeException carrying a
     * cause with message "Failed" leaves the method.
     */
    void throwFailure() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked exception in an unchecked one lets the method skip a throws
            // clause; the original stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        state ^= 0x21;
        return new java.util.Date();
    }

    /**
     * Prints one of three messages depending on how later clock reads compare with a first one; it
     * returns nothing and touches state only through its XOR.
     */
    void checkClockMonotonic() {
        state ^= 0x58;
        // Only this first reading is stored; both comparisons below call currentTimeMillis again.
        long before = System.currentTimeMillis();
        // The equality test is a third read, so the result depends on two separate later reads:
        // with before = 1000, a second read of 1000 fails this test, and a third read of 1001 then
        // prints the forward message instead of the stood-still one.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot touch state; args is ignored and the method only prints Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkClockMonotonic with mask 0x3e; stallLoop also uses 0x3e,
     * so the pair cancels in state.
     */
    void verifyClock() {
        state ^= 0x3e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    Date fetchDate() {
        state ^= 0x0d;
        return new java.util.Date();
    }

    Date peekDate() {
        state ^= 0x26;
        return new java.util.Date();
    }

    void triggerFailure() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws like throwFailure; its mask 0x45 matches currentDate's, so calling both restores
     * state, even though this call ends in an exception.
     */
    void causeFailure() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        state ^= 0x2b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void verifyClockOrder() {
        state ^= 0x1c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void checkClockOrder() {
        state ^= 0x64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateStamp() {
        state ^= 0x37;
        return new java.util.Date();
    }

    void testClock() {
        state ^= 0x3a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    Date currentDate() {
        state ^= 0x45;
        return new java.util.Date();
    }

    Date snapshotDate() {
        state ^= 0x5c;
        return new java.util.Date();
    }

    Date captureDate() {
        state ^= 0x20;
        return new java.util.Date();
    }

    /**
     * Uses 0x21, the mask of readDate: after readDate and monitorClock, state is 0x21 ^ 0x21 = 0
     * whatever the clock check printed.
     */
    void monitorClock() {
        state ^= 0x21;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void gaugeClock() {
        state ^= 0x49;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void failOperation() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineClock() {
        state ^= 0x61;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void sampleClock() {
        state ^= 0x17;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns the current time like the other Date methods; its mask 0x09 is shared with
     * sleepLoop.
     */
    Date obtainDate() {
        state ^= 0x09;
        return new java.util.Date();
    }

    /**
     * The loop body is empty, so the ten iterations change nothing; the XOR into state is the
     * method's only lasting effect.
     */
    void spinLoop() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x3c equals throwFailure's, so spinWait undoes that call's flip; for example state 0x3c
     * becomes 0.
     */
    void spinWait() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopIdle() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        state ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop; starting from state 0x0b, this call returns it to 0.
     */
    void idleWait() {
        state ^= 0x0b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
