/*
 * Groups small no-argument probes of the system clock and of exception wrapping. Each instance
 * method first XORs a fixed constant into the one shared int field, then does its work: building a
 * Date, comparing successive millisecond readings, throwing a wrapped exception or running an
 * empty loop. XOR is its own inverse and order-independent, so the field's value depends only on
 * which constants were applied an odd number of times, not on call order. The static printHello
 * variants touch no state and need no instance.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockProbe4 {

    /**
     * Starts at 0 and changes only by XOR with per-method constants. For example, checkClockOrder4
     * (6) then checkClockOrder (16) gives 22, and calling checkClockOrder4 again gives 16. No
     * method here is synchronized.
     */
    private int probeState;

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException whose cause carries the message "Failed", so no throws clause is
     * needed. The XOR above runs before the throw, so the state change stays even though the call
     * fails.
     */
    void throwWrapped() {
        probeState ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, which may be null, and prints Hello plus a line separator. Because it is not
     * named main, the JVM does not treat it as an entry point.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the millisecond time at construction. Two calls give distinct
     * objects that may still compare equal within the same millisecond.
     */
    Date currentDate() {
        probeState ^= 36;
        return new Date();
    }

    /**
     * Reads the clock once as start, then reads it afresh for each comparison, so the message
     * reflects up to three separate readings. With start 1000 and later reads 1000 then 1001, the
     * first test fails, the second sees 1001, and the forward message is printed.
     */
    void checkClockOrder4() {
        probeState ^= 6;
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch can fire if the system clock is set
        // back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder2() {
        probeState ^= 37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder3() {
        probeState ^= 31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        probeState ^= 16;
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

    void checkClockOrder5() {
        probeState ^= 21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        probeState ^= 20;
        return new Date();
    }

    Date currentDate3() {
        probeState ^= 17;
        return new Date();
    }

    Date currentDate4() {
        probeState ^= 70;
        return new Date();
    }

    void throwWrapped2() {
        probeState ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder6() {
        probeState ^= 41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        probeState ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder7() {
        probeState ^= 87;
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

    void throwWrapped4() {
        // Its constant 20 is also used by currentDate2 and spinWait, so any two of those three
        // calls cancel in probeState.
        probeState ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    Date currentDate5() {
        probeState ^= 64;
        return new Date();
    }

    void throwWrapped5() {
        probeState ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        probeState ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        // Uses the same constant as currentDate5, so calling both leaves probeState as it was: 0 ^
        // 64 ^ 64 = 0.
        probeState ^= 64;
        return new Date();
    }

    void throwWrapped7() {
        probeState ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        probeState ^= 16;
        return new Date();
    }

    /**
     * The trailing semicolon is the loop's whole body. Since i is local, nothing observable
     * happens besides the XOR, and the loop gives no dependable delay.
     */
    void spinWait() {
        probeState ^= 20;
        for (int i=0; i<10; i++);
    }

    void spinWait2() {
        probeState ^= 24;
        for (int i=0; i<10; i++);
    }

    void spinWait3() {
        probeState ^= 47;
        for (int i=0; i<10; i++);
    }

    void spinWait4() {
        probeState ^= 38;
        for (int i=0; i<10; i++);
    }

    void spinWait5() {
        probeState ^= 62;
        for (int i=0; i<10; i++);
    }

    void spinWait6() {
        probeState ^= 100;
        for (int i=0; i<10; i++);
    }

    void spinWait7() {
        probeState ^= 66;
        for (int i=0; i<10; i++);
    }

    void spinWait8() {
        probeState ^= 83;
        for (int i=0; i<10; i++);
    }

    void spinWait9() {
        probeState ^= 56;
        for (int i=0; i<10; i++);
    }

    void spinWait10() {
        // Same constant as spinWait9, so the pair cancels: 5 ^ 56 ^ 56 = 5.
        probeState ^= 56;
        for (int i=0; i<10; i++);
    }
}
