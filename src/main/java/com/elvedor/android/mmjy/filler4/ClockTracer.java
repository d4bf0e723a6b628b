/*
 * Each instance carries a single int that its methods change by XOR with method-specific masks,
 * then performs one fixed action. That action is a three-read clock comparison printed to standard
 * output, an empty ten-pass loop, construction of a current Date, or a throw of a RuntimeException
 * wrapping a checked Exception. The state after any sequence of calls depends only on which masks
 * were applied an odd number of times. The static print methods share no state with instances and
 * print the same greeting.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockTracer {
    /**
     * Private and starts at 0. Every instance method writes it with ^= and no locking, so calls
     * from several threads on one instance can lose updates.
     */
    private int mixedState;

    /**
     * The mask is applied before the clock is read, so the state changes whichever message is
     * printed.
     */
    void compareClockF() {
        mixedState ^= 0x47;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR with 0x41 happens first, then a new Date holding the current wall-clock millisecond
     * is returned.
     */
    Date dateEta() {
        mixedState ^= 0x41;
        return new Date();
    }

    void compareClockH() {
        mixedState ^= 0x01;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateBeta() {
        mixedState ^= 0x13;
        return new Date();
    }

    /**
     * The wrapped Exception carries the message "Failed" and becomes the cause of the
     * RuntimeException the caller receives.
     */
    void wrapFaultA() {
        mixedState ^= 0x25;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFaultB() {
        mixedState ^= 0x0a;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockD() {
        // Shares mask 0x10 with wrapFaultC, so calling both leaves the state as it was, even
        // though wrapFaultC throws.
        mixedState ^= 0x10;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockG() {
        mixedState ^= 0x04;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop has an empty body and a fixed bound of 10, so it never changes anything beyond the
     * XOR.
     */
    void spinLoopGamma() {
        mixedState ^= 0x26;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    void spinLoopDelta() {
        mixedState ^= 0x02;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    void compareClockI() {
        mixedState ^= 0x31;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFaultC() {
        mixedState ^= 0x10;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopAlpha() {
        mixedState ^= 0x43;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    /**
     * Static and ignores args, so it can be called without an instance and with a null or empty
     * array.
     */
    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x0c with compareClockJ. A state of 0x47 becomes 0x4b here and returns to 0x47 after
     * compareClockJ.
     */
    void wrapFaultD() {
        mixedState ^= 0x0c;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFaultE() {
        mixedState ^= 0x3a;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopZeta() {
        mixedState ^= 0x12;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    Date dateGamma() {
        mixedState ^= 0x39;
        return new Date();
    }

    void compareClockE() {
        mixedState ^= 0x4a;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * dateIota uses the same mask 0x08, so one call of each cancels while both still return new
     * Dates.
     */
    Date dateEpsilon() {
        mixedState ^= 0x08;
        return new Date();
    }

    void compareClockC() {
        // Shares 0x49 with wrapFaultG, so calling this and then wrapFaultG restores the prior
        // state.
        mixedState ^= 0x49;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAlpha() {
        mixedState ^= 0x3d;
        return new Date();
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    Date dateIota() {
        mixedState ^= 0x08;
        return new Date();
    }

    Date dateDelta() {
        mixedState ^= 0x18;
        return new Date();
    }

    void spinLoopBeta() {
        mixedState ^= 0x33;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    void wrapFaultF() {
        mixedState ^= 0x48;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes the same line as the other static print methods; nothing depends on args.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date dateZeta() {
        mixedState ^= 0x46;
        return new Date();
    }

    void compareClockJ() {
        mixedState ^= 0x0c;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockK() {
        mixedState ^= 0x2a;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTidings(String[] args) {
        System.out.println("Hello");
    }

    Date dateTheta() {
        mixedState ^= 0x3e;
        return new Date();
    }

    /**
     * With now0 = 2000, a second read of 1999 prints the time-travelling line. That happens only
     * if the system clock was set back between the two reads.
     */
    void compareClockL() {
        mixedState ^= 0x55;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty passes with i from 0 to 9; only the XOR with 0x1d lasts.
     */
    void spinLoopEpsilon() {
        mixedState ^= 0x1d;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    /**
     * From a state of 0x49, this returns the state to 0 and then always throws.
     */
    void wrapFaultG() {
        mixedState ^= 0x49;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
