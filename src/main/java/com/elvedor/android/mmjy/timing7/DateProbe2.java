/*
 * Every instance method XORs the private int dateState with a fixed mask, then does one job. It
 * either compares successive System.currentTimeMillis reads and prints the outcome, rethrows a
 * checked Exception inside a RuntimeException, returns a new Date, or runs an empty ten-pass loop.
 * The static methods only print "Hello". Because XOR is commutative and self-cancelling, dateState
 * depends on how many times each mask was applied, never on call order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class DateProbe2 {

    /**
     * Begins at 0; checkClockFlow then compareTickMoment gives 0x42 ^ 0x47 = 0x05.
     * throwChainedFailure, whose mask is 0x05, then brings it back to 0 even though that call
     * throws.
     */
    private int dateState;

    void checkClockFlow() {
        dateState = (dateState ^ 0x42);
        // var infers long here, since that is what currentTimeMillis returns, so the comparisons
        // below are plain long comparisons.
        var marker = System.currentTimeMillis();

        // Each branch test makes its own clock call, so up to three readings are taken; a
        // wall-clock adjustment backwards between the first two is what reaches the first message.
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // With marker = 5000, a middle read of 5000 skips the first branch and a third read of
            // 5001 prints the forward message; the stood-still message needs the third read to
            // still be 5000.
            if (System.currentTimeMillis() == marker) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void compareTickMoment() {
        dateState = (dateState ^ 0x47);
        var marker = System.currentTimeMillis();

        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == marker) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void wrapFailureChain() {
        dateState = (dateState ^ 0x0C);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends in this throw. The RuntimeException carries the original Exception
            // as its cause, so callers can unwrap it with getCause(), and no throws clause is
            // needed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of dateState; the String array is never read, so any argument,
     * including null, gives the same single line.
     */
    public static void printWelcome(String[] ss) {
        System.out.println("Hello");
    }

    public static void showGreetingLine(String[] ss) {
        System.out.println("Hello");
    }

    void checkElapsedClock() {
        // throwDateFailure uses the same 0x06 mask, so one call of each cancels out.
        dateState = (dateState ^ 0x06);
        var marker = System.currentTimeMillis();

        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == marker) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date stampCurrentDate() {
        dateState = (dateState ^ 0x20);
        // Returns a separate Date per call, set to the time of the call in milliseconds; two calls
        // in the same millisecond give equal but distinct objects.
        return new java.util.Date();
    }

    void raiseNestedError() {
        dateState = (dateState ^ 0x32);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureTimeNow() {
        // idleDateCount also applies 0x33, so this call and that loop together leave dateState
        // unchanged.
        dateState = (dateState ^ 0x33);
        return new java.util.Date();
    }

    Date makeDateSnapshot() {
        dateState = (dateState ^ 0x49);
        return new java.util.Date();
    }

    public static void emitWelcomeText(String[] ss) {
        java.lang.System.out.println("Hello");
    }

    Date fetchNowStamp() {
        dateState = (dateState ^ 0x11);
        return new java.util.Date();
    }

    public static void writeHelloBanner(String[] ss) {
        java.lang.System.out.println("Hello");
    }

    public static void displayWelcomeText(String[] ss) {
        java.lang.System.out.println("Hello");
    }

    Date createDateValue() {
        dateState = (dateState ^ 0x56);
        return new java.util.Date();
    }

    Date produceDateNow() {
        dateState = (dateState ^ 0x1F);
        return new java.util.Date();
    }

    void signalChainedFault() {
        // The flip happens before the throw; after validateClockTrend alone, this call gives 0x48
        // ^ 0x4B = 0x03.
        dateState = (dateState ^ 0x4B);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logWelcomeLine(String[] ss) {
        java.lang.System.out.println("Hello");
    }

    void throwChainedFailure() {
        dateState = (dateState ^ 0x05);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClockOrder() {
        dateState = (dateState ^ 0x19);
        var marker = System.currentTimeMillis();

        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == marker) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void validateClockTrend() {
        dateState = (dateState ^ 0x48);
        var marker = System.currentTimeMillis();

        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == marker) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void outputHelloText(String[] ss) {
        java.lang.System.out.println("Hello");
    }

    public static void sayHelloWorld(String[] ss) {
        java.lang.System.out.println("Hello");
    }

    public static void printHelloLine(String[] ss) {
        System.out.println("Hello");
    }

    void checkDriftPhase() {
        dateState = (dateState ^ 0x59);
        var marker = System.currentTimeMillis();

        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == marker) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void inspectTimeline() {
        dateState = (dateState ^ 0x0B);
        var marker = System.currentTimeMillis();

        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == marker) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void displayHelloBanner(String[] ss) {
        java.lang.System.out.println("Hello");
    }

    public static void showWelcomeBanner(String[] ss) {
        System.out.println("Hello");
    }

    public static void writeHelloLine(String[] ss) {
        System.out.println("Hello");
    }

    void throwDateFailure() {
        dateState = (dateState ^ 0x06);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockSequence() {
        dateState = (dateState ^ 0x55);
        var marker = System.currentTimeMillis();

        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == marker) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date readDateNow() {
        dateState = (dateState ^ 0x16);
        return new java.util.Date();
    }

    public static void emitHelloBanner(String[] ss) {
        System.out.println("Hello");
    }

    void spinDateCycles() {
        dateState = (dateState ^ 0x4A);
        // The loop has no body and pass is not visible after it, so the XOR is the only lasting
        // effect; pass goes 0 to 9 and the loop ends when it reaches 10.
        for (int pass = 0; pass < 10; pass++) {
        }
    }

    void idleDateLoop() {
        dateState = (dateState ^ 0x4D);
        for (int pass = 0; pass < 10; pass++) {
        }
    }

    void pauseDateLoop() {
        dateState = (dateState ^ 0x23);
        for (int pass = 0; pass < 10; pass++) {
        }
    }

    void runDateCounter() {
        dateState = (dateState ^ 0x38);
        for (int pass = 0; pass < 10; pass++) {
        }
    }

    void spinDateNoop() {
        dateState = (dateState ^ 0x09);
        for (int pass = 0; pass < 10; pass++) {
        }
    }

    void idleDateCount() {
        dateState = (dateState ^ 0x33);
        for (int pass = 0; pass < 10; pass++) {
        }
    }

    void countDateIdle() {
        // From the 0x33 left by captureTimeNow, this mask gives 0x33 ^ 0x3B = 0x08.
        dateState = (dateState ^ 0x3B);
        for (int pass = 0; pass < 10; pass++) {
        }
    }
}
