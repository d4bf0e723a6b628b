/*
 * Holds checks of the system clock alongside Date samplers, empty loops, exception throwers and
 * static "Hello" printers. Every instance method starts by XORing a fixed constant into xorState,
 * which is the only state the methods share. Each checkClockSkew variant reads
 * System.currentTimeMillis up to three times and prints one of three messages. Each throwWrapped
 * variant always ends with a RuntimeException. Several methods use the same constant, so calling
 * any two of them cancels out. No method depends on another, and calls may come in any order.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockSkewProbe {

    // Toggled by every method, never read.
    private int xorState;

    public static void printHello(String[] args) {
        // This method is static, so it cannot reach xorState. It ignores args, which may be null
        // or empty, and always prints the same line.
        System.out.println("Hello");
    }

    void checkClockSkew() {
        this.xorState ^= 69;
        // The value of start is a wall-clock reading in milliseconds since the epoch. Both
        // comparisons below make their own calls instead of reusing one second reading.
        long start = System.currentTimeMillis();
        // The wall clock can be adjusted backwards, for example by a time sync. This branch is the
        // only one that reports such a step.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // This branch is reached whenever the third read is greater than start, which happens
            // even when the second read was equal to start.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew2() {
        this.xorState ^= 87;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        this.xorState ^= 40;
        // The method builds a fresh Date on every call, so two calls return distinct objects that
        // may hold the same millisecond. It XORs 40, the same constant throwWrapped6 uses, so this
        // followed by throwWrapped6 leaves xorState unchanged.
        return new Date();
    }

    void throwWrapped() {
        this.xorState ^= 50;
        // The method throws and catches locally, then always rethrows as unchecked. The XOR with
        // 50 has already happened by the time the caller sees the exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped Exception, with message "Failed", is available to callers through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew3() {
        this.xorState ^= 70;
        // The constant 70 is shared with spinLoop2, so running this method and spinLoop2 once each
        // restores the previous xorState.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew4() {
        this.xorState ^= 74;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
        this.xorState ^= 47;
        try {
            // Throwing and catching in the same method means control always reaches the catch, so
            // this method never completes normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew5() {
        this.xorState ^= 11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew6() {
        this.xorState ^= 99;
        // The XOR uses 99. From 0, one call leaves 99, and a later checkClockSkew7 call with 63
        // gives 99 ^ 63 = 92, the same value checkClockSkew9 XORs in.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew7() {
        this.xorState ^= 63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew8() {
        this.xorState ^= 65;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate2() {
        this.xorState ^= 2;
        // This method XORs 2, the same value as throwWrapped3 and spinLoop5. Calling any two of
        // the three cancels out, and calling all three leaves a net 2.
        return new Date();
    }

    void spinLoop() {
        this.xorState ^= 19;
        // The loop has an empty body and produces no result. Ten iterations run every time, and
        // nothing outlives the method except the XOR.
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped3() {
        // The constant 2 matches sampleDate2 and spinLoop5. Because this method always throws, its
        // XOR still counts toward any cancellation with those two.
        this.xorState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers that catch Exception will also catch this RuntimeException, and its cause is
            // the checked Exception created just above.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        this.xorState ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        this.xorState ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop2() {
        this.xorState ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        this.xorState ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped6() {
        this.xorState ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        this.xorState ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4() {
        this.xorState ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew9() {
        // The constant 92 equals 99 ^ 63, so calling checkClockSkew6, checkClockSkew7 and this
        // method once each returns xorState to where it started.
        this.xorState ^= 92;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop5() {
        // The XOR constant 2 pairs with sampleDate2 or throwWrapped3. The loop after it leaves no
        // trace.
        this.xorState ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSkew10() {
        this.xorState ^= 53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped8() {
        this.xorState ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop6() {
        this.xorState ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSkew11() {
        this.xorState ^= 33;
        // Like the other variants, this method makes three independent clock reads, and which
        // message prints depends on how the clock moved between them.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop7() {
        this.xorState ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date sampleDate3() {
        this.xorState ^= 64;
        // The method XORs 64, a single high bit among the constants used here. From 0, one call
        // leaves 64.
        return new Date();
    }

    void spinLoop8() {
        this.xorState ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped9() {
        // The XOR with 37 persists even though the method always ends by throwing.
        this.xorState ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello9(String[] args) {
        // The method only prints "Hello" and has no return value or effect on any instance.
        System.out.println("Hello");
    }
}
