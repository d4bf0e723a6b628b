/*
 * Instance methods each XOR a constant into the private bitState and then either print how the
 * clock compares with a saved reading, return a fresh Date, run an empty ten-step loop or throw a
 * RuntimeException wrapping a checked "Failed" Exception. The static print methods are independent
 * of any instance and print "Hello". Several methods share a constant, so calling such a pair
 * leaves bitState as it was. bitState starts at 0 per instance and is declared at the end of the
 * class.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockHelper {
	
    /**
     * Toggles 0x30 and then always throws. raiseError uses the same 0x30, so after both have run
     * (exceptions caught) bitState is back where it started.
     */
    void raiseFailure() {
        bitState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            // The checked exception is kept as the cause. getCause() on the thrown
            // RuntimeException returns it with its message "Failed".
            throw new RuntimeException(problem);
        }
    }

    void raiseError() {
        bitState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    /**
     * 0x57 matches createTimestamp. Example: from 0 this makes 0x57, and createTimestamp returns
     * bitState to 0.
     */
    void logTimeProgress() {
        bitState ^= 0x57;
        long snap = System.currentTimeMillis();
        // System time can be set back while the app runs, which is the only way this branch
        // prints.
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimestamp() {
        bitState ^= 0x57;
        return new Date();
    }

    void logTimeStatus() {
        bitState ^= 0x4c;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current instant after flipping 0x3a.
     */
    Date createDateMark() {
        bitState ^= 0x3a;
        return new Date();
    }

    Date buildDate() {
        bitState ^= 0x3;
        return new Date();
    }

    void raiseAlert() {
        bitState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    /**
     * 0x34 is also idleWait's constant, so the pair cancels.
     */
    Date obtainDate() {
        bitState ^= 0x34;
        return new Date();
    }

    void raiseIssue() {
        bitState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    /**
     * Shares 0x23 with raiseProblem. A successful call here can undo the toggle left by a failed
     * call there.
     */
    void logTimeCheck() {
        bitState ^= 0x23;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Empty ten-iteration loop. Only the 0x20 toggle lasts, and logTimeProbe flips the same bit
     * back.
     */
    void idleCycle() {
        bitState ^= 0x20;
        for (int j = 0; j < 10; ++j) {
        }
    }

    void idleWait() {
        bitState ^= 0x34;
        for (int j = 0; j < 10; ++j) {
        }
    }

    void idlePause() {
        bitState ^= 0x2e;
        for (int j = 0; j < 10; ++j) {
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void idleSpin() {
        bitState ^= 0x43;
        for (int j = 0; j < 10; ++j) {
        }
    }

    /**
     * 0x5c pairs with logTimeReport.
     */
    Date fetchDate() {
        bitState ^= 0x5c;
        return new Date();
    }

    void logTimeWatch() {
        bitState ^= 0x13;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date generateDate() {
        bitState ^= 0x5a;
        return new Date();
    }

    void idleLoop() {
        bitState ^= 0x18;
        for (int j = 0; j < 10; ++j) {
        }
    }

    /**
     * Throws like the other raise methods. The 0x23 toggle is applied before the throw.
     */
    void raiseProblem() {
        bitState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    Date createDateValue() {
        bitState ^= 0x4e;
        return new Date();
    }

    /**
     * Three separate clock reads: the saved one, one for the less-than test and one for the
     * equality test.
     */
    void logTimeReport() {
        bitState ^= 0x5c;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleRest() {
        bitState ^= 0x60;
        for (int j = 0; j < 10; ++j) {
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void logTimeProbe() {
        bitState ^= 0x20;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        bitState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void logTimeSample() {
        bitState ^= 0x39;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The caller sees a RuntimeException, never a returned value.
     */
    void raiseCrash() {
        bitState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    public static void printRecap(String[] args) {
        System.out.println("Hello");
    }

    Date makeTimeValue() {
        bitState ^= 0x5f;
        return new Date();
    }

    /**
     * idleHold and raiseBreak both use 0x1f, so running both leaves bitState unchanged.
     */
    void idleHold() {
        bitState ^= 0x1f;
        for (int j = 0; j < 10; ++j) {
        }
    }

    Date makeStamp() {
        bitState ^= 0x62;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x8 flips only bit 3. Example: 0x3 becomes 0xb, and a second call returns it to 0x3.
     */
    Date buildStamp() {
        bitState ^= 0x8;
        return new Date();
    }

    void raiseBreak() {
        bitState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    Date makeDateValue() {
        bitState ^= 0x6;
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws after toggling 0x42, in the same way as the other raise methods.
     */
    void raiseOverflow() {
        bitState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    // Toggled by every filler method; never read.
    private int bitState;

}
