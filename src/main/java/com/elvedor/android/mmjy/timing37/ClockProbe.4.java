/*
 * Holds the same kinds of standalone methods, working against their own private int. Each instance
 * method first XORs mixState with a fixed constant, then does one thing: returns a new Date,
 * compares successive wall-clock readings and prints the result, throws a RuntimeException
 * wrapping a checked Exception, or runs an empty ten-step loop. The static greet methods print
 * Hello and ignore their arguments. Nothing here calls anything else, so mixState is the only link
 * between calls.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockProbe {
    /**
     * Belongs to each instance and is not touched by the static methods. Its value is the XOR of
     * the constants of every call so far, e.g. currentDate then dateOne gives 0x5d ^ 0x41 = 0x1c.
     */
    private int mixState;
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Always ends by throwing. The caller gets a RuntimeException, with no throws clause needed,
     * whose cause carries the message Failed.
     */
    void raiseWrapped() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        mixState ^= 0x5d;
        return new Date();
    }

    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x21, the same constant as checkOrder, so one call to each returns mixState to its
     * earlier value, even though this method exits by exception.
     */
    void raiseFailure() {
        mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseAlert() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseError() {
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }
    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each comparison takes a new clock reading rather than reusing one second value, so exactly
     * one message prints, and which one depends on when each read happens.
     */
    void checkClock() {
        mixState ^= 0x19;
        long times = System.currentTimeMillis();
        // Only a backward step of the wall clock, such as a manual or network time change, can
        // make a later read smaller than the baseline.
        if (System.currentTimeMillis() < times) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == times) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateOne() {
        mixState ^= 0x41;
        return new Date();
    }

    Date dateTwo() {
        mixState ^= 0x49;
        return new Date();
    }
    void raiseLast() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateThree() {
        mixState ^= 0x56;
        return new Date();
    }

    /**
     * Returns a fresh Date on each call, so two results compare equal only if both calls fell in
     * the same millisecond.
     */
    Date dateFour() {
        mixState ^= 0x4c;
        return new Date();
    }
    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTheta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetIota(String[] args) {
        System.out.println("Hello");
    }

    public static void greetKappa(String[] args) {
        System.out.println("Hello");
    }

    Date dateFive() {
        mixState ^= 0x53;
        return new Date();
    }
    public static void greetLambda(String[] args) {
        System.out.println("Hello");
    }


    public static void greetMu(String[] args) {
        System.out.println("Hello");
    }
    Date dateSix() {
        mixState ^= 0x1e;
        return new Date();
    }
    void checkOrder() {
        mixState ^= 0x21;
        long times = System.currentTimeMillis();
        if (System.currentTimeMillis() < times) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == times) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseOops() {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseNope() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinOne() {
        mixState ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        mixState ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinThree() {
        mixState ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * spinFour and spinFive both XOR 0x29, so calling them one after the other leaves mixState
     * unchanged.
     */
    void spinFour() {
        mixState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinFive() {
        mixState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinSix() {
        mixState ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinSeven() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEight() {
        mixState ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinNine() {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTen() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0xf with spinTwo, so the pair cancels. Like every loop method here, it runs ten empty
     * iterations and has no other effect.
     */
    void spinEleven() {
        mixState ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinTwelve() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }
}
