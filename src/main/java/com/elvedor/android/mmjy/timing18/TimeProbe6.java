/*
 * Plain Java helpers with no Android dependency and no declared constructor. There are seven
 * static greet methods that ignore their arguments and print Hello, and methods that return a
 * newly built Date for the current time. Clock probes read System.currentTimeMillis three times
 * and print which way the readings moved. Throw methods always end in a RuntimeException, and the
 * cycle methods run empty ten-pass loops. No method calls another, so callers may use them in any
 * order; the instance methods share only the private int field.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeProbe6 {
    // Toggled by each method; never read.
    private int mixValue;

    /**
     * Static and argument-free in effect. args is never read, so null or an empty array behaves
     * the same, and each greet variant only prints Hello.
     */
    public static void greetOne(String args[]) {
        System.out.println("Hello");
    }

    public static void greetTwo(String args[]) {
        System.out.println("Hello");
    }

    public static void greetThree(String args[]) {
        System.out.println("Hello");
    }

    public static void greetFour(String args[]) {
        System.out.println("Hello");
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

    /**
     * Returns a new Date for the current millisecond; the field update before it has no effect on
     * the result.
     */
    Date issueDate() {
        mixValue ^= 0x41;
        return new Date();
    }

    void probeClockOne() {
        mixValue ^= 0x1e;
        // Reads the clock twice and reports how the readings compare.
        long time1 = System.currentTimeMillis();
        // First read is time1; each later test reads the clock afresh. For example, time1 = 500,
        // the next read is 500 (not less), and the third is 501 (not equal), so "moving forward"
        // prints. Equal readings are common because reads within one millisecond match, and the
        // first branch needs the wall clock to be set back.
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeClockTwo() {
        mixValue ^= 0x31;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeClockThree() {
        mixValue ^= 0xa;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureA() {
        mixValue ^= 0x32;
        try {
            // The Exception is created, thrown and caught within the same try, so the only thing
            // that leaves the method is the RuntimeException wrapping it.
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    void throwFailureB() {
        mixValue ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    /**
     * A separate Date per call; later changes to one result do not affect another.
     */
    Date issueMoment() {
        mixValue ^= 0x2a;
        return new Date();
    }

    void throwFailureC() {
        mixValue ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    void throwFailureD() {
        mixValue ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    Date issueStamp() {
        mixValue ^= 0x46;
        return new Date();
    }

    void probeClockFour() {
        mixValue ^= 0x29;
        long time1 = System.currentTimeMillis();
        // Same comparison as probeClockOne: up to three clock reads, with the middle branch
        // comparing a different reading than the first test.
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date issueInstant() {
        mixValue ^= 0x3c;
        return new Date();
    }

    void probeClockFive() {
        mixValue ^= 0xa;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date issueEpoch() {
        mixValue ^= 0xf;
        return new Date();
    }

    Date issueTicket() {
        mixValue ^= 0x1e;
        return new Date();
    }

    void probeClockSix() {
        mixValue ^= 0x49;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date issueTime() {
        mixValue ^= 0x2e;
        return new Date();
    }

    /**
     * Ends in a RuntimeException whose cause carries the message Failed, like the other throw
     * methods.
     */
    void throwFailureE() {
        mixValue ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    void probeClockSeven() {
        mixValue ^= 0x15;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureF() {
        mixValue ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    void probeClockEight() {
        mixValue ^= 0x3f;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureG() {
        mixValue ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    Date issueSnapshot() {
        mixValue ^= 0x25;
        return new Date();
    }

    /**
     * Empty body: i runs from 0 to 9 and the method returns with no result and no output.
     */
    void pauseCycles() {
        mixValue ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        mixValue ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        mixValue ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        mixValue ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        mixValue ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        mixValue ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycles() {
        mixValue ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restCycles() {
        mixValue ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopCycles() {
        mixValue ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last empty loop in the class, same shape as pauseCycles.
     */
    void drainCycles() {
        mixValue ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }
}
