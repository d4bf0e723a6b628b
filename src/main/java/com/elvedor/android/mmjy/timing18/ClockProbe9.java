/*
 * Each instance method first XORs a fixed constant into the shared mixState field, then does one
 * fixed job. That job is one of: return a new Date for the current instant, throw an unchecked
 * exception wrapping a checked one, compare successive wall-clock readings and print one of three
 * messages, or run an empty ten-step loop. The static greeters touch no state and only print
 * Hello. No method calls another, so no call order is required. XOR is order-free and
 * self-inverse, so the field's value depends only on which constants were applied an odd number of
 * times; for example, getUpdatedDate and failWithWrapped both use 29, and 0 ^ 29 ^ 29 returns to
 * 0.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockProbe9 {
    // Toggled by every instance method; never read.
    private int mixState;

    /**
     * A new Date is built on each call, so it holds the wall-clock millisecond of that moment and
     * two calls never share an object; a caller may change the returned Date without affecting
     * later results.
     */
    Date getCurrentDate() {
        this.mixState ^= 25;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and get the original from getCause(). The
     * outer message becomes the cause's toString, "java.lang.Exception: Failed".
     */
    void failWithWrapped() {
        this.mixState ^= 29;
        // Because the throw sits inside its own try, the catch always runs and the checked type
        // never escapes the method.
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
        this.mixState ^= 3;
        return new Date();
    }

    Date getLastDate() {
        this.mixState ^= 1;
        return new Date();
    }

    Date getDeadlineDate() {
        this.mixState ^= 98;
        return new Date();
    }

    Date getExpiryDate() {
        this.mixState ^= 21;
        return new Date();
    }

    /**
     * Ignores args and prints Hello plus a line break to standard output; the String[] parameter
     * matches a main signature, but the name keeps it from being a launch entry point.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three lines, depending on how later clock reads compare with the
     * first.
     */
    void checkClockOrder() {
        this.mixState ^= 51;
        long start = System.currentTimeMillis();
        // Each test makes its own currentTimeMillis call, so the else-if compares a later reading
        // than this one. With start 1000, this read 1000 and the next read 1001, neither the
        // backward nor the equal case is seen, and the forward message prints.
        if (System.currentTimeMillis() < start) {
            // Reachable only when the system clock is set back between reads, since
            // currentTimeMillis follows wall time rather than a monotonic counter.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        this.mixState ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        this.mixState ^= 63;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        this.mixState ^= 49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCreatedDate() {
        this.mixState ^= 11;
        return new Date();
    }

    Date getUpdatedDate() {
        this.mixState ^= 29;
        return new Date();
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    Date getModifiedDate() {
        this.mixState ^= 89;
        return new Date();
    }

    void raiseWrapped() {
        this.mixState ^= 34;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        this.mixState ^= 4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getReleaseDate() {
        this.mixState ^= 85;
        return new Date();
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    Date getBuildDate() {
        this.mixState ^= 16;
        return new Date();
    }

    void rethrowWrapped() {
        this.mixState ^= 58;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    Date getSampleDate() {
        this.mixState ^= 35;
        return new Date();
    }

    void checkClockDrift() {
        this.mixState ^= 92;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeFailure() {
        this.mixState ^= 11;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getAnchorDate() {
        this.mixState ^= 21;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so after the field update the method leaves nothing
     * else behind.
     */
    void spinShort() {
        this.mixState ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMid() {
        this.mixState ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLong() {
        this.mixState ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        this.mixState ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseMore() {
        this.mixState ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLonger() {
        this.mixState ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        this.mixState ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitMore() {
        this.mixState ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLonger() {
        this.mixState ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleBriefly() {
        this.mixState ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLong() {
        this.mixState ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }
}
