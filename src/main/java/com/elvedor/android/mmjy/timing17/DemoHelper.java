/*
 * Holds a private int, bits, into which every instance method XORs a fixed constant before one
 * small action: throwing a RuntimeException that wraps a checked "Failed" Exception, returning a
 * new Date, printing how the clock compared between reads, or running an empty ten-step loop. The
 * value of bits is thus the XOR of the constants of every call made on that instance, whatever
 * order they came in, and equal constants cancel. The static print methods ignore their argument
 * and share no state with the instance.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class DemoHelper {
    /**
     * Begins at 0 for each new DemoHelper; for example throwWrappedCause (2*17 + 30 = 64) then
     * dateVault (8 * 8 = 64) returns it to 0, even though the first call threw.
     */
    private int bits;

    /**
     * The XOR runs before the throw, so it persists; the Exception is caught immediately and
     * rethrown unchecked with itself as the cause.
     */
    void throwWrappedCause() {
        bits ^= 2*17 + 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTrace() {
        bits ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date for the time of the call; repeated calls return distinct objects.
     */
    Date dateCapture() {
        bits ^= 60;
        return new Date();
    }

    /**
     * args is not read, so any array, or null, gives the same output.
     */
    public static void printRipple(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedHalt() {
        // 2*17 + 33 is 67.
        bits ^= 2*17 + 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedJam() {
        bits ^= 2*9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGlitch() {
        bits ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSpark(String[] args) {
        System.out.println("Hello");
    }

    Date dateMarker() {
        bits ^= 44;
        return new Date();
    }

    Date dateLedgerTwo() {
        bits ^= 91;
        return new Date();
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSnag() {
        bits ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateRoster() {
        bits ^= 9 + 12;
        return new Date();
    }

    public static void printBeacon(String[] args) {
        System.out.println("Hello");

    }


    Date dateTag() {
        bits ^= 99;
        return new Date();
    }


    /**
     * tickOne holds the first reading, but each branch test calls currentTimeMillis again, so the
     * equality check can fail even when the first re-read matched: tickOne 500, re-reads 500 then
     * 501, prints the forward message.
     */
    void logClockSkew() {
        bits ^= 2*15;
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSlip() {
        bits ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateFrameTwo() {
        bits ^= 79;
        return new Date();
    }

    Date dateIndex() {
        bits ^= 50;
        return new Date();
    }

    void throwWrappedSpill() {
        bits ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockWarp() {
        // 8 * 8 is 64, shared with throwWrappedCause, dateVault and spinLoopThirty, so any two of
        // these cancel.
        bits ^= 8 * 8;
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTrumpet(String[] args) {
        System.out.println("Hello");
    }

    Date dateVault() {
        bits ^= 8 * 8;
        return new Date();
    }

    void throwWrappedSnap() {
        bits ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    void logClockTilt() {
        bits ^= 82;
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSpike() {
        // 2*7 - 2 is 12.
        bits ^= 2*7 - 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedShard() {
        bits ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopTwentyOne() {
        // 25 is also throwWrappedTrace's constant; the loop body is empty, so the XOR is the
        // method's only effect.
        bits ^= 25;
        for (int i = 0; i < 10; i++) {

        }
    }


    void spinLoopTwentyTwo() {
        // 14-5 is 9.
        bits ^= 14-5;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopTwentyThree() {
        // 3 * 15 + 1 is 46.
        bits ^= 3 * 15 + 1;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopTwentyFour() {
        bits ^= 66;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopTwentyFive() {
        bits ^= 19;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopTwentySix() {
        // 4*5-2 is 18, equal to throwWrappedJam's 2*9, so the pair cancels.
        bits ^= 4*5-2;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopTwentySeven() {
        bits ^= 2*16;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopTwentyEight() {
        bits ^= (60);
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopTwentyNine() {
        // 1+4*11 is 45.
        bits ^= 1+4*11;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopThirty() {
        bits ^= 8*8;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopThirtyOne() {
        // 2*16 + 17 is 49.
        bits ^= 2*16 + 17;
        for (int i = 0; i < 10; i++) {

        }
    }
}
