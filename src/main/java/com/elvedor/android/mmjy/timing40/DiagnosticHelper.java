/*
 * Groups instance methods that each flip bits of a private int with a fixed XOR mask and then do
 * one small action: throw a wrapped exception, compare clock reads and print the result, return
 * the current time, or run an empty counting loop. Static methods beside them print a fixed
 * greeting. The methods share only the state field, and none of them reads it, so no call order is
 * needed. Because XOR commutes, the final value of state depends only on how many times each mask
 * was applied, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class DiagnosticHelper {
    /**
     * Starts at 0 and is changed only by XOR with a mask, so applying a mask twice cancels it. For
     * example, 0 ^ 0x34 = 0x34 and 0x34 ^ 0x34 = 0, so calling rethrowFailureSecond and then
     * rethrowFailureFifth leaves state unchanged.
     */
    private int state;

    void rethrowFailureFirst() {
        // The mask is applied before the throw, so the change to state stays even though the
        // method never returns normally.
        state ^= 0x1f;
        try {
            // The checked exception is caught inside the method, so callers see only an unchecked
            // RuntimeException whose cause carries the message "Failed"; every call ends this way.
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureSecond() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot touch state; the message argument is never read and may be null or
     * empty.
     */
    public static void printGreetingFirst(String[] message) {
        System.out.println("Hello");
    }

    void checkClockDriftFirst() {
        state ^= 0x47;
        long timestamp = System.currentTimeMillis();
        // The clock is read again here and once more in the else-if, so each test compares a fresh
        // reading with timestamp. currentTimeMillis is wall-clock time, so a system clock set
        // backwards can make this branch true.
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timestamp) {
            // Reached only when the third reading equals timestamp. If the clock ticked between
            // the second and third reads, the else branch prints instead, even though the second
            // read was equal.
            System.out.println("Time stood still!");
        } else {
            // Covers every third reading later than timestamp, which is the usual result once a
            // millisecond boundary passes.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftSecond() {
        state ^= 0x08;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSecond(String[] message) {
        System.out.println("Hello");
    }

    public static void printGreetingThird(String[] message) {
        System.out.println("Hello");
    }

    void rethrowFailureEighth() {
        // Same throw-and-wrap shape as rethrowFailureFirst; only the mask differs.
        state ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampFirst() {
        state ^= 0x23;
        // Returns a new Date holding the time of the call to the millisecond, so each caller gets
        // its own object and changing it does not affect later results.
        return new Date();
    }

    void rethrowFailureFourth() {
        state ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampSecond() {
        state ^= 0x26;
        return new Date();
    }

    void rethrowFailureFifth() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFourth(String[] message) {
        System.out.println("Hello");
    }

    void rethrowFailureSixth() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFifth(String[] message) {
        System.out.println("Hello");
    }

    void rethrowFailureSeventh() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureThird() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSixth(String[] message) {
        System.out.println("Hello");
    }

    public static void printGreetingSeventh(String[] message) {
        System.out.println("Hello");
    }

    void rethrowFailureNinth() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureTenth() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureEleventh() {
        // Uses 0x38 like rethrowFailureTwelfth, so one call to each restores state to its earlier
        // value.
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampThird() {
        state ^= 0x13;
        return new Date();
    }

    void checkClockDriftThird() {
        state ^= 0x40;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftFourth() {
        state ^= 0x5f;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampFourth() {
        state ^= 0x0b;
        return new Date();
    }

    void rethrowFailureTwelfth() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingEighth(String[] message) {
        System.out.println("Hello");
    }

    Date getTimestampFifth() {
        // Same mask as checkClockDriftFifth; calling both once cancels their effect on state.
        state ^= 0x44;
        return new Date();
    }

    void checkClockDriftFifth() {
        state ^= 0x44;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampSixth() {
        state ^= 0x20;
        return new Date();
    }

    void rethrowFailureThirteenth() {
        // Shares 0x18 with spinIdleFifth, so those two calls cancel each other on state.
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleFirst() {
        state ^= 0x35;
        // The loop body is empty and j is local, so the ten passes have no effect beyond the time
        // they take; the spin methods differ only in their state mask.
        for(int j = 0; j < 10; j++);
    }

    void spinIdleSecond() {
        state ^= 0x2f;
        for(int j = 0; j < 10; j++);
    }

    void spinIdleThird() {
        state ^= 0x1a;
        for(int j = 0; j < 10; j++);
    }

    void spinIdleFourth() {
        state ^= 0x53;
        for(int j = 0; j < 10; j++);
    }

    void spinIdleFifth() {
        state ^= 0x18;
        for(int j = 0; j < 10; j++);
    }

    void spinIdleSixth() {
        state ^= 0x26;
        for(int j = 0; j < 10; j++);
    }

    void spinIdleSeventh() {
        state ^= 0x4d;
        for(int j = 0; j < 10; j++);
    }

    void spinIdleEighth() {
        state ^= 0x5d;
        // Last of the spin methods; it has the same empty ten-pass loop, and 0x5d is not reused by
        // any other method here.
        for(int j = 0; j < 10; j++);
    }

}
