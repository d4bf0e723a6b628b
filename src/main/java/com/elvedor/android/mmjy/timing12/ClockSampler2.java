/*
 * Bundles instance helpers that flip bits of a private int with XOR before doing one fixed action
 * each. The actions are printing which way the wall clock moved between successive reads,
 * returning a Date for the current millisecond, throwing a checked exception wrapped in a
 * RuntimeException, or looping ten times with an empty body. The static helpers print one greeting
 * line and never read their arguments. No helper branches on state or uses another helper's
 * result, so they can be called in any order; the only thing shared between calls is the running
 * XOR of the applied masks.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Holds the XOR of every mask applied so far; e.g. captureSampleDate then readSampleDate from
     * 0 gives 0x1e ^ 0x5b = 0x45.
     */
    private int state;

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    Date captureSampleDate() {
        state ^= 0x1e;
        return new Date();
    }

    /**
     * The reference reading is taken once and both conditions reread the clock, so the clock is
     * read twice when the first branch is taken and three times otherwise.
     */
    void checkSamplerClock() {
        state ^= 0x25;
        long instant = System.currentTimeMillis();
        // True only if the clock was set back between the two reads, e.g. instant 2000 followed by
        // a reread of 1995.
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSampler(String[] args) {
        System.out.println("Hello");
    }

    Date readSampleDate() {
        state ^= 0x5b;
        return new Date();
    }

    /**
     * The try block always throws, so the catch always runs and the method never returns normally;
     * the original Exception stays available as the cause.
     */
    void throwSampleError() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the fixed greeting; args may be null or empty since it is never read.
     */
    public static void printSamplerHello(String[] args) {
        System.out.println("Hello");
    }

    Date obtainSampleDate() {
        state ^= 0xe;
        return new Date();
    }

    /**
     * Returns a fresh Date per call, so callers holding an earlier result are unaffected by later
     * calls.
     */
    Date snapshotSampleDate() {
        state ^= 0x38;
        return new Date();
    }

    void throwCaptureError() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    void failSampleCapture() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showSamplerHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock comparison as checkSamplerClock; only the XOR mask differs.
     */
    void checkSamplerDrift() {
        state ^= 0x42;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSamplerSkew() {
        state ^= 0x6;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void promptSampler(String[] args) {
        System.out.println("Hello");
    }

    void throwSampleFault() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoSampler(String[] args) {
        System.out.println("Hello");
    }

    void throwSamplerFailure() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleTimeNow() {
        state ^= 0x7;
        return new Date();
    }

    /**
     * Prints the same "Hello" line as the other static helpers; args is not read.
     */
    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    void checkSamplerJitter() {
        state ^= 0x3f;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date queryTimestamp() {
        state ^= 0x4;
        return new Date();
    }

    public static void announceSample(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSamplerUser(String[] args) {
        System.out.println("Hello");
    }

    Date currentSampleDate() {
        state ^= 0x1d;
        return new Date();
    }

    /**
     * Wraps and rethrows like throwSampleError; the mask is applied before the throw and is not
     * undone.
     */
    void throwSamplerError() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkSamplerLag() {
        state ^= 0x4;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSamplerGap() {
        state ^= 0x47;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSamplerWrap() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkSamplerRate() {
        state ^= 0x3b;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeSampleDate() {
        state ^= 0x55;
        return new Date();
    }

    void checkSamplerPhase() {
        state ^= 0x2f;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateForSampler() {
        state ^= 0x42;
        return new Date();
    }

    void throwSamplerLoad() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; the only lasting effect is toggling the bits of 0x34 in state.
     */
    void pauseSampler() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void spinSampler() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void burnSampler() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void idleSampler() {
        state ^= 0x6;
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Last idle helper; the loop index is local and discarded, so the XOR with 0x20 is its only
     * effect, toggling that single bit of state.
     */
    void restSampler() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++)
        {
        }
    }
}
