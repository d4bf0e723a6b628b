/*
 * Holds one int field that every instance method flips with XOR before doing one fixed action:
 * comparing clock readings and printing a message, returning a new Date for the current instant,
 * throwing a wrapped exception, or running an empty ten-step loop. The static greeting methods
 * only print and never read or change the field. No method calls another or depends on an earlier
 * call. Because every change to the field is an XOR, its value after any series of calls depends
 * only on how many times each method ran, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimingProbeAlt {
    /**
     * Starts at 0 by default. Each method XORs in its own constant, so an even number of calls to
     * one method leaves no trace of that method, while an odd number leaves its constant applied
     * once.
     */
    private int state;
    /**
     * Prints the same word whatever the array holds, including when it is null, because the
     * parameter is never used.
     */
    public static void printGreeting(String[] name) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        // Worked example: from state 0 this gives 0x5d, and throwFailureAlt XORs the same 0x5d, so
        // calling both returns state to 0 even though the second one throws.
        state ^= 0x5d;
        // Each call builds a new Date, so callers never share one mutable object.
        return new Date();
    }

    void checkClockSkew() {
        // Two different constants combine bit by bit. For example, from 0 this call gives 0x2a,
        // and a later checkClockJitter (0x07) gives 0x2d.
        state ^= 0x2a;
        long t1 = System.currentTimeMillis();
        // The first test, the equality test and the branch choice each rest on a separate reading.
        // When both later readings are greater than t1, the final message prints; a clock
        // adjustment between reads can send control to the first branch.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        // spinWaitAlt XORs the same 0x07, so these two methods cancel each other's effect on
        // state.
        state ^= 0x07;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        state ^= 0x45;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        // Shares 0x2f with checkClockBack, so one call to each leaves state unchanged.
        state ^= 0x2f;
        try {
            // The checked Exception is thrown and caught in the same block and wrapped in a
            // RuntimeException. Callers see only an unchecked exception whose cause holds the
            // message "Failed"; the state change above has already been applied.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingAlt(String[] name) {
        System.out.println("Hello");
    }

    Date getCurrentTime() {
        state ^= 0x3b;
        return new Date();
    }

    public static void printGreetingExtra(String[] name) {
        System.out.println("Hello");
    }

    void throwFailureAlt() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRewind() {
        state ^= 0x1c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        state ^= 0x64;
        return new Date();
    }

    void checkClockAdvance() {
        // spinWaitLast also XORs 0x17, so the two cancel.
        state ^= 0x17;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        state ^= 0x1a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingMore(String[] name) {
        System.out.println("Hello");
    }

    void throwFailureExtra() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureMore() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRuntimeDate() {
        state ^= 0x12;
        return new Date();
    }

    Date getEpochDate() {
        // The name aside, this returns the current instant, the same as every other Date getter
        // here; spinWaitStop XORs the same 0x63.
        state ^= 0x63;
        return new Date();
    }

    public static void printGreetingFinal(String[] name) {
        System.out.println("Hello");
    }

    void checkClockDelay() {
        // Same three-way clock comparison as the other check methods; only the constant XORed into
        // state differs.
        state ^= 0x20;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        state ^= 0x58;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBack() {
        state ^= 0x2f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFinal() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLocalDate() {
        state ^= 0x4a;
        return new Date();
    }

    void checkClockForward() {
        state ^= 0x2b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureLast() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getUtcDate() {
        state ^= 0x23;
        return new Date();
    }

    void throwFailureOther() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureStop() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHold() {
        // spinWaitMore uses the same 0x28, so one call to each restores state.
        state ^= 0x28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        state ^= 0x2e;
        // The empty loop leaves nothing behind because i is local and the method returns nothing;
        // the XOR is its only lasting effect.
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinWaitAlt() {
        state ^= 0x07;
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinWaitExtra() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinWaitMore() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinWaitFinal() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinWaitLast() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinWaitEnd() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinWaitHalt() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }

    void spinWaitStop() {
        // With state at 0, this leaves 0x63, and a call to getEpochDate brings it back to 0.
        state ^= 0x63;
        for (int i = 0; i < 10; i++) { /* no-op */ }
    }
}
