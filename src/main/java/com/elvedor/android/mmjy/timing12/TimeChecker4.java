/*
 * Groups small instance helpers that each first flip bits of a private int with XOR and then do
 * one fixed action. The action is one of four: compare successive wall-clock readings and print
 * which way time went, return a fresh Date, throw a checked exception wrapped in an unchecked one,
 * or run an empty ten-step loop. The static helpers ignore their argument array and only print one
 * greeting line to standard output. The instance methods share only the state field, and XOR with
 * a fixed mask undoes itself, so no call order is required and two calls to the same method leave
 * state as it was.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeChecker4 {
    /**
     * Changed only by XOR masks; starting from 0, checkClockDirection makes it 0x5b, then snapDate
     * makes it 0x5b ^ 0x34 = 0x6f, and a second snapDate returns it to 0x5b.
     */
    private int state;

    /**
     * Takes one clock reading as the reference and compares it against fresh readings; each branch
     * condition calls currentTimeMillis again, so the equality test uses a later reading than the
     * less-than test.
     */
    void checkClockDirection() {
        state ^= 0x5b;
        long instant = System.currentTimeMillis();
        // Wall-clock time can step backwards when the system clock is adjusted, and only then is
        // this branch taken; for example instant 1000 and a new reading of 990 prints the first
        // message.
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            // Reached when neither reread is below or equal to instant, e.g. instant 1000, first
            // reread 1000 (not less), second reread 1001 (not equal).
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as a
     * RuntimeException whose cause is that Exception, so callers need no throws clause and must
     * use getCause() to reach the message "Failed".
     */
    void throwWrappedFailure() {
        // The mask is applied before the throw, so the state change persists even though the
        // method never returns normally.
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one line regardless of args; a null or empty array is fine because it is never read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current time in milliseconds, so each call yields a separate
     * object, and two calls in the same millisecond give Dates that compare equal.
     */
    Date snapDate() {
        state ^= 0x34;
        return new Date();
    }

    void rethrowWrappedError() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        state ^= 0x13;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state ^= 0x4;
        return new Date();
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic() {
        state ^= 0x1b;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrapped() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same shape as snapDate with a different mask; the Date-returning helpers here differ only in
     * the value XORed into state.
     */
    Date readDate() {
        state ^= 0x56;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        state ^= 0x1b;
        return new Date();
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateStamp() {
        state ^= 0x1a;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedError() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        state ^= 0x31;
        return new Date();
    }

    /**
     * Same three-way comparison as checkClockDirection; only the mask XORed into state differs.
     */
    void checkClockSkew() {
        state ^= 0x16;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        state ^= 0x2e;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        state ^= 0x2c;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        state ^= 0x1d;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void wrapAndThrow() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        state ^= 0x13;
        return new Date();
    }

    void checkClockLag() {
        state ^= 0x2d;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        state ^= 0x27;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date queryDate() {
        state ^= 0x36;
        return new Date();
    }

    Date makeDate() {
        state ^= 0x21;
        return new Date();
    }

    Date dateAtCall() {
        state ^= 0x3;
        return new Date();
    }

    /**
     * Runs an empty loop ten times; the only lasting effect is the XOR on state.
     */
    void idleBriefly() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void idleTenSteps() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void burnCycles() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void stallShortly() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void waitBriefly() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void idleLoop() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Like the other idle helpers it changes nothing but state, so calling it an odd number of
     * times toggles the bits of 0x38 and an even number leaves them as they were.
     */
    void yieldCycles() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++)
        {
        }
    }
}
