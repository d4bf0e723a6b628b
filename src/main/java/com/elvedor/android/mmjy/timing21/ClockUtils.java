/*
 * Gives static methods that print a fixed line and instance methods that toggle a shared state
 * field with an XOR mask, then do one of four things: compare successive clock reads, return a new
 * Date, throw a wrapped unchecked exception, or run an empty ten-pass loop. No method calls
 * another, and state is not read anywhere here, so calls may come in any order. Several masks
 * repeat, and the matching calls cancel in state.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockUtils {

    /**
     * Default 0, changed only by XOR. Pairs with equal masks undo each other, for example
     * throwLoadError and checkClockWindow with 0x3B, or createDateStamp and readDateValue with
     * 0x51.
     */
    private int state;

    /**
     * Does not read args, so null or empty arrays are both accepted. It writes one line to
     * standard output.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is created and caught locally, then rethrown inside a
     * RuntimeException, so the caller sees only the unchecked type.
     */
    void failWithError() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls currentTimeMillis up to three times; each test after the first uses a new reading, so
     * the three outcomes are judged against different moments.
     */
    void checkDriftNow() {
        state ^= 0x5B;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLoadError() {
        state ^= 0x3B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        state ^= 0x30;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBannerLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The 0x64 toggle is applied before the throw and stays even though the call never completes
     * normally.
     */
    void raiseFault() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current instant. The mask 0x63 is used only here, so every call
     * flips the same bits back and forth.
     */
    Date currentBannerDate() {
        state ^= 0x63;
        Date result = new Date();
        return result;
    }

    /**
     * Mask 0x55 matches spinBanner, so a snapshotTime call followed by a spinBanner call leaves
     * state unchanged.
     */
    Date snapshotTime() {
        state ^= 0x55;
        Date result = new Date();
        return result;
    }

    public static void writeBanner(String[] args) {
        System.out.println("Hello");
    }

    Date bannerDate() {
        state ^= 0x10;
        Date result = new Date();
        return result;
    }

    void checkBannerOrder() {
        state ^= 0x45;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWindow() {
        state ^= 0x3B;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void emitBanner(String[] args) {
        System.out.println("Hello");
    }

    Date makeBannerDate() {
        state ^= 0x0E;
        Date result = new Date();
        return result;
    }

    Date createDateStamp() {
        state ^= 0x51;
        Date result = new Date();
        return result;
    }

    void failRecoverably() {
        state ^= 0x4C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerLine(String[] args) {
        System.out.println("Hello");
    }

    public static void showBannerLine(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFault() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateValue() {
        state ^= 0x51;
        Date result = new Date();
        return result;
    }

    /**
     * Mask 0x46 is shared with idleCycles. The caller receives a RuntimeException whose getCause()
     * is the "Failed" Exception.
     */
    void throwChainedError() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison. With mask 0x01, one call moves state from 0 to 1, and burnSpan
     * moves it back to 0.
     */
    void examineClockDelta() {
        state ^= 0x01;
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
     * Ten empty passes; the loop counter is local, so only the 0x37 toggle lasts.
     */
    void pauseCycles() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBanner() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycles() {
        state ^= 0x4E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnSpan() {
        state ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollCycles() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Despite the name, nothing is paused; the method returns right after ten empty iterations.
     */
    void sleepSpan() {
        state ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldSpan() {
        state ^= 0x0F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delaySpan() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ends the series of loop methods: it toggles 0x1F and runs an empty loop with no other
     * effect.
     */
    void waitSpan() {
        state ^= 0x1F;
        for (int i = 0; i < 10; i++) {
        }
    }

}
