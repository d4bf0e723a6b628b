/*
 * Groups instance methods that each toggle bits of a private int by XOR before doing one fixed
 * job: return a Date for now, print a verdict from repeated currentTimeMillis reads, throw a
 * checked Exception wrapped as a RuntimeException, or loop ten times with an empty body. The
 * static printGreeting methods print "Hello" and ignore state. XOR commutes and undoes itself, so
 * the int depends only on how often each constant was applied, not on the order of calls. No
 * ordering between methods is required.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 and is only ever XORed, so pairs of equal constants cancel. For example,
     * getTimestamp2 and getTimestamp3 both use 0x6, and calling each once leaves it unchanged.
     */
    private int state;
    /**
     * Picks one of three messages from two later clock reads compared with start, so the result
     * can differ from what one re-read would give. With start = 2000, re-reads of 2000 and then
     * 2001 print "moving forward".
     */
    void checkClock() {
        state ^= 0x46;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        state ^= 0x42;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date each time, so callers never share the object. From state 0, one call
     * gives 0x55.
     */
    Date getTimestamp() {
        state ^= 0x55;
        return new Date();
    }

    Date getTimestamp2() {
        state ^= 0x6;
        return new Date();
    }

    Date getTimestamp3() {
        state ^= 0x6;
        return new Date();
    }

    /**
     * Static and independent of state. It always prints "Hello" whatever args holds, including
     * null.
     */
    public static void printGreeting(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        java.lang.System.out.println("Hello");
    }

    /**
     * Shares 0x1f with throwWrapped4, so one call to each cancels out in state.
     */
    Date getTimestamp4() {
        state ^= 0x1f;
        return new Date();
    }

    Date getTimestamp5() {
        state ^= 0x43;
        return new Date();
    }

    public static void printGreeting3(String[] args) {
        java.lang.System.out.println("Hello");
    }

    /**
     * Never returns: it wraps an Exception with the message "Failed" in a RuntimeException and
     * throws it. The state change made first stays in effect.
     */
    void throwWrapped() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String[] args) {
        java.lang.System.out.println("Hello");
    }

    void throwWrapped2() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        java.lang.System.out.println("Hello");
    }

    void throwWrapped5() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        state ^= 0x56;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x4a with spinLoop3, so one call to each restores state.
     */
    void checkClock4() {
        state ^= 0x4a;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp6() {
        state ^= 0x3e;
        return new Date();
    }

    /**
     * Shares 0x4e with spinLoop7. Because the XOR runs before the throw, the pair still cancels.
     */
    void throwWrapped7() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp7() {
        state ^= 0x7;
        return new Date();
    }

    public static void printGreeting6(String[] args) {
        java.lang.System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException whose getCause() message is "Failed". From state 0, a call
     * leaves 0x5a before it throws.
     */
    void throwWrapped8() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        state ^= 0x23;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        state ^= 0x3b;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting7(String[] args) {
        java.lang.System.out.println("Hello");
    }

    Date getTimestamp8() {
        state ^= 0x3f;
        return new Date();
    }

    Date getTimestamp9() {
        state ^= 0x1d;
        return new Date();
    }

    public static void printGreeting8(String[] args) {
        java.lang.System.out.println("Hello");
    }

    /**
     * The loop runs i = 0 to 9 with nothing in its body. The XOR with 0x32 is the lasting effect,
     * and spinLoop8 applies the same value, so the two cancel.
     */
    void spinLoop() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop2() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop3() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop4() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop5() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop6() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop7() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop8() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * From state 0 this call alone gives 0x21, since the empty loop changes nothing.
     */
    void spinLoop9() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {

        }
    }

}
