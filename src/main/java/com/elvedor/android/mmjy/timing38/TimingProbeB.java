/*
 * Holds the same kinds of probes as the other classes in this package, each updating one private
 * counter by XOR before its fixed action. Clock probes read currentTimeMillis three times and
 * print one of three messages. Date methods hand back a new Date. Failure methods always throw a
 * RuntimeException wrapping a checked one. Static methods print a greeting. Methods share only the
 * counter, never call each other, and need no set order.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimingProbeB {

    /**
     * Starts at 0 and is changed only by XOR with method constants. checkClockSkew and stallCycle
     * both use 72, so a call to each cancels out.
     */
    private int counter;

    void checkClockSkew()
    {
        counter ^= 72;
        // The reference time; both comparisons below take fresh reads rather than reusing one
        // second reading.
        long time1 = System.currentTimeMillis();
        // Runs only when the wall clock is set back between reads.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTime()
    {
        counter ^= 7;

        // New Date at call time, millisecond precision.
        return new Date();

    }

    public static void printNotice(String[] args)
    {
        // Ignores args; static, so it cannot see counter.
        System.out.println("Hello");
    }

    void failRun()
    {
        counter ^= 76;

        // The flip by 76 above sticks even though the method always exits by throwing. Callers see
        // a RuntimeException whose cause carries the message "Failed".
        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    void crashCheck()
    {
        counter ^= 10;

        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    void haltWithError()
    {
        counter ^= 27;

        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    Date readDate()
    {
        counter ^= 20;

        return new Date();

    }

    public static void greetAll(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Same logic as checkClockSkew with constant 33.
     */
    void compareTimes()
    {
        counter ^= 33;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleCycle()
    {
        counter ^= 1;

        // Ten passes with no body and no result.
        for (int i = 0; i < 10; i++) { }
    }

    void inspectTicks()
    {
        counter ^= 58;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTicks()
    {
        counter ^= 79;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSleep()
    {
        counter ^= 39;

        for (int i = 0; i < 10; i++) { }
    }

    void pauseCycle()
    {
        counter ^= 34;

        for (int i = 0; i < 10; i++) { }
    }

    void probeClock()
    {
        counter ^= 69;
        long time1 = System.currentTimeMillis();
        // Three reads again; only one message prints per call.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recentDate()
    {
        counter ^= 87;

        return new Date();

    }

    void waitLoop()
    {
        counter ^= 38;

        // Fixed ten-pass count, independent of counter.
        for (int i = 0; i < 10; i++) { }
    }

    void raiseFault()
    {
        counter ^= 52;

        // Always throws; no code after this try is reachable.
        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    void stallCycle()
    {
        counter ^= 72;

        for (int i = 0; i < 10; i++) { }
    }

    Date makeDate()
    {
        counter ^= 43;

        // Fresh Date each call; 43 is the only constant flipped.
        return new Date();

    }

    Date snapshotTime()
    {
        counter ^= 17;

        return new Date();

    }

    Date lastDate()
    {
        counter ^= 51;

        return new Date();

    }

    void compareStamps()
    {
        counter ^= 28;
        long time1 = System.currentTimeMillis();
        // A backward step shows only if the second read is below time1. The equal test then uses
        // yet another read.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanTicks()
    {
        counter ^= 3;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args)
    {
        System.out.println("Hello");
    }

    Date pickTime()
    {
        counter ^= 14;

        // Returns a new Date after flipping 14.
        return new Date();

    }

    void throwFault()
    {
        counter ^= 13;

        // Same wrap-and-throw as failRun; the cause is a plain Exception.
        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    Date tickDate()
    {
        counter ^= 68;

        return new Date();

    }

    void abortRun()
    {
        counter ^= 50;

        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    void crashRun()
    {
        counter ^= 94;

        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    void checkTimeOrder()
    {
        // Same three-read check with constant 35.
        counter ^= 35;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date storedDate()
    {
        counter ^= 86;

        // Each call yields an independent Date object.
        return new Date();

    }

    void stopFault()
    {
        counter ^= 18;

        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    void recordClock()
    {
        counter ^= 29;
        long time1 = System.currentTimeMillis();
        // If the clock jumps back exactly between the first and second reads, the time-travel line
        // prints.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showBanner(String[] args)
    {
        System.out.println("Hello");
    }

    public static void displayBanner(String[] args)
    {
        // Prints "Hello" regardless of args.
        System.out.println("Hello");
    }

    void faultStep()
    {
        counter ^= 5;

        // Flip by 5, then an unconditional throw.
        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    void observeClock()
    {
        counter ^= 95;
        long time1 = System.currentTimeMillis();
        // Same comparison as the other clock probes, with 95.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNoticeAgain(String[] args)
    {
        System.out.println("Hello");
    }

    void raiseStep()
    {
        counter ^= 47;

        // Always throws after applying 47.
        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

}
