/*
 * Groups instance probes that each XOR a fixed constant into the private mixer field before doing
 * their one job: throwing a wrapped failure, comparing successive wall-clock reads and printing
 * the result, returning a fresh Date, or running an empty counting loop. Failure raisers are the
 * largest group, and every one of them exits by exception. Static greeting methods print a fixed
 * line and touch no state. The methods are independent, so any call order works, and only mixer
 * carries effects from one call to the next.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockSkewProbe {
    /**
     * Begins at 0 and changes only by XOR, so its value reflects which methods ran an odd number
     * of times, not the order they ran in. From 0, raiseWrappedFailureAlpha leaves 89 even though
     * it throws, and sampleDateAlpha then gives 89 ^ 17 = 72.
     */
    private int mixer;
    void raiseWrappedFailureAlpha() {
        mixer ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            // Turning the checked Exception into a RuntimeException keeps the signature free of
            // throws. The original exception, with message "Failed", is reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }
    Date sampleDateAlpha() {
        mixer ^= 17;
        return new Date();
    }

    /**
     * Static and stateless: args is never read and the same line prints on every call.
     */
    public static void printGreetingAlpha(String[] args) {
        System.out.println("Hello");
    }
    void raiseWrappedFailureBeta() {
        mixer ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    void checkClockAlpha() {
        mixer ^= 61;
        // startMillis is read once, but each test below calls the clock anew, so the equality test
        // compares against a later reading than the less-than test did. With a millisecond clock,
        // calls that finish within one tick print the standing-still message.
        final long startMillis = System.currentTimeMillis();
        // Only a backward change of the system time between reads can make this true, since
        // currentTimeMillis tracks wall-clock time.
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
    /**
     * Returns a new Date per call, set to the time of construction. Two calls in the same
     * millisecond give equal but distinct objects.
     */
    Date sampleDateBeta() {
        mixer ^= 95;
        return new Date();
    }
    Date sampleDateGamma() {
        mixer ^= 82;
        return new Date();
    }

    public static void printGreetingGamma(String[] args) {
        System.out.println("Hello");
    }
    Date sampleDateDelta() {
        mixer ^= 45;
        return new Date();
    }
    Date sampleDateEpsilon() {
        mixer ^= 19;
        return new Date();
    }
    void raiseWrappedFailureGamma() {
        // Mixes in 45, the same value sampleDateDelta uses, so calling both restores mixer.
        mixer ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void checkClockBeta() {
        mixer ^= 97;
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
        mixer ^= 49;
        // The semicolon forms an empty body, so this only increments i ten times, and mixer is the
        // only state left changed.
        for (int i = 0; i < 10; i++);
    }

    void checkClockGamma() {
        // Uses 21, like raiseWrappedFailureEpsilon, so one call of each cancels in mixer.
        mixer ^= 21;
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
        mixer ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    void checkClockDelta() {
        mixer ^= 54;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date sampleDateZeta() {
        mixer ^= 4;
        return new Date();
    }
    void checkClockEpsilon() {
        mixer ^= 30;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingDelta(String[] args) {
        System.out.println("Hello");
    }
    void spinLoopBeta() {
        mixer ^= 76;
        for (int i = 0; i < 10; i++);
    }
    void checkClockZeta() {
        mixer ^= 52;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseWrappedFailureEpsilon() {
        // The XOR runs before the throw, so mixer keeps the change even though the caller sees
        // only the exception.
        mixer ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    void raiseWrappedFailureZeta() {
        mixer ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    void raiseWrappedFailureEta() {
        mixer ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    void checkClockEta() {
        mixer ^= 75;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseWrappedFailureTheta() {
        mixer ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    /**
     * Has the same shape as the other failure raisers: only the constant differs, and the outcome
     * is always a RuntimeException wrapping "Failed".
     */
    void raiseWrappedFailureIota() {
        mixer ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    Date sampleDateEta() {
        mixer ^= 79;
        return new Date();
    }
    void raiseWrappedFailureKappa() {
        mixer ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public static void printGreetingEpsilon(String[] args) {
        System.out.println("Hello");
    }
    void spinLoopEpsilon() {
        mixer ^= 78;
        for (int i = 0; i < 10; i++);
    }
    void checkClockTheta() {
        mixer ^= 56;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoopGamma() {
        // Like spinLoopAlpha apart from the constant 43.
        mixer ^= 43;
        for (int i = 0; i < 10; i++);
    }
    void raiseWrappedFailureLambda() {
        mixer ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    void spinLoopDelta() {
        mixer ^= 98;
        for (int i = 0; i < 10; i++);
    }
    Date sampleDateTheta() {
        mixer ^= 46;
        return new Date();
    }
    /**
     * A caller that wants to go on after this call must catch RuntimeException. The wrapped cause
     * is always a plain Exception.
     */
    void raiseWrappedFailureMu() {
        mixer ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    void raiseWrappedFailureNu() {
        mixer ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to the other greeting methods: it prints Hello regardless of args, even when args
     * is null, since args is never dereferenced.
     */
    public static void printGreetingZeta(String[] args) {
        System.out.println("Hello");
    }

}
