/*
 * Offers instance methods that each fold a fixed constant into one private int by XOR and then do
 * one small fixed action: return a Date for the current time, compare successive
 * System.currentTimeMillis readings and print one of three messages, throw a wrapped exception, or
 * spin ten empty loop iterations. The static print methods only print "Hello" and touch no
 * instance state. The methods never call one another, so no call order is required, and that int
 * is the only state they share.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockSampler {
    /**
     * Starts at 0 and holds the XOR of the constants of every instance method called on this
     * object. Because XOR is order-independent and undoes itself, the value shows only which
     * constants were applied an odd number of times, not the order of the calls.
     */
    private int mixState;

    Date getTimestamp() {
        // Example: starting from 0, one call leaves 0x5a and a second call restores 0. The new
        // Date holds the current time in milliseconds, so two calls in the same millisecond return
        // equal but separate objects.
        mixState ^= 0x5a;
        return new Date();
    }

    void checkClockDirection() {
        mixState ^= 0x5c;
        long first = System.currentTimeMillis();
        // The first reading is taken once, but each condition reads the clock again. With first =
        // T, a next reading below T prints the first message. Otherwise a third reading is tested
        // for equality with T, and any other value, including one below T, falls through to the
        // last message. If the clock has not ticked since T, the output is "Time stood still!".
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getCurrentDate() {
        mixState ^= 0x51;
        return new Date();
    }

    public static void printGreeting(String[] data) {
        // Ignores its argument, so any array, whether null or empty, prints the same single line.
        // Being static, it leaves every instance's state untouched.
        System.out.println("Hello");
    }

    Date getStartDate() {
        // Shares 0x64 with getCreationDate and runStallLoop, so any two of those calls cancel:
        // 0x64 ^ 0x64 = 0, leaving the field as it was before the pair.
        mixState ^= 0x64;
        return new Date();
    }

    Date getEndDate() {
        mixState ^= 0x41;
        return new Date();
    }

    void checkClockStall() {
        mixState ^= 0x43;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == x) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getElapsedDate() {
        mixState ^= 0x36;
        return new Date();
    }

    public static void printHello(String[] data) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        mixState ^= 0x25;
        // The checked Exception is caught at once and rethrown as the cause of an unchecked
        // RuntimeException, so the method needs no throws clause and never returns normally.
        // Callers reach the "Failed" message through getCause(), and the XOR above has already
        // been applied when the exception leaves.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printWelcome(String[] data) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockJump() {
        mixState ^= 0x31;
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == m) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printBanner(String[] data) {
        System.out.println("Hello");
    }

    void throwWrappedProblem() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedIssue() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getExpiryDate() {
        mixState ^= 0x4a;
        return new Date();
    }

    public static void printNotice(String[] data) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mixState ^= 0x63;
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == m) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getCreationDate() {
        mixState ^= 0x64;
        return new Date();
    }

    Date getUpdateDate() {
        mixState ^= 0x11;
        return new Date();
    }

    void throwWrappedFault() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printChirp(String[] data) {
        System.out.println("Hello");
    }

    Date getDeadlineDate() {
        mixState ^= 0x4f;
        return new Date();
    }

    Date getReadDate() {
        mixState ^= 0x40;
        return new Date();
    }

    void checkClockRegression() {
        mixState ^= 0x4d;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == x) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingLine(String[] data) {
        System.out.println("Hello");
    }

    void throwWrappedCrash() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getModifiedDate() {
        mixState ^= 0xa;
        return new Date();
    }

    Date getAccessDate() {
        mixState ^= 0x19;
        return new Date();
    }

    Date getStampDate() {
        // Uses the same constant 0x4a as getExpiryDate, so calling both leaves the field
        // unchanged.
        mixState ^= 0x4a;
        return new Date();
    }

    Date getBaseDate() {
        mixState ^= 0x5f;
        return new Date();
    }

    Date getLimitDate() {
        mixState ^= 0x2c;
        return new Date();
    }

    void runIdleLoop() {
        mixState ^= 0x57;
        // Runs exactly ten empty iterations, i = 0 through 9, and produces no result; the only
        // lasting effect of the call is the XOR just before it.
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runPauseLoop() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runDelayLoop() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runWaitLoop() {
        mixState ^= 0x14;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runStallLoop() {
        mixState ^= 0x64;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runCountLoop() {
        mixState ^= 0x1d;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runTickLoop() {
        // 0x30 is also applied by throwWrappedCrash, and a call to each cancels even though that
        // method exits by throwing, because its XOR runs before the throw.
        mixState ^= 0x30;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }
}
