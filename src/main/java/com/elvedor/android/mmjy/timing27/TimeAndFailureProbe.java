/*
 * Each instance method first flips bits of the private int mixState by XOR with its own fixed
 * constant, then does one small action. The actions are reading the wall clock and printing how
 * two readings compare, returning a Date for the current instant, throwing a wrapped failure, or
 * running an empty ten-step loop. The static printHello methods only print a line and never touch
 * mixState. No call order is required: XOR is commutative, so the field's value after any sequence
 * of calls depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeAndFailureProbe {

    /**
     * Starts at 0, the Java default for an int field. Applying the same constant twice restores
     * the earlier value, for example 0 ^ 0x4c = 0x4c and 0x4c ^ 0x4c = 0.
     */
    private int mixState;

    /**
     * Static and stateless. The args array is never read, so null and empty arrays behave the
     * same, and the output is always the single line Hello.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so no throws clause is needed and callers receive a
     * RuntimeException whose cause carries the message Failed.
     */
    void throwWrappedFailure1() {
        // The XOR runs before the throw, so a caller that catches the exception still sees
        // mixState changed.
        mixState = mixState ^ 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one clock reading as t1 and compares it with fresh readings. The branch taken only
     * chooses which message goes to standard output, and nothing is returned.
     */
    void checkClockMonotonic1() {
        mixState = mixState ^ 0x37;
        long t1 = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the two tests use two separate
        // readings. With t1 = 1000, a first re-read of 1000 fails the less-than test; if the
        // second re-read is 1001, the equality test also fails and the final branch prints.
        if (System.currentTimeMillis() < t1) {
            // Reachable only if the system clock is set back between reads, because
            // currentTimeMillis follows wall-clock time and is not guaranteed to be monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Often taken, since both reads can fall inside the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic2() {
        mixState = mixState ^ 0x1f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a fresh Date on every call, holding the time of construction to the millisecond. The
     * XOR is applied even if the caller discards the result.
     */
    Date currentDate1() {
        mixState = mixState ^ 0x4c;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic3() {
        mixState = mixState ^ 0x39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic4() {
        mixState = mixState ^ 0x26;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic5() {
        mixState = mixState ^ 0x41;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic6() {
        mixState = mixState ^ 0xa;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic7() {
        mixState = mixState ^ 0x7;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Starting from 0, calling currentDate1 (0x4c) and then this method (0x19) leaves 0x55.
     * Calling both once more, in either order, returns the field to 0.
     */
    Date currentDate2() {
        mixState = mixState ^ 0x19;
        return new Date();
    }

    void throwWrappedFailure2() {
        mixState = mixState ^ 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockMonotonic8() {
        mixState = mixState ^ 0x25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        mixState = mixState ^ 0x3a;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic9() {
        mixState = mixState ^ 0x2a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic10() {
        mixState = mixState ^ 0x49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic11() {
        mixState = mixState ^ 0x23;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        mixState = mixState ^ 0x1d;
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        mixState = mixState ^ 0x41;
        return new Date();
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        mixState = mixState ^ 0x2b;
        return new Date();
    }

    /**
     * The loop body is empty, so the ten iterations produce no result. The only change other
     * methods can observe is the XOR on mixState.
     */
    void spinWait1() {
        mixState = mixState ^ 0xb;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait2() {
        mixState = mixState ^ 0x4e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait3() {
        mixState = mixState ^ 0x37;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait4() {
        mixState = mixState ^ 0x17;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait5() {
        mixState = mixState ^ 0x1a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait6() {
        mixState = mixState ^ 0x50;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait7() {
        mixState = mixState ^ 0x32;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait8() {
        // Shares the constant 0x4c with currentDate1 and throwWrappedFailure1, so one call here
        // cancels one call of either of those on mixState.
        mixState = mixState ^ 0x4c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait9() {
        mixState = mixState ^ 0x14;
        for (int i = 0; i < 10; i++) {

        }
    }

}
