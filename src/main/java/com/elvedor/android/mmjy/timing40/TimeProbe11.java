/*
 * A plain class with no Android dependency whose instance methods all flip one shared int,
 * checksum, by XOR with a per-method constant and then do one small fixed action. That action is
 * one of: return a new Date, spin an empty ten-step loop, compare successive wall-clock reads and
 * print the outcome, or throw a checked Exception wrapped in a RuntimeException. The static print
 * methods share no state and write only "Hello". Several methods reuse a constant; for example,
 * stallBrief and checkClockLag both use 0x0f, so calling that pair leaves checksum unchanged. No
 * method requires a particular call order.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeProbe11 {


    /**
     * Each instance starts at 0. For example, makeDate then sampleNow leaves 0x45 ^ 0x2c = 0x69.
     */
    private int checksum;
    Date makeDate() {
        checksum ^= 0x45;
        return new Date();
    }

    /**
     * args is ignored, so any value, including null, works. These statics never touch checksum.
     */
    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printReply(String[] args) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printTrailer(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each Date method returns a new object, so a caller can mutate the result without affecting
     * what later calls return.
     */
    Date sampleNow() {
        checksum ^= 0x2c;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        checksum ^= 0x61;
        return new Date();
    }

    Date dateSnapshot() {
        checksum ^= 0x29;
        return new Date();
    }

    /**
     * Runs ten empty steps with no visible output; the XOR is the only change of state.
     */
    void stallBrief() {
        checksum ^= 0x0f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMicro() {
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The equality test re-reads the clock instead of reusing the value from the first comparison.
     * With before=2000, reads of 2000 then 2000 print "Time stood still!", while reads of 2000
     * then 2001 print the forward message.
     */
    void checkClockHold() {
        checksum ^= 0x3a;
        long before = System.currentTimeMillis();
        // Reachable only if the wall clock is set back between the two reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        checksum ^= 0x5e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        checksum ^= 0x32;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallShort() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinShort() {
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSkew() {
        checksum ^= 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        checksum ^= 0x0f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reads no clock. It always throws a RuntimeException whose cause is a checked Exception with
     * message "Failed".
     */
    void checkClockLead() {
        checksum ^= 0x2f;
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        // Wrapping lets the checked exception leave a method that has no throws clause, and the
        // original is kept as the cause for stack traces.
        throw new RuntimeException(e);
    }
    }

    void pauseLong() {
        checksum ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void wrapFailure() {
        checksum ^= 0x60;
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    void idleLong() {
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The XOR runs before the throw. So although the method never returns normally, checksum has
     * already changed by 0x45 when the RuntimeException reaches the caller.
     */
    void throwSafely() {
        checksum ^= 0x45;
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    /**
     * Uses the same constant as idleLong, so calling both cancels their effect on checksum.
     */
    void sleepLong() {
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date sampleDate() {
        checksum ^= 0x2e;
        return new Date();
    }

    void throwForwarded() {
        checksum ^= 0x4f;
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    void raiseNested() {
        checksum ^= 0x55;
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    void throwTransformed() {
        checksum ^= 0x30;
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    void forwardError() {
        checksum ^= 0x4f;
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    Date stampDate() {
        checksum ^= 0x2d;
        return new Date();
    }

    void throwWrapped() {
        checksum ^= 0x64;
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    void raiseWrapped() {
        checksum ^= 0x59;
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    /**
     * From a zero start, spinBrief then idleBrief leaves 0x0c ^ 0x4b = 0x47.
     */
    void spinBrief() {
        checksum ^= 0x0c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleBrief() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

}
