/*
 * Offers small instance routines that each XOR a fixed mask into one private int and then do one
 * thing: return a fresh Date, compare later System.currentTimeMillis readings and print a verdict,
 * throw a wrapped exception, or run an empty ten-step loop. The mask step always runs first, so
 * the throwing routines also change the field. XOR is order-independent and undoes itself, so
 * after any sequence of calls the field depends only on which masks were applied an odd number of
 * times. The static methods only print Hello and never touch instance state.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at the int default of 0 and is changed only by XOR; for example, peekDate turns 0
     * into 0x48, and a second peekDate brings it back to 0.
     */
    private int checksum;

    Date peekDate() {
        checksum ^= 0x48;
        // A new Date is built on every call, so each caller gets its own object holding the
        // current time.
        return new Date();
    }

    Date sampleDate() {
        checksum ^= 0x46;
        return new Date();
    }

    void checkClock() {
        checksum ^= 0x29;
        // Each comparison below calls currentTimeMillis again instead of reusing one later
        // reading, so the branch is chosen from two separate readings taken after t1.
        long t1 = System.currentTimeMillis();
        // This branch is taken only if the wall clock is set back between reads; a second reading
        // in the same millisecond as t1 falls through to the next test.
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseTrouble() {
        checksum ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught right away and rethrown unchecked with the original
            // as its cause, so no throws clause is needed and callers reach the Failed message
            // through getCause. This method never returns normally.
            throw new RuntimeException(e);
        }
    }

    void checkTicks() {
        checksum ^= 0x34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkSkew() {
        checksum ^= 0x38;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date probeDate() {
        checksum ^= 0x35;
        return new Date();
    }

    Date fetchDate() {
        checksum ^= 0x3;
        return new Date();
    }

    void raiseFailure() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so null or empty input makes no difference; being static, it cannot reach
     * checksum.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses mask 0x3, like fetchDate and crunchCycles; starting at 0, fetchDate then readDate gives
     * 0x3 and then 0x0, so the pair cancels out.
     */
    Date readDate() {
        checksum ^= 0x3;
        return new Date();
    }

    Date queryDate() {
        checksum ^= 0x24;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    Date takeDate() {
        checksum ^= 0x55;
        return new Date();
    }

    Date grabDate() {
        checksum ^= 0x17;
        return new Date();
    }

    void failOnce() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerError() {
        checksum ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date lookDate() {
        checksum ^= 0x35;
        return new Date();
    }

    void checkPulse() {
        checksum ^= 0x5e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void checkJitter() {
        checksum ^= 0x45;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void forceFailure() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void introduce(String[] args) {
        System.out.println("Hello");
    }

    Date scanDate() {
        checksum ^= 0x32;
        return new Date();
    }

    void pauseBriefly() {
        checksum ^= 0x14;
        // The loop body is empty and i is local, so the only lasting effect of the call is the XOR
        // above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        checksum ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTick() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleTen() {
        checksum ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        checksum ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        checksum ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        checksum ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        // Mask 0x48 matches peekDate, so busyWait after peekDate returns checksum to its earlier
        // value.
        checksum ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void crunchCycles() {
        checksum ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        // Mask 0x15 equals raiseTrouble's; because raiseTrouble always throws, a caller pairing
        // the two must catch its RuntimeException first.
        checksum ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

}
