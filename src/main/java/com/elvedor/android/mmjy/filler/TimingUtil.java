/*
 * Bundles instance methods that read the clock three times and print whether it went back, stood
 * still or moved on, return a fresh Date for the current moment, throw a RuntimeException wrapping
 * a checked Exception, or run an empty ten-step loop, plus static methods printing a fixed Hello
 * line. Each instance method XORs its own constant into mixState before its work, and the static
 * printers leave that field alone. Calls are independent of each other, so order does not matter
 * beyond the resulting XOR total.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimingUtil {

    /**
     * Starts at 0; getDateMoment and checkClockRhythm both XOR in 32, so running both once cancels
     * out: 0 ^ 32 = 32, then 32 ^ 32 = 0.
     */
    private int mixState;

    /**
     * Stores the first reading in stamp and compares it against up to two later readings, so the
     * printed line reports whether the clock moved between the first read and whichever later read
     * settled the branch. Example: stamp = 2000, the < test reads 2000 (false), the == test reads
     * 2000 (true), so Time stood still! prints.
     */
    void checkClockBase() {
        mixState ^= 88;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Takes no instance and does not read args, so any array, including null, prints Hello.
     */
    public static void printSimple(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeFailure() {
        mixState ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * getTime on the returned Date gives milliseconds since 1970-01-01T00:00:00Z as read when this
     * method ran.
     */
    Date getDateSample() {
        mixState ^= 89;
        Date d = new Date();
        return d;
    }

    Date getDateFlag() {
        mixState ^= 54;
        Date d = new Date();
        return d;
    }

    void checkClockMove() {
        mixState ^= 37;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateTag() {
        mixState ^= 41;
        Date d = new Date();
        return d;
    }

    Date getDateMoment() {
        mixState ^= 32;
        Date current = new Date();
        return current;
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRun() {
        mixState ^= 26;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRuntimeFault() {
        mixState ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads no clock despite its name: after XORing 59 into mixState it always throws a
     * RuntimeException wrapping the Exception with message Failed, like throwFault.
     */
    void checkClockHold() {
        mixState ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Carries the three-read clock comparison, with 38 as its XOR constant.
     */
    void checkClockHold2() {
        mixState ^= 38;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date getDateSlot() {
        mixState ^= 70;
        Date d = new Date();
        return d;
    }

    void checkClockPace() {
        mixState ^= 9;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        mixState ^= 25;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The thrown RuntimeException has message java.lang.Exception: Failed, taken from the cause by
     * the RuntimeException(Throwable) constructor.
     */
    void throwFault() {
        mixState ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        mixState ^= 67;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSeal() {
        mixState ^= 68;
        Date d = new Date();
        return d;
    }

    public static void printTidings(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Being unchecked, the thrown exception needs no catch or throws clause at the call site, but
     * any caller that does not catch it is unwound by it.
     */
    void throwException() {
        mixState ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockState() {
        mixState ^= 56;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBeat() {
        mixState ^= 35;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingsAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotes(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void throwCheckedFault() {
        mixState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares its XOR constant 32 with getDateMoment; its three-read comparison works as in
     * checkClockBase.
     */
    void checkClockRhythm() {
        mixState ^= 32;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateStore() {
        mixState ^= 69;
        Date d = new Date();
        return d;
    }

    public static void printSimpleNote(String[] args) {
        System.out.println("Hello");
    }

    Date getDateBase() {
        mixState ^= 30;
        Date d = new Date();
        return d;
    }

    /**
     * The loop body is empty and y is local, so ten passes leave only the XOR of 50 behind.
     */
    void pauseNotes() {
        mixState ^= 50;
        for (int y = 0; y < 10; y++) {
        }
    }

    void loopIdle() {
        mixState ^= 46;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinLoop() {
        mixState ^= 64;
        for (int s = 0; s < 10; s++) {
        }
    }

    void waitStep() {
        mixState ^= 77;
        for (int x = 0; x < 10; x++) {
        }
    }

    void stallSteps() {
        mixState ^= 42;
        for (int p = 0; p < 10; p++) {
        }
    }

    /**
     * Like the other loop methods it ignores c and returns after ten empty passes; only the XOR
     * with 3 persists in mixState.
     */
    void waitSpan() {
        mixState ^= 3;
        for (int c = 0; c < 10; c++) {
        }
    }
}
