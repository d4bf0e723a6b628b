/*
 * Keeps one private int that most instance methods change with a fixed XOR mask before a small
 * self-contained action: throwing a wrapped exception, returning a new Date, printing how the
 * system clock compared across successive readings, or running an empty loop. The methods call
 * none of each other and share only that field, so no call order is required. Because XOR is its
 * own inverse, the field's value depends only on which masks were applied an odd number of times,
 * not on their order. The static print methods take no part in that state.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TaskBatchOne {
    /**
     * Starts at 0 and changes only by XOR, so applying one mask twice restores the previous value;
     * from 0, one call to throwWrapped0 leaves 50 and a second returns it to 0.
     */
    private int counter;

    /**
     * Always ends by throwing an unchecked exception; the XOR runs first, so the field still
     * changes even though the caller never gets a normal return.
     */
    void throwWrapped0() {
        counter ^= 50;
        try {
            // The checked exception is caught at once by the catch below, so it never leaves the
            // method and no throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original exception becomes the cause, so a caller can still reach it through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date built at the moment of the call; the XOR is the only other effect.
     */
    Date currentDate1() {
        counter ^= 45;
        return new Date();
    }

    void throwWrapped2() {
        counter ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        counter ^= 72;
        return new Date();
    }

    /**
     * Reads the clock once as a baseline, then compares it against a fresh read in each condition,
     * so one call may take up to three reads.
     */
    void checkClock6() {
        counter ^= 83;
        long currentTimeMillis = System.currentTimeMillis();
        // Only a clock that went backwards between the first two reads, such as after a system
        // time change, takes this branch.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Reached only if a third read equals the baseline: reads of 1000, 1000, 1000 print
            // this, while 1000, 1000, 1001 fall to the last branch.
            System.out.println("Time stood still!");
        } else {
            // Catches every remaining case, including a second read equal to the baseline followed
            // by a later third read.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped7() {
        counter ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        counter ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        counter ^= 85;
        return new Date();
    }

    Date currentDate11() {
        counter ^= 22;
        return new Date();
    }

    void throwWrapped12() {
        counter ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate13() {
        counter ^= 3;
        return new Date();
    }

    void throwWrapped14() {
        counter ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate15() {
        counter ^= 67;
        return new Date();
    }

    Date currentDate16() {
        // Same mask as currentDate9, so calling both once leaves the field unchanged: 0 ^ 85 ^ 85
        // = 0.
        counter ^= 85;
        return new Date();
    }

    /**
     * Static, so it cannot touch the field; args is never read, so even null just prints.
     */
    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped18() {
        // Mask 66 is also used by throwWrapped29 and loopNoop4; three applications net out to one,
        // so from 0 the field ends at 66.
        counter ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    void checkClock20() {
        counter ^= 30;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate21() {
        counter ^= 52;
        return new Date();
    }

    Date currentDate22() {
        counter ^= 40;
        return new Date();
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    void checkClock25() {
        counter ^= 54;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

    void checkClock28() {
        counter ^= 73;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped29() {
        counter ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock30() {
        counter ^= 11;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock31() {
        // Shares mask 20 with checkClock33, so calling both cancels their effect on the field.
        counter ^= 20;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped32() {
        counter ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock33() {
        counter ^= 20;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock35() {
        counter ^= 28;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    void checkClock39() {
        counter ^= 39;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the XOR is the only observable effect.
     */
    void loopNoop34() {
        counter ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop4() {
        counter ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop23() {
        counter ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop26() {
        counter ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop38() {
        counter ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop5() {
        counter ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop10() {
        // Same mask as loopNoop38; calling both leaves the field as it was, e.g. 7 ^ 46 ^ 46 = 7.
        counter ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }
}
