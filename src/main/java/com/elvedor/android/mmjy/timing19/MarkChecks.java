/*
 * Holds instance methods that each XOR a fixed mask into state. Each one then returns a new Date,
 * compares clock readings and prints the result, throws a RuntimeException wrapping an Exception
 * with message "Failed", or spins an empty ten-step loop. The static methods only print Hello.
 * Nothing calls anything else, so state is the only shared data. Because XOR is commutative and
 * self-inverse, the final state depends on how often each mask was applied, not on order.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class MarkChecks {
    /**
     * Changed only by XOR; verifyMark, compareMark and stallMarks all use 0x41, so calling any two
     * of them once cancels out, while calling all three leaves 0x41.
     */
    private int state;

    /**
     * Each Date method builds a new object, so two results can be compared and are never the same
     * instance.
     */
    Date readMark() {
        state ^= 0x19;
        return new java.util.Date();
    }

    /**
     * Always ends in a RuntimeException whose cause is Exception("Failed"); the XOR before it is
     * not undone.
     */
    void raiseFault() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converting to an unchecked exception means callers face no compile-time requirement
            // to handle it.
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x35 is shared with busyMarks, so fetchMark then busyMarks restores state.
     */
    Date fetchMark() {
        state ^= 0x35;
        return new java.util.Date();
    }

    void forceFault() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFault() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares a stored first reading against two fresh reads: with before = 2000 and both later
     * reads also 2000, it prints the stood-still message.
     */
    void verifyMark() {
        state ^= 0x41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void compareMark() {
        state ^= 0x41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void examineMark() {
        state ^= 0x27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void raiseFaultAgain() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * If the clock jumps back between the first two reads, the time-travelling branch prints and
     * the equality read never happens.
     */
    void gaugeMark() {
        state ^= 0x55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void abortFault() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFault() {
        state ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x03: from state 0x41 after verifyMark, this call gives 0x41 ^ 0x03 = 0x42.
     */
    void checkMarkOrder() {
        state ^= 0x03;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    Date readDateMark() {
        state ^= 0x16;
        return new java.util.Date();
    }

    /**
     * Static, so it runs without an instance and leaves state alone; it prints Hello and ignores
     * args.
     */
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    void probeMark() {
        state ^= 0x2d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void throwFault() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void showHey(String[] args) {
        System.out.println("Hello");
    }

    void failureMark() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHey(String[] args) {
        System.out.println("Hello");
    }

    void testMark() {
        state ^= 0x2a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally; the throw inside try is caught at once only to be rethrown wrapped.
     */
    void stopFault() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x1d; like every Date method here, the flip applies even if the returned Date is
     * discarded.
     */
    Date currentMark() {
        state ^= 0x1d;
        return new java.util.Date();
    }

    Date captureMark() {
        state ^= 0x28;
        return new java.util.Date();
    }

    void haltFault() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashFault() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitHey(String[] args) {
        System.out.println("Hello");
    }

    void breakFault() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void broadcastHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Empty body, so the loop only counts to 10; the XOR with 0x4b is the only lasting change.
     */
    void spinMarks() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyMarks() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleMarks() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseMarks() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallMarks() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countMarks() {
        state ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayMarks() {
        state ^= 0x0b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x06 applied to state 0x03 (from checkMarkOrder alone) gives 0x05.
     */
    void tickMarks() {
        state ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last loop method; applying 0x24 twice in a row leaves state unchanged.
     */
    void sleepMarks() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }
}
