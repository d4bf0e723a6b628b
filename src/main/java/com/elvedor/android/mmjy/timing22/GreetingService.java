/*
 * Greeting printers sit beside instance routines that XOR a fixed mask into one private int. Each
 * of those routines then returns the current Date, reports how two clock readings compare, throws
 * a wrapped exception, or runs an empty loop. The static printers need no instance and share
 * nothing. The instance methods share only the int, and no output depends on it, so call order is
 * free.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class GreetingService {
    /**
     * The field defaults to 0. triggerFault, checkClockSkew and throwRejected all apply 0x22, so
     * any two calls among them cancel: 0 ^ 0x22 ^ 0x22 = 0.
     */
    private int stateBits;

    /**
     * Prints Hello and a line separator to System.out whatever args holds, including null.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * This method always ends by throwing, after the toggle has been applied. The wrapper takes
     * the checked Exception as its cause, so its own message is the cause's toString,
     * "java.lang.Exception: Failed". A handler reaches the plain "Failed" text through
     * getCause().getMessage().
     */
    void throwRuntime() {
        stateBits ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The later readings are compared with t0 through two separate calls, so the < and == outcomes
     * are judged on different samples. With t0 = 500, re-reads of 500 and then 500 print the still
     * message. Re-reads of 500 and then 501 print the forward message.
     */
    void checkClockAdvance() {
        stateBits ^= 0x2b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        stateBits ^= 0x1d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        stateBits ^= 0x22;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on every call, set to the time of construction. Two quick calls can hold
     * equal millisecond values but are still distinct objects.
     */
    Date getRecordDate() {
        stateBits ^= 0x4d;
        return new Date();
    }

    void verifyClockFlow() {
        stateBits ^= 0x47;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFault() {
        stateBits ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getBeginDate() {
        stateBits ^= 0x5f;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date getDeadlineDate() {
        stateBits ^= 0x64;
        return new Date();
    }

    public static void printReply(String[] args) {
        System.out.println("Hello");
    }

    Date getSessionDate() {
        stateBits ^= 0x5f;
        return new Date();
    }

    void checkClockRate() {
        stateBits ^= 0x55;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        stateBits ^= 0x36;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        stateBits ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIllegal() {
        stateBits ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date getReleaseDate() {
        stateBits ^= 0x45;
        return new Date();
    }

    void raiseFault() {
        stateBits ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAbort() {
        stateBits ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRejected() {
        stateBits ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCloseDate() {
        stateBits ^= 0x16;
        return new Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    Date getPublishDate() {
        stateBits ^= 0x28;
        return new Date();
    }

    public static void printBye(String[] args) {
        System.out.println("Hello");
    }

    Date getRenewDate() {
        stateBits ^= 0x45;
        return new Date();
    }

    public static void printGreetingAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignOn(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 2 flips only bit 1, so repeated calls switch that bit on and off while leaving every
     * other bit of the field unchanged.
     */
    void compareClockStep() {
        stateBits ^= 2;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The ten-step loop has no body, so the XOR is the only observable effect of the call.
     */
    void spinWaitFinal() {
        stateBits ^= 0x4d;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWaitCycle() {
        stateBits ^= 0xf;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWaitQuiet() {
        stateBits ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWaitRound() {
        stateBits ^= 0x26;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWaitHold() {
        stateBits ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWaitBusy() {
        stateBits ^= 0x3b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWaitLoose() {
        stateBits ^= 0x2d;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 0xb flips bits 0, 1 and 3. Combined with checkClockAdvance's 0x2b, the net change is
     * 0x20, since 0xb ^ 0x2b = 0x20.
     */
    void spinWaitStill() {
        stateBits ^= 0xb;
        for (int i = 0; i < 10; i++) {}
    }
}
