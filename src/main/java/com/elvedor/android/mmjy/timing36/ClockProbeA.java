/*
 * Instances carry one int that every instance method changes by XOR-ing in its own fixed constant
 * before doing its visible work. The visible work is one of four kinds. One kind samples the wall
 * clock and prints one of three messages. One returns a fresh Date. One always throws an unchecked
 * exception that wraps a checked one. One runs an empty loop. The static printHello methods print
 * a fixed line and touch no instance state, so the methods can be called in any order and none
 * depends on another.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockProbeA {
    /**
     * Starts at 0, and each XOR toggles the bits of one constant, so the value depends only on how
     * many times each method has run, counted mod 2, and not on the order of calls. The updates
     * are plain read-modify-write steps with no locking, so they assume calls come from one
     * thread.
     */
    private int checksum;

    /**
     * Sampling happens up to three times: once into now, once for the first test, and once more
     * for the second test only when the first test fails.
     */
    void checkClockDrift0() {
        checksum ^= 0x62;
        long now = System.currentTimeMillis();
        // True only if the wall clock was set back between the two readings. Trace: now=1000 and
        // the second read is 1000, so this test fails. The third read is then 1001, so the last
        // branch prints even though the second read matched.
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call builds a new Date from the current time in milliseconds. Worked XOR: from 0,
     * checkClockDrift0 gives 0x62, and then this method gives 0x62^0x46 = 0x24.
     */
    Date currentDate1() {
        checksum ^= 0x46;
        return new Date();
    }

    Date currentDate2() {
        checksum ^= 0x40;
        return new Date();
    }

    /**
     * Same three-reading logic as checkClockDrift0. From 0, running checkClockDrift0 and then this
     * method leaves 0x62^0x1f = 0x7d.
     */
    void checkClockDrift3() {
        checksum ^= 0x1f;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate5() {
        checksum ^= 0x3c;
        return new Date();
    }

    void checkClockDrift6() {
        checksum ^= 0x3a;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift7() {
        checksum ^= 0x2f;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Its constant 0x13 matches throwWrapped20, so one call of each leaves checksum where it
     * started.
     */
    void checkClockDrift8() {
        checksum ^= 0x13;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static, so it cannot reach checksum. The args array is ignored and may be null.
     */
    public static void printHello10 ( String[] args ) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally, but the XOR runs before the throw, so the toggle persists after the
     * exception reaches the caller.
     */
    void throwWrapped11() {
        checksum ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked Exception as the cause, so callers need no throws clause
            // and can still find "Failed" through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void printHello12 ( String[] args ) {
        System.out.println("Hello");
    }

    void checkClockDrift13() {
        checksum ^= 0x4b;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate16() {
        checksum ^= 0x27;
        return new Date();
    }

    void throwWrapped17() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped20() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello21 ( String[] args ) {
        System.out.println("Hello");
    }

    public static void printHello23 ( String[] args ) {
        System.out.println("Hello");
    }

    public static void printHello24 ( String[] args ) {
        System.out.println("Hello");
    }

    void checkClockDrift25() {
        checksum ^= 0x1c;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello26 ( String[] args ) {
        System.out.println("Hello");
    }

    public static void printHello27 ( String[] args ) {
        System.out.println("Hello");
    }

    public static void printHello28 ( String[] args ) {
        System.out.println("Hello");
    }

    public static void printHello29 ( String[] args ) {
        System.out.println("Hello");
    }

    public static void printHello31 ( String[] args ) {
        System.out.println("Hello");
    }

    /**
     * Shares constant 0x2a with spinIdle30, so calling both cancels their effect on checksum.
     */
    void checkClockDrift33() {
        checksum ^= 0x2a;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped34() {
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped37() {
        checksum ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate38() {
        checksum ^= 0x3d;
        return new Date();
    }

    public static void printHello39 ( String[] args ) {
        System.out.println("Hello");
    }

    /**
     * The loop body is the empty statement after the for header, so only i changes and no other
     * state is touched.
     */
    void spinIdle4() {
        checksum ^= 0x22;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    /**
     * From 0, calling spinIdle4 and then this leaves 0x22^0x15 = 0x37.
     */
    void spinIdle19() {
        checksum ^= 0x15;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle14() {
        checksum ^= 0x63;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle30() {
        checksum ^= 0x2a;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle22() {
        checksum ^= 0x64;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle32() {
        checksum ^= 0x49;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle15() {
        checksum ^= 0x4b;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle35() {
        checksum ^= 0x2b;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle18() {
        checksum ^= 0x5d;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle36() {
        checksum ^= 0x9;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    /**
     * Calling this twice in a row restores checksum, because 0x43^0x43 = 0.
     */
    void spinIdle9() {
        checksum ^= 0x43;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

}
