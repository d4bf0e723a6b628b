/*
 * Provides the same set of operations as the other classes in this package: Date getters for the
 * current moment, clock-reading comparisons that print one of three messages, methods that always
 * throw a wrapped exception, short empty loops, and static Hello printers. Each instance method
 * XORs a distinct or shared constant into the private mixState field before doing its work. That
 * field is per instance, is the only state any method touches, and imposes no order on calls.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockTester2 {
    /**
     * Starts at 0 and is only XORed, so the net effect of any sequence of calls is the XOR of
     * their constants. Constants that appear an even number of times cancel out.
     */
    private int mixState;

    /**
     * Reads the clock once, then takes a new reading in each test. The backward branch needs a
     * system clock adjustment, and the equal branch needs both reads within one millisecond.
     */
    void checkClockDrift() {
        mixState ^= 0x32;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns. The checked Exception is caught and rethrown unchecked, so callers need no
     * throws clause but must catch RuntimeException, whose getCause() holds the "Failed"
     * exception.
     */
    void failWithError() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew() {
        mixState ^= 0x3c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x1 flips only the lowest bit: 0 becomes 1, and a second call restores 0.
     */
    Date currentDate() {
        mixState ^= 0x1;
        return new Date();
    }

    void raiseFailure() {
        mixState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, so it needs no instance. It ignores args, accepts null, and always prints Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x1c with throwFailure, so one call of each leaves mixState unchanged, even though
     * throwFailure ends by throwing.
     */
    Date dateTick() {
        mixState ^= 0x1c;
        return new Date();
    }

    void throwFailure() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDate() {
        mixState ^= 0xf;
        return new Date();
    }

    Date nowDate() {
        mixState ^= 0x26;
        return new Date();
    }

    void forceFailure() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchDate() {
        mixState ^= 0x3e;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped() {
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Its 0x44 matches spinPause, so the pair cancels in mixState.
     */
    void verifyClockTick() {
        mixState ^= 0x44;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void crashWithFailure() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * peekDate, dateNow and compareClockTimes all XOR 0x22. Calling the three once each from 0
     * leaves 0x22, because an odd count of the same constant does not cancel.
     */
    Date peekDate() {
        mixState ^= 0x22;
        return new Date();
    }

    void causeFailure() {
        mixState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date lookupDate() {
        mixState ^= 0x51;
        return new Date();
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        mixState ^= 0x8;
        return new Date();
    }

    Date dateNow() {
        mixState ^= 0x22;
        return new Date();
    }

    Date stampDate() {
        mixState ^= 0x50;
        return new Date();
    }

    /**
     * Same three-reading comparison as checkClockDrift. Each condition makes its own call, so the
     * printed message depends on up to three separate clock reads.
     */
    void compareClockTimes() {
        mixState ^= 0x22;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void raiseException() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same wrapped throw as the other failure methods, with constant 0x45.
     */
    void failWithWrap() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Final clock comparison, with constant 0x5a.
     */
    void auditClock() {
        mixState ^= 0x5a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        mixState ^= 0x4b;
        return new Date();
    }

    /**
     * Ten empty iterations. Its 0x26 matches nowDate, so one call of each cancels.
     */
    void spinIdle() {
        mixState ^= 0x26;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinWait() {
        mixState ^= 0x19;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinPause() {
        mixState ^= 0x44;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinLoop() {
        mixState ^= 0x14;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinCount() {
        mixState ^= 0x57;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    /**
     * Last spin method: ten empty iterations plus an XOR with 0x6, for example 0 becomes 6.
     */
    void spinRound() {
        mixState ^= 0x6;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }
}
