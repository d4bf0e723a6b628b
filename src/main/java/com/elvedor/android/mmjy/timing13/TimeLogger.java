/*
 * Keeps one int that each instance method changes by XOR with a fixed constant and then does one
 * fixed job. The job is returning a new Date, throwing a RuntimeException, reporting which way the
 * system clock moved between readings, or running an empty ten-step loop. The static methods
 * ignore their argument and print Hello. No method calls another, and no call depends on an
 * earlier one. Each instance has its own state, so the toggles on one TimeLogger never reach
 * another.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeLogger {
    /**
     * Begins at 0 and changes only by XOR. Its value after any sequence of calls is the XOR of the
     * constants of the methods called an odd number of times.
     */
    private int state;

    void raiseFault() {
        // The XOR happens before the throw, so state keeps the change even though the call always
        // ends with an exception.
        state ^= 0x56;
        try {
            // Wrapping the checked Exception in RuntimeException lets this method omit a throws
            // clause. Callers see a RuntimeException whose getCause holds the Failed exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads s, so a null array causes no exception; it prints Hello once.
     */
    public static void sayHello(String[] s) {
        System.out.println("Hello");
    }

    Date captureTime() {
        // Returns a new Date for the moment of the call. The constant 0xa also belongs to
        // currentTimeValue, so one call of each leaves state unchanged.
        state ^= 0xa;
        return new Date();
    }

    void compareClock() {
        state ^= 0x1a;
        // Takes the baseline reading that the tests below compare against fresh calls to
        // currentTimeMillis.
        long time = System.currentTimeMillis();
        // True only if the wall clock went back between the two reads, e.g. after an adjustment of
        // the system time.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greet(String[] s) {
        System.out.println("Hello");
    }

    public static void announce(String[] s) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // 0x36 matches the constant used by stall in this class, so those two calls cancel each
        // other's toggles.
        state ^= 0x36;
        return new Date();
    }

    void triggerError() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClock() {
        state ^= 0x3f;
        // The equality test reads the clock a third time. Reads of 500, 500 and 501 therefore
        // print the moving-forward line, not the stood-still line.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void signalFault() {
        // Same constant as forceFault, so a signalFault call followed by a forceFault call returns
        // state to its earlier value if the caller catches both exceptions.
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTimestamp() {
        state ^= 0x19;
        return new Date();
    }

    /**
     * Like the other Date methods, each call allocates a new object, so callers may keep or mutate
     * it without affecting later results.
     */
    Date currentStamp() {
        state ^= 0xe;
        return new Date();
    }

    public static void showBanner(String[] s) {
        System.out.println("Hello");
    }

    public static void greetAgain(String[] s) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] s) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 0x50;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void watchClock() {
        state ^= 0x46;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void forceFault() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClock() {
        state ^= 0x19;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void reportDrift() {
        state ^= 0x32;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints a single Hello and never iterates or reads s, whatever the array holds.
     */
    public static void printAll(String[] s) {
        System.out.println("Hello");
    }

    void recordClock() {
        state ^= 0x23;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void crashRun() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] s) {
        System.out.println("Hello");
    }

    Date fetchTime() {
        // 0x53 toggles bits 0, 1, 4 and 6, so from state 0 one call gives 83 and a second gives 0
        // again.
        state ^= 0x53;
        return new Date();
    }

    void checkClock() {
        // 0x45 matches settle, so checkClock and settle together leave state unchanged.
        state ^= 0x45;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void assessClock() {
        state ^= 0xd;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void stopWithError() {
        // Shares 0x1a with compareClock; the XOR still applies here because it runs before the
        // throw.
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimeValue() {
        state ^= 0xa;
        return new Date();
    }

    void logTimeState() {
        state ^= 0x58;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failHard() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pause() {
        state ^= 0x4c;
        // The loop runs i from 0 to 9 and its body is empty, so only the toggle above changes
        // anything.
        for (int i = 0; i < 10; i++) {
        }
    }

    void delay() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        // Shares 0x1e with nothing else in this class, so only a second idle call undoes its
        // change.
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void settle() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rest() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hold() {
        // Loops ten times without work; the toggle with 0x5c is the only lasting change.
        state ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
