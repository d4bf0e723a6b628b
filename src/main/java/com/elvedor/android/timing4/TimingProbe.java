/*
 * Collects small instance probes that read the wall clock, build Date objects, throw a wrapped
 * exception or run an empty loop, alongside static methods that print a greeting. Each instance
 * method first XORs its own fixed mask into the private mixState, so that field depends on which
 * methods ran and how often, but never on their order, because XOR is commutative. The clock
 * messages, the returned Dates and the thrown exceptions never depend on mixState, and the methods
 * share no other state or required call order.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimingProbe {
    /**
     * Starts at 0 for every new instance. Every mask in this class is below 0x80, so XOR only
     * flips the low seven bits and the value always stays in 0..127. Applying one mask twice
     * restores the previous value.
     */
    private int mixState;

    /**
     * Static, so it cannot reach mixState; args is never read, so any array or null is accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The 0x3A mask is applied before the throw, so mixState changes even
     * though every call ends in a RuntimeException whose getCause() is a checked Exception with
     * the message "Failed".
     */
    void throwWrappedFailure() {
        mixState ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one wall-clock reading as start, then a fresh reading for each comparison, so the
     * branches test different instants. The first message needs the second reading to be earlier,
     * which can happen if the system clock is set back. The second needs the third reading to
     * equal start, which is common within one millisecond tick. Everything else reaches the last
     * branch, including a third reading earlier than start.
     */
    void checkTimeMovement() {
        mixState ^= 0x3A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Works the same way with mask 0x33. On a new instance, checkTimeMovement followed by this
     * leaves mixState at 0x3A ^ 0x33 = 0x09.
     */
    void checkTimeMovement2() {
        mixState ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call constructs a new Date holding the current time to the millisecond, so callers
     * never share an instance; the mask is applied before the clock is read.
     */
    Date currentDate() {
        mixState ^= 0x2C;
        return new Date();
    }

    void throwWrappedFailure2() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * After currentDate on a new instance, this leaves mixState at 0x2C ^ 0x22 = 0x0E.
     */
    Date currentDate2() {
        mixState ^= 0x22;
        return new Date();
    }

    void checkTimeMovement3() {
        mixState ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        mixState ^= 0x53;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        mixState ^= 0x04;
        return new Date();
    }

    Date currentDate5() {
        mixState ^= 0x23;
        return new Date();
    }

    /**
     * Its mask 0x23 equals currentDate5's, so one call of each leaves mixState where it started.
     */
    void checkTimeMovement4() {
        mixState ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        mixState ^= 0x26;
        return new Date();
    }

    void throwWrappedFailure3() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        mixState ^= 0x38;
        return new Date();
    }

    void checkTimeMovement5() {
        mixState ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x38 matches currentDate7's, so calling both restores mixState even though this call
     * throws.
     */
    void throwWrappedFailure4() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        mixState ^= 0x43;
        return new Date();
    }

    void checkTimeMovement6() {
        mixState ^= 0x0F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        mixState ^= 0x25;
        return new Date();
    }

    void throwWrappedFailure5() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure6() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure7() {
        mixState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure8() {
        mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i never leaves the method, so the ten iterations give no output
     * or result; the XOR with 0x1d is the only lasting effect.
     */
    void spinIdle() {
        mixState ^= 0x1d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle2() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle3() {
        mixState ^= 0x53;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Shares mask 0x09 with spinIdle9, so calling both cancels out.
     */
    void spinIdle4() {
        mixState ^= 0x09;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle5() {
        mixState ^= 0x04;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle6() {
        mixState ^= 0x4c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle7() {
        mixState ^= 0x1f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle8() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle9() {
        mixState ^= 0x09;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle10() {
        mixState ^= 0x19;
        for (int i = 0; i < 10; i++) {

        }
    }
}
