/*
 * Groups small self-contained routines that exercise the clock and exceptions: some take a start
 * reading from System.currentTimeMillis, read the clock twice more and print which way time seemed
 * to move, some return a fresh java.util.Date, some always throw a RuntimeException wrapping a
 * checked Exception, some run an empty ten-step loop, and static ones print Hello. No routine
 * calls another, so they can run in any order. Every instance routine first XORs its own constant
 * into xorState, and that field is the only state they share.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeProbe {
    // Toggled by every instance method and never read.
    private int xorState;

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so no throws clause is needed, and callers see
     * getCause().getMessage() equal to Failed.
     */
    void throwWrappedFailure() {
        // The XOR runs before the throw, so the change persists even though the call fails; from
        // 0, this call gives 28, and currentDate, which also XORs 28, brings the field back to 0.
        this.xorState ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    /**
     * Ignores args, so a null or empty array behaves the same; with a main-like signature but
     * another name, the JVM will not start a program here.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void compareClockWithStart() {
        this.xorState ^= 60;
        // Each condition below takes a fresh reading rather than reusing one value, so the two
        // tests may compare different instants.
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch is
        // reachable even though it is rare.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is later than startTime; e.g. startTime 1000, second
            // reading 1000, third reading 1001 lands here even though the second reading was
            // equal.
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockWithStartAlt() {
        this.xorState ^= 80;
        // Same three-reading check as compareClockWithStart, differing only in the XOR constant
        // 80.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void compareClockWithStartThird() {
        this.xorState ^= 85;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the moment of its construction in epoch milliseconds, so
     * two results are never the same instance.
     */
    Date currentDate() {
        this.xorState ^= 28;
        return new Date();
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateAlt() {
        this.xorState ^= 94;
        return new Date();
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void compareClockWithStartFourth() {
        this.xorState ^= 87;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateStamp() {
        this.xorState ^= 98;
        return new Date();
    }

    Date newDateStampAlt() {
        // 31 is also used by compareClockWithStartFifth and spinLoopB, so any two of those three
        // cancel: 0 ^ 31 ^ 31 = 0.
        this.xorState ^= 31;
        return new Date();
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureAlt() {
        this.xorState ^= 11;
        try {
            // As in throwWrappedFailure, the checked exception exists only to become the cause of
            // the RuntimeException thrown below.
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    void throwWrappedFailureB() {
        this.xorState ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    void throwWrappedFailureC() {
        this.xorState ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureD() {
        this.xorState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    Date newDateStampB() {
        this.xorState ^= 44;
        return new Date();
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void compareClockWithStartFifth() {
        this.xorState ^= 31;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureE() {
        this.xorState ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureF() {
        this.xorState ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    Date newDateStampC() {
        this.xorState ^= 34;
        return new Date();
    }

    void throwWrappedFailureG() {
        this.xorState ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    void throwWrappedFailureH() {
        this.xorState ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    void spinLoopA() {
        this.xorState ^= 21;
        // Counts i from 0 to 9 with an empty body; the XOR above is the only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopB() {
        this.xorState ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        this.xorState ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        this.xorState ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopE() {
        this.xorState ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopF() {
        this.xorState ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopG() {
        this.xorState ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopH() {
        this.xorState ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopI() {
        this.xorState ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopJ() {
        this.xorState ^= 81;
        // A single call on a zero field leaves 81, and a second call restores 0.
        for (int i = 0; i < 10; i++) {
        }
    }
}
