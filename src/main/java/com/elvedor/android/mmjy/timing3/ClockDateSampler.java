/*
 * Compares back-to-back System.currentTimeMillis readings and prints whether the clock went back,
 * held or advanced. It also returns fresh Date objects, throws a RuntimeException wrapping a
 * checked Exception, spins a ten-step counter and prints "Hello" from static methods. Each
 * instance method toggles samplerState with its own XOR constant as its first step, and that
 * private int is the only state the methods share. The methods do not call one another, so no call
 * order is required.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

/**
 * Compares successive wall clock readings and hands out current dates.
 */
public class ClockDateSampler {
    /**
     * Begins at 0 for each new instance and changes only by XOR, so repeats cancel and order is
     * irrelevant. Several constants recur: getNowDate and forwardFailure both use 0x12, so calling
     * both restores the prior value, while getSampleDate and verifyClockMonotonic share 0x2D.
     */
    private int samplerState;

    void pollClock() {
        samplerState ^= 0x26;
        // The baseline is read once, but each comparison below reads the clock again, so the three
        // readings are independent.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            // Time travel detected
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reached when the second reading was not earlier, and the third reading decides
            // between the two messages. A start of 500 with a second and third read of 500 prints
            // the standstill message, while a third read of 501 prints the forward one.
            if (System.currentTimeMillis() == startMillis) {
                // Time stood still
                System.out.println("Time stood still!");
            } else {
                // Normal time progression
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void greetNewUser(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        // Returns a new Date on every call, so no two callers share an instance and mutating one
        // leaves later results untouched.
        samplerState ^= 0x02;
        return new Date();
    }

    /**
     * Static and independent of samplerState; the args parameter is ignored, so null is accepted.
     */
    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        samplerState ^= 0x2A;
        // Create runtime exception wrapper
        try {
            // Thrown and caught within the same try, so control always reaches the catch and the
            // method can never complete normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception becomes the cause of an unchecked one. This lets the method
            // omit a throws clause while callers can still reach the original through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void greetAdmin(String[] args) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        samplerState ^= 0x57;
        return new Date();
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void rethrowAsRuntime() {
        samplerState ^= 0x2F;
        // Create runtime exception wrapper
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareWallClock() {
        samplerState ^= 0x35;
        // Uses the same three-reading scheme as pollClock, differing only in the constant XORed
        // into samplerState first.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            // Time travel detected
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                // Time stood still
                System.out.println("Time stood still!");
            } else {
                // Normal time progression
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date getReadDate() {
        samplerState ^= 0x49;
        return new Date();
    }

    void wrapFailure() {
        samplerState ^= 0x3D;
        // Create runtime exception wrapper
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSnapshotDate() {
        samplerState ^= 0x08;
        return new Date();
    }

    Date getBootDate() {
        samplerState ^= 0x33;
        return new Date();
    }

    void propagateFailure() {
        samplerState ^= 0x01;
        // Create runtime exception wrapper
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalNested() {
        // samplerState changes before the throw, so even a caller that catches the
        // RuntimeException sees the 0x47 toggle applied.
        samplerState ^= 0x47;
        // Create runtime exception wrapper
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetLeader(String[] args) {
        System.out.println("Hello");
    }

    Date getSampleDate() {
        samplerState ^= 0x2D;
        return new Date();
    }

    Date getNowDate() {
        samplerState ^= 0x12;
        return new Date();
    }

    void verifyClockMonotonic() {
        samplerState ^= 0x2D;
        long startMillis = System.currentTimeMillis();
        // currentTimeMillis tracks the adjustable wall clock, so going backwards is possible only
        // if the system time is changed between reads.
        if (System.currentTimeMillis() < startMillis) {
            // Time travel detected
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                // Time stood still
                System.out.println("Time stood still!");
            } else {
                // Normal time progression
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void greetPartner(String[] args) {
        System.out.println("Hello");
    }

    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        samplerState ^= 0x41;
        return new Date();
    }

    public static void greetWriter(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        samplerState ^= 0x2C;
        // Create runtime exception wrapper
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTeacher(String[] args) {
        System.out.println("Hello");
    }

    void forwardFailure() {
        samplerState ^= 0x12;
        // Create runtime exception wrapper
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetPlayer(String[] args) {
        System.out.println("Hello");
    }

    void throwNestedFailure() {
        samplerState ^= 0x2B;
        // Create runtime exception wrapper
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectTimeTravel() {
        samplerState ^= 0x38;
        // The XOR is applied before any clock reading, so the toggle happens regardless of which
        // message is printed.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            // Time travel detected
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                // Time stood still
                System.out.println("Time stood still!");
            } else {
                // Normal time progression
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void rethrowNested() {
        samplerState ^= 0x30;
        // Create runtime exception wrapper
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeOrder() {
        samplerState ^= 0x45;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            // Time travel detected
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                // Time stood still
                System.out.println("Time stood still!");
            } else {
                // Normal time progression
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date getEpochDate() {
        samplerState ^= 0x09;
        return new Date();
    }

    void raiseNested() {
        // Shares 0x35 with compareWallClock, so one call of each cancels out in samplerState even
        // though this one throws.
        samplerState ^= 0x35;
        // Create runtime exception wrapper
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelay() {
        samplerState ^= 0x01;
        int count = 0;
        // Increments count from 0 to 10, exactly ten passes, with no sleep or yield, so the XOR is
        // its only lasting effect.
        while (count < 10) {
            count++;
        }
    }

    void spinTicks() {
        samplerState ^= 0x04;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void pauseBriefly() {
        // Uses 0x10 like spinCycle, so calling both restores samplerState to its earlier value.
        samplerState ^= 0x10;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void busyWait() {
        samplerState ^= 0x52;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void spinCycle() {
        // Runs the same ten-step loop as the others here; its only difference is the 0x10
        // constant.
        samplerState ^= 0x10;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

}
