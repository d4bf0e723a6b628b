/*
 * Prints fixed notices, returns current timestamps, checks that the system clock advances and
 * throws wrapped failures, and each instance method starts by XORing its own constant into the
 * private mixState field. The static notice printers ignore their arguments and touch no instance
 * state. The instance methods share only mixState. Since XOR is order-free and undoes itself, the
 * field reflects which constants were applied an odd number of times, regardless of call order or
 * whether a call ended in an exception.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class PoolRunner {

    /**
     * Ignores args and writes Hello plus a newline to standard output; the six static methods
     * below behave the same.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void displayNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void echoNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void outputNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void logNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void writeNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Begins at 0 for each instance and stays below 0x80, because every constant here is below
     * 0x80. failBuffer and failWindow both use 0x3d, so calling both in either order leaves
     * mixState as it was, even when each one's exception is caught.
     */
    private int mixState;

    /**
     * Applies the XOR, then returns a new Date for the current instant; getPacketDate, getLoopDate
     * and getEpochDate at the end of the class follow the same pattern.
     */
    Date getChunkDate() {
        mixState ^= 0x33;
        return new Date(); }
    Date getBlockDate() {
        mixState ^= 0x46;
        return new Date(); }
    Date getSegmentDate() {
        mixState ^= 0x49;
        return new Date(); }
    Date getPartDate() {
        mixState ^= 0x44;
        return new Date(); }
    Date getFrameDate() {
        mixState ^= 0x30;
        return new Date(); }
    Date getPhaseDate() {
        mixState ^= 0x40;
        return new Date(); }
    Date getShardDate() {
        mixState ^= 0x5a;
        return new Date(); }
    Date getHoldDate() {
        mixState ^= 0x24;
        return new Date(); }
    Date getLaneDate() {
        mixState ^= 0x29;
        return new Date(); }
    Date getChannelDate() {
        mixState ^= 0x3c;
        return new Date(); }
    /**
     * Ten empty iterations with no result, so only the XOR into mixState remains after this and
     * the other idle methods.
     */
    void idleSleep() {
        mixState ^= 0x5d;
        for (int i = 0; i < 10; i++) {} }
    void idleRest() {
        mixState ^= 0x4;
        for (int i = 0; i < 10; i++) {} }
    void idlePause() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++) {} }
    void idleWait() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) {} }
    void idleSpin() {
        mixState ^= 0x5b;
        for (int i = 0; i < 10; i++) {} }
    void idleTurn() {
        mixState ^= 0x3a;
        for (int i = 0; i < 10; i++) {} }
    void idleHold() {
        mixState ^= 0x18;
        for (int i = 0; i < 10; i++) {} }
    void idleStall() {
        mixState ^= 0x39;
        for (int i = 0; i < 10; i++) {} }
    void idleHalt() {
        mixState ^= 0x24;
        for (int i = 0; i < 10; i++) {} }
    void idleRound() {
        mixState ^= 0x26;
        for (int i = 0; i < 10; i++) {} }
    /**
     * Always throws a RuntimeException wrapping a checked Exception whose message is Failed, and
     * the XOR runs first and stays applied. From 0, failPool sets mixState to 0x20, and a later
     * getLoopDate, which also applies 0x20, returns it to 0.
     */
    void failPool() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } }
    void failChannel() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } }
    void failBuffer() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } }
    void failSlot() {
        mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } }
    void failGate() {
        mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } }
    void failWindow() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } }
    void failTick() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } }
    void failCycle() {
        mixState ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } }
    /**
     * Compares t1 with a second clock reading to detect a backward step, then with a third reading
     * to detect that no millisecond passed; any other outcome prints the forward message.
     * checkTimeWarp repeats this with 0x50.
     */
    void checkTimeFlow() {
        mixState ^= 0x1;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }
    void checkTimeWarp() {
        mixState ^= 0x50;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }
    Date getPacketDate() {
        mixState ^= 0x2b;
        return new Date(); }
    Date getLoopDate() {
        mixState ^= 0x20;
        return new Date(); }
    Date getEpochDate() {
        mixState ^= 0x25;
        return new Date(); }
}
