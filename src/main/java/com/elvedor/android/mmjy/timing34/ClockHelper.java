/*
 * Keeps one private int that each instance method changes by XOR with a fixed mask, then does one
 * small self-contained job. That job is one of: return a new Date, compare successive wall-clock
 * readings and print a message, run an empty counted loop, or throw an unchecked exception that
 * wraps a checked one. The many static print methods share nothing with the instance and ignore
 * their argument. No method depends on another having run first, and the XOR field is the only
 * state the instance methods share.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockHelper {
    /**
     * XOR toggles are their own inverse, so the value depends only on which masks were applied an
     * odd number of times, not on the order of calls.
     */
    private int state;

    /**
     * The toggle happens before the throw, so a caller that catches the RuntimeException still
     * sees state changed by 0x4d.
     */
    void throwFailure() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause chain keeps the checked Exception, so stack traces show both the wrapper
            // and the original "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same fixed text whatever args holds, including null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly created Date set to the moment of the call.
     */
    Date getCurrentDate() {
        state ^= 0x3c;
        return new Date();
    }

    void checkTimeDirection() {
        state ^= 0x58;
        // Later reads are compared with this baseline. A later call to currentTimeMillis is not
        // guaranteed to be at least as large, because the system clock can be adjusted.
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThere(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x1c is also used by raiseFailure here. Calling both, for example 0 to 0x1c and back to
     * 0, leaves no net change.
     */
    Date getTimestamp() {
        state ^= 0x1c;
        return new Date();
    }

    void throwNow() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void throwAnother() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same clock comparison as checkTimeDirection, with mask 0x32.
     */
    void probeClock() {
        state ^= 0x32;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNow() {
        state ^= 0xe;
        return new Date();
    }

    Date getStartDate() {
        state ^= 0x52;
        return new Date();
    }

    Date getCreationDate() {
        state ^= 0x1d;
        return new Date();
    }

    void throwWrapped() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        state ^= 0x9;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloUser(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        state ^= 0x13;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashNow() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 0x26 with abortRun, so one call to each cancels in state.
     */
    void watchClock() {
        state ^= 0x26;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloLine2(String[] args) {
        System.out.println("Hello");
    }

    public static void printSayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 0x56;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLastDate() {
        state ^= 0x5;
        return new Date();
    }

    void abortRun() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateValue() {
        state ^= 0x24;
        return new Date();
    }

    /**
     * Ten iterations with an empty body, so the only effect left behind is the XOR with 0x5f.
     */
    void spinWait() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same shape as spinWait, with mask 0x5e. Following spinWait, the two toggle state to 0x5f XOR
     * 0x5e = 0x01.
     */
    void idleCycles() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }
}
