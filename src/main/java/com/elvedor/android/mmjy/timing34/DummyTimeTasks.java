/*
 * Each instance method flips bits of a private int with XOR, then does one of four things: returns
 * the current time as a Date, compares wall-clock readings and prints which way time moved, throws
 * a checked Exception wrapped in a RuntimeException, or runs an empty ten-step loop. The static
 * methods print a fixed greeting and never touch the int. XOR is order-independent and undoes
 * itself, so no call order is needed. The final value depends only on which methods ran an odd
 * number of times, starting from zero.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class DummyTimeTasks {
    /**
     * Starts at 0 because it is never assigned. Each instance method XORs in its own constant, so
     * two calls of the same method restore the prior value: getTimestamp turns 0 into 0x53, and a
     * second call turns it back to 0.
     */
    private int state;

    /**
     * Static, so it cannot reach state. args is never read, so null or an empty array is accepted,
     * and each call writes Hello and a line separator to System.out.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello and, like every static printer here, leaves state alone.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        // Returns a newly allocated Date at millisecond precision on every call, so a caller that
        // mutates it affects no other caller.
        state ^= 0x53;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        // Order does not matter: after getTimestamp from 0 (0x53), this gives 0x53 ^ 0x3f = 0x6c,
        // and the reverse order also ends at 0x6c.
        state ^= 0x3f;
        // anchor is the first of up to three readings. Each comparison below takes a fresh
        // reading, so the equality test looks at a later instant than the less-than test.
        long anchor = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, which can be set backwards, so this branch
        // can fire; while the clock runs steadily it cannot.
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            // Reached only when the third reading still equals anchor. For example, anchor 1000
            // with readings 1000 then 1001 skips this branch and prints the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        // The XOR runs before the throw, so the change to state persists even though the method
        // never returns normally.
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping means callers need no throws clause; getCause() on the RuntimeException
            // gives the Exception whose message is Failed.
            throw new RuntimeException(ex);
        }
    }

    Date getDateSample() {
        state ^= 0x39;
        return new Date();
    }

    void checkTimeOrder() {
        state ^= 0x38;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyTimeFlow() {
        state ^= 0x1d;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printStatus2(String[] args) {
        System.out.println("Hello");
    }

    public static void printResult(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeFailure() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareClocks() {
        state ^= 0xe;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapCheckedFailure() {
        state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateNow() {
        state ^= 0x47;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 0x5;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowException() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateValue() {
        // checkTimeFlow also XORs 0x5e, so one call of each leaves state unchanged.
        state ^= 0x5e;
        return new Date();
    }

    void checkTimeDrift() {
        state ^= 0x55;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    Date getDateStamp() {
        state ^= 0x1c;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void compareTimes() {
        state ^= 0x3a;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStep() {
        state ^= 0x52;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapAndThrow() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeFlow() {
        state ^= 0x5e;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
        state ^= 0x56;
        // Ten passes with an empty body change only the local counter, so the XOR above is the
        // method's only lasting effect.
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinIdle() {
        // idleWait uses the same 0x3, so spinIdle followed by idleWait restores state.
        state ^= 0x3;
        for (int i = 0; i < 10; i++)
        ;
    }

    void idleCycle() {
        // Shares 0x3f with checkClockDrift, so those two calls cancel each other.
        state ^= 0x3f;
        for (int i = 0; i < 10; i++)
        ;
    }

    void idleWait() {
        state ^= 0x3;
        for (int i = 0; i < 10; i++)
        ;
    }

    void runIdleLoop() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++)
        ;
    }

    void runEmptyLoop() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++)
        ;
    }

    void busyLoop() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinWait() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++)
        ;
    }

}
