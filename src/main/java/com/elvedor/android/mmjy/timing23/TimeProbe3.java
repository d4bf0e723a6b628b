/*
 * Holds instance methods that each XOR a fixed constant into the private probeState field before
 * doing one task. The tasks are printing which way three successive wall-clock reads moved,
 * returning a new Date, throwing a RuntimeException that wraps a checked Exception, or running an
 * empty ten-step loop. The static sayHello methods print "Hello" and do not touch the instance.
 * Methods do not call each other, so any order is valid. probeState is the only shared state, and
 * several methods use the same constant, so their effects cancel in pairs.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

/**
 * Time probe - probes system time behavior
 */
public class TimeProbe3 {

    /**
     * Begins at 0 and is changed only by XOR, so its value reflects which constants were applied
     * an odd number of times. For example, probeClockOrder and failProbeOne both use 61, so
     * calling each once leaves it at 0.
     */
    private int probeState = 0;

    /**
     * Probe clock order
     */
    void probeClockOrder() {
        probeState ^= 61;
        long startTime = System.currentTimeMillis();
        // This comparison takes a second clock read and the else-if takes a third. A read equal to
        // startTime here can still be followed by a larger third read, which prints "moving
        // forward".
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fail probe (variant one)
     */
    void failProbeOne() {
        // The XOR happens before the throw, so it persists even though the method never returns
        // normally. The thrown RuntimeException carries the "Failed" Exception as its cause.
        probeState ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Say hello alpha
     * @param args unused
     */
    public static void sayHelloAlpha(String args[]) {
        // Static and independent of probeState. args is never read, so any array or null gives the
        // same single "Hello" line.
        System.out.println("Hello");
    }

    /**
     * Probe date snapshot
     * @return date
     */
    Date probeDate() {
        // Returns a new Date for the current millisecond. Its constant 47 is shared with
        // probeLoopE, so one call of each restores probeState.
        probeState ^= 47;
        return new Date();
    }

    /**
     * Say hello kappa
     * @param args unused
     */
    public static void sayHelloKappa(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Probe date snapshot (alternate)
     * @return date
     */
    Date probeDateAlt() {
        probeState ^= 16;
        return new Date();
    }

    /**
     * Fail probe (variant two)
     */
    void failProbeTwo() {
        probeState ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Probe clock skew
     */
    void probeClockSkew() {
        probeState ^= 10;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fail probe (variant three)
     */
    void failProbeThree() {
        probeState ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Probe another date - third probe
     * @return date
     */
    Date probeDateThird() {
        // Constant 60 matches failProbeSix. Because that method XORs before throwing, the pair
        // still cancels even when the exception propagates.
        probeState ^= 60;
        return new Date();
    }

    /**
     * Say hello lambda
     * @param args unused
     */
    public static void sayHelloLambda(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Fail probe (variant four)
     */
    void failProbeFour() {
        probeState ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Probe another date - fourth probe
     * @return date
     */
    Date probeDateFourth() {
        probeState ^= 7;
        return new Date();
    }

    /**
     * Fail probe (variant five)
     */
    void failProbeFive() {
        probeState ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Say hello delta
     * @param args unused
     */
    public static void sayHelloDelta(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Say hello epsilon
     * @param args unused
     */
    public static void sayHelloEpsilon(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Probe date fifth
     * @return date
     */
    Date probeDateFifth() {
        // Constant 42 matches probeLoopD, so one call of each restores probeState, for example 0 →
        // 42 → 0.
        probeState ^= 42;
        return new Date();
    }

    /**
     * Probe date sixth
     * @return date
     */
    Date probeDateSixth() {
        // Shares constant 84 with probeClockLag. Mixing them with other calls still cancels that
        // pair, since XOR order does not matter.
        probeState ^= 84;
        return new Date();
    }

    /**
     * Probe date seventh
     * @return date
     */
    Date probeDateSeventh() {
        probeState ^= 98;
        return new Date();
    }

    /**
     * Probe date eighth
     * @return date
     */
    Date probeDateEighth() {
        probeState ^= 34;
        return new Date();
    }

    /**
     * Say hello zeta
     * @param args unused
     */
    public static void sayHelloZeta(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Probe date ninth
     * @return date
     */
    Date probeDateNinth() {
        probeState ^= 52;
        return new Date();
    }

    /**
     * Probe clock jitter
     */
    void probeClockJitter() {
        // Constant 4 flips only bit 2 and is shared with probeLoopG. Each clock read inside is a
        // separate currentTimeMillis call.
        probeState ^= 4;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Probe clock drift
     */
    void probeClockDrift() {
        probeState ^= 19;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Probe clock lag
     */
    void probeClockLag() {
        probeState ^= 84;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Probe clock span
     */
    void probeClockSpan() {
        probeState ^= 46;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Probe date tenth
     * @return date
     */
    Date probeDateTenth() {
        probeState ^= 54;
        return new Date();
    }

    /**
     * Probe date eleventh
     * @return date
     */
    Date probeDateEleventh() {
        probeState ^= 71;
        return new Date();
    }

    /**
     * Say hello eta
     * @param args unused
     */
    public static void sayHelloEta(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Fail probe (variant six)
     */
    void failProbeSix() {
        probeState ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fail probe (variant seven)
     */
    void failProbeSeven() {
        // Constant 100 is 0b1100100, so from 0 the field becomes 100, and a second call clears
        // those three bits again before the throw.
        probeState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Say hello theta
     * @param args unused
     */
    public static void sayHelloTheta(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Probe loop A
     */
    void probeLoopA() {
        probeState ^= 36;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Probe loop B
     */
    void probeLoopB() {
        probeState ^= 40;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Probe loop C
     */
    void probeLoopC() {
        probeState ^= 66;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Probe loop D
     */
    void probeLoopD() {
        probeState ^= 42;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Probe loop E
     */
    void probeLoopE() {
        probeState ^= 47;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Probe loop F
     */
    void probeLoopF() {
        // Uses 66 like probeLoopC, so calling both once leaves probeState unchanged. The empty
        // loop itself changes nothing else.
        probeState ^= 66;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Probe loop G
     */
    void probeLoopG() {
        probeState ^= 4;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Probe loop H
     */
    void probeLoopH() {
        // Constant 1 flips only the lowest bit, so on its own that bit records whether the method
        // ran an odd number of times.
        probeState ^= 1;
        for (int i = 0; i < 10; i++) {
        }

    }
}
