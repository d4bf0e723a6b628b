/*
 * Holds instance probes that each XOR a fixed constant into the private mixer field and then
 * either return a fresh Date, compare wall-clock readings and print the outcome, throw a wrapped
 * failure, or spin through an empty loop. Static greeting methods print a constant line and share
 * nothing with the rest. Calls are independent of one another, and mixer is the only state that
 * carries effects between them.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeSampler2 {
    /**
     * Starts at 0 and is changed only by XOR, so order does not matter and constants can cancel.
     * From 0, sampleDateAlpha gives 99, raiseWrappedFailureAlpha then gives 99 ^ 84 = 55 before
     * throwing, and checkClockGamma then gives 55 ^ 55 = 0.
     */
    private int mixer;
    /**
     * The XOR happens before the Date is built, and every call returns a distinct Date set to the
     * moment of construction.
     */
    Date sampleDateAlpha() {
        mixer ^= 99;
        return new Date();
    }
    void raiseWrappedFailureAlpha() {
        mixer ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            // The checked Exception is wrapped so the method needs no throws clause. Every call
            // therefore ends with a RuntimeException whose cause has the message "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads nothing from args and prints a single fixed line each time it is called.
     */
    public static void printGreetingAlpha(String[] args) {
        System.out.println("Hello");
    }
    void raiseWrappedFailureBeta() {
        mixer ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    void checkClockAlpha() {
        mixer ^= 20;
        // The later comparisons each take a new clock reading instead of reusing one. With
        // startMillis 5000, a second read of 5000 and a third of 5001 skip both earlier branches,
        // so the forward message prints.
        final long startMillis = System.currentTimeMillis();
        // True only when the wall clock is set back between reads, since currentTimeMillis is not
        // monotonic.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingBeta(String[] args) {
        System.out.println("Hello");
    }
    Date sampleDateBeta() {
        mixer ^= 41;
        return new Date();
    }
    Date sampleDateGamma() {
        mixer ^= 71;
        return new Date();
    }

    public static void printGreetingGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingDelta(String[] args) {
        System.out.println("Hello");
    }


    Date sampleDateDelta() {
        mixer ^= 70;
        return new Date();
    }
    void checkClockBeta() {
        mixer ^= 90;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseWrappedFailureGamma() {
        mixer ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    Date sampleDateEpsilon() {
        // Mixes in 39, the same constant as sampleDateIota, so calling both leaves mixer
        // unchanged.
        mixer ^= 39;
        return new Date();
    }
    void checkClockGamma() {
        mixer ^= 55;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDelta() {
        mixer ^= 48;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoopBeta() {
        mixer ^= 19;
        // The lone semicolon is the loop body, so only i is counted to 10, and the XOR is the only
        // effect that outlasts the call.
        for (int i = 0; i < 10; i++);
    }
    void spinLoopZeta() {
        mixer ^= 49;
        for (int i = 0; i < 10; i++);
    }

    Date sampleDateZeta() {
        mixer ^= 64;
        return new Date();
    }

    public static void printGreetingEpsilon(String[] args) {
        System.out.println("Hello");
    }
    void checkClockEpsilon() {
        // Uses 38, matching sampleDateKappa, so one call of each cancels in mixer.
        mixer ^= 38;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date sampleDateEta() {
        mixer ^= 76;
        return new Date();
    }
    Date sampleDateTheta() {
        mixer ^= 20;
        return new Date();
    }
    Date sampleDateIota() {
        mixer ^= 39;
        return new Date();
    }
    void spinLoopEpsilon() {
        mixer ^= 97;
        for (int i = 0; i < 10; i++);
    }
    void spinLoopGamma() {
        // Uses 70, the same value as sampleDateDelta, so the two calls undo each other in mixer.
        mixer ^= 70;
        for (int i = 0; i < 10; i++);
    }
    void checkClockZeta() {
        mixer ^= 22;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date sampleDateKappa() {
        mixer ^= 38;
        return new Date();
    }
    void spinLoopTheta() {
        mixer ^= 33;
        for (int i = 0; i < 10; i++);
    }

    public static void printGreetingZeta(String[] args) {
        System.out.println("Hello");
    }
    Date sampleDateLambda() {
        mixer ^= 98;
        return new Date();
    }
    void checkClockEta() {
        mixer ^= 8;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoopAlpha() {
        mixer ^= 82;
        for (int i = 0; i < 10; i++);
    }
    void checkClockTheta() {
        mixer ^= 63;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseWrappedFailureDelta() {
        mixer ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            // The change to mixer above stays in place even though control leaves by this
            // exception.
            throw new RuntimeException(e);
        }
    }
    void spinLoopEta() {
        mixer ^= 2;
        for (int i = 0; i < 10; i++);
    }

    public static void printGreetingEta(String[] args) {
        System.out.println("Hello");
    }




    public static void printGreetingTheta(String[] args) {
        System.out.println("Hello");
    }



    public static void printGreetingIota(String[] args) {
        System.out.println("Hello");
    }


    void spinLoopDelta() {
        // Returns after ten empty iterations with mixer changed by 3, like the other spin loops.
        mixer ^= 3;
        for (int i = 0; i < 10; i++);
    }

}
