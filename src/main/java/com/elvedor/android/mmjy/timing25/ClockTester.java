/*
 * Groups small self-contained helpers: clock checks that print which way the wall clock moved
 * between readings, methods that hand back a fresh Date, methods that always throw, empty counted
 * loops, and static methods that print a fixed greeting. The only shared state is the private
 * checksum, which each instance method XORs with its own constant before doing anything else; the
 * static methods cannot reach it. No method calls another, so there is no required call order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockTester {
    // Toggled by every instance method; never read.
    private int checksum;

    void spinLoop9() {
        // XOR undoes itself, so the field depends only on which methods ran an odd number of
        // times, not on their order: from 0, one call makes it 0xa (10) and a second call brings
        // it back to 0.
        checksum ^= 0xa;
        // Ten empty iterations with no result; apart from the toggle above, calling this changes
        // nothing observable.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ignores args entirely, so a null or empty array is fine; being static it never touches any
     * instance's checksum.
     */
    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call builds a new Date from the current wall-clock time in milliseconds, so two
     * results are equal only when both calls fall in the same millisecond.
     */
    Date getTimestamp11() {
        checksum ^= 0x39;
        return new Date();
    }

    void spinLoop1() {
        checksum ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getTimestamp6() {
        checksum ^= 0x3d;
        return new Date();
    }

    /**
     * Reads the clock once, then reads it again inside each test, so the equality test compares
     * against a third reading rather than the one the first test saw. Trace: beforeTime 1000,
     * second read 1000 (not less), third read 1001, which prints "Ok, time still moving forward".
     * A reading below beforeTime only occurs when the system clock is set back, because
     * currentTimeMillis follows wall time.
     */
    void checkClock3() {
        checksum ^= 0x50;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends in an exception: the checked Exception is wrapped in a RuntimeException, so
     * callers need no throws clause and can reach the "Failed" exception through getCause(). The
     * toggle above has already happened and stays in effect.
     */
    void raiseFailure2() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop3() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp3() {
        checksum ^= 0x20;
        return new Date();
    }

    void spinLoop4() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock10() {
        checksum ^= 0x34;
        long beforeTime = System.currentTimeMillis();
        // When all three readings fall in the same millisecond, the first test fails and the
        // second matches, printing "Time stood still!".
        if (System.currentTimeMillis() < beforeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinLoop2() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock5() {
        // Uses the same 0x50 as checkClock3 and spinLoop4, so one call of this and one of
        // checkClock3 cancel out: 0x50 ^ 0x50 = 0.
        checksum ^= 0x50;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock8() {
        checksum ^= 0x45;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinLoop5() {
        checksum ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getTimestamp7() {
        checksum ^= 0x58;
        return new Date();
    }

    void raiseFailure1() {
        // Shares 0x14 with raiseFailure2, so after one call of each the checksum is back where it
        // started, even though both calls end by throwing.
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        checksum ^= 0xa;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp5() {
        checksum ^= 0x61;
        return new Date();
    }

    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    void checkClock7() {
        checksum ^= 0x48;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp9() {
        checksum ^= 0x32;
        return new Date();
    }

    void spinLoop7() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getTimestamp10() {
        checksum ^= 0x21;
        return new Date();
    }

    void checkClock6() {
        checksum ^= 0x35;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinLoop6() {
        // Same constant 0x4d as spinLoop5; running both once leaves checksum unchanged.
        checksum ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getTimestamp4() {
        checksum ^= 0x64;
        return new Date();
    }

    void spinLoop8() {
        // 0x64 also appears in getTimestamp4, so that pair cancels in the same way.
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getTimestamp2() {
        checksum ^= 0x5e;
        return new Date();
    }

    Date getTimestamp1() {
        // Matches spinLoop1's 0x2e; from 0, calling both gives 0x2e ^ 0x2e = 0.
        checksum ^= 0x2e;
        return new Date();
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        checksum ^= 0x11;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp8() {
        checksum ^= 0x57;
        return new Date();
    }

    void checkClock1() {
        // Small constants set single bits: this sets bit 1 (2) and checkClock9 sets bit 2 (4), so
        // from 0 calling both gives 6, and calling either again clears only its own bit.
        checksum ^= 2;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock9() {
        checksum ^= 4;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp12() {
        // The returned Date is a new object owned by the caller; changing it with setTime affects
        // no other result.
        checksum ^= 0x52;
        return new Date();
    }
}
