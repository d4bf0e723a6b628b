/*
 * Keeps one private int that every instance method toggles with a bitwise XOR against its own
 * constant before doing its main work. The main work takes one of four forms: return a fresh Date,
 * read System.currentTimeMillis three times and print one of three messages, throw a
 * RuntimeException that wraps a checked Exception, or count through an empty ten-step loop. The
 * static methods ignore both their argument and the field and only print "Hello". The methods
 * share nothing but the field, so no call order is required, and the field's value depends only on
 * which XOR constants have been applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 for each new instance and changes only by XOR, so applying the same constant
     * twice restores the earlier value.
     */
    private int mixValue;

    Date fetchDate() {
        // Worked example: from 0 this gives 15, and a later checkClockSkew (also 15) brings it
        // back to 0, while 15 ^ 40 from crashRun gives 39.
        mixValue ^= 15;
        // Each call builds a new mutable Date holding the current time in milliseconds, so callers
        // never share one instance.
        return new Date();
    }

    void crashRun() {
        mixValue ^= 40;
        // The checked Exception is rethrown as the cause of an unchecked RuntimeException, so the
        // method needs no throws clause and callers see getCause().getMessage() equal to "Failed";
        // the XOR above has already run, so the field changes even though the call always fails.
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    void forceFailure() {
        mixValue ^= 92;
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    void checkTimeOrder() {
        mixValue ^= 14;
        // Each branch test reads the clock again rather than reusing one sample, so the two
        // comparisons see different readings.
        long start = System.currentTimeMillis();
        // Worked example: start is 1000, the first re-read returns 1000 so it is not less, then
        // the second re-read returns 1001 so it is not equal, and "moving forward" prints. The
        // first branch is reachable only if the wall clock is set backwards between reads.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void abortRun() {
        mixValue ^= 46;
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    void checkTimeDrift() {
        mixValue ^= 62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello(String[] args) {
        // Prints "Hello" and a line separator to standard output; args is never read, so null or
        // empty input makes no difference.
        System.out.println("Hello");
    }

    Date readDate() {
        mixValue ^= 59;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void crashRunAgain() {
        mixValue ^= 40;
        // Uses 40 like crashRun, so calling both, even when each throws, leaves the field as it
        // was.
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    void checkClockSkew() {
        // Shares constant 15 with fetchDate, so the pair cancels.
        mixValue ^= 15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseError() {
        mixValue ^= 81;
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    void explodeRun() {
        mixValue ^= 29;
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    void checkClockSpan() {
        mixValue ^= 99;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        mixValue ^= 53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockGap() {
        mixValue ^= 10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        mixValue ^= 34;
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    void checkClockHold() {
        mixValue ^= 32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date stampDate() {
        mixValue ^= 91;
        return new Date();
    }

    Date captureDate() {
        mixValue ^= 61;
        return new Date();
    }

    void checkClockWrap() {
        // 46 is also applied by abortRun and spinCycle, so calling all three leaves the field
        // XORed with 46 once, because an odd count keeps the bits set.
        mixValue ^= 46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLeap() {
        mixValue ^= 30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSlip() {
        mixValue ^= 12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date sampleDate() {
        mixValue ^= 95;
        return new Date();
    }

    void checkClockHalt() {
        mixValue ^= 51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate() {
        mixValue ^= 77;
        return new Date();
    }

    void checkClockRun() {
        mixValue ^= 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        mixValue ^= 64;
        int limit = 10;
        // Counts i from 0 to 9 with an empty body and produces nothing visible.
        for (int i = 0; i < limit; i++) {
        }
    }

    void spinPass() {
        mixValue ^= 45;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void busyWait() {
        // Same constant as spinPass, so running both restores the field.
        mixValue ^= 45;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void pauseLoop() {
        mixValue ^= 85;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void waitLoop() {
        mixValue ^= 18;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void stallLoop() {
        mixValue ^= 14;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void spinCycle() {
        // The third use of 46 in this class, alongside abortRun and checkClockWrap.
        mixValue ^= 46;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }
}
