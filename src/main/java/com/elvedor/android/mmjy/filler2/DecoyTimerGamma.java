/*
 * Offers instance methods that first XOR a private int with a fixed constant and then return a new
 * Date, throw a wrapped exception, print the result of comparing clock reads, or spin through an
 * empty loop, plus static methods that print a single line. The methods share only flagBits and
 * never call one another, so any order or repetition of calls is allowed. No time value is kept in
 * the instance between calls.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class DecoyTimerGamma {
    /**
     * Stays 0 on a new instance until a method toggles it. For instance, captureFenceTime (0x28)
     * then throwFailureSeventeen (0x20) leaves 0x08, and the throw does not undo the earlier
     * toggle.
     */
    private int flagBits;

    /**
     * Records no time in the object; the Date it returns is the caller's only copy of the moment
     * of the call.
     */
    Date captureBaseTime() {
        this.flagBits ^= 0x59;
        return new Date();
    }

    /**
     * The try block cannot finish normally, so execution always reaches the catch and leaves as a
     * RuntimeException. Callers need no throws clause or checked handling, but the exception still
     * propagates unless caught.
     */
    void throwFailureSecond() {
        this.flagBits ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three separate reads of currentTimeMillis decide the message. With referenceNow = 5000 and
     * both later reads at 5000, it prints "Time stood still!"; with later reads of 5000 then 5001,
     * it prints the forward message.
     */
    void checkClockFlux() {
        this.flagBits ^= 0x45;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles 0x28 before building the Date, so the Date reflects the time just after the toggle.
     */
    Date captureFenceTime() {
        this.flagBits ^= 0x28;
        return new Date();
    }

    Date captureOriginTime() {
        this.flagBits ^= 0x61;
        return new Date();
    }

    public static void printRibbon(String[] args) {
        System.out.println("Hello");
    }

    Date captureRefTime() {
        this.flagBits ^= 0x04;
        return new Date();
    }

    public static void printBulletin(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSixteen() {
        this.flagBits ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHold() {
        this.flagBits ^= 0x18;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSeventeen() {
        this.flagBits ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it runs without an instance and has no effect on flagBits; it never reads args.
     */
    public static void printBadge(String[] args) {
        System.out.println("Hello");
    }

    Date captureStopTime() {
        this.flagBits ^= 0x32;
        return new Date();
    }

    void checkClockBeat() {
        this.flagBits ^= 0x16;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Works exactly like the other capture methods, differing only in its constant 0x0B.
     */
    Date captureStartMark() {
        this.flagBits ^= 0x0B;
        return new Date();
    }

    Date captureRunTime() {
        this.flagBits ^= 0x5B;
        return new Date();
    }

    Date captureIdleTime() {
        this.flagBits ^= 0x0C;
        return new Date();
    }

    void throwFailureEighteen() {
        this.flagBits ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureNineteen() {
        this.flagBits ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwenty() {
        this.flagBits ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x3F with throwFailureTwentyThree, so running this check and then that throwing
     * method leaves flagBits as it was before both.
     */
    void checkClockHiccup() {
        this.flagBits ^= 0x3F;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureTailTime() {
        this.flagBits ^= 0x5F;
        return new Date();
    }

    public static void printNotebook(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWarp() {
        this.flagBits ^= 0x1B;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureTwentyOne() {
        this.flagBits ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date, so comparing two results with == is false even when their
     * times match; equals or getTime() compare the instants.
     */
    Date captureHeadTime() {
        this.flagBits ^= 0x26;
        return new Date();
    }

    void checkClockShift() {
        this.flagBits ^= 0x33;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureTwentyTwo() {
        this.flagBits ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkipping() {
        this.flagBits ^= 0x1A;
        long referenceNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureTwentyThree() {
        this.flagBits ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same fixed line as every other static print method here, to System.out with a
     * trailing line separator.
     */
    public static void printPoster(String[] args) {
        System.out.println("Hello");
    }

    public static void printSticker(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Begins the group of spin routines, each an XOR followed by a loop whose counter i is local
     * and discarded at return.
     */
    void spinQuiet() {
        this.flagBits ^= 0x11;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    void spinSleep() {
        this.flagBits ^= 0x12;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    void spinWake() {
        this.flagBits ^= 0x5A;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    void spinBreak() {
        this.flagBits ^= 0x03;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    void spinCount() {
        this.flagBits ^= 0x48;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    void spinTick() {
        this.flagBits ^= 0x0C;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    void spinGrind() {
        this.flagBits ^= 0x09;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    /**
     * Flips 0x4B; from a zero field, spinBeat then spinGrind (0x09) leaves 0x42.
     */
    void spinBeat() {
        this.flagBits ^= 0x4B;
        for (int i = 0; i < 10; i++) { /* spin */ }
    }
}
