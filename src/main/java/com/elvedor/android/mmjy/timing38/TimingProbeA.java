/*
 * Groups small probes of the wall clock, the unchecked-exception path and console output. Each
 * instance method first XORs the shared counter with its own constant, then does one fixed thing:
 * it runs an empty ten-pass loop, returns a fresh Date, throws, or compares three clock reads and
 * prints which way time moved. The static methods only print a greeting and cannot reach the
 * counter. No method calls another, so any call order is allowed. The counter's final value
 * depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimingProbeA {

    /**
     * Starts at 0. XOR with the same constant twice cancels out: 0 ^ 72 = 72, and 72 ^ 72 = 0.
     */
    private int counter;

    void idleLoop()
    {
        counter ^= 72;

        // Always makes exactly ten passes with an empty body. It returns nothing, and nothing here
        // times it.
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Ignores args and prints one line. Its signature matches an entry point, but it is not named
     * main, so the JVM will not start the program here.
     */
    public static void sayHello(String[] args)
    {
        System.out.println("Hello");
    }

    Date createTimestamp()
    {
        // createDate flips the same 95, so calling both once leaves counter unchanged.
        counter ^= 95;

        // Each call builds a new Date holding the current time to the millisecond, so two calls
        // give two distinct objects.
        return new Date();

    }

    void failWithError()
    {
        counter ^= 61;

        // Wrapping the checked Exception in RuntimeException means the method needs no throws
        // clause. It always ends by throwing, with the "Failed" exception as the cause. The
        // counter flip above has already happened by the time it throws.
        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    void spinOnce()
    {
        counter ^= 81;

        for (int i = 0; i < 10; i++) { }
    }

    Date createDate()
    {
        counter ^= 95;

        return new Date();

    }

    void raiseFailure()
    {
        counter ^= 43;

        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    void checkClockDirection()
    {
        counter ^= 63;
        // First of three separate clock reads; each comparison below reads the clock again.
        long time1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a later read comes out smaller only if the
        // system time is set back between the two calls.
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

    Date currentDate()
    {
        counter ^= 14;

        return new Date();

    }

    void throwFailure()
    {
        counter ^= 66;

        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    Date nowDate()
    {
        counter ^= 39;

        return new Date();
    }

    public static void sayHelloAgain(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkClockDirection; only the constant 67 applied to counter
     * differs.
     */
    void verifyClockOrder()
    {
        counter ^= 67;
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

    void stallLoop()
    {
        counter ^= 69;

        for (int i = 0; i < 10; i++) { }
    }

    public static void greetUser(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * 74 is also applied by latestDate, so one call of each restores counter.
     */
    void compareTicks()
    {
        counter ^= 74;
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

    void testClockSkew()
    {
        counter ^= 82;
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

    /**
     * Always throws, like the other "Failed" methods.
     */
    void abortOperation()
    {
        counter ^= 85;

        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    void crashTask()
    {
        counter ^= 26;

        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    Date latestDate()
    {
        counter ^= 74;

        return new Date();

    }

    void waitCycles()
    {
        counter ^= 35;

        // Same fixed ten passes as idleLoop, after flipping 35.
        for (int i = 0; i < 10; i++) { }
    }

    void reportTimeDirection()
    {
        counter ^= 52;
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

    void runLoop()
    {
        counter ^= 60;

        for (int i = 0; i < 10; i++) { }
    }

    void breakFlow()
    {
        counter ^= 92;

        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    public static void printGreeting(String[] args)
    {
        System.out.println("Hello");
    }

    void errorOut()
    {
        counter ^= 23;

        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    void faultTask()
    {
        counter ^= 48;

        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    /**
     * Prints exactly one of the three messages per call. Nothing is returned or stored, so the
     * outcome is visible only on standard output.
     */
    void logClockDrift()
    {
        counter ^= 15;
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

    Date snapshotDate()
    {
        counter ^= 62;

        // Returns a new Date; the only lasting effect besides it is the 62 flip.
        return new Date();

    }

    void raiseError()
    {
        counter ^= 68;

        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    void pauseBriefly()
    {
        counter ^= 100;

        for (int i = 0; i < 10; i++) { }
    }

    void failTask()
    {
        counter ^= 46;

        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    void inspectClock()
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

    /**
     * Prints the same fixed line as the other static greeters and never reads args, so an empty or
     * null array makes no difference.
     */
    public static void showWelcome(String[] args)
    {
        System.out.println("Hello");
    }

    Date fetchDate()
    {
        counter ^= 24;

        return new Date();

    }

    void probeTime()
    {
        counter ^= 45;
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

    void scanTicks()
    {
        // Uses 72, the same constant as idleLoop, so calling both once leaves counter as it was.
        counter ^= 72;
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

    void scanClock()
    {
        counter ^= 77;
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

    public static void displayHello(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Same one-line print; it touches no instance state.
     */
    public static void printHelloMessage(String[] args)
    {
        System.out.println("Hello");
    }

}
