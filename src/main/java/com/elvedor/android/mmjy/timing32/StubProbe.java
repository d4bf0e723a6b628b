/*
 * Holds an int that instance methods toggle with fixed XOR masks before one of four actions. These
 * are returning a new Date, sampling the wall clock three times and printing whether it went back,
 * stayed or advanced, throwing an unchecked exception that wraps a checked one, or running a
 * ten-pass empty loop. Static printGreeting methods stand apart, touching no fields and printing
 * one line regardless of their array. After any sequence of calls, state equals the XOR of the
 * masks applied an odd number of times, so repeated masks such as 0x57, 0x5f, 0x2f, 0x31 and 0x2b
 * cancel in pairs.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class StubProbe {
    /**
     * Zero for each new instance; every mask is below 0x80, so state always stays in 0..127.
     */
    private int state;

    void checkClockDrift() {
        state ^= 0x18;
        // start anchors the comparison; later conditions fetch the time anew instead of reusing
        // one sample.
        long start = System.currentTimeMillis();
        // Reachable only when system time is adjusted backwards between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static with an unused argument, so calling it needs no instance and cannot affect state.
     */
    public static void printGreeting(String[] notes) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Mask 0x54 from 0 gives 84; the Date is built after the XOR and holds the time of this
        // call.
        state ^= 0x54;
        return new Date();
    }

    void checkClockDrift2() {
        state ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift3() {
        state ^= 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        state ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        // From 0 this gives 0x2f = 47; checkClockDrift6 uses the same mask, so running both
        // restores the starting value even though this one throws.
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The original Exception becomes the cause, so its message Failed stays reachable
            // through getCause after the unchecked rethrow.
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2() {
        state ^= 0x33;
        return new Date();
    }

    void checkClockDrift5() {
        state ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        // currentDate4 applies the same 0x57, so one call of each, in either order, leaves state
        // unchanged.
        state ^= 0x57;
        return new Date();
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state ^= 0x57;
        return new Date();
    }

    Date currentDate5() {
        // Example: state 0x57 after currentDate3 becomes 0x57 ^ 0x40 = 0x17 = 23.
        state ^= 0x40;
        return new Date();
    }

    public static void printGreeting3(String[] prefixes) {
        System.out.println("Hello");
    }

    void checkClockDrift6() {
        state ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift7() {
        // Mask 0x5f duplicates checkClockDrift3's, so one call to each cancels out.
        state ^= 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure2() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate6() {
        state ^= 0x5c;
        return new Date();
    }

    public static void printGreeting4(String[] notes) {
        System.out.println("Hello");
    }

    void throwWrappedFailure3() {
        // Mask 0x31 is reused by throwWrappedFailure10, so one call of each gives no net change.
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting5(String[] prefixes) {
        System.out.println("Hello");
    }

    void throwWrappedFailure4() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailure5() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift8() {
        // From 0 this mask yields 94; the clock checks that follow do not read state.
        state ^= 0x5e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure6() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailure7() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailure8() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailure9() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailure10() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting6(String[] messages) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] lines) {
        System.out.println("Hello");
    }

    void checkClockDrift9() {
        // Mask 0x64 is 100; for example applying it to 23 gives 0x17 ^ 0x64 = 0x73 = 115.
        state ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift10() {
        state ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        state ^= 0x4d;
        return new Date();
    }

    Date currentDate8() {
        state ^= 0x25;
        return new Date();
    }

    void spinLoop() {
        // Empty body with a local counter, so the XOR with 0x37 (55) is all that persists.
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop2() {
        state ^= 0x5;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop3() {
        // spinLoop4 flips the same 0x2b, so calling both returns state to its prior value.
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop4() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop5() {
        // Mask 0x5a from 0 gives 90, and a repeat call restores 0.
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }

}
