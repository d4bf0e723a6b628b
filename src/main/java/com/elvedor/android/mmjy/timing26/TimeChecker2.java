/*
 * Holds a set of clock and failure probes of the same kinds as the neighbouring timing classes:
 * Date snapshots, three-way comparisons of currentTimeMillis readings, always-failing methods and
 * empty loops. Each instance method first XORs a fixed mask into the private mixState field, so
 * the field's value depends only on which methods ran an odd number of times, not on call order.
 * The static greet methods are independent of any instance and only print Hello. Nothing here runs
 * in a required sequence.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeChecker2 {

    /**
     * An int that starts at 0 and changes only by XOR. Because XOR is order-free, openDate (0x47),
     * probeDate (0x40) and probeTicks (0x7) together give 0x47 ^ 0x40 ^ 0x07 = 0 in any order.
     */
    private int mixState;

    /**
     * Builds a new Date from the current wall-clock time; takeDate then probeDate on a fresh
     * instance leaves mixState at 0x48 ^ 0x40 = 0x08.
     */
    Date takeDate() {
        mixState ^= 0x48;
        return new Date();
    }

    /**
     * Static and stateless: prints Hello whatever args holds, including null.
     */
    public static void greetFirstly(String[] args) {

        System.out.println("Hello");

    }

    Date probeDate() {
        mixState ^= 0x40;
        return new Date();
    }

    Date grabDate() {
        mixState ^= 0x17;
        return new Date();
    }

    Date openDate() {
        mixState ^= 0x47;
        return new Date();
    }

    public static void greetHeartily(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Takes one clock reading, then compares it against two further readings to choose one of
     * three printed messages.
     */
    void checkTicks() {
        mixState ^= 0x28;
        long t = System.currentTimeMillis();

        // Only a backward step of the system clock, such as a manual or network time change, can
        // make this later reading smaller than t.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date viewDate() {
        mixState ^= 0xf;
        return new Date();
    }

    public static void greetShortly(String[] args) {

        System.out.println("Hello");

    }

    void compareTicks() {
        mixState ^= 0xe;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTicks() {
        mixState ^= 0x51;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFormally(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Its mask 0x7 equals openDate's 0x47 XOR probeDate's 0x40, so these three calls together
     * cancel.
     */
    void probeTicks() {
        mixState ^= 0x7;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x31 with checkOrder; calling both restores mixState.
     */
    Date logDate() {
        mixState ^= 0x31;
        return new Date();
    }

    public static void greetWarmly(String[] args) {

        System.out.println("Hello");

    }

    public static void greetKindly(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Exactly one of the three messages is printed per call, since the branches form a single
     * if/else-if/else chain.
     */
    void checkOrder() {
        mixState ^= 0x31;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: it wraps a new checked Exception in a RuntimeException and throws
     * that, after mixState has been toggled.
     */
    void failOnce() {
        mixState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetGently(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Mask 0x26 is also used by spinStall, so the two cancel each other.
     */
    Date recordDate() {
        mixState ^= 0x26;
        return new Date();
    }

    Date traceDate() {
        mixState ^= 0x30;
        return new Date();
    }

    void auditTicks() {
        mixState ^= 0x3e;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The thrown RuntimeException carries the original Exception as its cause, so a caller's stack
     * trace shows both.
     */
    void breakCall() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSoftly(String[] args) {

        System.out.println("Hello");

    }

    public static void greetHappily(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Uses the largest mask in this class, 0x64; the comparison itself is the same three-way check
     * as the other tick methods.
     */
    void scanTicks() {
        mixState ^= 0x64;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date markDate() {
        mixState ^= 0x4b;
        return new Date();
    }

    public static void greetCheerfully(String[] args) {

        System.out.println("Hello");

    }

    void watchTicks() {
        mixState ^= 0x24;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves like failOnce; only the mask differs, so callers see the same RuntimeException type
     * either way.
     */
    void forceError() {
        mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints to System.out, which on Android normally ends up in the log rather than on screen.
     */
    void validateTicks() {
        mixState ^= 0x46;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPromptly(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing; no result depends on the loop.
     */
    void spinLoop() {
        mixState ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRight() {
        mixState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinUp() {
        mixState ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each spin method changes mixState once per call, so calling one twice leaves no trace.
     */
    void spinQuick() {
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinAround() {
        mixState ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
        mixState ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its 0x26 mask matches recordDate, so those two calls cancel.
     */
    void spinStall() {
        mixState ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

}
