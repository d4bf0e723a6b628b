/*
 * Groups instance methods that each flip bits of one shared int field with XOR and then do one
 * small fixed action: read the clock twice and print which way it seemed to move, return a new
 * Date for the current instant, throw a wrapped exception, or run an empty ten-step loop. The
 * static greeting methods print a fixed word and never touch that field. No method calls another,
 * so they may run in any order. Because XOR is commutative, the field's value after a series of
 * calls depends only on which methods ran and how many times each ran, not on their order.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimingProbe {
    /**
     * Starts at 0, the default for an int field. Each instance method XORs in its own constant, so
     * calling the same method twice leaves the field unchanged.
     */
    private int mask;
    void checkClockDrift() {
        // Worked example: with mask at 0, one call leaves 0x38, and a second call brings it back
        // to 0.
        mask ^= 0x38;
        long t1 = System.currentTimeMillis();
        // Each comparison takes a fresh clock reading. This test and the equality test below
        // therefore compare t1 against two different, later readings, and the last message prints
        // only when neither of those readings is below or equal to t1.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * The argument is never read, so a null or empty array changes nothing. Being static, the
     * method cannot reach mask.
     */
    public static void printGreeting(String[] name) {
        System.out.println("Hello");
    }

    public static void printGreetingAlt(String[] name) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        // Same three-way clock comparison as above; only the constant XORed into mask differs.
        mask ^= 0x08;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printGreetingExtra(String[] name) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        // getCurrentTime XORs the same 0x51, so one call to each, in either order, leaves mask as
        // it was.
        mask ^= 0x51;
        // Returns a new Date for each call, so a caller that changes the returned object does not
        // affect values handed to other callers.
        return new Date();
    }

    void checkClockJitter() {
        mask ^= 0x2e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentTime() {
        mask ^= 0x51;
        return new Date();
    }

    Date getNowDate() {
        mask ^= 0x21;
        return new Date();
    }

    void throwFailure() {
        mask ^= 0x32;
        try {
            // The checked Exception is caught at once and rethrown inside a RuntimeException. The
            // method therefore needs no throws clause, callers receive the original as the cause,
            // and the mask change made above has already happened and stays.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingMore(String[] name) {
        System.out.println("Hello");
    }

    Date getWallClock() {
        mask ^= 0x0d;
        return new Date();
    }

    public static void printGreetingFinal(String[] name) {
        System.out.println("Hello");
    }

    void throwFailureAlt() {
        mask ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        // checkClockStall and spinWaitFinal both XOR 0x16, so calling each once cancels out.
        mask ^= 0x16;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureThird() {
        mask ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getEpochDate() {
        // Despite the method name, this returns the current instant, just like every other Date
        // getter in this class.
        mask ^= 0x36;
        return new Date();
    }

    void checkClockRewind() {
        // getNowDate also XORs 0x21, so it and this method undo each other's effect on mask.
        mask ^= 0x21;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLocalDate() {
        mask ^= 0x1a;
        return new Date();
    }

    void throwFailureMore() {
        mask ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFinal() {
        mask ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getUtcDate() {
        mask ^= 0x50;
        return new Date();
    }

    Date getSystemDate() {
        mask ^= 0x27;
        return new Date();
    }

    Date getSessionDate() {
        mask ^= 0x5c;
        return new Date();
    }

    Date getStampDate() {
        mask ^= 0x1c;
        return new Date();
    }

    void throwFailureLast() {
        mask ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureOther() {
        mask ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAdvance() {
        mask ^= 0x3c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBootDate() {
        mask ^= 0x23;
        return new Date();
    }

    public static void printGreetingLast(String[] name) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        mask ^= 0x44;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureEnd() {
        mask ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureStop() {
        mask ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureHalt() {
        mask ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait() {
        mask ^= 0x46;
        // The loop body is empty and i is local, so the XOR above is the method's only lasting
        // effect.
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinWaitAlt() {
        mask ^= 0x48;
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinWaitExtra() {
        mask ^= 0x18;
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinWaitMore() {
        mask ^= 0x3d;
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinWaitFinal() {
        mask ^= 0x16;
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinWaitLast() {
        mask ^= 0x3e;
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }
}
