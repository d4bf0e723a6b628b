/*
 * Groups helpers that each XOR a fixed constant into m before one independent action. The
 * dateSample methods return a new Date, and the checkTime methods compare successive
 * currentTimeMillis readings and print which way the clock seemed to move. The fail methods always
 * throw a RuntimeException wrapping a checked Exception, and the pause methods run an empty
 * ten-step loop. Methods never call each other, so results depend only on the clock. Because XOR
 * commutes, the value of m depends only on which methods ran and how often, not on their order.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeSampler {

    // Scratch value toggled by each method; never read.
    private int m;

    /**
     * Returns a fresh Date for the current instant; two calls within the same millisecond give
     * equal but distinct objects.
     */
    Date dateSampleOne() {m^=92;
        return new Date();

    }

    Date dateSampleTwo() {m^=32;
        return new Date();

    }

    Date dateSampleThree() {m^=66;
        return new Date();

    }

    /**
     * then is taken before either test, and each test reads the clock again, so the equality test
     * uses a later reading than the less-than test. With then = 500, reads of 501 and 501 print
     * the forward message, and reads of 500 and 500 print the stood-still message.
     */
    void checkTimeOrder() {m^=96;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try block always throws, so control always leaves through the catch. The catch wraps the
     * checked Exception in an unchecked RuntimeException, so callers never get a normal return.
     */
    void failFast() {
        m^=7;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless: it never reads name, so null is accepted, and it cannot touch m.
     */
    public static void greetAlpha(String name[] ) {System.out.println("Hello");}

    /**
     * XOR with 2 flips only bit 1 of m: from m = 0 this gives 2, and a second call gives 0 again.
     */
    Date dateSampleFour() {
        m^=2;
        return new Date();

    }

    public static void greetBeta(String name[] ) {System.out.println("Hello");}

    Date dateSampleFive() {
        m^=19;
        return new Date();

    }

    public static void greetIota(String name[] ) {System.out.println("Hello");}

    public static void greetDelta(String name[] ) {System.out.println("Hello");}

    Date dateSampleSix() {
        m^=98;
        return new Date();

    }

    public static void greetEpsilon(String name[] ) {System.out.println("Hello");}

    public static void greetZeta(String name[] ) {System.out.println("Hello");}

    /**
     * Same three-read comparison as checkTimeOrder, so a call prints exactly one of the three
     * messages.
     */
    void checkTimeJitter() {
        m^=37;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws the same wrapped exception as failFast; the catch rethrows rather than swallowing the
     * error.
     */
    void failSoft() {
        m^=38;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void failRetry() {
        m^=84;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkTimeDrift() {
        m^=36;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failQuiet() {
        m^=30;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void failHard() {
        m^=57;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Its constant 2 matches dateSampleFour and pauseZeta, so any two of these calls cancel out in
     * m.
     */
    void failTwice() {
        m^=2;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkTimeStep() {
        m^=80;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failThrice() {
        m^=97;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void greetEta(String name[] ) {System.out.println("Hello");}

    /**
     * The equality branch is reached only when the second read is not below then, and it compares
     * against a third read.
     */
    void checkTimeRate() {
        m^=12;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSync() {
        m^=92;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failDelayed() {
        m^=98;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkTimeTicks() {
        m^=28;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAgain() {
        m^=66;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkTimeGap() {
        m^=22;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTheta(String name[] ) {System.out.println("Hello");}

    /**
     * The loop index is local and discarded, so each call leaves behind only the XOR by 73.
     */
    void pauseAlpha() {m^=73;
        for(int i=0;i<10;i++){

        }}

    void pauseBeta() {m^=60;
        for(int i=0;i<10;i++){

        }}
    void pauseGamma() {m^=84;
        for(int i=0;i<10;i++){

        }}
    void pauseDelta() {m^=72;
        for(int i=0;i<10;i++){

        }}
    void pauseEpsilon() {m^=21;
        for(int i=0;i<10;i++){

        }}
    void pauseZeta() {m^=2;
        for(int i=0;i<10;i++){

        }}

    void pauseEta() {m^=66;
        for(int i=0;i<10;i++){

        }}

    void pauseTheta() {m^=95;
        for(int i=0;i<10;i++){

        }}

    /**
     * Its constant 98 matches dateSampleSix and failDelayed; calling any two of them restores m.
     */
    void pauseIota() {m^=98;
        for(int i=0;i<10;i++){

        }}


}
