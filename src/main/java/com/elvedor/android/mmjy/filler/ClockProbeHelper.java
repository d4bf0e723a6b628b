/*
 * Repeats the routine patterns of ClockProbe under a separate private int, state. These are
 * printing clock checks, methods that always throw a wrapped RuntimeException, methods that return
 * a new Date, static Hello printers and empty ten-step loops. Each instance method XORs its own
 * constant into state before doing its work, so state reflects which methods ran an odd number of
 * times, whatever the order. No call order or setup is required.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbeHelper {

    /**
     * Separate from ClockProbe's field of the same name; each instance has its own, starting at 0.
     * Repeated constants cancel. checkClockHold, throwCloseError and checkClockRelease all use
     * 0x61, so any two of them leave state as it was. makeDateNine and makeDateTen both use 0x32
     * and cancel the same way.
     */
    private int state;

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once for start and again for each comparison it reaches, at most three
     * reads. With reads 200 and 201 the < test fails, a third read of 201 fails ==, and it prints
     * the moving-forward line.
     */
    void checkClockNudge() {
        state ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        state ^= 0x61;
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
     * Allocates a new Date with the current millisecond time on every call, so callers get
     * distinct, independently mutable objects.
     */
    Date makeDate() {
        state ^= 0x4C;
        Date d = new Date();
        return d;
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so the catch always runs and rethrows, and the method never
     * returns. Apart from the exception, the 0x07 toggle is its only effect. getCause() on the
     * thrown RuntimeException returns the Exception whose message is Failed.
     */
    void throwWrappedError() {
        state ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    Date makeDateTwo() {
        state ^= 0x34;
        Date d = new Date();
        return d;
    }

    Date makeDateThree() {
        state ^= 0x04;
        Date d = new Date();
        return d;
    }

    void checkClockBeat() {
        state ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCloseError() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    void throwHaltError() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateFour() {
        state ^= 0x02;
        Date d = new Date();
        return d;
    }

    Date makeDateFive() {
        state ^= 0x27;
        Date d = new Date();
        return d;
    }

    /**
     * throwEndError and throwQuitError both XOR 0x1D, so if a caller catches both exceptions,
     * state ends where it began.
     */
    void throwEndError() {
        state ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    Date makeDateSix() {
        state ^= 0x52;
        Date d = new Date();
        return d;
    }

    Date makeDateSeven() {
        state ^= 0x19;
        Date d = new Date();
        return d;
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwAbortError() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    Date makeDateEight() {
        state ^= 0x20;
        Date d = new Date();
        return d;
    }

    void throwLastError() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateNine() {
        state ^= 0x32;
        Date d = new Date();
        return d;
    }

    Date makeDateTen() {
        state ^= 0x32;
        Date d = new Date();
        return d;
    }

    void throwSpareError() {
        state ^= 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Depends only on the clock readings and not on state, so repeated calls may print different
     * lines.
     */
    void checkClockTick() {
        state ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRelease() {
        state ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void throwQuitError() {
        state ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    Date makeDateEleven() {
        state ^= 0x3B;
        Date d = new Date();
        return d;
    }

    Date makeDateTwelve() {
        state ^= 0x36;
        Date d = new Date();
        return d;
    }

    /**
     * Static and ignores args entirely, so any array or null prints Hello.
     */
    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateThirteen() {
        state ^= 0x08;
        Date d = new Date();
        return d;
    }

    void throwExtraError() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    void throwFinalError() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    /**
     * Its 0x25 equals checkClockNudge's, so one call of each cancels. The loop after the toggle
     * has an empty body and affects nothing else.
     */
    void pauseA() {
        state ^= 0x25;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseB() {
        state ^= 0x30;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseC() {
        state ^= 0x4E;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Its 0x20 matches makeDateEight, so one call of each leaves state unchanged.
     */
    void pauseD() {
        state ^= 0x20;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
