/*
 * Holds a per-instance checksum and a set of small routines that all start by XORing a fixed
 * constant into it. After the toggle, the methods return a fresh current-time Date, compare
 * repeated clock reads and print which way time moved, wrap a thrown checked exception in a
 * RuntimeException, or spin through an empty ten-step loop. The static printHello methods print
 * "Hello" and stand apart from the shared field. XOR makes the order of calls irrelevant to the
 * final checksum; only the parity of each method's call count matters.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class DriftChecker {

    /**
     * Worked trace: rethrowFailure1 (3) then readTimestamp1 (0x1f) gives 0x1c. A following
     * readTimestamp6, also 3, leaves 0x1f.
     */
    private int checksum = 0;

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle by 3 happens even though the call always ends in a RuntimeException. A caller
     * that catches it should expect the checksum to have changed.
     */
    void rethrowFailure1() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date readTimestamp1() {
        checksum ^= 0x1f;
        return new Date();

    }

    void rethrowFailure2() {
        checksum ^= 0x4e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Prints to standard output and returns nothing. The "Time travelling" line appears only when
     * the wall clock moved backwards between the saved read and the next one.
     */
    void checkClockDrift1() {
        checksum ^= 0x45;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");

    }

    Date readTimestamp2() {
        checksum ^= 5;
        return new Date();

    }

    Date readTimestamp3() {
        // 0x1d is shared with rethrowFailure3 and spinIdle3. Running all three leaves 0x1d applied
        // once, since three toggles of the same value equal one.
        checksum ^= 0x1d;
        return new Date();

    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure3() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        checksum ^= 0x37;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");

    }

    void rethrowFailure4() {
        checksum ^= 8;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift3() {
        checksum ^= 0x4a;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");

    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        checksum ^= 0x16;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");

    }

    Date readTimestamp4() {
        checksum ^= 0x29;
        return new Date();

    }

    Date readTimestamp5() {
        checksum ^= 0x13;
        return new Date();

    }

    /**
     * Static, so it can run without an instance, and it leaves every checksum untouched.
     */
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp6() {
        checksum ^= 3;
        return new Date();

    }

    Date readTimestamp7() {
        checksum ^= 0x1f;
        return new Date();

    }

    Date readTimestamp8() {
        checksum ^= 0x5d;
        return new Date();

    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure5() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void rethrowFailure6() {
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDrift5() {
        checksum ^= 0x5a;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");

    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x30 with spinIdle1, so the two cancel when both run.
     */
    Date readTimestamp9() {
        checksum ^= 0x30;
        return new Date();

    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure7() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void rethrowFailure8() {
        checksum ^= 0x21;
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

    void spinIdle1() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle2() {
        checksum ^= 0x53;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle3() {
        checksum ^= 0x1d;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle4() {
        checksum ^= 0x1e;
        for (int i = 0; i < 10; ++i) {
        }

    }

    void spinIdle5() {
        checksum ^= 0x5f;
        for (int i = 0; i < 10; ++i) {
        }

    }

    /**
     * 0x61 appears nowhere else in this class, so only a second call to this method undoes its
     * toggle.
     */
    void spinIdle6() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; ++i) {
        }

    }

}
