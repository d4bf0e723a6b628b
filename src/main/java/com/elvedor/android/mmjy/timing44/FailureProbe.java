/*
 * A plain class with no Android dependencies, holding the same four kinds of helper as the
 * activity. Each instance method XORs a constant into mixState and then returns a new Date, spins
 * an empty ten-step loop, compares System.currentTimeMillis readings and prints one of three
 * messages, or throws a RuntimeException wrapping a checked Exception. The private mixState int is
 * the only shared state, and order of calls never matters to it. Static print methods ignore their
 * argument and print one line; the throw methods never return normally.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class FailureProbe {

    /**
     * Each call flips fixed bits, so parity counts and order does not. throwTen, alphaDate and
     * thetaDate all use 0x5c: two of them cancel, and all three leave 0x5c. Starting from 0,
     * betaDate (2) then deltaDate (0xc) gives 0x0e.
     */
    private int mixState;

    /**
     * The checked Exception is created and caught here only to become the cause of the unchecked
     * one thrown out. The XOR above has already happened and is not undone.
     */
    void throwTen() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwDelta() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * before is one reading, and each comparison may take a fresh one. So "Time stood still!"
     * means the third reading equalled before, not the second. It shares 0x1b with throwEpsilon,
     * so the two cancel in mixState.
     */
    void checkClockThree() {
        mixState ^= 0x1b;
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
     * new Date() captures the current time when called. The XOR with 0x1e runs first either way.
     */
    Date gammaDate() {
        mixState ^= 0x1e;
        return new Date();
    }

    void checkClockTwo() {
        mixState ^= 0x48;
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
     * Uses the same 0x19 as spinEta, so one call of each restores mixState.
     */
    Date etaDate() {
        mixState ^= 0x19;
        return new Date();
    }

    /**
     * The empty loop has no effect, so the XOR is the method's only lasting change.
     */
    void spinEta() { mixState ^= 0x19; for (int i = 0; i < 10; i++) { } }

    /**
     * Static and independent of any instance; args is never read, so null is accepted.
     */
    static public void printRing(String [] args)   {
        System.out.println("Hello");
    }

    static public void printSignal(String [] args)   {
        System.out.println("Hello");
    }

    void spinGamma() { mixState ^= 0x3a; for (int i = 0; i < 10; i++) { } }

    void spinEpsilon() { mixState ^= 0x4b; for (int i = 0; i < 10; i++) { } }

    Date alphaDate() {
        mixState ^= 0x5c;
        return new Date();
    }

    Date epsilonDate() {
        mixState ^= 0x2c;
        return new Date();
    }

    void throwGamma() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwEta() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    static public void printPulse(String [] args)   {
        System.out.println("Hello");
    }

    Date iotaDate() {
        mixState ^= 0x2f;
        return new Date();
    }

    void spinTheta() { mixState ^= 0x5a; for (int i = 0; i < 10; i++) { } }

    static public void printTone(String [] args)   {
        System.out.println("Hello");
    }

    Date lambdaDate() {
        mixState ^= 0x11;
        return new Date();
    }

    Date kappaDate() {
        mixState ^= 0x47;
        return new Date();
    }

    Date thetaDate() {
        mixState ^= 0x5c;
        return new Date();
    }

    void spinIota() { mixState ^= 0x38; for (int i = 0; i < 10; i++) { } }

    void spinDelta() { mixState ^= 0x10; for (int i = 0; i < 10; i++) { } }

    /**
     * Shares 0x2c with spinBeta and epsilonDate; any two of the three cancel.
     */
    void spinKappa() { mixState ^= 0x2c; for (int i = 0; i < 10; i++) { } }

    void checkClockFive() {
        mixState ^= 0x1d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date betaDate() {
        mixState ^= 2;
        return new Date();
    }

    Date deltaDate() {
        mixState ^= 0xc;
        return new Date();
    }

    void spinZeta() { mixState ^= 5; for (int i = 0; i < 10; i++) { } }

    static public void printBeep(String [] args)   {
        System.out.println("Hello");
    }

    /**
     * Flips bits 0x06, then runs the same clock comparison as the other checkClock methods.
     */
    void checkClockSix() {
        mixState ^= 6;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printTick(String [] args)   {
        System.out.println("Hello");
    }

    static public void printChirp(String [] args)   {
        System.out.println("Hello");
    }

    void checkClockFour() {
        mixState ^= 0x15;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinAlpha() { mixState ^= 0x49; for (int i = 0; i < 10; i++) { } }

    void throwEpsilon() {
        mixState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwAlpha() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void spinBeta() { mixState ^= 0x2c; for (int i = 0; i < 10; i++) { } }

    /**
     * Same constant 0x58 as throwAlpha; the XOR happens before the throw, so calling both still
     * cancels even though each ends in an exception.
     */
    void throwBeta() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The last of the clock comparisons; as in the others, at most one message is printed per
     * call.
     */
    void checkClockOne() {
        mixState ^= 0x36;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
