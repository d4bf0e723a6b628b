/*
 * Groups small helpers of five kinds. Static greeters print Hello. Some methods return a fresh
 * Date for the current time, others compare successive System.currentTimeMillis readings and print
 * which way time moved, others always throw an unchecked exception, and the rest run empty
 * ten-step loops. Every instance method first XORs its own constant into the private mask field,
 * which is the only state the methods share. No result depends on mask or on the order of calls,
 * and the static methods never touch mask.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class TimeChecker {
    /**
     * Starts at 0, the Java default for an int, and is changed only by XOR. A method called twice
     * therefore restores the prior value: currentDate turns 0 into 0x53, and a second call brings
     * it back to 0. Because XOR ignores order, the value depends only on which constants were
     * applied an odd number of times. Since ^= is a separate read and write, concurrent calls on
     * one instance need outside locking for every toggle to count.
     */
    private int mask;

    /**
     * Ignores args, so null or an empty array is accepted, and writes Hello plus a line separator
     * to System.out. The same holds for every static greeter in this class.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles mask, then returns a new Date holding the current time to the millisecond. Each call
     * makes a separate object, so a caller may change it without affecting other results.
     */
    Date currentDate() {
        mask ^= 0x53;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes a baseline reading, then reads the clock again for each test, so each branch depends
     * on the reading taken at that test. With first at 1000, a second read of 1000 fails the <
     * test, and a third read of 1001 fails the == test, giving the forward message. The backward
     * branch can only run if the wall clock is set back between reads.
     */
    void checkTimeFlow() {
        mask ^= 0x29;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSample() {
        mask ^= 0xd;
        return new Date();
    }

    void verifyClock() {
        mask ^= 0xb;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void watchClock() {
        mask ^= 0x2e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is thrown and caught in the same block, then rethrown wrapped in
     * RuntimeException. Callers need no throws clause and receive an unchecked error whose cause
     * carries the message Failed. The mask toggle happens before the throw and stays even though
     * the call fails.
     */
    void failWithError() {
        mask ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void monitorTime() {
        mask ^= 0x1c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        mask ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        mask ^= 0x13;
        return new Date();
    }

    void auditTime() {
        // Uses the same constant, 0x29, as checkTimeFlow and dateMoment, so calling any two of
        // these three once each leaves mask as it was before them.
        mask ^= 0x29;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        mask ^= 0x3e;
        return new Date();
    }

    Date dateValue() {
        mask ^= 0x42;
        return new Date();
    }

    void raiseIssue() {
        mask ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void probeTime() {
        mask ^= 0x1c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAt() {
        mask ^= 0x11;
        return new Date();
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        mask ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectTime() {
        mask ^= 0x4e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other failure methods here, never returns normally; its only lasting effect is the
     * mask toggle.
     */
    void abort() {
        mask ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void fault() {
        mask ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareTime() {
        mask ^= 0x56;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateMark() {
        mask ^= 0x22;
        return new Date();
    }

    Date dateSnapshot() {
        mask ^= 0x1d;
        return new Date();
    }

    void recordTime() {
        mask ^= 0x60;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it can run without an instance and leaves mask alone.
     */
    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    Date dateFrame() {
        mask ^= 0x61;
        return new Date();
    }

    Date dateTick() {
        mask ^= 0x18;
        return new Date();
    }

    Date dateMoment() {
        mask ^= 0x29;
        return new Date();
    }

    void errorOut() {
        mask ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts 0 to 9 with an empty body, so its only effect is the mask toggle; the four loops
     * after it work the same way.
     */
    void spinLoop() {
        mask ^= 0x33;
        for (int runCounter = 0; runCounter < 10; runCounter++) {
        }
    }

    void idleLoop() {
        mask ^= 0x25;
        for (int y = 0; y < 10; y++) {
        }
    }

    void pauseLoop() {
        mask ^= 0x4c;
        for (int w = 0; w < 10; w++) {
        }
    }

    void waitLoop() {
        mask ^= 0x63;
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * Applies 0x3b, so with mask at 0x53 after one currentDate call it becomes 0x68.
     */
    void delayLoop() {
        mask ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }


}
