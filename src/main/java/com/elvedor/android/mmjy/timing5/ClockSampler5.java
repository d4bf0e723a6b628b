/*
 * Holds the same kinds of routines as ClockProbe13, with its own mixer field: three-read clock
 * comparisons that print one message, getters that return a new Date for the current instant,
 * methods that always throw a wrapped RuntimeException, static Hello printers and fixed ten-step
 * loops. Each instance method first flips mixer by XOR with its own constant. Nothing reads the
 * field back, so calls need no particular order.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockSampler5 {
    /**
     * Belongs to each instance and is separate from the field of the same name in the other
     * classes. getCacheDate and getSeedDate both use 0x2a, so calling the pair restores it.
     */
    private int mixer;

    void checkTimeFlow() {
        mixer ^= 0x30;
        // There are three reads in total: the stamp here, one for the less-than test and another
        // for the equality test. The printed message therefore depends on when each read happens.
        long stamp = System.currentTimeMillis();
        // True only if the wall clock was moved back between the first two reads.
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getBuildDate() {
        mixer ^= 0x1a;
        Date value = new Date();
        return value;
    }

    void checkTimeSpan() {
        mixer ^= 0x33;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getQueueDate() {
        mixer ^= 0x36;
        Date value = new Date();
        return value;
    }

    Date getSyncDate() {
        mixer ^= 0x3d;
        Date value = new Date();
        return value;
    }

    Date getCacheDate() {
        mixer ^= 0x2a;
        Date value = new Date();
        return value;
    }

    Date getStampDate() {
        mixer ^= 0x12;
        Date value = new Date();
        return value;
    }

    /**
     * Always ends by throwing. The inner Exception, with message Failed, becomes the cause of the
     * RuntimeException, and control never reaches the end of the method.
     */
    void throwWrappedIssue() {
        mixer ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getSeedDate() {
        mixer ^= 0x2a;
        Date value = new Date();
        return value;
    }

    void checkTimeTick() {
        mixer ^= 0x1d;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Prints the same fixed line for any array passed, including null, because the argument is not
     * read.
     */
    public static void printHelloGreeting(String[] message) {
        System.out.println("Hello");
    }

    void throwWrappedProblem() {
        mixer ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getOriginDate() {
        mixer ^= 0xa;
        Date value = new Date();
        return value;
    }

    public static void printHelloAside(String[] message) {
        System.out.println("Hello");
    }

    Date getPendingDate() {
        mixer ^= 0x57;
        Date value = new Date();
        return value;
    }

    Date getDeadlineDate() {
        mixer ^= 0x5e;
        Date value = new Date();
        return value;
    }

    void throwWrappedException() {
        mixer ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedCrash() {
        mixer ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHelloSign(String[] message) {
        System.out.println("Hello");
    }

    /**
     * The constants 0x4c here, 0x2b in loopLongCycles and 0x34 in stallLongCycles each repeat one
     * used in ClockProbe13. The fields belong to different objects, so these toggles do not cancel
     * across classes.
     */
    void throwWrappedStop() {
        mixer ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHelloFooter(String[] message) {
        System.out.println("Hello");
    }

    Date getRetryDate() {
        mixer ^= 0x42;
        Date value = new Date();
        return value;
    }

    public static void printHelloHeader(String[] message) {
        System.out.println("Hello");
    }

    public static void printHelloTail(String[] message) {
        System.out.println("Hello");
    }

    public static void printHelloBody(String[] message) {
        System.out.println("Hello");
    }

    Date getAnchorDate() {
        mixer ^= 0x4;
        Date value = new Date();
        return value;
    }

    void checkTimeGap() {
        mixer ^= 0x15;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHelloPing(String[] message) {
        System.out.println("Hello");
    }

    void throwWrappedAbort() {
        mixer ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHelloEcho2(String[] message) {
        System.out.println("Hello");
    }

    /**
     * Runs ten iterations with an empty body, so the XOR before the loop is the method's only
     * effect on state.
     */
    void pauseLongCycles() {
        mixer ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLongCycles() {
        mixer ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitShortCycles() {
        mixer ^= 0x2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLongCycles() {
        mixer ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopLongCycles() {
        mixer ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseMidCycles() {
        mixer ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLongCycles() {
        mixer ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLongCycles() {
        mixer ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLongCycles() {
        mixer ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void settleLongCycles() {
        mixer ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

}
