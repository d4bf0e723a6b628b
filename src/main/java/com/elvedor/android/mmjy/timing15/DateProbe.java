/*
 * Mostly returns new Date objects, alongside the same clock-comparison, always-throwing and
 * counting-loop probes as the other classes and a few static printHello methods. Every instance
 * method first XORs a constant into counter, so counter reflects which methods ran an odd number
 * of times regardless of order. Repeated constants pair methods up: getDateSlot and getDateSpan
 * both use 0x38, and spinRamp and spinTwirl both use 0x62. Each pair cancels when both run.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class DateProbe {
    /**
     * Changed only by XOR, never incremented, so its value can go up or down. Two calls of the
     * same method leave it as it was.
     */
    private int counter;

    /**
     * Builds a fresh Date for the current time, so a caller that changes it with setTime affects
     * only that object.
     */
    Date getDateStampAlt() {
        counter ^= 0x29;
        return new Date();
    }

    Date getDateMark() {
        counter ^= 0x53;
        return new Date();
    }

    Date getDateFrame() {
        counter ^= 0x1e;
        return new Date();
    }

    Date getDateSnap() {
        counter ^= 0x52;
        return new Date();
    }

    public static void printHelloDock(String[] args) {
        System.out.println("Hello");
    }

    Date getDateNow() {
        counter ^= 0x5e;
        return new Date();
    }

    /**
     * Throws on every call. The RuntimeException carries the Exception with message "Failed" as
     * its cause, and the XOR before it still takes effect.
     */
    void raiseBlip() {
        counter ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateRoll() {
        counter ^= 0x31;
        return new Date();
    }

    /**
     * Uses 0x1e like getDateFrame. Its message comes from up to three separate clock reads: the
     * stored one and one fresh read per test.
     */
    void checkClockRing() {
        counter ^= 0x1e;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateTrail() {
        counter ^= 0x3a;
        return new Date();
    }

    Date getDateSlot() {
        counter ^= 0x38;
        return new Date();
    }

    void raiseFlare() {
        counter ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFeed(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLane(String[] args) {
        System.out.println("Hello");
    }

    void raiseGap() {
        counter ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseRift() {
        counter ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        counter ^= 0x39;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it can be called on the class alone and never reads or changes counter.
     */
    public static void printHelloPort(String[] args) {
        System.out.println("Hello");
    }

    void raiseSkip() {
        counter ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTear() {
        counter ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateHold() {
        counter ^= 0x5c;
        return new Date();
    }

    public static void printHelloReel(String[] args) {
        System.out.println("Hello");
    }

    void raiseWarp() {
        counter ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles 0x38 as getDateSlot does. From counter 0, getDateSlot gives 0x38 and this call
     * returns it to 0.
     */
    Date getDateSpan() {
        counter ^= 0x38;
        return new Date();
    }

    void raiseVeil() {
        counter ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateBeat() {
        counter ^= 0x8;
        return new Date();
    }

    public static void printHelloSpool(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTrack(String[] args) {
        System.out.println("Hello");
    }

    void raiseHum() {
        counter ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x33 with raiseBlip and raiseVeil. Running all three leaves counter toggled by 0x33
     * once, as if only one had run.
     */
    void checkClockBeat() {
        counter ^= 0x33;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinHalt() {
        counter ^= 0x16;
        for (int i = 0;i < 10;i++) {
        }
    }

    /**
     * Toggles 0x47, the constant raiseGap uses, then counts i from 0 to 9; only the change to
     * counter lasts.
     */
    void spinGear() {
        counter ^= 0x47;
        for (int i = 0;i < 10;i++) {
        }
    }

    void spinDial() {
        counter ^= 0x18;
        for (int i = 0;i < 10;i++) {
        }
    }

    void spinPivot() {
        counter ^= 0x21;
        for (int i = 0;i < 10;i++) {
        }
    }

    void spinRamp() {
        counter ^= 0x62;
        for (int i = 0;i < 10;i++) {
        }
    }

    void spinSwirl() {
        counter ^= 0xe;
        for (int i = 0;i < 10;i++) {
        }
    }

    void spinCoil() {
        counter ^= 0x3d;
        for (int i = 0;i < 10;i++) {
        }
    }

    void spinSweep() {
        counter ^= 0x64;
        for (int i = 0;i < 10;i++) {
        }
    }

    void spinRoll() {
        counter ^= 0x2b;
        for (int i = 0;i < 10;i++) {
        }
    }

    /**
     * Second user of 0x62 after spinRamp, so calling both in any order restores counter.
     */
    void spinTwirl() {
        counter ^= 0x62;
        for (int i = 0;i < 10;i++) {
        }
    }

}
