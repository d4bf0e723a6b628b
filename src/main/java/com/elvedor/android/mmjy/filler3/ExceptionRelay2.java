/*
 * Another set of the same routines, with tally as the field they toggle. Each instance method XORs
 * its own constant into tally and then acts: it returns a fresh Date, prints which way the wall
 * clock moved, throws a RuntimeException wrapping a checked one, or spins an empty loop. The
 * static printHello methods only print and leave tally alone. No method depends on another having
 * been called, and tally's final value reflects how many times each mask was applied, not the
 * order.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ExceptionRelay2 {

    /**
     * Initially 0 and changed only by XOR. currentDate1, reportClockDirection2 and
     * reportClockDirection6 all use 0x4d: calling all three once nets 0x4d, because two of the
     * toggles cancel. Concurrent calls need external locking, since ^= reads and writes in
     * separate steps.
     */
    private int tally;

    /**
     * Static, so it cannot see tally; args is never read, and each call prints one "Hello" line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x0a also belongs to throwWrapped3, so one call to each leaves tally unchanged even
     * though both throw.
     */
    void throwWrapped1() {
        tally ^= 0x0a;

        try {
            // Thrown and caught within the same method, only so it can be rethrown as an unchecked
            // exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caller receives a RuntimeException whose getCause() is the Exception created
            // just above; the stack trace of both starts in this method.
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new mutable Date for each call; mask 0x4d matches two clock reports in this class.
     */
    Date currentDate1() {
        tally ^= 0x4d;

        return new Date();
    }

    /**
     * Mask 0x38 also belongs to currentDate5, so calling both restores tally.
     */
    void reportClockDirection1() {
        tally ^= 0x38;

        // The clock is read once here and again inside each condition, so up to three readings
        // decide which line prints.
        long init = System.currentTimeMillis();

        // Wall-clock time can move backwards after a system time change, which is the only way
        // this first branch prints.
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            // With init = 500, a second read of 500 passes the "<" check and a third read of 500
            // lands here; a third read of 501 would fall through to the last branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirection2() {
        tally ^= 0x4d;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirection3() {
        tally ^= 0x19;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x50 is shared with spinIdle4, so the two cancel.
     */
    Date currentDate2() {
        tally ^= 0x50;

        return new Date();
    }

    void reportClockDirection4() {
        tally ^= 0x47;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x23, the same mask as spinIdle5: 0x23 ^ 0x23 = 0.
     */
    void reportClockDirection5() {
        tally ^= 0x23;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like throwWrapped1 but with mask 0x4c; from a tally of 0x0a it produces 0x46.
     */
    void throwWrapped2() {
        tally ^= 0x4c;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        tally ^= 0x13;

        return new Date();
    }

    Date currentDate4() {
        tally ^= 0x0b;

        return new Date();
    }

    void reportClockDirection6() {
        tally ^= 0x4d;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        tally ^= 0x0a;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection7() {
        tally ^= 0x33;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        tally ^= 0x38;

        return new Date();
    }

    /**
     * The throw cannot be skipped, so a caller that wants tally toggled by 0x32 must catch the
     * RuntimeException to continue.
     */
    void throwWrapped4() {
        tally ^= 0x32;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection8() {
        tally ^= 0x5c;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirection9() {
        tally ^= 0x3e;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        tally ^= 0x36;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        tally ^= 0x06;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x05 applied twice, for example through two calls, leaves tally unchanged, and each
     * call still returns its own Date.
     */
    Date currentDate6() {
        tally ^= 0x05;

        return new Date();
    }

    void reportClockDirection10() {
        tally ^= 0x4f;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock report as the others, with mask 0x56.
     */
    void reportClockDirection11() {
        tally ^= 0x56;

        long init = System.currentTimeMillis();

        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles with 0x60 before unconditionally throwing the wrapped exception.
     */
    void throwWrapped7() {
        tally ^= 0x60;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x63 is shared with spinIdle6, so running both loops leaves tally as it was.
     */
    void spinIdle1() {
        tally ^= 0x63;

        // Ten iterations with an empty body; no value is computed or kept.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle2() {
        tally ^= 0x42;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle3() {
        tally ^= 0x5f;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle4() {
        tally ^= 0x50;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle5() {
        tally ^= 0x23;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle6() {
        tally ^= 0x63;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applies 0x41; the loop that follows has no effect beyond the time it takes.
     */
    void spinIdle7() {
        tally ^= 0x41;

        for (int i = 0; i < 10; i++) {
        }
    }

}
