/*
 * Carries a per-instance int that every instance method flips with a fixed XOR mask, then does one
 * of four things. It returns a fresh Date, takes successive wall-clock readings and prints whether
 * time went back, stood still or moved on, throws a RuntimeException, or spins an empty ten-step
 * loop. The methods share no other state and call nothing in each other, so their order does not
 * matter. Only the odd or even count of each call decides the final state. The static notice
 * printers stand apart from all of this.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class TickRateMonitor {
    /**
     * Starts at 0. Pairs such as assessClockDelta and checkTickSkew both use 59, so calling each
     * once restores the prior value.
     */
    private int mixState;

    /**
     * Mask 97 sets bits 0, 5 and 6. The returned Date holds the wall-clock time at the moment of
     * the call.
     */
    Date dumpStamp() {
        mixState ^= 97;
        return new Date();
    }
    /**
     * Reads the clock once as start, then once more for the less-than test, and a third time only
     * when that test fails. The printed line therefore reflects up to three separate readings, not
     * one fixed delta.
     */
    void checkTickRate() {
        mixState ^= 23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With start=2000, a second read of 2000 and a third of 2002, neither the less-than nor the
     * equality test holds, so the forward message prints.
     */
    void assessClockDelta() {
        mixState ^= 59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date logStamp() {
        mixState ^= 28;
        return new Date();
    }
    void checkTickSkew() {
        mixState ^= 59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 92 matches stampNow, so probeTickDrift then stampNow gives 0^92=92 and then 0.
     */
    void probeTickDrift() {
        mixState ^= 92;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void gaugeClockSkew() {
        mixState ^= 81;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static. It allocates a local String and prints it, and ignores args entirely.
     */
    public static void greetAll(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void welcomeUser(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * 99 = 64+32+2+1, so from 0 this sets bits 0, 1, 5 and 6.
     */
    void monitorTickGap() {
        mixState ^= 99;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    Date stampNow() {
        mixState ^= 92;
        return new Date();
    }
    /**
     * Mask 5 flips bits 0 and 2. Starting from 1 after raiseAlarm, the result is 4.
     */
    void estimateClockLag() {
        mixState ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recheckClockRate() {
        mixState ^= 78;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    Date stampTick() {
        mixState ^= 51;
        return new Date();
    }
    public static void showNotice(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void sampleTickRate() {
        mixState ^= 24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 1 flips only the lowest bit, so each call alternates mixState between odd and even.
     */
    void raiseAlarm() {
        mixState ^= 1;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Shares mask 63 with spinTick and sets the low six bits. The toggle happens before the throw,
     * so it stays in effect after the RuntimeException propagates.
     */
    void throwAlarm() {
        mixState ^= 63;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void displayNotice(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Mask 77 = 64+8+4+1. Each call also allocates a new Date, so callers never share one
     * instance.
     */
    Date captureTick() {
        mixState ^= 77;
        return new Date();
    }
    void evaluateTickGap() {
        mixState ^= 34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceNotice(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Uses 67, the same as holdTick: one call of each cancels, and 67 alone flips bits 0, 1 and 6.
     */
    void scrutinizeClock() {
        mixState ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeNotice(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Mask 60 flips bits 2 to 5. A backward clock step between the first two reads still selects
     * the time-travelling message before any equality check.
     */
    void checkTickCount() {
        mixState ^= 60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputNotice(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * From 0, mask 50 gives 50, and the returned Date is independent of that value.
     */
    Date buildStamp() {
        mixState ^= 50;
        return new Date();
    }
    public static void emitNotice(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void spinTick() {
        mixState ^= 63;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void pauseTick() {
        mixState ^= 65;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void stallLoop() {
        mixState ^= 31;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleTick() {
        mixState ^= 15;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void busyTick() {
        mixState ^= 70;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void holdTick() {
        mixState ^= 67;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Mask 3 toggles bits 0 and 1. The empty loop adds nothing beyond that change.
     */
    void waitTick() {
        mixState ^= 3;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void rotateTick() {
        mixState ^= 41;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void churnTick() {
        mixState ^= 74;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Mask 9 = 8+1. As with every loop method here, the counter is discarded and only the toggle
     * remains.
     */
    void loopTick() {
        mixState ^= 9;
        for(int i = 0; i < 10; ++i) {
        }
    }
}
