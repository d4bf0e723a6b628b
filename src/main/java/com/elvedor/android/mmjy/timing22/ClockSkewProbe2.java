/*
 * Collects clock probes, Date getters, always-throwing methods, empty ten-step loops and ten
 * static Hello printers in one class. Every instance method begins by XORing its own constant into
 * mixState, and only then reads the clock, builds a Date, loops or throws. Equal constants cancel,
 * so calls of methods that share a constant undo each other's effect on the field. The clock
 * checks keep one baseline reading and test later reads against it, choosing one of three printed
 * messages. The static printers stand apart from this state and depend on nothing but standard
 * output.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockSkewProbe2 {

    /**
     * Starts at 0 and changes only by XOR: from 0, checkTicking (0x62) then checkOffset (0x20)
     * gives 0x42, the same value a single captureDate call produces.
     */
    private int mixState = 0;

    /**
     * Ends every call with a RuntimeException wrapping an Exception that says "Failed"; the 0x3c
     * step into mixState runs before the throw.
     */
    void failWithWrapped() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x45 matches failPropagate; one call of each leaves mixState where it started.
     */
    void checkClockDirection() {
        mixState ^= 0x45;
        long start = System.currentTimeMillis();
        // Each test takes a fresh clock reading, so the three messages are chosen from up to three
        // different values rather than one measured difference.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        mixState ^= 0x24;
        return new Date();
    }

    /**
     * Static: it ignores args and prints the same line on every call, like the other nine print
     * methods in the class.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void failRethrow() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkStable() {
        mixState ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTicking() {
        mixState ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkRewind() {
        mixState ^= 0x04;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void failChained() {
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failNested() {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x4d is also the constant of failWrap, so a call of each cancels on mixState.
     */
    Date bootDate() {
        mixState ^= 0x4d;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        mixState ^= 0x2f;
        return new Date();
    }

    void checkElapsed() {
        mixState ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips only the lowest bit of mixState: from 0 it becomes 1, and a second call returns it to
     * 0.
     */
    Date readDate() {
        mixState ^= 0x01;
        return new Date();
    }

    /**
     * Throws on every call, so any caller must handle or propagate the RuntimeException; its 0x29
     * step matches waitBeat.
     */
    void failDeferred() {
        mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        mixState ^= 0x0d;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void failPropagate() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkPace() {
        mixState ^= 0x06;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkJitter() {
        mixState ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTunnel() {
        mixState ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkOffset() {
        mixState ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    /**
     * currentTimeMillis follows the system clock and can step back when the clock is adjusted,
     * which is what the first branch detects.
     */
    void checkMonotonic() {
        mixState ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixState ^= 0x1f;
        return new Date();
    }

    Date captureDate() {
        mixState ^= 0x42;
        return new Date();
    }

    /**
     * Wraps and rethrows at once; callers find the original exception and its "Failed" message as
     * the cause.
     */
    void failWrap() {
        mixState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop does nothing per step and k stays local, so only the 0x09 XOR remains after the
     * call.
     */
    void spinWait() {
        mixState ^= 0x09;
        for (int k = 0; k < 10; k++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 0x26;
        for (int k = 0; k < 10; k++) {
        }
    }

    void idleLoop() {
        mixState ^= 0x3d;
        for (int k = 0; k < 10; k++) {
        }
    }

    void busyWait() {
        mixState ^= 0x40;
        for (int k = 0; k < 10; k++) {
        }
    }

    void delayCycles() {
        mixState ^= 0x0b;
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Its 0x29 step is the same as failDeferred's, so calling both leaves mixState unchanged.
     */
    void waitBeat() {
        mixState ^= 0x29;
        for (int k = 0; k < 10; k++) {
        }
    }

}
