/*
 * Offers many interchangeable instance probes that each XOR a fixed constant into one private int
 * before doing a single job: hand back a fresh Date, print whether System.currentTimeMillis moved
 * backward, stayed put or advanced between consecutive reads, throw an unchecked wrapper around a
 * checked Exception, or loop ten times with an empty body. The static methods only print a
 * greeting. No probe calls another, and because XOR is commutative any call order gives the same
 * final int.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class DateSampler {
    /**
     * Each call builds a new Date, so results from successive calls are separate objects that can
     * be compared with before() or after().
     */
    Date timestampAt() {
        quorumToken ^= 0x13;
        return new Date();
    }

    /**
     * Always throws; the XOR above still takes effect first, and the wrapper's cause is the
     * checked Exception.
     */
    void raiseRuntime() {
        quorumToken ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        quorumToken ^= 0x19;
        // Later reads come from separate calls, so the three-way result reflects two different
        // moments after this one.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        quorumToken ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        // XOR with 2 toggles bit 1 only: 0 becomes 2, and 2 becomes 0.
        quorumToken ^= 2;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date moment() {
        quorumToken ^= 0xc;
        return new Date();
    }

    void checkClockSpread() {
        quorumToken ^= 0x55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSoft() {
        quorumToken ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        quorumToken ^= 0x5d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateRuntime() {
        quorumToken ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateRuntime() {
        quorumToken ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same line as the other static greeting methods; args is never read.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date currentClock() {
        // 0x5a is also used by rethrowRuntime, so one call to each leaves the field where it
        // started.
        quorumToken ^= 0x5a;
        return new Date();
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void signalRuntime() {
        quorumToken ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockWindow() {
        quorumToken ^= 0x26;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowRuntime() {
        quorumToken ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timeAt() {
        quorumToken ^= 0x2a;
        return new Date();
    }

    void checkClockRate() {
        quorumToken ^= 0x59;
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
     * Body matches currentMoment except for the constant, 9 here versus 0xa; 9 ^ 0xa is 3, so
     * calling both flips the two lowest bits.
     */
    Date currentMoment2() {
        quorumToken ^= 9;
        return new Date();
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        quorumToken ^= 0x61;
        return new Date();
    }

    Date readTimestamp() {
        quorumToken ^= 0x50;
        return new Date();
    }

    void failRuntime() {
        quorumToken ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMoment() {
        quorumToken ^= 0xa;
        return new Date();
    }

    Date sampleDate() {
        quorumToken ^= 0x39;
        return new Date();
    }

    void checkClockDrift() {
        quorumToken ^= 8;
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
     * Ten-step empty loop; 0x54 is also used by settle, so those two calls cancel each other on
     * the field.
     */
    void burnCycles() {
        quorumToken ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        quorumToken ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        quorumToken ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delay() {
        quorumToken ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        quorumToken ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin() {
        quorumToken ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x50 with readTimestamp, so both toggle the same bits, 4 and 6.
     */
    void pauseLoop() {
        quorumToken ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rest() {
        quorumToken ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hover() {
        // hover, coast and failRuntime all use 0x2d: any two of them cancel, and running all three
        // leaves a net XOR of 0x2d.
        quorumToken ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void coast() {
        quorumToken ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tarry() {
        quorumToken ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void settle() {
        quorumToken ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Private int starting at 0; every instance method changes it only through XOR with a literal,
     * so its value is the XOR of the constants from calls made so far, e.g. timestampAt then
     * moment gives 0x13 ^ 0xc = 0x1f.
     */
    private int quorumToken;
}
