/*
 * Each instance method first XORs its own constant into the per-instance mixState field, then does
 * one fixed job. That job is returning a fresh Date, printing how successive currentTimeMillis
 * readings compare, throwing a RuntimeException that wraps a checked Exception, or running an
 * empty ten-pass loop. XOR undoes itself, so the field reflects only which constants were applied
 * an odd number of times. The static printHello methods use no state and ignore their arguments.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class FailureProbe2 {

    /**
     * Starts at 0 and is only ever changed by XOR. Calling throwWrappedFailureS (0x0003) and then
     * checkClockMonotonicW (0x0003) goes 0 → 3 → 0. The update is not atomic, so concurrent calls
     * on one instance can drop changes.
     */
    private int mixState;

    /**
     * A new Date is built on each call, so the returned object belongs to the caller alone.
     */
    Date currentDateL() {
        mixState ^= 0x0038;
        return new Date();
    }

    /**
     * Matches main's signature but not its name, so the JVM will not start the program here.
     */
    public static void printHelloQ(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The mixState change made first is not undone when the exception
     * leaves.
     */
    void throwWrappedFailureR() {
        mixState ^= 0x0057;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets this checked Exception escape without a throws clause. The cause keeps
            // the message "Failed".
            throw new RuntimeException(e);
        }
    }

    public static void printHelloR(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateM() {
        mixState ^= 0x0018;
        return new Date();
    }

    void throwWrappedFailureS() {
        mixState ^= 0x0003;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateN() {
        mixState ^= 0x005c;
        return new Date();
    }

    void throwWrappedFailureT() {
        mixState ^= 0x001b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloS(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateO() {
        mixState ^= 0x0055;
        return new Date();
    }

    public static void printHelloT(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloU(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloV(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloW(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureU() {
        mixState ^= 0x003b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Decides what to print from three separate clock readings, not two.
     */
    void checkClockMonotonicR() {
        mixState ^= 0x0047;
        long start = System.currentTimeMillis();
        // The wall clock can move backwards after an adjustment, so this branch is reachable.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicS() {
        mixState ^= 0x005e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloX(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloY(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureV() {
        mixState ^= 0x0010;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicT() {
        // 0x000b is shared with spinLoopZ and spinLoopAC. Applying it three times in total leaves
        // it set, while applying it twice clears it.
        mixState ^= 0x000b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloZ(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonicU() {
        mixState ^= 0x0030;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureW() {
        mixState ^= 0x0002;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicV() {
        mixState ^= 0x0040;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicW() {
        // Same constant as throwWrappedFailureS, so one call of each cancels in mixState.
        mixState ^= 0x0003;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicX() {
        mixState ^= 0x0061;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloAA(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateP() {
        // Shares 0x005c with currentDateN.
        mixState ^= 0x005c;
        return new Date();
    }

    /**
     * The empty ten-pass loop has no effect a caller can see, so only the XOR changes state.
     */
    void spinLoopAE() {
        mixState ^= 0x0005;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopU() {
        mixState ^= 0x004f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopV() {
        mixState ^= 0x001a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopW() {
        mixState ^= 0x0036;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopX() {
        mixState ^= 0x0023;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopY() {
        mixState ^= 0x005b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopZ() {
        mixState ^= 0x000b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopAA() {
        mixState ^= 0x0042;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopAB() {
        mixState ^= 0x0056;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopAC() {
        // Third method using 0x000b, after spinLoopZ and checkClockMonotonicT.
        mixState ^= 0x000b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopAD() {
        // Applies 0x000a, which no other method in this class uses, so there is no single partner
        // call that cancels it.
        mixState ^= 0x000a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
