/*
 * Provides instance methods that each XOR a private int with their own constant and then either
 * return a new Date, print which of three clock comparisons held, throw a RuntimeException
 * wrapping a checked Exception, or run an empty ten-step loop. The eight static printGreeting
 * methods print "Hello" and never use state. Because XOR is commutative and undoes itself, the int
 * depends only on how many times each constant was applied, not on the order of calls. No method
 * depends on another having run first.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class DateSampler2 {
    /**
     * Starts at 0. Since x ^ k ^ k == x, two calls of the same method, or of two methods with the
     * same constant, put it back as it was.
     */
    private int state;
    /**
     * Builds a fresh Date at each call, so the returned object is never shared. From state 0, one
     * call leaves 0xf.
     */
    Date getTimestamp() {
        state ^= 0xf;
        return new Date();
    }

    Date getTimestamp2() {
        state ^= 0x44;
        return new Date();
    }

    /**
     * Reads the clock once into start, then re-reads it for the "<" test and again for the "=="
     * test. Because each test sees a newer reading, with start = 500 and re-reads of 500 then 501
     * neither test passes and "moving forward" is printed.
     */
    void checkClock() {
        state ^= 0x3f;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp3() {
        state ^= 0x62;
        return new Date();
    }

    /**
     * Static, so it cannot reach state. It ignores args, including null, and prints one line.
     */
    public static void printGreeting(String[] args) {
        java.lang.System.out.println("Hello");
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with the message
     * "Failed". The XOR before the try has already changed state by then.
     */
    void throwWrapped() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        state ^= 0x4;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x5a with checkClock3, so one call to each leaves state unchanged.
     */
    Date getTimestamp4() {
        state ^= 0x5a;
        return new Date();
    }

    public static void printGreeting2(String[] args) {
        java.lang.System.out.println("Hello");
    }

    void checkClock3() {
        state ^= 0x5a;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x17 with getTimestamp9, so a call to each cancels, although this one always throws.
     */
    void throwWrapped2() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3(String[] args) {
        java.lang.System.out.println("Hello");
    }

    Date getTimestamp5() {
        state ^= 0x1a;
        return new Date();
    }

    Date getTimestamp6() {
        state ^= 0x4b;
        return new Date();
    }

    public static void printGreeting4(String[] args) {
        java.lang.System.out.println("Hello");
    }

    Date getTimestamp7() {
        state ^= 0x1b;
        return new Date();
    }

    void throwWrapped3() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp8() {
        state ^= 0x3;
        return new Date();
    }

    void throwWrapped4() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        java.lang.System.out.println("Hello");
    }

    Date getTimestamp9() {
        state ^= 0x17;
        return new Date();
    }

    /**
     * Shares 0x2e with spinLoop3, so one call to each restores state.
     */
    void checkClock4() {
        state ^= 0x2e;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        state ^= 0x2a;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        state ^= 0x10;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * From state 0, this call alone gives 0x3b, and a second call restores 0.
     */
    Date getTimestamp10() {
        state ^= 0x3b;
        return new Date();
    }

    Date getTimestamp11() {
        state ^= 0x1e;
        return new Date();
    }

    void checkClock7() {
        state ^= 0x48;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting8(String[] args) {
        java.lang.System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations, for i from 0 to 9, and returns. Only the XOR with 0x41 has any
     * lasting effect.
     */
    void spinLoop() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Shares 0x4c with throwWrapped4. The throw in that method happens after its XOR, so the pair
     * still cancels.
     */
    void spinLoop2() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop3() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop4() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop5() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop6() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop7() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * From state 0, this call alone gives 0x9, since the empty loop changes nothing.
     */
    void spinLoop8() {
        state ^= 0x9;
        for (int i = 0; i < 10; i++) {

        }
    }

}
