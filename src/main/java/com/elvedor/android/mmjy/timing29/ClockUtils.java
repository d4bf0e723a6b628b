/*
 * Holds one int that the instance methods change by XOR with a fixed mask before doing one small
 * fixed action: returning a Date for the current moment, reading the clock and printing which way
 * it moved, throwing a RuntimeException around a checked Exception, or counting through an empty
 * ten-step loop. The static print methods share no state with any of this and all print the same
 * word. XOR is commutative and undoes itself, so calls may come in any order and the field depends
 * only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockUtils {
    /**
     * Starts at 0 and changes only through XOR with one constant per method. For example,
     * getCurrentDate then checkClock gives 0x11 ^ 0x60 = 0x71, and the reverse order gives the
     * same value.
     */
    private int checksum;

    Date getCurrentDate() {
        // getSnapshotDate uses the same mask 0x11, so one call to each leaves checksum as it was.
        checksum ^= 0x11;
        // Each call builds a new Date at millisecond precision, so a caller may change the
        // returned object without affecting later results.
        return new Date();
    }

    void checkClock() {
        checksum ^= 0x60;
        // This is wall-clock time, which can move backwards if the system clock is set back, so
        // the first branch can run.
        long start = System.currentTimeMillis();
        // Each test reads the clock again, so the two tests can see different values. A reading
        // equal to start fails this test, and if the next reading has moved on by a millisecond,
        // the last message prints instead of the middle one.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The args array is never read, so a null or empty array prints the same line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        checksum ^= 0xc;
        return new Date();
    }

    Date getEndDate() {
        checksum ^= 0x44;
        return new Date();
    }

    Date getExpiryDate() {
        checksum ^= 0x19;
        return new Date();
    }

    Date getCreatedDate() {
        checksum ^= 0x63;
        return new Date();
    }

    void checkClockSkew() {
        checksum ^= 0x4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getUpdatedDate() {
        checksum ^= 0x3c;
        return new Date();
    }

    Date getDueDate() {
        checksum ^= 0xe;
        return new Date();
    }

    void checkClockDrift() {
        checksum ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockJitter() {
        checksum ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printBorder(String[] args) {
        System.out.println("Hello");
    }

    Date getModifiedDate() {
        // checkClockPhase also uses mask 0x5b, so the two cancel out on checksum.
        checksum ^= 0x5b;
        return new Date();
    }

    Date getBirthDate() {
        checksum ^= 0x22;
        return new Date();
    }

    Date getSnapshotDate() {
        checksum ^= 0x11;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        // getIssuedDate shares mask 0x4d, so calling both leaves checksum unchanged.
        checksum ^= 0x4d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date getCancelDate() {
        checksum ^= 0xf;
        return new Date();
    }

    void checkClockRate() {
        checksum ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedError() {
        // The XOR runs before the throw, so the field changes even though the method never returns
        // normally.
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked exception in an unchecked one means no throws clause is needed.
            // The original exception, with message Failed, is available from getCause.
            throw new RuntimeException(e);
        }
    }

    Date getExpectedDate() {
        checksum ^= 0x3b;
        return new Date();
    }

    Date getIssuedDate() {
        checksum ^= 0x4d;
        return new Date();
    }

    void checkClockTick() {
        // spinWait uses the same mask 0x2f, so each one cancels the other's effect on checksum.
        checksum ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date getDeadlineDate() {
        checksum ^= 0x4a;
        return new Date();
    }

    Date getRequestDate() {
        checksum ^= 0x5c;
        return new Date();
    }

    void checkClockPhase() {
        checksum ^= 0x5b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure() {
        checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinCycle() {
        checksum ^= 0x24;
        // The loop body is empty and the loop neither sleeps nor yields, so the XOR above is the
        // method's only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinYield() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHalt() {
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRest() {
        checksum ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBackoff() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStall() {
        // Like the other spin methods, this one differs only in its mask, 0x14, which no other
        // method here uses.
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }
}
