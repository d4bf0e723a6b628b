/*
 * Holds one int that every instance method flips with its own XOR constant before doing one small
 * job on its own. That job is one of: returning a fresh Date, comparing later wall-clock readings
 * with a first one and printing which case occurred, throwing a wrapped exception, or running an
 * empty counted loop. No method reads state or calls another, so they can run in any order.
 * Because XOR undoes itself, calling the same method twice leaves state as it was. The static
 * print methods touch no instance state and ignore their argument array.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbe7 {
    /**
     * Starts at 0 like any int field; every constant XORed into it in this class is below 0x80, so
     * the value always stays between 0 and 0x7f.
     */
    private int state;

    /**
     * Prints one fixed line; args is never read, so a null or empty array gives the same output.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure1() {
        // The XOR runs before the throw, so the change to state stays even though the method never
        // returns normally; from 0 it becomes 0x16, and a second call brings it back to 0.
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked exception means the method needs no throws clause; callers get
            // a RuntimeException whose getCause() is the Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        // Each call builds a new Date from the clock at construction, so callers get separate
        // objects and calling setTime on one leaves later results unaffected.
        state ^= 0x31;
        return new Date();
    }

    void checkClockSkew1() {
        state ^= 0x8;
        // Only this first reading is stored; each condition below takes a fresh reading, so the
        // branches compare start against two different later samples.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch is
        // reachable when the system time changes between the two readings.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure2() {
        // Results from different methods combine in any order: from 0x16 left by
        // throwWrappedFailure1, XOR with 0x4f gives 0x59.
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew2() {
        state ^= 0x7;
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
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure4() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure5() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        // After currentDate1 has applied 0x31, this 0x58 gives 0x69; calling the two in the
        // reverse order ends at the same value.
        state ^= 0x58;
        return new Date();
    }

    void throwWrappedFailure6() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure7() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 0x25;
        return new Date();
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew3() {
        state ^= 0x54;
        // start is a long count of milliseconds since the epoch, so the comparisons below cannot
        // overflow for real clock values.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew4() {
        state ^= 0x48;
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
        state ^= 0x15;
        return new Date();
    }

    void checkClockSkew5() {
        state ^= 0x12;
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
        state ^= 0x13;
        return new Date();
    }

    Date currentDate6() {
        state ^= 0xf;
        return new Date();
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew6() {
        state ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew7() {
        state ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure8() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        state ^= 0x9;
        return new Date();
    }

    void throwWrappedFailure9() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        state ^= 0x17;
        return new Date();
    }

    Date currentDate9() {
        state ^= 0x60;
        return new Date();
    }

    Date currentDate10() {
        state ^= 0x4c;
        return new Date();
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    void spinIdle1() {
        state ^= 0x7;
        // The loop body is empty and i is local, so apart from the XOR above the method changes
        // nothing; it runs exactly 10 times, i from 0 to 9.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle2() {
        state ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle3() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle4() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle5() {
        // 0x11 flips bits 0 and 4; from 0x07 left by spinIdle1 alone, the result is 0x16.
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }
}
