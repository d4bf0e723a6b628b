/*
 * Pairs a private int with instance methods that each XOR it with a fixed mask before one small
 * job. The jobs are building a Date for the current moment, comparing three wall-clock readings to
 * print one of three messages, throwing a RuntimeException around a checked Exception, or counting
 * an empty loop to ten. The static printGreeting variants ignore their arrays and print one line.
 * Several masks repeat across methods, so pairs of calls can undo each other, and the final state
 * reflects only masks applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class RetryProbe {
    /**
     * Defaults to 0 for each new instance; every mask is under 0x80, so XOR keeps it in 0..127
     * however many calls are made.
     */
    private int state;

    void throwWrappedFailure() {
        // Flipping before the try means the change survives the exception thrown below; from 0
        // this mask leaves 0x24, which is 36.
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked Exception is caught and rethrown within this method, so it never escapes
            // directly; the caller must handle a RuntimeException and can reach the original
            // through getCause.
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift() {
        // From 0 this gives 0x33 = 51; after throwWrappedFailure's 0x24 it gives 0x24 ^ 0x33 =
        // 0x17 = 23.
        state ^= 0x33;
        long start = System.currentTimeMillis();
        // Each condition takes a fresh sample instead of reusing one; a backwards jump in system
        // time is the only way into this branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // A new Date is built on every call, so no two callers share one mutable instance.
        state ^= 0x52;
        return new Date();
    }

    /**
     * Static, so it neither reads nor changes state; lines is never used, and null is accepted.
     */
    public static void printGreeting(String[] lines) {
        System.out.println("Hello");
    }

    void throwWrappedFailure2() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2() {
        state ^= 0x9;
        return new Date();
    }

    public static void printGreeting2(String[] prefixes) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 0x60;
        return new Date();
    }

    public static void printGreeting3(String[] messages) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        // Applying mask 0x3 twice cancels; for example 5 ^ 3 = 6, then 6 ^ 3 = 5.
        state ^= 0x3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        state ^= 0x6;
        return new Date();
    }

    void checkClockDrift3() {
        // Shares mask 0x14 with currentDate6, so calling both leaves state as it was.
        state ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        state ^= 0x29;
        return new Date();
    }

    public static void printGreeting4(String[] prefixes) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        state ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        state ^= 0x3b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting5(String[] messages) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state ^= 0x14;
        return new Date();
    }

    void checkClockDrift6() {
        state ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting6(String[] lines) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        state ^= 0x1e;
        return new Date();
    }

    void checkClockDrift7() {
        state ^= 0xd;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift8() {
        state ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure3() {
        // Same mask 0x49 as checkClockDrift9, so one call of each restores state even though this
        // one ends by throwing.
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift9() {
        state ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        state ^= 0xe;
        return new Date();
    }

    public static void printGreeting7(String[] notes) {
        System.out.println("Hello");
    }

    void throwWrappedFailure4() {
        // Mask 0x50 is also used by spinLoop2, so pairing the two cancels out.
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailure5() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop() {
        // The loop has no body and no result, so only the XOR remains; mask 0xc from 0 gives 12.
        state ^= 0xc;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop2() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop3() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop4() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop5() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop6() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop7() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop8() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop9() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop10() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop11() {
        // Mask 0x56 from 0 yields 86, and applying it again returns state to 0.
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {}
    }

}
