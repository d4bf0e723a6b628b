/*
 * Groups small routines that each do one fixed thing: return a Date for the current moment, read
 * the system clock again and print which way it moved, throw a checked exception and rewrap it as
 * unchecked, or run an empty ten-step loop. Every instance method first XORs its own constant into
 * the per-instance checksum field, which is the only state the methods share. The static methods
 * that print "Hello" touch no state at all. Because XOR undoes itself, the field records only
 * which methods ran an odd number of times, so no call order is needed.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeDrift {

    /**
     * Starts at 0 for each new instance and changes only by XOR. A trace: one call to
     * readTimestamp1 gives 0x49, and a second call returns it to 0. Calling readTimestamp1 and
     * then rethrowFailure7, which uses the same 0x49, also leaves 0.
     */
    private int checksum = 0;

    /**
     * Static and independent of any instance: prints one line to standard output and never reads
     * args, so null or an empty array behaves the same.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date on every call, so two calls give separate objects. The checksum toggle
     * happens before the Date is created.
     */
    Date readTimestamp1() {
        checksum ^= 0x49;
        return new Date();

    }

    /**
     * Shares the constant 0x29 with rethrowFailure3 and rethrowFailure6, so calling any two of
     * these three leaves the checksum as it was.
     */
    Date readTimestamp2() {
        checksum ^= 0x29;
        return new Date();

    }

    void checkClockDrift1() {
        checksum ^= 0x51;
        // Only before is kept; each branch test calls currentTimeMillis afresh, so the equality
        // test can read a later clock than the less-than test. The first message appears only if
        // the wall clock was set back between reads. The second appears if both reads fall in the
        // same millisecond.
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");

    }

    /**
     * Never returns normally: the Exception is thrown and caught at once, and the caller receives
     * a RuntimeException whose cause carries the message "Failed". The XOR runs before the throw,
     * so the checksum still changes on this failing path.
     */
    void rethrowFailure1() {
        checksum ^= 0x4a;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void rethrowFailure2() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void rethrowFailure3() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date readTimestamp3() {
        checksum ^= 0x51;
        return new Date();

    }

    Date readTimestamp4() {
        checksum ^= 0x1c;
        return new Date();

    }

    void checkClockDrift2() {
        checksum ^= 0x35;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");

    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift3() {
        checksum ^= 0x1a;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");

    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure4() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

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

    Date readTimestamp5() {
        checksum ^= 0x24;
        return new Date();

    }

    Date readTimestamp6() {
        checksum ^= 0x63;
        return new Date();

    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp7() {
        checksum ^= 0x1a;
        return new Date();

    }

    Date readTimestamp8() {
        checksum ^= 0x5d;
        return new Date();

    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp9() {
        checksum ^= 0x44;
        return new Date();

    }

    void rethrowFailure5() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp10() {
        checksum ^= 0x64;
        return new Date();

    }

    void rethrowFailure6() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void rethrowFailure7() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date readTimestamp11() {
        checksum ^= 0x28;
        return new Date();

    }

    /**
     * The loop body is empty and its counter is local, so the only lasting effect is the checksum
     * toggle.
     */
    void spinIdle1() {
        checksum ^= 0x63;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle2() {
        checksum ^= 0x52;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle3() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle4() {
        checksum ^= 0x3f;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle5() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; ++i) {
        }

    }

    /**
     * Uses 0x1c, the same constant as readTimestamp4, so running both restores the checksum.
     */
    void spinIdle6() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle7() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; ++i) {
        }

    }

}
