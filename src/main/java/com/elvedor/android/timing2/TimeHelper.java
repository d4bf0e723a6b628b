/*
 * A plain helper with no Android dependencies. Each instance method XORs a private int, mixState,
 * with a fixed constant. It then does one of four things: reads the clock and prints one of three
 * messages, returns a new Date, runs an empty ten-step loop, or throws an unchecked exception. The
 * static print methods write "Hello", ignore their argument and never touch mixState. Instances
 * need no setup and the methods can be called in any order; the final mixState depends only on
 * which methods ran an odd number of times.
 */
package com.elvedor.android.timing2;

import java.util.Date;

/**
 * 计时助手
 */
public class TimeHelper {
    /**
     * An instance field starting at 0, so each helper keeps its own value and two helpers never
     * affect each other.
     */
    private int mixState;

    void checkElapsed () {
        // Uses 0x18, the same constant as probeElapsed: from 0, calling checkElapsed then
        // probeElapsed gives 0x18 and then 0 again.
        mixState ^= 0x18;
        long reference = System.currentTimeMillis();
        // The comparisons read the clock anew each time, so the first branch needs the wall clock
        // to be set backwards between reads, and the second needs both reads to fall in the same
        // millisecond as the first.
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The argument is never read, so any array, including null, gives the same single line of
     * output.
     */
    public static void printIntro(String[] strArray) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date per call, never a cached one; its 0x64 matches skipCycle, so the pair
     * cancels in mixState.
     */
    Date getCreatedAt () {
            mixState ^= 0x64;
        return new Date();
    }

    public static void printNotice(String[] strArray) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] strArray) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] strArray) {
        System.out.println("Hello");
    }

    void verifyElapsed () {
            mixState ^= 0x16;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareElapsed () {
            // Its 0x12 matches getLastDate, so calling both restores the earlier mixState.
            mixState ^= 0x12;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] strArray) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with the message "Failed"; the
     * XOR on mixState happens first and persists after the throw.
     */
    void raiseIssue () {
            mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping lets a checked exception leave a method with no throws clause; a caller
            // catching RuntimeException gets the original through getCause.
            throw new RuntimeException(ex);
        }
    }

    void inspectElapsed () {
            // Its 0x40 matches pulseLoop, so these two also cancel each other's effect on
            // mixState.
            mixState ^= 0x40;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceElapsed () {
            mixState ^= 0xf;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRecordDate () {
            mixState ^= 0x2f;
        return new Date();
    }

    public static void printLabel(String[] strArray) {
        System.out.println("Hello");
    }

    void probeElapsed () {
            mixState ^= 0x18;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLastDate () {
            mixState ^= 0x12;
        return new Date();
    }

    void failWithIssue () {
            // Shares 0x35 with spinCycle; for example, from 0 these give 0x35 and then 0.
            mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getExpiry () {
            mixState ^= 0x39;
        return new Date();
    }

    public static void printTitle(String[] strArray) {
        System.out.println("Hello");
    }

    Date getBirthDate () {
        // Like every Date getter here, this reads the current time at call time, so later calls
        // give equal or later instants unless the system clock is moved back.
        mixState ^= 0x3;
        return new Date();
    }

    void syncElapsed () {
            mixState ^= 0x27;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getReleaseDate () {
            mixState ^= 0x34;
        return new Date();
    }

    void auditElapsed () {
            mixState ^= 0x23;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDueDate () {
            mixState ^= 0x19;
        return new Date();
    }

    void abortIssue () {
            mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHeader(String[] strArray) {
        System.out.println("Hello");
    }

    void crashIssue () {
            mixState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getOpenDate () {
            mixState ^= 0x31;
        return new Date();
    }

    void tickElapsed () {
            mixState ^= 0x6;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFlag(String[] strArray) {
        System.out.println("Hello");
    }

    void markElapsed () {
            // Uses the largest constant in this class, 0x62, and otherwise repeats the same clock
            // comparison as the other elapsed methods.
            mixState ^= 0x62;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCloseDate () {
            mixState ^= 0x1a;
        return new Date();
    }

    /**
     * After its XOR it runs ten empty loop steps; like the other loop methods it returns nothing
     * and changes no state besides mixState.
     */
    void spinLoop () {
            mixState ^= 0x45;
        // The semicolon is the entire body, so each step only increments the index until it
        // reaches 10.
        for (int index = 0; index < 10; index++) ;
    }

    void spinCycle () {
            mixState ^= 0x35;
        for (int index = 0; index < 10; index++) ;
    }

    void pauseCycle () {
            mixState ^= 0x50;
        for (int index = 0; index < 10; index++) ;
    }

    void pulseLoop () {
            mixState ^= 0x40;
        for (int index = 0; index < 10; index++) ;
    }

    void pauseLoop () {
            mixState ^= 0x2;
        for (int index = 0; index < 10; index++) ;
    }

    void holdCycle () {
            mixState ^= 0x29;
        for (int index = 0; index < 10; index++) ;
    }

    void skipCycle () {
            mixState ^= 0x64;
        for (int index = 0; index < 10; index++) ;
    }

    /**
     * The final loop method follows the same pattern with 0x3a; no other method here uses that
     * constant, so only a second runCycle call undoes it.
     */
    void runCycle () {
            mixState ^= 0x3a;
        for (int index = 0; index < 10; index++) ;
    }
}
