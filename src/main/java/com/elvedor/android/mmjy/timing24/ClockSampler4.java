/*
 * Groups small instance methods that each XOR the shared mixState field with a fixed mask and then
 * do one plain action: return the current time as a Date, compare wall-clock readings and print
 * the result, throw a wrapped exception, or run an empty ten-step loop. The static print methods
 * touch no state. XOR undoes itself and its order does not matter, so the final mixState depends
 * only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockSampler4 {
    /**
     * Starts at 0 and changes only through XOR masks. For example, fetchInstant and fetchDate both
     * apply 69, so 0 ^ 69 ^ 69 brings it back to 0, whichever is called first.
     */
    private int mixState;

    Date fetchInstant() {
        // The mask is applied before the Date is built, so the state changes on every call even if
        // the caller discards the result.
        mixState ^= 69;
        // Each call creates a new Date holding the wall-clock millisecond at that moment, so two
        // calls can return different values.
        return new Date();
    }

    /**
     * Static and stateless: args is never read, so null or an empty array is accepted, and the
     * same line goes to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date fetchMoment() {
        mixState ^= 43;
        return new Date();
    }

    Date fetchStamp() {
        mixState ^= 71;
        return new Date();
    }

    Date fetchDate() {
        mixState ^= 69;
        return new Date();
    }

    void checkDrift() {
        mixState ^= 42;
        // This is the baseline reading; each comparison below takes its own fresh reading instead
        // of reusing one value.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows wall time, so this holds only if the system clock was set back
        // after start was read.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date fetchTime() {
        mixState ^= 2;
        return new Date();
    }

    void failRuntime() {
        // The XOR runs before the throw, so its effect on mixState persists even though the method
        // never returns normally.
        mixState ^= 95;
        try {
            // A checked Exception is thrown and caught at once, then rethrown unchecked, so
            // callers need no throws clause and find the message through getCause().
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped() {
        mixState ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchNow() {
        mixState ^= 5;
        return new Date();
    }

    void checkSkew() {
        mixState ^= 43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchClock() {
        mixState ^= 39;
        return new Date();
    }

    void checkJitter() {
        mixState ^= 24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failChained() {
        mixState ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failNested() {
        mixState ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchWhen() {
        mixState ^= 81;
        return new Date();
    }

    Date fetchEpoch() {
        mixState ^= 52;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void failAlt() {
        mixState ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchTick() {
        mixState ^= 78;
        return new Date();
    }

    Date fetchSnapshot() {
        mixState ^= 92;
        return new Date();
    }

    void failHard() {
        mixState ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchReading() {
        mixState ^= 16;
        return new Date();
    }

    Date fetchSample() {
        mixState ^= 56;
        return new Date();
    }

    Date fetchCapture() {
        mixState ^= 96;
        return new Date();
    }

    Date fetchMarker() {
        mixState ^= 68;
        return new Date();
    }

    public static void printAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void printBeta(String[] args) {
        System.out.println("Hello");
    }

    void spinOne() {
        mixState ^= 88;
        // The loop body is empty, so the method's only lasting effect is the XOR above.
        for (int i = 0; i < 10; i++) { }
    }

    void spinTwo() {
        mixState ^= 19;
        for (int i = 0; i < 10; i++) { }
    }

    void spinThree() {
        mixState ^= 8;
        for (int i = 0; i < 10; i++) { }
    }

    void spinAux() {
        mixState ^= 47;
        for (int i = 0; i < 10; i++) { }
    }

    void spinFive() {
        mixState ^= 75;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSix() {
        mixState ^= 26;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEight() {
        mixState ^= 28;
        for (int i = 0; i < 10; i++) { }
    }

    void spinOmega() {
        mixState ^= 90;
        for (int i = 0; i < 10; i++) { }
    }

    void spinNine() {
        mixState ^= 38;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTen() {
        mixState ^= 11;
        // As in the other spin methods, the only effect is the XOR by 11: 0 becomes 11, and a
        // second call restores 0.
        for (int i = 0; i < 10; i++) { }
    }
}
