/*
 * Groups small instance routines that each XOR a fixed constant into the private mixState field
 * and then do one of four things: build a fresh Date, read the wall clock three times to report
 * which way time moved, wrap a thrown checked exception in a RuntimeException, or run an empty
 * ten-step loop. Static methods beside them only print Hello. The methods share no data except
 * mixState, and no call order is required, since each one stands alone and depends only on the
 * clock at the moment it runs. Because every update is an XOR, the field's value depends on which
 * methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimingProbe {
    /**
     * Holds the running XOR of the constants applied by whichever methods have run, and starts at
     * 0 like any int field. For example, stampDate then provideDate gives 0 ^ 93 ^ 50 = 111, and
     * running stampDate a second time removes its 93 again, leaving 50.
     */
    private int mixState;

    /**
     * Never reads args, so a null or empty array is accepted; it prints one line to standard
     * output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception thrown inside the try is caught at once and
     * rethrown as an unchecked RuntimeException whose getCause() is that Exception with message
     * "Failed", so callers need no throws clause. The XOR on mixState happens first, so it takes
     * effect even though the call ends in an exception.
     */
    void throwAndWrap() {
        mixState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date holding the current time in milliseconds. Two calls give
     * distinct objects that compare equal only if both fall within the same millisecond.
     */
    Date stampDate() {
        mixState ^= 93;
        Date d = new Date();
        return d;
    }

    Date provideDate() {
        mixState ^= 50;
        Date d = new Date();
        return d;
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        mixState ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads System.currentTimeMillis three times: once into start and once for each comparison, so
     * the == test uses a newer reading than the < test. Example: start=1000, the first comparison
     * reads 1000 (not less), and the second reads 1001, so neither earlier branch matches and the
     * forward message prints. The first branch runs only if the wall clock is set back between
     * reads, which currentTimeMillis allows because it is not monotonic.
     */
    void checkClock() {
        mixState ^= 90;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        mixState ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        mixState ^= 26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        mixState ^= 77;
        Date d = new Date();
        return d;
    }

    Date fetchDate() {
        mixState ^= 11;
        Date d = new Date();
        return d;
    }

    void inspectClock() {
        mixState ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        mixState ^= 57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapDate() {
        mixState ^= 42;
        Date d = new Date();
        return d;
    }

    void sampleClock() {
        mixState ^= 14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        mixState ^= 100;
        Date d = new Date();
        return d;
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failAndRethrow() {
        mixState ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        mixState ^= 49;
        Date d = new Date();
        return d;
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-rethrow pattern as throwAndWrap. Its constant 56 matches clockDrift, so one
     * call of each leaves mixState unchanged.
     */
    void raiseWrapped() {
        mixState ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void tickCheck() {
        mixState ^= 69;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        mixState ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        mixState ^= 26;
        Date d = new Date();
        return d;
    }

    Date dateValue() {
        mixState ^= 6;
        Date d = new Date();
        return d;
    }

    void clockDrift() {
        mixState ^= 56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        mixState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-read comparison as checkClock; only the constant 1 XORed into mixState
     * differs.
     */
    void clockSkew() {
        mixState ^= 1;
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
     * Runs exactly ten empty iterations, n from 0 to 9, so its only lasting effect is the XOR of
     * 78 into mixState.
     */
    void loopSpin() {
        mixState ^= 78;
        for (int n = 0; n < 10; n++) {

        }
    }

    void countLoop() {
        mixState ^= 77;
        for (int i = 0; i < 10; i++) {

        }
    }

    void iterateLoop() {
        mixState ^= 8;
        for (int j = 0; j < 10; j++) {

        }
    }

    void repeatLoop() {
        mixState ^= 99;
        for (int k = 0; k < 10; k++) {

        }
    }

    void runLoop() {
        mixState ^= 53;
        for (int a = 0; a < 10; a++) {

        }
    }

    void cycleLoop() {
        mixState ^= 87;
        for (int b = 0; b < 10; b++) {

        }
    }

    /**
     * As with the other loop methods, the only state change is the XOR into mixState. Calling it
     * twice leaves mixState as it was, since 79 ^ 79 is 0.
     */
    void pauseLoop() {
        mixState ^= 79;
        for (int c = 0; c < 10; c++) {

        }
    }
}
