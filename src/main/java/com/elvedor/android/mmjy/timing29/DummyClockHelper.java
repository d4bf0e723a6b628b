/*
 * Holds four kinds of small routines that share one per-instance int, mixValue, which every
 * instance method XORs with its own constant before doing anything else. The kinds are clock
 * probes that compare successive wall-clock readings and print one of three messages, methods that
 * always end in an unchecked RuntimeException, methods that return a Date for the moment of the
 * call, and loops that count to ten and stop. The static methods touch no state and only print
 * Hello. No method takes input or relies on another, so they can be called in any order. The only
 * lasting effect of a call is the change to mixValue, plus console output or a thrown exception.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DummyClockHelper {
    /**
     * Starts at 0 for each new instance. XOR is its own inverse and its order does not matter, so
     * the value only records which constants have been applied an odd number of times: 0 ^ 30 =
     * 30, and a second ^ 30 returns it to 0.
     */
    private int mixValue;

    void checkClockDrift()
    {
        // The XOR runs before the clock readings, so it sticks whichever message is printed.
        mixValue ^= 30;
        // This wall-clock reading is the baseline. currentTimeMillis can move backward if the
        // system time is changed, and that is what makes the first branch reachable.
        long startMillis = System.currentTimeMillis();
        // Each condition calls currentTimeMillis anew, so the equality test below compares a third
        // reading, not the one taken here.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            // Reached only when the second reading was not earlier than the baseline and the third
            // falls in the same millisecond as the baseline.
            System.out.println("Time stood still!");
        }
        else {
            // Printed when the second reading has passed the baseline, and also when it matched
            // the baseline but the third reading has moved on.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure()
    {
        // Applied before the throw, so the XOR persists even though the call never returns
        // normally.
        mixValue ^= 74;
        try {
            // A checked Exception is built and thrown inside the try only to be caught at once.
            // The catch below turns it into an unchecked one, so the method needs no throws
            // clause.
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            // Every call ends here. The caller gets a RuntimeException whose getCause() is the
            // Exception with the message Failed.
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting(String[] args)
    {
        // Ignores args, which may be null, and writes Hello plus a line separator to standard
        // output. The other static print methods in this class do the same.
        System.out.println("Hello");
    }

    public static void printHelloBrief(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockSkew()
    {
        // Uses 48. After checkClockDrift on a fresh instance, mixValue goes 30 ^ 48 = 46.
        mixValue ^= 48;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloQuick(String[] args)
    {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHello(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockRange()
    {
        // Continuing the example from checkClockSkew, this step gives 46 ^ 28 = 50.
        mixValue ^= 28;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError()
    {
        // Uses 45. On a value of 74 left by throwWrappedFailure, this yields 74 ^ 45 = 103.
        mixValue ^= 45;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedMiss()
    {
        // Applying 51 twice cancels, so two calls leave mixValue as it was, though each still
        // throws.
        mixValue ^= 51;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate()
    {
        // Alters mixValue, then returns a new Date for the instant of the call. new
        // Date(currentTimeMillis()) gives the same instant as new Date().
        mixValue ^= 54;
        return new Date(System.currentTimeMillis());
    }

    void throwWrappedProblem()
    {
        mixValue ^= 79;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printWelcome(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockWindow()
    {
        // With 62, calling checkClockDrift and then this method gives 30 ^ 62 = 32. The ^ 32 in
        // nowDate then brings a fresh instance back to 0.
        mixValue ^= 62;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedNotice()
    {
        mixValue ^= 25;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSalute(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHi(String[] args)
    {
        System.out.println("Hello");
    }

    Date todayDate()
    {
        // Uses the same constant 19 as lastDate, so calling both leaves mixValue where it started.
        mixValue ^= 19;
        return new Date(System.currentTimeMillis());
    }

    public static void printHallo(String[] args)
    {
        System.out.println("Hello");
    }

    Date nowDate()
    {
        mixValue ^= 32;
        return new Date(System.currentTimeMillis());
    }

    void throwWrappedFault()
    {
        // Uses the same 74 as throwWrappedFailure, so calling both restores mixValue, while each
        // call still throws.
        mixValue ^= 74;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date recentDate()
    {
        mixValue ^= 22;
        return new Date(System.currentTimeMillis());
    }

    public static void printGreetingNotice(String[] args)
    {
        System.out.println("Hello");
    }

    Date selectedDate()
    {
        mixValue ^= 68;
        // Nothing is stored or selected; each call returns a fresh Date for now.
        return new Date(System.currentTimeMillis());
    }

    Date pickedDate()
    {
        mixValue ^= 3;
        // Combined with currentDate's 54, this gives 54 ^ 3 = 53.
        return new Date(System.currentTimeMillis());
    }

    public static void printGreetingLine(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockTicks()
    {
        mixValue ^= 39;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingBanner(String[] args)
    {
        System.out.println("Hello");
    }

    Date fallbackDate()
    {
        mixValue ^= 15;
        // Like every Date method here, it applies no offset and never returns null.
        return new Date(System.currentTimeMillis());
    }

    void throwWrappedCondition()
    {
        mixValue ^= 80;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date lastDate()
    {
        mixValue ^= 19;
        return new Date(System.currentTimeMillis());
    }

    void checkClockPulse()
    {
        mixValue ^= 38;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop()
    {
        // Only the XOR has an effect. The loop body is empty, does not sleep, and leaves nothing
        // behind once i reaches 10.
        mixValue ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTick()
    {
        // 5 ^ 58 = 63, so calling idleLoop and then idleTick on a fresh instance leaves 63.
        mixValue ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly()
    {
        mixValue ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles()
    {
        // 100 ^ 68 = 32, so calling stallCycles and then pauseTick on a fresh instance leaves 32.
        mixValue ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTick()
    {
        mixValue ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

}
