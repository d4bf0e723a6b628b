/*
 * Holds independent helpers that each XOR a fixed constant into the private state field and then
 * do one small thing. Each one compares successive clock readings and prints which way time moved,
 * returns a fresh Date, throws a RuntimeException wrapping a checked exception, or runs an empty
 * ten-step loop. No method calls another, so there is no required call order. The only thing the
 * instance methods share is state, which records which of them ran an odd number of times. The
 * static Hello printers touch no instance data and need no object.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockScratch {
    /**
     * In this class the field is changed only by XOR, so call order does not matter and a method
     * run twice cancels itself. Starting at 0, checkTimeDirection gives 96, verifyClockDirection
     * then gives 96^10=106, and checkTimeDirection again gives 10. Methods sharing a constant also
     * cancel each other, such as testClock and examineTime with 11, or runIdle and throwWrapped
     * with 46.
     */
    private int state;

    /**
     * Reads the clock three times: t first, then a fresh read for the < test and another for the
     * == test, so the two tests never compare the same value. With t=1000, a second read of 1000
     * fails <, a third read of 1001 fails ==, and the else branch prints the forward message. The
     * < branch can run because currentTimeMillis follows the wall clock, which can be set back.
     */
    void checkTimeDirection() { state ^= 96;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * args is never read, so any array or null is accepted; this and the other static printers
     * write one line to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown unchecked with
     * itself as the cause, so callers need no throws clause and still reach the Failed message
     * through getCause. The XOR runs first, so state changes even though the call fails.
     */
    void throwWrapped() { state ^= 46;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date for the current millisecond, so the caller owns it and changing
     * it never affects dates returned by other calls.
     */
    Date getCurrentDate() { state ^= 33;
        Date d = new Date();
        return d;
    }

    Date getTimestamp() { state ^= 65;
        Date d = new Date();
        return d;
    }

    void verifyClockDirection() { state ^= 10;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure() { state ^= 97;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    void verifyTime() { state ^= 7;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() { state ^= 17;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failWithCause() { state ^= 49;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwError() { state ^= 66;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFault() { state ^= 14;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same three-read comparison as checkTimeDirection; the constant 2 flips only bit 1 of state.
     */
    void checkClockRate() { state ^= 2;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void watchClock() { state ^= 50;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() { state ^= 67;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * burnCycles also uses 99, so one call of each leaves state unchanged: 99^99=0.
     */
    void examineClockSkew() { state ^= 99;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void testClock() { state ^= 11;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() { state ^= 61;
        Date d = new Date();
        return d;
    }

    void examineTime() { state ^= 11;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void traceClock() { state ^= 54;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void measureTime() { state ^= 15;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void rethrowFailure() { state ^= 21;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void propagateFailure() { state ^= 13;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect of this and the other loop
     * methods is the XOR, here 0^18=18.
     */
    void spinLoop() { state ^= 18;
        for (int i = 0; i < 10; i++) { }
    }

    void countTen() { state ^= 61;
        for (int i = 0; i < 10; i++) { }
    }

    void waitTicks() { state ^= 45;
        for (int i = 0; i < 10; i++) { }
    }

    void burnCycles() { state ^= 99;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseTicks() { state ^= 56;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdle() { state ^= 46;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseCycle() { state ^= 3;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Applied to a state of 106, holdCycle's 94 gives 106^94=52.
     */
    void holdCycle() { state ^= 94;
        for (int i = 0; i < 10; i++) { }
    }

}
