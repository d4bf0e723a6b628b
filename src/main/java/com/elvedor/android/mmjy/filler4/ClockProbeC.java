/*
 * Each instance method XORs its own constant into a private int, then performs one of four fixed
 * actions: comparing clock readings and printing a verdict, returning a fresh Date, throwing a
 * RuntimeException that wraps a checked one, or looping ten times with no body. The twelve static
 * printers only write to standard output. No method depends on another's result, so the toggled
 * int is the only link between calls.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockProbeC {
    // Toggled by every instance method; never read.
    private int state;

    void checkClockDrift1() {
        // Uses 87, as checkClockDrift3 does, so a call to each restores state. XOR with the same
        // value twice always gives back the start: 0 ^ 87 = 87 and 87 ^ 87 = 0.
        state ^= 87;
        // Kept as the baseline for both comparisons below; neither comparison reuses the other's
        // reading.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2() {
        state ^= 91;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift3() {
        state ^= 87;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        state ^= 9;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        state ^= 84;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6() {
        state ^= 63;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift7() {
        state ^= 57;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift8() {
        state ^= 10;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift9() {
        state ^= 96;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 45 is repeated by currentDate3, so calling both leaves state unchanged while still returning
     * two separate Date objects.
     */
    Date currentDate1() { state ^= 45;
        return new Date();
    }

    Date currentDate2() { state ^= 32;
        return new Date();
    }

    Date currentDate3() { state ^= 45;
        return new Date();
    }

    /**
     * Applies the constant 4, which flips a single bit of state, before building a Date from the
     * current wall-clock time.
     */
    Date currentDate4() { state ^= 4;
        return new Date();
    }

    Date currentDate5() { state ^= 23;
        return new Date();
    }

    Date currentDate6() { state ^= 86;
        return new Date();
    }

    Date currentDate7() { state ^= 50;
        return new Date();
    }

    /**
     * Cannot complete normally: the try block throws unconditionally, so the catch always runs and
     * rethrows. Callers see a RuntimeException whose cause carries the message Failed.
     */
    void rethrowFailure1() { state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure2() { state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure3() { state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs exactly ten times, i taking 0 through 9, and leaves nothing behind; only the
     * XOR with 62 persists after the call.
     */
    void idleLoop1() { state ^= 62;
        for(int i=0 ; i<10 ; i++) {}
    }

    void idleLoop2() { state ^= 75;
        for(int i=0 ; i<10 ; i++) {}
    }

    void idleLoop3() { state ^= 49;
        for(int i=0 ; i<10 ; i++) {}
    }

    void idleLoop4() { state ^= 85;
        for(int i=0 ; i<10 ; i++) {}
    }

    void idleLoop5() { state ^= 34;
        for(int i=0 ; i<10 ; i++) {}
    }

    void idleLoop6() { state ^= 97;
        for(int i=0 ; i<10 ; i++) {}
    }

    void idleLoop7() { state ^= 93;
        for(int i=0 ; i<10 ; i++) {}
    }

    void idleLoop8() { state ^= 30;
        for(int i=0 ; i<10 ; i++) {}
    }

    /**
     * The counter is an int declared in the loop header, so it is discarded on return and each
     * call starts again from 0.
     */
    void idleLoop9() { state ^= 37;
        for(int i=0 ; i<10 ; i++) {}
    }

    /**
     * Static methods cannot reach the instance field, so these printers leave state alone; args
     * may be any array, including null, since it is ignored.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same effect as each of the other printers: one line, Hello, written to System.out per call.
     */
    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }
}
