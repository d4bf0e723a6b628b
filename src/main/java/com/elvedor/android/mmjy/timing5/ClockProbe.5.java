/*
 * Each instance method first flips bits of the private checksum field by XOR with a fixed
 * constant, then does one simple thing. It either returns a new Date of the current time, prints a
 * verdict from comparing clock reads, counts a local loop to ten, or throws a RuntimeException
 * that wraps a checked Exception. The static printHello variants print one line and never touch
 * checksum. No method calls another, so checksum is the only shared state. Because XOR is
 * commutative and undoes itself, checksum's final value depends only on which methods ran an odd
 * number of times, never on call order.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0, Java's default for an int field, and changes only by XOR with constants below
     * 0x80, so it always stays within 0..0x7f; for example, throwWrappedFailure then currentDate
     * gives 0x14 ^ 0x16 = 0x02.
     */
    private int checksum;

    /**
     * Ignores args, even when null, and being static it needs no instance and leaves every
     * checksum untouched.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException whose cause is the original, so callers need no throws clause.
     * The XOR runs before the throw, so its toggle persists even though the call fails.
     */
    void throwWrappedFailure() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call yields a separate Date holding the moment of creation in milliseconds, so a caller
     * that mutates it does not affect later results.
     */
    Date currentDate() {
        checksum ^= 0x16;
        return new Date();
    }

    /**
     * Returns the same kind of value as currentDate but toggles 0x4b instead of 0x16, so the two
     * change checksum differently.
     */
    Date currentDate2() {
        checksum ^= 0x4b;
        return new Date();
    }

    /**
     * Follows the same throw-and-wrap path as throwWrappedFailure; only the 0x5f toggle differs,
     * and it is applied even though control leaves by exception.
     */
    void throwWrappedFailure2() {
        checksum ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure3() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x0d with currentDate4, so calling both restores checksum: starting from 0x14, 0x14 ^
     * 0x0d = 0x19, then 0x19 ^ 0x0d = 0x14 again.
     */
    Date currentDate3() {
        checksum ^= 0x0d;
        return new Date();
    }

    void throwWrappedFailure4() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock twice, and both tests compare the same second reading against start. Trace:
     * start is 1000, the second read is 1000 and so not less but equal, so it prints the stood
     * still message.
     */
    void reportClockDirection() {
        checksum ^= 0x13;
        // Millisecond resolution means back-to-back reads often match, so the "stood still" branch
        // is common. The first branch fires only if the wall clock is set back between reads.
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Increments a local counter from 0 to 10, ten passes, and keeps nothing; only the XOR
     * outlasts the call.
     */
    void idleLoop() {
        checksum ^= 0x1a;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void throwWrappedFailure5() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure6() {
        checksum ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x02 flips a single bit, so an even number of calls leaves checksum as it was, and an odd
     * number toggles only bit 1.
     */
    void throwWrappedFailure7() {
        checksum ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        checksum ^= 0x0d;
        return new Date();
    }

    void throwWrappedFailure8() {
        checksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles 0x0e, the same constant as idleLoop4, so running both cancels their effect on
     * checksum while the messages still print.
     */
    void reportClockDirection2() {
        checksum ^= 0x0e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x12 differs from idleLoop's 0x1a only in bit 3, so calling both flips exactly that bit:
     * 0x1a ^ 0x12 = 0x08.
     */
    void idleLoop2() {
        checksum ^= 0x12;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void throwWrappedFailure9() {
        checksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure10() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        checksum ^= 0x3c;
        return new Date();
    }

    /**
     * Three-read clock comparison; each call prints exactly one of the three messages.
     */
    void reportClockDirection3() {
        checksum ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure11() {
        checksum ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection4() {
        checksum ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * currentDate6 then currentDate7 give 0x1f ^ 0x04 = 0x1b, whatever the Dates returned.
     */
    Date currentDate6() {
        checksum ^= 0x1f;
        return new Date();
    }

    Date currentDate7() {
        checksum ^= 0x04;
        return new Date();
    }

    void reportClockDirection5() {
        checksum ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop3() {
        checksum ^= 0x36;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void reportClockDirection6() {
        checksum ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wraps and rethrows like the other failure methods; a caller that catches RuntimeException
     * can reach the "Failed" message through getCause.
     */
    void throwWrappedFailure12() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection7() {
        checksum ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirection8() {
        checksum ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x0e with reportClockDirection2, which is the cancelling pair described there.
     */
    void idleLoop4() {
        checksum ^= 0x0e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleLoop5() {
        checksum ^= 0x05;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Like every idle loop here, it has no result or side effect beyond the 0x25 toggle on
     * checksum.
     */
    void idleLoop6() {
        checksum ^= 0x25;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
