/*
 * A plain class with no Android dependency. Its instance methods each XOR a fixed constant into
 * mixState and then do one small job: return a new Date, throw a wrapped exception, print a
 * message chosen by comparing clock reads, or loop ten times with an empty body. The static print
 * helpers need no instance and touch no state. The methods are independent, so any call order
 * works, and because XOR is its own inverse the field reflects only the constants applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class DemoHelper {
    // Toggled by the methods below; never read.
    private int mixState;

    /**
     * Prints Hello on standard output and never touches args, so a null array is accepted.
     */
    static public void printBanner(String[] args) {
        System.out.println("Hello");
    }

    static public void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR 0x5a on a fresh instance gives 0x5a. fetchDate uses the same constant, so calling
     * buildDate and then fetchDate returns the field to 0 while yielding two Dates.
     */
    Date buildDate() {
        mixState ^= 0x5a;
        return new Date();
    }

    static public void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        mixState ^= 0x5b;
        return new Date();
    }

    Date createDate() {
        mixState ^= 0x27;
        return new Date();
    }

    static public void printHeading(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares fresh clock reads against the snapshot now, and each test reads the clock again, so
     * the message reflects separate reads. If the clock ticks between them, for example now = 500,
     * first test 500, second test 501, the forward message prints. The first branch fires only
     * when the wall clock is moved back.
     */
    void checkClockDrift() {
        mixState ^= 0x29;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws every time: the inner Exception with message Failed becomes the cause of the
     * RuntimeException that escapes, so a caller catching RuntimeException reaches it through
     * getCause.
     */
    void triggerFailure() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date generateDate() {
        mixState ^= 0x4c;
        return new Date();
    }

    Date stampDate() {
        mixState ^= 0x10;
        return new Date();
    }

    void failOnCall() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The same wrap-and-rethrow with constant 0x3e. The XOR happens before the throw, so the state
     * change survives the failed call.
     */
    void raiseFailure() {
        mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        mixState ^= 0x31;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    static public void printNotice(String[] args) {
        System.out.println("Hello");
    }

    static public void printFooterNote(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixState ^= 0x5a;
        return new Date();
    }

    void raiseWrapped() {
        mixState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * checkClockOffset and checkClockDrift both use 0x29, so calling the pair leaves mixState
     * unchanged.
     */
    void checkClockOffset() {
        mixState ^= 0x29;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixState ^= 3;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        // 0x63 is also used by pauseEta and pauseIota, so any two of these three methods cancel
        // each other in mixState.
        mixState ^= 0x63;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date provideDate() {
        mixState ^= 4;
        return new Date();
    }

    static public void printIntro(String[] args) {
        System.out.println("Hello");
    }

    static public void printCopyright(String[] args) {
        System.out.println("Hello");
    }

    static public void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        mixState ^= 0x58;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        mixState ^= 0x2b;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty passes with i confined to the loop, so the XOR of 0x44 is the only lasting effect.
     */
    void pauseAlpha() {
        mixState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBeta() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseGamma() {
        mixState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseDelta() {
        mixState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseEpsilon() {
        mixState ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * pauseZeta, pauseMu and stampDate all use 0x10, so any pair of the three cancels out.
     */
    void pauseZeta() {
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseEta() {
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTheta() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseIota() {
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseKappa() {
        mixState ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x1a is 0b11010: it flips bits 1, 3 and 4, for example 0x10 becomes 0x0a.
     */
    void pauseLambda() {
        mixState ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseMu() {
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

}
