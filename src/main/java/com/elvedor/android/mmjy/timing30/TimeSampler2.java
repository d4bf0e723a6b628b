/*
 * Couples each instance method with its own XOR constant on a private int, then returns a new
 * Date, prints the result of comparing clock readings, throws, or counts through an empty loop.
 * The static methods only print "Hello". Ten of the instance methods always throw a
 * RuntimeException after their XOR, so callers must treat those as failing calls that still change
 * the field. The remaining methods return normally and share nothing but that field.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeSampler2 {
    /**
     * Starts at the int default of 0 and changes only by XOR. raiseError (37) followed by waitSpin
     * (37) restores it. pollDate (40) and grabDate (62) together change it by 40 ^ 62 = 22, in
     * either order.
     */
    private int scrambleState;

    /**
     * Constructs a new Date at the current millisecond, so two quick calls can return distinct
     * objects with equal getTime values.
     */
    Date pollDate() {
        scrambleState ^= 40;
        return new Date();
    }

    Date grabDate() {
        scrambleState ^= 62;
        return new Date();
    }

    /**
     * Throwing and catching inside one try turns the checked Exception into an unchecked one.
     * Callers receive a RuntimeException whose getCause is the original Exception with message
     * "Failed". The XOR with 51 has already happened by then.
     */
    void throwSample() {
        scrambleState ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        scrambleState ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        scrambleState ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        scrambleState ^= 19;
        return new Date();
    }

    void crashWithError() {
        scrambleState ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance: prints exactly one "Hello" line and ignores args,
     * which may be null.
     */
    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    void triggerFault() {
        scrambleState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        scrambleState ^= 89;
        return new Date();
    }

    /**
     * If the first read is 5000 and the second is 4999 because the system clock was set back, the
     * first message prints. If the second read is 5000, a third read decides the outcome: 5000
     * gives the standing-still message, and 5001 gives the forward one.
     */
    void checkClockGap() {
        scrambleState ^= 24;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date fetchStamp() {
        scrambleState ^= 2;
        return new Date();
    }

    void throwError() {
        scrambleState ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way test as checkClockGap with a different constant (68); the message chosen
     * depends only on the clock readings, never on scrambleState.
     */
    void checkClockPeriod() {
        scrambleState ^= 68;
        long a1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < a1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        scrambleState ^= 59;
        long b1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < b1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == b1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void breakRun() {
        scrambleState ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        scrambleState ^= 35;
        long c1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < c1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void echoHi(String[] args) {
        System.out.println("Hello");
    }

    void failRun() {
        scrambleState ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void panicRun() {
        scrambleState ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLead() {
        scrambleState ^= 41;
        long myTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < myTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == myTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        scrambleState ^= 39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new current Date after XORing 84; like every Date getter here, it returns normally
     * and never throws.
     */
    Date getClockDate() {
        scrambleState ^= 84;
        return new Date();
    }

    void checkClockSpan() {
        scrambleState ^= 54;
        long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 90, and the XOR happens before the unconditional throw, so each failed call still
     * toggles those bits.
     */
    void throwWrapped() {
        scrambleState ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStampDate() {
        scrambleState ^= 42;
        return new Date();
    }

    public static void sayHiWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty ten-step loop leaves no state behind, so the XOR with 53 is all a call changes.
     */
    void spinWait() {
        scrambleState ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSpin() {
        scrambleState ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseWait() {
        scrambleState ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallWait() {
        scrambleState ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 54 with checkClockSpan, so one call of each restores the field, whatever the order.
     */
    void busyLoop() {
        scrambleState ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayWait() {
        scrambleState ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldWait() {
        scrambleState ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitSpin() {
        scrambleState ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last of the loop methods, with 18; calling it twice returns the field to its prior
     * value.
     */
    void tickWait() {
        scrambleState ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }
}
