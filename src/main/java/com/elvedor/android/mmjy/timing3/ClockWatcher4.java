/*
 * Offers the same kinds of fixed routines as the other classes in this package, each with its own
 * constants: current-time Date factories, clock-direction checks that print one of three messages,
 * a checked exception rethrown as unchecked, and empty ten-iteration loops. Each instance method
 * toggles checksum before doing anything else. The static printHello methods print "Hello" without
 * touching it. Separate instances keep separate totals, since the field is not static.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockWatcher4 {

    /**
     * Worked trace: readTimestamp1 (0x61) followed by checkClockDrift1 (0x1e) gives 0x7f. A later
     * checkClockDrift4, which also uses 0x61, brings it to 0x1e. The result depends only on how
     * many times each method ran, modulo two.
     */
    private int checksum = 0;

    Date readTimestamp1() {
        checksum ^= 0x61;
        return new Date();

    }

    /**
     * Makes two or three clock reads: one saved in before, then one per comparison until a branch
     * matches. When the clock has not ticked, the less-than test fails and the equality test
     * matches, so the final branch is skipped.
     */
    void checkClockDrift1() {
        checksum ^= 0x1e;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");

    }

    Date readTimestamp2() {
        checksum ^= 0x19;
        return new Date();

    }

    Date readTimestamp3() {
        checksum ^= 0x34;
        return new Date();

    }

    Date readTimestamp4() {
        checksum ^= 0x47;
        return new Date();

    }

    void checkClockDrift2() {
        checksum ^= 0x54;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");

    }

    /**
     * Throws on every call. A caller that catches the RuntimeException can use getCause to reach
     * the wrapped Exception with message "Failed". The toggle by 5 is already stored in checksum
     * when the throw leaves the method.
     */
    void rethrowFailure1() {
        checksum ^= 5;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date readTimestamp5() {
        checksum ^= 0x27;
        return new Date();

    }

    Date readTimestamp6() {
        checksum ^= 0x12;
        return new Date();

    }

    /**
     * Needs no instance and has no effect on checksum; args is never read, so any value, null
     * included, gives the same output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp7() {
        checksum ^= 0x18;
        return new Date();

    }

    void checkClockDrift3() {
        checksum ^= 0x2b;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");

    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        checksum ^= 0x61;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");

    }

    Date readTimestamp8() {
        checksum ^= 0x63;
        return new Date();

    }

    Date readTimestamp9() {
        checksum ^= 0x26;
        return new Date();

    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift5() {
        checksum ^= 0x34;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");

    }

    void checkClockDrift6() {
        checksum ^= 0x39;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");

    }

    Date readTimestamp10() {
        checksum ^= 0x5f;
        return new Date();

    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp11() {
        checksum ^= 0x4d;
        return new Date();

    }

    void rethrowFailure2() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Shares 0x54 with checkClockDrift2, so running both leaves the checksum unchanged.
     */
    void spinIdle1() {
        checksum ^= 0x54;
        for (int i = 0; i < 10; ++i) {
        }

    }

    /**
     * Uses 0x36, as spinIdle6 does, so these two cancel each other.
     */
    void spinIdle2() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle3() {
        checksum ^= 0x37;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle4() {
        checksum ^= 0x11;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle5() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle6() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; ++i) {
        }

    }

    /**
     * Same constant 2 as spinIdle16, so running both restores the prior checksum.
     */
    void spinIdle7() {
        checksum ^= 2;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle8() {
        checksum ^= 0x1d;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle9() {
        checksum ^= 0x4f;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle10() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle11() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle12() {
        checksum ^= 0x63;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle13() {
        checksum ^= 0x11;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle14() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle15() {
        checksum ^= 0x32;
        for (int i = 0; i < 10; ++i) {
        }

    }

    /**
     * Its constant 2 flips only bit 1: from 0 the checksum becomes 2, and from 3 it becomes 1.
     */
    void spinIdle16() {
        checksum ^= 2;
        for (int i = 0; i < 10; ++i) {
        }

    }

}
