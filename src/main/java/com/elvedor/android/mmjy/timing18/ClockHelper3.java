/*
 * Holds the same kinds of independent helpers, with no Android dependency. Static greet methods
 * print Hello whatever they are passed, and issue methods each return a Date for the moment of the
 * call. Probe methods print one of three messages after comparing clock readings, and throw
 * methods always end with a RuntimeException. Cycle methods loop ten times without doing anything.
 * Nothing links the methods beyond the private int field each instance method updates, so there is
 * no required order and a new instance needs no setup.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockHelper3 {
    // Toggled by each method; never read.
    private int mixSeed;

    /**
     * Returns a newly built Date holding the current time; no Date is cached between calls.
     */
    Date issueDate() {
        mixSeed ^= 0x49;
        return new Date();
    }

    void probeClockOne() {
        mixSeed ^= 0x14;
        // Reads the clock twice and reports how the readings compare.
        long time1 = System.currentTimeMillis();
        // The tests make fresh clock reads rather than reusing one. With time1 = 2000 and a next
        // read of 2000, the < test fails. If the third read is 2000, "Time stood still!" prints;
        // if it is 2001, the final message prints instead.
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date issueStamp() {
        mixSeed ^= 9;
        return new Date();
    }

    /**
     * args is ignored; the output is always the single line Hello.
     */
    public static void greetOne(String args[]) {
        System.out.println("Hello");
    }

    void throwFailureA() {
        mixSeed ^= 0x3d;
        try {
            // The checked Exception never escapes. It is wrapped in a RuntimeException, so this
            // method cannot finish normally and callers see only an unchecked exception.
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    void throwFailureB() {
        mixSeed ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    Date issueMoment() {
        mixSeed ^= 7;
        return new Date();
    }

    public static void greetTwo(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Same three-read clock comparison as probeClockOne.
     */
    void probeClockTwo() {
        mixSeed ^= 0x1e;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date issueInstant() {
        mixSeed ^= 0x37;
        return new Date();
    }

    void throwFailureC() {
        mixSeed ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    void probeClockThree() {
        mixSeed ^= 0x40;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureD() {
        mixSeed ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    public static void greetThree(String args[]) {
        System.out.println("Hello");
    }

    public static void greetFour(String args[]) {
        System.out.println("Hello");
    }

    void throwFailureE() {
        mixSeed ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    public static void greetFive(String args[]) {
        System.out.println("Hello");
    }

    public static void greetSix(String args[]) {
        System.out.println("Hello");
    }

    public static void greetSeven(String args[]) {
        System.out.println("Hello");
    }

    void throwFailureF() {
        mixSeed ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    /**
     * Same body as every other greet method; only the name differs.
     */
    public static void greetEight(String args[]) {
        System.out.println("Hello");
    }

    public static void greetNine(String args[]) {
        System.out.println("Hello");
    }

    public static void greetTen(String args[]) {
        System.out.println("Hello");
    }

    Date issueTime() {
        mixSeed ^= 9;
        return new Date();
    }

    void throwFailureG() {
        mixSeed ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    Date issueEpoch() {
        mixSeed ^= 0x45;
        return new Date();
    }

    void probeClockFour() {
        mixSeed ^= 0x43;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureH() {
        mixSeed ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    /**
     * Like throwFailureA, every call throws a RuntimeException whose cause has the message Failed.
     */
    void throwFailureI() {
        mixSeed ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    void probeClockFive() {
        mixSeed ^= 0x5f;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date issueTicket() {
        mixSeed ^= 0x18;
        return new Date();
    }

    /**
     * Identical clock comparison; the printed line depends only on the timing of its own reads.
     */
    void probeClockSix() {
        mixSeed ^= 0x5f;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetEleven(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the ten passes leave nothing behind beyond the field update
     * above.
     */
    void pauseCycles() {
        mixSeed ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        mixSeed ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        mixSeed ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        mixSeed ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        mixSeed ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        mixSeed ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Final empty ten-pass loop, matching pauseCycles.
     */
    void holdCycles() {
        mixSeed ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }
}
