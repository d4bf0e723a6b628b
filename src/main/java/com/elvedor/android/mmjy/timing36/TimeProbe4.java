/*
 * Checks whether the wall clock moved between back-to-back reads and prints one of three verdicts,
 * hands out fresh Date snapshots of the current time, throws wrapped exceptions on demand, runs
 * empty ten-pass loops, and prints a fixed greeting from several static methods. Every instance
 * method first XORs its own constant into the shared phaseBits field. Because XOR is commutative,
 * the field's value depends only on how many times each method ran, not on the order of the calls.
 * The static greeters touch no instance state. No method needs another to have been called first.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeProbe4 {

    /**
     * Starts at 0 and is changed only by XOR with small constants, so each call flips the same
     * bits every time; for example checkClock turns 0 into 70, and a second checkClock turns it
     * back to 0.
     */
    private int phaseBits;

    /**
     * Ignores args and prints the same line on every call; the signature has the shape of main,
     * but the JVM will not use a method with this name as an entry point.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClock() {
        phaseBits ^= 70;
        // The marker is the first of up to three separate clock reads; each condition below reads
        // the clock again rather than reusing one later value.
        long marker = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so setting the system clock back between the two
        // reads can make this branch true.
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second read was not earlier and the third read was not equal; for
            // example marker 1000, second read 1000 and third read 1001 land here, even though the
            // clock stood still at the first comparison.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetNeighbor(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        // Uses the same constant 1 as probeClock, so calling both leaves phaseBits as it was.
        phaseBits ^= 1;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFamily(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        phaseBits ^= 7;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time to the millisecond; each call makes its own
     * mutable instance, so a caller that changes it does not affect dates from other calls.
     */
    Date currentDate() {
        phaseBits ^= 13;
        Date date = new Date();
        return date;
    }

    void checkTimeDirection() {
        phaseBits ^= 52;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    void failWithWrap() {
        phaseBits ^= 92;
        // The checked Exception is caught at once, so the method never returns normally; it leaves
        // with a RuntimeException carrying that exception as its cause, which callers need not
        // declare, and the XOR above has already been applied.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        phaseBits ^= 85;
        Date date = new Date();
        return date;
    }

    Date fetchClock() {
        phaseBits ^= 56;
        Date date = new Date();
        return date;
    }

    void verifyClock() {
        phaseBits ^= 21;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        phaseBits ^= 8;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date produceDate() {
        phaseBits ^= 29;
        Date date = new Date();
        return date;
    }

    public static void greetHost(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        phaseBits ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        phaseBits ^= 1;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetLeader(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        // crashRun and crashTwice use the same 36, so any two of these three calls cancel out on
        // phaseBits: 0 ^ 36 ^ 36 = 0.
        phaseBits ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        phaseBits ^= 14;
        Date date = new Date();
        return date;
    }

    Date createDate() {
        phaseBits ^= 47;
        Date date = new Date();
        return date;
    }

    Date obtainDate() {
        phaseBits ^= 2;
        Date date = new Date();
        return date;
    }

    void crashRun() {
        phaseBits ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
        phaseBits ^= 17;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClock() {
        phaseBits ^= 76;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        phaseBits ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        // Uses the same 79 as stampDate, so calling the pair yields two fresh Dates and leaves
        // phaseBits unchanged.
        phaseBits ^= 79;
        Date date = new Date();
        return date;
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void watchClock() {
        phaseBits ^= 16;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashTwice() {
        phaseBits ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        phaseBits ^= 79;
        Date date = new Date();
        return date;
    }

    void spinBrief() {
        // The loop body is empty, so the ten passes do no work and the XOR is the only lasting
        // effect; the other spin methods differ only in their constant.
        phaseBits ^= 44;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinRounds() {
        phaseBits ^= 73;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinChunk() {
        phaseBits ^= 22;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinQuick() {
        phaseBits ^= 93;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLong() {
        phaseBits ^= 88;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinShort() {
        phaseBits ^= 15;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSteady() {
        phaseBits ^= 40;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinAgain() {
        // The ^= is a read, modify and write that is not atomic, so callers on several threads
        // must synchronize around these methods or some toggles can be lost.
        phaseBits ^= 99;
        for (int i = 0; i < 10; i++) {

        }
    }

}
