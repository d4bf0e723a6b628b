/*
 * A plain class holding one private int that every instance method changes by XOR with its own
 * fixed mask before doing one small fixed job: returning a new Date, throwing a wrapped exception,
 * comparing successive clock readings or running an empty ten-step loop. The static announce
 * methods print one line and use no state. Only the int depends on call order: after any run of
 * calls it equals the XOR of the masks of those calls, counted as many times as each was made.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class NoiseHelper {
    /**
     * Starts at 0; newDateAlpha followed by raiseAlpha gives 0x3c ^ 0x2e = 0x12, while raiseBeta,
     * raiseKappa and raiseNu all use 0x44, so any two of them cancel.
     */
    private int mutationBase;

    /**
     * Builds a new Date for the current time on every call, so no two callers share an instance.
     */
    Date newDateAlpha() {
        mutationBase ^= 0x3c;

        Date exampleDate = new Date();
        return exampleDate;
    }

    /**
     * Ignores args, so even a null array is accepted; it only prints one line.
     */
    public static void announceAlpha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with the message "Failed". The mask
     * is applied before the throw and stays applied.
     */
    void raiseAlpha() {
        mutationBase ^= 0x2e;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares mask 0x44 with raiseKappa and raiseNu, so following it with either one restores
     * mutationBase even though both calls throw.
     */
    void raiseBeta() {
        mutationBase ^= 0x44;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseGamma() {
        mutationBase ^= 0xa;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date newDateBeta() {
        mutationBase ^= 0x31;

        Date exampleDate = new Date();
        return exampleDate;
    }

    Date newDateGamma() {
        mutationBase ^= 0x4c;

        Date exampleDate = new Date();
        return exampleDate;
    }

    Date newDateDelta() {
        mutationBase ^= 0x23;

        Date exampleDate = new Date();
        return exampleDate;
    }

    void raiseDelta() {
        mutationBase ^= 0x1f;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceBeta(String[] args) {
        System.out.println("Hello");
    }

    void raiseEpsilon() {
        mutationBase ^= 0x4a;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Stores one clock reading, then compares it with fresh readings to choose one of three
     * messages.
     */
    void checkClockAlpha() {
        mutationBase ^= 0x56;

        long previous = System.currentTimeMillis();
        // Only a backward adjustment of the wall clock between the two readings takes this branch.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseZeta() {
        mutationBase ^= 0x31;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseKilo() {
        mutationBase ^= 0xf;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockBeta() {
        mutationBase ^= 0x5f;

        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseTheta() {
        mutationBase ^= 0x4f;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceGamma(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhi() {
        mutationBase ^= 0x5d;

        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseIota() {
        mutationBase ^= 0x62;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares mask 0x17 with checkClockEta and raiseXi, so any two of these three calls leave
     * mutationBase unchanged.
     */
    void checkClockDelta() {
        mutationBase ^= 0x17;

        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockChi() {
        mutationBase ^= 0x40;

        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockZeta() {
        mutationBase ^= 0x5e;

        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseKappa() {
        mutationBase ^= 0x44;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceDelta(String[] args) {
        System.out.println("Hello");
    }

    void raiseLambda() {
        mutationBase ^= 0x22;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceEpsilon(String[] args) {
        System.out.println("Hello");
    }

    void raiseMu() {
        mutationBase ^= 0x45;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date newDateKappa() {
        mutationBase ^= 0x62;

        Date exampleDate = new Date();
        return exampleDate;
    }

    void raiseNu() {
        mutationBase ^= 0x44;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceZeta(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEta() {
        mutationBase ^= 0x17;

        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void announceEta(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTheta() {
        mutationBase ^= 0x4d;

        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Mask 0x20 flips a single bit, so calling this twice restores that bit.
     */
    Date newDateZeta() {
        mutationBase ^= 0x20;

        Date exampleDate = new Date();
        return exampleDate;
    }

    void raiseXi() {
        mutationBase ^= 0x17;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten iterations with an empty body; the loop variable never leaves the method, so the XOR is
     * the only effect.
     */
    void idleAlpha() {
        mutationBase ^= 0x1c;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }

    void idleBeta() {
        mutationBase ^= 0x33;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }

    void idleGamma() {
        mutationBase ^= 0x3a;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }

    void idleCycleEight() {
        mutationBase ^= 0x5f;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }

    void idleEpsilon() {
        mutationBase ^= 0x10;
        int spins = 10;
        for (int spinTurn = 0; spinTurn < spins; spinTurn++) {
        }
    }
}
