/*
 * Small independent helpers that print fixed console lines, return the current time as a Date,
 * compare successive wall-clock readings, run an empty counter, or throw a wrapped exception. Each
 * instance method first XORs its own constant into the shared mixState field and then does its
 * work. Because XOR is commutative, the field's final value depends on which methods ran and how
 * many times, not on their order. No method takes input, returns data from another, or needs a
 * setup call first.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockDiagnostics {
    // Toggled by every instance method; never read.
    private int mixState;

    /**
     * Static, so no instance is needed. args is never read, so an empty or null array still prints
     * the single "Hello" line. The parameter has the shape of a main method, but the JVM only
     * launches a method named main.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is thrown and caught inside the method, then
     * rethrown as a RuntimeException that holds it as the cause. Callers therefore need no throws
     * clause and can reach the "Failed" message through getCause().
     */
    void raiseFault1() {
        // The XOR runs before the throw, so mixState changes even though the call fails. Every
        // constant in this class is below 0x80, so starting from the default 0 the field stays
        // within 0 to 127.
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date from the current time, to the millisecond, on every call. The caller owns
     * the returned object and can mutate it without affecting any other caller.
     */
    Date captureDate1() {
        mixState ^= 0x56;
        return new Date();
    }

    void raiseFault2() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault3() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads System.currentTimeMillis up to three times. The first read is the baseline and each
     * condition takes its own fresh read. The outcome depends on how much time passes between
     * those separate calls.
     */
    void compareClock1() {
        mixState ^= 0x5b;
        long currentTimeMillis = System.currentTimeMillis();
        // This branch runs only when the second read is earlier than the baseline, which can
        // happen if the system clock is set back between the two calls.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock2() {
        mixState ^= 0x5f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock3() {
        mixState ^= 0x3b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault4() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault5() {
        mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate2() {
        mixState ^= 0x0d;
        return new Date();
    }

    void compareClock4() {
        mixState ^= 0x34;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault6() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate3() {
        mixState ^= 0x60;
        return new Date();
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate4() {
        mixState ^= 0x02;
        return new Date();
    }

    Date captureDate5() {
        mixState ^= 0x4d;
        return new Date();
    }

    Date captureDate6() {
        // Uses the same constant as captureDate5, so calling both once leaves mixState unchanged.
        // Starting from 0, 0 ^ 0x4d gives 0x4d, and a second ^ 0x4d gives 0.
        mixState ^= 0x4d;
        return new Date();
    }

    void raiseFault7() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate7() {
        mixState ^= 0x07;
        return new Date();
    }

    Date captureDate8() {
        mixState ^= 0x1f;
        return new Date();
    }

    void raiseFault8() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate9() {
        mixState ^= 0x39;
        return new Date();
    }

    Date captureDate10() {
        mixState ^= 0x21;
        return new Date();
    }

    void compareClock5() {
        mixState ^= 0x41;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault9() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate11() {
        mixState ^= 0x62;
        return new Date();
    }

    void compareClock6() {
        mixState ^= 0x59;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void compareClock7() {
        // 0x56 matches captureDate1, so one call of each cancels out in mixState.
        mixState ^= 0x56;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock8() {
        mixState ^= 0x3d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing. The XOR is the only lasting
     * effect.
     */
    void idleLoop1() {
        mixState ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop2() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        mixState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        mixState ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop5() {
        mixState ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop6() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }
}
