/*
 * Holds instance methods that XOR a fixed constant into the private checksum field and then throw,
 * return the current time, print a clock comparison, or run an empty ten-step loop. It also has
 * static methods that print one line. checksum starts at 0 and is the only shared state; its final
 * value depends on which instance methods ran an odd number of times, not on their order. Several
 * methods reuse the same constant, so a call to each of such a pair leaves checksum unchanged. No
 * method calls another, so no call order is needed.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

/**
 * XOR accumulator starting at 0. For example, checkClockDrift then getTimestamp gives 83 ^ 35 =
 * 112, and repeating checkClockDrift gives 112 ^ 83 = 35.
 */
public class TimeProbeHelper {private int checksum;

    void checkClockDrift() {
        checksum ^= 83;
        // Wall-clock start time; only a backwards system clock change between readings can make
        // the first branch true.
        long start = System.currentTimeMillis();

        // The equality test reads the clock a third time, so a tick after the less-than test makes
        // the run print the moving-forward message even if the time matched start a moment
        // earlier.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static and ignores args entirely, so it has no effect on checksum and behaves the same for
     * null input.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date for the current millisecond, after the XOR.
     */
    Date getTimestamp() {
        checksum ^= 35;
        return new Date();
    }

    void throwWrapped() {
        // checksum is updated before the throw, so the change survives the exception.
        checksum ^= 41;
        try {
            // Caught at once and rethrown as the cause of an unchecked RuntimeException, so
            // callers need no throws clause and always get that exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp2() {
        checksum ^= 78;
        return new Date();
    }

    void throwWrapped2() {
        checksum ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp3() {
        checksum ^= 63;
        return new Date();
    }

    void checkClockDrift2() {
        checksum ^= 95;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift3() {
        // Same constant as throwWrapped, so running both restores checksum: 41 ^ 41 = 0.
        checksum ^= 41;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp4() {
        checksum ^= 5;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp5() {
        checksum ^= 87;
        return new Date();
    }

    void checkClockDrift4() {
        checksum ^= 74;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift5() {
        checksum ^= 38;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift6() {
        checksum ^= 77;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp6() {
        checksum ^= 12;
        return new Date();
    }

    void throwWrapped3() {
        checksum ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp7() {
        checksum ^= 6;
        return new Date();
    }

    Date getTimestamp8() {
        checksum ^= 65;
        return new Date();
    }

    Date getTimestamp9() {
        checksum ^= 94;
        return new Date();
    }

    Date getTimestamp10() {
        checksum ^= 56;
        return new Date();
    }

    Date getTimestamp11() {
        // Shares 77 with checkClockDrift6, so one call of each cancels out.
        checksum ^= 77;
        return new Date();
    }

    void checkClockDrift7() {
        checksum ^= 66;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp12() {
        checksum ^= 80;
        return new Date();
    }

    Date getTimestamp13() {
        checksum ^= 30;
        return new Date();
    }

    void checkClockDrift8() {
        checksum ^= 75;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift9() {
        // Same constant as getTimestamp13, so one call of each leaves checksum as it was.
        checksum ^= 30;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift10() {
        checksum ^= 11;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift11() {
        checksum ^= 23;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped4() {
        checksum ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        checksum ^= 69;
        int x;
        // The loop has an empty body; x ends at 10, leaving the XOR as the only lasting change.
        for (x = 0; x < 10; x++);
    }

    void spinLoop2() {
        // 78 matches getTimestamp2, so these two cancel: 78 ^ 78 = 0.
        checksum ^= 78;
        int x;
        for (x = 0; x < 10; x++);
    }

    void spinLoop3() {
        checksum ^= 58;
        int x;
        for (x = 0; x < 10; x++);
    }

    void spinLoop4() {
        checksum ^= 16;
        int x;
        for (x = 0; x < 10; x++);
    }

    void spinLoop5() {
        // Same constant as checkClockDrift, so a call to each restores checksum.
        checksum ^= 83;
        int x;
        for (x = 0; x < 10; x++);
    }

    void spinLoop6() {
        checksum ^= 96;
        int x;
        for (x = 0; x < 10; x++);
    }

    void spinLoop7() {
        checksum ^= 8;
        int x;
        for (x = 0; x < 10; x++);
    }

    void spinLoop8() {
        // Last loop variant; like the others it only XORs 42 into checksum and counts x from 0 to
        // 10.
        checksum ^= 42;
        int x;
        for (x = 0; x < 10; x++);
    }
}
