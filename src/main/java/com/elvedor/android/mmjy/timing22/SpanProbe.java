/*
 * Each SpanProbe keeps one spanMask, and every instance method flips a fixed set of its bits with
 * XOR before doing its task. The task is one of four kinds: compare wall-clock readings and print
 * a verdict, spin a ten-step loop, return a new Date, or throw an unchecked exception that wraps a
 * checked one. The many static greet methods share nothing with that state and only print a
 * greeting. Since every mask update is an XOR, the calls can come in any order and give the same
 * final mask.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class SpanProbe {
    /**
     * Starts at 0. dozeSpan and pauseSpan both XOR 0x3, so calling both returns the mask to its
     * prior value, and throwSoft and waitSpan pair up the same way with 0x19.
     */
    private int spanMask;

    /**
     * Ignores ss and writes Hello plus the platform line separator to standard output.
     */
    public static void greetNorth(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetSouth(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetEast(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetWest(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetLeft(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetRight(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetTop(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetBottom(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetFront(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetBack(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Runs a fixed ten-step loop on a local counter. Only the 0x3 toggle of spanMask is visible
     * afterward.
     */
    void dozeSpan() {
        spanMask ^= 0x3;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseSpan() {
        spanMask ^= 0x3;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public static void greetInside(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Each if test makes its own currentTimeMillis call, so one run reads the clock up to three
     * times, and the message depends on when each read lands.
     */
    void checkSpan() {
        spanMask ^= 0x3d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testSpan() {
        spanMask ^= 0x5f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds the Date after the toggle, so the returned time is no earlier than the mask change.
     */
    Date makeMoment() {
        spanMask ^= 0x3a;
        Date d = new Date();
        return d;
    }

    /**
     * Throws the same kind of RuntimeException as throwHard, failSpan, raiseHard and breakSpan.
     * They differ only in the constant toggled into spanMask, such as 0x19 here and 0x24 in
     * throwHard.
     */
    void throwSoft() {
        spanMask ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwHard() {
        spanMask ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetOutside(String[] ss) {
        System.out.println("Hello");
    }

    Date pickMoment() {
        spanMask ^= 0x34;
        Date d = new Date();
        return d;
    }

    void napSpan() {
        spanMask ^= 0xe;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    Date buildMoment() {
        spanMask ^= 0x2e;
        Date d = new Date();
        return d;
    }

    void probeSpan() {
        spanMask ^= 0x28;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeMoment() {
        spanMask ^= 0x58;
        Date d = new Date();
        return d;
    }

    public static void greetAbove(String[] ss) {
        System.out.println("Hello");
    }

    Date viewMoment() {
        spanMask ^= 0x2b;
        Date d = new Date();
        return d;
    }

    void waitSpan() {
        spanMask ^= 0x19;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void checkSpanAgain() {
        spanMask ^= 0x52;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordMoment() {
        spanMask ^= 0xc;
        Date d = new Date();
        return d;
    }

    Date sampleMoment() {
        spanMask ^= 0x32;
        Date d = new Date();
        return d;
    }

    void spinMoment() {
        spanMask ^= 0x49;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void failSpan() {
        // 0x40 flips only bit 6, so a mask of 0x3 becomes 0x43 and a second call restores 0x3.
        spanMask ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetBelow(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Identical in effect to the other spin loops apart from its 0x59 toggle.
     */
    void spinSpan() {
        spanMask ^= 0x59;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void raiseHard() {
        spanMask ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetNear(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetFar(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetWide(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date each time, so callers may keep or change it freely.
     */
    Date fetchMoment() {
        spanMask ^= 0x57;
        Date d = new Date();
        return d;
    }

    /**
     * The catch block rethrows at once, so the Exception never escapes unwrapped. Its cause is
     * available through getCause.
     */
    void breakSpan() {
        spanMask ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
