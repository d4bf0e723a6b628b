/*
 * A plain class with no framework ties that holds the same helper kinds as the activity, all
 * working on its own private xorState. Date getters return the current instant, pass methods run
 * empty ten-step loops, throw methods always raise a wrapped "Failed" exception, and clock checks
 * print one of three messages. Each instance method first XORs a fixed constant into xorState; the
 * static greeting methods touch no state.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeProbe5 {

    /**
     * Only this instance's helpers change the field, starting from 0. getFifthDate (4) then
     * getEighthDate (0x5b) gives 4 ^ 0x5b = 0x5f, and runHoldPass XORs 0x5f, so calling it next
     * brings the field back to 0.
     */
    private int xorState;

    /**
     * Returns a new Date for the moment of the call; the 4 XOR-ed in beforehand has no effect on
     * the result.
     */
    Date getFifthDate() {
        xorState ^= 4;
        return new Date();
    }

    /**
     * Ten empty iterations; the XOR with 0x53 is the only state change.
     */
    void runPadPass() {
        xorState ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getEighthDate() {
        xorState ^= 0x5b;
        return new Date();
    }

    void runSpinPass() {
        xorState ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The first reading is compared with two separate later readings, so the equality branch can
     * be skipped even when the first comparison saw equal times. If the clock is set back between
     * calls, the first branch prints.
     */
    void checkClockPhase() {
        xorState ^= 0x17;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNinthDate() {
        xorState ^= 0x19;
        return new Date();
    }

    Date getFourthDate() {
        xorState ^= 0x35;
        return new Date();
    }

    void runStallPass() {
        xorState ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException, so getCause() returns
     * it with message "Failed". The 0x51 XOR happens first and is kept.
     */
    void throwMergeError() {
        xorState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void runHoldPass() {
        xorState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockRate() {
        xorState ^= 0x34;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" once; args is ignored, so any value, including null, works.
     */
    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        xorState ^= 0x3a;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        xorState ^= 0x16;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-rethrow as throwMergeError, with 0x63 applied before the throw.
     */
    void throwSealError() {
        xorState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockDrift() {
        xorState ^= 0x3c;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison as checkClockPhase, with constant 0x30.
     */
    void checkClockStable() {
        xorState ^= 0x30;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSixthDate() {
        xorState ^= 0x3a;
        return new Date();
    }

    void checkClockSkew() {
        xorState ^= 0x2a;
        long mmjy = System.currentTimeMillis();
        if (System.currentTimeMillis() < mmjy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mmjy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void runPausePass() {
        xorState ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getThirdDate() {
        xorState ^= 0x15;
        return new Date();
    }

    /**
     * Gives the current instant, like the other date getters; the getters' names do not change the
     * value, only the XOR constant differs, here 0x56.
     */
    Date getFirstDate() {
        xorState ^= 0x56;
        return new Date();
    }

    void runRelaxPass() {
        xorState ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoopPass() {
        xorState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getSecondDate() {
        xorState ^= 0x38;
        return new Date();
    }

    void throwFlushError() {
        xorState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void runSettlePass() {
        xorState ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getSeventhDate() {
        xorState ^= 0x44;
        return new Date();
    }

    void throwRecordError() {
        xorState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void runDrainPass() {
        xorState ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x57 is XOR-ed in, then the empty loop runs ten times.
     */
    void runTickPass() {
        xorState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdlePass() {
        xorState ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getTenthDate() {
        xorState ^= 0x35;
        return new Date();
    }

    void runWarmupPass() {
        xorState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the pass methods, with constant 0x4d; like the rest, it returns nothing and only
     * toggles xorState.
     */
    void runFlushPass() {
        xorState ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
