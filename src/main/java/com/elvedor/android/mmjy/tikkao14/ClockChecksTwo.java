/*
 * Provides the same kinds of methods as its sibling classes, each toggling a private int with its
 * own constant before one fixed action. The actions are: throw a RuntimeException that wraps a
 * checked exception, compare repeated clock readings and print the result, return the current
 * Date, or spin an empty loop. Greeting methods are static and never touch the field. Several
 * methods share a mask, so calling a pair once each leaves the field where it was, whatever else
 * runs between them.
 */
package com.elvedor.android.mmjy.tikkao14;

import java.util.Date;

public class ClockChecksTwo {
    /**
     * Belongs to each instance separately and starts at 0. It changes only through XOR with
     * method-specific constants, so each bit ends up set exactly when the masks that cover it were
     * applied an odd number of times.
     */
    private int state;

    /**
     * Mask 50 sets bits 1, 4 and 5 from 0, giving 50; a following timeCheck5 with mask 6 then
     * gives 50^6 = 52.
     */
    void timeCheck0() {
        state ^= 50;
        long startTime = System.currentTimeMillis();
        // Compared against a fresh reading, so a wall-clock adjustment between the two reads can
        // send control here.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // The condition takes its own new reading rather than reusing the one from the first
            // test, so the time it sees may be later than the one that test saw.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no instance and leaves every state field alone; args is ignored,
     * including null.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle with 62 is applied first, and then the throw always occurs. Mask 62 matches
     * currentDate18, so calling both returns state to its prior value.
     */
    void throwWrapped2() {
        state ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 37 matches loopTen10: x^37^37 = x, even though this method exits by exception.
     */
    void throwWrapped3() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 6 flips bits 1 and 2: from 50 it gives 52, and a second call gives 50 again.
     */
    void timeCheck5() {
        state ^= 6;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void timeCheck7() {
        state ^= 3;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void timeCheck8() {
        state ^= 71;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 82 matches timeCheck33. The caller must catch RuntimeException here, or the throw
     * reaches the caller's own caller.
     */
    void throwWrapped9() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped11() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date with millisecond precision on every call. Mask 30 matches throwWrapped24,
     * so those two calls cancel.
     */
    Date currentDate12() {
        state ^= 30;
        return new Date();
    }

    void timeCheck13() {
        state ^= 26;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate15() {
        state ^= 59;
        return new Date();
    }

    /**
     * Mask 98 toggles bits 1, 5 and 6, then the wrapped "Failed" exception is thrown on every
     * call.
     */
    void throwWrapped17() {
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate18() {
        state ^= 62;
        return new Date();
    }

    void timeCheck19() {
        state ^= 8;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate20() {
        state ^= 36;
        return new Date();
    }

    Date currentDate21() {
        state ^= 17;
        return new Date();
    }

    /**
     * Mask 96 matches timeCheck32, so calling both leaves state where it started.
     */
    Date currentDate22() {
        state ^= 96;
        return new Date();
    }

    void throwWrapped23() {
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped24() {
        state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello25(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped26() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 99 matches loopTen16: from 0 this gives 99, and loopTen16 then brings state back to 0.
     */
    Date currentDate28() {
        state ^= 99;
        return new Date();
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped30() {
        state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips bits 5 and 6, the same as currentDate22. It then runs the same three-way clock
     * comparison as timeCheck0.
     */
    void timeCheck32() {
        state ^= 96;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void timeCheck33() {
        state ^= 82;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate34() {
        state ^= 95;
        return new Date();
    }

    Date currentDate35() {
        state ^= 22;
        return new Date();
    }

    /**
     * Mask 100 flips bits 2, 5 and 6: from 100, state returns to 0.
     */
    Date currentDate37() {
        state ^= 100;
        return new Date();
    }

    /**
     * Mask 16 flips only bit 4: from 52, state becomes 36.
     */
    void timeCheck38() {
        state ^= 16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Only the toggle lasts; the empty loop counts i from 0 to 9 and stops at 10, leaving nothing
     * behind.
     */
    void loopTen16() {
        state ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 37 cancels throwWrapped3's toggle: from 37, state returns to 0.
     */
    void loopTen10() {
        state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen39() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen6() {
        state ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen31() {
        state ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 41 flips bits 0, 3 and 5, then spins the empty ten-step loop.
     */
    void loopTen36() {
        state ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }
}
