/*
 * Groups stand-alone helpers that each XOR a fixed constant into the private counter and then do
 * one thing. Each returns a new Date, compares clock readings and prints the outcome, throws a
 * wrapped RuntimeException, or runs an empty ten-step loop; the static methods print Hello
 * instead. No method calls another, so they can run in any order. counter is the only state they
 * share, and it reflects which methods ran an odd number of times rather than how many calls were
 * made.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class DateLoopHelper {
    /**
     * Updated only by XOR, so it never grows like a tally: readDate twice takes 0 to 43 and back
     * to 0. pickDate and compareTimes both use 34, and escalateFault and forwardError both use 66,
     * so each pair cancels.
     */
    private int counter;

    /**
     * Returns a newly built Date for the moment of the call. Every Date method here does the same
     * and differs only in its constant, so no two calls share one object.
     */
    Date readDate() { counter ^= 43;
        Date d = new Date();
        return d;
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date loadDate() { counter ^= 56;
        Date d = new Date();
        return d;
    }

    Date queryDate() { counter ^= 57;
        Date d = new Date();
        return d;
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked exception is caught immediately and rethrown unchecked with itself as the cause,
     * so this method never returns normally. counter has already been XORed with 91 by then.
     */
    void throwChained() { counter ^= 91;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() { counter ^= 14;
        Date d = new Date();
        return d;
    }

    Date pickDate() { counter ^= 34;
        Date d = new Date();
        return d;
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    public static void logHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each test takes its own clock reading. With t=500, a read of 501 fails <, a second read of
     * 501 fails ==, and the else prints the forward message.
     */
    void checkClockSkew() { counter ^= 21;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date peekDate() { counter ^= 98;
        Date d = new Date();
        return d;
    }

    void signalError() { counter ^= 11;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void escalateFault() { counter ^= 66;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void echoHi(String[] args) {
        System.out.println("Hello");
    }

    void escalateError() { counter ^= 40;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date collectDate() { counter ^= 17;
        Date d = new Date();
        return d;
    }

    void propagateFault() { counter ^= 93;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date sampleDate() { counter ^= 36;
        Date d = new Date();
        return d;
    }

    void checkTimeOrder() { counter ^= 64;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void wrapFailure() { counter ^= 99;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void rethrowError() { counter ^= 25;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void outputHi(String[] args) {
        System.out.println("Hello");
    }

    void chainFault() { counter ^= 37;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void compareTimes() { counter ^= 34;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void forwardError() { counter ^= 66;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void watchTime() { counter ^= 19;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void writeHi(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() { counter ^= 54;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date snapshotDate() { counter ^= 27;
        Date d = new Date();
        return d;
    }

    void bubbleError() { counter ^= 84;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Ten empty iterations leave nothing behind; only counter changes, and 65 flips bits 0 and 6.
     */
    void spinCount() { counter ^= 65;
        for (int i = 0; i < 10; i++) { }
    }

    void idleTicks() { counter ^= 86;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTicks() { counter ^= 97;
        for (int i = 0; i < 10; i++) { }
    }

    void waitCycle() { counter ^= 22;
        for (int i = 0; i < 10; i++) { }
    }

    void tickLoop() { counter ^= 28;
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycle() { counter ^= 18;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The constant 20 is 16+4, so a call flips bits 2 and 4 of counter.
     */
    void holdTicks() { counter ^= 20;
        for (int i = 0; i < 10; i++) { }
    }

}
