/*
 * Groups instance probes that each XOR a fixed mask into a private flags integer and then either
 * compare clock readings and print the result, return a new Date, always throw a wrapped
 * exception, or spin an empty loop. The static print methods use no state and all print the same
 * line, whatever their names. Calls can come in any order, and the only state they share is flags.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class GreetingProbe {
    /**
     * Changed only by XOR with masks up to 0x63, so starting from 0 it stays within 0 to 127.
     * Repeating any mask undoes it.
     */
    private int flags;

    /**
     * Reads the clock once into start and again separately for each comparison. The outcome
     * therefore rests on two readings taken after start.
     */
    void checkClockSeq() {
        flags ^= 0x63;
        long start = System.currentTimeMillis();
        // True only if the wall clock went back between the first and second reads, for example
        // after a system time change.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTock() {
        flags ^= 0x02;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        flags ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWave() {
        flags ^= 0x5b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        flags ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        flags ^= 0x5e;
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
     * Allocates a new mutable Date for the current moment on every call. Its mask 0x34 is the same
     * as spinLoopMu, so the two calls cancel in flags.
     */
    Date currentDateTwo() {
        flags ^= 0x34;
        return new Date();
    }

    /**
     * Mask 0x01: from 0, one call gives 0x01 and a second gives 0 again.
     */
    Date currentDateThree() {
        flags ^= 0x01;
        return new Date();
    }

    Date currentDateFour() {
        flags ^= 0x21;
        return new Date();
    }

    Date currentDateA() {
        flags ^= 0x4d;
        return new Date();
    }

    Date currentDateRef() {
        flags ^= 0x54;
        return new Date();
    }

    Date currentDateLater() {
        flags ^= 0x43;
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException that carries an Exception with the message
     * "Failed" as its cause. The mask 0x07 is applied first and persists even though the method
     * fails. It cancels with spinLoopIota.
     */
    void throwWrappedAlpha() {
        flags ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBeta() {
        flags ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGamma() {
        flags ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedDelta() {
        flags ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedEpsilon() {
        flags ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedZeta() {
        flags ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of flags. It ignores args and prints a single line.
     */
    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printHiya(String[] args) {
        System.out.println("Hello");
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly the same text as the other print methods, regardless of its name.
     */
    public static void printBye(String[] args) {
        System.out.println("Hello");
    }

    public static void printCiao(String[] args) {
        System.out.println("Hello");
    }

    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations. Its mask 0x35 equals the one in throwWrappedBeta, so one call of
     * each leaves flags unchanged.
     */
    void spinLoopAlpha() {
        flags ^= 0x35;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopBeta() {
        flags ^= 0x48;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopGamma() {
        flags ^= 0x50;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopDelta() {
        flags ^= 0x58;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopEpsilon() {
        flags ^= 0x33;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopZeta() {
        flags ^= 0x2b;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopEta() {
        flags ^= 0x06;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopTheta() {
        flags ^= 0x30;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopIota() {
        flags ^= 0x07;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopKappa() {
        // Mask 0x26 matches throwWrappedEpsilon. From 0, this call gives 0x26 and that one
        // restores 0.
        flags ^= 0x26;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopLambda() {
        flags ^= 0x43;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The last probe toggles 0x34, the same mask as currentDateTwo, and otherwise does nothing
     * visible.
     */
    void spinLoopMu() {
        flags ^= 0x34;
        for (int i = 0; i < 10; i++) { }
    }
}
